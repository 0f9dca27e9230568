/*
 * Shows one tab of paged oil orders with pull to refresh and load-more. The tab refreshes itself
 * on resume until a first page has arrived. A refresh resets page to 1, and load-more asks for the
 * stored page. Each result goes through the presenter's operateData, which updates the adapter and
 * empty view and returns the next page.
 */
package com.lorvitix.oil.ui.order.fragment.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.event.Message;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.order.fragment.contract.GeneralOrderListTabFragmentContract;
import com.lorvitix.oil.ui.order.fragment.presenter.GeneralOrderListTabFragmentPresenter;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.brivarel.router.service.PayBusinessType;

import java.util.List;

import mvp.ljb.kt.fragment.BaseMvpFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneralOrderListTabFragmentFragment
        extends BaseMvpFragment<GeneralOrderListTabFragmentContract.IPresenter>
        implements GeneralOrderListTabFragmentContract.IView {
    private BaseQuickAdapter adapter;
    private View emptyView;
    private String orderType = "";
    private int value = 0;
    /**
     * Next page to request; it starts at 1 and is replaced by operateData's result after each
     * success.
     */
    private int page = 1;
    /**
     * Set after the first successful load and cleared by a refund event; while it is false,
     * onResume triggers a refresh.
     */
    private boolean hasLoad = false;
    private boolean isPay = false;
    
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /** Used when the system recreates the tab; its type and value come back from the arguments. */
    public GeneralOrderListTabFragmentFragment() {
    }

    public GeneralOrderListTabFragmentFragment(String orderType, int value) {
        Bundle args = new Bundle();
        args.putString("orderType", orderType);
        args.putInt("value", value);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order_list_new;
    }

    @Override
    public Class<? extends GeneralOrderListTabFragmentContract.IPresenter> registerPresenter() {
        return GeneralOrderListTabFragmentPresenter.class;
    }

    @Override
    protected void initView() {
        // requireArguments throws if no arguments were set, so the tab must come from the
        // two-argument constructor or be restored with its saved arguments.
        orderType = requireArguments().getString("orderType");
        value = requireArguments().getInt("value");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = getPresenter().getAdapter(orderType, value);
        // Load-more reuses getData, so it asks for whatever page the last success stored.
        adapter.setOnLoadMoreListener(this::getData, recyclerView);
        // Inflated without a parent and hidden so nothing empty shows before the first response;
        // operateData and onGetDataFail decide its visibility afterwards.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_all_order_list_empty_view_new, null);
        emptyView.setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);
        adapter.setHeaderAndEmpty(true);
        recyclerView.setAdapter(adapter);
        srl.setOnRefreshListener(refreshLayout -> {
            // Reset before fetching so operateData replaces rather than appends the rows.
            page = 1;
            getData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoad) {
            // autoRefresh runs the refresh listener above, so the first load also starts from page
            // 1.
            srl.autoRefresh();
        }
    }

    private void getData() {
        getPresenter().getData(orderType, value, page);
    }

    @Override
    public void onGetData(List list) {
        hasLoad = true;
        // Load-more results leave the refresh header alone; only a page-1 response ends a running
        // refresh.
        if (page == 1 && srl.isRefreshing()) {
            srl.finishRefresh();
        }
        page = getPresenter().operateData(adapter, emptyView, list, page, orderType);
    }

    @Override
    public void onGetDataFail() {
        if (srl.isRefreshing()) {
            // Passing false marks the refresh as failed rather than finished.
            srl.finishRefresh(false);
        }
        // the page is kept, so the next pull or load-more asks for it again
        adapter.loadMoreComplete();
        emptyView.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshOrderList(Message message) {
        // reload on the next resume after a refund was committed
        if (TextUtils.equals(message.getMessage(), "reloadRefundCommit")) {
            hasLoad = false;
        }
    }

    @Override
    public boolean supportEventBus() {
        return true;
    }

    @Override
    public void onGetPayVersionData(PayVersionBean data, PayBusinessType.Type type, String orderId) {

    }

    @Override
    protected boolean supportTitle() {
        return false;
    }
}
