/*
 * Registers the five activity routes of the "mainOil" group, each keyed by the same path it
 * carries inside RouteMeta. Three routes take no parameter map. The help list and help detail
 * routes pass a map from parameter name to an integer code, which the router library reads.
 * ARouter$$Root$$oil maps "mainOil" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvitix.oil.ui.thirdPartRights.view.act.OilHelpDetailActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.OilHelpListActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.OilHelpVideoActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.OilMainActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.TotalOilActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mainOil implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mainOil/TotalOilActivity", RouteMeta.build(RouteType.ACTIVITY, TotalOilActivity.class, "/mainOil/TotalOilActivity", "mainOil", null, -1, -2147483648));
    atlas.put("/mainOil/OilMainActivity", RouteMeta.build(RouteType.ACTIVITY, OilMainActivity.class, "/mainOil/OilMainActivity", "mainOil", null, -1, -2147483648));
    // The anonymous HashMap subclass fills itself in an instance initializer block, so the map is
    // complete before RouteMeta.build receives it; here it declares one parameter name, "version".
    atlas.put("/mainOil/oilHelperList", RouteMeta.build(RouteType.ACTIVITY, OilHelpListActivity.class, "/mainOil/oilHelperList", "mainOil", new HashMap<String, Integer>(){{put("version", 8); }}, -1, -2147483648));
    // The detail route declares three parameter names, all with the same integer code; adding a
    // parameter the target reads means adding a put here with a matching name.
    atlas.put("/mainOil/oilHelperDetail", RouteMeta.build(RouteType.ACTIVITY, OilHelpDetailActivity.class, "/mainOil/oilHelperDetail", "mainOil", new HashMap<String, Integer>(){{put("title", 8); put("id", 8); put("version", 8); }}, -1, -2147483648));
    atlas.put("/mainOil/oilHelperVideo", RouteMeta.build(RouteType.ACTIVITY, OilHelpVideoActivity.class, "/mainOil/oilHelperVideo", "mainOil", null, -1, -2147483648));
  }
}
