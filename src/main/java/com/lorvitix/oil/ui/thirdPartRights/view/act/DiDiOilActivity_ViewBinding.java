/*
 * Binds the four views of DiDiOilActivity and sends taps on info_guide and into_detail to its
 * onViewClicked, matching the annotations in that class. unbind() clears the fields and detaches
 * both listeners, and it may run only once.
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

public class DiDiOilActivity_ViewBinding implements Unbinder {
  private DiDiOilActivity target;

  private View view2131427707;

  private View view2131427718;

  /**
   * Searches the window's decor view, so the activity's content layout must already be set.
   */
  public DiDiOilActivity_ViewBinding(DiDiOilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiDiOilActivity_ViewBinding(final DiDiOilActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imageView'", ImageView.class);
    target.lin_text = Utils.findRequiredViewAsType(source, R.id.lin_text, "field 'lin_text'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.info_guide, "field 'info_guide' and method 'onViewClicked'");
    target.info_guide = Utils.castView(view, R.id.info_guide, "field 'info_guide'", TextView.class);
    view2131427707 = view;
    // Both listeners call the same handler, which chooses its action by comparing the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.into_detail, "field 'into_detail' and method 'onViewClicked'");
    target.into_detail = Utils.castView(view, R.id.into_detail, "field 'into_detail'", LinearLayout.class);
    view2131427718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiDiOilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.lin_text = null;
    target.info_guide = null;
    target.into_detail = null;

    // Detaching the listeners removes the activity reference that each view held through its
    // captured listener.
    view2131427707.setOnClickListener(null);
    view2131427707 = null;
    view2131427718.setOnClickListener(null);
    view2131427718 = null;
  }
}
