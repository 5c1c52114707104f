/*
 * Requests a phone verification code. The caller sets the mobile number and a business type, and
 * request() puts the set ones into a JSON body for the validate-code URL. getResponse() returns
 * the lazily created ValidateCodeResponse.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.ValidateCodeResponse;

import dagger.Lazy;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateCodeRequest extends BasePostRequest<ValidateCodeResponse> {
	private String mobile;
	private String businessType;

	@Inject
	public ValidateCodeRequest(Lazy<ValidateCodeResponse> response) {
		super(response);
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	@Override
	public String getRequestUrl() {
		return UrlConstants.GET_PHONE_VALIDATE_CODE;
	}

	@Override
	public RequestContent request() throws RequestException {
		JSONObject jObject = new JSONObject();
		try {
			// Each field is optional here; for example, mobile "100" with no business type gives
			// {"mobile":"100"}.
			if (null != mobile)
				jObject.put("mobile", mobile);
			if (null != businessType)
				jObject.put("businessType", businessType);
		} catch (JSONException e) {
			// Printed only, and the partly filled object is still returned.
			e.printStackTrace();
		}
		return new RequestContent(jObject, getCharSet());
	}

	@Override
	public ValidateCodeResponse getResponse() {
		return response.get();
	}
}
