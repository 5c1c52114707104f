/*
 * Turns a position body into a CLocation. When both lat and lng are present, it builds the
 * location from them and then copies address, vid, speed and time; otherwise it sets location to
 * null.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.CLocation;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CarLocationResponse extends BaseResponse {
    public CLocation location;

    @Inject
    public CarLocationResponse() {
    }

    @Override
    public void doResponse(String entity) {
        if (!TextUtils.isEmpty(entity)) {
            try {
                JSONObject jsonObject = new JSONObject(entity);
                if (jsonObject.has("lat") && jsonObject.has("lng")) {
                    double lat = jsonObject.getDouble("lat");
                    double lng = jsonObject.getDouble("lng");
                    location = new CLocation(lat, lng);
                    // Once lat and lng exist, these four keys must be present too. If one is
                    // missing, the get call throws, the exception is logged, and location keeps
                    // the new object with only the fields set before the throw.
                    location.address = jsonObject.getString("address");
                    location.vid = jsonObject.getString("vid");
                    location.speed = jsonObject.getDouble("speed");
                    location.time = jsonObject.getString("time");
                } else {
                    location = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
