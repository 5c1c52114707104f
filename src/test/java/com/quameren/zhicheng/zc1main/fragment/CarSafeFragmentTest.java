/*
 * Exercises the main screen's car-safety tab under Robolectric. It covers the car marker placed
 * from the reported position, refreshing it, its info window, going to the car through the route
 * screen or installed map apps, the logged-out tip, and dropping a phone fix that is no longer
 * refreshed. Tests log in and bind through StandIn, set the car's position and messages on the
 * shared VehicleService, and feed phone fixes through the shadow LocationManager. Markers are
 * found by title on the AMap. Started activities and map-app intents are read from the shadows
 * rather than launched. The location provider is stopped after each test, because it belongs to
 * the app component.
 */
package com.quameren.zhicheng.zc1main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.quameren.zhicheng.App;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.StandIn;
import com.quameren.zhicheng.zc1main.activity.LoginActivity;
import com.quameren.zhicheng.zc1main.activity.MainActivity;
import com.quameren.zhicheng.zc1main.activity.RouteActivity;
import com.quameren.zhicheng.zc1main.service.AppService;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc52view.dialog.MapAppsFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import vehicleservice.VehicleService;

/** Job 7: the car on the map, going to the car (map apps or the route screen), the route. */
@RunWith(RobolectricTestRunner.class)
// so that the location provider's clock is the looper's, which the fix timeout test runs ahead
@Config(instrumentedPackages = "com.quameren.zhicheng.zc3provider.impl.LocationProviderImpl")
public class CarSafeFragmentTest {

    /**
     * Obtained once before all tests; tests set each car's position and messages on it, keyed by
     * the phone number of the account.
     */
    static VehicleService service;

    @BeforeClass
    public static void startStandIn() throws Exception {
        service = StandIn.get();
    }

    /** As AppService.onDestroy does: the location proxy is one per process, tied to this test's app. */
    @After
    public void stopLocation() {
        ((App) RuntimeEnvironment.getApplication()).getAppComponent().getLocationProvider().stop();
    }

    /** Logs in as the app does at start, then binds through the app's BindDeviceProvider. */
    private static void loginAndBind(String phone, String imei) throws Exception {
        // Every account uses the same password. The device name is the phone prefixed with D, so
        // each test binds its own IMEI and device name.
        StandIn.login(phone, "123456");
        StandIn.bind(imei, "D" + phone);
    }

