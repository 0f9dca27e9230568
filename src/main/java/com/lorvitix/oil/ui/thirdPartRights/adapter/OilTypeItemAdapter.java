/*
 * Draws one group's fuel grade chips, highlighting a chip when its name equals
 * OilTypeAdapter.mSelectLabel, and passes the chip's name to the listener on tap. It keeps no
 * selection of its own. OilTypeAdapter installs the listener, writes the static label and rebinds,
 * and that is what moves the highlight across groups.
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
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;

import java.util.List;

public class OilTypeItemAdapter extends BaseQuickAdapter<OilList.FuelNumberBean.ListBeanX, BaseViewHolder> {



    public OilTypeItemAdapter(List<OilList.FuelNumberBean.ListBeanX> data) {
        super(R.layout.oil_type_item_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OilList.FuelNumberBean.ListBeanX item) {
        TextView textView = helper.getView(R.id.area_tv);
        textView.setText(item.getName());
        LogUtil.Log("names"+OilTypeAdapter.mSelectLabel);
        // The grey style is applied first and replaced only on a match, so every recycled chip
        // starts from the unselected look.
        textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_a8));
        // An empty or null label or name means no highlight, since TextUtils.isEmpty treats null
        // as empty. Example: with label "95#", a chip named "95#" turns red and one named "92#"
        // stays grey.
        if(!TextUtils.isEmpty(OilTypeAdapter.mSelectLabel)&&!TextUtils.isEmpty(item.getName()))
        {
            if (TextUtils.equals(OilTypeAdapter.mSelectLabel,item.getName())) {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_F7263C));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner2_red));
            }
        }
        helper.<LinearLayout>getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no listener set, a tap does nothing and the highlight stays unchanged,
                // because only the listener path updates the label.
                if (onSelectClickListener != null) {
                    LogUtil.Log("name"+item.getName());
                    onSelectClickListener.onSelectClick(item.getName());
                }
            }
        });
    }

    /**
     * Set by OilTypeAdapter when it builds the grid; it is the only route by which a tap here
     * changes the selection.
     */
    public OnSelectClickListener onSelectClickListener;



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

    public interface OnSelectClickListener {
        void onSelectClick(String name);
    }

}
