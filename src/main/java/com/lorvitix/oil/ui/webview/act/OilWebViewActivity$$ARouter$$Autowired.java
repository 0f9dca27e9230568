/*
 * Fills two string fields of the web view activity from the extras of the Intent that started it,
 * reading the keys "JsInterface" and "redirectInfo".
 */
package com.lorvitix.oil.ui.webview.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OilWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OilWebViewActivity substitute = (OilWebViewActivity)target;
    // If an extra is absent, getStringExtra yields null, and the field is overwritten with null.
    substitute.JsInterface = substitute.getIntent().getStringExtra("JsInterface");
    substitute.redirectInfo = substitute.getIntent().getStringExtra("redirectInfo");
  }
}