    /** The phone's own fix, as the system network provider gives it. */
    private static void phoneFix(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A network-provider fix stamped with the current time, so it counts as fresh.
        // simulateLocation delivers it to registered listeners, and the idle runs their callbacks.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The safety tab's own view (the control tab holds views with the same ids). */
    private static View openCarSafeTab(MainActivity main) {
        StandIn.click(main.findViewById(R.id.btnMainTabCarSafe));
        // Tab fragments are tagged by position, as used here: 0 is control, 1 is safety, 2 is
        // settings. Using the fragment's view keeps id lookups inside the safety tab.
        return main.getSupportFragmentManager().findFragmentByTag("1").getView();
    }

    private static Marker markerTitled(AMap map, String title) {
        // A linear scan over the markers on screen. It returns the first marker with an equal
        // title, or null if none has one, which lets waitFor detect both a marker arriving and a
        // marker being removed.
        for (Marker marker : map.getMapScreenMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        return null;
    }

    @Test
    public void carMarkerStandsAtReportedPositionAndRefreshFollowsIt() throws Exception {
        loginAndBind("13900139101", "861234567890101");
        // The car is reported at a fixed point with a short address, and two security messages are
        // queued, so the expected unread count is 2.
        service.setCarPosition("13900139101", 31.2304, 121.4737, "上海", "上海市黄浦区人民大道200号");
        service.addMessage("13900139101", "security", "震动报警");
        service.addMessage("13900139101", "security", "非法开门");
        // The app starts again: AppService logs in, which fetches the unread counts.
        Robolectric.buildService(AppService.class).create().startCommand(0, 1);
        MessageProvider messages = ((App) RuntimeEnvironment.getApplication()).getAppComponent().getMessageProvider();
        StandIn.waitFor(() -> messages.getSafeUnreadCount() == 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The control tab shows the city picture of where the car stands.
        View control = main.getSupportFragmentManager().findFragmentByTag("0").getView();
        StandIn.waitFor(() -> control.findViewById(R.id.ivControlCarLoc).getVisibility() == View.VISIBLE);
        View safe = openCarSafeTab(main);
        // The title badge shows the 2 unread security messages fetched at login, and its frame is
        // visible.
        assertEquals("2", ((TextView) safe.findViewById(R.id.tvTitleMessageCount)).getText().toString());
        assertTrue(safe.findViewById(R.id.flTitleMessageCount).isShown());
        MapView mapView = safe.findViewById(R.id.mapCarSafe);
        AMap map = mapView.getMap();
        StandIn.waitFor(() -> markerTitled(map, "上海市黄浦区人民大道200号") != null);
        // The marker titled with the address stands at exactly the reported latitude and
        // longitude.
        assertEquals(new LatLng(31.2304, 121.4737), markerTitled(map, "上海市黄浦区人民大道200号").getPosition());
        assertTrue(StandIn.texts(mapView).contains("上海市黄浦区人民大道200号"));
        assertEquals(View.VISIBLE, safe.findViewById(R.id.llCarSafeTools).getVisibility());
        assertEquals(View.GONE, safe.findViewById(R.id.llAuthTips).getVisibility());

        // Moving the car and refreshing must replace the marker: the new title appears and the old
        // one is gone.
        service.setCarPosition("13900139101", 31.2400, 121.4900, "上海", "上海市虹口区四川北路街道四川北路1885号东宝兴路口");
        StandIn.click(safe.findViewById(R.id.ibCarSafeRefresh));
        StandIn.waitFor(() -> markerTitled(map, "上海市虹口区四川北路街道四川北路1885号东宝兴路口") != null);
        assertEquals(new LatLng(31.2400, 121.4900), markerTitled(map, "上海市虹口区四川北路街道四川北路1885号东宝兴路口").getPosition());
        assertNull(markerTitled(map, "上海市黄浦区人民大道200号"));
        // The car's info window shortens a long address to its last 20 characters; a tap shows it all.
        assertTrue(StandIn.texts(mapView).contains("...四川北路街道四川北路1885号东宝兴路口"));
        // The map view's last child is taken as the info window; clicking it expands the shortened
        // address.
        StandIn.click(mapView.getChildAt(mapView.getChildCount() - 1));
        assertTrue(StandIn.texts(mapView).contains("上海市虹口区四川北路街道四川北路1885号东宝兴路口"));

        StandIn.click(safe.findViewById(R.id.ibCarSafeLocation));
        // The locate button centres the camera on the car's latest position, not the first one.
        assertEquals(new LatLng(31.2400, 121.4900), map.getCameraPosition().target);

        // Without a fix of the phone there is no way to the car yet.
        StandIn.click(safe.findViewById(R.id.btnCarSafeGo));
        // The go button's refusal toast comes from the string resource read through the activity.
        assertEquals(main.getString(R.string.car_safe_no_locate_location),
                StandIn.toast());

        // Logging out in the settings tab takes the car off the map and shows the login tip.
        StandIn.click(main.findViewById(R.id.btnMainTabSetting));
        // The settings fragment, tag 2, holds tvMSAuth, which opens the logout dialog confirmed
        // below.
        StandIn.click(main.getSupportFragmentManager().findFragmentByTag("2").getView().findViewById(R.id.tvMSAuth));
        DialogFragment logout = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("logoutDialogFragment");
        StandIn.click(logout.getDialog().findViewById(R.id.btnLogoutConfirm));
        StandIn.waitFor(() -> markerTitled(map, "上海市虹口区四川北路街道四川北路1885号东宝兴路口") == null);
        StandIn.click(main.findViewById(R.id.btnMainTabCarSafe));
        assertEquals(main.getString(R.string.not_login_tips), ((TextView) safe.findViewById(R.id.tvAuthTips)).getText().toString());
        assertEquals(View.GONE, safe.findViewById(R.id.llCarSafeTools).getVisibility());
        // Logging out also resets the safety unread count from 2 to 0.
        assertEquals(0, messages.getSafeUnreadCount());
    }

    @Test
    public void goingToTheCarOpensRouteScreenOrMapAppsDialog() throws Exception {
        loginAndBind("13900139102", "861234567890102");
        service.setCarPosition("13900139102", 31.2304, 121.4737, "上海", "上海市黄浦区人民大道200号A&B座");
        // The phone fix is given before the main screen is built, so the tab can place the phone's
        // own marker next to the car.
        phoneFix(31.2200, 121.4500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View safe = openCarSafeTab(main);
        AMap map = ((MapView) safe.findViewById(R.id.mapCarSafe)).getMap();
        StandIn.waitFor(() -> markerTitled(map, "上海市黄浦区人民大道200号A&B座") != null);
        // The second marker, with its own title, stands at the phone fix rather than at the car.
        assertEquals(new LatLng(31.2200, 121.4500), markerTitled(map, "我的位置").getPosition());

        // No map app on the phone: the app's own route screen, with a path from the phone to the car.
        StandIn.click(safe.findViewById(R.id.btnCarSafeGo));
        // With no app answering geo: intents, the go button starts RouteActivity.
        Intent route = shadowOf(main).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
        RouteActivity routeActivity = Robolectric.buildActivity(RouteActivity.class, route).setup().get();
        AMap routeMap = ((MapView) routeActivity.findViewById(R.id.routeMapView)).getMap();
        // The route polyline is drawn asynchronously. Its first point is the phone fix and its
        // last point is the car.
        StandIn.waitFor(() -> !routeMap.getPolylines().isEmpty());
        List<LatLng> path = routeMap.getPolylines().get(0).getPoints();
        assertEquals(new LatLng(31.2200, 121.4500), path.get(0));
        assertEquals(new LatLng(31.2304, 121.4737), path.get(path.size() - 1));

        // One map app: it is handed the way to the car at once.
        installMapApp("com.baidu.BaiduMap", "百度地图");
        StandIn.click(safe.findViewById(R.id.btnCarSafeGo));
        // Map-app intents are read from the application's shadow, not from the activity's shadow
        // used for RouteActivity.
        Intent baidu = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        // The data string carries the car's coordinates as the destination, in that app's query
        // format.
        assertTrue(baidu.getDataString(), baidu.getDataString().contains("destination=latlng:31.2304,121.4737"));

        // More map apps: the dialog lists them; picking one hands the route to it.
        installMapApp("com.autonavi.minimap", "高德地图");
        installMapApp("com.sogou.map.android.maps", "搜狗地图");
        StandIn.click(safe.findViewById(R.id.btnCarSafeGo));
        MapAppsFragment dialog = (MapAppsFragment) main.getSupportFragmentManager().findFragmentByTag("mapAppsFragment");
        assertNotNull(dialog);
        List<String> names = StandIn.texts(dialog.getView());
        // The last three texts of the dialog are the app labels, in the order they were installed.
        assertEquals(Arrays.asList("百度地图", "高德地图", "搜狗地图"), names.subList(names.size() - 3, names.size()));
        // Row ids count from 0, so llDialogMapApp1 is the second listed app.
        StandIn.click(dialog.getView().findViewById(R.id.llDialogMapApp1));
        Intent gaode = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", gaode.getPackage());
        assertTrue(gaode.getDataString(), gaode.getDataString().contains("dlat=31.2304&dlon=121.4737"));
        // The address contains an ampersand yet comes back whole as the dname parameter, so it was
        // encoded in the query.
        assertEquals("上海市黄浦区人民大道200号A&B座", gaode.getData().getQueryParameter("dname"));
        // Sogou Map is shown the car's place.
        StandIn.click(safe.findViewById(R.id.btnCarSafeGo));
        dialog = (MapAppsFragment) main.getSupportFragmentManager().findFragmentByTag("mapAppsFragment");
        StandIn.click(dialog.getView().findViewById(R.id.llDialogMapApp2));
        Intent sogou = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.sogou.map.android.maps", sogou.getPackage());
        // The third app gets a geo: URI that starts with the car's latitude and longitude.
        assertTrue(sogou.getDataString(), sogou.getDataString().startsWith("geo:31.2304,121.4737"));
    }

    @Test
    public void phoneFixNotRefreshedFor30sIsDropped() {
        LocationProvider location = ((App) RuntimeEnvironment.getApplication()).getAppComponent().getLocationProvider();
        // The service is only created, never started; the phone fix below is picked up from the
        // location provider.
        Robolectric.buildService(AppService.class).create();
        phoneFix(31.2200, 121.4500);
        assertEquals(31.22, location.getCurrentLocation().getLat(), 0);
        // Running the looper 33 seconds ahead passes the 30 second limit. The Config
        // instrumentation ties the provider's clock to the looper, so the idle also moves time,
        // and the latitude then reads 0.0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(33));
        assertEquals(0.0, location.getCurrentLocation().getLat(), 0);
    }

    private static void installMapApp(String packageName, String label) {
        // Builds a ResolveInfo for a geo: VIEW intent. Its package and nonLocalizedLabel give what
        // the app lists, and each call adds one more match in order.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Map";
        info.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:")), info);
    }

    @Test
    public void loggedOutSeesLoginTip() {
        // This test logs nothing in, so the tab opens in the logged-out state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View safe = openCarSafeTab(main);
        assertEquals(View.VISIBLE, safe.findViewById(R.id.llAuthTips).getVisibility());
        assertEquals(main.getString(R.string.not_login_tips), ((TextView) safe.findViewById(R.id.tvAuthTips)).getText().toString());
        assertEquals(View.GONE, safe.findViewById(R.id.llCarSafeTools).getVisibility());
        // The tip's button leads to the login activity, read from the activity's shadow.
        StandIn.click(safe.findViewById(R.id.btnAuthTips));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
