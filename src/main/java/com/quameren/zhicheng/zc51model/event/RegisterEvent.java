/*
 * Event carrying a user name and password; both checks use TextUtils.isEmpty, so null and "" count
 * as empty alike.
 */
package com.quameren.zhicheng.zc51model.event;

import android.text.TextUtils;

public class RegisterEvent {
    public String userName;
    public String pwd;

    public boolean isUserNameEmpty() {
        return TextUtils.isEmpty(userName);
    }

    public boolean isPwdEmpty() {
        return TextUtils.isEmpty(pwd);
    }
}
