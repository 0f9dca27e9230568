/*
 * Registers the one activity route of the "houseserver" group, keyed by its own path.
 * ARouter$$Root$$oil maps "houseserver" to this class, so the route is found through that root.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvitix.oil.ui.thirdPartRights.view.act.HouseServerActivity;

import java.util.Map;

public class ARouter$$Group$$houseserver implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/houseserver/FiveEightHouseServer", RouteMeta.build(RouteType.ACTIVITY, HouseServerActivity.class, "/houseserver/FiveEightHouseServer", "houseserver", null, -1, -2147483648));
  }
}
