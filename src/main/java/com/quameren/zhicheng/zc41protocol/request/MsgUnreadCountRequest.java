/*
 * Describes a GET request to the unread message count URL with no parameters, returning a
 * MsgUnreadCountResponse from its lazy holder.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.MsgUnreadCountResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class MsgUnreadCountRequest extends BaseGetRequest<MsgUnreadCountResponse> {

    @Inject
    public MsgUnreadCountRequest(Lazy<MsgUnreadCountResponse> response) {
        super(response);
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.GET_MESSAGE_UNREAD_COUNT;
    }

    @Override
    public RequestContent request() throws RequestException {
        // The count takes no input, so an empty body is sent and nothing has to be set before this
        // call.
        return RequestContent.emptyContent();
    }

    @Override
    public MsgUnreadCountResponse getResponse() {
        return response.get();
    }

}
