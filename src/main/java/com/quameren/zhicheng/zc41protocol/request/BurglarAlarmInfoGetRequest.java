/*
 * Issues a GET to the security endpoint with no parameters, to read the anti-theft arming
 * information into a CommonResponse.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class BurglarAlarmInfoGetRequest extends BaseGetRequest<CommonResponse> {

    @Inject
    public BurglarAlarmInfoGetRequest(Lazy<CommonResponse> response) {
        super(response);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_SECURITY;
    }

    @Override
    public RequestContent request() throws RequestException {
        // The content is an empty string, so nothing is added beyond the URL and headers.
        return new RequestContent("", getCharSet());
    }

    @Override
    public CommonResponse getResponse() {
        return response.get();
    }
}
