/*
 * Tests the car info screen against the shared service: the plate editor, the car type picker
 * reached from it, and the purchase date dialog. Each test first logs in and binds a fresh phone
 * and IMEI through loginAndBind, which the other test classes also call. It then opens the screen
 * and waits until the engine number field shows the IMEI before acting. Values are checked twice:
 * in the service's car info and on a newly opened screen.
 */
package com.quameren.zhicheng.zc1main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.quameren.zhicheng.App;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.StandIn;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vehicleservice.VehicleService;

/** Job 9: car info (shown, edited and kept) and the car type chosen from it. */
@RunWith(RobolectricTestRunner.class)
public class CarInfoActivityTest {

    /**
     * Same instance as in the other test classes; see StandIn.get.
     */
    static VehicleService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        service = StandIn.get();
    }

    /** Logs in as the app does at start, then binds through the app's BindDeviceProvider. */
    static App loginAndBind(String phone, String imei) throws Exception {
        // Every account gets the same password. StandIn.login returns only once the app is logged
        // in.
        StandIn.login(phone, "123456");
        App app = (App) RuntimeEnvironment.getApplication();
        // The driver code is the same for every test; only the IMEI varies with the phone.
        StandIn.bind(imei, "110101199001011234");
        return app;
    }

    /** As SettingsFragment opens it. */
    static View openCarInfo(App app) {
        // Each call builds a new activity, so opening it again loads from the service rather than
        // reusing the earlier screen.
        CarInfoActivity activity = Robolectric.buildActivity(CarInfoActivity.class, new Intent(app, CarInfoActivity.class)).setup().get();
        return activity.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        // The cast is unchecked, so id must name a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void editedLicenseIsKeptAndShownAgain() throws Exception {
        App app = loginAndBind("13700137011", "861234567890111");
        View screen = openCarInfo(app);
        // The engine number field also shows the bound IMEI, so it serves as the sign that the car
        // info has loaded.
        StandIn.waitFor(() -> text(screen, R.id.tvCIEngineNum).equals("861234567890111"));
        assertEquals("861234567890111", text(screen, R.id.tvCIDevImei));

        // Opens the plate editor.
        BindActivityTest.click(screen, R.id.llCICarLicense);
        // a plate shorter than 6 is refused before any request
        BindActivityTest.type(screen, R.id.et_edit_info, "A1234");
        BindActivityTest.click(screen, R.id.btnECISave);
        assertEquals(app.getString(R.string.car_license_is_not_available), StandIn.toast());
        assertEquals("", service.carInfo("13700137011").get("licensePlate"));

        ((Spinner) screen.findViewById(R.id.spinner_province)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        BindActivityTest.type(screen, R.id.et_edit_info, "A12345");
        BindActivityTest.click(screen, R.id.btnECISave);
        // The shown plate is the spinner entry followed by the six typed characters.
        StandIn.waitFor(() -> text(screen, R.id.tvCICarLicense).equals("沪A12345"));
        assertEquals("沪A12345", service.carInfo("13700137011").get("licensePlate"));

        // shown again when the screen opens anew, and the editor starts from it
        View again = openCarInfo(app);
        StandIn.waitFor(() -> text(again, R.id.tvCICarLicense).equals("沪A12345"));
        BindActivityTest.click(again, R.id.llCICarLicense);
        // The editor splits the stored plate into its first character, for the spinner, and the
        // rest, for the field.
        assertEquals("沪", ((Spinner) again.findViewById(R.id.spinner_province)).getSelectedItem());
        assertEquals("A12345", ((EditText) again.findViewById(R.id.et_edit_info)).getText().toString());
    }

    @Test
    public void carTypeChosenFromCarInfoIsShown() throws Exception {
        App app = loginAndBind("13700137012", "861234567890112");
        View screen = openCarInfo(app);
        StandIn.waitFor(() -> text(screen, R.id.tvCIEngineNum).equals("861234567890112"));

        // Opens the car type picker from the car info screen.
        BindActivityTest.click(screen, R.id.llCICarModel);
        ListView brands = screen.findViewById(R.id.lvCarBrands);
        // Waits for more than five rows before looking for a model in the second column.
        StandIn.waitFor(() -> brands.getChildCount() > 5);
        // the second model of a row is tapped through its frame
        assertTrue(((View) BindActivityTest.row(brands, R.id.tvCarsBrandItem2, "宝马X3").getParent()).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        ListView styles = screen.findViewById(R.id.lvCarStyle);
        StandIn.waitFor(() -> styles.getChildCount() > 1);
        styles.performItemClick(styles.getChildAt(1), 1, styles.getItemIdAtPosition(1));
        BindActivityTest.click(screen, R.id.btnCarStyle);
        // The car info screen names the model once the service has accepted the style.
        StandIn.waitFor(() -> text(screen, R.id.tvCICarModel).equals("宝马X3"));
        shadowOf(Looper.getMainLooper()).idle();
        // texts skips empty TextViews, so the plate and frame number labels stand next to each
        // other with no value between them.
        assertEquals("[爱车信息, 设备IMEI号, 861234567890112, 车型, 宝马X3, 车牌号, 车架号, 发动机号, 861234567890112, 购车日期]",
                StandIn.texts(screen).toString());
        @SuppressWarnings("unchecked")
        Map<String, Object> style = (Map<String, Object>) service.carInfo("13700137012").get("vehicleStyle");
        // The stored style id confirms which style row was sent.
        assertEquals("20201", style.get("styleId"));

        // the car info read afresh names the model too
        View again = openCarInfo(app);
        StandIn.waitFor(() -> text(again, R.id.tvCICarModel).equals("宝马X3"));
    }

    /** The purchase date from the date dialog: a past one is kept, one after today refused. */
    @Test
    public void purchaseDateKeptAndFutureDateRefused() throws Exception {
        App app = loginAndBind("13700137013", "861234567890113");
        View screen = openCarInfo(app);
        StandIn.waitFor(() -> text(screen, R.id.tvCIEngineNum).equals("861234567890113"));

        // DatePicker months start at 0, so this is 1 January 2099, a date after today, which the
        // app refuses with its message.
        pickPurchaseDate(screen, 2099, 0, 1);
        assertEquals(app.getString(R.string.date_is_not_available), StandIn.toast());
        assertEquals("", service.carInfo("13700137013").get("boughtDate"));

        // Month 4 is May, so the date is shown and stored as 2016-05-09.
        pickPurchaseDate(screen, 2016, 4, 9);
        StandIn.waitFor(() -> text(screen, R.id.tvCIPurchaseDate).equals("2016-05-09"));
        assertEquals("2016-05-09", service.carInfo("13700137013").get("boughtDate"));
    }

    /**
     * Opens the date dialog from its row, sets the picker, then confirms with the positive button.
     * The looper run lets the resulting handlers and toast run.
     */
    static void pickPurchaseDate(View screen, int year, int month, int day) {
        BindActivityTest.click(screen, R.id.llCIPurchaseDate);
        // Takes the dialog the row just opened; the cast fails if it is not an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
