/*
 * Reads a response whose body is a top-level JSON array into a LinkedList of MsgDetail. A
 * TypeToken carries the generic element type to Gson. An empty body leaves messageDetails
 * unchanged.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.MsgDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

import javax.inject.Inject;

public class MsgUnreadDetailResponse extends BaseResponse {

    public LinkedList<MsgDetail> messageDetails;

    @Inject
    public MsgUnreadDetailResponse() {
    }

    @Override
    public void doResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            messageDetails = gson.fromJson(response, new TypeToken<LinkedList<MsgDetail>>() {
            }.getType());

        }
    }
}
