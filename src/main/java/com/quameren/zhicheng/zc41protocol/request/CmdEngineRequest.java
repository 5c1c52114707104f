/*
 * Sends an engine command as a POST to UrlConstants.SEND_ENGINE_CMD. The caller sets the command
 * with setFlag, which returns the request for chaining. request writes it as the "flag" JSON
 * field, and getResponse tags the CmdResponse with dev "engine" and with that flag as cmd.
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
 * 发送发动机指令的请求
 */
public class CmdEngineRequest extends BasePostRequest<CmdResponse> {

    public static final String DEV = "engine";
    private String flag;

    /**
     * 创建一个发送发动机指令的请求
     */
    @Inject
    public CmdEngineRequest(Lazy<CmdResponse> response) {
        super(response);
    }

    /**
     * 设置发动机开启或关闭
     * @param flag 发动机的指令
     */
    public CmdEngineRequest setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.SEND_ENGINE_CMD;
    }

    @Override
    public RequestContent request() throws RequestException {
        JSONObject jo = new JSONObject();
        try {
            jo.put("flag", flag);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RequestException(e);
        }
        return new RequestContent(jo, getCharSet());
    }

    @Override
    public CmdResponse getResponse() {
        // dev and cmd are written on every call from the current flag, so changing flag later also
        // changes what a later call reports.
        CmdResponse cmdResponse = response.get();
        cmdResponse.dev = DEV;
        cmdResponse.cmd = flag;
        return cmdResponse;
    }
}
