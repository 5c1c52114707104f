/*
 * Requests the car's start history with a GET to UrlConstants.GET_CAR_START. The caller sets id
 * and size, and request joins them into a query-style string sent with getCharSet; the reply is
 * the lazily created CarStartHistoryResponse.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CarStartHistoryResponse;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 获取车辆开启历史记录
 */
public class CarStartHistoryRequest extends BaseGetRequest<CarStartHistoryResponse> {

    private String id;
    private String size;//获取的数量，即返回多少条历史记录

    @Inject
    public CarStartHistoryRequest(Lazy<CarStartHistoryResponse> response) {
        super(response);
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_CAR_START;
    }

    @Override
    public RequestContent request() throws RequestException {
        // For example, id "7" and size "20" give "id=7&size=20"; a field left unset is written as
        // the text null.
        String content = "id=" + id + "&size=" + size;
        return new RequestContent(content, getCharSet());
    }

    @Override
    public CarStartHistoryResponse getResponse() {
        return response.get();
    }
}
