/*
 * Shows fuel orders as swipeable tabs. Three tab definitions are built, then passed with the
 * channel id to a fragment state adapter on the pager, and the tab strip is linked to that pager.
 * currentChannelId and selectedTabIndex arrive as route extras. tabs must be filled before
 * initView runs, since the adapter creates one fragment per entry when it is constructed.
 */
package com.lorvitix.oil.ui.order;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvitix.oil.R;
import com.lorvitix.oil.R2;
import com.lorvitix.oil.router.OilRouter;
import com.lorvitix.oil.ui.order.adapter.OrderListFragmentStateAdapter;
import com.lorvitix.oil.ui.order.bean.OrderTabItemBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = OilRouter.OIL_ORDER)
public class OilOrderActivity extends BaseTitleMVPActivity {
    private List<OrderTabItemBean> tabs = new ArrayList<>();
    @Autowired
    String currentChannelId = "OilOrderListPage";

    @Autowired
    int selectedTabIndex = 0;

    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R2.id.vp2)
    ViewPager2 viewPager2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_order_new;
    }

    @Override
    protected void initInjector() {
        // Each tab's value goes to its own list fragment. The order of these adds sets tab
        // positions 0 to 2.
        tabs.add(new OrderTabItemBean("全部", 0));
        tabs.add(new OrderTabItemBean("已支付", 11));
        tabs.add(new OrderTabItemBean("已取消", 100));
    }

    @Override
    protected void initView() {
        viewPager2.setAdapter(new OrderListFragmentStateAdapter(this, tabs, currentChannelId));

        // attach creates one tab per adapter item and titles it from the same tabs list, so tab
        // positions and page positions match.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> tab.setText(tabs.get(position).getTitle())).attach();
        // Position 0 is already selected after attach, so only larger indexes need an explicit
        // select. selectedTabIndex must be 0 to 2, because getTabAt returns null past the last
        // tab.
        if (selectedTabIndex > 0) {
            tabLayout.getTabAt(selectedTabIndex).select();
        }
    }

    @Override
    public void getCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("加油订单");
    }
}
