/*
 * Issues and cancels car location requests. The response or error arrives through the
 * HttpCallback, which CarSafeProcessorImpl uses to update its stored location.
 */
package com.quameren.zhicheng.zc3provider;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc41protocol.request.CarLocationRequest;
import com.quameren.zhicheng.zc41protocol.response.CarLocationResponse;

public interface CarSafeProvider {

    /**
     * @ 请求 车辆位置
     */
    void requestCarLocation(HttpCallback<CarLocationRequest, CarLocationResponse> callback);

    /**
     * @ 取消 车辆位置请求
     */
    void cancelCarLocationRequest();

}
