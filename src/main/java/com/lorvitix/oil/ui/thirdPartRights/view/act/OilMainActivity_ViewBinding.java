/*
 * Binds the logo and bottom images of OilMainActivity by id, and makes a tap on the bottom image
 * call onViewClicked() through a debounced listener. unbind() clears both fields and detaches that
 * listener, and it throws if called a second time.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;

public class OilMainActivity_ViewBinding implements Unbinder {
  private OilMainActivity target;

  /**
   * Held only so unbind() can detach the listener.
   */
  private View bottomImgView;

  public OilMainActivity_ViewBinding(OilMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilMainActivity_ViewBinding(final OilMainActivity target, View source) {
    this.target = target;

    View view;
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.bottom_img, "field 'bottomImg' and method 'onViewClicked'");
    target.bottomImg = Utils.castView(view, R.id.bottom_img, "field 'bottomImg'", AppCompatImageView.class);
    bottomImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls target first, so a repeated call throws IllegalStateException. Only then are the fields
   * cleared and the listener removed.
   */
  @Override
  public void unbind() {
    OilMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImg = null;
    target.bottomImg = null;

    bottomImgView.setOnClickListener(null);
    bottomImgView = null;
  }
}
