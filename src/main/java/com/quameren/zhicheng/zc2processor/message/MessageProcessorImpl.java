/*
 * Drives the message screens by turning provider calls into listener callbacks. Unread checks read
 * counts from the provider directly, while deletes and detail loads report through HTTP callbacks
 * as either data or an error message. First-page loads for each category are wrapped in
 * requestStart and requestFinish and call the category's read method on success. Pull loads fetch
 * from a given message id without those signals or that call. setMessageProvider must run before
 * any method is used.
 */
package com.quameren.zhicheng.zc2processor.message;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc2processor.abs.AbsProcessor;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc41protocol.request.MsgDeleteByIdRequest;
import com.quameren.zhicheng.zc41protocol.request.MsgUnreadDetailRequest;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc41protocol.response.MsgUnreadDetailResponse;

import java.util.List;

public class MessageProcessorImpl extends AbsProcessor implements MessageProcessor {

    private MessageListener processorListener;
    /**
     * Page size sent, as a string, with every detail request.
     */
    private static final String MAX_SIZE = "10";
    private MessageProvider mMessageProvider;

    public MessageProcessorImpl(Context context,MessageListener messageListener){
        super(context);
        processorListener = messageListener;
    }

    public MessageProcessorImpl setMessageProvider(MessageProvider messageProvider){
        mMessageProvider = messageProvider;
        return this;
    }

    @Override
    public void checkUnreadMsg() {
        // Security is checked before system, so when both have unread messages onUnread fires
        // twice, security first; when neither has any, the listener is not called.
        if(mMessageProvider.getSafeUnreadCount() > 0){
            processorListener.onUnread(MessageProcessor.MsgCategory_Security);
        }
        if(mMessageProvider.getSystemUnreadCount() > 0){
            processorListener.onUnread(MessageProcessor.MsgCategory_System);
        }

    }

    @Override
    public boolean isJumpSafe() {
        // Example: 3 unread security and 0 system gives true; 3 security and 1 system gives false,
        // and so does 0 and 0.
        return mMessageProvider.getSafeUnreadCount() > 0 && mMessageProvider.getSystemUnreadCount() == 0;
    }


    @Override
    public void requestMsgDelete(List<String> selectIds) {
        // Both a response and a failure reach the listener, but no requestStart or requestFinish
        // surrounds a delete.
        mMessageProvider.requestMsgDelete(selectIds,new HttpCallback<MsgDeleteByIdRequest, CommonResponse>() {
            @Override
            public void onResponse(CommonResponse iResponse) {
                if (iResponse.isSuccessful()) {
                    processorListener.deleteMessageCompleted();
                } else {
                    processorListener.doErrorMsg(iResponse.errorMsg);
                }
            }

            @Override
            public void onFailure(MsgDeleteByIdRequest iRequest, String errorMsg) {
                processorListener.doErrorMsg(errorMsg);
            }
        });
    }

    @Override
    public void requestSystemMsg() {
        processorListener.requestStart();
        // Unlike the pull variant, this passes the fixed id "-1" instead of a caller's message id.
        mMessageProvider.requestMsgDetail("-1", MessageProcessor.MsgCategory_System, MAX_SIZE, new HttpCallback<MsgUnreadDetailRequest, MsgUnreadDetailResponse>() {
            @Override
            public void onResponse(MsgUnreadDetailResponse iResponse) {
                // requestFinish runs before the result check, so the loading state ends on both
                // successful and error responses.
                processorListener.requestFinish();
                if (iResponse.isSuccessful()) {
                    // readSystemCount is called only after a successful load and before the list
                    // is handed on; error responses and failures skip it.
                    mMessageProvider.readSystemCount();
                    processorListener.updateMessageDetail(MsgCategory_System, iResponse.messageDetails);
                } else {
                    processorListener.doErrorMsg(iResponse.errorMsg);
                }
            }

            @Override
            public void onFailure(MsgUnreadDetailRequest iRequest, String errorMsg) {
                processorListener.requestFinish();
                processorListener.doErrorMsg(errorMsg);
            }
        });
    }

    @Override
    public void requestPullSystemMsg(String messageId) {
        // Loads from messageId with no start or finish signals and no read call, so callers manage
        // any loading state themselves.
        mMessageProvider.requestMsgDetail(messageId, MessageProcessor.MsgCategory_System, MAX_SIZE, new HttpCallback<MsgUnreadDetailRequest, MsgUnreadDetailResponse>() {
            @Override
            public void onResponse(MsgUnreadDetailResponse iResponse) {
                if (iResponse.isSuccessful()) {
                    processorListener.updateMessageDetail(MsgCategory_System, iResponse.messageDetails);
                } else {
                    processorListener.doErrorMsg(iResponse.errorMsg);
                }
            }

            @Override
            public void onFailure(MsgUnreadDetailRequest iRequest, String errorMsg) {
                processorListener.doErrorMsg(errorMsg);
            }
        });
    }

    @Override
    public void requestSafeMsg() {
        // Mirrors requestSystemMsg for the security category, including the fixed "-1" id, and
        // calls readSafeCount instead of readSystemCount on success.
        processorListener.requestStart();
        mMessageProvider.requestMsgDetail("-1", MsgCategory_Security, MAX_SIZE, new HttpCallback<MsgUnreadDetailRequest, MsgUnreadDetailResponse>() {
            @Override
            public void onResponse(MsgUnreadDetailResponse iResponse) {
                processorListener.requestFinish();
                if (iResponse.isSuccessful()) {
                    mMessageProvider.readSafeCount();
                    processorListener.updateMessageDetail(MsgCategory_Security, iResponse.messageDetails);
                } else {
                    processorListener.doErrorMsg(iResponse.errorMsg);
                }
            }

            @Override
            public void onFailure(MsgUnreadDetailRequest iRequest, String errorMsg) {
                processorListener.requestFinish();
                processorListener.doErrorMsg(errorMsg);
            }
        });
    }

    @Override
    public void requestPullSafeMsg(String messageId) {
        // Security counterpart of requestPullSystemMsg: no start or finish signals and no read
        // call, with results tagged as the security category.
        mMessageProvider.requestMsgDetail(messageId, MsgCategory_Security, MAX_SIZE, new HttpCallback<MsgUnreadDetailRequest, MsgUnreadDetailResponse>() {
            @Override
            public void onResponse(MsgUnreadDetailResponse iResponse) {
                if (iResponse.isSuccessful()) {
                    processorListener.updateMessageDetail(MsgCategory_Security, iResponse.messageDetails);
                } else {
                    processorListener.doErrorMsg(iResponse.errorMsg);
                }
            }

            @Override
            public void onFailure(MsgUnreadDetailRequest iRequest, String errorMsg) {
                processorListener.doErrorMsg(errorMsg);
            }
        });
    }
}
