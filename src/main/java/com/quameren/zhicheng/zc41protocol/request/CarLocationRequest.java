/*
 * Fetches the device's location with a GET to UrlConstants.GET_CAR_LOCATION; it carries no request
 * content and returns the CarLocationResponse from the injected Lazy.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CarLocationResponse;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 获取设备的位置信息
 */
public class CarLocationRequest extends BaseGetRequest<CarLocationResponse> {

    @Inject
    public CarLocationRequest(Lazy<CarLocationResponse> response) {
        super(response);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_CAR_LOCATION;
    }

    @Override
    public RequestContent request() throws RequestException {
        return RequestContent.emptyContent();
    }

    @Override
    public CarLocationResponse getResponse() {
        // The Lazy produces the response on the first call and returns that same object
        // afterwards.
        return response.get();
    }
}
