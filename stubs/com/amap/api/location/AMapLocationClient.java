/*
 * Stand-in for the AMap location SDK: hands on Android's own last known location (GPS first, then
 * network, following the mode), on the main thread; with none, reports error 12.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    private final Context context;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Each call gives one delivery per listener with no fresh positioning. The AMap SDK itself
     * keeps reporting at an interval unless once-location is set, and this stub ignores that
     * option.
     */
    public void startLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AMapLocation location = lastKnown();
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        });
    }

    private AMapLocation lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        try {
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return new AMapLocation(location, 0);
                }
            }
        } catch (SecurityException e) {
            // no location permission: reported as a failure below
        }
        return new AMapLocation(new Location("none"), AMapLocation.ERROR_CODE_FAILURE_LOCATION);
    }
}
