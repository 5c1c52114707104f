/*
 * Declares a getter for each list adapter; the two MessageAdapter getters differ only by their
 * @Named qualifiers, system and security.
 */
package com.quameren.zhicheng.zc52view.adapter;

import javax.inject.Named;

public interface AdapterCage {

    CarBrandsAdapter getCarBrandsAdapter();

    CarStyleAdapter getCarStyleAdapter();

    CarModelAdapter getCarModelAdapter();

    CarBrandAdapter getCarBrandAdapter();

    CarStartHistoryAdapter getCarStartHistoryAdapter();
    // 系统通知
    @Named("system")
    MessageAdapter getSystemMessageAdapter();
    // 防盗通知
    @Named("security")
    MessageAdapter getSecurityMessageAdapter();


}
