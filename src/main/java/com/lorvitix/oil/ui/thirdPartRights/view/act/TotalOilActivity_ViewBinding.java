/*
 * Finds TotalOilActivity's TabLayout and ViewPager2 and stores them in its fields; unbind() nulls
 * them and throws if called again.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvitix.oil.R;

public class TotalOilActivity_ViewBinding implements Unbinder {
  private TotalOilActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public TotalOilActivity_ViewBinding(TotalOilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalOilActivity_ViewBinding(TotalOilActivity target, View source) {
    this.target = target;

    // Either lookup throws IllegalStateException if its id is missing or the view has another
    // type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    TotalOilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;
  }
}
