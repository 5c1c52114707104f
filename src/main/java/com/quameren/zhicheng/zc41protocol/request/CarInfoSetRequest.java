/*
 * Sends updated car details as a POST to UrlConstants.UPDATE_CAR_INFO. Callers set any of the four
 * optional fields through the setters before request is called. request then writes only the
 * non-null fields into a JSON object, which is sent with getCharSet and answered by a
 * CommonResponse.
 */
package com.quameren.zhicheng.zc41protocol.request;

import com.fensator.asshttp.RequestContent;
import com.fensator.asshttp.exception.RequestException;
import com.quameren.zhicheng.zc41protocol.UrlConstants;
import com.quameren.zhicheng.zc41protocol.response.CommonResponse;

import dagger.Lazy;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新车辆的信息到后台
 */
public class CarInfoSetRequest extends BasePostRequest<CommonResponse> {

    /**
     * 车牌号，可选属性
     */
    private String licensePlate;
    /**
     * 设备号，可选属性
     */
    private String ein;
    /**
     * vin码，可选属性
     */
    private String vin;
    /**
     * 购买日期，可选属性
     */
    private String boughtDate;

    @Inject
    public CarInfoSetRequest(Lazy<CommonResponse> response) {
        super(response);
    }

    /**
     * 设置车牌号，可选属性
     * @param licensePlate 车牌号
     */
    public void setLicensePlate(String licensePlate) {
        // Setters may be called in any order and any number of times; the last value set before
        // request is what gets sent, and setting null drops the key again.
        this.licensePlate = licensePlate;
    }

    /**
     * 设置设备号，可选属性
     * @param ein 设备号
     */
    public void setEin(String ein) {
        this.ein = ein;
    }

    /**
     * vin码，可选属性
     * @param vin vin码
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * 购买日期，可选属性
     * @param boughtDate 购买日期
     */
    public void setBoughtDate(String boughtDate) {
        this.boughtDate = boughtDate;
    }

    @Override
    public int requestMethod() {
        return Method.POST;
    }

    @Override
    public String getRequestUrl() {
        return UrlConstants.UPDATE_CAR_INFO;
    }

    @Override
    public RequestContent request() throws RequestException {
        // Each key is added only when its field is set, so an unset field is left out rather than
        // sent as null; with only vin set to "ABC", the body is {"vin":"ABC"}.
        JSONObject jo = new JSONObject();
        try {
            if (licensePlate != null) {
                jo.put("licensePlate", licensePlate);
            }
            if (ein != null) {
                jo.put("ein", ein);
            }
            if (vin != null) {
                jo.put("vin", vin);
            }
            if (boughtDate != null) {
                jo.put("boughtDate", boughtDate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new RequestContent(jo, getCharSet());
    }

    @Override
    public CommonResponse getResponse() {
        return response.get();
    }
}
