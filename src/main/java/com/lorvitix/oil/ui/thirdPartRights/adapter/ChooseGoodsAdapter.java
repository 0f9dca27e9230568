/*
 * Shows goods choices as a single-select list of chips. The row whose adapter position equals
 * index is drawn white on the red rounded background, and every other row grey on the outlined
 * background. A tap stores the tapped position in index and reports it to the listener. The
 * adapter never refreshes itself, so the highlight changes on screen only when rows are rebound,
 * for example after the caller calls notifyDataSetChanged.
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

public class ChooseGoodsAdapter extends BaseQuickAdapter<InputPrice.GoodsBean, BaseViewHolder> {

    public ChooseGoodsAdapter(List<InputPrice.GoodsBean> data) {
        super(R.layout.choose_goods_item, data);
    }

    /**
     * Selected adapter position; -1 matches no row, so nothing is highlighted until a tap or
     * changeIndex sets it.
     */
    private int index = -1;

    @Override
    protected void convert(BaseViewHolder helper, InputPrice.GoodsBean item) {
        TextView textView = helper.getView(R.id.area_tv);
        textView.setText(item.getName());

        // Both branches set colour and background, so a recycled view never keeps the previous
        // row's highlight.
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
                // getAdapterPosition is read at tap time rather than bind time, so the stored
                // position stays correct even if rows moved after binding.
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

    /**
     * Sets the highlighted position from outside, for example to restore a selection; it does not
     * redraw, so a notify call must follow for the change to show.
     */
    public void changeIndex(int index) {
        this.index = index;
    }

}
