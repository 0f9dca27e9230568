/*
 * Binds three ImageViews of the help-video screen into OilHelpVideoActivity fields by id, and
 * clears them again in unbind(). None of them gets a click listener, so no View references are
 * kept outside the activity's own fields.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;

public class OilHelpVideoActivity_ViewBinding implements Unbinder {
  private OilHelpVideoActivity target;

  public OilHelpVideoActivity_ViewBinding(OilHelpVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilHelpVideoActivity_ViewBinding(OilHelpVideoActivity target, View source) {
    this.target = target;

    target.imgTitile = Utils.findRequiredViewAsType(source, R.id.img_titile, "field 'imgTitile'", ImageView.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
    target.imgFengMian = Utils.findRequiredViewAsType(source, R.id.img_fengmian, "field 'imgFengMian'", ImageView.class);
  }

  /**
   * Succeeds only once: the first call nulls target, and any later call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    OilHelpVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitile = null;
    target.imgDetail = null;
    target.imgFengMian = null;
  }
}
