/*
 * Encrypts and decrypts strings through Des3Utils with a key that SecurityRule obtains for the
 * given Context. Null or empty input returns an empty string without reading the key.
 */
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
        final byte[] secretKey = SecurityRule.secretKey(context);
        final byte[] encrypted = Des3Utils.encryptMode(secretKey, source.getBytes());
        return Des3Utils.encryptString(encrypted);
    }

    public static String decrypt2String(Context context, String source) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        final byte[] secretKey = SecurityRule.secretKey(context);
        // Reverses encrypt2String: the text is turned back into bytes before decryption, so it
        // expects text produced by that method.
        final byte[] decrypted = Des3Utils.decryptMode(secretKey, Des3Utils.encryptStringToByte(source));
        return Des3Utils.decryptString(decrypted);
    }
}
