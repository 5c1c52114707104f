/*
 * Process-wide static holder for the login name, password and Cookie header value shared by
 * requests; any code can read or reassign these fields.
 */
package com.quameren.zhicheng.zc41protocol;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * 请求共用的静态数据: 登录账号、密码(MD5)及Cookie
 */
public class ProtocolStatic {

    public static String userName;

    public static String userPwd;

    /**
     * Cookie请求头的值, 没有Cookie时为空列表
     */
    public static List<String> COOKIE_VALUE = Collections.emptyList();

    public static void setCookieValue(String cookie) {
        // A null or empty cookie clears the header to an empty list; "sid=1" becomes a one-element
        // list.
        COOKIE_VALUE = TextUtils.isEmpty(cookie) ? Collections.<String>emptyList() : Collections.singletonList(cookie);
    }

    public static boolean isEmptyCookieValue() {
        return COOKIE_VALUE.isEmpty();
    }
}
