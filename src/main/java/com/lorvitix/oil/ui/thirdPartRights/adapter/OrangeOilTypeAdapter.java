/*
 * Two-level fuel picker. The outer list shows one titled group per FuelNumberBean, and each group
 * holds a 4-column grid of options bound by OrangeTypeItemAdapter. The selection lives in the
 * static mSelectLabel, which the inner adapter reads while binding to choose the highlighted
 * style. A tap in any grid stores the tapped name there, then rebinds every group so the highlight
 * moves, then passes the choice to this adapter's listener.
 */
package com.lorvitix.oil.ui.thirdPartRights.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOilList;

import java.util.List;

public class OrangeOilTypeAdapter extends BaseQuickAdapter<OrangeOilList.FuelNumberBean, BaseViewHolder> {

    /**
     * Static, so every instance and every group share one selection, matched by name alone; if two
     * groups hold an option with the same name, both are highlighted. It starts as "92#" before
     * any tap.
     */
    public static String mSelectLabel = "92#";
    public OnSelectClickListener onSelectClickListener;

    public OrangeOilTypeAdapter(List<OrangeOilList.FuelNumberBean> data) {
        super(R.layout.oil_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrangeOilList.FuelNumberBean item) {
        TextView name = helper.getView(R.id.name);
        name.setText(item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_type);
        // Every bind builds a new layout manager and child adapter. Because of this,
        // notifyDataSetChanged below rebuilds each grid, and those grids pick up the new
        // mSelectLabel.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        OrangeTypeItemAdapter typeAdapter = new OrangeTypeItemAdapter(item.getList());
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnSelectClickListener(new OrangeTypeItemAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(String name, String type, String oilId) {
                // The label must be stored before the rebind. Otherwise the rebuilt grids would
                // still read the old label and highlight the previous option.
                mSelectLabel = name;
                OrangeOilTypeAdapter.this.notifyDataSetChanged();
                // The listener is optional. With none set, a tap only moves the highlight.
                if (onSelectClickListener != null)
                    onSelectClickListener.onSelectClick(name, type, oilId);
            }
        });
    }

    public interface OnSelectClickListener {
        void onSelectClick(String name, String type, String oilId);
    }

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
}
