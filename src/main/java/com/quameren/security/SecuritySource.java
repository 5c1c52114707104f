/*
 * Loads the native Security library when the class is loaded and exposes its key lookup.
 */
package com.quameren.security;

import android.content.Context;

class SecuritySource {

    static {
        System.loadLibrary("Security");
    }

    public native static byte[] getSecretKey(Context context);

}
