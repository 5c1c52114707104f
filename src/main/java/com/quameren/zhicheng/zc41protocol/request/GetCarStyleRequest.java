/*
 * Describes a GET request for the car styles of one model, sending the adapter and the model id as
 * form-style parameters.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.GetCarStyleResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class GetCarStyleRequest extends BaseGetRequest<GetCarStyleResponse> {

    @Inject
    public GetCarStyleRequest(Lazy<GetCarStyleResponse> response) {
        super(response);
    }

    private String modelId;

    /**
     * The parameter name differs from the field's name, but the value is stored as modelId and
     * sent under that key.
     */
    public void setModelId(String carModelId) {
        this.modelId = carModelId;
    }

    private String adapter;

    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_CAR_STYLE;
    }

    @Override
    public RequestContent request() throws RequestException {
        // For adapter a1 and modelId 42 the content is adapter=a1&modelId=42.
        String content = "adapter=" + adapter + "&modelId=" + modelId;
        return new RequestContent(content, getCharSet());
    }

    @Override
    public GetCarStyleResponse getResponse() {
        return response.get();
    }
}
