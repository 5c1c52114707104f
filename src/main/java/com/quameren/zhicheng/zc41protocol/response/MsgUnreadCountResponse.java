/*
 * Maps an unread-count response body straight onto MsgUnread with Gson. An empty body leaves
 * msgUnread at its previous value rather than clearing it.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.MsgUnread;
import com.google.gson.Gson;

import javax.inject.Inject;

public class MsgUnreadCountResponse extends BaseResponse {

    public MsgUnread msgUnread;

    @Inject
    public MsgUnreadCountResponse() {
    }

    @Override
    public void doResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            msgUnread = gson.fromJson(response, MsgUnread.class);
        }
    }
}
