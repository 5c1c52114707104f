/*
 * Shows the signed-in user's car and own position on a tinted map, and lets the user center on the
 * car, refresh its position, or navigate to it with an installed map app or an in-app route
 * screen. It prompts for login or device binding while either is missing. Dependencies come from a
 * component whose CarSafeModule is built from processorProxy(this), and the car-location processor
 * reports back through the CarSafeListener callbacks at the end of the class. EventBus events for
 * binding, login, the user's location and unread messages update the tips panel, the markers and
 * the message badge. Views are bound in onCreateView, the map is configured in onActivityCreated,
 * and each lifecycle step is also forwarded to the MapView.
 */
package com.quameren.zhicheng.zc1main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.quameren.zhicheng.AppComponent;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsFragment;
import com.quameren.zhicheng.zc1main.activity.BindActivity;
import com.quameren.zhicheng.zc1main.activity.LoginActivity;
import com.quameren.zhicheng.zc1main.activity.MessageActivity;
import com.quameren.zhicheng.zc1main.activity.RouteActivity;
import com.quameren.zhicheng.zc1main.component.DaggerCarSafeComponent;
import com.quameren.zhicheng.zc2processor.abs.IProcessor;
import com.quameren.zhicheng.zc2processor.safe.CarSafeListener;
import com.quameren.zhicheng.zc2processor.safe.CarSafeModule;
import com.quameren.zhicheng.zc2processor.safe.CarSafeProcessor;
import com.quameren.zhicheng.zc3provider.BindDeviceProvider;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.MapProvider;
import com.quameren.zhicheng.zc3provider.MessageProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;
import com.quameren.zhicheng.zc3provider.UserAuthProvider;
import com.quameren.zhicheng.zc51model.CLocation;
import com.quameren.zhicheng.zc51model.MapAppInfo;
import com.quameren.zhicheng.zc51model.event.BindEvent;
import com.quameren.zhicheng.zc51model.event.LocationEvent;
import com.quameren.zhicheng.zc51model.event.LoginEvent;
import com.quameren.zhicheng.zc51model.event.MsgEvent;
import com.quameren.zhicheng.zc52view.MarkerInfoView;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc52view.dialog.MapAppsFragment;
import com.quameren.zhicheng.zc53common.utils.CollectionUtils;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * desc   : 车辆安全界面
 */
