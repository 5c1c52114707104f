/*
 * Message processor contract: unread checks, deletion by id, and first-page or follow-on loads for
 * the system and security categories.
 */
package com.quameren.zhicheng.zc2processor.message;

import com.quameren.zhicheng.zc2processor.abs.IProcessor;

import java.util.List;

public interface MessageProcessor extends IProcessor{
    /**
     * Category codes sent with message requests and passed back in listener callbacks; the MsgKey
     * strings below are separate constants.
     */
    public static final String MsgCategory_Security = "security";
    public static final String MsgCategory_System = "system";
    public static final String MsgKey_System = "系统消息";
    public static final String MsgKey_Security = "安防消息";

    void checkUnreadMsg();
    boolean isJumpSafe();

    void requestMsgDelete(List<String> selectIds);
    void requestSystemMsg();
    void requestPullSystemMsg(String messageId);
    void requestSafeMsg();
    void requestPullSafeMsg(String messageId);
}
