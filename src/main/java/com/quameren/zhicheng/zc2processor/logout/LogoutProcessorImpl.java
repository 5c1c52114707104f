/*
 * Logs out by sending a logout request through the user auth provider. Whether the server accepts
 * it, rejects it or the call fails, local user data is wiped and a LoginEvent with null login info
 * is broadcast. The listener hears start, then success or fail, then finish. The four providers
 * are set after construction through chained setters and must all be present before logout runs.
 */
package com.quameren.zhicheng.zc2processor.logout;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc2processor.abs.AbsProcessor;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc41protocol.request.LogoutRequest;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc51model.event.LoginEvent;

import de.greenrobot.event.EventBus;

public class LogoutProcessorImpl extends AbsProcessor implements LogoutProcessor {
    private UserAuthProvider userAuthProvider;
    private PersonSettingProvider personSettingProvider;
    private BindDeviceProvider bindDeviceProvider;
    private MessageProvider messageProvider;

    private LogoutProcessorListener logoutProcessorListener;

    public LogoutProcessorImpl(Context context, LogoutProcessorListener logoutProcessorListener) {
        super(context);
        this.logoutProcessorListener = logoutProcessorListener;
    }

    public LogoutProcessorImpl setUserAuthProvider(UserAuthProvider userAuthProvider) {
        this.userAuthProvider = userAuthProvider;
        return this;
    }

    public LogoutProcessorImpl setPersonSettingProvider(PersonSettingProvider personSettingProvider) {
        this.personSettingProvider = personSettingProvider;
        return this;
    }

    public LogoutProcessorImpl setBindDeviceProvider(BindDeviceProvider bindDeviceProvider) {
        this.bindDeviceProvider = bindDeviceProvider;
        return this;
    }

    public LogoutProcessorImpl setMessageProvider(MessageProvider messageProvider) {
        this.messageProvider = messageProvider;
        return this;
    }

    /**
     * Clears auth data, device binding, personal settings and user messages in that order; if a
     * provider is null, a NullPointerException stops the remaining clears.
     */
    private void clearData() {
        userAuthProvider.clearAuthData();
        bindDeviceProvider.clearBindInfo();
        personSettingProvider.clearPersonSetting();
        messageProvider.clearUserMessage();
    }

    /**
     * Posts a LoginEvent with loginInfo explicitly null on the default EventBus, which is how this
     * code announces the signed-out state.
     */
    private void sendLogoutEvent() {
        LoginEvent event = new LoginEvent();
        event.loginInfo = null;
        EventBus.getDefault().post(event);
    }

    @Override
    public void logout() {
        // start is reported before the request goes out. Both callback paths below end with
        // finish, so each start is paired with one finish.
        logoutProcessorListener.start();

        userAuthProvider.sendLogoutRequest(new HttpCallback<LogoutRequest, CommonResponse>() {
            @Override
            public void onResponse(CommonResponse iResponse) {
                // Data is cleared and the event posted before the listener hears the outcome, so
                // even a rejected logout leaves the user signed out locally.
                clearData();
                sendLogoutEvent();

                if(iResponse.isSuccessful()) {
                    logoutProcessorListener.success();
                } else {
                    logoutProcessorListener.fail(iResponse.errorMsg);
                }

                logoutProcessorListener.finish();
            }

            @Override
            public void onFailure(LogoutRequest iRequest, String errorMsg) {
                // A request failure is handled like a rejected response: data is cleared anyway,
                // and only the source of the error text differs.
                clearData();
                sendLogoutEvent();

                logoutProcessorListener.fail(errorMsg);
                logoutProcessorListener.finish();
            }
        });
    }
}
