/*
 * Exercises input rules, account persistence, car-state merging and model ordering under
 * Robolectric, so preferences and the App's component are real. The account test writes through
 * the component's provider, then builds a second provider on the same app to read the stored
 * values back.
 */
package com.quameren.zhicheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.impl.UserAuthProviderImpl;
import com.quameren.zhicheng.zc41protocol.ProtocolStatic;
import com.quameren.zhicheng.zc51model.CarBrand;
import com.quameren.zhicheng.zc51model.CarBrands;
import com.quameren.zhicheng.zc51model.CarState;
import com.quameren.zhicheng.zc51model.CarStyle;
import com.quameren.zhicheng.zc53common.utils.MD5Utils;
import com.quameren.zhicheng.zc53common.utils.VerifyUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the account, control and car info jobs rest on, through the providers the app's components build. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Test
    public void verifyUtilsAcceptsAndRefuses() {
        // Eleven digits starting with 1 pass; the next three fail on length (ten digits), on the
        // first digit and on emptiness.
        assertTrue(VerifyUtils.validateMobileNum("13800138000"));
        assertFalse(VerifyUtils.validateMobileNum("1380013800"));
        assertFalse(VerifyUtils.validateMobileNum("23800138000"));
        assertFalse(VerifyUtils.validateMobileNum(""));
        // Six word characters pass and five fail the 6-to-16 length; the MD5 line compares against
        // the known lowercase-hex digest of that string.
        assertTrue(VerifyUtils.validatePassword("abc_123", "\\w{6,16}"));
        assertFalse(VerifyUtils.validatePassword("abc12", "\\w{6,16}"));
        // 0b110 contains bit 0b100; 0b010 does not.
        assertTrue(VerifyUtils.isExist(0b110, 0b100));
        assertFalse(VerifyUtils.isExist(0b010, 0b100));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.md5("123456"));
    }

    @Test
    public void storedAccountIsEncryptedAndKeptAcrossRestart() {
        App app = (App) RuntimeEnvironment.getApplication();
        UserAuthProvider userAuth = app.getAppComponent().getUserAuthProvider();
        ((UserAuthProviderImpl) userAuth).saveUserName("13800138000");
        userAuth.savePassword("123456");
        userAuth.saveCookie("tboxUcCookie=abc");
        // Reading the raw preference under user_name shows the name is not kept as plain text.
        String stored = PreferenceManager.getDefaultSharedPreferences(app).getString("user_name", "");
        assertNotEquals("13800138000", stored);

        // a provider made afresh, as after the app restarts, reads the same account
        ProtocolStatic.userName = null;
        // With the static name cleared just before, the checks below show initUserHttpCache
        // reloads it from preferences.
        UserAuthProvider restarted = new UserAuthProviderImpl(app);
        restarted.initUserHttpCache();
        assertEquals("13800138000", restarted.getUserName());
        assertEquals("13800138000", ProtocolStatic.userName);
        // The static password holds the MD5 of the plain password, not the password itself.
        assertEquals(MD5Utils.md5("123456"), ProtocolStatic.userPwd);
        assertTrue(restarted.isLogin());
    }

    @Test
    public void partialCarStateWithATrunkCountdownStillMerges() {
        CarState current = CarState.defaultState();
        CarState incoming = new CarState();
        // Only the trunk countdown and time are set; every other field keeps its new-object
        // default, and the merge must still copy time.
        incoming.trunkStartTimeout = 120;
        incoming.time = "2026-12-17 10:00:00";
        current.changeTo(incoming);
        assertEquals("2026-12-17 10:00:00", current.time);
    }

    @Test
    public void brandsAndStylesWithEqualKeysCompareEqual() {
        // Fresh objects with default keys must order as equal.
        assertEquals(0, new CarBrand().compareTo(new CarBrand()));
        assertEquals(0, new CarBrands().compareTo(new CarBrands()));
        CarStyle older = new CarStyle();
        CarStyle newer = new CarStyle();
        older.year = newer.year = 2015;
        assertEquals(0, older.compareTo(newer));
        newer.year = 2016;
        // Styles order by year ascending, and compareTo returns exactly -1 or 1, not just any
        // sign.
        assertEquals(-1, older.compareTo(newer));
        assertEquals(1, newer.compareTo(older));
    }
}
