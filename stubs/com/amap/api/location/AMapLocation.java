/*
 * Stand-in for the AMap location SDK: a fix, with error code 0 when it is usable.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** No fix could be had (no permission, or no provider has a location). */
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;

    AMapLocation(Location location, int errorCode) {
        super(location);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The device does no reverse geocoding here: city and address stay empty. */
    public String getCity() {
        return "";
    }

    public String getAddress() {
        return "";
    }
}
