/*
 * Event carrying login info, where a null loginInfo reads as logged out in isLogin.
 */
package com.quameren.zhicheng.zc51model.event;

import com.quameren.zhicheng.zc51model.LoginInfo;

public class LoginEvent {
    public LoginInfo loginInfo;

    public boolean isLogin() {
        return loginInfo != null;
    }
}
