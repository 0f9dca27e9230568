/*
 * Drives the fuel orders screen against the loopback gateway. Each test signs a member in through
 * the APPManage module and may place orders through the order API. It then opens the screen and
 * checks what each tab's list shows. Helpers select a tab, wait until its page fragment has a
 * view, then wait for rows, while the end of paging is read from a private flag of the list
 * adapter. Expected counts, statuses and order numbers follow from the gateway's data for each
 * member.
 */
package com.lorvitix.oil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorvitix.oil.net.RetrofitManagerMine;
import com.lorvitix.oil.ui.order.OilOrderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvitia.tzw.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

/** The fuel orders screen with its three tabs. */
public class OrdersTest extends AppTest {

    /**
     * Asks the module to open the orders screen, then starts the activity it requested; startNext
     * fails the test if the last requested start is some other screen.
     */
    private OilOrderActivity orders() {
        appManage().onOilOrder();
        return startNext(OilOrderActivity.class);
    }

    /**
     * Selects the tab and waits until the pager has made its page, looked up by the tag "f" plus
     * position, which is the tag a FragmentStateAdapter gives an item whose id equals its
     * position. The view is read only once it exists, so callers always get a page root.
     */
    private static View tab(OilOrderActivity screen, int position) {
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(position).select();
        waitFor("tab " + position, () -> screen.getSupportFragmentManager().findFragmentByTag("f" + position) != null
                && screen.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null);
        return screen.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    /** An order placed on the 小桔 flow, as the confirm screen places it. */
    private static void placeOrder(int i) {
        // Each call creates one more order for the signed-in member, and only payAmount differs
        // ("90" to "100" over the test's eleven calls). blockingFirst waits for the reply, so the
        // orders exist before the screen loads.
        Map<String, Object> order = new ArrayMap<>();
        order.put("amountGun", "100.00");
        order.put("payAmount", String.valueOf(90 + i));
        order.put("litre", "12.82");
        order.put("gunNo", "2");
        order.put("oilName", "92");
        order.put("gasName", "中石化北苑加油站");
        RetrofitManagerMine.createApi().getOrangeCreateOrder(order).blockingFirst();
    }

    /** The tab's list once its orders have arrived (until then it holds only the empty view). */
    private static RecyclerView orderRows(OilOrderActivity screen, int position) {
        RecyclerView list = rows(tab(screen, position).findViewById(R.id.rv), 1);
        // The empty view also counts as one row, so the wait goes on until the first row is an
        // order row that has a status field.
        waitFor("tab " + position + "'s orders", () -> list.getChildAt(0).findViewById(R.id.orderStatusTv) != null);
        return list;
    }

    /** True once the list has been told that no more pages follow (an empty page was handled). */
    private static boolean pagingEnded(RecyclerView list) {
        try {
            // Reads the adapter library's private loadMoreEnd field by reflection; if the field
            // cannot be found, the test stops with an IllegalStateException instead of reading a
            // wrong value.
            Field end = BaseQuickAdapter.class.getDeclaredField("loadMoreEnd");
            end.setAccessible(true);
            return end.getBoolean(list.getAdapter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void eachTabListsItsOrdersPagesAndRefreshes() {
        appManage().onLocal("1001", "tk1001", "13800001234");
        for (int i = 0; i < 11; i++) {
            placeOrder(i);
        }
        OilOrderActivity screen = orders();
        // Waiting for two laid-out rows makes sure the first row can be read before its texts are
        // checked.
        RecyclerView all = rows(tab(screen, 0).findViewById(R.id.rv), 2);
        assertEquals(10, all.getAdapter().getItemCount());
        View newest = all.getChildAt(0);
        assertEquals("中石化北苑加油站", text(newest, R.id.nameTv));
        assertEquals("待支付", text(newest, R.id.orderStatusTv));
        assertEquals("数量：12.82", text(newest, R.id.numTv));
        // The expected text joins oilName "92" and gunNo "2" with no separator, giving "922号".
        assertEquals("油号/枪号：922号", text(newest, R.id.oilNumTv));
        assertEquals("支付金额：¥100.00", text(newest, R.id.payCountTv));
        assertEquals("订单号：90000013", text(newest, R.id.oilNumOrder));
        assertEquals(true, text(newest, R.id.dateTv).startsWith("提交时间：20"));

        // scrolling to the end asks for the next page, until a page comes back empty
        all.scrollToPosition(9);
        // The first page holds 10 orders and the second adds 3, so a count of 13 means page 2 was
        // appended and did not replace page 1.
        waitFor("page 2", () -> all.getAdapter().getItemCount() == 13);
        all.scrollToPosition(12);
        waitFor("page 3, empty", () -> pagingEnded(all));
        // Three list requests: page 1, page 2 and the empty page 3. The refresh below happens
        // after this count.
        assertEquals(3, gateway.requests().stream().filter(r -> r.contains("order/list")).count());
        assertEquals(13, all.getAdapter().getItemCount());

        // autoRefresh returns false while the layout is still in its finish state, so idle waits
        // for it first.
        assertTrue(idle((SmartRefreshLayout) tab(screen, 0).findViewById(R.id.srl)).autoRefresh());
        // A refresh loads page 1 again and replaces the list, so the count drops from 13 back to
        // 10.
        waitFor("page 1 again", () -> all.getAdapter().getItemCount() == 10);

        RecyclerView paid = orderRows(screen, 1);
        assertEquals(1, paid.getAdapter().getItemCount());
        assertEquals("已支付", text(paid.getChildAt(0), R.id.orderStatusTv));
        RecyclerView cancelled = orderRows(screen, 2);
        assertEquals("订单号：90000002", text(cancelled.getChildAt(0), R.id.oilNumOrder));
    }

    @Test
    public void aTabWithNoOrdersShowsTheEmptyView() {
        appManage().onLocal("1002", "tk1002", "13900005678");
        OilOrderActivity screen = orders();
        View page = tab(screen, 0);
        waitFor("the empty view", () -> {
            RecyclerView list = page.findViewById(R.id.rv);
            return list.getChildCount() == 1 && FuelTest.hasText(list.getChildAt(0), "暂无订单")
                    && ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0).isShown();
        });

        // a request that fails still ends the pull
        SmartRefreshLayout srl = idle(page.findViewById(R.id.srl));
        gateway.stop();
        assertTrue(srl.autoRefresh());
        // The check is this wait for the None state: a pull left hanging after the failed request
        // would time out here.
        idle(srl);
    }

    @Test
    public void aRecreatedScreenKeepsEachTabsKind() {
        appManage().onLocal("1001", "tk1001", "13800001234");
        appManage().onOilOrder();
        ActivityController<OilOrderActivity> controller =
                Robolectric.buildActivity(OilOrderActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        orderRows(controller.get(), 1);
        // Recreation rebuilds the activity and its fragments, and tab 1 must still list paid
        // orders afterwards.
        controller.recreate();
        RecyclerView paid = orderRows(controller.get(), 1);
        assertEquals(1, paid.getAdapter().getItemCount());
        assertEquals("已支付", text(paid.getChildAt(0), R.id.orderStatusTv));
    }
}
