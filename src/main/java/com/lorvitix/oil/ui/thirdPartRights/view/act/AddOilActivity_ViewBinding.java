/*
 * Wires the views of an AddOilActivity layout into the activity's fields, and routes taps on six
 * of them to the activity's single onViewClicked(View) handler. The constructor looks up each view
 * by id inside the given source view and casts it to the field's declared type. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind() must
 * come after the constructor and at most once: it clears the activity's view fields and detaches
 * every stored listener.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.oil.R;

public class AddOilActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private AddOilActivity target;

  /**
   * These six View fields exist only so unbind() can remove each click listener. Each one is
   * filled in the constructor's matching click block.
   */
  private View view2131428393;

  private View view2131428392;

  private View view2131428291;

  private View view2131428290;

  private View view2131428024;

  private View view2131427993;

  /**
   * This is the only constructor, so the caller must pass a root view that contains every id
   * below. A missing id, or a view of another class, makes Utils throw, which stops the binding
   * part-way with the earlier fields already set.
   */
  public AddOilActivity_ViewBinding(final AddOilActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw lookup result is cast into the activity's field and
    // also kept in a view field for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.oil_type_resource_sort, "field 'oilTypeResourceSort' and method 'onViewClicked'");
    target.oilTypeResourceSort = Utils.castView(view, R.id.oil_type_resource_sort, "field 'oilTypeResourceSort'", CheckBox.class);
    view2131428393 = view;
    // The CheckBox and its surrounding layout call the same handler, so onViewClicked has to tell
    // them apart by the view's id. The debouncing listener keeps quick repeated taps from reaching
    // the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBottomInfo = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info, "field 'tvBottomInfo'", TextView.class);
    target.tvBottomInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info_2, "field 'tvBottomInfo2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.oil_type_resource_sort_layout, "field 'oilTypeResourceSortLayout' and method 'onViewClicked'");
    target.oilTypeResourceSortLayout = Utils.castView(view, R.id.oil_type_resource_sort_layout, "field 'oilTypeResourceSortLayout'", LinearLayout.class);
    view2131428392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_distance_resource_sort, "field 'oilDistanceResourceSort' and method 'onViewClicked'");
    target.oilDistanceResourceSort = Utils.castView(view, R.id.oil_distance_resource_sort, "field 'oilDistanceResourceSort'", CheckBox.class);
    view2131428290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_distance_resource_sort_layout, "field 'oilDistanceResourceSortLayout' and method 'onViewClicked'");
    target.oilDistanceResourceSortLayout = Utils.castView(view, R.id.oil_distance_resource_sort_layout, "field 'oilDistanceResourceSortLayout'", LinearLayout.class);
    view2131428291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain lookups with no click handler; like the others, they throw if the id is
    // absent.
    target.llAllChoose = Utils.findRequiredViewAsType(source, R.id.ll_house_all_choose, "field 'llAllChoose'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.oilSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'oilSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.rvResourcesAreaOne = Utils.findRequiredViewAsType(source, R.id.rv_resources_area_one, "field 'rvResourcesAreaOne'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.oil_type_lin, "field 'oilTypeLin' and method 'onViewClicked'");
    target.oilTypeLin = Utils.castView(view, R.id.oil_type_lin, "field 'oilTypeLin'", LinearLayout.class);
    view2131428024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvResourcesDistanceTwo = Utils.findRequiredViewAsType(source, R.id.rv_resources_distance_two, "field 'rvResourcesDistanceTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.oil_distance_lin, "field 'oilDistanceLin' and method 'onViewClicked'");
    target.oilDistanceLin = Utils.castView(view, R.id.oil_distance_lin, "field 'oilDistanceLin'", LinearLayout.class);
    view2131427993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_oil_resource_choose, "field 'mFrameLayout'", FrameLayout.class);
    target.helper = Utils.findRequiredViewAsType(source, R.id.helper, "field 'helper'", TextView.class);
    // Kept as a bare View because no class is requested, so any view type with this id is
    // accepted.
    target.viewHouseAllChoose = Utils.findRequiredView(source, R.id.view_house_all_choose, "field 'viewHouseAllChoose'");
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the null check and the clearing act on the same
    // reference.
    AddOilActivity target = this.target;
    // Without this check, a second call would go on to call setOnClickListener on listener fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oilTypeResourceSort = null;
    target.tvBottomInfo = null;
    target.tvBottomInfo2 = null;
    target.oilTypeResourceSortLayout = null;
    target.oilDistanceResourceSort = null;
    target.oilDistanceResourceSortLayout = null;
    target.llAllChoose = null;
    target.rvContent = null;
    target.oilSwipeRefreshLayout = null;
    target.rvResourcesAreaOne = null;
    target.oilTypeLin = null;
    target.rvResourcesDistanceTwo = null;
    target.oilDistanceLin = null;
    target.mFrameLayout = null;
    target.helper = null;
    target.viewHouseAllChoose = null;

    // Listeners are removed as well as field references because each anonymous listener captures
    // the activity. A view that outlived the binding would otherwise keep the activity reachable.
    view2131428393.setOnClickListener(null);
    view2131428393 = null;
    view2131428392.setOnClickListener(null);
    view2131428392 = null;
    view2131428290.setOnClickListener(null);
    view2131428290 = null;
    view2131428291.setOnClickListener(null);
    view2131428291 = null;
    view2131428024.setOnClickListener(null);
    view2131428024 = null;
    view2131427993.setOnClickListener(null);
    view2131427993 = null;
  }
}
