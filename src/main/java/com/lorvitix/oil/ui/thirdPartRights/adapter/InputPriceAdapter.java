/*
 * Displays preset amounts as chips prefixed with a yuan sign, highlighting the row whose position
 * equals index. Selection is driven only from outside: convert attaches no click handler. The
 * caller therefore handles taps itself, calls onChange with the chosen position, and refreshes the
 * list so the highlight moves.
 */
package com.lorvitix.oil.ui.thirdPartRights.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.oil.R;

import java.util.List;

public class InputPriceAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public InputPriceAdapter(List<Integer> data) {
        super(R.layout.choose_goods_item, data);
    }

    /**
     * -1 leaves every amount unhighlighted until onChange sets a position.
     */
    private int index = -1;

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView textView = helper.getView(R.id.area_tv);
        // An item of 50 shows as "¥50"; a null item shows as "¥null", because string concatenation
        // turns null into text.
        textView.setText("¥"+item);

        if (index == helper.getAdapterPosition()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner7_f7263c));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_a8));
        }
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
     * Stores the selected position only; no redraw happens here.
     */
    public void onChange(int index) {
        this.index = index;
    }

}
