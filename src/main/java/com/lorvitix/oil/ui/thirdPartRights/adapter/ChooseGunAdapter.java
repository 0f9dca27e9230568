/*
 * Lists the tool entries of a fuel choice as single-select chips, using the same layout and styles
 * as the goods list. The row whose adapter position equals index is highlighted. A tap stores that
 * position and forwards it to the listener. No setter for index exists and the adapter does not
 * notify itself, so the new highlight appears only when rows are rebound.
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

public class ChooseGunAdapter extends BaseQuickAdapter<InputPrice.AttrBean.QiyouBean.ToolBean, BaseViewHolder> {

    public ChooseGunAdapter(List<InputPrice.AttrBean.QiyouBean.ToolBean> data) {
        super(R.layout.choose_goods_item, data);
    }

    /**
     * -1 is never a valid adapter position, so no row matches it before the first tap.
     */
    private int index = -1;

    @Override
    protected void convert(BaseViewHolder helper, InputPrice.AttrBean.QiyouBean.ToolBean item) {
        TextView textView = helper.getView(R.id.area_tv);
        textView.setText(item.getName());
        // Setting either the selected or the unselected style on every bind keeps recycled views
        // from carrying over another row's look.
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
                // The position is taken when the tap happens, so it reflects where the row sits
                // now rather than where it was when bound.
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
