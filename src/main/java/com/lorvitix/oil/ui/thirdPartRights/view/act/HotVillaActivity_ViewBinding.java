/*
 * Connects HotVillaActivity's annotated fields to views in its layout and routes title bar clicks
 * to onViewClicked; unbind undoes both. The constructor must run after the content view is set,
 * because it looks the views up by id and throws for any that are missing.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;

public class HotVillaActivity_ViewBinding implements Unbinder {
  private HotVillaActivity target;

  private View titleBarView;

  @UiThread
  public HotVillaActivity_ViewBinding(HotVillaActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotVillaActivity_ViewBinding(final HotVillaActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the named type; the string names the field
    // in that error message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.villa_content, "field 'rvContent'", RecyclerView.class);
    target.textBuy = Utils.findRequiredViewAsType(source, R.id.text_buy, "field 'textBuy'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar' and method 'onViewClicked'");
    target.title_bar = Utils.castView(view, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    titleBarView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotVillaActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.textBuy = null;
    target.title_bar = null;

    // The title bar view is kept in its own field so its listener can still be removed after the
    // activity's field has been nulled.
    titleBarView.setOnClickListener(null);
    titleBarView = null;
  }
}
