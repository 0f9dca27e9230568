/*
 * Registers the two activity routes of the "villa" group, each keyed by its own path and carrying
 * no parameter map. ARouter$$Root$$oil maps "villa" to this class, so both routes are reached
 * through that root.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvitix.oil.ui.thirdPartRights.view.act.HotVillaActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.HotVillaCardActivity;

import java.util.Map;

/**
 * Both entries share the group string "villa", which matches the root key.
 */
public class ARouter$$Group$$villa implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/villa/VillaActivity", RouteMeta.build(RouteType.ACTIVITY, HotVillaActivity.class, "/villa/VillaActivity", "villa", null, -1, -2147483648));
    atlas.put("/villa/VillaCardActivity", RouteMeta.build(RouteType.ACTIVITY, HotVillaCardActivity.class, "/villa/VillaCardActivity", "villa", null, -1, -2147483648));
  }
}
