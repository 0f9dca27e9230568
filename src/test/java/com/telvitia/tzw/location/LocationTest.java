/*
 * Tests the location service that ARouter returns for /app/locationService by calling
 * nativeLocation twice with one callback. The callback records either "fail" or
 * "longitude,latitude". With permission granted but no location known, the first call is expected
 * to fail. After a GPS fix is simulated, the second call is expected to report it and to save lat
 * and lon as strings through SPUtils.
 */
package com.telvitia.tzw.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivarel.router.callback.LocationCallBack;
import com.brivarel.router.moduleService.IModuleService;
import com.example.baselib.utils.utils.SPUtils;
import com.telvitia.tzw.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The one-shot location the fuel screens ask for at /app/locationService. */
public class LocationTest extends AppTest {

    @Test
    public void noFixFailsThenAFixIsStoredAndReported() {
        // The permission is granted first, so the failure expected below comes from having no
        // location rather than from a missing permission.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        IModuleService service = (IModuleService) ARouter.getInstance().build("/app/locationService").navigation();
        List<String> results = new ArrayList<>();
        LocationCallBack callBack = new LocationCallBack() {
            @Override
            public void locationSuccess(String longitude, String latitude) {
                // Longitude is written before latitude, so the fix at latitude 40.01 and longitude
                // 116.41 is recorded as "116.41,40.01".
                results.add(longitude + "," + latitude);
            }

            @Override
            public void locationFail() {
                results.add("fail");
            }
        };

        service.nativeLocation(callBack);
        waitFor("no fix", () -> results.size() == 1);
        assertEquals("fail", results.get(0));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.01);
        fix.setLongitude(116.41);
        // Robolectric's simulateLocation makes this fix the GPS provider's last known location.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        service.nativeLocation(callBack);
        waitFor("the fix", () -> results.size() == 2);
        assertEquals("116.41,40.01", results.get(1));
        // stored where the fuel screens read it
        assertEquals("40.01", SPUtils.getParam(app(), "lat", ""));
        assertEquals("116.41", SPUtils.getParam(app(), "lon", ""));
    }
}
