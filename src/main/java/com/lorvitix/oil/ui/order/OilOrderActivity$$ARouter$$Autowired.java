/*
 * Fills the order screen's @Autowired fields from the launching intent's extras when inject is
 * called with that activity as the target.
 */
package com.lorvitix.oil.ui.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OilOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilOrderActivity substitute = (OilOrderActivity)target;
    substitute.currentChannelId = substitute.getIntent().getStringExtra("currentChannelId");
    // The field's current value is the fallback, so when no extra is sent the index stays at its
    // initializer, 0.
    substitute.selectedTabIndex = substitute.getIntent().getIntExtra("selectedTabIndex", substitute.selectedTabIndex);
  }
}
