/*
 * Shows fuel types as single-select chips. Unlike the goods and tool lists, index starts at 0, so
 * the first row is highlighted until another position is chosen. A tap records the tapped position
 * and passes it to the listener, while setIndex lets the caller set the selection directly.
 * Neither path notifies the adapter, so the change shows only after rows are rebound.
 */
package com.lorvitix.oil.ui.thirdPartRights.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.InputPrice;

import java.util.List;

public class ChooseOilAdapter extends BaseQuickAdapter<InputPrice.AttrBean.QiyouBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first fuel type counts as selected before any tap.
     */
    private int index=0;

    /**
     * Changes only the stored position; the caller must trigger the redraw.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public ChooseOilAdapter(List<InputPrice.AttrBean.QiyouBean> data) {
        super(R.layout.choose_goods_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InputPrice.AttrBean.QiyouBean item) {
        TextView textView = helper.getView(R.id.area_tv);
        textView.setText(item.getName());
        if (index == helper.getAdapterPosition()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner7_f7263c));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_a8));
        }
        helper.<LinearLayout>getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time; RecyclerView reports -1 for a row that has
                // been removed while a layout is still pending.
                index = helper.getAdapterPosition();
                if (onSelectClickListener != null) {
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
