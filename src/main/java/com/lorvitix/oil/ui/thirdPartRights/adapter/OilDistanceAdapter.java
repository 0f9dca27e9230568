/*
 * Shows sort options as single-select chips. The selected row gets red text on a red outline,
 * unlike the filled style of the choice lists. Index starts at 0, so the first sort option is
 * selected by default. A tap records the tapped position and forwards it to the listener, and the
 * highlight moves once rows are rebound.
 */
package com.lorvitix.oil.ui.thirdPartRights.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;

import java.util.List;

public class OilDistanceAdapter extends BaseQuickAdapter<OilList.SortBean, BaseViewHolder> {

    public OilDistanceAdapter(List<OilList.SortBean> data) {
        super(R.layout.oil_distance_item, data);
    }

    /**
     * The first option is selected at the start; no setter exists, so only taps change it.
     */
    private int index = 0;

    @Override
    protected void convert(BaseViewHolder helper, OilList.SortBean item) {
        TextView textView = helper.getView(R.id.area_tv);
        textView.setText(item.getName());
        // Both styles are set on each bind, so reused views lose any earlier highlight.
        if (index == helper.getAdapterPosition()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_F7263C));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_red));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_a8));
        }
        helper.<LinearLayout>getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = helper.getAdapterPosition();
                if (onSelectClickListener != null) {
                    // The listener receives the adapter position, not the sort option itself, so
                    // the caller must look the option up in its own list.
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public OnSelectClickListener onSelectClickListener;


    public interface OnSelectClickListener {
        void onSelectClick(int pos);
    }

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }
}
