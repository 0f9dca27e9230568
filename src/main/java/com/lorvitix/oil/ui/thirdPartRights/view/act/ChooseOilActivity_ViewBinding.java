/*
 * Fills fifteen view fields of ChooseOilActivity from its layout and clears them again on
 * unbind(). No click listeners are attached, so the target activity is the only state the binding
 * holds. Construct first, then call unbind() at most once.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;

public class ChooseOilActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which makes a repeated unbind() call throw instead of clearing twice.
   */
  private ChooseOilActivity target;

  /**
   * Searches the activity's whole window, so the content layout must already be set; otherwise the
   * lookups find no views and throw.
   */
  public ChooseOilActivity_ViewBinding(ChooseOilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view is not of the named class.
   * Fields assigned before the failing lookup stay assigned.
   */
  public ChooseOilActivity_ViewBinding(ChooseOilActivity target, View source) {
    this.target = target;

    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", AppCompatImageView.class);
    target.oilName = Utils.findRequiredViewAsType(source, R.id.oil_name, "field 'oilName'", TextView.class);
    target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.oilAddress = Utils.findRequiredViewAsType(source, R.id.oil_address, "field 'oilAddress'", TextView.class);
    target.navigationDis = Utils.findRequiredViewAsType(source, R.id.navigation_dis, "field 'navigationDis'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.recylerGoods = Utils.findRequiredViewAsType(source, R.id.recyler_goods, "field 'recylerGoods'", RecyclerView.class);
    target.recylerOil = Utils.findRequiredViewAsType(source, R.id.recyler_oil, "field 'recylerOil'", RecyclerView.class);
    target.recylerGun = Utils.findRequiredViewAsType(source, R.id.recyler_gun, "field 'recylerGun'", RecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.neScrollviewHome = Utils.findRequiredViewAsType(source, R.id.ne_scrollview_home, "field 'neScrollviewHome'", NestedScrollView.class);
    target.toolLinear = Utils.findRequiredViewAsType(source, R.id.tool_linear, "field 'toolLinear'", LinearLayout.class);
    target.ll_kf = Utils.findRequiredViewAsType(source, R.id.ll_kf, "field 'll_kf'", LinearLayout.class);
    target.support = Utils.findRequiredViewAsType(source, R.id.support, "field 'support'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseOilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references; the views themselves are
    // left unchanged.
    target.logoImg = null;
    target.oilName = null;
    target.oilPrice = null;
    target.distance = null;
    target.oilAddress = null;
    target.navigationDis = null;
    target.llList = null;
    target.recylerGoods = null;
    target.recylerOil = null;
    target.recylerGun = null;
    target.tv_tips = null;
    target.neScrollviewHome = null;
    target.toolLinear = null;
    target.ll_kf = null;
    target.support = null;
  }
}
