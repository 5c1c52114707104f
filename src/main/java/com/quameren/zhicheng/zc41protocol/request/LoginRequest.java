/*
 * Describes a POST login request that sends the username and password as a JSON object and returns
 * a LoginResponse from its lazy holder. Dagger can build it with a lazy response, or it can be
 * built directly around a ready response object.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.LoginResponse;

import dagger.Lazy;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends BasePostRequest<LoginResponse> {

    private String username;

    public void setUsername(String username) {
        this.username = username;
    }

    private String password;

    public void setPassword(String password) {
        this.password = password;
    }

    @Inject
    public LoginRequest(Lazy<LoginResponse> response) {
        super(response);
    }

    // Always hands out the given response instance
    public LoginRequest(final LoginResponse loginResponse) {
        // Dagger's Lazy has a single get() method, so a lambda can serve as the lazy holder.
        super(() -> loginResponse);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.USER_LOGIN;
    }

    @Override
    public RequestContent request() throws RequestException {
        JSONObject jObject = new JSONObject();
        try {
            // A null field is left out of the JSON rather than sent as null. With only the
            // username set, the body holds just the username key.
            if (username != null) {
                jObject.put("username", username);
            }
            if (password != null) {
                jObject.put("password", password);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new RequestContent(jObject, getCharSet());
    }

    @Override
    public LoginResponse getResponse() {
        return response.get();
    }
}
