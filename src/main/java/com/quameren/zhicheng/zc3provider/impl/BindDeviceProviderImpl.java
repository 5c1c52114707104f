/*
 * Keeps device binding state in preferences and binds a device through the server. The IMEI and
 * driver code are stored encrypted via SecurityUtils and decrypted on every read, while the brand,
 * model and style ids are stored as plain strings; isBind and isBindCarType derive from those
 * stored values. sendBindImeiRequest sends the bind request and, on success, saves the IMEI and
 * driver code and posts a BindEvent before telling the listener.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;
import android.text.TextUtils;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;
import com.quameren.zhicheng.zc3provider.listener.BindImeiListener;
import com.quameren.zhicheng.zc41protocol.request.BindImeiRequest;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc51model.event.BindEvent;
import com.quameren.zhicheng.zc53common.utils.PreferenceUtils;
import com.quameren.zhicheng.zc53common.utils.SecurityUtils;

import dagger.Lazy;
import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 设备绑定: IMEI与司机代码加密保存, 车型(品牌、车系、车款id)明文保存
 */
public class BindDeviceProviderImpl extends AbsProvider implements BindDeviceProvider {

    /**
     * Lazy means the request is built on first get() and the same instance is reused by later bind
     * calls, so every setter must be applied again each time.
     */
    @Inject
    Lazy<BindImeiRequest> bindImeiRequest;

    public BindDeviceProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent providerComponent) {
        providerComponent.inject(this);
    }

    @Override
    public void saveDeviceImei(String deviceImei, String driverCode) {
        PreferenceUtils.setString(mContext, "device_imei", SecurityUtils.encrypt2String(mContext, deviceImei));
        PreferenceUtils.setString(mContext, "driver_code", SecurityUtils.encrypt2String(mContext, driverCode));
    }

    @Override
    public String getDeviceImei() {
        // Reads are not cached; each call decrypts the stored value again.
        return SecurityUtils.decrypt2String(mContext, PreferenceUtils.getString(mContext, "device_imei", ""));
    }

    @Override
    public String getDriverCode() {
        return SecurityUtils.decrypt2String(mContext, PreferenceUtils.getString(mContext, "driver_code", ""));
    }

    @Override
    public boolean isBind() {
        return !TextUtils.isEmpty(getDeviceImei());
    }

    @Override
    public boolean isBindCarType() {
        // Only the style id is checked, so a brand and model saved without a style still count as
        // unbound.
        return !TextUtils.isEmpty(PreferenceUtils.getString(mContext, "car_style_id", ""));
    }

    @Override
    public void setCarTypeInfo(String brandId, String modelId, String styleId) {
        PreferenceUtils.setString(mContext, "car_brand_id", brandId);
        PreferenceUtils.setString(mContext, "car_model_id", modelId);
        PreferenceUtils.setString(mContext, "car_style_id", styleId);
    }

    @Override
    public void sendBindImeiRequest(final String imei, String vCode, final String driverCode,
                                    ProviderProxyListener<BindImeiListener> listenerProxy) {
        // The listener from getProxyListener gets requestStart before the request goes out, and
        // requestFinish on every path afterwards.
        final BindImeiListener listener = getProxyListener(listenerProxy);
        listener.requestStart();
        BindImeiRequest request = bindImeiRequest.get();
        request.setImei(imei);
        request.setCode(vCode);
        request.setLicense(driverCode);
        request.httpExecute(new HttpCallback<BindImeiRequest, CommonResponse>() {
            @Override
            public void onResponse(CommonResponse iResponse) {
                if (iResponse.isSuccessful()) {
                    // 绑定成功后保存IMEI与司机代码, isBind随即为true, 并通知各页面
                    saveDeviceImei(imei, driverCode);
                    BindEvent bindEvent = new BindEvent();
                    bindEvent.imei = imei;
                    EventBus.getDefault().post(bindEvent);
                    listener.bindImeiSuccess();
                } else {
                    listener.failed(iResponse.errorMsg);
                }
                listener.requestFinish();
            }

            @Override
            public void onFailure(BindImeiRequest request, String errorMessage) {
                // Transport failures reach failed too, so callers see one error path for server
                // and network errors.
                listener.failed(errorMessage);
                listener.requestFinish();
            }
        });
    }

    @Override
    public void clearBindInfo() {
        // Overwrites the keys instead of removing them, with the IMEI and driver code passed
        // through encryption like any saved value.
        saveDeviceImei("", "");
        setCarTypeInfo("", "", "");
    }
}
