package com.quameren.zhicheng.zc53common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quameren.security.Des3Utils;
import com.quameren.security.SecurityRule;

public class SecurityUtils {
    public static String encrypt2String(Context context, String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        final byte[] mySecuKey = SecurityRule.secretKey(context);
        final byte[] resultByte = Des3Utils.encryptMode(mySecuKey, source.getBytes());
        final String resultStr = Des3Utils.encryptString(resultByte);
        return resultStr;
    }

    public static String decrypt2String(Context context, String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        final byte[] mySecuKey = SecurityRule.secretKey(context);
        final byte[] resultByte = Des3Utils.decryptMode(mySecuKey, Des3Utils.encryptStringToByte(source));
        final String resultStr = Des3Utils.decryptString(resultByte);
        return resultStr;
    }
}
