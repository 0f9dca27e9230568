/*
 * Registers LoginServiceImpl in the provider table. It is keyed by a fully qualified interface
 * name rather than a path, but carries the path and group that ARouter$$Group$$service uses.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.brivarel.router.service.LoginServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$librouter implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.brivarel.router.service.LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/service/loginService", "service", null, -1, -2147483648));
  }
}
