/*
 * Loads the car catalogue over HTTP (brands, brand lists, the models of a brand and the styles of
 * a model) and stores a chosen style id. Each method pairs a listener from getProxyListener with a
 * request taken from one of five Lazy holders. It sends requestStart, fills the request and
 * executes it. The callback reports the data through success, or through onSetSuccess for
 * setCarStyle, or reports failed, and then always sends requestFinish. Each Lazy returns the same
 * request object on every get, so repeated calls of one method reuse and rewrite a single request.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.CarTypeProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;
import com.quameren.zhicheng.zc3provider.listener.CarStyleSetListener;
import com.quameren.zhicheng.zc3provider.listener.GetCarTypeListener;
import com.quameren.zhicheng.zc41protocol.request.GetCarBrandRequest;
import com.quameren.zhicheng.zc41protocol.request.GetCarBrandsRequest;
import com.quameren.zhicheng.zc41protocol.request.GetCarModelRequest;
import com.quameren.zhicheng.zc41protocol.request.GetCarStyleRequest;
import com.quameren.zhicheng.zc41protocol.request.SetCarStyleRequest;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;
import com.quameren.zhicheng.zc41protocol.response.GetCarBrandResponse;
import com.quameren.zhicheng.zc41protocol.response.GetCarBrandsResponse;
import com.quameren.zhicheng.zc41protocol.response.GetCarModelResponse;
import com.quameren.zhicheng.zc41protocol.response.GetCarStyleResponse;
import com.quameren.zhicheng.zc51model.CarBrand;
import com.quameren.zhicheng.zc51model.CarBrands;
import com.quameren.zhicheng.zc51model.CarModel;
import com.quameren.zhicheng.zc51model.CarStyle;

import dagger.Lazy;

import javax.inject.Inject;

public class CarTypeProviderImpl extends AbsProvider implements CarTypeProvider {

    public CarTypeProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent providerComponent) {
        // Hands this instance to the ProviderComponent so the five Lazy fields below are filled.
        providerComponent.inject(this);
    }

    /**
     * Each holder creates its request on the first get() and returns that same object afterwards,
     * so a request that is never used is never built.
     */
    @Inject
    Lazy<GetCarBrandRequest> getCarBrandRequest;
    @Inject
    Lazy<GetCarModelRequest> getCarModelRequest;
    @Inject
    Lazy<GetCarStyleRequest> getCarStyleRequest;
    @Inject
    Lazy<SetCarStyleRequest> setCarStyleRequest;
    @Inject
    Lazy<GetCarBrandsRequest> getCarBrandsRequest;

    @Override
    public void getCarBrand(ProviderProxyListener<GetCarTypeListener<CarBrand>> listener) {
        final GetCarTypeListener<CarBrand> cListener = getProxyListener(listener);
        cListener.requestStart();
        GetCarBrandRequest request = getCarBrandRequest.get();
        // Every catalogue query except setCarStyle sets the adapter flag to "true" before
        // executing.
        request.setAdapter("true");
        request.httpExecute(new HttpCallback<GetCarBrandRequest, GetCarBrandResponse>() {
            @Override
            public void onResponse(GetCarBrandResponse iResponse) {
                if (iResponse.isSuccessful()){
                    // On success the listener receives the parsed brand list; on a server-side
                    // error the response's errorMsg goes to failed.
                    cListener.success(iResponse.mCarBrands);
                } else {
                    cListener.failed(iResponse.errorMsg);
                }
                cListener.requestFinish();
            }

            @Override
            public void onFailure(GetCarBrandRequest request, String errorMessage) {
                // Transport failures take the same failed path as server errors, with the message
                // supplied by the HTTP layer.
                cListener.failed(errorMessage);
                cListener.requestFinish();
            }
        });
    }

    @Override
    public void getCarModel(String brandId, ProviderProxyListener<GetCarTypeListener<CarModel>> listener) {
        final GetCarTypeListener<CarModel> cListener = getProxyListener(listener);
        cListener.requestStart();
        GetCarModelRequest request = getCarModelRequest.get();
        request.setAdapter("true");
        // The brand id is written onto the shared request before httpExecute, so a later call
        // replaces the id set by an earlier one on the same object.
        request.setBrandId(brandId);
        request.httpExecute(new HttpCallback<GetCarModelRequest, GetCarModelResponse>() {
            @Override
            public void onResponse(GetCarModelResponse iResponse) {
                if (iResponse.isSuccessful()){
                    // Delivers mCarModels through the same generic success callback used for
                    // brands and styles, typed by the listener's parameter.
                    cListener.success(iResponse.mCarModels);
                } else {
                    cListener.failed(iResponse.errorMsg);
                }
                cListener.requestFinish();
            }

            @Override
            public void onFailure(GetCarModelRequest request, String errorMessage) {
                cListener.failed(errorMessage);
                cListener.requestFinish();
            }
        });
    }

    @Override
    public void getCarStyle(String modelId, ProviderProxyListener<GetCarTypeListener<CarStyle>> listener) {
        final GetCarTypeListener<CarStyle> cListener = getProxyListener(listener);
        cListener.requestStart();
        GetCarStyleRequest request = getCarStyleRequest.get();
        request.setAdapter("true");
        // Same steps as getCarModel, filtered by a model id instead of a brand id.
        request.setModelId(modelId);
        request.httpExecute(new HttpCallback<GetCarStyleRequest, GetCarStyleResponse>() {
            @Override
            public void onResponse(GetCarStyleResponse iResponse) {
                if (iResponse.isSuccessful()){
                    cListener.success(iResponse.mCarStyles);
                } else {
                    cListener.failed(iResponse.errorMsg);
                }
                cListener.requestFinish();
            }

            @Override
            public void onFailure(GetCarStyleRequest request, String errorMessage) {
                cListener.failed(errorMessage);
                cListener.requestFinish();
            }
        });
    }

    @Override
    public void setCarStyle(String styleId, ProviderProxyListener<CarStyleSetListener> listener) {
        final CarStyleSetListener carStyleSetListener = getProxyListener(listener);
        carStyleSetListener.requestStart();
        // No adapter flag is set here. The reply is a CommonResponse whose data is not read, so
        // success is reported through onSetSuccess alone.
        SetCarStyleRequest request = setCarStyleRequest.get();
        request.setStyleId(styleId);
        request.httpExecute(new HttpCallback<SetCarStyleRequest, CommonResponse>() {
            @Override
            public void onResponse(CommonResponse iResponse) {
                if (iResponse.isSuccessful()){
                    carStyleSetListener.onSetSuccess();
                } else {
                    carStyleSetListener.failed(iResponse.errorMsg);
                }
                carStyleSetListener.requestFinish();
            }

            @Override
            public void onFailure(SetCarStyleRequest request, String errorMessage) {
                carStyleSetListener.failed(errorMessage);
                carStyleSetListener.requestFinish();
            }
        });
    }

    @Override
    public void getCarBrands(ProviderProxyListener<GetCarTypeListener<CarBrands>> listener) {
        // Unlike getCarBrand, the list comes from the response's items field and is delivered as
        // CarBrands.
        final GetCarTypeListener<CarBrands> getCarTypeListener = getProxyListener(listener);
        getCarTypeListener.requestStart();
        GetCarBrandsRequest request = getCarBrandsRequest.get();
        request.setAdapter("true");
        request.httpExecute(new HttpCallback<GetCarBrandsRequest, GetCarBrandsResponse>() {

            @Override
            public void onResponse(GetCarBrandsResponse iResponse) {
                if (iResponse.isSuccessful()) {
                    getCarTypeListener.success(iResponse.items);
                } else {
                    getCarTypeListener.failed(iResponse.errorMsg);
                }
                // requestFinish follows both outcomes, as in every other method here.
                getCarTypeListener.requestFinish();
            }

            @Override
            public void onFailure(GetCarBrandsRequest request, String errorMessage) {
                getCarTypeListener.failed(errorMessage);
                getCarTypeListener.requestFinish();
            }
        });
    }
}
