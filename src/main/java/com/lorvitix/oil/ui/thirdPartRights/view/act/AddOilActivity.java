/*
 * Shows a paged list of fuel stations near the user, filtered by fuel grade and ordered by a
 * chosen sort, inside a fragment hosted by TotalOilActivity. getList builds a query from gasName,
 * sort and page plus a cached or freshly located position, and hands it to the presenter.
 * getOrangeData takes each page back: it replaces the shared list on page 1, appends on later
 * pages, and fills the two filter dropdowns from the first reply. Pull-to-refresh resets page to
 * 1, load-more increments it, and both filter callbacks reset page, clear the list and refetch.
 * showLayout and onViewClicked keep at most one dropdown open, with mFrameLayout as the overlay
 * behind it.
 */
package com.lorvitix.oil.ui.thirdPartRights.view.act;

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
import com.blankj.utilcode.util.AppUtils;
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
import com.lorvitix.oil.ui.thirdPartRights.adapter.OrangeOilTypeAdapter;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.VersionBean;
import com.lorvitix.oil.ui.thirdPartRights.contract.AddOilContract;
import com.lorvitix.oil.ui.thirdPartRights.presenter.AddOilPresenter;
import com.lorvitix.oil.util.Utils;
import com.lorvitix.oil.widget.RoundedCornersTransform;
import com.brivarel.router.callback.LocationCallBack;
import com.brivarel.router.moduleService.IModuleService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.fragment.BaseMvpFragment;

/**
 *   说明：加油
 */
public class AddOilActivity  extends BaseMvpFragment<AddOilContract.IPresenter> implements AddOilContract.IView, OnRefreshLoadMoreListener  {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    RelativeLayout baseLayoutToolbar;
    @BindView(R.id.oil_swipeRefreshLayout)
    SmartRefreshLayout oilSwipeRefreshLayout;
    @BindView(R.id.oil_type_resource_sort)
    CheckBox oilTypeResourceSort;
    @BindView(R.id.oil_distance_resource_sort)
    CheckBox oilDistanceResourceSort;
    @BindView(R.id.view_house_all_choose)
    View viewHouseAllChoose;
    @BindView(R.id.ll_all_choose)
    LinearLayout llAllChoose;
    @BindView(R.id.oil_type_lin)
    LinearLayout oilTypeLin;
    @BindView(R.id.oil_distance_lin)
    LinearLayout oilDistanceLin;
    @BindView(R.id.rv_resources_area_one)
    RecyclerView rvResourcesAreaOne;
    @BindView(R.id.rv_resources_distance_two)
    RecyclerView rvResourcesDistanceTwo;
    @BindView(R.id.m_frame_layout)
    FrameLayout mFrameLayout;
    @BindView(R.id.helper)
    TextView helper;
    @BindView(R.id.oil_type_resource_sort_layout)
    LinearLayout oilTypeResourceSortLayout;
    @BindView(R.id.oil_distance_resource_sort_layout)
    LinearLayout oilDistanceResourceSortLayout;

    /**
     * The adapter is built on list, so rows change by clearing or filling list and then notifying
     * the adapter.
     */
    private AddOilAdapter addOilAdapter;



    private OilDistanceAdapter oilDistanceAdapter;
    private OrangeOilTypeAdapter oilTypeAdapter;
    /**
     * bottomDialog holds the map-app chooser and distancelog the confirmation for stations whose
     * alert is 1; each is set to null once dismissed.
     */
    private DialogView bottomDialog,distancelog;
    private String lat;
    private String lng;
    /**
     * Sort id sent as "sort"; it starts at 1 and is later replaced by the id of the entry picked
     * from sortBeanList.
     */
    private int sort = 1;
    /**
     * Grade id sent as "oilId" in the query. The grade dropdown sets it, and getOrangeData
     * compares it with "92" to decide whether an empty reply switches the host's tab.
     */
    private String gasName="92";

    /**
     * 1-based page number: 1 makes the next reply replace the rows, and any higher value makes it
     * append.
     */
    private int page = 1;
    private List<OilList.ListBean> list = new ArrayList<>();
    /**
     * sortBeanList and fuelNumberBeans are filled from a page-1 reply only while empty and are
     * never cleared, so dropdown entries stay as first received across refreshes.
     */
    private List<OilList.SortBean> sortBeanList = new ArrayList<>();
    private List<OrangeOilList.FuelNumberBean> fuelNumberBeans = new ArrayList<>();
    /**
     * Index 0 is the grade box and 1 the sort box. showLayout uses a box's tag as its index here,
     * so the tags set in initView must match these positions; mView holds the matching panels in
     * the same order.
     */
    private CheckBox mCheckBox[];
    private View mView[];
    /**
     * Index of the box whose dropdown showLayout last handled; it is -1 until the first call.
     */
    private int select=-1;
    /**
     * Sent as "version" to the detail screen and to the help list.
     */
    private String verson="v3";

