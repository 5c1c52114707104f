package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;
import com.quameren.zhicheng.zc3provider.listener.PersonSettingListener;
import com.quameren.zhicheng.zc41protocol.request.BurglarAlarmInfoSetRequest;
import com.quameren.zhicheng.zc41protocol.request.PersonSettingRequest;
import com.quameren.zhicheng.zc41protocol.response.BaseResponse;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc51model.SettingInfo;
import com.quameren.zhicheng.zc53common.utils.PreferenceUtils;

import dagger.Lazy;

import javax.inject.Inject;

public class PersonSettingProviderImpl extends AbsProvider implements PersonSettingProvider {
    @Inject
    PersonSettingRequest personSettingRequest;
    @Inject
    Lazy<BurglarAlarmInfoSetRequest> burglarAlarmInfoSetRequest;

    public PersonSettingProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent pc) {
        pc.inject(this);
    }

    @Override
    public void setPersonSetting(SettingInfo settingInfo) {
        if(settingInfo != null) {
            setPersonSetting("up_window", Boolean.parseBoolean(settingInfo.autoRiseWindow));
            setPersonSetting("auto_lock", Boolean.parseBoolean(settingInfo.autoLockDoor));
            setPersonSetting("whistle", Boolean.parseBoolean(settingInfo.whistle));
            setPersonSetting("light", Boolean.parseBoolean(settingInfo.flash));
            setPersonSetting("burglar_alarm_info", Boolean.parseBoolean(settingInfo.security));
        }
    }

    @Override
    public void setPersonSetting(String key, boolean value) {
        PreferenceUtils.setBoolean(mContext, key, value);
    }

    @Override
    public boolean getPersonSetting(String key) {
        return PreferenceUtils.getBoolean(mContext, key, true);
    }

    @Override
    public void syncPersonSetting(String key, boolean value, ProviderProxyListener<PersonSettingListener> span) {
        PersonSettingListener listener = getProxyListener(span);
        switch (key) {
            case "up_window":
                personSettingRequest.setAutoRiseWindow(Boolean.toString(value));
                break;
            case "auto_lock":
                personSettingRequest.setAutoLockDoor(Boolean.toString(value));
                break;
            case "whistle":
                personSettingRequest.setWhistle(Boolean.toString(value));
                break;
            case "light":
                personSettingRequest.setFlash(Boolean.toString(value));
                break;
        }
        personSettingRequest.httpExecute(new PersonSettingCallBack(listener).setInfo(key, value));
    }

    @Override
    public void clearPersonSetting() {
        setPersonSetting("up_window", true);
        setPersonSetting("auto_lock", true);
        setPersonSetting("whistle", true);
        setPersonSetting("light", true);
        setPersonSetting("burglar_alarm_info", false);
    }

    @Override
    public void syncBurglarAlarmInfo(final boolean value, ProviderProxyListener<PersonSettingListener> span) {
        final PersonSettingListener listener = getProxyListener(span);
        int status = value ? 1 : 0;
        BurglarAlarmInfoSetRequest request = burglarAlarmInfoSetRequest.get();
        request.setStatus(status);
        listener.start();
        request.httpExecute(new HttpCallback<BurglarAlarmInfoSetRequest, CommonResponse>() {
            @Override
            public void onResponse(CommonResponse response) {
                if (response.isSuccessful()) {
                    setPersonSetting("burglar_alarm_info", value);
                    listener.success("burglar_alarm_info", value);
                } else {
                    listener.failed("burglar_alarm_info", !value, response.errorMsg);
                }
                listener.finish();
            }

            @Override
            public void onFailure(BurglarAlarmInfoSetRequest request, String errorMsg) {
                listener.failed("burglar_alarm_info", !value, errorMsg);
                listener.finish();
            }
        });
    }

    class PersonSettingCallBack implements HttpCallback<PersonSettingRequest, BaseResponse> {
        PersonSettingListener listener;
        String key;
        boolean value;

        PersonSettingCallBack(PersonSettingListener listener) {
            this.listener = listener;
            listener.start();
        }

        PersonSettingCallBack setInfo(String key, boolean value) {
            this.key = key;
            this.value = value;
            return this;
        }

        @Override
        public void onResponse(BaseResponse response) {
            if (response.isSuccessful()) {
                setPersonSetting(key, value);
                listener.success(key, value);
            } else {
                listener.failed(key, !value, response.errorMsg);
            }
            listener.finish();
        }

        @Override
        public void onFailure(PersonSettingRequest request, String errorMsg) {
            listener.failed(key, !value, errorMsg);
            listener.finish();
        }
    }

}
