/*
 * Asks for a picture of the car's location with a GET to UrlConstants.GET_CAR_LOCATION_PIC,
 * sending no request content and returning the lazily created CarLocationPicResponse.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.RequestUtils;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CarLocationPicResponse;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 获取车辆位置图片的请求
 */
public class CarLocationPicRequest extends BaseGetRequest<CarLocationPicResponse> {

    @Inject
    public CarLocationPicRequest(Lazy<CarLocationPicResponse> response) {
        super(response);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_CAR_LOCATION_PIC;
    }

    @Override
    public RequestContent request() throws RequestException {
        return RequestContent.emptyContent();
    }

    @Override
    public CarLocationPicResponse getResponse() {
        return response.get();
    }

    /**
     * For this request, login success is decided by RequestUtils.isLoginSuccess instead of the
     * inherited check.
     */
    @Override
    protected boolean isLoginSuccess() {
        return RequestUtils.isLoginSuccess();
    }
}
