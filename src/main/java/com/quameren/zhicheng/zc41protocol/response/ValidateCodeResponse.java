/*
 * Parses a verification-code response into a ValidateCode. On error, it replaces the message for
 * three known error codes with user-facing text.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.ValidateCode;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ValidateCodeResponse extends BaseResponse {

    public ValidateCode validateCode;

    @Inject
    public ValidateCodeResponse() {
    }

    @Override
    public void doResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            validateCode = gson.fromJson(response, ValidateCode.class);
        }
    }

    @Override
    protected void doErrorResponse(String response) {
        // Runs first; any code not matched below keeps whatever errorMsg this call left.
        super.doErrorResponse(response);

        // A switch on a String throws NullPointerException when errorCode is null.
        switch(errorCode){
            case "110025":
                errorMsg = "主人~您输入的账号不存在，请重新输入";
                break;
            case "110026":
                errorMsg = "主人~验证码有误，请重新输入";
                break;
            case "110027":
                errorMsg = "主人~手机号已使用，请换个试试吧";
                break;
        }
    }
}
