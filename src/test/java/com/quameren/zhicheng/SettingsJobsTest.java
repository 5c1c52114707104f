/*
 * Drives settings screens end to end under Robolectric: each test logs in through StandIn against
 * one VehicleService shared by the class, opens a screen from MainActivity's my tab, acts on its
 * views and checks both the screen and the state kept by the service or the app's providers. Tests
 * use different phone numbers and IMEIs, so accounts on the shared service do not collide. Replies
 * are awaited by polling with StandIn.waitFor, and timed UI work is advanced on the main looper
 * with idle and idleFor. Toast checks count toasts shown so far, so waits name a running total.
 */
package com.quameren.zhicheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fensator.asshttp.HttpCallback;
import com.quameren.zhicheng.zc1main.activity.AboutActivity;
import com.quameren.zhicheng.zc1main.activity.AccountSecurityActivity;
import com.quameren.zhicheng.zc1main.activity.GestureVerifyActivity;
import com.quameren.zhicheng.zc1main.activity.MainActivity;
import com.quameren.zhicheng.zc1main.activity.PersonInfoActivity;
import com.quameren.zhicheng.zc1main.activity.PersonSettingActivity;
import com.quameren.zhicheng.zc1main.activity.WebActivity;
import com.quameren.zhicheng.zc1main.service.AppService;
import com.quameren.zhicheng.zc3provider.GesturePasswordProvider;
import com.quameren.zhicheng.zc3provider.PersonSettingProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc41protocol.request.LoginRequest;
import com.quameren.zhicheng.zc41protocol.response.LoginResponse;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vehicleservice.VehicleService;

