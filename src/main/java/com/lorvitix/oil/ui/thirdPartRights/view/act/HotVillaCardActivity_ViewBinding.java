/*
 * Looks up HotVillaCardActivity's annotated views by id inside a root view, assigns them to its
 * fields and wires the title bar's click to onViewClicked. unbind clears every field it set and
 * detaches that listener, and may run only once. Each lookup throws if a required id is missing
 * from the layout or has another type. Renaming an id in the layout therefore needs matching
 * changes here and in the activity.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;

public class HotVillaCardActivity_ViewBinding implements Unbinder {
  private HotVillaCardActivity target;

  private View titleBarView;

  @UiThread
  public HotVillaCardActivity_ViewBinding(HotVillaCardActivity target) {
    // The single-argument form searches the activity's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotVillaCardActivity_ViewBinding(final HotVillaCardActivity target, View source) {
    this.target = target;

    target.hot_background = Utils.findRequiredViewAsType(source, R.id.hot_background, "field 'hot_background'", FrameLayout.class);
    // The img_bg view is stored in the field named frameLayout.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'frameLayout'", FrameLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    View view;
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar' and method 'onViewClicked'");
    target.title_bar = Utils.castView(view, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    titleBarView = view;
    // Debounced, so rapid repeat taps on the title bar do not call onViewClicked more than once in
    // a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvContent is bound last; the order does not matter because each lookup is independent.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.villa_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotVillaCardActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot_background = null;
    target.frameLayout = null;
    target.container = null;
    target.title_bar = null;
    target.rvContent = null;

    // The saved view reference is needed here because the activity's title_bar field has just been
    // nulled.
    titleBarView.setOnClickListener(null);
    titleBarView = null;
  }
}
