/*
 * Builds the change-password POST body from the old password, the new password and its repeat. It
 * sends the body to the update-password URL and returns the CommonResponse through the lazy
 * handle.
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

public class UpdatePasswordRequest extends BasePostRequest<CommonResponse> {
	private String newPwd;
	private String oldPwd;
	private String newPwdRepeat;

	@Inject
    public UpdatePasswordRequest(Lazy<CommonResponse> response) {
		super(response);
	}
	
    public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}

	public void setOldPwd(String oldPwd) {
		this.oldPwd = oldPwd;
	}

	public void setNewPwdRepeat(String newPwdRepeat) {
		this.newPwdRepeat = newPwdRepeat;
	}

	@Override
	public String getRequestUrl() {
		return UrlConstants.UPDATE_PASSWORD;
	}

	@Override
	public RequestContent request() throws RequestException {
		JSONObject jo = new JSONObject();
		try {
			// Unlike the other requests, these puts have no null check. With org.json a null value
			// removes the key instead of storing it, so an unset field is simply absent from the
			// body.
			jo.put("oldPwd", oldPwd);
			jo.put("newPwd", newPwd);
			jo.put("newPwdRepeat", newPwdRepeat);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return new RequestContent(jo, getCharSet());
	}

	@Override
	public CommonResponse getResponse() {
		return response.get();
	}

}
