package com.quameren.zhicheng.zc2processor.safe;

import com.quameren.zhicheng.zc51model.CLocation;

/**
 * @ 车辆安全 监听器
 */
public interface CarSafeListener {

    /**
     * @ 请求成功
     */
    void success();

    /**
     * @ 错误消息
     */
    void failed(String msg);

    /**
     * @ 开始请求数据!
     */
    void requestStart();

    /**
     * @ 结束请求数据
     */
    void requestFinish();

    /**
     * @ 车辆位置改变回调
     */
    void moveLocation(CLocation location);

}
