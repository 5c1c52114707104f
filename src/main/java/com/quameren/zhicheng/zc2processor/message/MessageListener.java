/*
 * Callbacks for message screens: unread notices per category, loaded message lists per category,
 * request start and finish, deletion done, and error text.
 */
package com.quameren.zhicheng.zc2processor.message;

import com.quameren.zhicheng.zc51model.MsgDetail;

import java.util.List;

public interface MessageListener {
    void onUnread(String msgType);
    void updateMessageDetail(String msgType, List<MsgDetail> messageDetails);
    void requestStart();
    void requestFinish();
    void deleteMessageCompleted();
    void doErrorMsg(String errorMessage);
}
