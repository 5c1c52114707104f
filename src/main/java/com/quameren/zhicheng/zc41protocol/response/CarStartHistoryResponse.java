/*
 * Maps a body holding a JSON array straight into a list of CarStartHistory with Gson; an empty
 * body leaves list unchanged.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.CarStartHistory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

public class CarStartHistoryResponse extends BaseResponse {

    public List<CarStartHistory> list;

    @Inject
    CarStartHistoryResponse() {
    }

    @Override
    public void doResponse(String entity) {
        if (!TextUtils.isEmpty(entity)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CarStartHistory items rather than plain maps.
            list = gson.fromJson(entity, new TypeToken<List<CarStartHistory>>() {
            }.getType());
        }
    }
}
