/*
 * Parses a vehicle-info body into CarInfo: five plain keys are copied as strings only when
 * present, and Gson maps the nested vehicleStyle value into brand, style and model objects. A
 * failure at any step is logged and leaves only the fields set before it.
 */
package com.quameren.zhicheng.zc41protocol.response;

import android.text.TextUtils;

import com.quameren.zhicheng.zc51model.CarBrand;
import com.quameren.zhicheng.zc51model.CarInfo;
import com.quameren.zhicheng.zc51model.CarModel;
import com.quameren.zhicheng.zc51model.CarStyle;
import com.google.gson.Gson;

import javax.inject.Inject;

import org.json.JSONObject;

public class CarInfoGetResponse extends BaseResponse {

    public CarInfo mCarInfo;

    @Inject
    CarInfoGetResponse() {
    }

    @Override
    public void doResponse(String entity) {
        if (!TextUtils.isEmpty(entity)) {
            // An empty body leaves the previous mCarInfo in place; otherwise a new object replaces
            // it, so fields missing from this body are not carried over.
            mCarInfo = new CarInfo();
            try {
                JSONObject jsonObject = new JSONObject(entity);
                if (jsonObject.has("vehicleId")) {
                    mCarInfo.vehicleId = jsonObject.getString("vehicleId");
                }
                if (jsonObject.has("licensePlate")) {
                    mCarInfo.licensePlate = jsonObject.getString("licensePlate");
                }
                if (jsonObject.has("vin")) {
                    mCarInfo.vin = jsonObject.getString("vin");
                }
                if (jsonObject.has("ein")) {
                    mCarInfo.ein = jsonObject.getString("ein");
                }
                if (jsonObject.has("boughtDate")) {
                    mCarInfo.boughtDate = jsonObject.getString("boughtDate");
                }
                if (jsonObject.has("vehicleStyle")) {
                    // The same vehicleStyle text goes to Gson three times, and each model type
                    // takes the fields it declares.
                    String vehicleStyle = jsonObject.getString("vehicleStyle");
                    Gson gson = new Gson();
                    mCarInfo.mCarBrand = gson.fromJson(vehicleStyle, CarBrand.class);
                    mCarInfo.mCarStyle = gson.fromJson(vehicleStyle, CarStyle.class);
                    mCarInfo.mCarModel = gson.fromJson(vehicleStyle, CarModel.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
