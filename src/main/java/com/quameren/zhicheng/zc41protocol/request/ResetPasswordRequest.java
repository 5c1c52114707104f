/*
 * Assembles the reset-password POST body from mobile, new password, captcha and driveCode.
 * request() writes the non-null ones as JSON keys, and getResponse() hands back the lazily created
 * CommonResponse.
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

public class ResetPasswordRequest extends BasePostRequest<CommonResponse> {
	private String mobile;
	private String newpwd;
	private String captcha;
	private String driveCode;
	
	@Inject
    public ResetPasswordRequest(Lazy<CommonResponse> response) {
		super(response);
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNewpwd(String newpwd) {
		this.newpwd = newpwd;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	public void setDriveCode(String driveCode) {
		this.driveCode = driveCode;
	}
	
	@Override
	public String getRequestUrl() {
		return UrlConstants.RESET_PASSWORD_URL;
	}

	@Override
	public RequestContent request() throws RequestException {
		JSONObject jObject=new JSONObject();
		try {
			// Any unset field is omitted; with only mobile and captcha set, the body has exactly
			// those two keys.
			if(null != mobile) jObject.put("mobile", mobile);
			// The key here is lower-case newpwd, while UpdatePasswordRequest sends newPwd.
			if(null != newpwd) jObject.put("newpwd", newpwd);
			if(null != captcha) jObject.put("captcha", captcha);
			if(null != driveCode) jObject.put("driveCode", driveCode);
		} catch (JSONException e) {
			// A failure while filling the object is printed, not thrown, so the method still
			// returns content.
			e.printStackTrace();
		}
		return new RequestContent(jObject, getCharSet());
	}

	@Override
	public CommonResponse getResponse() {
		return response.get();
	}

}
