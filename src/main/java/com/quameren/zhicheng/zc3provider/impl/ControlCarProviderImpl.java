/*
 * Sends remote car commands (engine, lock, trunk, horn and light) and status queries through
 * injected request objects. Each call sets any field the request needs and then passes the
 * caller's callback to httpExecute. Command requests are injected as Lazy, so each one is created
 * on its first get() and that same instance is reused afterwards; the car-state request is
 * injected directly. The cancel methods call httpCancel on those same shared instances, which is
 * how a cancel reaches a request that is still in flight.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.ControlCarProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc41protocol.request.CarStateRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdEngineRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdHornLightRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdLockRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdStateRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdTrunkRequest;
import com.quameren.zhicheng.zc41protocol.response.CarStateResponse;

import dagger.Lazy;

import javax.inject.Inject;

public class ControlCarProviderImpl extends AbsProvider implements ControlCarProvider {

    public ControlCarProviderImpl(Context context) {
        super(context);
    }

    @Override
    protected void injectClass(ProviderComponent component) {
        // The component fills the @Inject fields below. Until it has run they are null, and every
        // method in this class would throw NullPointerException.
        component.inject(this);
    }

    @Inject
    Lazy<CmdEngineRequest> cmdEngineRequest;
    @Inject
    Lazy<CmdLockRequest> cmdLockRequest;
    @Inject
    Lazy<CmdHornLightRequest> cmdHornLightRequest;
    @Inject
    Lazy<CmdTrunkRequest> cmdTrunkRequest;
    @Inject
    Lazy<CmdStateRequest> cmdStateRequest;
    @Inject
    CarStateRequest carStateRequest;

    /**
     * 开关引擎
     */
    @Override
    public void controlEngine(String power, HttpCallback httpCallback) {
        // The cached request is reused, so the flag set here replaces whatever an earlier call
        // stored. The value is passed through as given.
        CmdEngineRequest request = cmdEngineRequest.get();
        request.setFlag(power);
        request.httpExecute(httpCallback);
    }

    /**
     * 开关车门
     */
    @Override
    public void controlLock(String lock, HttpCallback httpCallback) {
        CmdLockRequest request = cmdLockRequest.get();
        request.setFlag(lock);
        request.httpExecute(httpCallback);
    }

    /**
     * 开关后备箱
     */
    @Override
    public void controlTrunk(HttpCallback httpCallback) {
        CmdTrunkRequest request = cmdTrunkRequest.get();
        request.httpExecute(httpCallback);
    }

    /**
     * 鸣笛闪灯
     */
    @Override
    public void controlHornLight(HttpCallback httpCallback) {
        CmdHornLightRequest request = cmdHornLightRequest.get();
        request.httpExecute(httpCallback);
    }

    /**
     * 获取车辆状态
     */
    @Override
    public void getCarState(HttpCallback<CarStateRequest, CarStateResponse> httpCallback) {
        carStateRequest.httpExecute(httpCallback);
    }

    /**
     * 取消车辆状态获取
     */
    @Override
    public void cancelCarState() {
        // Cancels the same instance that getCarState executed, since the field holds one injected
        // object.
        carStateRequest.httpCancel();
    }

    /**
     * 取消控车状态获取
     */
    @Override
    public void cancelControlState() {
        // If getControlState was never called, get() creates the request here only so that it can
        // be cancelled.
        cmdStateRequest.get().httpCancel();
    }

    /**
     * 取消控车
     */
    @Override
    public void cancelControl() {
        // Each get() returns the instance the matching control method used, or creates a fresh one
        // if that command was never sent.
        cmdEngineRequest.get().httpCancel();
        cmdLockRequest.get().httpCancel();
        cmdHornLightRequest.get().httpCancel();
        cmdTrunkRequest.get().httpCancel();
    }

    /**
     * 获取控车状态的接口
     */
    @Override
    public void getControlState(String device, HttpCallback httpCallback) {
        CmdStateRequest request = cmdStateRequest.get();
        // The device is set before execution because the request reads its fields when httpExecute
        // runs.
        request.setDevice(device);
        request.httpExecute(httpCallback);
    }
}
