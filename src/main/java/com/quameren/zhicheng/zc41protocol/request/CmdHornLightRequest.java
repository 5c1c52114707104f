/*
 * Triggers horn and lights with a POST to UrlConstants.SEND_HORN_LIGHT_CMD; it sends no content
 * and labels its CmdResponse with dev "whistleAndFlash".
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CmdResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class CmdHornLightRequest extends BasePostRequest<CmdResponse> {

    public static final String DEV = "whistleAndFlash";

    @Inject
    public CmdHornLightRequest(Lazy<CmdResponse> response) {
        super(response);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.SEND_HORN_LIGHT_CMD;
    }

    @Override
    public RequestContent request() throws RequestException {
        return RequestContent.emptyContent();
    }

    @Override
    public CmdResponse getResponse() {
        // Only dev is set here; cmd keeps whatever value the response already holds, because this
        // command carries no flag.
        CmdResponse cmdResponse = response.get();
        cmdResponse.dev = DEV;
        return cmdResponse;
    }

}
