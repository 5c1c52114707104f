/*
 * Collects username, password and captcha through setters and turns them into a JSON POST body for
 * the registration URL. getResponse() returns the CommonResponse from the injected lazy handle.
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

public class RegisterRequest extends BasePostRequest<CommonResponse> {

    private String username; 
    private String password;
    private String captcha;
    
    

    public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
	
	@Inject
	public RegisterRequest(Lazy<CommonResponse> response) {
		super(response);
	}

	@Override
	public String getRequestUrl() {
		return UrlConstants.USER_REGISTER;
	}

	@Override
	public RequestContent request() throws RequestException {
		JSONObject jObject=new JSONObject();
		
		try {
			// Each key is written only when its field is set; for example, setting just username
			// "u" and captcha "1234" yields {"username":"u","captcha":"1234"}.
			if(null != username) jObject.put("username", username);
			if(null != password) jObject.put("password", password);
			if(null != captcha) jObject.put("captcha", captcha);
		} catch (JSONException e) {
			// On a JSONException the trace is printed, and the keys added so far are still wrapped
			// and returned.
			e.printStackTrace();
		}
		
		return new RequestContent(jObject, getCharSet());
	}

	@Override
	public CommonResponse getResponse() {
		return response.get();
	}
}
