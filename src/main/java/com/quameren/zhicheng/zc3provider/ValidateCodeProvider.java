/*
 * Contract for requesting verification codes for registration or password recovery, with a
 * countdown exposed through getCurrentTime and a CountTimer.TimerChangeListener that callers add
 * and later remove.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc3provider.listener.ValidateCodeListener;
import com.quameren.zhicheng.zc53common.CountTimer;

/**
 * @ 验证码接口
 */
public interface ValidateCodeProvider {

    /**
     * @ 该手机号是否需要重新获取验证码
     */
    boolean isNeedValidateCode(String phone);

    /**
     * @ 找回密码的用户是否绑定过设备
     */
    boolean isUserBindImei();

    int getCurrentTime();

    void removeTimerChangeListener();

    void addOnTimerChangeListener(CountTimer.TimerChangeListener changeListener);

    /**
     * The outcome of the code request is delivered to the ValidateCodeListener inside
     * listenerProxy.
     */
    void sendCodeFindPwdRequest(String userName, ProviderProxyListener<ValidateCodeListener> listenerProxy);

    void sendCodeRegisterRequest(String userName, ProviderProxyListener<ValidateCodeListener> listenerProxy);
}
