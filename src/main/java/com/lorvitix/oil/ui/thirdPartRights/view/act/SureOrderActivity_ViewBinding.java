/*
 * The constructor fills every bound field of the activity in one pass and fails at once if the
 * layout lacks a required id or holds a view of another type. Six of the views are also kept in
 * private fields and given debouncing click listeners. The binding holds the activity in target
 * until unbind(), which may run only once; it clears the activity's view fields first and then
 * removes the listeners.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;

/**
 * Copies views from the inflated layout into SureOrderActivity's fields and routes six of them to
 * its onViewClicked; unbind() undoes both.
 */
public class SureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here marks the binding as already
   * released.
   */
  private SureOrderActivity target;

  /**
   * These six fields keep each clickable view so unbind() can detach its listener.
   */
  private View view7f0b0436;

  /**
   * Holds zfbSelscter.
   */
  private View view7f0b0440;

  /**
   * Holds yeSelscter.
   */
  private View view7f0b0441;

  /**
   * Holds tvMingxi.
   */
  private View view7f0b03d1;

  /**
   * Holds cvPay.
   */
  private View view7f0b00ea;

  /**
   * Holds vBg.
   */
  private View view7f0b0420;

  /**
   * Searches from the window's decor view, so every id below must be in the activity's current
   * content and the layout must already be set.
   */
  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException naming the field if the id is absent,
   * and each cast throws if the view has another class. A layout change that drops or retypes one
   * of these views therefore fails here and not later. The target parameter is final because the
   * click listeners capture it.
   */
  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the uncast view long enough to store it in both the
    // activity field and the matching private field.
    View view;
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
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    // Clickable views are fetched in two steps, first as a plain View and then cast, so one
    // reference goes to the activity field, the private field and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.wx_selscter, "field 'wxSelscter' and method 'onViewClicked'");
    target.wxSelscter = Utils.castView(view, R.id.wx_selscter, "field 'wxSelscter'", RadioButton.class);
    view7f0b0436 = view;
    // DebouncingOnClickListener drops further clicks until the one in progress has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click handlers call the same method, which must tell them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    view = Utils.findRequiredView(source, R.id.zfb_selscter, "field 'zfbSelscter' and method 'onViewClicked'");
    target.zfbSelscter = Utils.castView(view, R.id.zfb_selscter, "field 'zfbSelscter'", RadioButton.class);
    view7f0b0440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id it is read from.
    view = Utils.findRequiredView(source, R.id.wx_selscter_ye, "field 'yeSelscter' and method 'onViewClicked'");
    target.yeSelscter = Utils.castView(view, R.id.wx_selscter_ye, "field 'yeSelscter'", RadioButton.class);
    view7f0b0441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onViewClicked'");
    // This one is cast to TextView and not a RadioButton; onViewClicked receives the view itself,
    // so the handler does not depend on the field's type.
    target.tvMingxi = Utils.castView(view, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    view7f0b03d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_pay, "field 'cvPay' and method 'onViewClicked'");
    target.cvPay = Utils.castView(view, R.id.cv_pay, "field 'cvPay'", CardView.class);
    view7f0b00ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_layout1, "field 'clLayout1'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg' and method 'onViewClicked'");
    // No cast is done because the field is a plain View, so any view with id v_bg is accepted.
    target.vBg = view;
    view7f0b0420 = view;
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
    // Read as a RelativeLayout although the name begins with ll; the layout must declare it with
    // that class or the cast fails.
    target.llEveryNightDetail = Utils.findRequiredViewAsType(source, R.id.ll_every_night_detail, "field 'llEveryNightDetail'", RelativeLayout.class);
    // Field name and id differ here too: balance_tv is read from R.id.balance.
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance_tv'", TextView.class);
    target.liter = Utils.findRequiredViewAsType(source, R.id.liter, "field 'liter'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second call fail at the check
    // instead of touching the activity again.
    SureOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the activity reads null, so code that runs later must check
    // for null before using a view.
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
    target.textview3 = null;
    target.view6 = null;
    target.wxSelscter = null;
    target.llWx = null;
    target.view7 = null;
    target.zfbSelscter = null;
    target.yeSelscter = null;
    target.llZfb = null;
    target.textview4 = null;
    target.textview5 = null;
    target.tvAllPrice = null;
    target.tvMingxi = null;
    target.imgUp = null;
    target.cvPay = null;
    target.clLayout1 = null;
    target.vBg = null;
    target.tvOnlinePayPop = null;
    target.tvVipBottomDiscountPop = null;
    target.rlVipBottomDiscountPop = null;
    target.tvCouponBottomDiscountPop = null;
    target.rlCouponBottomDiscountPop = null;
    target.llEveryNightDetail = null;
    target.balance_tv = null;
    target.liter = null;

    // Removing each listener stops a late click from calling onViewClicked on an unbound activity;
    // nulling the private field then leaves the binding holding no view.
    view7f0b0436.setOnClickListener(null);
    view7f0b0436 = null;
    view7f0b0440.setOnClickListener(null);
    view7f0b0440 = null;
    view7f0b0441.setOnClickListener(null);
    view7f0b0441 = null;
    view7f0b03d1.setOnClickListener(null);
    view7f0b03d1 = null;
    view7f0b00ea.setOnClickListener(null);
    view7f0b00ea = null;
    view7f0b0420.setOnClickListener(null);
    view7f0b0420 = null;
  }
}
