/*
 * Registers the one route of the "didi" group, an activity route whose map key and path are the
 * same string. ARouter$$Root$$oil is the root that maps "didi" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvitix.oil.ui.thirdPartRights.view.act.DiDiOilActivity;

import java.util.Map;

public class ARouter$$Group$$didi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/didi/DiDiActivity", RouteMeta.build(RouteType.ACTIVITY, DiDiOilActivity.class, "/didi/DiDiActivity", "didi", null, -1, -2147483648));
  }
}
