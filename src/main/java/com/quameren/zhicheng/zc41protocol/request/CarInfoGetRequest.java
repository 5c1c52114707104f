/*
 * Builds the GET call that fetches car information from UrlConstants.GET_CAR_INFO, sending no
 * request content and answering with the CarInfoGetResponse taken from the injected Lazy.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CarInfoGetResponse;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 获取车辆的信息
 */
public class CarInfoGetRequest extends BaseGetRequest<CarInfoGetResponse> {

    @Inject
    public CarInfoGetRequest(Lazy<CarInfoGetResponse> response) {
        super(response);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_CAR_INFO;
    }

    @Override
    public RequestContent request() throws RequestException {
        return RequestContent.emptyContent();
    }

    @Override
    public CarInfoGetResponse getResponse() {
        // The Lazy comes from the factory's DoubleCheckLazy, so repeated calls on one request
        // return the same response object.
        return response.get();
    }
}
