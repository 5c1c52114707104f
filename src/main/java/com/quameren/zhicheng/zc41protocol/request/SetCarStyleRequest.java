/*
 * Sends a POST that sets the car style by id. setStyleId stores the id, and request() wraps it as
 * JSON for the style-update URL.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.Lazy;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SetCarStyleRequest extends BasePostRequest<CommonResponse> {

	private String styleId;	//	车型ID
	
	@Inject
	public SetCarStyleRequest(Lazy<CommonResponse> response) {
		super(response);
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	@Override
	public String getRequestUrl() {
		return UrlConstants.UPDATE_CAR_STYLE;
	}

	@Override
	public RequestContent request() throws RequestException {
		JSONObject jo = new JSONObject();
		try {
			// Without an id the body is the empty object {}; with "12" it is {"styleId":"12"}.
			if (styleId != null) {
				jo.put("styleId", styleId);
			}
			
		} catch (JSONException e) {
			// Printed only; the object is returned as built so far.
			e.printStackTrace();
		}

		return new RequestContent(jo, getCharSet());
	}

	@Override
	public CommonResponse getResponse() {
		return response.get();
	}

}
