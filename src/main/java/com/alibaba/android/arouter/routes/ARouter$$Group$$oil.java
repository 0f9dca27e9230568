/*
 * Registers the two activity routes of the "oil" group. Each carries a map of parameter names to
 * integer codes for the router library, and ARouter$$Root$$oil maps "oil" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvitix.oil.ui.order.OilOrderActivity;
import com.lorvitix.oil.ui.webview.act.OilWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$oil implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two declared parameters carry different integer codes, 8 and 3; each code is copied as
    // it stands into the route's parameter map.
    atlas.put("/oil/order", RouteMeta.build(RouteType.ACTIVITY, OilOrderActivity.class, "/oil/order", "oil", new HashMap<String, Integer>(){{put("currentChannelId", 8); put("selectedTabIndex", 3); }}, -1, -2147483648));
    atlas.put("/oil/webview", RouteMeta.build(RouteType.ACTIVITY, OilWebViewActivity.class, "/oil/webview", "oil", new HashMap<String, Integer>(){{put("JsInterface", 8); put("redirectInfo", 8); }}, -1, -2147483648));
  }
}
