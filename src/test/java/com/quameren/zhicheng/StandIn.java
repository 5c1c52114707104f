package com.quameren.zhicheng;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quameren.zhicheng.zc1main.service.AppService;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.ProviderProxyListener;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc3provider.impl.UserAuthProviderImpl;
import com.quameren.zhicheng.zc3provider.listener.BindImeiListener;
import com.quameren.zhicheng.zc53common.utils.MD5Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import vehicleservice.VehicleService;

/** The vehicle service stand-in for tests, and waiting for what the app does in the background. */
public final class StandIn {

    private static VehicleService service;

    /** One per Robolectric sandbox, on a free port; UrlConstants reads it when it first loads. */
    public static synchronized VehicleService get() throws IOException {
        if (service == null) {
            service = VehicleService.start(0);
            System.setProperty("vehicle.service", "127.0.0.1:" + service.port());
        }
        return service;
    }

    /**
     * An account on the stand-in, logged in as the app does at start: stored name and password,
     * then AppService logs in with them.
     */
    public static UserAuthProvider login(String userName, String password) throws IOException {
        get().addAccount(userName, MD5Utils.md5(password));
        App app = (App) RuntimeEnvironment.getApplication();
        UserAuthProvider userAuth = app.getAppComponent().getUserAuthProvider();
        ((UserAuthProviderImpl) userAuth).saveUserName(userName);
        userAuth.savePassword(password);
        Robolectric.buildService(AppService.class).create().startCommand(0, 1);
        waitFor(userAuth::isLogin);
        return userAuth;
    }

    /** Binds a terminal to the logged-in account through the app's BindDeviceProvider. */
    public static void bind(String imei, String driverCode) {
        BindDeviceProvider bind = ((App) RuntimeEnvironment.getApplication()).getAppComponent().getBindDeviceProvider();
        bind.sendBindImeiRequest(imei, "1234", driverCode, new ProviderProxyListener<BindImeiListener>(new BindImeiListener() {
            public void bindImeiSuccess() {
            }

            public void requestStart() {
            }

            public void requestFinish() {
            }

            public void failed(String msg) {
                throw new AssertionError(msg);
            }
        }));
        waitFor(bind::isBind);
    }

    /** A tap, then the main looper runs (ButterKnife takes the next click only after that). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, or null; ToastUtils shows it in its own view, tvToast. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tvToast)).getText().toString();
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The texts of the shown TextViews (buttons included) under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
