/*
 * Asks for the state of a control command with a GET to UrlConstants.GET_CMD_STATE. The caller
 * names the device with setDevice, which returns the request for chaining, and the reply is the
 * lazily created CmdStateResponse.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CmdStateResponse;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 获取控制指令状态的请求
 */
public class CmdStateRequest extends BaseGetRequest<CmdStateResponse> {

    private String device;

    @Inject
    public CmdStateRequest(Lazy<CmdStateResponse> response) {
        super(response);
    }

    public CmdStateRequest setDevice(String device) {
        this.device = device;
        return this;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_CMD_STATE;
    }

    @Override
    public RequestContent request() throws RequestException {
        // The device is sent as a single device= pair; for example, setDevice("door") gives
        // "device=door", which matches CmdLockRequest.DEV.
        String content = "device=" + device;
        return new RequestContent(content, getCharSet());
    }

    @Override
    public CmdStateResponse getResponse() {
        return response.get();
    }
}
