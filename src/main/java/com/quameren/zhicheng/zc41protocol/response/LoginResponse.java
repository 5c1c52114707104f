/*
 * Builds a LoginInfo from the login response body and attaches the session cookie taken from the
 * response headers. onResponseHeader must run before doResponse; otherwise loginInfo.cookies is
 * set to null.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.LoginInfo;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LoginResponse extends BaseResponse {

    public LoginInfo loginInfo;
    /**
     * Holds the one Set-Cookie segment that contains tboxUcCookie. When several headers or
     * segments match, the last match wins.
     */
    private String cookies;

    @Inject
    public LoginResponse() {
    }

    @Override
    public void doResponse(String response) {

        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            loginInfo = gson.fromJson(response, LoginInfo.class);
            if (loginInfo != null) {
                loginInfo.cookies = cookies;
            }
        }
    }

    @Override
    public void onResponseHeader(Map<String, List<String>> mapHeader) {
        super.onResponseHeader(mapHeader);
        if (mapHeader != null) {
            List<String> listCookie = mapHeader.get("Set-Cookie");
            if (listCookie != null) {
                for (String setCookie : listCookie) {
                    // Splitting on ';' separates the name=value pair from cookie attributes, so
                    // only the matching segment is stored.
                    String[] array = setCookie.split(";");
                    for (String value : array) {
                        if (value.contains("tboxUcCookie")) {
                            cookies = value;
                        }
                    }
                }
            }
        }
    }
}
