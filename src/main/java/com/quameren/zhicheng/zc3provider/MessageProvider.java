/*
 * Message data for two screen levels. The first level requests and reads total unread counts and
 * marks system or safe messages read. The second level reads per-category counts, pages detail
 * data and deletes messages. The two network calls return their request objects and answer through
 * typed HttpCallbacks.
 */
package com.quameren.zhicheng.zc3provider;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc41protocol.request.MsgDeleteByIdRequest;
import com.quameren.zhicheng.zc41protocol.request.MsgUnreadDetailRequest;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc41protocol.response.MsgUnreadDetailResponse;

import java.util.List;

public interface MessageProvider {

    /**
     * @ 清空所有用户消息数据！
     */
    void clearUserMessage();


    /**
     * @ 一级界面使用: 请求未读消息数量!
     */
    void requestMsgUnread();

    /**
     * @ 一级界面使用: 获取未读消息数量!
     */
    int getUnreadCount();

    /**
     * @ 一级界面使用: 读取所有系统消息!
     */
    void readSystemCount();

    /**
     * @ 一级界面使用: 读取所有安全消息!
     */
    void readSafeCount();

    /**
     * @ 二级界面使用: 获取系统消息
     */
    int getSystemUnreadCount();

    /**
     * @ 二级界面使用: 获取安全消息
     */
    int getSafeUnreadCount();

    /**
     * @ 二级界面使用: 请求未读消息详细数据(一组)
     */
    MsgUnreadDetailRequest requestMsgDetail(String start, String type, String perSize,
                                            HttpCallback<MsgUnreadDetailRequest, MsgUnreadDetailResponse> iCallback);


    /**
     * @ 二级界面使用: 请求消息删除
     */
    MsgDeleteByIdRequest requestMsgDelete(List<String> idList, final HttpCallback<MsgDeleteByIdRequest, CommonResponse> iCallback);
}
