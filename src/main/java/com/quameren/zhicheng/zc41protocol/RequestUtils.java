/*
 * Performs a blocking login with the credentials held in ProtocolStatic and reports whether the
 * server accepted them.
 */
package com.quameren.zhicheng.zc41protocol;

import android.text.TextUtils;

import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;
import com.quameren.zhicheng.zc41protocol.request.LoginRequest;
import com.quameren.zhicheng.zc41protocol.response.LoginResponse;

public class RequestUtils {
    /**
     * 发起后台登录请求
     *
     * @return 返回登录结果
     */
    public static boolean isLoginSuccess() {
        String username = ProtocolStatic.userName;
        String password = ProtocolStatic.userPwd;
        // No network call is made when either credential is null or empty, and the result is
        // false.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            return false;
        }

        LoginRequest request = new LoginRequest(new LoginResponse());
        request.setUsername(username);
        request.setPassword(password);
        try {
            // Runs synchronously on the calling thread, and any request or response exception is
            // logged, after which the method falls through to return false.
            LoginResponse response = request.httpExecute();
            return response.isSuccessful();
        } catch (ResponseException | RequestException e) {
            e.printStackTrace();
        }
        return false;
    }
}
