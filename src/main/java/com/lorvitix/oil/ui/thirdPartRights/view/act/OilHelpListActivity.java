/*
 * Shows the help list screen. initData asks the presenter for the list for the routed version, and
 * the presenter answers through showList, which fills a course banner and three groups of up to
 * four question links each. Each question view keeps its item id as a tag and its title as text.
 * Tapping a question routes to the detail page with that title, id and version. Tapping the banner
 * opens the video page only after showList has supplied all four course fields.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

import com.brivarel.router.RouterPath;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilHelpListBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.OilHelpListContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.OilHelpListPresenter;
import com.lorvitix.oil.util.GlideUtils;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

/**
 * Registered under this ARouter path, so callers open the screen by route and pass "version" as an
 * extra rather than starting the class directly.
 */
@Route(path = RouterPath.Oil.OILHELPERLIST)
public class OilHelpListActivity extends BaseMvpAppCompatActivity<OilHelpListContract.IPresenter> implements OilHelpListContract.IView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_help_list;
    }

    @Override
    public Class<? extends OilHelpListContract.IPresenter> registerPresenter() {
        return OilHelpListPresenter.class;
    }

    /**
     * The course fields are set only in showList and stay null until data arrives, so the banner
     * tap does nothing before that.
     */
    private String titleImg;
    private String detailImg;
    private String videoUrl;
    private String videoImg;   //视频封面图片链接
    /**
     * Public so the ARouter injector can assign it from the intent. It is sent to the presenter on
     * load and forwarded to every detail page.
     */
    public String version;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ll_order_problem)
    LinearLayout llOrderProblem;
    @BindView(R.id.tv_order_problem)
    TextView tvOrderProblem;
    @BindView(R.id.tv_order_tv1)
    TextView tvOrderTv1;
    @BindView(R.id.tv_order_tv2)
    TextView tvOrderTv2;
    @BindView(R.id.tv_order_tv3)
    TextView tvOrderTv3;
    @BindView(R.id.tv_order_tv4)
    TextView tvOrderTv4;
    @BindView(R.id.imgBook)
    ImageView imgBook;
    @BindView(R.id.ll_use_problem)
    LinearLayout llUseProblem;
    @BindView(R.id.tv_use_problem)
    TextView tvUseProblem;
    @BindView(R.id.tv_use_tv1)
    TextView tvUseTv1;
    @BindView(R.id.tv_use_tv2)
    TextView tvUseTv2;
    @BindView(R.id.tv_use_tv3)
    TextView tvUseTv3;
    @BindView(R.id.tv_use_tv4)
    TextView tvUseTv4;
    @BindView(R.id.imgWrite)
    ImageView imgWrite;
    @BindView(R.id.ll_familiar_problem)
    LinearLayout llFamiliarProblem;
    @BindView(R.id.tv_familiar_problem)
    TextView tvFamiliarProblem;
    @BindView(R.id.tv_familiar_tv1)
    TextView tvFamiliarTv1;
    @BindView(R.id.tv_familiar_tv2)
    TextView tvFamiliarTv2;
    @BindView(R.id.tv_familiar_tv3)
    TextView tvFamiliarTv3;
    @BindView(R.id.tv_familiar_tv4)
    TextView tvFamiliarTv4;
    @BindView(R.id.imgWenhao)
    ImageView imgWenhao;

    /**
     * Hold the three groups from the last showList call, taken from list positions 2, 1 and 0
     * respectively.
     */
    private OilHelpListBean.HelpListBean orderHelpListBean;  //订单问题
    private OilHelpListBean.HelpListBean useHelpListBean;   //使用问题
    private OilHelpListBean.HelpListBean familiarHelpListBean;   //比较了解问题
    private OilHelpListActivity mContext;

    @Override
    protected void initData() {
        super.initData();
        mContext = this;
        Map<String, String> param = new ArrayMap<>();
        // The reply comes back asynchronously through showList. Nothing here fills the views
        // directly.
        getPresenter().getListData(version);
    }

    /**
     * One handler covers the banner, the three group rows and all twelve question views, and it
     * branches on the clicked view's id.
     */
    @OnClick({R.id.img, R.id.ll_familiar_problem, R.id.tv_familiar_tv1, R.id.tv_familiar_tv2, R.id.tv_familiar_tv3, R.id.tv_familiar_tv4, R.id.ll_use_problem, R.id.tv_use_tv1, R.id.tv_use_tv2, R.id.tv_use_tv3, R.id.tv_use_tv4, R.id.ll_order_problem, R.id.tv_order_tv1, R.id.tv_order_tv2, R.id.tv_order_tv3, R.id.tv_order_tv4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img: //播放问题视频
                // All four course values must be present before the video page opens, because they
                // travel together as its extras.
                if (titleImg != null && videoImg != null
                        && videoUrl != null && detailImg != null) {
                    ARouter.getInstance().build("/mainOil/oilHelperVideo")
                            .withString("titileImg", titleImg)
                            .withString("videoUrl", videoUrl)
                            .withString("detailImg", detailImg)
                            .withString("videoImg", videoImg)
                            .navigation();
                }
                break;
            case R.id.ll_familiar_problem:

                break;
            case R.id.tv_familiar_tv1://比较了解问题1 具体问题
                // A question view whose text is still empty (because data has not arrived or the
                // group has fewer than four items) is ignored. The id sent is the tag that
                // showList stored, and a tag that was never set is sent as the string "null".
                String id = tvFamiliarTv1.getText().toString();
                if (!TextUtils.isEmpty(id)) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", id)
                            .withString("version", version)
                            .withString("id", tvFamiliarTv1.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.tv_familiar_tv2://比较了解问题2 具体问题
                // Same route and extras as the first question, built from this view's own text and
                // tag.
                if (!TextUtils.isEmpty(tvFamiliarTv2.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvFamiliarTv2.getText() + "")
                            .withString("version", version)
                            .withString("id", tvFamiliarTv2.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.tv_familiar_tv3://比较了解问题3 具体问题
                if (!TextUtils.isEmpty(tvFamiliarTv3.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvFamiliarTv3.getText() + "")
                            .withString("version", version)
                            .withString("id", tvFamiliarTv3.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.tv_familiar_tv4://比较了解问题4 具体问题
                if (!TextUtils.isEmpty(tvFamiliarTv4.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvFamiliarTv4.getText() + "")
                            .withString("version", version)
                            .withString("id", tvFamiliarTv4.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.ll_use_problem:

                break;
            // The use group follows the same pattern as the familiar group, with the same title,
            // version and id extras.
            case R.id.tv_use_tv1://使用问题1
                if (!TextUtils.isEmpty(tvUseTv1.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvUseTv1.getText() + "")
                            .withString("version", version)
                            .withString("id", tvUseTv1.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.tv_use_tv2://使用问题2
                if (!TextUtils.isEmpty(tvUseTv2.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvUseTv2.getText() + "")
                            .withString("version", version)
                            .withString("id", tvUseTv2.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.tv_use_tv3://使用问题3
                if (!TextUtils.isEmpty(tvUseTv3.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvUseTv3.getText() + "")
                            .withString("version", version)
                            .withString("id", tvUseTv3.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.tv_use_tv4://使用问题4
                if (!TextUtils.isEmpty(tvUseTv4.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvUseTv4.getText() + "")
                            .withString("version", version)
                            .withString("id", tvUseTv4.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.ll_order_problem:

                break;
            // The order group uses the same detail route, keyed by the text and tag set from list
            // position 2.
            case R.id.tv_order_tv1:
                if (!TextUtils.isEmpty(tvOrderTv1.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvOrderTv1.getText() + "")
                            .withString("version", version)
                            .withString("id", tvOrderTv1.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.tv_order_tv2:
                if (!TextUtils.isEmpty(tvOrderTv2.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvOrderTv2.getText() + "")
                            .withString("version", version)
                            .withString("id", tvOrderTv2.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.tv_order_tv3:
                if (!TextUtils.isEmpty(tvOrderTv3.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvOrderTv3.getText() + "")
                            .withString("version", version)
                            .withString("id", tvOrderTv3.getTag() + "")
                            .navigation();
                }
                break;
            case R.id.tv_order_tv4:
                if (!TextUtils.isEmpty(tvOrderTv4.getText() + "")) {
                    ARouter.getInstance().build("/mainOil/oilHelperDetail")
                            .withString("title", tvOrderTv4.getText() + "")
                            .withString("version", version)
                            .withString("id", tvOrderTv4.getTag() + "")
                            .navigation();
                }
                break;
        }
    }

    /**
     * Called by the presenter with the loaded data. A null bean leaves the screen unchanged.
     */
    @Override
    public void showList(OilHelpListBean bean) {
        if (bean != null) {
            List<OilHelpListBean.HelpListBean> list = bean.getHelpList();
            String imgUrl = bean.getCourse();
            // The banner loads from the course image, while the top, bottom, video and cover
            // values are stored only for the banner tap.
            GlideUtils.loadImg(mContext, bean.getCourse(), img);
            titleImg = bean.getCourseTopImg();
            videoUrl = bean.getCourseVideo();
            detailImg = bean.getCourseBottomImg();
            videoImg = bean.getCourseVideoCover();

            // The list must hold at least three groups in fixed order: position 0 is the familiar
            // group, 1 the use group and 2 the order group. A shorter list makes get throw.
            if (list != null) {
                familiarHelpListBean = list.get(0);
                useHelpListBean = list.get(1);
                orderHelpListBean = list.get(2);
                // The array order matches the item order, so item i goes to the i-th view.
                TextView[] familiarViewArra = new TextView[]{
                        tvFamiliarTv1,
                        tvFamiliarTv2,
                        tvFamiliarTv3,
                        tvFamiliarTv4,
                };
                tvFamiliarProblem.setText(familiarHelpListBean.getTitle());
                GlideUtils.loadImg(mContext, familiarHelpListBean.getIcon(), imgWenhao);
                List<OilHelpListBean.HelpListBean.ContentBean> larray = familiarHelpListBean.getContent();
                // Fills at most four views. For example, six items fill indices 0 to 3 and skip 4
                // and 5, while two items fill tv1 and tv2 and leave tv3 and tv4 with their layout
                // text, which keeps their taps inert if that text is empty. A null content list
                // fills nothing.
                for (int i = 0; larray != null && i < larray.size(); i++) {
                    if (i < familiarViewArra.length) {
                        // The tag keeps the item id that the click handler later sends as the "id"
                        // extra.
                        familiarViewArra[i].setTag(larray.get(i).getId());
                        familiarViewArra[i].setText(larray.get(i).getTitle());
                    }
                }
                TextView[] useViewArra = new TextView[]{
                        tvUseTv1,
                        tvUseTv2,
                        tvUseTv3,
                        tvUseTv4,
                };
                tvUseProblem.setText(useHelpListBean.getTitle());
                GlideUtils.loadImg(mContext, useHelpListBean.getIcon(), imgWrite);
                List<OilHelpListBean.HelpListBean.ContentBean> mcontent = useHelpListBean.getContent();
                // Same four-view cap as the familiar group, applied to position 1.
                for (int i = 0; mcontent != null && i < mcontent.size(); i++) {
                    if (i < useViewArra.length) {
                        useViewArra[i].setTag(mcontent.get(i).getId());
                        useViewArra[i].setText(mcontent.get(i).getTitle());
                    }
                }
                TextView[] oriderViewArra = new TextView[]{
                        tvOrderTv1,
                        tvOrderTv2,
                        tvOrderTv3,
                        tvOrderTv4,
                };
                tvOrderProblem.setText(orderHelpListBean.getTitle());
                GlideUtils.loadImg(mContext, orderHelpListBean.getIcon(), imgBook);
                List<OilHelpListBean.HelpListBean.ContentBean> ccontent = orderHelpListBean.getContent();
                // Same cap again, applied to the order group from position 2.
                for (int i = 0; ccontent != null && i < ccontent.size(); i++) {
                    if (i < oriderViewArra.length) {
                        oriderViewArra[i].setTag(ccontent.get(i).getId());
                        oriderViewArra[i].setText(ccontent.get(i).getTitle());
                    }
                }
            }
        }
    }

    /**
     * Keeps the base title bar setup and then replaces only its title text.
     */
    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("加油结算优惠规则");
    }
}
