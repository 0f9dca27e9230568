/*
 * Looks up the refresh layout and the list by id, assigns them to the fragment's fields, and nulls
 * them on unbind. findRequiredViewAsType throws if a view is absent or of another type. unbind
 * clears the target first, so a second call throws IllegalStateException.
 */
package com.lorvitix.oil.ui.order.fragment.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.oil.R;

public class GeneralOrderListTabFragmentFragment_ViewBinding implements Unbinder {
    private GeneralOrderListTabFragmentFragment target;

    public GeneralOrderListTabFragmentFragment_ViewBinding(GeneralOrderListTabFragmentFragment target, View source) {
        this.target = target;

        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GeneralOrderListTabFragmentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl = null;
        target.recyclerView = null;
    }
}