/**
 * Jobs 11 to 15 from the main screen: person info, person and find-car settings with the alarm,
 * system password, gesture password, about and web page, network state and the offline dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Static, so one service lives for all tests of the class.
     */
    static VehicleService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        service = StandIn.get();
    }

    // ---- helpers ----

    static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Logged in and bound through the app's providers (most settings entries need both). */
    static UserAuthProvider loginAndBind(String phone, String imei) throws Exception {
        // Every account here uses the same password, which job 13 types as the old one.
        UserAuthProvider userAuth = StandIn.login(phone, "123456");
        // The driver code is "D" plus the IMEI, the value job 11 expects masked.
        StandIn.bind(imei, "D" + imei);
        return userAuth;
    }

    static MainActivity main() {
        // setup runs create, start and resume, so the screen is visible and clickable; each call
        // builds a new MainActivity.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks an entry of the main screen's "my" tab and starts the activity it asks for. */
    static <T extends Activity> T openFromSettings(int entry, Class<T> type) {
        MainActivity main = main();
        click(main, R.id.btnMainTabSetting);
        click(main, entry);
        // The entry only asks for an activity; started checks which one and builds it, since
        // Robolectric does not launch it.
        return started(main, type);
    }

    static <T extends Activity> T started(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, and building from it passes its extras to
        // the new activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * A click, then the main looper runs: ButterKnife's debouncing listeners take no other click
     * until the looper has run once after it.
     */
    static void click(Activity a, int id) {
        StandIn.click(a.findViewById(id));
    }

    static void idle() {
        // Runs every task already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screen's pending delays (toasts, cleared lines) run out. */
    static void idleFor(int seconds) {
        // The looper's clock moves forward, so delayed posts within that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void waitForToast(int count) {
        // Toast counts are cumulative within a test, so callers pass the running total they
        // expect.
        StandIn.waitFor(() -> ShadowToast.shownToastCount() >= count);
    }

    /** Draws through the numbered points (1 to 9, row by row) of a gesture pad, then lifts. */
    static void draw(View pad, int... points) {
        // Point 6 has column (6-1)%3 = 2 and row (6-1)/3 = 1, so it lands at 2.5 cells across and
        // 1.5 cells down.
        float cell = pad.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < points.length; i++) {
            x = (points[i] - 1) % 3 * cell + cell / 2;
            y = (points[i] - 1) / 3 * cell + cell / 2;
            // The first point is a DOWN and the rest MOVEs, with event times one millisecond
            // apart, so the pad sees one continuous drag.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // UP is sent at the last point's coordinates, and idle then lets whatever the pad posted
        // run before the caller checks the tips.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + points.length, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Logs in with the app's login request; returns null when accepted, else the server's message. */
    static String tryLogin(UserAuthProvider userAuth, String phone, String password) {
        // The callback may run off the test thread, so an AtomicReference carries the answer; an
        // empty string marks success so that null can mean no answer yet.
        AtomicReference<String> result = new AtomicReference<>();
        userAuth.sendLoginRequest(phone, false, password, new HttpCallback<LoginRequest, LoginResponse>() {
            @Override
            public void onResponse(LoginResponse response) {
                result.set(response.isSuccessful() ? "" : response.errorMsg);
            }

            @Override
            public void onFailure(LoginRequest request, String errorMessage) {
                result.set("failure: " + errorMessage);
            }
        });
        StandIn.waitFor(() -> result.get() != null);
        return result.get().isEmpty() ? null : result.get();
    }

    // ---- job 11 ----

    @Test
    public void personInfoShowsLoggedInAccount() throws Exception {
        loginAndBind("13911110001", "860000000000011");
        Activity info = openFromSettings(R.id.tvMSPersonInfo, PersonInfoActivity.class);
        // The phone shows its first three and last four digits around four stars; the 16-character
        // driver code keeps three leading and three trailing characters with ten stars between.
        assertEquals("139****0001", text(info, R.id.tvPIPhone));
        assertEquals("D86**********011", text(info, R.id.tvPIDriverCode));
    }

    // ---- job 12 ----

    @Test
    public void settingAndAlarmAreKeptByServiceAndShownAgain() throws Exception {
        loginAndBind("13911110002", "860000000000012");
        Activity a = openFromSettings(R.id.tvMSSetting, PersonSettingActivity.class);
        CheckBox upWindow = a.findViewById(R.id.cbUpWindow);
        CheckBox alarm = a.findViewById(R.id.cbAlert);
        // Before any change the page shows up-window on and alarm off.
        assertTrue(upWindow.isChecked());
        assertFalse(alarm.isChecked());

        StandIn.click(upWindow);
        // Each toggle waits for its success toast before the next click.
        waitForToast(1);
        assertEquals(app().getString(R.string.setting_success), StandIn.toast());
        idleFor(1);
        StandIn.click(alarm);
        waitForToast(2);
        assertEquals(app().getString(R.string.setting_success), StandIn.toast());
        idleFor(1);

        // The find-car page holds whistle and light; whistle is turned off first, so light is the
        // last one on.
        click(a, R.id.tvFindCar);
        CheckBox whistle = a.findViewById(R.id.cbWhistle);
        CheckBox light = a.findViewById(R.id.cbLight);
        StandIn.click(whistle);
        waitForToast(3);
        idleFor(1);
        // at least one of whistle and light stays on: refused before any request
        StandIn.click(light);
        // The toast is read right after the click with no wait, and light stays checked.
        assertEquals(app().getString(R.string.ps_light_or_whistle_is_open), StandIn.toast());
        assertTrue(light.isChecked());

        // the local copy goes (as at logout); the next log in brings the service's values back
        PersonSettingProvider settings = app().getAppComponent().getPersonSettingProvider();
        settings.clearPersonSetting();
        // Starting AppService's command brings the service's settings back; the wait ends once
        // up-window reads off, as changed above.
        Robolectric.buildService(AppService.class).create().startCommand(0, 1);
        StandIn.waitFor(() -> !settings.getPersonSetting(PersonSettingProvider.TYPE_UP_WINDOW));
        Activity again = openFromSettings(R.id.tvMSSetting, PersonSettingActivity.class);
        // Reopened, the page shows the service's values: up-window and whistle as changed above,
        // alarm as turned on, auto-lock untouched and on.
        assertFalse(((CheckBox) again.findViewById(R.id.cbUpWindow)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cbAlert)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cbAutoLock)).isChecked());
        click(again, R.id.tvFindCar);
        assertFalse(((CheckBox) again.findViewById(R.id.cbWhistle)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cbLight)).isChecked());
    }

    // ---- job 13 ----

    @Test
    public void changedPasswordIsWhatTheNextLoginAccepts() throws Exception {
        // account security needs a login only, no bound terminal
        UserAuthProvider userAuth = StandIn.login("13911110003", "123456");
        Activity a = openFromSettings(R.id.tvMSAccountSecurity, AccountSecurityActivity.class);
        click(a, R.id.tvASSystemPwd);

        // refused before any request
        type(a, R.id.etSPNewPwd, "abcdef");
        type(a, R.id.etSPConfirmPwd, "abcdef");
        click(a, R.id.btnSPSubmit);
        // An empty old password is the first rule checked.
        assertEquals(app().getString(R.string.current_pwd_is_not_null), StandIn.toast());
        type(a, R.id.etSPOldPwd, "123456");
        type(a, R.id.etSPConfirmPwd, "abcdeg");
        click(a, R.id.btnSPSubmit);
        // With the old password given, a confirmation differing by one letter is refused next.
        assertEquals(app().getString(R.string.new_pwd_and_again_is_different), StandIn.toast());
        // Later waits count from here, after the two local refusals.
        int shown = ShadowToast.shownToastCount();

        // a wrong old password: the service refuses and its message is shown
        type(a, R.id.etSPOldPwd, "654321");
        type(a, R.id.etSPConfirmPwd, "abcdef");
        click(a, R.id.btnSPSubmit);
        waitForToast(shown + 1);
        assertEquals("原密码错误", StandIn.toast());
        // The submit button still exists, so a refused change leaves the form open.
        assertNotNull(a.findViewById(R.id.btnSPSubmit));
        idleFor(1);

        type(a, R.id.etSPOldPwd, "123456");
        click(a, R.id.btnSPSubmit);
        waitForToast(shown + 2);
        assertEquals(app().getString(R.string.update_success), StandIn.toast());
        idle();
        // After success and a looper run, the form's submit button is gone from the activity's
        // views.
        assertNull(a.findViewById(R.id.btnSPSubmit));

        // The old password now gets the service's refusal message, and the new one is accepted
        // (null).
        assertEquals("密码错误", tryLogin(userAuth, "13911110003", "123456"));
        assertNull(tryLogin(userAuth, "13911110003", "abcdef"));
    }

    @Test
    public void gestureSetThenVerifiedAndWrongOneRefused() throws Exception {
        loginAndBind("13911110004", "860000000000014");
        GesturePasswordProvider gestures = app().getAppComponent().getGesturePasswordProvider();
        Activity a = openFromSettings(R.id.tvMSAccountSecurity, AccountSecurityActivity.class);
        click(a, R.id.tvASGesturePwd);
        View pad = a.findViewById(R.id.gpSetting);
        // A first drawing is asked for; the five-point path is then asked for again.
        assertEquals(app().getString(R.string.please_set_gp), text(a, R.id.tvGSTips));
        draw(pad, 1, 2, 3, 6, 9);
        assertEquals(app().getString(R.string.please_input_gp_again), text(a, R.id.tvGSTips));
        draw(pad, 1, 5, 9);
        // A different second path is refused with the wrong-pass tip; idleFor lets pending delays
        // pass before retrying.
        assertEquals(app().getString(R.string.sp_pass_wrong_tips), text(a, R.id.tvGSTips));
        idleFor(1);
        draw(pad, 1, 2, 3, 6, 9);
        // The matching repeat saves the gesture, shows success and removes the setting pad.
        assertEquals(app().getString(R.string.setting_success), StandIn.toast());
        assertNull(a.findViewById(R.id.gpSetting));
        assertTrue(gestures.verifyState(GesturePasswordProvider.HAVE));

        // the control screen asks for the gesture before the engine command
        MainActivity main = main();
        // The click is made only once the engine command view is enabled.
        StandIn.waitFor(() -> main.findViewById(R.id.cmdEngine).isEnabled());
        click(main, R.id.cmdEngine);
        // The engine command opens gesture verification instead of acting at once.
        GestureVerifyActivity verify = started(main, GestureVerifyActivity.class);
        View verifyPad = verify.findViewById(R.id.gpVerify);
        draw(verifyPad, 1, 2, 3);
        // One wrong path gives the error tip formatted with 4, and the screen stays open.
        assertEquals(app().getString(R.string.gesture_password_error_tips, 4), text(verify, R.id.tvGVTips));
        assertFalse(verify.isFinishing());
        idleFor(1);
        draw(verifyPad, 1, 2, 3, 6, 9);
        assertTrue(verify.isFinishing());
        // The right path finishes with RESULT_OK, and the result's type extra carries the engine
        // command's view id.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
        assertEquals(R.id.cmdEngine, shadowOf(verify).getResultIntent().getIntExtra("type", -1));
    }

    @Test
    public void gestureChangedAfterOldOneOrAfterPasswordWhenWrongFiveTimes() throws Exception {
        loginAndBind("13911110006", "860000000000016");
        GesturePasswordProvider gestures = app().getAppComponent().getGesturePasswordProvider();
        // The gesture is stored as its point numbers in order, so this is the path 1, 2, 3, 6, 9.
        gestures.setGesturePassword("12369");
        gestures.setState(GesturePasswordProvider.HAVE);
        Activity a = openFromSettings(R.id.tvMSAccountSecurity, AccountSecurityActivity.class);

        // the old gesture first, then the new one twice
        click(a, R.id.tvASGesturePwd);
        assertEquals(app().getString(R.string.please_input_old_gp), text(a, R.id.tvGVTips));
        // With a gesture in place the entry first asks for the old one; the right path moves on to
        // setting a new one.
        draw(a.findViewById(R.id.gpVerify), 1, 2, 3, 6, 9);
        assertEquals(app().getString(R.string.please_set_new_gp), text(a, R.id.tvGSTips));
        draw(a.findViewById(R.id.gpSetting), 7, 8, 9);
        draw(a.findViewById(R.id.gpSetting), 7, 8, 9);
        // The new path 7-8-9, drawn twice, is saved as "789".
        assertEquals("789", gestures.getGesturePassword());
        assertNull(a.findViewById(R.id.gpSetting));

        // five wrong gestures lead to the account password, then a new gesture
        click(a, R.id.tvASGesturePwd);
        // Each wrong path is followed by idleFor, so pending delays pass before the next drawing.
        for (int i = 0; i < 5; i++) {
            draw(a.findViewById(R.id.gpVerify), 1, 2, 3);
            idleFor(1);
        }
        // After the fifth miss the verify pad is gone and the account password is asked for
        // instead.
        assertNull(a.findViewById(R.id.gpVerify));
        type(a, R.id.etPasswordVerify, "654321");
        click(a, R.id.btnPasswordVerify);
        // A wrong account password gives a toast read straight after the click.
        assertEquals(app().getString(R.string.system_pwd_is_wrong), StandIn.toast());
        type(a, R.id.etPasswordVerify, "123456");
        click(a, R.id.btnPasswordVerify);
        // The password that logged in leads to setting a new gesture from scratch.
        assertEquals(app().getString(R.string.please_set_gp), text(a, R.id.tvGSTips));
        draw(a.findViewById(R.id.gpSetting), 3, 5, 7);
        draw(a.findViewById(R.id.gpSetting), 3, 5, 7);
        assertEquals("357", gestures.getGesturePassword());
        assertTrue(gestures.verifyState(GesturePasswordProvider.HAVE));
    }

    // ---- job 14 ----

    @Test
    public void aboutAndWebPageOpen() {
        Activity about = openFromSettings(R.id.tvMSAbout, AboutActivity.class);
        // The version line is about_current_version formatted with "1.0".
        assertEquals(app().getString(R.string.about_current_version, "1.0"), text(about, R.id.tvCurrentVersion));

        MainActivity main = main();
        // The buy button on the main title opens WebActivity.
        click(main, R.id.btnTitleBuy);
        WebActivity web = started(main, WebActivity.class);
        assertTrue(StandIn.texts(web.getWindow().getDecorView()).contains(app().getString(R.string.buy_device)));
        // The web view's last loaded URL is read through Robolectric's shadow, since nothing is
        // really fetched.
        assertEquals("http://app.example/main.html", shadowOf((WebView) web.findViewById(R.id.wv_load_url_web_view)).getLastLoadedUrl());
        click(web, R.id.ivTitleBack);
        // The back arrow finishes the page.
        assertTrue(web.isFinishing());
    }

    // ---- job 15 ----

    @Test
    public void lostNetworkRefusesCommandsAndOfflineCarShowsOfflineDialog() throws Exception {
        loginAndBind("13911110005", "860000000000015");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Waiting for the engine command to be enabled gives a known starting point before the car
        // state changes.
        StandIn.waitFor(() -> main.findViewById(R.id.cmdEngine).isEnabled());

        // the car's terminal loses its network: the bar says so and opens the offline dialog
        service.setCarState("13911110005", "onlineStatus", "0");
        // Each poll moves the clock one second so timed work on the screen can run; the wait ends
        // when the bar shows the offline text.
        StandIn.waitFor(() -> {
            idleFor(1);
            return StandIn.texts(main.findViewById(R.id.controlCarBar)).contains(app().getString(R.string.car_dev_offline));
        });
        click(main, R.id.controlCarBar);
        // The dialog is found by its fragment tag after the bar click.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OfflineDialogFragment");
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(StandIn.texts(dialog.getDialog().getWindow().getDecorView()).contains(app().getString(R.string.car_dev_offline)));
        // the user leaves the app before the dialog's own dismissal comes
        screen.pause().saveInstanceState(new Bundle());
        // After four seconds with state saved, the dialog's fragment must be gone.
        idleFor(4);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("OfflineDialogFragment"));
        // Resuming brings the screen back for the phone-network part.
        screen.resume();

        // the phone loses its network: the broadcast reaches the app and commands are refused
        service.setCarState("13911110005", "onlineStatus", "1");
        // Back online, the wait repeats until the engine command is enabled again.
        StandIn.waitFor(() -> {
            idleFor(1);
            return main.findViewById(R.id.cmdEngine).isEnabled();
        });
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network plus the connectivity broadcast is what the provider checked below
        // reacts to.
        shadowOf(cm).setActiveNetworkInfo(null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertFalse(app().getAppComponent().getNetworkConnectProvider().isNetworkConnected());
        click(main, R.id.cmdEngine);
        assertEquals(app().getString(R.string.no_network_tips), StandIn.toast());
        // The click only toasts: no gesture verification or other activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
