/*
 * Drives the fuel hub as a logged-in user. It checks the tab strip and share sheet, the app "3"
 * variant without tabs, and the station list's refresh, paging, sorting and fuel-type filter. It
 * also covers the far-station prompt and map choice, and the fallback to the device's location.
 * Setup logs a member in and caches a position in SPUtils, and each test opens the hub with hub()
 * before finding views by id. Results that arrive later are awaited with waitFor rather than
 * assumed after a click, and hasText is reused by the other screen tests to search a view tree for
 * a label.
 */
package com.lorvitix.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorvitix.oil.ui.thirdPartRights.view.act.PuddleOilDetailActivity;
import com.lorvitix.oil.ui.thirdPartRights.view.act.TotalOilActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitia.tzw.AppTest;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The fuel hub and its 小桔 station list, used as a user would. */
public class FuelTest extends AppTest {

    /**
     * Caching lat and lon as strings gives the hub a position without asking the device; the last
     * test removes them to take the other path.
     */
    @Before
    public void loggedInNearStations() {
        appManage().onLocal("1001", "tk1001", "13800001234");
        SPUtils.putParam(app(), "lat", "40.0");
        SPUtils.putParam(app(), "lon", "116.4");
    }

    private TotalOilActivity hub() {
        // onOil is called first so that a hub launch exists for startNext to pick up and return.
        appManage().onOil();
        return startNext(TotalOilActivity.class);
    }

    /**
     * ViewPager2 pages are found by the tag "f" plus the item id, which is the position unless the
     * adapter says otherwise. Waiting for both the fragment and its view avoids reading a page
     * that is attached but not yet inflated.
     */
    private static View page(TotalOilActivity hub, int position) {
        waitFor("page " + position, () -> hub.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && hub.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null);
        Fragment fragment = hub.getSupportFragmentManager().findFragmentByTag("f" + position);
        return fragment.getView();
    }

