/*
 * Registers the "app" route group: two provider paths, each mapped to its implementation class
 * with group "app", no parameter map and the same two trailing integers. ARouter$$Root$$app maps
 * the key "app" to this class, which is how the router reaches these entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvitia.tzw.location.LocationServiceImpl;
import com.telvitia.tzw.login.AppLoginServiceImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key and the path inside RouteMeta are the same string; keep both equal when changing
    // a route.
    atlas.put("/app/locationService", RouteMeta.build(RouteType.PROVIDER, LocationServiceImpl.class, "/app/locationService", "app", null, -1, -2147483648));
    atlas.put("/app/appLoginService", RouteMeta.build(RouteType.PROVIDER, AppLoginServiceImpl.class, "/app/appLoginService", "app", null, -1, -2147483648));
  }
}
