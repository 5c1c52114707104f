/*
 * Tracks the device position through the AMap location SDK and posts each valid fix as a
 * LocationEvent on the default EventBus. start() requests updates and starts a LocationHandler
 * that calls monitorLocation every MONITOR_GPS_TIMER ms. Each check drops a stored GPS or network
 * fix once it is older than LOCATION_TIME_OUT, then schedules the next check. getCurrentLocation
 * returns a surviving fix, preferring GPS over network. stop() removes the listener, the pending
 * check and the proxy; start and stop are synchronized, but the listener and handler callbacks are
 * not.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.LocationProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc51model.CLocation;
import com.quameren.zhicheng.zc51model.event.LocationEvent;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

public class LocationProviderImpl extends AbsProvider implements LocationProvider {

    private Context mContext;

    //间隔时间
    private static final int LOCATION_MIN_TIME = 5000;
    //间隔距离
    private static final int LOCATION_MIN_DISTANCE = 50;
    //超时时间
    private static final int LOCATION_TIME_OUT = 1000 * 30;

    public LocationProviderImpl(Context context) {
        super(context);
        // Keeps the application context rather than the one passed in, so the long-lived location
        // proxy does not hold on to a shorter-lived context such as an Activity.
        mContext = context.getApplicationContext();
    }

    @Override
    protected void injectClass(ProviderComponent component) {
        component.inject(this);
    }


    private LocationManagerProxy mLocationManagerProxy;

    public void sendLocationEvent(CLocation location){
        LocationEvent event = new LocationEvent();
        event.location = location;
        EventBus.getDefault().post(event);
    }

    /**
     * Guards start so that a second call while running neither registers the listener twice nor
     * creates a second handler.
     */
    private boolean isStartGps;

    /**
     * 启动定位
     */
    @Override
    public synchronized void start() {
        if (mLocationManagerProxy == null) {
            // The proxy is kept across start calls. stop destroys it and sets it to null, so the
            // next start gets a new instance.
            mLocationManagerProxy = LocationManagerProxy.getInstance(mContext);
        }
        if (!isStartGps) {
            isStartGps = true;
            // Only the "lbs" provider is requested, with updates at least 5000 ms and 50 m apart.
            mLocationManagerProxy.requestLocationData("lbs", LOCATION_MIN_TIME, LOCATION_MIN_DISTANCE,
                    aMapLocationListener);
            // Handler() binds to the Looper of the calling thread, so start must run on a thread
            // that has a Looper.
            mLocationHandler = new LocationHandler(this);
            mLocationHandler.sendEmptyMessageDelayed(LocationHandler.MONITOR_GPS_WHAT,
                    LocationHandler.MONITOR_GPS_TIMER);
        }
    }

    /**
     * 停止定位
     */
    @Override
    public synchronized void stop() {
        if (isStartGps) {
            mLocationManagerProxy.removeUpdates(aMapLocationListener);
            mLocationManagerProxy.destroy();
            if(mLocationHandler != null){
                mLocationHandler.removeMessages(LocationHandler.MONITOR_GPS_WHAT);
            }
            mLocationHandler = null;
            isStartGps = false;
        }
        // Cleared even when updates were never started, so the next start always fetches the proxy
        // again.
        mLocationManagerProxy = null;
    }

    private CLocation gpsLocation;
    private CLocation networkLocation;
    /**
     * These start at 0, so before the first fix the elapsed time is huge. That does no harm,
     * because the matching location is still null.
     */
    private long updateTimeGps = 0, updateTimeNetwork = 0;

    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(Location location) {}

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}

        @Override
        public void onProviderEnabled(String provider) {}

        @Override
        public void onProviderDisabled(String provider) {}

        @Override
        public void onLocationChanged(AMapLocation location) {
            // Dispatches on the provider name. Fixes from any provider other than "gps" and "lbs"
            // are ignored.
            if ("gps".equals(
                    location.getProvider())) {
                notifyGpsLocation(location);
            } else if ("lbs".equals(
                    location.getProvider())) {
                notifyNetworkLocation(location);
            }
        }
    };

    private void notifyGpsLocation(AMapLocation location) {
        // The timestamp is updated even for an invalid fix. An invalid fix therefore keeps the
        // previous valid one from expiring, although it never replaces it.
        updateTimeGps = System.currentTimeMillis();
        CLocation newLocation = new CLocation(location);
        if(newLocation.isValid()) {
            gpsLocation = newLocation;
            sendLocationEvent(gpsLocation);
        }
    }

    private void notifyNetworkLocation(AMapLocation location) {
        updateTimeNetwork = System.currentTimeMillis();
        CLocation newLocation = new CLocation(location);
        if(newLocation.isValid()) {
            networkLocation = newLocation;
            sendLocationEvent(networkLocation);
        }
    }

    @Override
    public CLocation getCurrentLocation() {
        // Returns a (0.0, 0.0) location instead of null when no fix is stored, so callers never
        // receive null.
        if(gpsLocation == null && networkLocation == null){
            return new CLocation(0.0, 0.0);
        }else if(gpsLocation != null){
            return gpsLocation;
        }else{
            return networkLocation;
        }
    }

    private LocationHandler mLocationHandler;

    // 定位结果超时未更新则丢弃
    private void monitorLocation(){
        long now = System.currentTimeMillis();
        long elapsed = now - updateTimeGps;
        // Example: a fix stored at t and checked at t+31 s is dropped. With checks every 3 s, a
        // fix can stay available for about 33 s.
        if(elapsed > LOCATION_TIME_OUT){
            if(gpsLocation != null){
                if(gpsLocation.isValid()){
                    gpsLocation = null;
                }
            }
        }
        elapsed = now - updateTimeNetwork;
        if(elapsed > LOCATION_TIME_OUT){
            if(networkLocation != null){
                if(networkLocation.isValid()){
                    networkLocation = null;
                }
            }
        }
        // Rescheduling continues only while the handler exists. stop sets it to null, which ends
        // the loop.
        if(mLocationHandler != null){
            mLocationHandler.sendEmptyMessageDelayed(LocationHandler.MONITOR_GPS_WHAT, LocationHandler.MONITOR_GPS_TIMER);
        }
    }

    /**
     * Static, and holds the provider through a WeakReference, so queued messages do not keep the
     * provider alive. If the provider has been collected, messages are ignored.
     */
    private static class LocationHandler extends Handler {

        static final int MONITOR_GPS_WHAT = 1001;
        static final int MONITOR_GPS_TIMER = 3000;

        private WeakReference<LocationProviderImpl> wProvider;

        public LocationHandler(LocationProviderImpl provider) {
            super();
            wProvider = new WeakReference<LocationProviderImpl>(provider);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LocationProviderImpl provider = wProvider.get();
            if (provider == null){
                return;
            }
            switch (msg.what){
                case MONITOR_GPS_WHAT:
                    provider.monitorLocation();
                    break;
            }
        }
    }
}
