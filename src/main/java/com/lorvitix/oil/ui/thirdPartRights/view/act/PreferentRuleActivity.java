/*
 * Shows the fuel settlement discount rules. initData passes the intent's "version" extra to the
 * presenter's getRulesData, and showRules, from the view contract, renders a RulesBean into
 * textView and container. The title bar gets a text action that routes by app name, and on one
 * route it passes the same version extra along. The fields bound with BindView must be filled
 * before showRules runs, since it writes to both.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.RulesBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.PreferentRuleContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.PreferentRulePresenter;
import com.lorvitix.oil.util.Utils;

import java.util.List;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

public class PreferentRuleActivity extends BaseMvpAppCompatActivity<PreferentRuleContract.IPresenter> implements PreferentRuleContract.IView {
    /**
     * Tips text shown above the rules; showRules fills it from getTips.
     */
    @BindView(R.id.text_view)
    TextView textView;
    /**
     * Parent that receives one block of views per rule.
     */
    @BindView(R.id.container)
    LinearLayout container;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preferent_rule;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("加油结算优惠规则");
        titleBar.addAction(new TitleBar.Action() {
            @Override
            public void performAction(View view) {
                // Compares against the literal "2" on the left, so a null app name takes the else
                // branch instead of throwing.
                if ("2".equals(YsHttpUtil.getInstance().getAppName())) {
                    ARouter.getInstance()
                            .build("/appOil/preferentRuleActivity")
                            .navigation();
                } else {
                    // Forwards this screen's version extra. If the extra was absent, null is
                    // passed along.
                    ARouter.getInstance().build("/mainOil/oilHelperList")
                            .withString("version",getIntent().getStringExtra("version"))
                            .navigation();
                }
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public String getText() {
                return "帮助&客服";
            }
        });
    }


    /**
     * Names the presenter class this screen registers with its MVP base class, which getPresenter
     * then returns.
     */
    @Override
    public Class<? extends PreferentRuleContract.IPresenter> registerPresenter() {
        return PreferentRulePresenter.class;
    }

    @Override
    protected void initData() {
        super.initData();
        // version is null when the extra is missing, and it is passed to the presenter unchanged.
        String version=getIntent().getStringExtra("version");
        getPresenter().getRulesData(version);
    }

    /**
     * Builds the rule views in code rather than from a layout. Each rule becomes a vertical
     * LinearLayout holding a title TextView and a nested LinearLayout of content lines, appended
     * to container. container is never cleared, so a second call appends a second copy.
     */
    @Override
    public void showRules(RulesBean rulesBean) {

        textView.setText(rulesBean.getTips());
        List<RulesBean.RuleBean> ruleBeans = rulesBean.getRule();
        // Pixel sizes are computed once before the loop and reused for every margin, padding and
        // line spacing below.
        int dp10 = Utils.dp2px(this, 10f);
        int dp5 = Utils.dp2px(this, 5f);
        int dp3 = Utils.dp2px(this, 3f);

        // A null rule list, or a null content list at the inner loop, throws. An empty list simply
        // adds no views.
        for (int i = 0; i < ruleBeans.size(); i++) {
            String title = ruleBeans.get(i).getTitle();
            List<String> content = ruleBeans.get(i).getContent();
            //标题布局
            LinearLayout linearLayoutTitle = new LinearLayout(this);
            linearLayoutTitle.setOrientation(LinearLayout.VERTICAL);
            linearLayoutTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView textViewTitle = new TextView(this);
            textViewTitle.setTextSize(16);
            textViewTitle.setTextColor(getResources().getColor(R.color.color_14));
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Puts the 10dp value above and below each title, with no side margins.
            linearLayoutParams.setMargins(0, dp10, 0, dp10);
            textViewTitle.setLayoutParams(linearLayoutParams);
            textViewTitle.setText(title);
            linearLayoutTitle.addView(textViewTitle);
            //内容布局
            LinearLayout linearLayoutContent = new LinearLayout(this);
            linearLayoutContent.setOrientation(LinearLayout.VERTICAL);
            linearLayoutContent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Indents content lines by the 5dp value on the left and pads 10dp above and 5dp below
            // the group.
            linearLayoutContent.setPadding(dp5, dp10, 0, dp5);
            for (int j = 0; j < content.size(); j++) {
                TextView textViewContent = new TextView(this);
                textViewContent.setTextSize(14);
                textViewContent.setTextColor(getResources().getColor(R.color.color_333333));
                textViewContent.setText(content.get(j));
                // Adds a fixed dp3 pixels between lines, with multiplier 1 so the font's own
                // spacing is not scaled.
                textViewContent.setLineSpacing(dp3, 1f);
                linearLayoutContent.addView(textViewContent);
            }
            linearLayoutTitle.addView(linearLayoutContent);
            // Each rule block is appended after the previous ones, so on-screen order follows list
            // order.
            container.addView(linearLayoutTitle);
        }
    }
}
