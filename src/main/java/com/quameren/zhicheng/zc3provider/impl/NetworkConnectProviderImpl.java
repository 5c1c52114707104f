/*
 * Reports connectivity changes by registering a broadcast receiver for the connectivity action and
 * turning each broadcast into a NetworkConnectEvent on the default EventBus. startReceiver and
 * stopReceiver register and unregister that receiver. isNetworkConnected answers the same question
 * on demand from the ConnectivityManager fetched in the constructor. The receiver queries that
 * manager again on each broadcast, so events reflect the active network at delivery time.
 */
package com.quameren.zhicheng.zc3provider.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quameren.zhicheng.zc3provider.AbsProvider;
import com.quameren.zhicheng.zc3provider.NetworkConnectProvider;
import com.quameren.zhicheng.zc3provider.ProviderComponent;
import com.quameren.zhicheng.zc51model.event.NetworkConnectEvent;

import de.greenrobot.event.EventBus;

public class NetworkConnectProviderImpl extends AbsProvider implements NetworkConnectProvider {
    private Context mContext;
    private BroadcastReceiver receiver;
    private ConnectivityManager cm;

    public NetworkConnectProviderImpl(Context context) {
        super(context);
        // The application context is kept so the receiver registration is not tied to the lifetime
        // of the context passed in.
        mContext = context.getApplicationContext();
        cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void injectClass(ProviderComponent pc) {
        pc.inject(this);
    }

    @Override
    public void startReceiver() {
        // A non-null receiver marks an active registration, so repeated starts register only once
        // and a stop without a start does nothing.
        if (receiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

            receiver = new NetworkBroadcastReceiver();
            mContext.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void stopReceiver() {
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
            // Clearing the field lets a later startReceiver register a new receiver.
            receiver = null;
        }
    }

    @Override
    public boolean isNetworkConnected() {
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A missing active network counts as not connected, as does one that is present but not
        // available.
        return info != null && info.isAvailable();
    }

    private class NetworkBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isAvailable()) {
                        // Only mobile and Wi-Fi connections are reported
                        switch (networkInfo.getType()) {
                            case ConnectivityManager.TYPE_MOBILE:
                                NetworkConnectEvent mobileEvent = new NetworkConnectEvent();
                                mobileEvent.connectType = ConnectivityManager.TYPE_MOBILE;
                                EventBus.getDefault().post(mobileEvent);
                                break;
                            case ConnectivityManager.TYPE_WIFI:
                                NetworkConnectEvent wifiEvent = new NetworkConnectEvent();
                                wifiEvent.connectType = ConnectivityManager.TYPE_WIFI;
                                EventBus.getDefault().post(wifiEvent);
                                break;
                        }
                    } else {
                        // No active or available network is posted as TYPE_NONE, whereas an
                        // available network of a type other than mobile or Wi-Fi posts no event at
                        // all.
                        NetworkConnectEvent event = new NetworkConnectEvent();
                        event.connectType = NetworkConnectEvent.TYPE_NONE;
                        EventBus.getDefault().post(event);
                    }
                    break;
            }
        }
    }
}
