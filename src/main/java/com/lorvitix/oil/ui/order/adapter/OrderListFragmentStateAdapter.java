/*
 * Supplies the pager with one order list fragment per tab. The constructor builds every fragment
 * up front, each given the channel id and its tab value. createFragment then hands back the
 * prebuilt instance for a position. Item ids equal positions, and containsItem reports only the
 * ids already handed out.
 */
package com.lorvitix.oil.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorvitix.oil.ui.order.bean.OrderTabItemBean;
import com.lorvitix.oil.ui.order.fragment.view.fragment.GeneralOrderListTabFragmentFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OrderListFragmentStateAdapter extends FragmentStateAdapter {

    private List<GeneralOrderListTabFragmentFragment> generalOrderListTabFragmentFragments = new ArrayList<>();
    private List<Long> fragmentIds = new ArrayList<>();
    private HashSet<Long> creatIds = new HashSet<>();
    private List<OrderTabItemBean> titles;
    private String orderType;

    public OrderListFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity, List<OrderTabItemBean> titles, String orderType) {
        super(fragmentActivity);
        this.titles = titles;
        this.orderType = orderType;
        // Ids run 0, 1, 2 and so on, matching getItemId, so containsItem can look them up.
        long index = 0L;
        for (OrderTabItemBean title : titles) {
            fragmentIds.add(index);
            generalOrderListTabFragmentFragments.add(new GeneralOrderListTabFragmentFragment(orderType, title.getValue()));
            index++;
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Long fragmentId = fragmentIds.get(position);
        // Recording the id lets containsItem answer true for pages the pager has already created.
        creatIds.add(fragmentId);
        return generalOrderListTabFragmentFragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The count comes from titles, which must stay the same size as the fragment list built
        // from it in the constructor.
        return titles.size();
    }

    @Override
    public boolean containsItem(long itemId) {
        return creatIds.contains(itemId);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id. This holds only while tabs keep their positions.
        return position;
    }
}
