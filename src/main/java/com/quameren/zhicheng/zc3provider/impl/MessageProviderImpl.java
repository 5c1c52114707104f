/*
 * Keeps cached unread-message counts in the shared CommonConstants object and issues the message
 * detail, delete and unread-count requests. requestMsgUnread fills commonConstants.msgUnread from
 * a successful response, and the getters read it. readSystemCount, readSafeCount and
 * clearUserMessage change it, and each change posts a MsgEvent on the default EventBus so
 * subscribers see the new counts. The three request objects and CommonConstants are injected
 * fields, filled when injectClass hands this object to the ProviderComponent, and they must be set
 * before any method here runs.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc41protocol.request.MsgDeleteByIdRequest;
import com.quameren.zhicheng.zc41protocol.request.MsgUnreadCountRequest;
import com.quameren.zhicheng.zc41protocol.request.MsgUnreadDetailRequest;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc41protocol.response.MsgUnreadCountResponse;
import com.quameren.zhicheng.zc41protocol.response.MsgUnreadDetailResponse;
import com.quameren.zhicheng.zc51model.MsgUnread;
import com.quameren.zhicheng.zc51model.event.MsgEvent;
import com.quameren.zhicheng.zc53common.CommonConstants;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class MessageProviderImpl extends AbsProvider implements MessageProvider {
    @Inject
    MsgUnreadDetailRequest msgUnreadDetailRequest;
    @Inject
    MsgDeleteByIdRequest msgDeleteByIdRequest;
    @Inject
    MsgUnreadCountRequest msgUnreadCountRequest;
    @Inject
    CommonConstants commonConstants;

    public MessageProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent pc) {
        pc.inject(this);
    }

    @Override
    public int getUnreadCount() {
        // Returns 0 while no counts have been loaded or after clearUserMessage has set the cache
        // to null; the other two getters follow the same rule.
        return commonConstants.msgUnread == null ? 0 : commonConstants.msgUnread.getUnreadCount();
    }

    @Override
    public int getSafeUnreadCount() {
        return commonConstants.msgUnread == null ? 0 : commonConstants.msgUnread.getSafeUnreadCount();
    }

    @Override
    public int getSystemUnreadCount() {
        return commonConstants.msgUnread == null ? 0 : commonConstants.msgUnread.getSystemUnreadCount();
    }

    @Override
    public void readSystemCount() {
        if (commonConstants.msgUnread != null) {
            // Zeroes only the system count, and subscribers get what clone() returns rather than
            // the shared cached object; nothing is posted when no counts are cached.
            commonConstants.msgUnread.systemCount = 0;

            MsgEvent event = new MsgEvent();
            event.msgUnread = commonConstants.msgUnread.clone();
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void readSafeCount() {
        if (commonConstants.msgUnread != null) {
            commonConstants.msgUnread.securityCount = 0;

            MsgEvent event = new MsgEvent();
            event.msgUnread = commonConstants.msgUnread.clone();
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void clearUserMessage() {
        // Dropping the cache makes every getter return 0, while subscribers are sent a freshly
        // constructed MsgUnread instead of null.
        commonConstants.msgUnread = null;
        MsgEvent event = new MsgEvent();
        event.msgUnread = new MsgUnread();
        EventBus.getDefault().post(event);
    }

    @Override
    public MsgUnreadDetailRequest requestMsgDetail(String id, String category, String size, HttpCallback<MsgUnreadDetailRequest, MsgUnreadDetailResponse> callback) {
        // The same injected request object is reused on every call, so these setters overwrite the
        // previous call's values before it is sent; the returned object is that shared instance.
        msgUnreadDetailRequest.setId(id);
        msgUnreadDetailRequest.setSize(size);
        msgUnreadDetailRequest.setCategory(category);
        msgUnreadDetailRequest.httpExecute(callback);
        return msgUnreadDetailRequest;
    }

    @Override
    public MsgDeleteByIdRequest requestMsgDelete(List<String> ids, HttpCallback<MsgDeleteByIdRequest, CommonResponse> httpCallback) {
        msgDeleteByIdRequest.setIds(ids);
        msgDeleteByIdRequest.httpExecute(httpCallback);
        return msgDeleteByIdRequest;
    }

    @Override
    public void requestMsgUnread() {
        msgUnreadCountRequest.httpExecute(new HttpCallback<MsgUnreadCountRequest, MsgUnreadCountResponse>() {
            @Override
            public void onResponse(MsgUnreadCountResponse response) {
                if (response.isSuccessful()) {
                    // Only a successful response replaces the cache; an unsuccessful response or a
                    // failure leaves the previous counts in place and posts nothing.
                    commonConstants.msgUnread = response.msgUnread;

                    MsgEvent event = new MsgEvent();
                    event.msgUnread = commonConstants.msgUnread.clone();
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onFailure(MsgUnreadCountRequest request, String errorMsg) {
            }
        });
    }


}
