package com.quameren.zhicheng.zc2processor.safe;

import com.quameren.zhicheng.zc2processor.abs.IProcessor;
import com.quameren.zhicheng.zc51model.CLocation;

/**
 * @ 车辆安全
 *
 */
public interface CarSafeProcessor extends IProcessor{

    /**
     * @ 获取车辆位置!
     */
    CLocation getCarLocation();

    /**
     * @ 清除车辆位置!
     */
    void cleanCarLocation();

    /**
     * @ 刷新车辆位置
     */
    void refreshCarLocation();

    /**
     * @ 用户进入页面, 第一次请求车辆位置
     */
    void firstRequestCarLocation();
}
