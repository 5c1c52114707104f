/*
 * Requests verification codes for a mobile number, sending either the register or the findpwd
 * business type, and reports to a listener unwrapped from a ProviderProxyListener. Only the
 * find-password path starts the injected CountTimer for that number, and isNeedValidateCode reads
 * that timer to decide whether a new code is required. The same path also sets the shared
 * CommonConstants.isBindImei flag that isUserBindImei returns. Both paths reuse one injected
 * ValidateCodeRequest and overwrite its mobile and business type on each call.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;
import com.quameren.zhicheng.zc3provider.ValidateCodeProvider;
import com.quameren.zhicheng.zc3provider.listener.ValidateCodeListener;
import com.quameren.zhicheng.zc41protocol.request.ValidateCodeRequest;
import com.quameren.zhicheng.zc41protocol.response.ValidateCodeResponse;
import com.quameren.zhicheng.zc53common.CommonConstants;
import com.quameren.zhicheng.zc53common.CountTimer;

import javax.inject.Inject;

/**
 * 获取验证码
 */
public class ValidateCodeProviderImpl extends AbsProvider implements ValidateCodeProvider {

    @Inject
    ValidateCodeRequest validateCodeRequest;
    @Inject
    CountTimer timer;
    @Inject
    CommonConstants commonConstants;

    /**
     * These values are passed to setBusinessType so that the two kinds of request can be told
     * apart.
     */
    String TYPE_REGISTER = "register";
    String TYPE_FIND_PWD = "findpwd";

    public ValidateCodeProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent providerComponent) {
        providerComponent.inject(this);
    }

    @Override
    public boolean isNeedValidateCode(String phone) {
        // A number other than the one the timer last started with always needs a code. For that
        // number, a code is needed only once the countdown is at zero or below; for example, with
        // 25 left this returns false. phone must not be null, because equals is called on it.
        if (phone.equals(timer.getPhone())) {
            return timer.getCurrentTime() <= 0;
        }
        return true;
    }

    @Override
    public boolean isUserBindImei() {
        // Set only by a successful find-password response; the register path leaves it unchanged.
        return commonConstants.isBindImei;
    }

    @Override
    public int getCurrentTime() {
        return timer.getCurrentTime();
    }

    @Override
    public void removeTimerChangeListener() {
        timer.removeTimerChangeListener();
    }

    @Override
    public void addOnTimerChangeListener(CountTimer.TimerChangeListener changeListener) {
        timer.addOnTimerChangeListener(changeListener);
    }

    @Override
    public void sendCodeFindPwdRequest(final String userName, ProviderProxyListener<ValidateCodeListener> proxyListener) {
        // Both outcomes call requestFinish before reporting success or failure.
        final ValidateCodeListener listener = getProxyListener(proxyListener);
        listener.requestStart();
        validateCodeRequest.setMobile(userName);
        validateCodeRequest.setBusinessType(TYPE_FIND_PWD);
        validateCodeRequest.httpExecute(new HttpCallback<ValidateCodeRequest, ValidateCodeResponse>() {

            @Override
            public void onResponse(ValidateCodeResponse iResponse) {
                listener.requestFinish();
                if (iResponse.isSuccessful()) {
                    // A missing validateCode object counts as not bound. The 60 passed to
                    // startTime becomes the countdown that getCurrentTime and isNeedValidateCode
                    // then read for this userName.
                    commonConstants.isBindImei = iResponse.validateCode != null &&  iResponse.validateCode.isBindImei();
                    timer.startTime(userName, 60);
                    listener.codeSuccess(userName);
                } else {
                    // Error code 110014 is replaced by the local string resource
                    // validate_code_beyond_limit; any other error passes the server's errorMsg
                    // through.
                    if ("110014".equals(iResponse.errorCode)) {
                        listener.failed(mContext.getString(R.string.validate_code_beyond_limit));
                    } else {
                        listener.failed(iResponse.errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(ValidateCodeRequest request, String errorMessage) {
                listener.requestFinish();
                listener.failed(errorMessage);
            }
        });
    }

    @Override
    public void sendCodeRegisterRequest(final String userName, ProviderProxyListener<ValidateCodeListener> proxyListener) {
        final ValidateCodeListener listener = getProxyListener(proxyListener);
        listener.requestStart();
        validateCodeRequest.setMobile(userName);
        validateCodeRequest.setBusinessType(TYPE_REGISTER);
        validateCodeRequest.httpExecute(new HttpCallback<ValidateCodeRequest, ValidateCodeResponse>() {
            @Override
            public void onResponse(ValidateCodeResponse iResponse) {
                listener.requestFinish();
                if (iResponse.isSuccessful()) {
                    // On success this path neither starts the timer nor updates isBindImei, so
                    // isNeedValidateCode is not affected by a registration code.
                    listener.codeSuccess(userName);
                } else {
                    if ("110014".equals(iResponse.errorCode)) {
                        listener.failed(mContext.getString(R.string.validate_code_beyond_limit));
                    } else {
                        listener.failed(iResponse.errorMsg);
                    }
                }
            }

            @Override
            public void onFailure(ValidateCodeRequest request, String errorMessage) {
                // Transport failures pass on the HTTP layer's message after requestFinish.
                listener.requestFinish();
                listener.failed(errorMessage);
            }
        });
    }
}
