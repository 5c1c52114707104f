/*
 * Shows a driving route on an AMap map, from the device's current location to a car location
 * passed in the intent. onCreate inflates the layout, binds views, opens a loading dialog,
 * prepares the map and starts a route search with this activity as the listener. The search
 * answers through onSuccess or onFailed: both close the dialog, and onSuccess then draws the first
 * path while onFailed shows a toast. The MapView is forwarded the lifecycle calls it needs, and
 * onDestroy also ends the route search.
 */
package com.quameren.zhicheng.zc1main.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.overlay.DrivingRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.quameren.zhicheng.R;
import com.quameren.zhicheng.zc1main.abs.AbsActivity;
import com.quameren.zhicheng.zc1main.component.ActivityComponent;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.RoutePlanProvider;
import com.quameren.zhicheng.zc3provider.listener.RouteResultListener;
import com.quameren.zhicheng.zc51model.CLocation;
import com.quameren.zhicheng.zc51model.RoutePlan;
import com.quameren.zhicheng.zc52view.dialog.LoadingDialogFragment;
import com.quameren.zhicheng.zc53common.utils.TitleUtils;
import com.quameren.zhicheng.zc53common.utils.ToastUtils;

import javax.inject.Inject;

public class RouteActivity extends AbsActivity implements RouteResultListener {

    @Inject
    RoutePlanProvider routePlanProvider;
    @Inject
    LocationProvider locationProvider;
    /**
     * Injected; showDialog only creates its own instance if injection left this null.
     */
    @Inject
    LoadingDialogFragment loadingFragment;
    @Bind(R.id.routeMapView)
    MapView mapView;
    /**
     * Taken from the MapView once in initAMap; every drawing and camera call below goes through
     * it.
     */
    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = View.inflate(this, R.layout.activity_route, null);
        setContentView(rootView);
        TitleUtils.initTitle(rootView, getString(R.string.safe_protection), R.color.car_safe_title_bg);
        TitleUtils.initTitleLeft(rootView, TitleUtils.titleBack(this));
        // Binding must come before initAMap, which reads mapView.
        ButterKnife.bind(this);
        showDialog();
        initAMap(savedInstanceState);
        // Without a car location there is nothing to route to, so the dialog is closed at once and
        // the map stays empty.
        CLocation cLocation = getIntent().getParcelableExtra("carLocation");
        if (cLocation != null) {
            routePlanProvider.startRouteSearch(locationProvider.getCurrentLocation(), cLocation, this);
        } else {
            dismissDialog();
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void showDialog() {
        if (loadingFragment == null) {
            loadingFragment = new LoadingDialogFragment();
        }
        loadingFragment.show(getSupportFragmentManager(), "loadingDialogFragment");
    }

    private void dismissDialog() {
        if (loadingFragment != null) {
            loadingFragment.dismiss();
        }
    }

    private void setMapLevel(float level) {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(level));
    }

    private void initAMap(Bundle savedInstanceState) {
        // The MapView must receive the saved state when it is created, paired with
        // onSaveInstanceState below, to restore itself.
        mapView.onCreate(savedInstanceState);
        // The null check fetches the map and sets the starting zoom of 17 only once, so a map
        // already held is not reset.
        if (aMap == null) {
            aMap = mapView.getMap();
            setMapLevel(17);
        }
    }

    @OnClick(R.id.ivTitleBack)
    public void titleBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Pairs with the startRouteSearch call made in onCreate.
        routePlanProvider.finishRouteSearch();
    }

    private void showRoutePlan(RoutePlan routePlan) {
        DriveRouteResult driveRouteResult = routePlan.driveRouteResult;
        // Only the first path is drawn, and the result is expected to hold at least one path.
        final DrivePath drivePath = driveRouteResult.getPaths().get(0);
        // Clears earlier markers and lines so a later result is not drawn on top of an earlier
        // one.
        aMap.clear();
        DrivingRouteOverlay drivingRouteOverlay = new MyDriverRouteOverlay(this, aMap, drivePath,
                driveRouteResult.getStartPos(),
                driveRouteResult.getTargetPos());
        // Removing before adding keeps the overlay from doubling its items; zoomToSpan then fits
        // the camera to the whole route.
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.zoomToSpan();
    }

    @Override
    public void onSuccess(RoutePlan routePlan) {
        dismissDialog();
        showRoutePlan(routePlan);
    }

    @Override
    public void onFailed(String msg) {
        dismissDialog();
        // The provider's failure message is shown unchanged, using the application context.
        ToastUtils.showToast(getApplicationContext(), msg, false);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Draws the route with the app's own markers: a person icon at the start and a blue pin at the
     * end. Drive segments reuse the superclass's walk-style bitmap.
     */
    class MyDriverRouteOverlay extends DrivingRouteOverlay {

        public MyDriverRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint end) {
            super(context, aMap, drivePath, start, end);
        }

        @Override
        protected BitmapDescriptor getStartBitmapDescriptor() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.image_mark_person_location);
        }

        @Override
        protected BitmapDescriptor getEndBitmapDescriptor() {
            return BitmapDescriptorFactory.fromResource(R.mipmap.map_mark_blue);
        }

        @Override
        protected BitmapDescriptor getDriveBitmapDescriptor() {
            return super.getWalkBitmapDescriptor();
        }
    }
}
