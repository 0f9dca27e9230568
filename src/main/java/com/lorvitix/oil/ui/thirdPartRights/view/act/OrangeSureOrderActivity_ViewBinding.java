/*
 * Wires an order screen's views into an OrangeSureOrderActivity and releases them again. The
 * one-argument constructor searches under the activity window's decor view, and the two-argument
 * constructor fills the target's fields and attaches six click listeners. unbind undoes both
 * steps. unbind may run only once: the first call sets target to null, so a second call throws.
 * The clickable views are also kept in this object's own fields, so unbind can still reach them to
 * remove listeners after it has nulled the target's fields.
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
 * Binds the order screen's views into OrangeSureOrderActivity fields and sends taps on six views
 * to target.onViewClicked. Every lookup is required, so the layout must contain each id with a
 * matching view type or construction throws.
 */
public class OrangeSureOrderActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled. It is set by the constructor and set back to null by unbind, which
     * uses that null to detect a second unbind.
     */
    private OrangeSureOrderActivity target;

    /**
     * The clickable views are kept here as well as in the target, because unbind nulls the
     * target's fields before it detaches the listeners.
     */
    private View wxSelscterView;
    private View zfbSelscterView;
    private View yeSelscterView;
    private View tvMingxiView;
    private View cvPayView;
    private View vBgView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs, or every required lookup fails.
     */
    public OrangeSureOrderActivity_ViewBinding(OrangeSureOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType looks up an id under source and casts the view to the given
     * class. The quoted string names the field in the exception thrown when the id is missing or
     * the type differs. The first failing lookup aborts construction, and fields after it stay
     * unset.
     */
    public OrangeSureOrderActivity_ViewBinding(final OrangeSureOrderActivity target, View source) {
        this.target = target;

        target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
        // The view1 to view7 fields take the raw View with no cast, so any view type under these
        // ids is accepted.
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
        // For clickable views, the lookup and the cast are split. The raw view is kept for the
        // listener and for unbind, then castView checks that it is a RadioButton.
        View view;
        view = Utils.findRequiredView(source, R.id.wx_selscter, "field 'wxSelscter' and method 'onViewClicked'");
        target.wxSelscter = Utils.castView(view, R.id.wx_selscter, "field 'wxSelscter'", RadioButton.class);
        wxSelscterView = view;
        // DebouncingOnClickListener drops repeat taps that arrive before the first one is handled,
        // so one tap runs onViewClicked once. All six listeners call the same method, which has
        // to tell them apart by the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
        View view1;
        // Same pattern as wx_selscter. The separate local keeps this view's reference apart for
        // zfbSelscterView.
        view1 = Utils.findRequiredView(source, R.id.zfb_selscter, "field 'zfbSelscter' and method 'onViewClicked'");
        target.zfbSelscter = Utils.castView(view1, R.id.zfb_selscter, "field 'zfbSelscter'", RadioButton.class);
        zfbSelscterView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The id wx_selscter_ye binds to the field yeSelscter, so the id and field names differ
        // here. A search of the layout by the field name will not find it.
        View view3 = Utils.findRequiredView(source, R.id.wx_selscter_ye, "field 'yeSelscter' and method 'onViewClicked'");
        target.yeSelscter = Utils.castView(view3, R.id.wx_selscter_ye, "field 'yeSelscter'", RadioButton.class);
        yeSelscterView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
        target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);

        // tvMingxi is a TextView that also takes clicks. It is routed to the same onViewClicked as
        // the payment choices.
        View view5 = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onViewClicked'");
        target.tvMingxi = Utils.castView(view5, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
        tvMingxiView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);

        // The pay card is cast to CardView. A layout using another container type for cv_pay fails
        // here.
        View view2 = Utils.findRequiredView(source, R.id.cv_pay, "field 'cvPay' and method 'onViewClicked'");
        target.cvPay = Utils.castView(view2, R.id.cv_pay, "field 'cvPay'", CardView.class);
        cvPayView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.clLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_layout1, "field 'clLayout1'", ConstraintLayout.class);


        // vBg takes the raw view without castView, so any view type under v_bg is accepted.
        View view4 = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg' and method 'onViewClicked'");
        target.vBg = view4;
        vBgView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvOnlinePayPop = Utils.findRequiredViewAsType(source, R.id.tv_online_pay_pop, "field 'mTvOnlinePayPop'", TextView.class);
        target.mTvVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom_discount_pop, "field 'mTvVipBottomDiscountPop'", TextView.class);
        // Fields whose names start with mLl are bound as RelativeLayout. The cast follows the
        // class argument, not the name, so the layout must use RelativeLayout for these ids.
        target.mLlVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_vip_bottom_discount_pop, "field 'mLlVipBottomDiscountPop'", RelativeLayout.class);
        target.mTvCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_coupon_bottom_discount_pop, "field 'mTvCouponBottomDiscountPop'", TextView.class);
        target.mLlCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_coupon_bottom_discount_pop, "field 'mLlCouponBottomDiscountPop'", RelativeLayout.class);
        // This field is also cast to RelativeLayout despite its ll prefix.
        target.llEveryNightDetail = Utils.findRequiredViewAsType(source, R.id.ll_every_night_detail, "field 'llEveryNightDetail'", RelativeLayout.class);
        // The field balance_tv reads the id balance, and bottomService and bottomServicePrice
        // below read ids built on server_pop. Field names and ids do not match one to one.
        target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance_tv'", TextView.class);
        target.service_view = Utils.findRequiredViewAsType(source, R.id.service_view, "field 'service_view'", ConstraintLayout.class);
        target.service_price = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'service_price'", TextView.class);
        target.bottomService = Utils.findRequiredViewAsType(source, R.id.rl_coupon_bottom_server_pop, "field 'bottomService'", RelativeLayout.class);
        target.bottomServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_bottom_server_pop, "field 'bottomServicePrice'", TextView.class);
        target.orange_input_info = Utils.findRequiredViewAsType(source, R.id.orange_input_info, "field 'orange_input_info'", TextView.class);
        target.mTvBottomDiscount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_discount, "field 'mTvBottomDiscount'", TextView.class);
        target.mTvBottomCoupon = Utils.findRequiredViewAsType(source, R.id.tv_bottom_coupon, "field 'mTvBottomCoupon'", TextView.class);
        target.liter = Utils.findRequiredViewAsType(source, R.id.liter, "field 'liter'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the rest of the method can still
        // null the activity's fields.
        OrangeSureOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first makes any later unbind call throw at the check above.
        this.target = null;

        // Nulls every bound field, so the activity no longer holds its views after unbind.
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
        target.mTvOnlinePayPop = null;
        target.mTvVipBottomDiscountPop = null;
        target.mLlVipBottomDiscountPop = null;
        target.mTvCouponBottomDiscountPop = null;
        target.mLlCouponBottomDiscountPop = null;
        target.llEveryNightDetail = null;
        target.balance_tv = null;
        target.service_view = null;
        target.service_price = null;
        target.bottomService = null;
        target.bottomServicePrice = null;
        target.orange_input_info = null;
        target.mTvBottomDiscount = null;
        target.mTvBottomCoupon = null;
        target.liter = null;
        // Listeners are removed through the stored views, because the target's fields are already
        // null. Each listener's anonymous class captures target, so leaving them would keep the
        // activity reachable from its views.
        wxSelscterView.setOnClickListener(null);
        wxSelscterView = null;
        zfbSelscterView.setOnClickListener(null);
        zfbSelscterView = null;
        yeSelscterView.setOnClickListener(null);
        yeSelscterView = null;
        tvMingxiView.setOnClickListener(null);
        tvMingxiView = null;
        cvPayView.setOnClickListener(null);
        cvPayView = null;
        vBgView.setOnClickListener(null);
        vBgView = null;
    }
}
