/*
 * Renders each fuel order record into one row of the order list layout. Most fields are written as
 * text with a Chinese label in front.
 */
package com.lorvitix.oil.ui.order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.order.bean.OilOrderBean;

import java.util.ArrayList;
import java.util.List;

public class OilOrderAdapter extends BaseQuickAdapter<OilOrderBean.DataBean, BaseViewHolder> {


    public OilOrderAdapter() {
        // Starts from an empty ArrayList, so rows can be supplied later.
        this(new ArrayList<>());
    }

    public OilOrderAdapter(@Nullable List<OilOrderBean.DataBean> data) {
        super(R.layout.item_oil_order_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilOrderBean.DataBean item) {

        // Fields joined by string concatenation show the text "null" when missing. titleRe and
        // statusText are passed to setText directly.
        helper.setText(R.id.nameTv, item.getTitleRe())
                .setText(R.id.orderStatusTv, item.getStatusText())
                .setText(R.id.numTv, "数量：" + item.getLitre())
                .setText(R.id.oilNumTv, "油号/枪号：" + item.getName() + item.getGunNo() + "号")
                .setText(R.id.dateTv, "提交时间：" + item.getTime())
                .setText(R.id.payCountTv, "支付金额：\u00a5" + item.getPrice())
                .setText(R.id.oilNumOrder, "订单号：" + item.getOrderNo());

    }
}
