/*
 * Drives the login, registration, password-reset and logout screens through their widgets under
 * Robolectric, against a VehicleService obtained once from StandIn, and checks toasts, stored
 * preferences, the auth provider's state and which activity is started next. The helpers look up
 * views on the topmost page of the login container, so clicks and typing reach the page currently
 * shown rather than a hidden page with the same ids. They also idle the main looper so posted work
 * runs before assertions. Each test seeds its own account under a distinct phone number on the
 * shared service. Server round trips are awaited with StandIn.waitFor on a toast, a finishing flag
 * or a view appearing.
 */
package com.quameren.zhicheng.zc1main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quameren.zhicheng.App;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.StandIn;
import com.quameren.zhicheng.zc1main.activity.BindActivity;
import com.quameren.zhicheng.zc1main.activity.LoginActivity;
import com.quameren.zhicheng.zc1main.activity.MainActivity;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc52view.ActionEditText;
import com.quameren.zhicheng.zc52view.dialog.LogoutDialogFragment;
import com.quameren.zhicheng.zc53common.utils.MD5Utils;
import com.quameren.zhicheng.zc53common.utils.SecurityUtils;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vehicleservice.VehicleService;

/** Jobs 2, 3 and 4: log in and out, register with the captcha, find and reset the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Set once before any test and shared by all of them; the tests seed accounts on it with
     * addAccount and read sent captchas back from it with lastCaptcha.
     */
    static VehicleService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        service = StandIn.get();
    }

    private static void idle() {
        // Runs every task already queued on the main looper, so handlers and posted UI updates
        // complete before the next step inspects views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen on top: the main window, or the login screen's topmost page. */
    private static View top(Activity activity) {
        // The login activity stacks its pages in this container, and the last child is the one on
        // top. Other activities have no such container, so the lookup gives null and the whole
        // window is searched instead.
        ViewGroup pages = activity.findViewById(R.id.login_container);
        return pages == null ? activity.getWindow().getDecorView() : pages.getChildAt(pages.getChildCount() - 1);
    }

    private static void click(Activity activity, int id) {
        StandIn.click(top(activity).findViewById(id));
    }

    private static void type(Activity activity, int id, String text) {
        // An id may resolve to the custom ActionEditText or to a plain EditText; the branch casts
        // to whichever one it is before setting the text.
        Object field = top(activity).findViewById(id);
        if (field instanceof ActionEditText) {
            ((ActionEditText) field).setText(text);
        } else {
            ((EditText) field).setText(text);
        }
    }

    /** Presses the submit icon at the right of the password field, as a person submits. */
    private static void pressLogin(Activity login) {
        // The ivAET child inside the password ActionEditText is the submit icon, so the login
        // request starts from the field itself. The idle then lets the refusal toast or the
        // loading dialog appear.
        top(login).findViewById(R.id.etPassword).findViewById(R.id.ivAET).performClick();
        idle();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The login screen, opened from the main screen's login tip as a person opens it. */
    private static LoginActivity openLoginFromMain(MainActivity main) {
        click(main, R.id.btnAuthTips);
        // Robolectric records started activities but does not launch them. The intent is taken
        // from the shadow and the login activity is built from it, so it gets whatever extras the
        // main screen put in.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idle();
        return login;
    }

    private static void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.etUserName, phone);
        type(login, R.id.etPassword, password);
        pressLogin(login);
    }

    private static UserAuthProvider userAuth() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().getUserAuthProvider();
    }

    @Test
    public void logInFromMainStoresAccountAndShowsMainLoggedIn() {
        String phone = "13911110001";
        // The account is stored with the MD5 digest of the password, the same value later expected
        // in the user_password preference.
        service.addAccount(phone, MD5Utils.md5("abc123"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        LoginActivity login = openLoginFromMain(main);

        logIn(login, phone, "abc123");
        // Success finishes the login activity, so isFinishing becomes true only once the server's
        // reply has been handled.
        StandIn.waitFor(login::isFinishing);

        assertEquals(string(R.string.login_success), StandIn.toast());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        String storedName = prefs.getString("user_name", "");
        // The stored name must differ from the phone yet decrypt back to it, so the name is kept
        // encrypted, while the password is kept as its MD5 digest.
        assertNotEquals(phone, storedName);
        assertEquals(phone, SecurityUtils.decrypt2String(RuntimeEnvironment.getApplication(), storedName));
        assertEquals(MD5Utils.md5("abc123"), prefs.getString("user_password", ""));
        assertTrue(userAuth().isLogin());
        // first log in without a bound terminal: the bind screen follows
        assertEquals(BindActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Lets the main screen redraw after the login. Its window then shows the bind button and
        // the not-bound tip, and the settings tab offers logout.
        idle();
        List<String> texts = StandIn.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(string(R.string.bind)));
        assertTrue(texts.toString(), texts.contains(string(R.string.not_bind_tips)));
        click(main, R.id.btnMainTabSetting);
        texts = StandIn.texts(main.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(string(R.string.logout_account)));
    }

    @Test
    public void logInRefusalsShowWhyAndKeepTheScreen() {
        String phone = "13911110002";
        service.addAccount(phone, MD5Utils.md5("abc123"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();

        // an empty field is refused on the phone: no request, no loading dialog
        logIn(login, "", "abc123");
        // Each empty field gets its own toast. The missing loading dialog fragment checked below
        // shows that no request was sent.
        assertEquals(string(R.string.mobile_number_is_null), StandIn.toast());
        logIn(login, phone, "");
        assertEquals(string(R.string.password_is_null), StandIn.toast());
        assertNull(login.getSupportFragmentManager().findFragmentByTag("loadingDialogFragment"));

        // a wrong password: the server's message, the password cleared, still logged out
        logIn(login, phone, "abc999");
        // The server's wrong-password message is matched as a literal string, and waitFor keeps
        // polling until that toast is shown.
        StandIn.waitFor(() -> "密码错误".equals(StandIn.toast()));
        // After the refusal the password field is emptied and the screen stays open, so the person
        // can type the password again.
        assertEquals("", ((ActionEditText) login.findViewById(R.id.etPassword)).getText().toString());
        assertFalse(login.isFinishing());
        assertFalse(userAuth().isLogin());
    }

    @Test
    public void registerWithTheSmsCaptchaThenLogIn() {
        String phone = "13911110003";
        // A second, already registered number is used to check the taken-number path, apart from
        // the number this test registers.
        service.addAccount("13911110013", MD5Utils.md5("abc123"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        click(login, R.id.btnRegister);

        // a phone number already taken gets no captcha
        type(login, R.id.etRegisterUser, "13911110013");
        click(login, R.id.btnRegisterGetCode);
        StandIn.waitFor(() -> "主人~手机号已使用，请换个试试吧".equals(StandIn.toast()));
        // lastCaptcha gives null, so the service issued no captcha for the taken number.
        assertNull(service.lastCaptcha("13911110013"));

        type(login, R.id.etRegisterUser, phone);
        click(login, R.id.btnRegisterGetCode);
        StandIn.waitFor(() -> string(R.string.send_validate_code_success).equals(StandIn.toast()));
        String captcha = service.lastCaptcha(phone);

        // a wrong captcha is refused by the server and shown
        type(login, R.id.etRegisterPassword, "new_pw1");
        // Chooses a code that always differs from the real captcha: if the captcha is 000000 the
        // test types 111111, otherwise 000000.
        type(login, R.id.etRegisterCode, "000000".equals(captcha) ? "111111" : "000000");
        click(login, R.id.btnRegister);
        StandIn.waitFor(() -> "验证码有误".equals(StandIn.toast()));

        // The phone and password fields stay filled in; only the code is replaced before the form
        // is submitted again.
        type(login, R.id.etRegisterCode, captcha);
        click(login, R.id.btnRegister);
        StandIn.waitFor(() -> string(R.string.register_success).equals(StandIn.toast()));
        idle();

        // back on the login screen with the new account filled in
        assertEquals(phone, ((ActionEditText) login.findViewById(R.id.etUserName)).getText().toString());
        // The password is not typed again, so this login succeeds only if the return from
        // registration also filled in new_pw1.
        pressLogin(login);
        StandIn.waitFor(login::isFinishing);
        assertTrue(userAuth().isLogin());
    }

    @Test
    public void findAndResetPasswordThenLogInWithTheNewOne() {
        String phone = "13911110004";
        service.addAccount(phone, MD5Utils.md5("abc123"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        click(login, R.id.tvForgetPassword);
        type(login, R.id.etFindPwd, phone);
        click(login, R.id.btnFindPwd);
        // The reset page is pushed only after the number is accepted, so the test waits until the
        // reset page's submit button is on the top page.
        StandIn.waitFor(() -> top(login).findViewById(R.id.btnResetSubmit) != null);
        idle();

        type(login, R.id.etResetPassword, "reset_pw2");
        // The captcha the service sent for this phone is read straight from it and typed in, as if
        // it had come by SMS.
        type(login, R.id.etResetCode, service.lastCaptcha(phone));
        click(login, R.id.btnResetSubmit);
        StandIn.waitFor(() -> string(R.string.password_modify_success).equals(StandIn.toast()));
        idle();

        // back on the login screen: the old password is refused, the new one accepted
        logIn(login, phone, "abc123");
        // After the reset, the old password gets the same wrong-password message as any bad
        // password.
        StandIn.waitFor(() -> "密码错误".equals(StandIn.toast()));
        logIn(login, phone, "reset_pw2");
        StandIn.waitFor(login::isFinishing);
        assertTrue(userAuth().isLogin());
    }

    @Test
    public void logOutFromSettingsClearsTheStoredAccount() throws Exception {
        String phone = "13911110005";
        // Logs in without going through the screens, so the main screen opens already logged in.
        StandIn.login(phone, "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, R.id.btnMainTabSetting);
        // On the settings tab, tvMSAuth opens the logout dialog; the account stays logged in until
        // the dialog is confirmed.
        click(main, R.id.tvMSAuth);

        // the logout waits for the person to confirm in the dialog
        LogoutDialogFragment dialog = (LogoutDialogFragment) main.getSupportFragmentManager().findFragmentByTag("logoutDialogFragment");
        assertTrue(userAuth().isLogin());
        dialog.getDialog().findViewById(R.id.btnLogoutConfirm).performClick();
        idle();
        // Logout finishes asynchronously. The test waits for the provider to report logged out,
        // then idles again so the screen updates run.
        StandIn.waitFor(() -> !userAuth().isLogin());
        idle();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The stored password and cookie read back as empty; because the default is also empty, a
        // removed key passes as well.
        assertEquals("", prefs.getString("user_password", ""));
        assertEquals("", prefs.getString("user_cookie", ""));
        assertEquals(string(R.string.logout_success), StandIn.toast());
        // After logout the main screen starts the login activity, and its own window switches to
        // the login entry.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(StandIn.texts(main.getWindow().getDecorView()).contains(string(R.string.login_account)));
    }
}
