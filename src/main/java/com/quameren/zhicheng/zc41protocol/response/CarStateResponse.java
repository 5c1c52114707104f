/*
 * Parses a vehicle-state body with Gson only when the object carries a time key. An empty body,
 * text that JSONObject rejects, or a missing time key all end with CarState.offlineState().
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.CarState;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CarStateResponse extends BaseResponse {
    public CarState carState;

    @Inject
    public CarStateResponse() {
    }

    @Override
    public void doResponse(String entity) {
        if (!TextUtils.isEmpty(entity)) {
            try {
                JSONObject jsonObject = new JSONObject(entity);
                if (jsonObject.has("time")) {
                    Gson gson = new Gson();
                    carState = gson.fromJson(entity, CarState.class);
                    // Returning here keeps the parsed state from being replaced by the offline
                    // fallback below.
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        carState = CarState.offlineState();
    }

}
