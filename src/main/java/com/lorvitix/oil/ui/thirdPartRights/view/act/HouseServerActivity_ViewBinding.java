/*
 * Binds HouseServerActivity's image and bottom bar fields by id and sends debounced bottom bar
 * clicks to onViewClicked; unbind clears them and removes the listener, and a second unbind
 * throws.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;

public class HouseServerActivity_ViewBinding implements Unbinder {
  private HouseServerActivity target;

  private View buttomImgView;

  @UiThread
  public HouseServerActivity_ViewBinding(HouseServerActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseServerActivity_ViewBinding(final HouseServerActivity target, View source) {
    this.target = target;

    // Throws if container is missing or is not an ImageView.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buttom_img, "field 'buttom_img' and method 'onViewClicked'");
    target.buttom_img = Utils.castView(view, R.id.buttom_img, "field 'buttom_img'", LinearLayout.class);
    // Kept so unbind can detach the listener after the activity's field is cleared.
    buttomImgView = view;
    // Quick repeat taps are dropped, so one burst of taps opens one web page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which is what makes a repeated call throw.
    this.target = null;

    target.container = null;
    target.buttom_img = null;

    buttomImgView.setOnClickListener(null);
    buttomImgView = null;
  }
}