    /**
     * oiltype, oilId and oilName are passed on to the detail screen. The grade dropdown sets them,
     * or getOrangeData's loop does on the first reply.
     */
    private String oiltype="";
    private String oilId="";
    private String oilName="92#";



    public AddOilActivity() {
    }

    public AddOilActivity(int position) {
        this.position =position;
    }

    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_oilmains;
    }

    @Override
    public Class<? extends AddOilContract.IPresenter> registerPresenter() {
        return AddOilPresenter.class;
    }



    @BindView(R.id.tv_bottomInfo)
    TextView tvBottomInfo;
    @BindView(R.id.tv_bottomInfo2)
    TextView tvBottomInfo2;


    /**
     * Wires the list, both dropdowns, the overlay and the help link. mCheckBox and mView are only
     * built near its end, but the click handlers that read them run later, on user taps.
     */
    @Override
    protected void initView() {
        super.initView();
        // The string from getAppName picks the pair of notice texts under the list: "2" and "3"
        // each have their own pair, and every other value gets the default pair.
        if("2".equals(YsHttpUtil.getInstance().getAppName())){
            tvBottomInfo.setText("由于给青禾用户特殊折扣");
            tvBottomInfo2.setText("因此请勿在加油站进行青禾推广，否则封号");
        }else if("3".equals(YsHttpUtil.getInstance().getAppName())){
            tvBottomInfo.setText("由于给云途用户特殊折扣");
            tvBottomInfo2.setText("因此请勿在加油站进行云途推广，否则封号");
        }else{
            tvBottomInfo.setText("由于给星橙用户特殊折扣");
            tvBottomInfo2.setText("因此请勿在加油站进行星橙推广，否则封号");
        }

        Drawable drawable = getResources().getDrawable(R.mipmap.oil_downarrow);
        drawable.setBounds(0, 0, 5, 9);

        // This fragment receives both pull and load-more events; see onRefresh and onLoadMore.
        oilSwipeRefreshLayout.setOnRefreshLoadMoreListener(this);
        oilSwipeRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.color_14)));
        oilSwipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvContent.setLayoutManager(linearLayoutManager);
        addOilAdapter = new AddOilAdapter(list);
        rvContent.setAdapter(addOilAdapter);
        // Inflated without a parent; the adapter shows it whenever list is empty.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.oil_list_empty, null);
        addOilAdapter.setEmptyView(view);
        addOilAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                LogUtil.Log("pos="+i+";item="+ JSON.toJSONString(list.get(i)));
                // A station flagged with alert 1 first gets a centred dialog with its logo and
                // title. Only that dialog's nextpage button goes on to the detail screen; close
                // and cancle_close just dismiss it. Every other station opens the detail screen at
                // once with the same extras.
                if (list.get(i).getAlert()==1){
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
                    //初始化数据

                    AppCompatImageView logoImg = distancelog.findViewById(R.id.logo_img);

                    // All four logo corners are rounded by 16dp, converted to pixels.
                    RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(getContext(), Utils.dp2px(getContext(), 16.0f));
                    roundedCornersTransform.setNeedCorner(true, true, true, true);
                    RequestOptions options = new RequestOptions().placeholder(R.color.transparent).transform(roundedCornersTransform);

                    Glide.with(AddOilActivity.this).asBitmap().load(list.get(i).getLogoSmall()).apply(options).into(logoImg);
                    ((TextView)distancelog.findViewById(R.id.oil_name)).setText(list.get(i).getTitle());

                    distancelog.findViewById(R.id.cancle_close).setOnClickListener(view1 -> {
                        distancelog.dismiss();
                        distancelog = null;
                    });
                    distancelog.findViewById(R.id.nextpage).setOnClickListener(view1 -> {
                        distancelog.dismiss();
                        distancelog = null;
                        // id becomes a string through concatenation, as does oilType;
                        // oilNumberName carries the chosen grade's label, which is "92#" until one
                        // is picked.
                        Intent intent = new Intent(getContext(), PuddleOilDetailActivity.class);
                        intent.putExtra("id", list.get(i).getId() + "");
                        intent.putExtra("gasId", list.get(i).getGasId());
                        intent.putExtra("oilNumberName", oilName);
                        intent.putExtra("oilType", oiltype + "");
                        intent.putExtra("version", verson);
                        intent.putExtra("oilId", oilId);
                        startActivity(intent);
                    });
                }else {
                    Intent intent = new Intent(getContext(), PuddleOilDetailActivity.class);
                    intent.putExtra("id", list.get(i).getId() + "");
                    intent.putExtra("gasId", list.get(i).getGasId());
                    intent.putExtra("oilNumberName", oilName);
                    intent.putExtra("oilType", oiltype + "");
                    intent.putExtra("version", verson);
                    intent.putExtra("oilId", oilId);
                    startActivity(intent);
                }
            }
        });
        addOilAdapter.setOnSelectClickListener(new AddOilAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClicks(String lat,String lng) {
                // The adapter passes the tapped station's coordinates. These parameters, not the
                // fields of the same names, are what the three map handlers below use.
                bottomDialog = loading(R.layout.poputwindow_map_dialog);
                bottomDialog.setCancelable(true);
                bottomDialog.setOutside(true);
                bottomDialog.setGravity(Gravity.BOTTOM);
                //百度地图
                bottomDialog.findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each map option checks that its package is installed; if not, it only
                        // shows a toast and leaves the chooser open.
                        if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
                            bottomDialog.dismiss();
                            bottomDialog = null;
                            Intent intent = new Intent();
                            // Coordinates are written as latitude,longitude.
                            intent.setData(Uri.parse("baidumap://map/geocoder?location="+lat+ ","+
                                    lng + "&src=andr.baidu.openAPIdemo"));
                            startActivity(intent);
                        } else {
                            ToastUtils.show(getContext(), "您尚未安装百度地图");
                        }
                    }
                });

                //高德地图
                bottomDialog.findViewById(R.id.tv_gaode).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                            bottomDialog.dismiss();
                            bottomDialog = null;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setPackage("com.autonavi.minimap");
                            // Builds a route URI with this app's name as the source and the
                            // station as the dlat/dlon destination.
                            String uri = "androidamap://route?sourceApplication=" + getContext().getString(R.string.app_name);
                            // 终点经纬度
                            uri += "&dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0&t=0";
                            intent.setData(Uri.parse(uri));
                            startActivity(intent);
                        } else {
                            ToastUtils.show(getContext(), "您尚未安装高德地图");
                        }
                    }
                });

                //腾讯地图
                bottomDialog.findViewById(R.id.tengxun).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppUtils.isAppInstalled("com.tencent.map")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            StringBuffer stringBuffer=new StringBuffer();
                            stringBuffer.append("qqmap://map/routeplan?type=bus");
                            stringBuffer.append("&fromcoord=0,0");
                            stringBuffer.append("&tocoord="+lat+","+lng);
                            stringBuffer.append("&policy=1&referer=myapp");
                            intent.setData(Uri.parse(stringBuffer.toString()));
                            startActivity(intent);
                        } else {
                            ToastUtils.show(getContext(), "您尚未安装腾讯地图");
                        }
                    }
                });

                //取消按钮
                bottomDialog.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomDialog.dismiss();
                        bottomDialog = null;
                    }
                });
            }
        });
        // Tag -1 marks the overlay as no dropdown: if it were passed to showLayout, it would hide
        // itself and uncheck both boxes.
        mFrameLayout.setTag(-1);
        mFrameLayout.setVisibility(View.GONE);
        // Tapping the overlay hides it and unchecks the box that showLayout last recorded in
        // select.
        mFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFrameLayout.setVisibility(View.GONE);
                LogUtil.Log("select"+select);
                mCheckBox[select].setChecked(false);
            }
        });

        rvResourcesAreaOne.setLayoutManager(new LinearLayoutManager(getContext()));
        oilTypeAdapter = new OrangeOilTypeAdapter(fuelNumberBeans);
        rvResourcesAreaOne.setAdapter(oilTypeAdapter);
        oilTypeAdapter.setOnSelectClickListener(new OrangeOilTypeAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(String s,String oiltype,String id) {
                oilDistanceAdapter.notifyDataSetChanged();
                gasName=id;
                AddOilActivity.this.oiltype=oiltype;
                AddOilActivity.this.oilId=id;
                oilName=s;
                oilTypeResourceSort.setText(s);
                mFrameLayout.setVisibility(View.GONE);
                // Page is reset before getList so that the reply replaces rows; clearing first
                // empties the screen while the request is out.
                page = 1;
                list.clear();
                addOilAdapter.notifyDataSetChanged();
                getList();
                // Unchecks the grade box directly, because the overlay was hidden here without
                // going through showLayout.
                mCheckBox[0].setChecked(false);
            }
        });

        // Sort options are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        rvResourcesDistanceTwo.setLayoutManager(gridLayoutManager);
        oilDistanceAdapter = new OilDistanceAdapter(sortBeanList);
        rvResourcesDistanceTwo.setAdapter(oilDistanceAdapter);
        oilDistanceAdapter.setOnSelectClickListener(new OilDistanceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int i) {
                oilDistanceAdapter.notifyDataSetChanged();
                // sort takes the entry's own id, not its position i.
                sort = sortBeanList.get(i).getId();
                oilDistanceResourceSort.setText(sortBeanList.get(i).getName());
                mFrameLayout.setVisibility(View.GONE);
                page = 1;
                list.clear();
                addOilAdapter.notifyDataSetChanged();
                getList();
                mCheckBox[1].setChecked(false);
            }
        });


        // These tags are the indexes showLayout uses into mCheckBox and mView.
        oilTypeResourceSort.setTag(0);
        oilDistanceResourceSort.setTag(1);

        mCheckBox=new CheckBox[]{oilTypeResourceSort,oilDistanceResourceSort};
        mView=new View[]{oilTypeLin,oilDistanceLin};

        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // App name "2" opens one rule screen; every other value opens the help list with
                // the version.
                if("2".equals(YsHttpUtil.getInstance().getAppName())){
                    ARouter.getInstance().build("/appOil/preferentRuleActivity").navigation();
                }else{
                    ARouter.getInstance().build("/mainOil/oilHelperList").withString("version",verson).navigation();
                }

            }
        });


    }

    @Override
    protected void initData() {
        // The first load uses page 1, sort 1 and grade "92".
        super.initData();
        getList();
    }
    /**
     * Each call sends the current page, grade and sort, so callers set page and the filters before
     * calling.
     */
    public void getList() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("oilId", gasName);
        map.put("sort", sort);
        map.put("page", page);

        // With no cached "lat" or "lon", the position comes from the location service. The request
        // is sent from the callback, so map must stay effectively final. If locating fails, no
        // request is sent: the pull or load-more ends and Util.openLocationService runs.
        if (TextUtils.isEmpty((CharSequence) SPUtils.getParam(LibApp.getInstance(), "lat",""))||TextUtils.isEmpty((CharSequence)SPUtils.getParam(LibApp.getInstance(), "lon",""))) {
            // no cached position yet: ask the location service first
            IModuleService moduleService = (IModuleService) ARouter.getInstance().build("/app/locationService").navigation();
            moduleService.nativeLocation(new LocationCallBack() {
                @Override
                public void locationSuccess(String longitude, String latitude) {
                    // Fresh coordinates are used only for this request; this branch does not store
                    // them in the cache.
                    map.put("lat", latitude);
                    map.put("lng", longitude);
                    getPresenter().getOrangeOil(page, map);
                }
                @Override
                public void locationFail() {
                    oilSwipeRefreshLayout.finishRefresh();
                    oilSwipeRefreshLayout.finishLoadMore();
                    Util.openLocationService();
                }
            });

        }else{
            // The cache keys are "lat" and "lon", but the position is sent as "lat" and "lng".
            map.put("lat", SPUtils.getParam(LibApp.getInstance(), "lat","0"));
            map.put("lng", SPUtils.getParam(LibApp.getInstance(), "lon","0"));
            getPresenter().getOrangeOil(page, map);
        }
    }

    /**
     * Ends any running refresh so that only the load-more indicator is active; for example, page 3
     * becomes 4 and its reply is appended.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        oilSwipeRefreshLayout.finishRefresh();
        page++;
        getList();
    }

    /**
     * Setting page to 1 makes getOrangeData replace list instead of appending to it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        oilSwipeRefreshLayout.finishLoadMore();
        page = 1;
        getList();
    }



    @Override
    public void getOilVersion(VersionBean versionBean) {

    }

    @Override
    public void getOrangeData(OrangeOilList orangeOilList) {
        // If the reply has no list, or has an empty list with a total of at most 0 while the grade
        // is still "92", the host is asked to show tab 1. This check runs for any page, and the
        // cast requires the fragment to live in TotalOilActivity.
        if(orangeOilList.getList()==null||(orangeOilList.getList().isEmpty()&&orangeOilList.getTotal()<=0&&gasName.equals("92"))){
            ((TotalOilActivity)getActivity()).selectTab(1);
        }

        // Both indicators end on every reply, whichever action started it.
        oilSwipeRefreshLayout.finishRefresh();
        oilSwipeRefreshLayout.finishLoadMore();
        // A reply with no list has switched tabs above; there are no rows to show.
        if (orangeOilList.getList() == null) {
            return;
        }
        // Later pages are appended; the adapter shares list, which page 1 replaces below.
        if (page != 1) {
            addOilAdapter.addData(orangeOilList.getList());
        }
        if (page == 1) {
            if (list != null && !list.isEmpty())
                list.clear();
            list.addAll(orangeOilList.getList());
            addOilAdapter.notifyDataSetChanged();
            // Filled only while empty, so later page-1 replies add no duplicate dropdown entries.
            if (sortBeanList == null || sortBeanList.isEmpty())
                sortBeanList.addAll(orangeOilList.getSort());

            if (fuelNumberBeans == null || fuelNumberBeans.isEmpty()) {
                fuelNumberBeans.addAll(orangeOilList.getFuelNumber());


                // Each pass overwrites oiltype and oilId, so they end up holding the last entry of
                // the last non-empty group. For example, with groups [a,b] and [c], both come from
                // c.
                for (int i = 0; i < fuelNumberBeans.size(); i++) {
                    for (int j = 0; j < fuelNumberBeans.get(i).getList().size(); j++) {


                        oiltype=fuelNumberBeans.get(i).getList().get(j).getType()+"";
                        oilId=fuelNumberBeans.get(i).getList().get(j).getOilId();
                    }
                }
                LogUtil.Log("name sort"+sort);

            }
        }



    }

    @Override
    public void getShareData(OilShareBean.DataBean data) {

    }

    @Override
    public void showData(OilList oilList) {

    }

    /**
     * Opens the dropdown whose index is v's tag and closes the others, or hides the overlay when
     * isCheck is false. selected is stored for the overlay's click handler.
     */
    public void showLayout(View v,boolean isCheck,int selected) {
        // Views without an Integer tag are ignored, and select is left unchanged.
        if(!(v.getTag() instanceof Integer)){
            return;
        }
        select=selected;
        int index=(Integer)v.getTag();

        if(isCheck){

            mFrameLayout.setVisibility(View.VISIBLE);
            if (index==-1){
                mFrameLayout.setVisibility(View.GONE);
            }
            // For example, with index 1, box 0 is unchecked and its panel hidden while panel 1 is
            // shown; box 1 keeps whatever checked state the caller left it in.
            for(int i=0;i<mCheckBox.length;i++){
                if(i!=index){
                    mCheckBox[i].setChecked(false);
                    mView[i].setVisibility(View.GONE);
                }else{
                    mView[i].setVisibility(View.VISIBLE);
                }
            }



        }else{
            // Only the overlay is hidden; the panels keep their last visibility.
            mFrameLayout.setVisibility(View.GONE);
        }
    }
    @Override
    protected boolean supportTitle() {
        return false;
    }


    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked here already holds
     * the new state; the row layouts toggle their box by hand to match. Taps on oil_type_lin and
     * oil_distance_lin match no branch and do nothing here.
     */
    @OnClick({R.id.oil_type_resource_sort, R.id.oil_distance_resource_sort,R.id.oil_type_resource_sort_layout,R.id.oil_distance_resource_sort_layout,R.id.oil_type_lin,R.id.oil_distance_lin})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.oil_type_resource_sort) {
            showLayout(view,oilTypeResourceSort.isChecked(),0);
        } else if (id == R.id.oil_distance_resource_sort) {
            showLayout(view,oilDistanceResourceSort.isChecked(),1);
        } else if (id == R.id.oil_type_resource_sort_layout) {
            // the row around the box: toggles the box as a tap on it would
            oilTypeResourceSort.toggle();
            showLayout(oilTypeResourceSort,oilTypeResourceSort.isChecked(),0);
        } else if (id == R.id.oil_distance_resource_sort_layout) {
            oilDistanceResourceSort.toggle();
            showLayout(oilDistanceResourceSort,oilDistanceResourceSort.isChecked(),1);
        }
    }



}
