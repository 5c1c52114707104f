/*
 * Loads car type data level by level and saves the chosen style. Each lookup answers through a
 * GetCarTypeListener proxy typed by its payload.
 */
package com.quameren.zhicheng.zc3provider;

import com.quameren.zhicheng.zc3provider.listener.CarStyleSetListener;
import com.quameren.zhicheng.zc3provider.listener.GetCarTypeListener;
import com.quameren.zhicheng.zc51model.CarBrand;
import com.quameren.zhicheng.zc51model.CarBrands;
import com.quameren.zhicheng.zc51model.CarModel;
import com.quameren.zhicheng.zc51model.CarStyle;

/**
 * 车品牌类型Provider
 *
 */
public interface CarTypeProvider {

    void getCarBrand(ProviderProxyListener<GetCarTypeListener<CarBrand>> listenerProxy);

    void getCarBrands(ProviderProxyListener<GetCarTypeListener<CarBrands>> listenerProxy);

    /**
     * Models are looked up by a brand id, and styles by a model id, so a brand must be chosen
     * first.
     */
    void getCarModel(String carBrandId, ProviderProxyListener<GetCarTypeListener<CarModel>> listenerProxy);

    void getCarStyle(String carModelId, ProviderProxyListener<GetCarTypeListener<CarStyle>> listenerProxy);

    /**
     * The style id saved here is reported through its own CarStyleSetListener.
     */
    void setCarStyle(String styleId, ProviderProxyListener<CarStyleSetListener> listenerProxy);

}
