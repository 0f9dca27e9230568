/*
 * Fills fifteen view fields of PuddleOilDetailActivity by id and nulls them again in unbind. Every
 * lookup is required and typed, so the layout must contain each id with a matching view type, or
 * the constructor throws at the first failure. No click listeners are attached here, so unbind
 * only clears fields. unbind may run once: it sets target to null first, and a second call throws.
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

public class PuddleOilDetailActivity_ViewBinding implements Unbinder {
  private PuddleOilDetailActivity target;

  public PuddleOilDetailActivity_ViewBinding(PuddleOilDetailActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing or mistyped id aborts the rest.
   */
  public PuddleOilDetailActivity_ViewBinding(PuddleOilDetailActivity target, View source) {
    this.target = target;

    // logoImg must be an AppCompatImageView, which is stricter than a plain ImageView.
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", AppCompatImageView.class);
    target.oilName = Utils.findRequiredViewAsType(source, R.id.oil_name, "field 'oilName'", TextView.class);
    target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.oilAddress = Utils.findRequiredViewAsType(source, R.id.oil_address, "field 'oilAddress'", TextView.class);
    target.navigationDis = Utils.findRequiredViewAsType(source, R.id.navigation_dis, "field 'navigationDis'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    // The three list fields must be RecyclerViews, and the scroll root below must be a
    // NestedScrollView.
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
    PuddleOilDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field loop means a second unbind throws instead of nulling fields
    // twice.
    this.target = null;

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
