/*
 * Fetches a city name and an image URL for the car through one HTTP request and reports the
 * outcome to a caller-supplied listener. The request object comes from a Lazy holder that
 * injectClass fills through the ProviderComponent. It is built on its first use and reused by
 * later calls on this provider. Each response ends in either onSuccess or failed, and
 * requestFinish always follows.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.CarLocationPicProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;
import com.quameren.zhicheng.zc3provider.listener.CarLocationPicListener;
import com.quameren.zhicheng.zc41protocol.request.CarLocationPicRequest;
import com.quameren.zhicheng.zc41protocol.response.CarLocationPicResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class CarLocationPicProviderImpl extends AbsProvider implements CarLocationPicProvider {

    @Inject
    Lazy<CarLocationPicRequest> carLocationPicRequest;

    @Override
    protected void injectClass(ProviderComponent providerComponent) {
        providerComponent.inject(this);
    }

    public CarLocationPicProviderImpl(Context context) {
        super(context);
    }

    @Override
    public void getCarLocationPic(ProviderProxyListener<CarLocationPicListener> listener) {
        CarLocationPicRequest request = carLocationPicRequest.get();
        // Declared final so the anonymous callback below can reach it; no requestStart is sent for
        // this request.
        final CarLocationPicListener clpListener = getProxyListener(listener);
        request.httpExecute(new HttpCallback<CarLocationPicRequest, CarLocationPicResponse>() {
            @Override
            public void onResponse(CarLocationPicResponse iResponse) {
                if (iResponse.isSuccessful()){
                    clpListener.onSuccess(iResponse.cityName, iResponse.imgUrl);
                } else {
                    clpListener.failed(iResponse.errorMsg);
                }
                // Runs after both branches, so the listener hears requestFinish whether the server
                // reported success or an error.
                clpListener.requestFinish();
            }

            @Override
            public void onFailure(CarLocationPicRequest request, String errorMessage) {
                clpListener.failed(errorMessage);
                clpListener.requestFinish();
            }
        });
    }
}
