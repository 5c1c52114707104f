/*
 * Public-field holder for one vehicle's ids, plate, vin, chosen brand, model and style, and bought
 * date.
 */
package com.quameren.zhicheng.zc51model;

public class CarInfo {

    public String ein;

    public String vehicleId;

    public String licensePlate;

    public String vin;

    public CarBrand mCarBrand;

    public CarModel mCarModel;

    public CarStyle mCarStyle;

    public String boughtDate;

    public CarInfo() {
    }
}
