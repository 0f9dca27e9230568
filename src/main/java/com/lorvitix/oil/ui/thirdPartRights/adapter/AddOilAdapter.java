/*
 * Binds each fuel-station entry to one list row, filling title, price, discount, distance, a
 * struck-through reference price and the address, and loading the small logo with rounded corners.
 * Tapping the row's navigation area passes that entry's latitude and longitude strings to the
 * listener installed through setOnSelectClickListener. The listener must therefore be set before
 * any row can be tapped.
 */
package com.lorvitix.oil.ui.thirdPartRights.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;
import com.lorvitix.oil.util.Utils;
import com.lorvitix.oil.widget.RoundedCornersTransform;

import java.util.List;

public class AddOilAdapter extends BaseQuickAdapter<OilList.ListBean, BaseViewHolder> {

    public AddOilAdapter(List<OilList.ListBean> data) {
        super(R.layout.add_oilmain_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilList.ListBean item) {
        helper.<TextView>getView(R.id.oil_name).setText(item.getTitle());
        // Concatenating with an empty string turns the price value into text before it reaches
        // setText, whatever numeric type the getter returns.
        helper.<TextView>getView(R.id.oil_price).setText(item.getPrice()+"");
        helper.<TextView>getView(R.id.price_low).setText("已降¥"+item.getDiscount());
        helper.<TextView>getView(R.id.distance).setText("距您"+item.getDistance());
        helper.<TextView>getView(R.id.nation_price).setText("国际价格 ¥ "+item.getIntPrice());
        TextView textView = helper.<TextView>getView(R.id.nation_price);
        // Draws the reference price with a line through it; setFlags sets the paint's whole flag
        // set to this single value.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.<TextView>getView(R.id.oil_address).setText(item.getAddress());

        AppCompatImageView imageView =  helper.<AppCompatImageView>getView(R.id.logo_img);
        // A rounding radius of 10 dp is converted to pixels for the current screen, and the next
        // line enables all four corners.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, Utils.dp2px(mContext, 10));
        transform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.transparent);
        options.transform(transform);
        Glide.with(mContext).asBitmap().load(item.getLogoSmall()).apply(options).into(imageView);
        // The handler is attached again on every bind, so the closure captures the entry shown in
        // this recycled row now, not the one it held before.
        helper.<LinearLayout>getView(R.id.navigation_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectClickListeners.onSelectClicks(item.getLat(),item.getLng());
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Receives the coordinates of the tapped row; it is public and is also reachable through the
     * getter and setter below.
     */
    public OnSelectClickListener onSelectClickListeners;


    public interface OnSelectClickListener {


        void onSelectClicks(String lat, String lng);

    }

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListeners;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListeners) {
        this.onSelectClickListeners = onSelectClickListeners;
    }
}
