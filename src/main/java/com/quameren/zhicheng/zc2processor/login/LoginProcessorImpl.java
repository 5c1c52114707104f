/*
 * Runs one login round trip and the local bookkeeping around it. The constructor takes the context
 * and listener. The four providers must be set through the chained setters before login is called,
 * since login uses all of them. login signals requestStart, hands the credentials to
 * UserAuthProvider with a callback, and in both callback branches calls requestFinish first,
 * before reporting success or failure. On success it saves a plain password, user info, settings,
 * device and car data and cookies, then notifies the listener and asks for unread messages.
 * firstLoginAndUnBind is a one-shot check backed by a flag kept by the auth provider.
 */
package com.quameren.zhicheng.zc2processor.login;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc2processor.abs.AbsProcessor;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc41protocol.request.LoginRequest;
import com.quameren.zhicheng.zc41protocol.response.LoginResponse;
import com.quameren.zhicheng.zc51model.LoginInfo;
import com.quameren.zhicheng.zc51model.UserInfo;

public class LoginProcessorImpl extends AbsProcessor implements LoginProcessor{

    private LoginListener loginListener;
    private UserAuthProvider userAuthProvider;
    private PersonSettingProvider personSettingProvider;
    private BindDeviceProvider bindDeviceProvider;
    private MessageProvider messageProvider;

    public LoginProcessorImpl(Context context,LoginListener loginListener) {
        super(context);
        this.loginListener = loginListener;
    }


    public LoginProcessorImpl setUserAuthProvider(UserAuthProvider userAuthProvider) {
        this.userAuthProvider=userAuthProvider;
        return this;
    }

    public LoginProcessorImpl setPersonSettingProvider(PersonSettingProvider personSettingProvider) {
        this.personSettingProvider=personSettingProvider;
        return this;
    }


    public LoginProcessorImpl setBindDeviceProvider(BindDeviceProvider bindDeviceProvider) {
        this.bindDeviceProvider=bindDeviceProvider;
        return this;
    }


    public LoginProcessorImpl setMessageProvider(MessageProvider provider) {
        this.messageProvider=provider;
        return this;
    }

    /**
     * 登录成功后设置用户信息,账号设置,车机信息等
     */
    public void setLoginSuccessSetting(LoginInfo info) {
        //用户信息
        this.saveUserInfo(info.user);
        //账号设置
        personSettingProvider.setPersonSetting(info.setting);
        //IMEI与序列号
        bindDeviceProvider.saveDeviceImei(info.imei, info.driverCode);
        //车辆信息
        bindDeviceProvider.setCarTypeInfo(info.brandId, info.modelId, info.styleId);
        //用户Cookie信息
        userAuthProvider.saveCookie(info.cookies);
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo(UserInfo info) {

        // Delegates to UserAuthProvider. setLoginSuccessSetting also calls it as its first step.
        userAuthProvider.saveUserInfo(info);
    }

    @Override
    public void login(final String userName, final String pwd, final boolean isPsdEncrypted) {

        // Paired with requestFinish at the top of both callback methods, so a busy state opened
        // here is closed on either outcome.
        loginListener.requestStart();
        userAuthProvider.sendLoginRequest(userName, isPsdEncrypted, pwd, new HttpCallback<LoginRequest,LoginResponse>() {
            @Override
            public void onResponse(LoginResponse iResponse) {
                loginListener.requestFinish();
                if(iResponse.isSuccessful()){
                    // Only a password given in plain form (isPsdEncrypted false) is saved. An
                    // already encrypted value is not saved again.
                    if(!isPsdEncrypted){
                        userAuthProvider.savePassword(pwd);
                    }
                    // Local state is written before loginSuccess fires, so a listener that reads
                    // user, device or cookie data from the providers sees the new values.
                    setLoginSuccessSetting(iResponse.loginInfo);
                    userAuthProvider.sendLoginMessage(iResponse.loginInfo);
                    loginListener.loginSuccess();
                    messageProvider.requestMsgUnread();
                }else{
                    // loginFailed fires for every unsuccessful response. The switch then adds
                    // accountError for two specific codes, so a wrong-password reply triggers
                    // loginFailed and then accountError.
                    loginListener.loginFailed(iResponse.errorMsg);

                    //账号或密码错误
                    switch (iResponse.errorCode){
                        // Code 110018 maps to REASON_USER_ERROR and 110019 to REASON_PWD_ERROR.
                        // Any other code gets only the loginFailed call above.
                        case "110018":
                            loginListener.accountError(LoginListener.REASON_USER_ERROR);
                            break;
                        case "110019":
                            loginListener.accountError(LoginListener.REASON_PWD_ERROR);
                            break;
                        default:
                            break;
                    }

                }
            }

            @Override
            public void onFailure(LoginRequest request, String errorMessage) {
                // No response object is available here, so no account error is reported and
                // nothing is saved.
                loginListener.requestFinish();
                loginListener.loginFailed(errorMessage);
            }
        });
    }

    @Override
    public String getUserName() {
        return userAuthProvider.getUserName();
    }

    @Override
    public String getPassword() {
        return userAuthProvider.getPassword();
    }

    /**
     * Returns true at most once. When the user is logged in, not bound and the flag is unset, it
     * sets the flag, so later calls return false even if the device is still unbound.
     */
    @Override
    public boolean firstLoginAndUnBind() {
        //如果已登录且未绑定并且尚未记录第一次登录不绑定
        if(userAuthProvider.isLogin()&&!bindDeviceProvider.isBind()
                &&!userAuthProvider.getFirstLoginSucStatus()){
            //记录是第一次登录不绑定
            userAuthProvider.saveFirstLoginSucStatus();
            return true;
        }
        return false;
    }
}
