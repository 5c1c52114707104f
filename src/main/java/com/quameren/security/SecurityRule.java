/*
 * Caches the native secret key, and fetches it again only while the cached array is null or empty.
 */
package com.quameren.security;

import android.content.Context;

public class SecurityRule {

    static byte[] secretKey;

    public static byte[] secretKey(Context context) {
        if (secretKey == null || secretKey.length == 0) {
            secretKey = SecuritySource.getSecretKey(context);
        }
        return secretKey;
    }

}
