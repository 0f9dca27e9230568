/*
 * Shows one help topic. On start it asks the presenter for the entry with the routed id and
 * version, and it sets the routed title on the bar if one is given. It fills a heading and an
 * indented list of lines from the first returned entry. A contact row opens the phone dialer with
 * a number picked by app name.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.brivarel.router.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilHelpDetailBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpDetailContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.OilHelpDetailPresenter;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = RouterPath.Oil.OILHELPDETAIL)
public class OilHelpDetailActivity extends BaseMvpAppCompatActivity<OilHelpDetailContract.IPresenter> implements OilHelpDetailContract.IView {
    @BindView(R.id.ll_call_kefu)
    LinearLayout llCallKefu;
    /**
     * Captured in initCommonTitleBar; initData uses it, so that hook must run before initData.
     */
    TitleBar titleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_help_detail;
    }

    /**
     * The Autowired injector writes these public fields directly from intent extras; they stay
     * null if injection has not run.
     */
    public String title;
    public String id;
    public String version;


    @Override
    public Class<? extends OilHelpDetailContract.IPresenter> registerPresenter() {
        return OilHelpDetailPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        this.titleBar = titleBar;
    }


    @OnClick(R.id.ll_call_kefu)
    public void onViewClicked() {
        // App names "2" and "3" each get their own number, and any other value gets the third; the
        // number is chosen on each click.
        String   serverPhoneNumber = "";
        if("2".equals(YsHttpUtil.getInstance().getAppName())){
            serverPhoneNumber = "4000000001";
        }else if ("3".equals(YsHttpUtil.getInstance().getAppName())){
            serverPhoneNumber = "4000000002";
        }else{
            serverPhoneNumber = "4000000003";
        }
        callPhone(serverPhoneNumber);
    }

    public void callPhone(String phoneNum){
        // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed and
        // the user places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        getPresenter().getDetailData(version,params);
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
    }

    @BindView(R.id.tv_why)
    TextView tvWhy;
    @BindView(R.id.tv_result)
    TextView tvResult;

    @Override
    public void showDetail(List<OilHelpDetailBean.DataBean> list) {
        // Only the first entry is shown. Each line is appended to whatever tvResult already holds,
        // indented and ended with a newline, so ["a","b"] adds "       a\n       b\n", and a
        // second call adds to the text of the first.
        if (list != null && !list.isEmpty()){
            String title = list.get(0).getTitle();
            List<String> ruls = list.get(0).getContent();
            tvWhy.setText(title);
            for (int i = 0;i <ruls.size();i++){
                tvResult.setText(tvResult.getText()+"       "+ruls.get(i)+"\n");
            }
        }
    }
}
