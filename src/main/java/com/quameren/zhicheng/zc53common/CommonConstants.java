/*
 * Holds shared mutable state: an IMEI-binding flag and unread-message data.
 */
package com.quameren.zhicheng.zc53common;

import com.quameren.zhicheng.zc51model.MsgUnread;

public class CommonConstants {
    public boolean isBindImei = false;
    public MsgUnread msgUnread;

    CommonConstants() {}
}
