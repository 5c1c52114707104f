/*
 * Base for JSON GET requests that attach the stored session cookie and retry once when the server
 * reports a session timeout. Subclasses supply the URL and the response object. The retry happens
 * only if a subclass overrides isLoginSuccess to log in again and return true. The cookie stored
 * by that login then replaces the header before the second call.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.exception.RequestException;
import com.fensator.asshttp.exception.ResponseException;
import com.fensator.asshttp.protocol.AbsGetRequest;
import com.quameren.zhicheng.zc41protocol.ProtocolStatic;
import com.quameren.zhicheng.zc41protocol.response.BaseResponse;

import dagger.Lazy;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class BaseGetRequest<T extends BaseResponse> extends AbsGetRequest<T> {

    /**
     * Lazily created response; the subclasses here return its value from getResponse.
     */
    protected Lazy<T> response;

    public BaseGetRequest(Lazy<T> response) {
        this.response = response;
        mapHeader.put("Content-Type", Collections.singletonList("application/json"));
        errorMsg = "主人～地球信号弱，请检查网络";
    }

    @Override
    public Map<String, List<String>> getRequestHeader() {
        // The cookie header is added only when a session cookie is stored, so calls made before
        // login go out without one.
        if (!ProtocolStatic.isEmptyCookieValue()) {
            mapHeader.put("Cookie", ProtocolStatic.COOKIE_VALUE);
        }
        return super.getRequestHeader();
    }

    /**
     * 如果需要判断当前的session是否超时的话，重写这个方法
     */
    protected boolean isLoginSuccess() {
        return false;
    }

    private boolean isSessionTimeout(BaseResponse response) {
        boolean result = false;
        // isLoginSuccess runs only when errorMsg contains the timeout text, so re-login is never
        // attempted for other failures.
        if (response.errorMsg.contains("Session超时") && isLoginSuccess()) {
            mapHeader.put("Cookie", ProtocolStatic.COOKIE_VALUE);
            result = true;
        }
        return result;
    }

    @Override
    public T httpExecute() throws ResponseException, RequestException {
        T response = super.httpExecute();
        // At most one retry: the second result is returned whether or not it succeeds.
        if (!response.isSuccessful() && isSessionTimeout(response)) {
            response = super.httpExecute();
        }
        return response;
    }
}
