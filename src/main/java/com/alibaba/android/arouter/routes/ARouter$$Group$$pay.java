/*
 * Registers the single provider route of the "pay" group, keyed by its path. ARouter$$Root$$app
 * maps "pay" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brivarel.pay.service.PayServiceImpl;

import java.util.Map;

/**
 * Path and group must agree: "/pay/payService" starts with the segment "pay", the group named in
 * the same call.
 */
public class ARouter$$Group$$pay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pay/payService", RouteMeta.build(RouteType.PROVIDER, PayServiceImpl.class, "/pay/payService", "pay", null, -1, -2147483648));
  }
}
