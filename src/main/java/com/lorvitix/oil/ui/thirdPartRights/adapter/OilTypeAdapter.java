/*
 * Shows fuel grade groups, each made of a title and a nested four-column grid of grade chips
 * driven by an OilTypeItemAdapter. The chosen grade lives in the static mSelectLabel, which every
 * nested adapter reads while binding. A tap in any grid stores the grade name there, calls
 * notifyDataSetChanged so that every group rebinds and re-highlights, and then forwards the name
 * to this adapter's listener.
 */
package com.lorvitix.oil.ui.thirdPartRights.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;

import java.util.List;

public class OilTypeAdapter extends BaseQuickAdapter<OilList.FuelNumberBean, BaseViewHolder> {

    public OilTypeAdapter(List<OilList.FuelNumberBean> data) {
        super(R.layout.oil_type_item, data);
    }

    /**
     * Static, so the selection is shared by all instances and outlives any one adapter; "92#" is
     * highlighted by default only if a nested item carries exactly that name.
     */
    public static String mSelectLabel = "92#";


    @Override
    protected void convert(BaseViewHolder helper, OilList.FuelNumberBean item) {
        TextView textView = helper.getView(R.id.name);
        textView.setText(item.getName());

        RecyclerView recyclerView =  helper.getView(R.id.recycler_type);
        // A new layout manager and nested adapter are created on every bind, so each rebind
        // rebuilds the group's grid from item.getList().
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        OilTypeItemAdapter oilTypeItemAdapter = new OilTypeItemAdapter(item.getList());
        recyclerView.setAdapter(oilTypeItemAdapter);

        oilTypeItemAdapter.setOnSelectClickListener(new OilTypeItemAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(String name) {
                mSelectLabel =name;
                // Rebinding the outer rows recreates every nested adapter, which is how the grids
                // of other groups drop their old highlight.
                notifyDataSetChanged();
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClick(name);
                }
            }
        });

    }



    public OnSelectClickListener onSelectClickListener;


    public interface OnSelectClickListener {
        void onSelectClick(String name);
    }

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
}
