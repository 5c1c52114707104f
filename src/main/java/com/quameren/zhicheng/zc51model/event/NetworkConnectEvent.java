/*
 * Event reporting the connection as one of three int constants: none (-1), mobile (0) or wifi (1).
 */
package com.quameren.zhicheng.zc51model.event;

public class NetworkConnectEvent {
    public static final int TYPE_NONE = -1;
    public static final int TYPE_MOBILE = 0;
    public static final int TYPE_WIFI = 1;

    public int connectType;
}