    @Test
    public void hubHasTwoTabsAndSharesThePoster() {
        TotalOilActivity hub = hub();
        TabLayout tabs = hub.findViewById(R.id.tabLayout);
        assertEquals("小桔加油", tabs.getTabAt(0).getText());
        assertEquals("团油加油", tabs.getTabAt(1).getText());
        // Selecting the second tab must move the pager to item 1, which checks that the tab strip
        // and pager are linked.
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager2) hub.findViewById(R.id.vp2)).getCurrentItem());

        ((android.view.ViewGroup) hub.findViewById(com.example.baselib.R.id.title_actions)).getChildAt(0).performClick();
        // The share action is the first child of the title bar's action group, so reordering title
        // actions breaks this click.
        waitFor("the share dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View options = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(hasText(options, "微信好友") && hasText(options, "朋友圈") && hasText(options, "分享海报"));
    }

    @Test
    public void appThreeHasNoTabStripAndNoSwipeToTheSecondPage() {
        // App "3" must be set before the hub is built, because the tab strip's visibility and the
        // pager's swiping are read from the screen as built.
        YsHttpUtil.getInstance().setAppName("3");
        TotalOilActivity hub = hub();
        assertEquals(View.GONE, hub.findViewById(R.id.tabLayout).getVisibility());
        assertFalse(((ViewPager2) hub.findViewById(R.id.vp2)).isUserInputEnabled());
    }

    @Test
    public void stationListShowsFiltersSortsAndPages() {
        TotalOilActivity hub = hub();
        View page = page(hub, 0);
        RecyclerView list = rows(page.findViewById(R.id.rv_content), 2);
        View first = list.getChildAt(0);
        assertEquals("壳牌亚运村加油站", text(first, R.id.oil_name));
        assertEquals("7.30", text(first, R.id.oil_price));
        assertEquals("已降¥0.52", text(first, R.id.price_low));
        assertEquals("距您0.0km", text(first, R.id.distance));
        assertEquals("北京市朝阳区北辰东路3号", text(first, R.id.oil_address));
        assertEquals(2, list.getAdapter().getItemCount());

        // pull to refresh asks for page 1 again
        long asked = gateway.requests().stream().filter(r -> r.contains("fuel/v3/list")).count();
        // autoRefresh's result is asserted so a refresh that never starts fails here instead of
        // timing out below.
        assertTrue(idle((SmartRefreshLayout) page.findViewById(R.id.swipe_refresh_layout)).autoRefresh());
        waitFor("refreshed", () -> gateway.requests().stream().filter(r -> r.contains("fuel/v3/list")).count() == asked + 1);
        // After the refresh the list is back to page 1's two rows rather than adding them to what
        // was shown.
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 2);

        // the next page arrives when the list is scrolled to its end
        assertTrue(idle((SmartRefreshLayout) page.findViewById(R.id.swipe_refresh_layout)).autoLoadMore());
        // Page 2 brings one more row, three in all, so load-more appends instead of replacing.
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 3);

        // sort by price, then only diesel
        ((CheckBox) page.findViewById(R.id.oil_distance_resource_sort)).performClick();
        // The sort checkbox opens its option panel; the second option sorts by price, which brings
        // 中石油望京 to the top.
        assertEquals(View.VISIBLE, page.findViewById(R.id.oil_distance_lin).getVisibility());
        rows(page.findViewById(R.id.rv_resources_distance_two), 2).getChildAt(1).findViewById(R.id.ll_item).performClick();
        waitFor("sorted by price", () -> list.getAdapter().getItemCount() == 2 && "中石油望京加油站".equals(text(rows(list, 2).getChildAt(0), R.id.oil_name)));

        ((CheckBox) page.findViewById(R.id.oil_type_resource_sort)).performClick();
        // The fuel-type panel shows groups of types, and the first entry of the second group picks
        // diesel. The checkbox label then reads "0#" and one station remains.
        RecyclerView groups = rows(page.findViewById(R.id.rv_resources_area_one), 2);
        rows(groups.getChildAt(1).findViewById(R.id.recycler_type), 1).getChildAt(0).findViewById(R.id.ll_item).performClick();
        waitFor("diesel stations", () -> "0#".equals(((CheckBox) page.findViewById(R.id.oil_type_resource_sort)).getText().toString())
                && hasText(rows(list, 1).getChildAt(0), "中石化北苑加油站"));
    }

    @Test
    public void farStationAsksFirstAndNavigationOffersMapApps() {
        TotalOilActivity hub = hub();
        View page = page(hub, 0);
        RecyclerView list = rows(page.findViewById(R.id.rv_content), 2);
        // sort by price: 望京 (alert) first
        ((CheckBox) page.findViewById(R.id.oil_distance_resource_sort)).performClick();
        rows(page.findViewById(R.id.rv_resources_distance_two), 2).getChildAt(1).findViewById(R.id.ll_item).performClick();
        waitFor("sorted by price", () -> "中石油望京加油站".equals(text(rows(list, 2).getChildAt(0), R.id.oil_name)));

        // Tapping the first row, now 中石油望京, opens a confirm dialog instead of the detail screen;
        // its next button then opens the detail with gasId G12.
        list.getChildAt(0).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("中石油望京加油站", text(ask.getWindow().getDecorView(), R.id.oil_name));
        ask.findViewById(R.id.nextpage).performClick();
        PuddleOilDetailActivity detail = startNext(PuddleOilDetailActivity.class);
        assertEquals("G12", detail.getIntent().getStringExtra("gasId"));

        // The navigation button opens a chooser of map apps; picking one that is not installed
        // ends in a toast instead of a launch.
        list.getChildAt(0).findViewById(R.id.navigation_dis).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gaode).performClick();
        waitForToast("您尚未安装高德地图");
    }

    @Test
    public void withNoCachedPlaceTheDeviceIsAskedAndNoNearbyStationSwitchesTabs() {
        // With no cached position and fine location granted, the hub must use the simulated fix.
        // No station is near it, so the hub moves to the second tab and caches the fix's latitude
        // as "31.2".
        SPUtils.remove(app(), "lat");
        SPUtils.remove(app(), "lon");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location shanghai = new Location(LocationManager.GPS_PROVIDER);
        shanghai.setLatitude(31.2);
        shanghai.setLongitude(121.5);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(shanghai);
        TotalOilActivity hub = hub();
        waitFor("tab 1", () -> ((ViewPager2) hub.findViewById(R.id.vp2)).getCurrentItem() == 1);
        assertEquals("31.2", SPUtils.getParam(app(), "lat", ""));
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string, so a substring does
     * not match. Buttons and CheckBoxes also count because they extend TextView, and a null view
     * gives false.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
