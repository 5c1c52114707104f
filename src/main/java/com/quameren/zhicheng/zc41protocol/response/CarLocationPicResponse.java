/*
 * Reads a city name and an image URL from a JSON object body. Both fields are cleared first, so a
 * missing key, an empty body or a parse failure leaves null rather than the previous response's
 * value.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import javax.inject.Inject;

import org.json.JSONObject;

public class CarLocationPicResponse extends BaseResponse {
    public String cityName;
    public String imgUrl;

    @Inject
    public CarLocationPicResponse() {
    }

    @Override
    public void doResponse(String entity) {
        cityName = null;
        imgUrl = null;
        if (!TextUtils.isEmpty(entity)) {
            try {
                JSONObject jsonObject = new JSONObject(entity);
                if (jsonObject.has("cityName")) {
                    cityName = jsonObject.getString("cityName");
                }
                // The body key is img_url with an underscore, unlike the field name.
                if (jsonObject.has("img_url")) {
                    imgUrl = jsonObject.getString("img_url");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