public class CarSafeFragment extends AbsFragment
        implements AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, CarSafeListener {

    @Inject
    BindDeviceProvider bindDeviceProvider;

    @Inject
    LocationProvider locationProvider;

    @Bind(R.id.mapCarSafe)
    MapView mapCarSafe;

    @Bind(R.id.ibCarSafeLocation)
    ImageButton ibCarSafeLocation;

    /**
     * Filled by inject and returned from createProcessor as this fragment's only processor; its
     * stored car location drives centering, navigation and the location-button icon.
     */
    @Inject
    CarSafeProcessor carSafeProcessor;

    @Bind(R.id.llCarSafeTools)
    LinearLayout llCarSafeTools;

    /**
     * Shown by requestStart and dismissed by requestFinish, so the loading dialog brackets each
     * processor request.
     */
    @Inject
    LoadingDialogFragment loadingFragment;
    @Inject
    UserAuthProvider userAuthProvider;

    @Inject
    MapProvider mapProvider;

    @Inject
    NetworkConnectProvider networkConnectProvider;

    @Bind(R.id.llAuthTips)
    LinearLayout llAuthTips;

    @Bind(R.id.tvAuthTips)
    TextView tvAuthTips;

    @Bind(R.id.btnAuthTips)
    Button btnAuthTips;

    @Bind(R.id.flTitleMessage)
    FrameLayout flTitleMessage;

    @Bind(R.id.flTitleMessageCount)
    FrameLayout flTitleMessageCount;

    @Bind(R.id.tvTitleMessageCount)
    TextView tvTitleMessageCount;

    @Inject
    MessageProvider messageProvider;

    /**
     * Null until initMapSetting runs and again after onDestroyView; the null check in
     * initMapSetting means the map is configured once per created view.
     */
    private AMap aMap;
    /**
     * Zoom 14 is used for the initial camera, for moveMap and for resetLocation, so each of them
     * frames the map at the same scale.
     */
    private final float zoomLevel = 14;
    /**
     * These four corners, at latitudes of ±85.999999 and longitudes of ±179.999999, make the tint
     * polygon span nearly the full map.
     */
    private LatLng leftTopLocation = new LatLng(85.999999, -179.999999);
    private LatLng rightTopLocation = new LatLng(85.999999, 179.999999);
    private LatLng rightBottomLocation = new LatLng(-85.999999, 179.999999);
    private LatLng leftBottomLocation = new LatLng(-85.999999, -179.999999);
    /**
     * Holds the info-window view most recently built by getInfoWindow, which showStyleMarkerWindow
     * restyles.
     */
    MarkerInfoView markerInfoWindow;
    /**
     * Replaced on each moveLocation and removed on logout; resetLocation and showStyleMarkerWindow
     * act only while it is non-null.
     */
    Marker carMarker;
    Marker personMarker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from here until onDestroy, which covers all four onEvent handlers
        // below.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void inject(AppComponent appComponent) {
        // Needs an AppComponent from the caller, and it must complete before any provider,
        // processor or dialog field is read, since it is what fills the @Inject fields.
        DaggerCarSafeComponent.builder()
                .appComponent(appComponent)
                .carSafeModule(new CarSafeModule(processorProxy(this)))
                .build()
                .inject(this);
    }

    public void onEvent(BindEvent bindEvent) {
        // A binding change can switch the panel between the bind prompt and the message entry.
        initAuthView();
    }

    public void onEvent(LocationEvent locationEvent) {
        // Only a signed-in user's position is drawn; markerPersonLocation also ignores a null or
        // invalid location, keeping the old marker.
        if (userAuthProvider.isLogin()) {
            markerPersonLocation(locationEvent.location);
        }
    }

    public void onEvent(LoginEvent loginEvent) {
        initAuthView();
        // On logout both markers go, the processor's stored car location is cleared, and the tools
        // row is hidden until a later moveLocation shows it again.
        if (!loginEvent.isLogin()) {
            if (carMarker != null) carMarker.remove();
            if (personMarker != null) personMarker.remove();
            carSafeProcessor.cleanCarLocation();
            llCarSafeTools.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_car_safe, container, false);
        TitleUtils.initTitle(rootView, getString(R.string.safe_protection), R.color.purple_transparent_98);
        TitleUtils.initTitleRight(rootView, TitleUtils.titleMessage(getContext()));
        // Binding has to come before mapCarSafe.onCreate, because mapCarSafe is null until
        // ButterKnife fills it; the MapView gets the saved state so it can restore itself.
        ButterKnife.bind(this, rootView);
        mapCarSafe.onCreate(savedInstanceState);
        return rootView;
    }

    /**
     * The message entry shows only when the user is signed in and the device is bound. Otherwise
     * the tips panel shows: signed in but unbound gets the not-bound text and a bind button, and
     * signed out gets the not-login text and a login button. clickAuth checks the same two
     * conditions in the same order.
     */
    private void initAuthView() {
        boolean login = userAuthProvider.isLogin();
        if (login && bindDeviceProvider.isBind()) {
            llAuthTips.setVisibility(View.GONE);

            flTitleMessage.setVisibility(View.VISIBLE);
        } else {
            flTitleMessage.setVisibility(View.GONE);

            llAuthTips.setVisibility(View.VISIBLE);
            tvAuthTips.setText(login ? R.string.not_bind_tips : R.string.not_login_tips);
            btnAuthTips.setText(login ? R.string.bind : R.string.login);
        }
    }

    /**
     * Delivered on the main thread, where the badge views can be changed; only the safety unread
     * count is shown.
     */
    public void onEventMainThread(MsgEvent msgEvent) {
        updateTitleMessage(msgEvent.msgUnread.getSafeUnreadCount());
    }

    /**
     * For example, 0 hides the badge, 5 shows "5", and 12 shows "9+".
     */
    private void updateTitleMessage(int count) {
        if (count == 0) {
            flTitleMessageCount.setVisibility(View.GONE);
        } else {
            flTitleMessageCount.setVisibility(View.VISIBLE);
            tvTitleMessageCount.setText(count > 9 ? "9+" : String.valueOf(count));
        }
    }

    /**
     * Turns off zoom controls and makes this fragment the info-window adapter and click listener.
     * It also sets the camera listener that swaps the location-button icon, zooms to 14, and lays
     * the tint polygon under everything.
     */
    private void initMapSetting() {
        if (aMap == null) {
            aMap = mapCarSafe.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            aMap.setOnCameraChangeListener(aMapCameraChangeListener);
            aMap.setOnInfoWindowClickListener(this);
            aMap.setInfoWindowAdapter(this);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
            // World-covering overlay that tints the whole map
            PolygonOptions polygonOptions = new PolygonOptions()
                    .add(leftTopLocation, rightTopLocation, rightBottomLocation, leftBottomLocation)
                    .fillColor(getResources().getColor(R.color.car_safe_map_layer_color));
            Polygon polygon = aMap.addPolygon(polygonOptions);
            // A stroke width of 0 leaves the tint polygon with no visible border.
            polygon.setStrokeWidth(0);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so mapCarSafe is already bound when the map is set up. The
        // badge starts from the count stored in messageProvider until a MsgEvent arrives.
        super.onActivityCreated(savedInstanceState);
        initMapSetting();
        initAuthView();
        updateTitleMessage(messageProvider.getSafeUnreadCount());
    }

    /**
     * Removes the old marker so only one car marker exists. The marker's title is the car's
     * address, which getInfoWindow turns into the window text, and showInfoWindow opens that
     * window at once.
     */
    private void markerCarLocation(CLocation location) {
        if (carMarker != null) carMarker.remove();
        Bitmap bitmap = BitmapFactory.decodeResource(
                getResources(), R.mipmap.map_mark_blue);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
        MarkerOptions markerOptions = new MarkerOptions()
                .title(location.address)
                .position(location.getLatLng())
                .icon(icon);
        carMarker = mapCarSafe.getMap().addMarker(markerOptions);
        carMarker.showInfoWindow();
    }

    /**
     * The person marker is draggable and has no window opened for it; a null or invalid location
     * leaves any existing marker in place.
     */
    private void markerPersonLocation(CLocation location) {
        if (location != null && location.isValid()) {
            if (personMarker != null) personMarker.remove();
            Bitmap bitmap = BitmapFactory.decodeResource(
                    getResources(), R.mipmap.map_mark_my_position);
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
            MarkerOptions markerOptions = new MarkerOptions()
                    .title(getString(R.string.car_safe_person_marker_title))
                    .position(location.getLatLng())
                    .icon(icon)
                    .draggable(true);
            personMarker = aMap.addMarker(markerOptions);
        }
    }

    /**
     * Jumps without animation, resetting bearing and tilt to 0 so the map faces north and lies
     * flat.
     */
    private void moveMap(CLocation location) {
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(location.getLatLng())
                .zoom(zoomLevel)
                .bearing(0)  // 视角方向(正北方向逆时针360度)
                .tilt(0)  //目标可视范围的倾斜度0-90
                .build()));
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapCarSafe.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapCarSafe.onResume();
        // The car position is requested only for a signed-in user while this fragment is visible;
        // a return through show/hide is handled by onHiddenChanged instead.
        if (userAuthProvider.isLogin() && !isHidden()) {
            carSafeProcessor.firstRequestCarLocation();
            markerPersonLocation(locationProvider.getCurrentLocation());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapCarSafe.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the processor's stored car location, so a later fragment does not start with it.
        carSafeProcessor.cleanCarLocation();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IProcessor[] createProcessor(Context context) {
        return new IProcessor[]{carSafeProcessor};
    }

    /**
     * Checks login before binding, so a signed-out user sees only the not-login toast; it returns
     * true only when both checks pass.
     */
    private boolean checkLoginAndBind() {
        boolean result = false;
        if (!userAuthProvider.isLogin()) {
            ToastUtils.showToast(getActivity(), R.string.user_not_login, false);
        } else if (!bindDeviceProvider.isBind()) {
            ToastUtils.showToast(getActivity(), R.string.user_not_bind, false);
        } else {
            result = true;
        }
        return result;
    }

    @OnClick(R.id.btnCarSafeGo)
    public void btnGotoCar() {
        gotoCarLocation();
    }

    @OnClick(R.id.flTitleMessage)
    public void titleMessage() {
        MessageActivity.launchSafe(getActivity());
    }

    @OnClick(R.id.ibCarSafeLocation)
    public void markCenterLocation() {
        if (checkLoginAndBind()) resetLocation();
    }

    @OnClick(R.id.ibCarSafeRefresh)
    public void freshCarLocation() {
        // The refreshed position comes back through moveLocation, and success then recenters on
        // it.
        if (checkLoginAndBind()) carSafeProcessor.refreshCarLocation();
    }

    @OnClick(R.id.btnAuthTips)
    public void clickAuth() {
        // When the user is both signed in and bound this does nothing; in that case initAuthView
        // has already hidden the panel that holds this button.
        if (!userAuthProvider.isLogin()) {
            getActivity().startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (!bindDeviceProvider.isBind()) {
            getActivity().startActivity(new Intent(getContext(), BindActivity.class));
        }
    }

    /**
     * Needs a valid stored car location and an existing car marker. It animates to the marker's
     * position rather than reading carLocation again; otherwise it shows a "location not found"
     * toast.
     */
    private void resetLocation() {
        CLocation carLocation = carSafeProcessor.getCarLocation();
        if (carLocation != null && carLocation.isValid() && carMarker != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(carMarker.getPosition(), zoomLevel));
        } else {
            ToastUtils.showToast(getActivity(), R.string.car_safe_no_find_location, false);
        }
    }

    private void showDialog() {
        loadingFragment.show(getFragmentManager(), "loadingDialogFragment");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again repeats the onResume refresh of the car and person positions
        // for a signed-in user.
        if (!hidden && userAuthProvider.isLogin()) {
            carSafeProcessor.firstRequestCarLocation();
            markerPersonLocation(locationProvider.getCurrentLocation());
        }
    }

    private void dismissDialog() {
        loadingFragment.dismissAllowingStateLoss();
    }

    /**
     * Checks for a network connection first. Next it needs a stored car location and a valid
     * current position for the user. Then it picks a route: with no map apps installed it opens
     * RouteActivity, with exactly one it launches that app, and with two or more it shows
     * MapAppsFragment so the user can choose.
     */
    private void gotoCarLocation() {
        if (!networkConnectProvider.isNetworkConnected()) {
            ToastUtils.showToast(getActivity(), R.string.no_network_tips, false);
            return;
        }
        CLocation location = locationProvider.getCurrentLocation();
        CLocation carLocation = carSafeProcessor.getCarLocation();
        if (carLocation == null || location == null || !location.isValid()) {
            ToastUtils.showToast(getActivity(), R.string.car_safe_no_locate_location, false);
            return;
        }
        List<MapAppInfo> list = mapProvider.getMapApps();
        if (CollectionUtils.isEmpty(list)) {
            startRoutePlan();
        } else {
            if (list.size() == 1) {
                // Only one map app installed: launch it directly
                switch (list.get(0).appId) {
                    case MapAppInfo.MAP_ID_BAIDU:
                        mapProvider.startBaiduMap(carLocation, location);
                        break;
                    case MapAppInfo.MAP_ID_GAODE:
                        mapProvider.startGaodeMap(carLocation, location);
                        break;
                    case MapAppInfo.MAP_ID_TENCENT:
                        mapProvider.startTencentMap(carLocation, location);
                        break;
                    case MapAppInfo.MAP_ID_SOGOU:
                        mapProvider.startSogouMap(carLocation, location);
                        break;
                    case MapAppInfo.MAP_ID_GOOGLE:
                        mapProvider.startGoogleMap(carLocation, location);
                        break;
                }
            } else {
                MapAppsFragment mapAppsFragment = MapAppsFragment.getInstance(carLocation, location);
                mapAppsFragment.show(getFragmentManager(), "mapAppsFragment");
            }
        }
    }

    /**
     * Only the car location is sent, under the extra key "carLocation"; the user's position is not
     * passed.
     */
    private void startRoutePlan() {
        Intent intent = new Intent(getActivity(), RouteActivity.class);
        intent.putExtra("carLocation", carSafeProcessor.getCarLocation());
        getActivity().startActivity(intent);
    }

    private final AMap.OnCameraChangeListener aMapCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // With no stored car location the icon is left unchanged. Otherwise isOffset compares
            // the camera target with the car, and the icon switches between the offset and default
            // images.
            CLocation carLocation = carSafeProcessor.getCarLocation();
            if (carLocation != null) {
                if (carLocation.isOffset(cameraPosition.target)) {
                    ibCarSafeLocation.setImageResource(R.mipmap.button_icon_safe_location);
                } else {
                    ibCarSafeLocation.setImageResource(R.mipmap.button_icon_safe_location_default);
                }
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // Once the camera settles, the info window returns to the normal style. A click sets
            // the large style.
            showStyleMarkerWindow(MarkerInfoView.NORMAL_STYLE);
        }
    };

    @Override
    public void onInfoWindowClick(Marker marker) {
        // A click on the window switches it to the large style, and the next camera settle sets it
        // back to normal.
        showStyleMarkerWindow(MarkerInfoView.LARGE_STYLE);
    }

    private void showStyleMarkerWindow(int style) {
        // Nothing happens until a car marker exists and getInfoWindow has built a window view.
        if (carMarker != null && markerInfoWindow != null) {
            markerInfoWindow.fillInfoWindowData(style);
        }
    }

    /**
     * Called for whichever marker opens its window, so it builds a fresh view each time and
     * markerInfoWindow always holds the latest one.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        markerInfoWindow = new MarkerInfoView(getActivity());
        markerInfoWindow.setLocationAddress(marker.getTitle());
        markerInfoWindow.fillInfoWindowData(MarkerInfoView.NORMAL_STYLE);
        return markerInfoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returns no content view; the whole window view comes from getInfoWindow.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the map and nulling aMap lets initMapSetting rebuild the listeners and the
        // polygon for a new view. The MapView is destroyed before unbind, because unbind nulls
        // mapCarSafe.
        aMap.clear();
        aMap = null;
        if (mapCarSafe != null) {
            mapCarSafe.onDestroy();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void requestStart() {
        // The processor brackets each request with requestStart and requestFinish, which show and
        // hide the loading dialog.
        showDialog();
    }

    @Override
    public void requestFinish() {
        dismissDialog();
    }

    @Override
    public void moveLocation(CLocation location) {
        // Places the car marker, moves the camera to it, and shows the tools row that logout
        // hides.
        markerCarLocation(location);
        moveMap(location);
        llCarSafeTools.setVisibility(View.VISIBLE);
    }

    @Override
    public void success() {
        // Recenters on the car marker; when no valid car location is stored, resetLocation shows
        // its toast instead.
        resetLocation();
    }

    @Override
    public void failed(String errorMessage) {
        // Shows the processor's error text as given.
        ToastUtils.showToast(getActivity(), errorMessage, false);
    }
}
