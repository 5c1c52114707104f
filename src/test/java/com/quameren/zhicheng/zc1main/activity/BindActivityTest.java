/*
 * Walks the bind screen and then the car type screens against the shared service, checking both
 * what the app shows and what the service then holds. Each test logs in with its own phone number,
 * so the accounts on the shared service stay apart. CarInfoActivityTest reuses the click, type and
 * row helpers. click runs the main looper after each tap, type only sets text, and row finds a
 * laid-out row by its text. Car-type steps wait on list child counts, because rows appear only
 * once a request answers and the list lays out.
 */
package com.quameren.zhicheng.zc1main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quameren.zhicheng.App;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.StandIn;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc52view.letter.LetterScroller;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vehicleservice.VehicleService;

/** Job 5: bind the terminal (guide, IMEI form), then choose the car type (brand's model, style). */
@RunWith(RobolectricTestRunner.class)
public class BindActivityTest {

    /**
     * Same instance as in the other test classes; see StandIn.get.
     */
    static VehicleService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        service = StandIn.get();
    }

    /**
     * The view is looked up under root, so a missing id yields null and StandIn.click fails on it.
     */
    static void click(View root, int id) {
        StandIn.click(root.findViewById(id));
    }

    /**
     * The cast is unchecked, so the id must name an EditText. No looper run follows, because the
     * next click is what makes the app read the field.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The shown row of a laid-out list whose text view with the given id reads text. */
    static TextView row(ListView list, int id, String text) {
        // Only children attached to the list are searched, that is rows laid out on screen. A row
        // scrolled off is not found even if the adapter holds it.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            // A row lacking a view with this id gives null and is skipped. contentEquals compares
            // against the CharSequence as it stands.
            if (tv != null && text.contentEquals(tv.getText())) {
                return tv;
            }
        }
        // The failure lists the texts shown, so a missing or renamed model is easy to spot.
        throw new AssertionError(text + " not shown in " + StandIn.texts(list));
    }

    @Test
    public void bindImeiThenChooseCarType() throws Exception {
        // A fresh account, logged in but not yet bound.
        StandIn.login("13700137001", "123456");
        App app = (App) RuntimeEnvironment.getApplication();
        BindDeviceProvider bind = app.getAppComponent().getBindDeviceProvider();
        // the main screen's "绑定" button opens the bind screen
        View home = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Robolectric only records the start request, so the test takes the intent and builds
        // BindActivity from it.
        click(home, R.id.btnAuthTips);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(BindActivity.class.getName(), open.getComponent().getClassName());
        BindActivity activity = Robolectric.buildActivity(BindActivity.class, open).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Moves from the guide to the IMEI form.
        click(screen, R.id.btnBindGuideStartBind);

        // an empty IMEI is refused before any request
        type(screen, R.id.etBindDriverLicense, "110101199001011234");
        type(screen, R.id.etCode, "1234");
        click(screen, R.id.btnBindImeiFinish);
        // The toast is the app's own string and the service's imei stays empty, so this refusal
        // happens in the app before any request.
        assertEquals(app.getString(R.string.imei_number_is_null), StandIn.toast());
        assertEquals("", service.carInfo("13700137001").get("imei"));

        // one the service refuses shows its message and binds nothing
        type(screen, R.id.etImei, "86123456789012X");
        click(screen, R.id.btnBindImeiFinish);
        // This message comes from the service's answer, which arrives on a background thread,
        // hence the wait.
        StandIn.waitFor(() -> "IMEI号格式不正确".equals(StandIn.toast()));
        assertEquals("", bind.getDeviceImei());

        type(screen, R.id.etImei, "861234567890123");
        click(screen, R.id.btnBindImeiFinish);
        // isBind turns true once the bind answer is handled. The checks below compare the
        // service's stored imei with the provider's cached imei and driver code.
        StandIn.waitFor(bind::isBind);
        assertEquals(app.getString(R.string.bind_success), StandIn.toast());
        assertEquals("861234567890123", service.carInfo("13700137001").get("imei"));
        assertEquals("861234567890123", bind.getDeviceImei());
        assertEquals("110101199001011234", bind.getDriverCode());
        // and the main screen shows the bound state at once
        assertEquals(View.INVISIBLE, home.findViewById(R.id.llAuthTips).getVisibility());

        // the car type: the brands list shows each brand's models; a model opens its styles
        ListView brands = screen.findViewById(R.id.lvCarBrands);
        // Waits until at least three rows are laid out, so the model row looked up next can be
        // there.
        StandIn.waitFor(() -> brands.getChildCount() > 2);
        // performClick returns true only when the view has a click listener, so the assert shows
        // the model text is tappable.
        assertTrue(row(brands, R.id.tvCarsBrandItem1, "奥迪A4L").performClick());
        // Lets the click's posted work run so the styles list is filled.
        shadowOf(Looper.getMainLooper()).idle();
        ListView styles = screen.findViewById(R.id.lvCarStyle);
        StandIn.waitFor(() -> styles.getChildCount() > 2);
        assertTrue(StandIn.texts(styles).contains("2017款 45 TFSI quattro 风尚型"));
        // Picks the row at position 2. The service's stored style id, checked below, shows which
        // style reached it.
        View second = styles.getChildAt(2);
        // Goes through the list's item click path rather than a row's own click.
        styles.performItemClick(second, 2, styles.getItemIdAtPosition(2));
        click(screen, R.id.btnCarStyle);
        // The bind screen finishing shows the chosen style was sent and accepted.
        StandIn.waitFor(activity::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> style = (Map<String, Object>) service.carInfo("13700137001").get("vehicleStyle");
        // carInfo's values are plain objects, so the nested style needs the unchecked cast to a
        // map.
        assertEquals("10102", style.get("styleId"));
        assertTrue(bind.isBindCarType());
    }

    @Test
    public void letterIndexBrandThenModelThenStyle() throws Exception {
        // Bound through StandIn.bind but with no car type chosen.
        App app = CarInfoActivityTest.loginAndBind("13700137002", "861234567890102");
        // bound but no car type yet: the bind screen opens on the brands list
        BindActivity activity = Robolectric.buildActivity(BindActivity.class, new Intent(app, BindActivity.class)).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertTrue(screen.findViewById(R.id.lvCarBrands).isShown());

        // the letter-indexed brand list the app component offers
        activity.getSupportFragmentManager().beginTransaction()
                .add(activity.getContainerId(), app.getAppComponent().getCarBrandFragment()).commit();
        // Fragment commits are posted, so the looper must run before the fragment's views exist.
        shadowOf(Looper.getMainLooper()).idle();
        ListView brands = screen.findViewById(R.id.lvLetter);
        // Counts adapter entries rather than laid-out children, so every brand counts whether or
        // not it is on screen.
        StandIn.waitFor(() -> brands.getAdapter().getCount() == 4);
        LetterScroller letters = screen.findViewById(R.id.letterScroller);
        // the strip measures its letters when drawn, as on the screen
        letters.draw(new Canvas(Bitmap.createBitmap(letters.getWidth(), letters.getHeight(), Bitmap.Config.ARGB_8888)));
        // The touch lands in the middle of the third quarter of the strip's height. For a strip
        // 400 px high, y = 400 × 2.5 / 4 = 250.
        float y = letters.getHeight() * 2.5f / 4;
        // x = 5 px puts the touch just inside the strip's left edge.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("D", ((TextView) screen.findViewById(R.id.tvLetter)).getText().toString());
        assertEquals(2, brands.getSelectedItemPosition());
        // The matching ACTION_UP closes the gesture begun above.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(row(brands, R.id.tvCBBrand, "大众").performClick());
        shadowOf(Looper.getMainLooper()).idle();
        ListView models = screen.findViewById(R.id.lvCarModel);
        // Exactly three model rows are expected for this brand.
        StandIn.waitFor(() -> models.getChildCount() == 3);
        // Position 1 for the model and again for the style. The stored style id and model name
        // below confirm what reached the service.
        models.performItemClick(models.getChildAt(1), 1, models.getItemIdAtPosition(1));
        shadowOf(Looper.getMainLooper()).idle();
        ListView styles = screen.findViewById(R.id.lvCarStyle);
        StandIn.waitFor(() -> styles.getChildCount() > 1);
        styles.performItemClick(styles.getChildAt(1), 1, styles.getItemIdAtPosition(1));
        click(screen, R.id.btnCarStyle);
        StandIn.waitFor(activity::isFinishing);
        @SuppressWarnings("unchecked")
        Map<String, Object> style = (Map<String, Object>) service.carInfo("13700137002").get("vehicleStyle");
        assertEquals("30201", style.get("styleId"));
        assertEquals("迈腾", style.get("modelName"));
    }
}
