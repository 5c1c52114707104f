/*
 * Keeps the signed-in user's credentials and profile fields in preferences and sends the login,
 * register, reset-password, logout and change-password requests. Passwords are hashed with MD5
 * before they are stored or sent, unless the caller marks them as already hashed. User name,
 * customer id, passport id and email are encrypted with SecurityUtils when saved and decrypted
 * when read, while the cookie is stored as given. ProtocolStatic holds copies of the user name,
 * password hash and cookie for the HTTP layer, and initUserHttpCache reloads those copies from
 * preferences. Register, reset and update flows report to a listener unwrapped from a
 * ProviderProxyListener, and they save only after a successful response.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.listener.RegisterListener;
import com.quameren.zhicheng.zc3provider.listener.ResetPwdListener;
import com.quameren.zhicheng.zc3provider.listener.UpdatePwdListener;
import com.quameren.zhicheng.zc41protocol.ProtocolStatic;
import com.quameren.zhicheng.zc41protocol.request.LoginRequest;
import com.quameren.zhicheng.zc41protocol.request.LogoutRequest;
import com.quameren.zhicheng.zc41protocol.request.RegisterRequest;
import com.quameren.zhicheng.zc41protocol.request.ResetPasswordRequest;
import com.quameren.zhicheng.zc41protocol.request.UpdatePasswordRequest;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc41protocol.response.LoginResponse;
import com.quameren.zhicheng.zc51model.LoginInfo;
import com.quameren.zhicheng.zc51model.UserInfo;
import com.quameren.zhicheng.zc51model.event.LoginEvent;
import com.quameren.zhicheng.zc51model.event.RegisterEvent;
import com.quameren.zhicheng.zc53common.utils.MD5Utils;
import com.quameren.zhicheng.zc53common.utils.PreferenceUtils;
import com.quameren.zhicheng.zc53common.utils.SecurityUtils;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 用户登录操作类
 */
public class UserAuthProviderImpl extends AbsProvider implements UserAuthProvider {

    @Inject
    LoginRequest loginRequest;
    @Inject
    RegisterRequest registerRequest;
    @Inject
    ResetPasswordRequest resetPasswordRequest;
    /**
     * The logout and update-password requests are wrapped in Lazy, so each one is built on its
     * first get() call instead of at injection time.
     */
    @Inject
    Lazy<LogoutRequest> logoutRequest;
    @Inject
    Lazy<UpdatePasswordRequest> updatePasswordRequest;

