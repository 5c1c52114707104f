/*
 * Fetches device state with a GET to UrlConstants.GET_CAR_STATE, sending no request content and
 * returning the CarStateResponse from the injected Lazy.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.RequestUtils;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CarStateResponse;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 获取设备状态信息的请求
 */
public class CarStateRequest extends BaseGetRequest<CarStateResponse> {

    @Inject
    public CarStateRequest(Lazy<CarStateResponse> response) {
        super(response);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_CAR_STATE;
    }

    @Override
    public RequestContent request() throws RequestException {
        return RequestContent.emptyContent();
    }

    @Override
    public CarStateResponse getResponse() {
        return response.get();
    }

    /**
     * Like the location picture request, this one checks login through RequestUtils.isLoginSuccess
     * rather than the inherited implementation.
     */
    @Override
    protected boolean isLoginSuccess() {
        return RequestUtils.isLoginSuccess();
    }
}
