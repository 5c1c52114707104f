/*
 * Pairs an imei with a flag string.
 */
package com.quameren.zhicheng.zc51model;

import android.text.TextUtils;

public class ValidateCode {
    public String imei;

    public String flag;

    /**
     * True when imei is neither null nor empty, per TextUtils.isEmpty.
     */
    public boolean isBindImei(){
        return !TextUtils.isEmpty(imei);
    }
}
