/*
 * Describes a GET request to the car brands list URL, carrying the adapter value as its only
 * parameter.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.GetCarBrandsResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class GetCarBrandsRequest extends BaseGetRequest<GetCarBrandsResponse> {

    @Inject
    public GetCarBrandsRequest(Lazy<GetCarBrandsResponse> response) {
        super(response);
    }

    private String adapter;

    /**
     * The value is read when request() runs, not when it is set, so it can still be changed up to
     * that call.
     */
    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_CAR_BRANDS;
    }

    @Override
    public RequestContent request() throws RequestException {
        // With adapter set to abc, the content sent is adapter=abc.
        String content = "adapter=" + adapter;
        return new RequestContent(content, getCharSet());
    }

    @Override
    public GetCarBrandsResponse getResponse() {
        return response.get();
    }
}
