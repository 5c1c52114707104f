// Stand-in for the AMap map/location/route SDK, written from the app's calls.
package com.amap.api.maps;

public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
