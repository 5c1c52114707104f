/*
 * Reads and edits the car's record on the server. getCarInfo runs a CarInfoGetRequest and hands
 * the parsed car info or an error to the listener; setCarInfo fills one field of a reused
 * CarInfoSetRequest according to setType and reports success or failure together with that type.
 * Both bracket the work between requestStart and requestFinish, which are also called when the
 * transport fails.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.CarInfoProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;
import com.quameren.zhicheng.zc3provider.listener.CarInfoGetListener;
import com.quameren.zhicheng.zc3provider.listener.CarInfoSetListener;
import com.quameren.zhicheng.zc41protocol.request.CarInfoGetRequest;
import com.quameren.zhicheng.zc41protocol.request.CarInfoSetRequest;
import com.quameren.zhicheng.zc41protocol.response.CarInfoGetResponse;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 云平台车辆信息的获取与修改
 */
public class CarInfoProviderImpl extends AbsProvider implements CarInfoProvider {

    /**
     * Both request fields are Lazy, so each request object is created on first use and then reused
     * across calls.
     */
    @Inject
    Lazy<CarInfoGetRequest> carInfoGetRequest;
    @Inject
    Lazy<CarInfoSetRequest> carInfoSetRequest;

    public CarInfoProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent providerComponent) {
        providerComponent.inject(this);
    }

    @Override
    public void getCarInfo(ProviderProxyListener<CarInfoGetListener> getListenerProxy) {
        final CarInfoGetListener listener = getProxyListener(getListenerProxy);
        listener.requestStart();
        carInfoGetRequest.get().httpExecute(new HttpCallback<CarInfoGetRequest, CarInfoGetResponse>() {
            @Override
            public void onResponse(CarInfoGetResponse iResponse) {
                if (iResponse.isSuccessful()) {
                    listener.getCarInfoSuccess(iResponse.mCarInfo);
                } else {
                    listener.failed(iResponse.errorMsg);
                }
                listener.requestFinish();
            }

            @Override
            public void onFailure(CarInfoGetRequest request, String errorMessage) {
                listener.failed(errorMessage);
                listener.requestFinish();
            }
        });
    }

    @Override
    public void setCarInfo(final String setType, final String setValue,
                           ProviderProxyListener<CarInfoSetListener> setListenerProxy) {
        final CarInfoSetListener listener = getProxyListener(setListenerProxy);
        CarInfoSetRequest request = carInfoSetRequest.get();
        // 请求对象会被复用, 先清掉上次设置的字段, 只提交本次修改的一项
        request.setLicensePlate(null);
        request.setEin(null);
        request.setVin(null);
        request.setBoughtDate(null);
        // A null setType throws NullPointerException from the switch before requestStart; a value
        // matching no case sends the request with all four fields null. For setType TYPE_VIN and
        // value X, only setVin(X) is set.
        switch (setType) {
            case TYPE_CAR_LICENSE:
                request.setLicensePlate(setValue);
                break;
            case TYPE_ENGINE_NUM:
                request.setEin(setValue);
                break;
            case TYPE_VIN:
                request.setVin(setValue);
                break;
            case TYPE_PURCHASE_DATE:
                request.setBoughtDate(setValue);
                break;
        }
        // Called only after the request is prepared, so the listener sees requestStart only when a
        // request is actually sent.
        listener.requestStart();
        request.httpExecute(new HttpCallback<CarInfoSetRequest, CommonResponse>() {
            @Override
            public void onResponse(CommonResponse iResponse) {
                if (iResponse.isSuccessful()) {
                    // Echoes setType and setValue back so one listener can tell which field was
                    // saved and with what value.
                    listener.setCarInfoSuccess(setType, setValue);
                } else {
                    // Server-side rejections carry the response's error code as well as its
                    // message.
                    listener.setCarInfoFailed(setType, iResponse.errorCode, iResponse.errorMsg);
                }
                listener.requestFinish();
            }

            @Override
            public void onFailure(CarInfoSetRequest request, String errorMessage) {
                // 网络失败没有错误码
                listener.setCarInfoFailed(setType, null, errorMessage);
                listener.requestFinish();
            }
        });
    }

    @Override
    public String[] getCarLicenseProvince() {
        // The province list for license plates comes from a string-array resource, not from the
        // server.
        return mContext.getResources().getStringArray(R.array.license_province);
    }
}
