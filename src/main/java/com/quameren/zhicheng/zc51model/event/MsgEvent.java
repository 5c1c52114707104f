/*
 * Event payload wrapping one MsgUnread value, with no logic of its own.
 */
package com.quameren.zhicheng.zc51model.event;

import com.quameren.zhicheng.zc51model.MsgUnread;

public class MsgEvent {
    public MsgUnread msgUnread;
}
