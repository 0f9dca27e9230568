/*
 * Registers the one activity route of the "wallet" group. Its path has three segments, but the
 * group is still only the first segment, "wallet". ARouter$$Root$$app maps "wallet" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvitia.tzw.PayResultActivity;

import java.util.Map;

public class ARouter$$Group$$wallet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wallet/MyWallet/PayResultActivity", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/wallet/MyWallet/PayResultActivity", "wallet", null, -1, -2147483648));
  }
}
