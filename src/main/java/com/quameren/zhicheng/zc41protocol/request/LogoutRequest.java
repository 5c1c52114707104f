/*
 * Describes a GET request to the logout URL with no parameters, returning a CommonResponse from
 * its lazy holder.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class LogoutRequest extends BaseGetRequest<CommonResponse> {

    @Inject
    public LogoutRequest(Lazy<CommonResponse> response) {
        super(response);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.USER_LOGOUT;
    }

    @Override
    public RequestContent request() throws RequestException {
        // No caller data goes into this request, so an empty body is sent and nothing has to be
        // set before the call.
        return RequestContent.emptyContent();
    }

    @Override
    public CommonResponse getResponse() {
        return response.get();
    }
}
