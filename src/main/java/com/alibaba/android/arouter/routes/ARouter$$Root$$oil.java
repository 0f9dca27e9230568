/*
 * Maps the five groups "oil", "mainOil", "villa", "didi" and "houseserver" to their group classes.
 * Each key must equal the group string used in that class's RouteMeta entries, or paths in that
 * group resolve to no table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$oil implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("oil", ARouter$$Group$$oil.class);
    routes.put("mainOil", ARouter$$Group$$mainOil.class);
    routes.put("villa", ARouter$$Group$$villa.class);
    routes.put("didi", ARouter$$Group$$didi.class);
    routes.put("houseserver", ARouter$$Group$$houseserver.class);
  }
}
