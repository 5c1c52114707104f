/*
 * Describes a GET request to the car brand URL whose only parameter is the adapter value, sent as
 * form-style text.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.GetCarBrandResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class GetCarBrandRequest extends BaseGetRequest<GetCarBrandResponse> {

    @Inject
    public GetCarBrandRequest(Lazy<GetCarBrandResponse> response) {
        super(response);
    }

    private String adapter;

    /**
     * Call this before request(), because the content is built from the field's value at that
     * moment.
     */
    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_CAR_BRAND;
    }

    @Override
    public RequestContent request() throws RequestException {
        // Worked example: after setAdapter("abc") the content is adapter=abc.
        String content = "adapter=" + adapter;
        return new RequestContent(content, getCharSet());
    }

    @Override
    public GetCarBrandResponse getResponse() {
        return response.get();
    }
}
