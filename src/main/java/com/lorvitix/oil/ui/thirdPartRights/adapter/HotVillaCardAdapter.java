/*
 * Shows each card string in its own row. Every row gets a copy button that passes that row's
 * string to TextUtil.copy. The image set by changeIndex is loaded as the background of each row's
 * frame. All rows share that one image, so changeIndex should be called before the list is bound.
 */
package com.lorvitix.oil.ui.thirdPartRights.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.oil.R;
import com.lorvitix.oil.util.TextUtil;

import java.util.List;

/**
 * 热销别墅卡片adapter
 */
public class HotVillaCardAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotVillaCardAdapter(List<String> data) {
        super(R.layout.item_hot_villa_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.card_id);
        textView.setText(item);

        FrameLayout frameLayout = helper.getView(R.id.img_bg);
        // A SimpleTarget is used because the image goes into a FrameLayout background, not an
        // ImageView that Glide could fill itself. The drawable is applied only when
        // onResourceReady fires, that is, after a successful load.
        Glide.with(mContext).load(img).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                frameLayout.setBackground(resource);
            }
        });

        // Each bind attaches the click handler again, so it copies the string of the row shown
        // now.
        helper.<TextView>getView(R.id.copyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextUtil.copy(mContext,item);
            }
        });

    }

    public OnSelectClickListener onSelectClickListeners;

    public interface OnSelectClickListener {

        void onSelectClicks();

    }

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListeners;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListeners) {
        this.onSelectClickListeners = onSelectClickListeners;
    }


    /**
     * Image source shared by all rows; changing it does not redraw rows that are already bound.
     */
    private String img;

    /**
     * Sets the shared background image rather than a position; rows pick it up on their next bind.
     */
    public void changeIndex(String img) {
        this.img = img;
    }
}
