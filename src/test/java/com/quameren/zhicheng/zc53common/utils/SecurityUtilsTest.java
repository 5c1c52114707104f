/*
 * Runs a round trip through SecurityUtils under the Robolectric application context. An account
 * string is encrypted, the result must be neither empty nor the plain text, and decrypting it must
 * give back the same string.
 */
package com.quameren.zhicheng.zc53common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 3DES through SecurityUtils with the key from the native library Security. */
@RunWith(RobolectricTestRunner.class)
public class SecurityUtilsTest {

    @Test
    public void encryptsAndDecryptsWithTheNativeKey() {
        Context context = RuntimeEnvironment.getApplication();
        String account = "13800138000";
        String encrypted = SecurityUtils.encrypt2String(context, account);
        assertNotEquals(account, encrypted);
        assertNotEquals("", encrypted);
        assertEquals(account, SecurityUtils.decrypt2String(context, encrypted));
    }
}
