/*
 * Shows a paged, pull-to-refresh list of fuel stations with two drop-down filters, one for fuel
 * grade and one for sort order, and opens a station's order screen or a map-navigation choice from
 * each row. On start it asks the presenter for the API version, and `getOilVersion` stores it and
 * loads page one. `getList` builds the request from the shared fields `page`, `gasName`, `sort`
 * and `verson`, and the presenter answers through `showData`. `showData` fills the row list, which
 * the adapter shares, and the first page also seeds the two filter panels. The filter panels and
 * the dim overlay behind them are driven by `showLayout` through the parallel arrays `mCheckBox`
 * and `mView`, and `select` records the last panel touched.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.utils.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.thirdPartRights.adapter.AddOilAdapter;
import com.lorvitix.oil.ui.thirdPartRights.adapter.OilDistanceAdapter;
import com.lorvitix.oil.ui.thirdPartRights.adapter.OilTypeAdapter;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.VersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.AddOilContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.AddOilPresenter;
import com.lorvitix.oil.ui.thirdPartRights.view.act.ChooseOilActivity;
import com.lorvitix.oil.util.Utils;
import com.lorvitix.oil.widget.RoundedCornersTransform;
import com.brivarel.router.callback.LocationCallBack;
import com.brivarel.router.moduleService.IModuleService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.fragment.BaseMvpFragment;

public class PuddleOilFragment extends BaseMvpFragment<AddOilContract.IPresenter> implements AddOilContract.IView, OnRefreshLoadMoreListener {
    @BindView(R.id.oil_distance_resource_sort)
    CheckBox oilDistanceResourceSort;
    @BindView(R.id.oil_distance_resource_sort_layout)
    LinearLayout oilDistanceResourceSortLayout;
    @BindView(R.id.oil_type_lin)
    LinearLayout oilTypeLin;
    @BindView(R.id.oil_type_resource_sort)
    CheckBox oilTypeResourceSort;
    @BindView(R.id.oil_type_resource_sort_layout)
    LinearLayout oilTypeResourceSortLayout;
    @BindView(R.id.oil_distance_lin)
    LinearLayout oilDistanceLin;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.oil_swipe_refresh_layout)
    SmartRefreshLayout oilSwipeRefreshLayout;
    @BindView(R.id.rv_resources_distance_two)
    RecyclerView rvResourcesDistanceTwo;
    @BindView(R.id.rv_resources_area_one)
    RecyclerView rvResourcesAreaOne;
    @BindView(R.id.fl_root_view)
    FrameLayout mFrameLayout;
    @BindView(R.id.view_house_all_choose)
    View viewHouseAllChoose;
    @BindView(R.id.ll_all_choose)
    LinearLayout llAllChoose;
    @BindView(R.id.tv_bottom_info)
    TextView tvBottomInfo;
    @BindView(R.id.tv_bottom_info2)
    TextView tvBottomInfo2;
    @BindView(R.id.helper)
    TextView helper;
    RelativeLayout baseLayoutToolbar;


    private AddOilAdapter addOilAdapter;

    private OilTypeAdapter oilTypeAdapter;
    private OilDistanceAdapter oilDistanceAdapter;

    /**
     * Sort id sent as "sort" and passed to the order screen as "oilType". It starts at 1 and is
     * replaced by the id of the bean picked in the sort grid.
     */
    private int sort = 1;
    /**
     * Grade label sent as "gasName" and as the "oilNumberName" extra. The first page load can
     * replace it with the flagged grade, and a pick in the grade panel replaces it too.
     */
    private String gasName = "92#";
    /**
     * Index 0 is the grade box and index 1 is the sort box; `showLayout` reads these indices from
     * the views' tags.
     */
    private CheckBox[] mCheckBox;
    /**
     * Panels matching `mCheckBox` by index; only the panel at the opened index is made visible.
     */
    private View[] mView;
    /**
     * One-based page number. Refresh and each filter change reset it to 1, and load-more
     * increments it; `showData` uses it to choose between replacing the rows and appending them.
     */
    private int page = 1;
    /**
     * This same instance backs `addOilAdapter`, so clearing or filling it and then notifying
     * updates the visible rows.
     */
    private List<OilList.ListBean> list = new ArrayList<>();
    /**
     * Sort options for the grid; filled only while empty, so only the first page-one response
     * seeds it.
     */
    private List<OilList.SortBean> sortBeanList = new ArrayList<>();
    /**
     * Grade groups for the grade panel; like `sortBeanList`, filled only while empty.
     */
    private List<OilList.FuelNumberBean> fuelNumberBeans = new ArrayList<>();
    private DialogView distancelog;
    private DialogView bottomDialog;
    /**
     * Index of the panel last opened or closed through `showLayout`; the overlay click handler
     * uses it to uncheck that box. It is -1 until `showLayout` has run.
     */
    private int select = -1;
    private String lng;//当前用户经度
    private String lat;//当前用户纬度
    /**
     * API version; "v4" selects the "v4/list" path and any other value selects "v2/list". It is
     * also sent as the "version" extra and route parameter.
     */
    private String verson = "v4";//是新版还是旧版
    private int position;

    public PuddleOilFragment(int position) {
        super();
        this.position = position;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_oilmains;
    }

    @Override
    public Class<? extends AddOilContract.IPresenter> registerPresenter() {
        return AddOilPresenter.class;
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }


    @Override
    protected void initView() {
        super.initView();
        // Picks the warning text under the list by the app-name code; any code other than "2" or
        // "3", including null, takes the last branch.
        if ("2".equals(YsHttpUtil.getInstance().getAppName())){
            tvBottomInfo.setText("由于给直订用户特殊折扣");
            tvBottomInfo2.setText("因此请勿在加油站进行直订推广，否则封号");
        } else if ("3".equals(YsHttpUtil.getInstance().getAppName())){
            tvBottomInfo.setText("由于给旅悦用户特殊折扣");
            tvBottomInfo2.setText("因此请勿在加油站进行旅悦推广，否则封号");
        } else {
            tvBottomInfo.setText("由于给悦淘用户特殊折扣");
            tvBottomInfo2.setText("因此请勿在加油站进行悦淘推广，否则封号");
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.oil_downarrow);
        drawable.setBounds(0, 0, 5, 9);
        // The fragment itself receives pull and load-more events, see `onRefresh` and
        // `onLoadMore`.
        oilSwipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        oilSwipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.color_14)));
        oilSwipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvContent.setLayoutManager(linearLayoutManager);
        // The adapter is given the field `list` itself rather than a copy, which `showData` and
        // the filter listeners rely on.
        addOilAdapter = new AddOilAdapter(list);
        rvContent.setAdapter(addOilAdapter);
        // Shown by the adapter whenever `list` has no rows, for example after a filter change
        // clears it and before the reload arrives.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.oil_list_empty, null);
        addOilAdapter.setEmptyView(emptyView);
        addOilAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int pos) {
                LogUtil.Log("pos=" + pos + ";item=" + JSON.toJSONString(list.get(pos)));
                // A row whose alert value is 1 first shows a confirmation dialog; confirming
                // launches the same order screen with the same extras as the direct path in the
                // else branch.
                if (list.get(pos).getAlert() == 1) {
                    //距离过远 提示弹窗
                    distancelog = loading(R.layout.poputwindow_distance_dialog);
                    distancelog.setCancelable(true);
                    distancelog.setOutside(true);

                    distancelog.setGravity(Gravity.CENTER);
                    distancelog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            distancelog.dismiss();
                            distancelog = null;
                        }
                    });
                    // Loads the station logo with 16 dp rounded corners on all four sides; the
                    // transparent placeholder keeps the slot empty until the bitmap arrives.
                    AppCompatImageView logoImg = distancelog.findViewById(R.id.logo_img);
                    RoundedCornersTransform transform = new RoundedCornersTransform(getContext(), Utils.dp2px(getContext(), 16));
                    transform.setNeedCorner(true, true, true, true);
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.color.transparent).transform(transform);
                    Glide.with(PuddleOilFragment.this).asBitmap().load(list.get(pos).getLogoSmall()).apply(requestOptions).into(logoImg);

                    TextView oilName = distancelog.findViewById(R.id.oil_name);
                    oilName.setText(list.get(pos).getTitle());

                    // Cancel and close only dismiss the dialog and drop the reference, so the next
                    // alert tap builds a new dialog.
                    distancelog.findViewById(R.id.cancle_close).setOnClickListener(view1 -> {
                        distancelog.dismiss();
                        distancelog = null;
                    });
                    // Dismisses before starting the activity so the dialog is not left over the
                    // list on return.
                    distancelog.findViewById(R.id.nextpage).setOnClickListener(view1 -> {
                        distancelog.dismiss();
                        distancelog = null;
                        Intent intent1 = new Intent(getContext(), ChooseOilActivity.class);
                        intent1.putExtra("id", list.get(pos).getId() + "");
                        intent1.putExtra("gasId", list.get(pos).getGasId());
                        intent1.putExtra("oilNumberName", gasName);
                        // `sort` is an int, so it is sent as a string extra, for example 1 becomes
                        // "1".
                        intent1.putExtra("oilType", sort + "");
                        intent1.putExtra("version", verson);
                        startActivity(intent1);
                    });

                } else {
                    Intent intent = new Intent(getContext(), ChooseOilActivity.class);
                    intent.putExtra("id", list.get(pos).getId() + "");
                    intent.putExtra("gasId", list.get(pos).getGasId());
                    intent.putExtra("oilNumberName", gasName);
                    intent.putExtra("oilType", sort + "");
                    intent.putExtra("version", verson);
                    startActivity(intent);
                }
            }
        });
        addOilAdapter.setOnSelectClickListener(new AddOilAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClicks(String lat, String lng) {
                bottomDialog = loading(R.layout.poputwindow_map_dialog);
                bottomDialog.setCancelable(true);//外部点击消失
                bottomDialog.setOutside(true);
                //底部展开
                bottomDialog.setGravity(Gravity.BOTTOM);
                bottomDialog.findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each option first checks whether its map app's package is installed. If
                        // it is not, a toast is shown and the dialog stays open so another option
                        // can be chosen.
                        if (Utils.isAvilible(getContext(), "com.baidu.BaiduMap")) {
                            bottomDialog.dismiss();
                            bottomDialog = null;
                            Intent it = new Intent();
                            it.setData(Uri.parse("baidumap://map/geocoder?location=" + lat + "," + lng + "&src=andr.baidu.openAPIdemo"));
                            startActivity(it);
                        } else {
                            ToastUtils.show(getContext(), "您尚未安装百度地图");
                        }
                    }
                });
                bottomDialog.findViewById(R.id.tv_gaode).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isAvilible(getContext(), "com.autonavi.minimap")) {
                            bottomDialog.dismiss();
                            bottomDialog = null;
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setPackage("com.autonavi.minimap");
                            // Builds a route URI with this app's name as the source and the
                            // station as the destination.
                            String uri = "androidamap://route?sourceApplication=" + getContext().getString(R.string.app_name);
                            intent.setData(Uri.parse(uri + "&dlat=" + lat + "&dlon=" + lng + "&dev=" + 0 + "&t=" + 0 + "&t=" + 0));
                            startActivity(intent);
                        } else {
                            ToastUtils.show(getContext(), "您尚未安装高德地图");
                        }
                    }
                });
                bottomDialog.findViewById(R.id.tengxun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isAvilible(getContext(), "com.tencent.map")) {
                            //跳转腾讯
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("qqmap://map/routeplan?type=bus&fromcoord=0,0&tocoord=" + lat + "," + lng + "&policy=1&referer=myapp"));
                            startActivity(intent);
                            bottomDialog.dismiss();
                            bottomDialog = null;
                        } else {
                            ToastUtils.show(getContext(), "您尚未安装腾讯地图");
                        }
                    }
                });
                bottomDialog.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomDialog.dismiss();
                        bottomDialog = null;
                    }
                });
            }
        });

        // Tag -1 marks the overlay. If it ever reaches `showLayout`, that value hides the overlay
        // instead of opening a panel.
        mFrameLayout.setTag(-1);
        mFrameLayout.setVisibility(View.GONE);
        // Tapping the dim area closes whichever panel is open and unchecks the box at `select`.
        // The overlay only becomes visible through `showLayout`, and that sets `select` first.
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFrameLayout.setVisibility(View.GONE);
                LogUtil.Log("select" + select);
                mCheckBox[select].setChecked(false);

            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        rvResourcesAreaOne.setLayoutManager(linearLayoutManager2);
        oilTypeAdapter = new OilTypeAdapter(fuelNumberBeans);
        rvResourcesAreaOne.setAdapter(oilTypeAdapter);
        // Picking a grade stores its name, shows it on the grade box, closes the panel and reloads
        // from page 1 with the rows cleared first so old stations do not linger. It then unchecks
        // box 0.
        oilTypeAdapter.setOnSelectClickListener(new OilTypeAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(String name) {
                oilDistanceAdapter.notifyDataSetChanged();
                gasName = name;
                oilTypeResourceSort.setText(name);
                mFrameLayout.setVisibility(View.GONE);
                page = 1;
                list.clear();
                addOilAdapter.notifyDataSetChanged();
                getList();
                mCheckBox[0].setChecked(false);
            }
        });


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvResourcesDistanceTwo.setLayoutManager(gridLayoutManager);
        oilDistanceAdapter = new OilDistanceAdapter(sortBeanList);
        rvResourcesDistanceTwo.setAdapter(oilDistanceAdapter);
        // Picking a sort option takes that bean's id as `sort`. For example, a bean with id 3
        // makes the next request send sort=3. The list then reloads from page 1 and box 1 is
        // unchecked.
        oilDistanceAdapter.setOnSelectClickListener(new OilDistanceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int pos) {
                oilDistanceAdapter.notifyDataSetChanged();
                sort = sortBeanList.get(pos).getId();
                oilDistanceResourceSort.setText(sortBeanList.get(pos).getName());
                mFrameLayout.setVisibility(View.GONE);
                page = 1;
                list.clear();
                addOilAdapter.notifyDataSetChanged();
                getList();
                mCheckBox[1].setChecked(false);
            }
        });


        // These tags equal the boxes' indices in `mCheckBox` and `mView`; `showLayout` reads them
        // to decide which panel to show.
        oilTypeResourceSort.setTag(0);
        oilDistanceResourceSort.setTag(1);

        // The arrays are built at the end of `initView`, before any click can reach `showLayout`
        // or the listeners above.
        mCheckBox = new CheckBox[]{
                oilTypeResourceSort,
                oilDistanceResourceSort
        };
        mView = new View[]{
                oilTypeLin,
                oilDistanceLin
        };

        // The help entry opens one route for app-name code "2" and another route, carrying the
        // version, for every other code.
        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("2".equals(YsHttpUtil.getInstance().getAppName())){
                    ARouter.getInstance().build("/appOil/preferentRuleActivity").navigation();
                } else {
                    ARouter.getInstance().build("/mainOil/oilHelperList").withString("version", verson).navigation();
                }

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // the reported version (getOilVersion) picks the v4 or v2 endpoints, then loads the list
        getPresenter().getOilVersionData(new ArrayMap<>());
    }

    /**
     * Builds the request for the current page, grade and sort, at 10 rows per page. Stored
     * coordinates are used when both are present. Otherwise the device is located first, and the
     * request is sent only once a fix arrives. If locating fails, no request is sent at all and
     * the pull or load-more ends.
     */
    public void getList() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("gasName", gasName);
        map.put("sort", sort);
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("phone", SPUtils.getUser(LibApp.getInstance()).getMobile());
        // Stored coordinates are used only when both "lat" and "lon" are non-empty strings; if
        // either one is missing, the device is located again.
        if (!TextUtils.isEmpty((CharSequence) SPUtils.getParam(LibApp.getInstance(), "lat", ""))
                && !TextUtils.isEmpty((CharSequence) SPUtils.getParam(LibApp.getInstance(), "lon", ""))) {
            map.put("lat", SPUtils.getParam(LibApp.getInstance(), "lat", "0"));
            map.put("lng", SPUtils.getParam(LibApp.getInstance(), "lon", "0"));
            getPresenter().getOilData(verson.equals("v4") ? "v4/list" : "v2/list", page, map);
        } else {
            ((IModuleService) ARouter.getInstance().build("/app/locationService").navigation()).nativeLocation(new LocationCallBack() {
                @Override
                public void locationSuccess(String longitude, String latitude) {
                    map.put("lat", latitude);
                    map.put("lng", longitude);
                    getPresenter().getOilData(verson.equals("v4") ? "v4/list" : "v2/list", page, map);
                }

                @Override
                public void locationFail() {
                    // no request goes out, so the pull or load-more ends here
                    oilSwipeRefreshLayout.finishRefresh();
                    oilSwipeRefreshLayout.finishLoadMore();
                    Util.openLocationService();
                }
            });
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends any running refresh so that only the load-more indicator stays active until
        // `showData` ends it.
        oilSwipeRefreshLayout.finishRefresh();
        // With a page size of 10, moving from page 1 to page 2 requests rows 11 to 20, and
        // `showData` appends them.
        page++;
        getList();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends any running load-more; `showData` later ends this refresh as well.
        oilSwipeRefreshLayout.finishLoadMore();
        page = 1;
        getList();
    }


    @Override
    public void showData(OilList data) {
        // Both indicators are ended whichever action started the request.
        oilSwipeRefreshLayout.finishRefresh();
        oilSwipeRefreshLayout.finishLoadMore();
        // Later pages are appended; the adapter shares list, which page 1 replaces below.
        if (page != 1) {
            // On a later page, `addData` appends the rows to the shared list, so the page-one
            // block below is skipped.
            addOilAdapter.addData(data.getList());
        }
        if (page == 1) {
            // Page one replaces the rows. Clearing the existing list, rather than assigning a new
            // one, keeps the adapter bound to the same instance.
            if (this.list != null && !this.list.isEmpty()) {
                this.list.clear();
            }
            this.list.addAll(data.getList());
            addOilAdapter.notifyDataSetChanged();
            if (sortBeanList == null || sortBeanList.isEmpty()) {
                sortBeanList.addAll(data.getSort());
            }
            if (fuelNumberBeans == null || fuelNumberBeans.isEmpty()) {
                fuelNumberBeans.addAll(data.getFuelNumber());
                // Scans every item of every grade group and keeps the name of the last one whose
                // flag is 1. If no item has flag 1, `gasName` stays as it was.
                for (int i = 0; i < fuelNumberBeans.size(); i++) {
                    for (int j = 0; j < fuelNumberBeans.get(i).getList().size(); j++) {
                        if (fuelNumberBeans.get(i).getList().get(j).getFlag() == 1) {
                            gasName = fuelNumberBeans.get(i).getList().get(j).getName();
                        }
                    }
                }
                LogUtil.Log("name sort" + sort);
            }


        }
    }

    @Override
    public void getOilVersion(VersionBean data) {
        // The version arrives before any list request, so the first `getList` already uses the
        // right path.
        verson = data.getVersion();
        getList();
    }

    @Override
    public void getShareData(OilShareBean.DataBean oilShare) {

    }

    @Override
    public void getOrangeData(OrangeOilList data) {
    }

    /**
     * 对应显示展开区域
     */
    public void showLayout(View v, boolean isCheck, int selected) {
        // Views without an Integer tag are ignored, so only the two boxes and the overlay can
        // drive this method.
        if (!(v.getTag() instanceof Integer)) {
            return;
        }
        // `select` is recorded whether the panel is opening or closing.
        select = selected;
        int position = (int) v.getTag();
        // Opening shows the overlay, unchecks and hides every other panel, and shows the matching
        // one. For example, tapping the sort box (tag 1) unchecks box 0, hides `mView[0]` and
        // shows `mView[1]`.
        if (isCheck) {
            mFrameLayout.setVisibility(View.VISIBLE);
            if (position == -1) {
                mFrameLayout.setVisibility(View.GONE);
            }
            for (int i = 0; i < mCheckBox.length; i++) {
                if (i != position) {
                    mCheckBox[i].setChecked(false);
                    mView[i].setVisibility(View.GONE);
                } else {
                    mView[i].setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Closing only hides the overlay. Panel visibilities are left as they were, and the
            // next open sets them again.
            mFrameLayout.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.oil_type_resource_sort, R.id.oil_distance_resource_sort, R.id.oil_type_resource_sort_layout, R.id.oil_distance_resource_sort_layout, R.id.oil_type_lin, R.id.oil_distance_lin})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A CheckBox has already toggled itself when this handler runs, so `isChecked` is the new
        // state: true opens the panel and false closes it.
        if (id == R.id.oil_type_resource_sort) {
            showLayout(view, oilTypeResourceSort.isChecked(), 0);
        } else if (id == R.id.oil_distance_resource_sort) {
            showLayout(view, oilDistanceResourceSort.isChecked(), 1);
        } else if (id == R.id.oil_type_resource_sort_layout) {
            // the row around the box: toggles the box as a tap on it would
            oilTypeResourceSort.toggle();
            showLayout(oilTypeResourceSort, oilTypeResourceSort.isChecked(), 0);
        } else if (id == R.id.oil_distance_resource_sort_layout) {
            // Same as the grade row: the surrounding row toggles the sort box, and `showLayout`
            // receives the box so that its tag, 1, is read.
            oilDistanceResourceSort.toggle();
            showLayout(oilDistanceResourceSort, oilDistanceResourceSort.isChecked(), 1);
        }
    }
}
