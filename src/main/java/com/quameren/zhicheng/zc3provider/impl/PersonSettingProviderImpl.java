/*
 * Stores per-user feature switches as booleans in preferences and pushes single changes to the
 * server. Local values are written through setPersonSetting and read through getPersonSetting. The
 * sync methods send a request and report start, success or failure, and finish through the
 * PersonSettingListener obtained from getProxyListener; they save the value locally only after a
 * successful response. The burglar-alarm switch has its own request, injected as a Lazy so it is
 * built only when first synced.
 */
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
            // Boolean.parseBoolean yields true only for the text "true" in any letter case, so a
            // null or any other string stores false for that switch.
            setPersonSetting(TYPE_UP_WINDOW, Boolean.parseBoolean(settingInfo.autoRiseWindow));
            setPersonSetting(TYPE_AUTO_LOCK, Boolean.parseBoolean(settingInfo.autoLockDoor));
            setPersonSetting(TYPE_WHISTLE, Boolean.parseBoolean(settingInfo.whistle));
            setPersonSetting(TYPE_LIGHT, Boolean.parseBoolean(settingInfo.flash));
            setPersonSetting(TYPE_BURGLAR_ALARM_INFO, Boolean.parseBoolean(settingInfo.security));
        }
    }

    @Override
    public void setPersonSetting(String key, boolean value) {
        PreferenceUtils.setBoolean(mContext, key, value);
    }

    @Override
    public boolean getPersonSetting(String key) {
        // A key that was never stored reads as true.
        return PreferenceUtils.getBoolean(mContext, key, true);
    }

    @Override
    public void syncPersonSetting(String key, boolean value, ProviderProxyListener<PersonSettingListener> listenerProxy) {
        PersonSettingListener listener = getProxyListener(listenerProxy);
        switch (key) {
            case TYPE_UP_WINDOW:
                personSettingRequest.setAutoRiseWindow(Boolean.toString(value));
                break;
            case TYPE_AUTO_LOCK:
                personSettingRequest.setAutoLockDoor(Boolean.toString(value));
                break;
            case TYPE_WHISTLE:
                personSettingRequest.setWhistle(Boolean.toString(value));
                break;
            case TYPE_LIGHT:
                personSettingRequest.setFlash(Boolean.toString(value));
                break;
        }
        // The callback's constructor calls listener.start() before the request is sent. The key
        // and value it records decide what is saved and reported when the reply arrives.
        personSettingRequest.httpExecute(new PersonSettingCallBack(listener).setInfo(key, value));
    }

    @Override
    public void clearPersonSetting() {
        // After clearing, the four feature switches read true, matching the default of
        // getPersonSetting, while the burglar-alarm switch is stored as false.
        setPersonSetting(TYPE_UP_WINDOW, true);
        setPersonSetting(TYPE_AUTO_LOCK, true);
        setPersonSetting(TYPE_WHISTLE, true);
        setPersonSetting(TYPE_LIGHT, true);
        setPersonSetting(TYPE_BURGLAR_ALARM_INFO, false);
    }

    @Override
    public void syncBurglarAlarmInfo(final boolean value, ProviderProxyListener<PersonSettingListener> listenerProxy) {
        final PersonSettingListener listener = getProxyListener(listenerProxy);
        // The request carries the switch as status 1 when on and 0 when off.
        int status = value ? 1 : 0;
        // The Lazy builds the request on the first get() and hands back that same instance on
        // later syncs.
        BurglarAlarmInfoSetRequest request = burglarAlarmInfoSetRequest.get();
        request.setStatus(status);
        listener.start();
        request.httpExecute(new HttpCallback<BurglarAlarmInfoSetRequest, CommonResponse>() {
            @Override
            public void onResponse(CommonResponse response) {
                if (response.isSuccessful()) {
                    setPersonSetting(TYPE_BURGLAR_ALARM_INFO, value);
                    listener.success(TYPE_BURGLAR_ALARM_INFO, value);
                } else {
                    // Failure passes the opposite of the requested value to the listener and
                    // leaves the stored preference unchanged.
                    listener.failed(TYPE_BURGLAR_ALARM_INFO, !value, response.errorMsg);
                }
                listener.finish();
            }

            @Override
            public void onFailure(BurglarAlarmInfoSetRequest request, String errorMsg) {
                listener.failed(TYPE_BURGLAR_ALARM_INFO, !value, errorMsg);
                listener.finish();
            }
        });
    }

    /**
     * Carries the key and value of one syncPersonSetting call so the reply handler knows which
     * switch to save and report; setInfo returns the callback itself so it can be chained after
     * construction.
     */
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
                // The preference is written before listener.success, so a listener that reads
                // getPersonSetting sees the new value.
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
