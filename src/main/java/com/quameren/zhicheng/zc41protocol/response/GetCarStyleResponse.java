/*
 * Parses a style list response into an optional count string and a list of CarStyle objects. Gson
 * needs a TypeToken here because a generic List type can't be passed as a plain class.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.CarStyle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class GetCarStyleResponse extends BaseResponse {

    public String count;
    public List<CarStyle> mCarStyles;

    @Inject
    GetCarStyleResponse() {
    }

    @Override
    public void doResponse(String response) {
        // Cleared first, so values from an earlier response never survive an empty or failed one.
        count = null;
        mCarStyles = null;
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jo = new JSONObject(response);
                if (jo.has("count")) {
                    count = jo.getString("count");
                }

                if (jo.has("items")) {
                    Gson gson = new Gson();
                    mCarStyles = gson.fromJson(jo.getString("items"), new TypeToken<List<CarStyle>>() {
                    }.getType());
                }
            } catch (Exception e) {
                // A failure after count is read leaves count set and mCarStyles null.
                e.printStackTrace();
            }
        }
    }
}
