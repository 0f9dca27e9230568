/*
 * Shows an order's pay result. initView marks the result as cancelled and asks the presenter for
 * the status of the orderNo extra. responsePayResult then fills in the status, amount and order
 * number, and returns RESULT_OK only when the status is paid.
 */
package com.telvitia.tzw;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivarel.router.RouterPath;
import com.example.baselib.base.BaseTitleMVPActivity;
import com.example.baselib.widget.TitleBar;
import com.telvitia.tzw.bean.OrderStatusLocalServiceBean;
import com.telvitia.tzw.contract.PayResultConTract;
import com.telvitia.tzw.presenter.PayResultPresenter;

/**
 * 支付结果：已支付返回 RESULT_OK，否则 RESULT_CANCELED
 */
@Route(path = RouterPath.Wallet.MyWalletPayResult)
public class PayResultActivity extends BaseTitleMVPActivity<PayResultConTract.Presenter> implements PayResultConTract.View {

    /**
     * 订单状态：已支付
     */
    public static final int STATUS_PAID = 11;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initInjector() {
        // The presenter is created directly here.
        mPresenter = new PayResultPresenter();
    }

    @Override
    protected void initView() {
        // Set first, so leaving before the response arrives still reports cancelled.
        setResult(RESULT_CANCELED);
        mPresenter.getPayResult(getIntent().getStringExtra("orderNo"));
    }

    @Override
    public void getCommonTitleBar(TitleBar commonTitleBar) {
        commonTitleBar.setTitle("支付结果");
    }

    @Override
    public void responsePayResult(OrderStatusLocalServiceBean data) {
        ((TextView) findViewById(R.id.tv_status)).setText(data.statusText);
        ((TextView) findViewById(R.id.tv_amount)).setText("¥" + data.payAmount);
        ((TextView) findViewById(R.id.tv_order_no)).setText("订单号：" + data.orderNo);
        // For example, status 11 gives RESULT_OK, and any other value keeps RESULT_CANCELED.
        setResult(data.status == STATUS_PAID ? RESULT_OK : RESULT_CANCELED);
    }
}
