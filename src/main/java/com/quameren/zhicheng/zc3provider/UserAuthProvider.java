/*
 * Contract for account handling: network login, registration, password reset, password change and
 * logout, plus locally saved name, email, password, cookie and a first-login flag. Login and
 * logout report through an HttpCallback typed with their request and response; registration, reset
 * and password change report through a ProviderProxyListener wrapping a dedicated listener.
 */
package com.quameren.zhicheng.zc3provider;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc3provider.listener.RegisterListener;
import com.quameren.zhicheng.zc3provider.listener.ResetPwdListener;
import com.quameren.zhicheng.zc3provider.listener.UpdatePwdListener;
import com.quameren.zhicheng.zc41protocol.request.LoginRequest;
import com.quameren.zhicheng.zc41protocol.request.LogoutRequest;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc41protocol.response.LoginResponse;
import com.quameren.zhicheng.zc51model.LoginInfo;
import com.quameren.zhicheng.zc51model.UserInfo;

/**
 * @ 用户认证接口: 登录、注册、找回密码、登出及本地账号信息
 */
public interface UserAuthProvider {

    /**
     * @ 发送登录成功的消息
     */
    void sendLoginMessage(LoginInfo loginInfo);

    /**
     * @ 是否已登录
     */
    boolean isLogin();

    /**
     * @ 保存密码(MD5后保存)
     */
    void savePassword(String password);

    String getPassword();

    /**
     * @ 保存用户信息
     */
    void saveUserInfo(UserInfo userInfo);

    String getUserName();

    String getEmail();

    void saveCookie(String cookie);

    /**
     * @ 记录第一次登录成功(未绑定)
     */
    void saveFirstLoginSucStatus();

    boolean getFirstLoginSucStatus();

    /**
     * @ 把保存的账号、密码和Cookie放到请求缓存中
     */
    void initUserHttpCache();

    /**
     * The login outcome comes back through cb, typed with LoginRequest and LoginResponse, rather
     * than through a ProviderProxyListener like the register and reset calls.
     */
    void sendLoginRequest(String userName, boolean isEncryptPwd, String pwd,
                          HttpCallback<LoginRequest, LoginResponse> cb);

    void sendUserRegisterRequest(String userName, String pwd, String captcha,
                                 ProviderProxyListener<RegisterListener> proxyListener);

    /**
     * Needs the driveCode as well as the captcha; the result goes to the ResetPwdListener held by
     * proxyListener.
     */
    void sendResetPwdRequest(String userName, String pwd, String captcha, String driveCode,
                             ProviderProxyListener<ResetPwdListener> proxyListener);

    void sendLogoutRequest(HttpCallback<LogoutRequest, CommonResponse> cb);

    /**
     * @ 清除认证信息
     */
    void clearAuthData();

    /**
     * Takes both the old and the new password and reports through the UpdatePwdListener inside
     * proxyListener.
     */
    void updateUserPwd(String oldPassword, String newPassword,
                       ProviderProxyListener<UpdatePwdListener> proxyListener);

    /**
     * @ 校验密码是否与保存的一致
     */
    boolean validatePwd(String pwd);
}
