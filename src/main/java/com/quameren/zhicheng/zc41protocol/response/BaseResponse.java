/*
 * Shared base for the response types: it overrides StringResponse's error hook to fill errorCode
 * and errorMsg. It starts from -1 and a fixed message, and replaces them from the body only when
 * the status code's text begins with "40". For example, 404 is read from the body, while 500 keeps
 * the defaults.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.fensator.asshttp.protocol.StringResponse;

import org.json.JSONObject;

public abstract class BaseResponse extends StringResponse {
    public String errorMsg;
    public String errorCode;

    @Override
    protected void doErrorResponse(String entity) {
        errorCode = "-1";
        errorMsg = "主人~加载失败，稍后再试";
        if (String.valueOf(stateCode).startsWith("40")) {
            if (!TextUtils.isEmpty(entity)) {
                // Dropping the brackets lets a body such as [{"code":"7"}] parse as the object
                // inside.
                String json = entity.replace("[", "").replace("]", "");
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("message")) {
                        errorMsg = jsonObject.getString("message");
                    }
                    if (jsonObject.has("code")) {
                        errorCode = jsonObject.getString("code");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
