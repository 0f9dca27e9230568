/*
 * Binds one fuel option as a tappable chip inside a group's grid. It styles the chip by comparing
 * the item's name with the shared OrangeOilTypeAdapter.mSelectLabel, and reports taps through its
 * own listener. It never changes the selection itself: the outer adapter stores the label and
 * rebinds.
 */
package com.lorvitix.oil.ui.thirdPartRights.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.LogUtil;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOilList;

import java.util.List;

public class OrangeTypeItemAdapter extends BaseQuickAdapter<OrangeOilList.FuelNumberBean.ListBeanX, BaseViewHolder> {

    public OnSelectClickListener onSelectClickListener;

    public OrangeTypeItemAdapter(List<OrangeOilList.FuelNumberBean.ListBeanX> data) {
        super(R.layout.oil_type_item_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrangeOilList.FuelNumberBean.ListBeanX item) {
        TextView textView = helper.getView(R.id.area_tv);
        textView.setText(item.getName());
        LogUtil.Log("names" + OrangeOilTypeAdapter.mSelectLabel);
        // Every chip is reset to the grey style first. A recycled holder may still carry the red
        // style from an earlier bind, and only a matching name turns it red again.
        textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_a8));
        // Both values must be non-empty. TextUtils.equals("", "") is true, so without this guard
        // an empty label would highlight every chip that has an empty name.
        if (!TextUtils.isEmpty(OrangeOilTypeAdapter.mSelectLabel) && !TextUtils.isEmpty(item.getName())) {
            // Example: label "92#" with item "92#" gives red text and the red background; item
            // "95#" keeps the grey reset above.
            if (TextUtils.equals(OrangeOilTypeAdapter.mSelectLabel, item.getName())) {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_F7263C));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_red));
            }
        }
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        // The listener is set again on each bind so that it captures the item currently in this
        // holder, not the one the holder showed before recycling.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, a tap does nothing, not even a highlight change.
                if (onSelectClickListener != null) {
                    LogUtil.Log("name" + item.getName());
                    // The type is passed as its string form, made by appending an empty string to
                    // whatever getType returns.
                    onSelectClickListener.onSelectClick(item.getName(), item.getType() + "", item.getOilId());
                }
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


    public String getIndex() {
        return "index";
    }

    public void setIndex(String index) {
    }
}
