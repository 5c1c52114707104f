/*
 * Exposes one car-location HTTP request. requestCarLocation runs the injected CarLocationRequest
 * with the caller's own callback, and cancelCarLocationRequest cancels that same object. The field
 * is filled by the ProviderComponent through injectClass.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.CarSafeProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc41protocol.request.CarLocationRequest;
import com.quameren.zhicheng.zc41protocol.response.CarLocationResponse;

import javax.inject.Inject;

public class CarSafeProviderImpl extends AbsProvider implements CarSafeProvider {

    @Inject
    CarLocationRequest carLocationRequest;

    public CarSafeProviderImpl(Context context) {
        super(context);
    }

    @Override
    public void requestCarLocation(HttpCallback<CarLocationRequest, CarLocationResponse> callback) {
        // Requires the field to be injected first; the response goes straight to the caller's
        // callback with no listener wrapping.
        carLocationRequest.httpExecute(callback);
    }

    @Override
    public void cancelCarLocationRequest() {
        // Skips the cancel while the field is still null, such as before injection.
        if (carLocationRequest != null) {
            carLocationRequest.httpCancel();
        }
    }

    @Override
    protected void injectClass(ProviderComponent providerComponent) {
        providerComponent.inject(this);
    }
}
