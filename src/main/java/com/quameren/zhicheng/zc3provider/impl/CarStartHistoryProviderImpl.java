/*
 * Loads pages of car start history over HTTP and delivers the list to a listener. Both public
 * query methods go through findDataById. That method writes the id and a fixed size of "10" onto
 * one injected CarStartHistoryRequest, signals requestStart and executes the request. Every reply
 * then ends in updateData or failed, followed by requestFinish.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.CarStartHistoryProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;
import com.quameren.zhicheng.zc3provider.listener.CarStartHistoryListener;
import com.quameren.zhicheng.zc41protocol.request.CarStartHistoryRequest;
import com.quameren.zhicheng.zc41protocol.response.CarStartHistoryResponse;

import javax.inject.Inject;

public class CarStartHistoryProviderImpl extends AbsProvider implements CarStartHistoryProvider {

    /**
     * Page size, sent as a string on every query.
     */
    static final String MAX_SIZE = "10";

    @Inject
    CarStartHistoryRequest carStartHistoryRequest;

    @Override
    public void findLatestData(ProviderProxyListener<CarStartHistoryListener> listener) {
        // The latest-data query is the id query with the id fixed at "-1".
        findDataById("-1", listener);
    }

    @Override
    public void findDataById(String id, ProviderProxyListener<CarStartHistoryListener> listener) {
        final CarStartHistoryListener cshListener = getProxyListener(listener);
        // The request object is shared by all calls on this provider. Each call overwrites the id
        // and size left by the previous call before httpExecute sends them.
        carStartHistoryRequest.setId(id);
        carStartHistoryRequest.setSize(MAX_SIZE);
        cshListener.requestStart();
        carStartHistoryRequest.httpExecute(new HttpCallback<CarStartHistoryRequest, CarStartHistoryResponse>() {
            @Override
            public void onResponse(CarStartHistoryResponse iResponse) {
                if (iResponse.isSuccessful()){
                    cshListener.updateData(iResponse.list);
                } else {
                    cshListener.failed(iResponse.errorMsg);
                }
                // Sent after both branches, so the listener sees a finish for every response.
                cshListener.requestFinish();
            }

            @Override
            public void onFailure(CarStartHistoryRequest request, String errorMessage) {
                cshListener.failed(errorMessage);
                cshListener.requestFinish();
            }
        });
    }

    @Override
    protected void injectClass(ProviderComponent providerComponent) {
        providerComponent.inject(this);
    }

    public CarStartHistoryProviderImpl(Context context) {
        super(context);
    }
}
