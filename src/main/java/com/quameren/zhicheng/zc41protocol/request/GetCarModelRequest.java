/*
 * Describes a GET request for the car models of one brand, sending the adapter and the brand id as
 * two form-style parameters.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.GetCarModelResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class GetCarModelRequest extends BaseGetRequest<GetCarModelResponse> {

    @Inject
    public GetCarModelRequest(Lazy<GetCarModelResponse> response) {
        super(response);
    }

    private String brandId;

    /**
     * Set this and setAdapter before request(), since both values are read only when the content
     * is built.
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    private String adapter;

    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_CAR_MODEL;
    }

    @Override
    public RequestContent request() throws RequestException {
        // The parameter order is fixed, with adapter first. For adapter a1 and brandId 7 the
        // content is adapter=a1&brandId=7.
        String content = "adapter=" + adapter + "&brandId=" + brandId;
        return new RequestContent(content, getCharSet());
    }

    @Override
    public GetCarModelResponse getResponse() {
        return response.get();
    }
}
