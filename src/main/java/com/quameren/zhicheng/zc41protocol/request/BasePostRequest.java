/*
 * Base for POST requests that send a JSON body by default and attach the stored session cookie. It
 * retries once when the server reports a session timeout. The retry happens only if a subclass
 * overrides isLoginSuccess to log in again and return true. The cookie read after that login
 * replaces the header before the repeat call.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;
import com.fensator.asshttp.protocol.AbsPostRequest;
import com.quameren.zhicheng.zc41protocol.ProtocolStatic;
import com.quameren.zhicheng.zc41protocol.response.BaseResponse;

import dagger.Lazy;

import java.util.List;
import java.util.Map;

public abstract class BasePostRequest<T extends BaseResponse> extends AbsPostRequest<T> {

    protected Lazy<T> response;

    public BasePostRequest(Lazy<T> response) {
        this.response = response;
        errorMsg = "主人～地球信号弱，请检查网络";
    }

    @Override
    public Map<String, List<String>> getRequestHeader() {
        // Adds the cookie header only when a session cookie is stored, so requests made before
        // login carry none.
        if (!ProtocolStatic.isEmptyCookieValue()) {
            mapHeader.put("Cookie", ProtocolStatic.COOKIE_VALUE);
        }
        return super.getRequestHeader();
    }

    /**
     * 设置post参数类型，默认是json的。若是表单提交方式的话，请重写这个方法
     * @return Content-Type的值
     */
    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    /**
     * 如果需要判断当前的session是否超时的话，重写这个方法
     */
    protected boolean isLoginSuccess() {
        return false;
    }

    private boolean isSessionTimeout(BaseResponse response) {
        boolean result = false;
        // Re-login is attempted only for the timeout text in errorMsg, and the header is refreshed
        // only if that login reports success.
        if (response.errorMsg.contains("Session超时") && isLoginSuccess()) {
            mapHeader.put("Cookie", ProtocolStatic.COOKIE_VALUE);
            result = true;
        }
        return result;
    }

    @Override
    public T httpExecute() throws ResponseException, RequestException {
        T response = super.httpExecute();
        // Limits the retry to a single attempt, returning the second response whether or not it
        // succeeded.
        if (!response.isSuccessful() && isSessionTimeout(response)) {
            response = super.httpExecute();
        }
        return response;
    }
}
