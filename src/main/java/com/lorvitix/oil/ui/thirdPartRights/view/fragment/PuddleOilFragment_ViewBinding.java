/*
 * Binds views from an inflated fragment layout into a PuddleOilFragment's fields and routes clicks
 * on six of them to the fragment's single onViewClicked method. The constructor looks up each view
 * by id. The clickable ones are also kept in this class's own fields so that unbind can detach
 * their listeners later. unbind clears every reference once and rejects any later call, so each
 * binding instance is used for exactly one bind and one unbind.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.fragment;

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

public class PuddleOilFragment_ViewBinding implements Unbinder {
    private PuddleOilFragment target;

    /**
     * These six fields exist only so unbind can reach the clickable views and remove their
     * listeners after the fragment's fields have been nulled.
     */
    private View viewOilTypeResourceSort;
    private View viewOilTypeResourceSortLayout;
    private View viewOilDistanceResourceSort;
    private View viewOilDistanceResourceSortLayout;
    private View viewOilTypeLin;
    private View viewOilDistanceLin;

    /**
     * source is the root view to search, and every id below must exist under it. A missing view,
     * or one of the wrong type, makes the ButterKnife lookup throw IllegalStateException, naming
     * the field from the description string.
     */
    public PuddleOilFragment_ViewBinding(final PuddleOilFragment target, View source) {
        this.target = target;

        target.tvBottomInfo = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info, "field 'tvBottomInfo'", TextView.class);
        target.tvBottomInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_info_2, "field 'tvBottomInfo2'", TextView.class);
        // This one local is reused for each clickable view: it is looked up, cast into the
        // fragment field, saved in a private field, and then given its listener.
        View view;
        // The description string only feeds the error message when the id is missing; it has no
        // effect on a successful lookup.
        view = Utils.findRequiredView(source, R.id.oil_type_resource_sort, "field 'oilTypeResourceSort' and method 'onViewClicked'");
        target.oilTypeResourceSort = Utils.castView(view, R.id.oil_type_resource_sort, "field 'oilTypeResourceSort'", CheckBox.class);
        viewOilTypeResourceSort = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not run the sort
        // toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six listeners call the same method with the clicked view, so onViewClicked
                // must tell them apart by the view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.oil_type_resource_sort_layout, "field 'oilTypeResourceSortLayout' and method 'onViewClicked'");
        target.oilTypeResourceSortLayout = Utils.castView(view, R.id.oil_type_resource_sort_layout, "field 'oilTypeResourceSortLayout'", LinearLayout.class);
        viewOilTypeResourceSortLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.oil_distance_resource_sort, "field 'oilDistanceResourceSort' and method 'onViewClicked'");
        target.oilDistanceResourceSort = Utils.castView(view, R.id.oil_distance_resource_sort, "field 'oilDistanceResourceSort'", CheckBox.class);
        viewOilDistanceResourceSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.oil_distance_resource_sort_layout, "field 'oilDistanceResourceSortLayout' and method 'onViewClicked'");
        target.oilDistanceResourceSortLayout = Utils.castView(view, R.id.oil_distance_resource_sort_layout, "field 'oilDistanceResourceSortLayout'", LinearLayout.class);
        viewOilDistanceResourceSortLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The views from here on are bound as plain fields with no click handling, so unbind only
        // has to null them.
        target.llAllChoose = Utils.findRequiredViewAsType(source, R.id.ll_house_all_choose, "field 'llAllChoose'", LinearLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.oilSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'oilSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.rvResourcesAreaOne = Utils.findRequiredViewAsType(source, R.id.rv_resources_area_one, "field 'rvResourcesAreaOne'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.oil_type_lin, "field 'oilTypeLin' and method 'onViewClicked'");
        target.oilTypeLin = Utils.castView(view, R.id.oil_type_lin, "field 'oilTypeLin'", LinearLayout.class);
        viewOilTypeLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvResourcesDistanceTwo = Utils.findRequiredViewAsType(source, R.id.rv_resources_distance_two, "field 'rvResourcesDistanceTwo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.oil_distance_lin, "field 'oilDistanceLin' and method 'onViewClicked'");
        target.oilDistanceLin = Utils.castView(view, R.id.oil_distance_lin, "field 'oilDistanceLin'", LinearLayout.class);
        viewOilDistanceLin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_oil_resource_choose, "field 'mFrameLayout'", FrameLayout.class);
        target.helper = Utils.findRequiredViewAsType(source, R.id.helper, "field 'helper'", TextView.class);
        // Without a type argument the lookup returns a plain View, so this field needs no cast.
        target.viewHouseAllChoose = Utils.findRequiredView(source, R.id.view_house_all_choose, "field 'viewHouseAllChoose'");
    }

    @Override
    public void unbind() {
        // target is copied to a local and the field is nulled first, so a second unbind call hits
        // the null check and throws instead of clearing twice.
        PuddleOilFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its hold on the view tree, which can be released
        // while the fragment object lives on.
        target.tvBottomInfo = null;
        target.tvBottomInfo2 = null;
        target.oilTypeResourceSort = null;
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

        // Each anonymous listener captured the fragment through the final target parameter, so
        // clearing the listeners is what releases that reference from the views.
        viewOilTypeResourceSort.setOnClickListener(null);
        viewOilTypeResourceSort = null;
        viewOilTypeResourceSortLayout.setOnClickListener(null);
        viewOilTypeResourceSortLayout = null;
        viewOilDistanceResourceSort.setOnClickListener(null);
        viewOilDistanceResourceSort = null;
        viewOilDistanceResourceSortLayout.setOnClickListener(null);
        viewOilDistanceResourceSortLayout = null;
        viewOilTypeLin.setOnClickListener(null);
        viewOilTypeLin = null;
        viewOilDistanceLin.setOnClickListener(null);
        viewOilDistanceLin = null;
    }
}