    /**
     * mContext, which every preference and encryption call below uses, is inherited from
     * AbsProvider and set through this constructor.
     */
    public UserAuthProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent providerComponent) {
        // Fills the request fields used by the send methods; until this runs, those fields hold
        // their default null.
        providerComponent.inject(this);
    }

    @Override
    public void sendLoginMessage(LoginInfo loginInfo) {
        // Any subscriber to LoginEvent on the default EventBus receives the given login info.
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.loginInfo = loginInfo;
        EventBus.getDefault().post(loginEvent);
    }

    @Override
    public boolean isLogin() {
        // Login state depends only on whether a non-empty cookie is stored; clearAuthData saves an
        // empty cookie, so this returns false afterwards.
        return !TextUtils.isEmpty(getCookie());
    }

    @Override
    public void savePassword(@NonNull String password) {
        // An empty password is stored as an empty string without hashing, and
        // ProtocolStatic.userPwd is then not touched; a non-empty one is stored and cached only as
        // its MD5 hash.
        if (!TextUtils.isEmpty(password)) {
            password = MD5Utils.md5(password);
            ProtocolStatic.userPwd = password;
        }
        PreferenceUtils.setString(mContext, "user_password", password);
    }


    @Override
    public String getPassword() {
        // Returns the stored hash, or an empty string when none is saved; validatePwd compares
        // against this value.
        return PreferenceUtils.getString(mContext, "user_password", "");
    }

    public void saveUserName(String userName) {
        // ProtocolStatic gets the plain user name, and only the preference copy is encrypted.
        ProtocolStatic.userName = userName;
        userName = SecurityUtils.encrypt2String(mContext, userName);
        PreferenceUtils.setString(mContext, "user_name", userName);
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        // The mobile field is what gets stored as the user name, so getUserName returns the mobile
        // number.
        saveUserName(userInfo.mobile);
        saveCustomerId(userInfo.customerId);
        savePassportId(userInfo.passportId);
        saveEmail(userInfo.email);
    }

    @Override
    public String getUserName() {
        String userName = PreferenceUtils.getString(mContext, "user_name", "");
        return SecurityUtils.decrypt2String(mContext, userName);
    }

    /**
     * Customer id, passport id and email all follow this encrypt-on-save, decrypt-on-read pattern
     * under their own keys; clearAuthData overwrites each one with the encrypted form of an empty
     * string.
     */
    public void saveCustomerId(String customerId) {
        String encryptCustomerId = SecurityUtils.encrypt2String(mContext, customerId);
        PreferenceUtils.setString(mContext, "customer_id", encryptCustomerId);
    }

    public String getCustomerId() {
        String customerId = PreferenceUtils.getString(mContext, "customer_id", "");
        return SecurityUtils.decrypt2String(mContext, customerId);
    }

    public void savePassportId(String passportId) {
        passportId = SecurityUtils.encrypt2String(mContext, passportId);
        PreferenceUtils.setString(mContext, "passport_id", passportId);
    }

    public String getPassportId() {
        String passportId = PreferenceUtils.getString(mContext, "passport_id", "");
        return SecurityUtils.decrypt2String(mContext, passportId);
    }

    public void saveEmail(String email) {
        email = SecurityUtils.encrypt2String(mContext, email);
        PreferenceUtils.setString(mContext, "user_email", email);
    }

    @Override
    public String getEmail() {
        String email = PreferenceUtils.getString(mContext, "user_email", "");
        return SecurityUtils.decrypt2String(mContext, email);
    }

    @Override
    public void saveCookie(String cookie) {
        // The cookie goes into ProtocolStatic for the current process and is also persisted as
        // given, so that isLogin and initUserHttpCache can read it later.
        ProtocolStatic.setCookieValue(cookie);
        PreferenceUtils.setString(mContext, "user_cookie", cookie);
    }

    public String getCookie() {
        return PreferenceUtils.getString(mContext, "user_cookie", "");
    }


    @Override
    public void saveFirstLoginSucStatus() {
        // The key is the decrypted user name followed by user_first_login, so the flag is kept per
        // user; for example, user name u1 gives the key u1user_first_login.
        PreferenceUtils.setBoolean(mContext, getUserName() + "user_first_login", true);
    }

    @Override
    public boolean getFirstLoginSucStatus() {
        // When no flag has been saved for the current user name, this reads false.
        return PreferenceUtils.getBoolean(mContext, getUserName() + "user_first_login", false);
    }

    @Override
    public void initUserHttpCache() {
        // Copies the persisted user name, password hash and cookie back into ProtocolStatic, which
        // are the same values the save methods put there, so a new process can reuse an earlier
        // session.
        ProtocolStatic.userName = getUserName();
        ProtocolStatic.userPwd = getPassword();
        ProtocolStatic.setCookieValue(getCookie());
    }

    private void sendRegisterMessage(String userName, String pwd) {
        // Carries the user name and the password as the caller entered it, not the hash that was
        // sent to the server.
        RegisterEvent regEvent = new RegisterEvent();
        regEvent.userName = userName;
        regEvent.pwd = pwd;
        EventBus.getDefault().post(regEvent);
    }

    @Override
    public void sendLoginRequest(String userName, boolean isEncryptPwd, String pwd, HttpCallback<LoginRequest, LoginResponse> cb) {
        // The one injected loginRequest is reused, and each call overwrites its fields. When
        // isEncryptPwd is true, pwd is taken to be the MD5 hash already and is sent unchanged. The
        // callback goes straight to the caller, so nothing is saved here on success.
        loginRequest.setUsername(userName);
        pwd = isEncryptPwd ? pwd : MD5Utils.md5(pwd);
        loginRequest.setPassword(pwd);
        loginRequest.httpExecute(cb);
    }

    @Override
    public void sendUserRegisterRequest(String userName, String pwd, String captcha, ProviderProxyListener<RegisterListener> proxyListener) {
        // requestStart fires before the request is sent; RegisterCallBack later calls
        // requestFinish and then reports the outcome.
        final RegisterListener listener = getProxyListener(proxyListener);
        listener.requestStart();
        registerRequest.setUsername(userName);
        registerRequest.setPassword(MD5Utils.md5(pwd));
        registerRequest.setCaptcha(captcha);
        // The server receives the MD5 hash, while the callback keeps the entered password for the
        // RegisterEvent.
        registerRequest.httpExecute(new RegisterCallBack(listener).setInfo(userName, pwd));
    }

    @Override
    public void sendResetPwdRequest(String userName, String pwd, String captcha, String driveCode, ProviderProxyListener<ResetPwdListener> proxyListener) {
        final ResetPwdListener listener = getProxyListener(proxyListener);
        listener.requestStart();
        // The user name is sent as the mobile field. ResetPwdCallBack gets the password as
        // entered, and on success savePassword hashes it again, so the stored value equals the
        // hash that was sent as newpwd.
        resetPasswordRequest.setMobile(userName);
        resetPasswordRequest.setNewpwd(MD5Utils.md5(pwd));
        resetPasswordRequest.setCaptcha(captcha);
        resetPasswordRequest.setDriveCode(driveCode);
        resetPasswordRequest.httpExecute(new ResetPwdCallBack(listener).setInfo(pwd));
    }

    @Override
    public void sendLogoutRequest(HttpCallback<LogoutRequest, CommonResponse> cb) {
        // Only the request is sent; local credentials stay as they are until clearAuthData is
        // called.
        logoutRequest.get().httpExecute(cb);
    }

    @Override
    public void clearAuthData() {
        // The user name is not among the cleared values, so getUserName and the per-user
        // first-login flag still resolve after this.
        saveCustomerId("");
        savePassportId("");
        saveEmail("");
        saveCookie("");
        savePassword("");
    }

    @Override
    public void updateUserPwd(String oldPassword, final String newPassword, ProviderProxyListener<UpdatePwdListener> proxyListener) {
        final UpdatePwdListener updatePwdListener = getProxyListener(proxyListener);
        updatePwdListener.requestStart();
        oldPassword = MD5Utils.md5(oldPassword);
        // The same hash fills newPwd and newPwdRepeat, so the two always match.
        final String newPwdMd5 = MD5Utils.md5(newPassword);
        UpdatePasswordRequest request = updatePasswordRequest.get();
        request.setOldPwd(oldPassword);
        request.setNewPwd(newPwdMd5);
        request.setNewPwdRepeat(newPwdMd5);
        request.httpExecute(new HttpCallback<UpdatePasswordRequest, CommonResponse>() {
            @Override
            public void onResponse(CommonResponse iResponse) {
                if (iResponse.isSuccessful()) {
                    // The plain newPassword is passed here because savePassword hashes it once,
                    // which gives the same value as newPwdMd5.
                    savePassword(newPassword);
                    updatePwdListener.onSuccess();
                } else {
                    updatePwdListener.failed(iResponse.errorMsg);
                }
                // Here requestFinish comes after the outcome, whereas the register and reset
                // callbacks call it first.
                updatePwdListener.requestFinish();
            }

            @Override
            public void onFailure(UpdatePasswordRequest request, String errorMessage) {
                updatePwdListener.failed(errorMessage);
                updatePwdListener.requestFinish();
            }
        });
    }

    @Override
    public boolean validatePwd(String pwd) {
        // Empty input is rejected before hashing; any other input matches only when its MD5 equals
        // the stored hash.
        return !TextUtils.isEmpty(pwd) && MD5Utils.md5(pwd).equals(getPassword());
    }

    /**
     * Holds the listener and, through the chained setInfo, the user name and the entered password,
     * which are used only to build the RegisterEvent on success. Both paths call requestFinish
     * first, then either registerSuccess after the event is posted, or failed with the server's or
     * the transport's message.
     */
    class RegisterCallBack implements HttpCallback<RegisterRequest, CommonResponse> {

        RegisterListener registerListener;
        String mUserName;
        String mPassword;

        public RegisterCallBack(RegisterListener regListener) {
            registerListener = regListener;
        }

        public RegisterCallBack setInfo(String userName, String password) {
            this.mUserName = userName;
            this.mPassword = password;
            return this;
        }

        @Override
        public void onResponse(CommonResponse iResponse) {
            registerListener.requestFinish();
            if (iResponse.isSuccessful()) {
                sendRegisterMessage(mUserName, mPassword);
                registerListener.registerSuccess();
            } else {
                registerListener.failed(iResponse.errorMsg);
            }
        }

        @Override
        public void onFailure(RegisterRequest request, String errorMessage) {
            registerListener.requestFinish();
            registerListener.failed(errorMessage);
        }
    }

    /**
     * Follows RegisterCallBack's order, with requestFinish first and then the outcome; on success
     * the new password goes through savePassword, which hashes it and updates
     * ProtocolStatic.userPwd.
     */
    class ResetPwdCallBack implements HttpCallback<ResetPasswordRequest, CommonResponse> {
        ResetPwdListener resetPwdListener;
        String pwd;

        public ResetPwdCallBack(ResetPwdListener pwdListener) {
            resetPwdListener = pwdListener;
        }

        public ResetPwdCallBack setInfo(String pwd) {
            this.pwd = pwd;
            return this;
        }

        @Override
        public void onResponse(CommonResponse iResponse) {
            resetPwdListener.requestFinish();
            if (iResponse.isSuccessful()) {
                savePassword(pwd);
                resetPwdListener.resetSuccess();
            } else {
                resetPwdListener.failed(iResponse.errorMsg);
            }
        }

        @Override
        public void onFailure(ResetPasswordRequest request, String errorMessage) {
            resetPwdListener.requestFinish();
            resetPwdListener.failed(errorMessage);
        }
    }
}
