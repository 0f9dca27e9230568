/*
 * Binds the help-list screen's views into the fields of an OilHelpListActivity and routes taps on
 * sixteen of them to its onViewClicked(View). The constructor looks up twenty-two views by id and
 * casts each to its field's type. For each clickable view it also keeps the untyped View in a
 * private field and installs a debounced listener. unbind() reverses this: it nulls every activity
 * field, then detaches each stored listener, and it can succeed only once per instance.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;

public class OilHelpListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind() sets this to null, which is how a repeated
   * unbind is detected.
   */
  private OilHelpListActivity target;

  /**
   * Kept only so unbind() can remove the click listener. There is one such field for each
   * clickable view, grouped below by section.
   */
  private View imgView;

  private View familiarProblemLayoutView;

  private View familiarTv1View;

  private View familiarTv2View;

  private View familiarTv3View;

  private View familiarTv4View;

  private View useProblemLayoutView;

  private View useTv1View;

  private View useTv2View;

  private View useTv3View;

  private View useTv4View;

  private View orderProblemLayoutView;

  private View orderTv1View;

  private View orderTv2View;

  private View orderTv3View;

  private View orderTv4View;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  public OilHelpListActivity_ViewBinding(OilHelpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each section is bound in the same order: header icon, header text, then the clickable row and
   * its four text items. A missing id or a view of the wrong type makes Utils throw
   * IllegalStateException with the description string. The exception leaves the constructor with
   * the earlier fields already assigned.
   */
  public OilHelpListActivity_ViewBinding(final OilHelpListActivity target, View source) {
    this.target = target;

    // Reused temporary that holds each untyped lookup result, so one object can be both cast into
    // the target field and stored for unbind().
    View view;
    // Uses findRequiredView plus castView rather than findRequiredViewAsType, because the untyped
    // View must also be kept in imgView for listener removal.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after
    // handling the current one, so a rapid double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself. The activity has to tell the sixteen click sources apart
        // from this argument alone, since every handler below calls the same method.
        target.onViewClicked(p0);
      }
    });
    // The first section's header icon and text are not clickable, so they are found directly by
    // type and no View is kept for them.
    target.imgWenhao = Utils.findRequiredViewAsType(source, R.id.img_wenhao, "field 'imgWenhao'", ImageView.class);
    target.tvFamiliarProblem = Utils.findRequiredViewAsType(source, R.id.tv_familiar_problem, "field 'tvFamiliarProblem'", TextView.class);
    // The section row and each of its four text items have their own listeners, so each one
    // reaches onViewClicked with a different view.
    view = Utils.findRequiredView(source, R.id.ll_familiar_problem, "field 'llFamiliarProblem' and method 'onViewClicked'");
    target.llFamiliarProblem = Utils.castView(view, R.id.ll_familiar_problem, "field 'llFamiliarProblem'", LinearLayout.class);
    familiarProblemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_familiar_tv1, "field 'tvFamiliarTv1' and method 'onViewClicked'");
    target.tvFamiliarTv1 = Utils.castView(view, R.id.tv_familiar_tv1, "field 'tvFamiliarTv1'", TextView.class);
    familiarTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_familiar_tv2, "field 'tvFamiliarTv2' and method 'onViewClicked'");
    target.tvFamiliarTv2 = Utils.castView(view, R.id.tv_familiar_tv2, "field 'tvFamiliarTv2'", TextView.class);
    familiarTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_familiar_tv3, "field 'tvFamiliarTv3' and method 'onViewClicked'");
    target.tvFamiliarTv3 = Utils.castView(view, R.id.tv_familiar_tv3, "field 'tvFamiliarTv3'", TextView.class);
    familiarTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_familiar_tv4, "field 'tvFamiliarTv4' and method 'onViewClicked'");
    target.tvFamiliarTv4 = Utils.castView(view, R.id.tv_familiar_tv4, "field 'tvFamiliarTv4'", TextView.class);
    familiarTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second section follows the same pattern: two plain views, then the row and four items
    // with listeners.
    target.imgWrite = Utils.findRequiredViewAsType(source, R.id.img_write, "field 'imgWrite'", ImageView.class);
    target.tvUseProblem = Utils.findRequiredViewAsType(source, R.id.tv_use_problem, "field 'tvUseProblem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_use_problem, "field 'llUseProblem' and method 'onViewClicked'");
    target.llUseProblem = Utils.castView(view, R.id.ll_use_problem, "field 'llUseProblem'", LinearLayout.class);
    useProblemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_tv1, "field 'tvUseTv1' and method 'onViewClicked'");
    target.tvUseTv1 = Utils.castView(view, R.id.tv_use_tv1, "field 'tvUseTv1'", TextView.class);
    useTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_tv2, "field 'tvUseTv2' and method 'onViewClicked'");
    target.tvUseTv2 = Utils.castView(view, R.id.tv_use_tv2, "field 'tvUseTv2'", TextView.class);
    useTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_tv3, "field 'tvUseTv3' and method 'onViewClicked'");
    target.tvUseTv3 = Utils.castView(view, R.id.tv_use_tv3, "field 'tvUseTv3'", TextView.class);
    useTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_tv4, "field 'tvUseTv4' and method 'onViewClicked'");
    target.tvUseTv4 = Utils.castView(view, R.id.tv_use_tv4, "field 'tvUseTv4'", TextView.class);
    useTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third section repeats the pattern. Adding a clickable view means adding a private field,
    // a binding block here, and matching cleanup lines in unbind().
    target.imgBook = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'imgBook'", ImageView.class);
    target.tvOrderProblem = Utils.findRequiredViewAsType(source, R.id.tv_order_problem, "field 'tvOrderProblem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_problem, "field 'llOrderProblem' and method 'onViewClicked'");
    target.llOrderProblem = Utils.castView(view, R.id.ll_order_problem, "field 'llOrderProblem'", LinearLayout.class);
    orderProblemLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_tv1, "field 'tvOrderTv1' and method 'onViewClicked'");
    target.tvOrderTv1 = Utils.castView(view, R.id.tv_order_tv1, "field 'tvOrderTv1'", TextView.class);
    orderTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_tv2, "field 'tvOrderTv2' and method 'onViewClicked'");
    target.tvOrderTv2 = Utils.castView(view, R.id.tv_order_tv2, "field 'tvOrderTv2'", TextView.class);
    orderTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_tv3, "field 'tvOrderTv3' and method 'onViewClicked'");
    target.tvOrderTv3 = Utils.castView(view, R.id.tv_order_tv3, "field 'tvOrderTv3'", TextView.class);
    orderTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_tv4, "field 'tvOrderTv4' and method 'onViewClicked'");
    target.tvOrderTv4 = Utils.castView(view, R.id.tv_order_tv4, "field 'tvOrderTv4'", TextView.class);
    orderTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    OilHelpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any cleanup, so every later unbind() call hits the exception above, even if a
    // step below throws.
    this.target = null;

    // Nulls all twenty-two activity fields, so the activity no longer keeps those views reachable
    // after unbind.
    target.img = null;
    target.imgWenhao = null;
    target.tvFamiliarProblem = null;
    target.llFamiliarProblem = null;
    target.tvFamiliarTv1 = null;
    target.tvFamiliarTv2 = null;
    target.tvFamiliarTv3 = null;
    target.tvFamiliarTv4 = null;
    target.imgWrite = null;
    target.tvUseProblem = null;
    target.llUseProblem = null;
    target.tvUseTv1 = null;
    target.tvUseTv2 = null;
    target.tvUseTv3 = null;
    target.tvUseTv4 = null;
    target.imgBook = null;
    target.tvOrderProblem = null;
    target.llOrderProblem = null;
    target.tvOrderTv1 = null;
    target.tvOrderTv2 = null;
    target.tvOrderTv3 = null;
    target.tvOrderTv4 = null;

    // Each anonymous listener captures target, so leaving a listener attached would keep the
    // activity reachable from its view. None of the stored views is null here, because the
    // constructor either set all sixteen or threw.
    imgView.setOnClickListener(null);
    imgView = null;
    familiarProblemLayoutView.setOnClickListener(null);
    familiarProblemLayoutView = null;
    familiarTv1View.setOnClickListener(null);
    familiarTv1View = null;
    familiarTv2View.setOnClickListener(null);
    familiarTv2View = null;
    familiarTv3View.setOnClickListener(null);
    familiarTv3View = null;
    familiarTv4View.setOnClickListener(null);
    familiarTv4View = null;
    useProblemLayoutView.setOnClickListener(null);
    useProblemLayoutView = null;
    useTv1View.setOnClickListener(null);
    useTv1View = null;
    useTv2View.setOnClickListener(null);
    useTv2View = null;
    useTv3View.setOnClickListener(null);
    useTv3View = null;
    useTv4View.setOnClickListener(null);
    useTv4View = null;
    orderProblemLayoutView.setOnClickListener(null);
    orderProblemLayoutView = null;
    orderTv1View.setOnClickListener(null);
    orderTv1View = null;
    orderTv2View.setOnClickListener(null);
    orderTv2View = null;
    orderTv3View.setOnClickListener(null);
    orderTv3View = null;
    orderTv4View.setOnClickListener(null);
    orderTv4View = null;
  }
}
