/*
 * Parses the response body as JSON and copies its integer "status" field into status.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 防盗报警开关状态: status 1为开启, 0为关闭(与BurglarAlarmInfoSetRequest一致)
 */
public class BurglarAlarmInfoGetResponse extends BaseResponse {

    public int status;

    @Inject
    public BurglarAlarmInfoGetResponse() {
    }

    @Override
    public void doResponse(String entity) {
        // Reset first so a reused response never keeps the previous status; an empty body, a
        // missing key or a parse error all leave 0.
        status = 0;
        if (!TextUtils.isEmpty(entity)) {
            try {
                JSONObject jsonObject = new JSONObject(entity);
                if (jsonObject.has("status")) {
                    status = jsonObject.getInt("status");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
