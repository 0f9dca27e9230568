/*
 * Provides the router's location service. Each nativeLocation call asks the shared LocationUtils
 * client for one fix through a fresh listener. On success the coordinates, city and address are
 * saved through SPUtils and then reported to the caller's LocationCallBack. A null location or a
 * non-zero error code reports locationFail instead.
 */
package com.telvitia.tzw.location;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.brivarel.router.RouterPath;
import com.brivarel.router.callback.LocationCallBack;

@Route(path = RouterPath.CommonService.APP_LOCATION)
public class LocationServiceImpl implements ILocationService {

    Context context;
    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void nativeLocation(LocationCallBack locationCallBack) {

        AMapLocationListener amapLocationlistener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                LogUtil.Log("定位结果--------" + location);

                // Detaches this listener from the shared client on its first callback, before any
                // branching, so each listener handles only one result.
                LocationUtils.instance().unRegistListener(this);

                if (location != null) {
                    // An error code of 0 is the AMap SDK's success code; any other value goes to
                    // locationFail.
                    if (location.getErrorCode() == 0) {
                        SPUtils.setLat(location.getLatitude() + "");
                        SPUtils.setLon(location.getLongitude() + "");
                        SPUtils.setCityName(location.getCity());
                        SPUtils.setAddress(location.getAddress());
                        // The callback takes longitude before latitude, the reverse of the storage
                        // order above. Both locationSuccess overloads are invoked, this
                        // two-argument one first.
                        locationCallBack.locationSuccess(location.getLongitude()+"",location.getLatitude()+"");

                        // 定位成功回调信息，设置相关消息
                        locationCallBack.locationSuccess(location.getLongitude() + "", location.getLatitude() + ""
                                , location.getCity(), location.getAddress());
                    } else {
                        locationCallBack.locationFail();
                    }
                } else {
                    locationCallBack.locationFail();
                }
            }
        };
        LocationUtils.instance().requestLocation(amapLocationlistener);

    }

}
