/*
 * Wires the help detail screen's two text views and its contact row into the activity through
 * ButterKnife, and sends debounced taps on that row to onViewClicked. The constructor fills the
 * fields and keeps the row so that unbind can detach its listener and clear each reference. unbind
 * may run only once.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;

public class OilHelpDetailActivity_ViewBinding implements Unbinder {
  private OilHelpDetailActivity target;

  private View view7f0b01e1;

  /**
   * Binds against the window's decor view, so the content view must already be set or the required
   * lookups throw.
   */
  public OilHelpDetailActivity_ViewBinding(OilHelpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilHelpDetailActivity_ViewBinding(final OilHelpDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvWhy = Utils.findRequiredViewAsType(source, R.id.tv_why, "field 'tvWhy'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // One lookup serves both the field cast and the click listener, which is why the message names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_call_kefu, "field 'llCallKefu' and method 'onViewClicked'");
    target.llCallKefu = Utils.castView(view, R.id.ll_call_kefu, "field 'llCallKefu'", LinearLayout.class);
    view7f0b01e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OilHelpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWhy = null;
    target.tvResult = null;
    target.llCallKefu = null;

    // Removing the listener drops the anonymous listener's hold on the activity, which would
    // otherwise outlive unbinding.
    view7f0b01e1.setOnClickListener(null);
    view7f0b01e1 = null;
  }
}
