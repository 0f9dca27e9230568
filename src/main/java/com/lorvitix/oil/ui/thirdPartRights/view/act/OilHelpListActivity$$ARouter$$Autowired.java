/*
 * When ARouter injects OilHelpListActivity, copies the launching intent's "version" string extra
 * into its version field, which stays null if the extra is absent.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OilHelpListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilHelpListActivity substitute = (OilHelpListActivity)target;
    substitute.version = substitute.getIntent().getStringExtra("version");
  }
}
