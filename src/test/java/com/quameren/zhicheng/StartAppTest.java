/*
 * Drives the app's start path under Robolectric against the shared vehicle service from StandIn,
 * then captures the main screen. The test seeds an account on the service and the matching name
 * and password in UserAuthProvider before any activity starts, because AppService logs in with
 * what is stored. LogoActivity only asks for AppService to start. The test builds that service
 * itself from the recorded intent and waits for the login. It then lets the main looper run so the
 * logo screen forwards to MainActivity, which is built from the forwarded intent.
 */
package com.quameren.zhicheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.quameren.zhicheng.zc1main.activity.LogoActivity;
import com.quameren.zhicheng.zc1main.activity.MainActivity;
import com.quameren.zhicheng.zc1main.service.AppService;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.impl.UserAuthProviderImpl;
import com.quameren.zhicheng.zc53common.utils.MD5Utils;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vehicleservice.VehicleService;

/**
 * Job 1, as Android starts the app: App, LogoActivity from the launcher intent, AppService logging
 * in with the stored account against the stand-in, then MainActivity. Also the README's start
 * command: prints what the main screen shows and saves it as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    /**
     * Shared by the class's tests; StandIn.get hands back the same instance within the sandbox, so
     * accounts added by other tests stay on it.
     */
    static VehicleService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Runs before any test, so the service address property is set before a test touches the
        // app.
        service = StandIn.get();
    }

    @Test
    public void logoStartsServiceThatLogsInThenShowsMain() throws Exception {
        // The service is given the MD5 of the same password that is stored in the app below.
        service.addAccount("13900139000", MD5Utils.md5("123456"));
        App app = (App) RuntimeEnvironment.getApplication();
        UserAuthProvider userAuth = app.getAppComponent().getUserAuthProvider();
        ((UserAuthProviderImpl) userAuth).saveUserName("13900139000");
        userAuth.savePassword("123456");

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<LogoActivity> logo = Robolectric.buildActivity(LogoActivity.class, launch).setup();
        // Robolectric records started services without running them, so the intent LogoActivity
        // issued is taken here and the service is driven by hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppService.class.getName(), started.getComponent().getClassName());
        // No start flags and start id 1, as for a first start.
        Robolectric.buildService(AppService.class, started).create().startCommand(0, 1);
        StandIn.waitFor(userAuth::isLogin);

        // Two seconds of main-looper time let the logo screen's forward fire; the asserts require
        // it to have happened within them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(logo.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(logo.get().isFinishing());

        // The forwarded intent is reused, so MainActivity receives exactly what LogoActivity sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int tab : new int[] {R.id.btnMainTabControl, R.id.btnMainTabCarSafe, R.id.btnMainTabSetting}) {
            assertTrue(main.findViewById(tab).isShown());
        }
        View screen = main.getWindow().getDecorView();
        List<String> texts = StandIn.texts(screen);
        System.out.println("Main screen shows: " + texts);
        // The decor view's laid-out size comes from the qualifiers: 360 by 640 dp at xhdpi is 720
        // by 1280 px. Native graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must exist relative to the working directory, or the stream
        // constructor throws and the test fails.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
