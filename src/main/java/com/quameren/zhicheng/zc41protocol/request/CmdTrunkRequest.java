/*
 * Describes a POST command with an empty body, sent to the trunk command URL, whose CmdResponse is
 * tagged with the device name trunk.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CmdResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class CmdTrunkRequest extends BasePostRequest<CmdResponse> {

    public static final String DEV = "trunk";

    @Inject
    public CmdTrunkRequest(Lazy<CmdResponse> response) {
        super(response);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.SEND_TRUNK_CMD;
    }

    @Override
    public RequestContent request() throws RequestException {
        return RequestContent.emptyContent();
    }

    @Override
    public CmdResponse getResponse() {
        // Under Dagger's Lazy contract, get() returns the same instance on each call, so the dev
        // tag lands on that one object and every reader sees trunk.
        CmdResponse cmdResponse = response.get();
        cmdResponse.dev = DEV;
        return cmdResponse;
    }
}
