/*
 * RecyclerView adapter for the encouragement ranking. Each row shows the entry's ranking text, the
 * sender's nickname, the total followed by 鼓励金 and the sender's avatar loaded by Glide. The list
 * is fixed at construction and no method replaces it, so new data needs a new adapter, or changes
 * to that same list followed by a notify call.
 */
package com.tencent.qcloud.xiaozhibo.daren.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.daren.LiveSender;

import java.util.List;

/**
 * 鼓励金排行：名次、头像、昵称、鼓励金
 */
public class LiveEncourageAdapter extends RecyclerView.Adapter<LiveEncourageAdapter.Holder> {

    private final Context context;
    private final int layoutId;
    /**
     * Held by reference; a null list gives zero rows.
     */
    private final List<LiveSender.RankingItem> list;

    public LiveEncourageAdapter(Context context, int layoutId, List<LiveSender.RankingItem> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LiveSender.RankingItem item = list.get(position);
        holder.rank.setText(item.ranking);
        // Each entry needs a non-null sender, or binding throws a NullPointerException.
        holder.nickname.setText(item.sender.nickname);
        holder.total.setText(item.total + "鼓励金");
        Glide.with(context).load(item.sender.headerurl).into(holder.head);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView rank;
        final ImageView head;
        final TextView nickname;
        final TextView total;

        Holder(View view) {
            super(view);
            rank = view.findViewById(R.id.tv_rank);
            head = view.findViewById(R.id.iv_head);
            nickname = view.findViewById(R.id.tv_nickname);
            total = view.findViewById(R.id.tv_total);
        }
    }
}
