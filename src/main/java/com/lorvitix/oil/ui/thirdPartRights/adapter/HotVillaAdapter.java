/*
 * Loads one picture per row from the image entry's URL, showing a square loading placeholder while
 * the request runs, and writes each URL to the debug log. The first row also shows a buy button.
 * Tapping that button calls the listener set through setOnSelectClickListener, which must be
 * installed before the button is tapped.
 */
package com.lorvitix.oil.ui.thirdPartRights.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.HotVillaBean;

import java.util.List;

/**
 * 热销别墅图片adapter
 */
public class HotVillaAdapter extends BaseQuickAdapter<HotVillaBean.ImgBean, BaseViewHolder> {

    private int stauts;

    public HotVillaAdapter(List<HotVillaBean.ImgBean> data, int stauts) {
        super(R.layout.item_hot_villa, data);
        this.stauts = stauts;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotVillaBean.ImgBean item) {
        Log.d("villa","showVilla: "+item.getUrl());
        AppCompatImageView imageView = helper.getView(R.id.hot_villa);
        // Glide ties the request to mContext's lifecycle and replaces any load still pending for
        // this recycled image view.
        Glide.with(mContext)
                .load(item.getUrl())
                .placeholder(R.mipmap.icon_default_loading_square)
                .into(imageView);
        // Only position 0 shows the button and gets the click handler; other rows hide it, also
        // when they reuse the first row's view.
        TextView textView = helper.getView(R.id.text_buy);
        if (helper.getAdapterPosition() == 0)
        {
            // only the first item shows the buy button
            textView.setVisibility(View.VISIBLE);
            // The handler is set again on every bind of position 0, replacing whatever the reused
            // view held before.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSelectClickListeners.onSelectClicks();
                }
            });
        } else {
            textView.setVisibility(View.GONE);
            textView.setOnClickListener(null);
        }
    }

    /**
     * Receives buy taps, and must be non-null by the time the first row's button is tapped.
     */
    public HotVillaAdapter.OnSelectClickListener onSelectClickListeners;


    public interface OnSelectClickListener {

        void onSelectClicks();

    }

    public HotVillaAdapter.OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListeners;
    }

    public void setOnSelectClickListener(HotVillaAdapter.OnSelectClickListener onSelectClickListeners) {
        this.onSelectClickListeners = onSelectClickListeners;
    }
}
