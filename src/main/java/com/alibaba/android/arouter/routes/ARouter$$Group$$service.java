/*
 * Registers the "service" group's single provider route. The same LoginServiceImpl, path and group
 * also appear in ARouter$$Providers$$librouter, keyed there by an interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivarel.router.service.LoginServiceImpl;

import java.util.Map;

public class ARouter$$Group$$service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/service/loginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/service/loginService", "service", null, -1, -2147483648));
  }
}
