/*
 * Sends a door-lock command as a POST to UrlConstants.SEND_LOCK_CMD. setFlag stores the command
 * and returns the request for chaining. request puts the flag under "flag" in a JSON body sent
 * with getCharSet, and getResponse marks the CmdResponse with dev "door" and cmd equal to the
 * flag.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CmdResponse;

import dagger.Lazy;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 控制车门锁的开启的请求
 */
public class CmdLockRequest extends BasePostRequest<CmdResponse> {

    public static final String DEV = "door";
    private String flag;

    /**
     * 创建一个控制车门的请求
     */
    @Inject
    public CmdLockRequest(Lazy<CmdResponse> response) {
        super(response);
    }

    /**
     * 设置锁是否开启
     * @param flag 车门锁的指令
     */
    public CmdLockRequest setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.SEND_LOCK_CMD;
    }

    @Override
    public RequestContent request() throws RequestException {
        JSONObject jo = new JSONObject();
        try {
            // A JSONException here is printed and rethrown as a RequestException, so the caller of
            // request sees the failure.
            jo.put("flag", flag);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RequestException(e);
        }
        return new RequestContent(jo, getCharSet());
    }

    @Override
    public CmdResponse getResponse() {
        CmdResponse cmdResponse = response.get();
        cmdResponse.dev = DEV;
        cmdResponse.cmd = flag;
        return cmdResponse;
    }

}
