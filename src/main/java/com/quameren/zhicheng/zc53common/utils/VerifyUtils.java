/*
 * Static checks on user input and bit flags, each one boolean expression.
 */
package com.quameren.zhicheng.zc53common.utils;

import android.text.TextUtils;

/**
 * 输入校验
 */
public class VerifyUtils {

    /**
     * targets中是否包含flag位, 如CarState.changeTo返回的变化位
     */
    public static boolean isExist(int targets, int flag) {
        // Every bit of flag must be set, so a multi-bit flag needs all of them; a flag of 0 is
        // always true.
        return (targets & flag) == flag;
    }

    /**
     * 手机号: 1开头的11位数字
     */
    public static boolean validateMobileNum(String mobile) {
        // matches tests the whole string, so exactly 11 digits are needed; null and empty fail
        // before it.
        return !TextUtils.isEmpty(mobile) && mobile.matches("1\\d{10}");
    }

    /**
     * 密码整体匹配regex, 如"\\w{6,16}"为6到16位字母、数字或下划线
     */
    public static boolean validatePassword(String password, String regex) {
        return !TextUtils.isEmpty(password) && password.matches(regex);
    }
}
