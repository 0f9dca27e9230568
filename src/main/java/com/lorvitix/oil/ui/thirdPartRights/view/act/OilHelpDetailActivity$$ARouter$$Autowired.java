/*
 * When ARouter injection runs for OilHelpDetailActivity, it copies the "title", "id" and "version"
 * string extras of the launching intent into the matching public fields; an extra that is absent
 * leaves its field null.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OilHelpDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilHelpDetailActivity substitute = (OilHelpDetailActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.version = substitute.getIntent().getStringExtra("version");
  }
}
