/*
 * Remote car control: commands for the lock, trunk, horn and lights, and engine, plus queries for
 * car state and command state, and three cancel methods of different scope. The command methods
 * take an untyped HttpCallback. The state queries use typed request and response pairs.
 */
package com.quameren.zhicheng.zc3provider;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc41protocol.request.CarStateRequest;
import com.quameren.zhicheng.zc41protocol.request.CmdStateRequest;
import com.quameren.zhicheng.zc41protocol.response.CarStateResponse;
import com.quameren.zhicheng.zc41protocol.response.CmdStateResponse;

public interface ControlCarProvider{

    /**
     * @ 操作类型 锁车
     */
    String CMD_LOCK = "1";
    /**
     * @ 操作类型 开锁
     */
    String CMD_UNLOCK = "0";
    /**
     * @ 操作类型 启动发动机
     */
    String CMD_ENGINE_OPEN = "1";
    /**
     * @ 操作类型 停止发动机
     */
    String CMD_ENGINE_CLOSE = "0";
    /**
     * @ 设备类型 车门锁
     */
    String DEV_LOCK = "door";
    /**
     * @ 设备类型 喇叭和闪灯
     */
    String DEV_HORN_LIGHT = "whistleAndFlash";
    /**
     * @ 设备类型 后备箱
     */
    String DEV_TRUNK = "trunk";
    /**
     * @ 设备类型 发动机
     */
    String DEV_ENGINE = "engine";


    /**
     * @ 控制车锁
     */
    void controlLock(String cmdType, HttpCallback callback);


    /**
     * @ 控制后备箱
     */
    void controlTrunk(HttpCallback callback);


    /**
     * @ 控制喇叭和闪灯
     */
    void controlHornLight(HttpCallback callback);

    /**
     * @ 控制发动机
     */
    void controlEngine(String cmdType, HttpCallback callback);


    /**
     * @ 获取车辆状态
     */
    void getCarState(HttpCallback<CarStateRequest, CarStateResponse> callback);

    /**
     * @ 查询控制指令状态
     */
    void getControlState(String cmdType, HttpCallback<CmdStateRequest, CmdStateResponse> callback);

    /**
     * @ 取消 所有请求
     */
    void cancelControl();

    /**
     * @ 取消 控制车请求
     */
    void cancelControlState();


    /**
     * @ 取消 获取车当前状态
     */
    void cancelCarState();

}
