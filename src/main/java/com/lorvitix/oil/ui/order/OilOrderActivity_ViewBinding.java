/*
 * Binds and releases the order screen's tab strip and pager. The constructor finds both required
 * views under the given root, which defaults to the window's decor view, and assigns them to the
 * activity's fields. unbind clears those fields.
 */
package com.lorvitix.oil.ui.order;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvitix.oil.R;

public class OilOrderActivity_ViewBinding implements Unbinder {
  private OilOrderActivity target;

  public OilOrderActivity_ViewBinding(OilOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilOrderActivity_ViewBinding(OilOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or has another view type, and it names
    // the field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    OilOrderActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;
  }
}
