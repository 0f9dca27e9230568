/*
 * Builds the query for the oil order list, fetches it and merges each result into a paged adapter.
 * getOilOrderList feeds getParams' map into the API call and applies the shared schedulers.
 * operateData then folds each returned page into the adapter and yields the page to ask for next,
 * which the caller keeps between requests.
 */
package com.lorvitix.oil.ui.order.fragment.model;

import android.util.ArrayMap;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.order.adapter.OilOrderAdapter;
import com.lorvitix.oil.ui.order.bean.OilOrderBean;
import com.lorvitix.oil.ui.order.fragment.contract.GeneralOrderListTabFragmentContract;
import com.lorvitix.oil.ui.orderCenter.orderChannel.OrderListType;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class GeneralOrderListTabFragmentModel extends BaseModel implements GeneralOrderListTabFragmentContract.IModel {
    @Override
    public Map<String, Object> getParams(String orderType, int value, int page, String mid) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        // Each request asks for ten rows, and the order type sent is 901 whatever orderType is
        // passed in.
        map.put("pageSize", 10);
        map.put("orderType", 901);
        map.put("mid", mid);
        // value 100 stands for the status 25 filter
        if (value != 100) {
            map.put("status", value);
        } else {
            map.put("status", 25);
        }
        return map;
    }

    @Override
    public BaseQuickAdapter getAdapter(String orderType, int value) {
        return new OilOrderAdapter();
    }

    @Override
    public Observable<BaseBean<List<OilOrderBean.DataBean>>> getOilOrderList(int value, int page, String mid) {
        return RetrofitManagerMine.createApi()
                .getOilOrderList(getParams(OrderListType.OilOrderListPage, value, page, mid))
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<PayVersionBean>> getPayVersionData(Map<String, Object> params) {
        return RetrofitManagerMine
                .createApi()
                .getPayVersion(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public int operateData(BaseQuickAdapter adapter, View emptyView, List list, int page, String orderType) {
        // Page 1 replaces the adapter's rows, as after a pull to refresh; later pages append and
        // end the current load-more spinner.
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // Only an empty or null page marks the end. A full page of 10 rows on page 1 returns 2,
        // and a short page of 4 rows still returns the next number. An empty page 3 calls
        // loadMoreEnd and returns 3.
        if (list != null && list.size() > 0) {
            page++;
        } else {
            adapter.loadMoreEnd();
        }
        // Visibility follows the adapter's total rows, not this page, so an empty later page keeps
        // earlier rows and hides the empty view.
        if (adapter.getData().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        return page;
    }
}
