/*
 * RecyclerView adapter listing a red packet's claimers. setNewData swaps in a new list and redraws
 * everything. Each row shows the nickname, the amount followed by 元, a tv_best label when show is
 * true, and the avatar loaded by Glide. The caller passes in the row layout, and findViewById in
 * the holder looks up iv_head, tv_nickname, tv_money and tv_best in it.
 */
package com.tencent.qcloud.xiaozhibo.daren.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.daren.RedEnvelopeDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包领取名单：头像、昵称、金额，show 为手气最佳
 */
public class RedEnvelopeReceiveDetailAdapter extends RecyclerView.Adapter<RedEnvelopeReceiveDetailAdapter.Holder> {

    private final Context context;
    private final int layoutId;
    /**
     * Starts empty so the adapter can be attached before data arrives. setNewData replaces the
     * reference rather than copying into it, and it accepts null.
     */
    private List<RedEnvelopeDetailBean.DataBean.ListBean> list = new ArrayList<>();

    public RedEnvelopeReceiveDetailAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void setNewData(List<RedEnvelopeDetailBean.DataBean.ListBean> data) {
        list = data;
        // Full refresh with no diffing, so every visible row rebinds.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RedEnvelopeDetailBean.DataBean.ListBean item = list.get(position);
        holder.nickname.setText(item.getNickname());
        holder.money.setText(item.getMoney() + "元");
        // Set on every bind, using GONE rather than INVISIBLE, so a recycled row does not keep an
        // earlier claimer's label or its space.
        holder.best.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        Glide.with(context).load(item.getHeader_url()).into(holder.head);
    }

    @Override
    public int getItemCount() {
        // Null-checked because setNewData may store null.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView nickname;
        final TextView money;
        final TextView best;

        Holder(View view) {
            super(view);
            head = view.findViewById(R.id.iv_head);
            nickname = view.findViewById(R.id.tv_nickname);
            money = view.findViewById(R.id.tv_money);
            best = view.findViewById(R.id.tv_best);
        }
    }
}
