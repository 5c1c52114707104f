/*
 * Reads a brand list body: count is kept as text, and Gson maps the items array into CarBrand
 * objects. Both fields are cleared first, so an absent key or an unparsable body leaves null.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.CarBrand;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class GetCarBrandResponse extends BaseResponse {
    public String count;
    public List<CarBrand> mCarBrands;

    @Inject
    GetCarBrandResponse() {
    }

    @Override
    public void doResponse(String entity) {
        count = null;
        mCarBrands = null;
        if (!TextUtils.isEmpty(entity)) {
            try {
                JSONObject jsonObject = new JSONObject(entity);
                if (jsonObject.has("count")) {
                    count = jsonObject.getString("count");
                }
                if (jsonObject.has("items")) {
                    Gson gson = new Gson();
                    // The TypeToken keeps the CarBrand element type; Gson errors land in the catch
                    // below, which takes any Exception.
                    mCarBrands = gson.fromJson(jsonObject.getString("items"), new TypeToken<List<CarBrand>>() {
                    }.getType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
