/*
 * Wires every @BindView field of OrangeInputPriceActivity to its view by id and routes clicks on
 * tv_mingxi, cv_pay and v_bg to onViewClicked. The lookups go through ButterKnife's Utils, which
 * fail if an id is missing from the layout or the view has the wrong type, and the quoted field
 * name appears in the error. The three clickable views are also held in their own fields, so that
 * unbind can remove their listeners after it has nulled the target's fields. unbind can run only
 * once per binding; a second call throws IllegalStateException.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;

/**
 * Holds the target until unbind, and it keeps the clickable views so their listeners can be
 * removed later.
 */
public class OrangeInputPriceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private OrangeInputPriceActivity target;

  /**
   * Kept only so that unbind can detach its click listener; the same goes for the two fields
   * below.
   */
  private View tvMingxiClickView;
  private View cvPayClickView;
  private View vBgClickView;

  @UiThread
  public OrangeInputPriceActivity_ViewBinding(OrangeInputPriceActivity target) {
    // Searches the whole window from the decor view, so it must run after the activity's layout is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrangeInputPriceActivity_ViewBinding(final OrangeInputPriceActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each of the three clickable views while it is found, cast,
    // stored and given a listener.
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
    target.imgTanhao = Utils.findRequiredViewAsType(source, R.id.img_tanhao, "field 'imgTanhao'", ImageView.class);
    target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    // Clickable views are first found as plain View objects, with an error message naming both the
    // field and the method, and then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onViewClicked'");
    target.tvMingxi = Utils.castView(view, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    tvMingxiClickView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before passing the click to
    // onViewClicked, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_pay, "field 'cvPay' and method 'onViewClicked'");
    target.cvPay = Utils.castView(view, R.id.cv_pay, "field 'cvPay'", CardView.class);
    cvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_layout1, "field 'clLayout1'", ConstraintLayout.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.recyclerPrice = Utils.findRequiredViewAsType(source, R.id.recycler_price, "field 'recyclerPrice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg' and method 'onViewClicked'");
    // vBg is declared as a plain View, so no cast is needed.
    target.vBg = view;
    vBgClickView = view;
    // The background view shares onViewClicked with the other two, and the handler tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOnlinePayPop = Utils.findRequiredViewAsType(source, R.id.tv_online_pay_pop, "field 'tvOnlinePayPop'", TextView.class);
    target.tvVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom_discount_pop, "field 'tvVipBottomDiscountPop'", TextView.class);
    target.rlVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_vip_bottom_discount_pop, "field 'rlVipBottomDiscountPop'", RelativeLayout.class);
    target.tvCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_coupon_bottom_discount_pop, "field 'tvCouponBottomDiscountPop'", TextView.class);
    target.rlCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_coupon_bottom_discount_pop, "field 'rlCouponBottomDiscountPop'", RelativeLayout.class);
    target.llEveryNightDetail = Utils.findRequiredViewAsType(source, R.id.ll_every_night_detail, "field 'llEveryNightDetail'", RelativeLayout.class);
    target.rulesName = Utils.findRequiredViewAsType(source, R.id.rules_name, "field 'rulesName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.atc_img, "field 'imageView'", ImageView.class);
    target.service_view = Utils.findRequiredViewAsType(source, R.id.service_view, "field 'service_view'", ConstraintLayout.class);
    target.service_price = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'service_price'", TextView.class);
    target.bottomService = Utils.findRequiredViewAsType(source, R.id.rl_coupon_bottom_server_pop, "field 'bottomService'", RelativeLayout.class);
    target.bottomServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_bottom_server_pop, "field 'bottomServicePrice'", TextView.class);
    target.orange_input_info = Utils.findRequiredViewAsType(source, R.id.orange_input_info, "field 'orange_input_info'", TextView.class);
    target.mTvBottomDiscount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_discount, "field 'mTvBottomDiscount'", TextView.class);
    target.mTvBottomCoupon = Utils.findRequiredViewAsType(source, R.id.tv_bottom_coupon, "field 'mTvBottomCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    OrangeInputPriceActivity target = this.target;
    // A second unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target first, so that even if a later line throws, the binding counts as
    // released.
    this.target = null;

    // Nulls every field set in the constructor; activity code that touches a view after this gets
    // null.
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
    target.service_view = null;
    target.service_price = null;
    target.bottomService = null;
    target.bottomServicePrice = null;
    target.orange_input_info = null;
    target.mTvBottomDiscount = null;
    target.mTvBottomCoupon = null;

    // The listeners capture target, so they are removed from the views as well as the stored
    // references being dropped.
    tvMingxiClickView.setOnClickListener(null);
    tvMingxiClickView = null;
    cvPayClickView.setOnClickListener(null);
    cvPayClickView = null;
    vBgClickView.setOnClickListener(null);
    vBgClickView = null;
  }
}
