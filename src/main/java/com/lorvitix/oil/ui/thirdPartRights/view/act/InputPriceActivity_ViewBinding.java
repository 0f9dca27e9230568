/*
 * Connects InputPriceActivity's annotated fields and its onViewClicked handler to the views of its
 * layout. The constructor looks up each view by id under a root view and assigns it to the
 * activity field. For the breakdown text, the pay card and the background view, it also installs a
 * click listener that forwards to onViewClicked, and it keeps those three views so their listeners
 * can be removed later. unbind reverses this by nulling every field and clearing the three
 * listeners, and it may run only once per binding.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;

public class InputPriceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private InputPriceActivity target;

  /**
   * Held only so that unbind can detach the click listener installed on the same view.
   */
  private View tvMingxiView;
  private View cvPayView;
  private View vBgView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content can be found;
   * the content must already be set on the window.
   */
  public InputPriceActivity_ViewBinding(InputPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPriceActivity_ViewBinding(final InputPriceActivity target, View source) {
    this.target = target;

    // Reused for the three views that need both a field and a click listener.
    View view;
    // findRequiredView and its typed variant throw when the id is absent or the view has the wrong
    // type, naming the field in the message, so a layout change that drops or retypes one of these
    // ids fails at bind time.
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.textviewOilsize = Utils.findRequiredViewAsType(source, R.id.textview_oilsize, "field 'textviewOilsize'", TextView.class);
    target.tvOilsize = Utils.findRequiredViewAsType(source, R.id.tv_oilsize, "field 'tvOilsize'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
    target.tvLitre = Utils.findRequiredViewAsType(source, R.id.tv_litre, "field 'tvLitre'", TextView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.textviewDiscounts = Utils.findRequiredViewAsType(source, R.id.textview_discounts, "field 'textviewDiscounts'", TextView.class);
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.textviewAward = Utils.findRequiredViewAsType(source, R.id.textview_award, "field 'textviewAward'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
    target.imgTanhao = Utils.findRequiredViewAsType(source, R.id.img_tanhao, "field 'imgTanhao'", ImageView.class);
    target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    // Looked up untyped first so that the same view can get both the TextView cast and the
    // listener; the message names the handler too, so a missing view points at both.
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onViewClicked'");
    target.tvMingxi = Utils.castView(view, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    tvMingxiView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onViewClicked once; the clicked view is passed on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_pay, "field 'cvPay' and method 'onViewClicked'");
    target.cvPay = Utils.castView(view, R.id.cv_pay, "field 'cvPay'", CardView.class);
    cvPayView = view;
    // The pay card shares the handler, so repeated taps inside the debounce window start
    // SureOrderActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_layout1, "field 'clLayout1'", ConstraintLayout.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.recyclerPrice = Utils.findRequiredViewAsType(source, R.id.recycler_price, "field 'recyclerPrice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg' and method 'onViewClicked'");
    // vBg is declared as a plain View, so no cast is needed.
    target.vBg = view;
    vBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOnlinePayPop = Utils.findRequiredViewAsType(source, R.id.tv_online_pay_pop, "field 'tvOnlinePayPop'", TextView.class);
    target.tvVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom_discount_pop, "field 'tvVipBottomDiscountPop'", TextView.class);
    target.rlVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_vip_bottom_discount_pop, "field 'rlVipBottomDiscountPop'", RelativeLayout.class);
    target.tvCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_coupon_bottom_discount_pop, "field 'tvCouponBottomDiscountPop'", TextView.class);
    target.rlCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_coupon_bottom_discount_pop, "field 'rlCouponBottomDiscountPop'", RelativeLayout.class);
    target.llEveryNightDetail = Utils.findRequiredViewAsType(source, R.id.ll_every_night_detail, "field 'llEveryNightDetail'", RelativeLayout.class);
    target.rulesName = Utils.findRequiredViewAsType(source, R.id.rules_name, "field 'rulesName'", TextView.class);
    // The atc_img view goes into the field named imageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.atc_img, "field 'imageView'", ImageView.class);
  }

  /**
   * Throws if the bindings are already cleared, then nulls target before anything else, so any
   * later call fails the same way.
   */
  @Override
  public void unbind() {
    InputPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields must not be used after this point; a quote arriving later, for instance, would
    // find tvLitre null.
    target.textview1 = null;
    target.view1 = null;
    target.textviewName = null;
    target.tvName = null;
    target.view2 = null;
    target.textviewOilsize = null;
    target.tvOilsize = null;
    target.view3 = null;
    target.textviewPrice = null;
    target.tvLitre = null;
    target.textview2 = null;
    target.view4 = null;
    target.textviewDiscounts = null;
    target.tvDiscounts = null;
    target.view5 = null;
    target.textviewAward = null;
    target.tvAward = null;
    target.imgTanhao = null;
    target.textview4 = null;
    target.textview5 = null;
    target.tvAllPrice = null;
    target.tvMingxi = null;
    target.imgUp = null;
    target.cvPay = null;
    target.clLayout1 = null;
    target.editMoney = null;
    target.recyclerPrice = null;
    target.vBg = null;
    target.tvOnlinePayPop = null;
    target.tvVipBottomDiscountPop = null;
    target.rlVipBottomDiscountPop = null;
    target.tvCouponBottomDiscountPop = null;
    target.rlCouponBottomDiscountPop = null;
    target.llEveryNightDetail = null;
    target.rulesName = null;
    target.imageView = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds through target.
    tvMingxiView.setOnClickListener(null);
    tvMingxiView = null;
    cvPayView.setOnClickListener(null);
    cvPayView = null;
    vBgView.setOnClickListener(null);
    vBgView = null;
  }
}
