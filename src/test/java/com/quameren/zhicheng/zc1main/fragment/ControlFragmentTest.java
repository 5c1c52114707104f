/*
 * Robolectric tests that drive the control tab of MainActivity against the VehicleService returned
 * by StandIn.get(). Each test that logs in uses its own user and IMEI pair, so car state that one
 * test sets in the shared service does not reach another. Commands go through command(), which
 * presses a button and answers the gesture check it starts with RESULT_OK. until() advances the
 * main looper clock in 100 ms steps until the screen shows the expected text. Assertions check
 * both the screen texts and the service's carState map, so they test the screen and the service
 * state it reports.
 */
package com.quameren.zhicheng.zc1main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quameren.zhicheng.R;
import com.quameren.zhicheng.StandIn;
import com.quameren.zhicheng.zc1main.activity.GestureVerifyActivity;
import com.quameren.zhicheng.zc1main.activity.MainActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import vehicleservice.VehicleService;

/** Job 6: the control tab of MainActivity commands the car and shows what the stand-in reports. */
@RunWith(RobolectricTestRunner.class)
public class ControlFragmentTest {

    static VehicleService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Fetched once before the first test in the class runs.
        service = StandIn.get();
    }

    @Test
    public void lockThenEngineStartShowTheReportedState() throws Exception {
        MainActivity main = boundMain("13900139801", "100000000000801").get();
        // The root view is searched so that texts anywhere on the screen count, not only those in
        // the control bar.
        View screen = main.findViewById(R.id.controlCarBar).getRootView();
        // The first state report must arrive before the lock button's label means anything.
        until(() -> StandIn.texts(screen).contains("车辆状态正常"));
        // The label "解锁" (unlock) on the lock button means the car is locked now, so the next
        // press unlocks it.
        assertEquals("解锁", text(main, R.id.cmdLock, R.id.tvCmdNormal));

        command(main, R.id.cmdLock);
        until(() -> StandIn.texts(screen).contains("解锁成功"));
        // The door state changed in the service itself, not only on the screen: doorLock goes from
        // locked to "0".
        assertEquals("0", service.carState("13900139801").get("doorLock"));
        // After the unlock, the same button now offers "锁车" (lock).
        assertEquals("锁车", text(main, R.id.cmdLock, R.id.tvCmdNormal));
        // The door text changes only on a later state poll, so this waits again instead of
        // asserting at once.
        until(() -> StandIn.texts(screen).contains("车门已解锁"));

        command(main, R.id.cmdEngine);
        until(() -> StandIn.texts(screen).contains("启动成功（请尽快上车，超时将自动熄火）"));
        assertEquals("2", service.carState("13900139801").get("engine"));
        assertEquals("熄火", text(main, R.id.cmdEngine, R.id.tvCmdEngine));
        // Both states are shown together, so the engine report does not replace the door text.
        until(() -> StandIn.texts(screen).containsAll(Arrays.asList("车辆已启动", "车门已解锁")));
    }

    @Test
    public void refusalShowsItsFailureOrThatTheCarIsAlreadyThere() throws Exception {
        MainActivity main = boundMain("13900139802", "100000000000802").get();
        View screen = main.findViewById(R.id.controlCarBar).getRootView();
        // The hand brake and door are changed directly in the service before the screen asks, so
        // the engine start below is expected to be refused.
        service.setCarState("13900139802", "handBrake", "0");
        service.setCarState("13900139802", "doorLock", "0");
        // Waits until a poll has picked up the unlocked door, so the screen's state matches the
        // service's before the command.
        until(() -> StandIn.texts(screen).contains("车门已解锁"));

        command(main, R.id.cmdEngine);
        until(() -> StandIn.texts(screen).contains("启动失败"));
        // After the refusal the engine value stays "0" and the button still offers "启动" (start).
        assertEquals("0", service.carState("13900139802").get("engine"));
        assertEquals("启动", text(main, R.id.cmdEngine, R.id.tvCmdEngine));

        // locked with the key after the screen last asked: the service answers 105, already locked
        service.setCarState("13900139802", "doorLock", "1");
        command(main, R.id.cmdLock);
        until(() -> StandIn.texts(screen).contains("锁车成功"));
        // The already-locked answer is shown as a successful lock, and the button flips to offer
        // unlock.
        assertEquals("解锁", text(main, R.id.cmdLock, R.id.tvCmdNormal));
    }

    @Test
    public void leftScreenPollsNoMoreWithARequestInFlightOrWhenTheNetworkReturns() throws Exception {
        // resuming sends the first state request; the screen is left before it answers
        ActivityController<MainActivity> controller = boundMain("13900139803", "100000000000803").pause();
        // A connectivity broadcast, which could restart polling, is sent while the screen is
        // paused.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Changes the door so that any poll made after the pause would put "车门已解锁" on the screen.
        service.setCarState("13900139803", "doorLock", "0");
        // Each round sleeps 50 ms of real time so the in-flight request can answer from another
        // thread, then moves the looper clock 1 s. That is 30 s of looper time in all.
        for (int second = 0; second < 30; second++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The door text is absent, so neither the answer to the pending request nor the broadcast
        // led to a new poll.
        assertFalse(StandIn.texts(controller.get().findViewById(R.id.controlCarBar).getRootView()).contains("车门已解锁"));
    }

    @Test
    public void notLoggedInShowsLoginTip() {
        // No StandIn.login call has been made before this, so the screen opens with nobody logged
        // in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = StandIn.texts(main.findViewById(R.id.llAuthTips));
        // The exact list, in order, is the tip text followed by the login button's text.
        assertEquals(Arrays.asList("您还未登录，登录后可以控制爱车", "登录"), texts);
        assertFalse(main.findViewById(R.id.cmdLock).isEnabled());
    }

    /** Logs in, binds a terminal through the app's BindDeviceProvider, then opens the main screen. */
    private static ActivityController<MainActivity> boundMain(String user, String imei) throws Exception {
        // Every logged-in test uses the password "123456". The device id is "D" followed by the
        // IMEI.
        StandIn.login(user, "123456");
        StandIn.bind(imei, "D" + imei);
        // Frames then run only as the test moves the clock; left running, Robolectric's
        // choreographer moves the clock itself while an animation (the engine countdown) runs.
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start and resume, which starts the tab's
        // state requests.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Presses a command button; the gesture check it starts answers RESULT_OK as GestureVerifyActivity does. */
    private static void command(MainActivity main, int button) {
        // The button is enabled only once the screen accepts commands, so a click made earlier
        // might start no gesture check.
        until(() -> main.findViewById(button).isEnabled());
        main.findViewById(button).performClick();
        // The click must start an activity for result. If it starts none,
        // getNextStartedActivityForResult gives null and this line fails.
        Intent gesture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(GestureVerifyActivity.class.getName(), gesture.getComponent().getClassName());
        // The started intent is handed back as the result data, together with RESULT_OK.
        shadowOf(main).receiveResult(gesture, Activity.RESULT_OK, gesture);
    }

    private static String text(MainActivity main, int button, int label) {
        // The label is a TextView inside the button view, found by its own id.
        return ((TextView) main.findViewById(button).findViewById(label)).getText().toString();
    }

    /** Runs the main looper, its clock included, until the screen shows what is asked. */
    private static void until(BooleanSupplier shown) {
        StandIn.waitFor(() -> {
            // The clock advances before each check, so delayed posts and polls run even when
            // nothing else is queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown.getAsBoolean();
        });
    }
}
