/*
 * Robolectric tests of the audience room, TCAudienceActivity, which JS opens through lookLive, and
 * of the NativeToRn React pages the room starts. room() logs a viewer in with onLocal, sets up
 * MainActivity, calls lookLive for room1 of anchor 2001 and takes the started TCAudienceActivity.
 * The tests read the room's views and the latest dialog through shown(), dialogText() and
 * openRedPacket(). They cover the header counts and the stream, follow state in the red packet and
 * the user card, and the ranking and gift dialogs leading to recharge. They also cover the grab
 * outcomes for different viewers and the params that NativeToRn passes to its React pages.
 */
package com.tencent.qcloud.xiaozhibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.qcloud.xiaozhibo.audience.NativeToRn;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;
import com.telvitia.tzw.AppTest;
import com.telvitia.tzw.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The live room JS opens, its dialogs, and the RN pages it hands on to. */
public class LiveRoomTest extends AppTest {

    /**
     * Logs the viewer in before launching, so a test can enter the same room1 again as another
     * user: 1002, or the anchor 2001 itself.
     */
    private TCAudienceActivity room(String viewer) {
        appManage().onLocal(viewer, "tk" + viewer, "13800001234");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Several of these values are read back later. The anchor name appears in the header and
        // dialogs, and the .flv URL is the stream the player gets. 128, 3000 and "108" become the
        // viewer, like and encourage counts, and 小明 is the viewer's name in the lists.
        appManage().lookLive("2001", "主播阿星", "https://img.example/u2001.png", "https://live.example/room1.flv",
                "北京", "小明", "https://img.example/w.png", "2001", "128", "3000", "https://img.example/cover.png", "room1",
                "来看直播", "desc", "logo", "https://share.example/room1", 0, "108", 0, "5", 1);
        return startNext(TCAudienceActivity.class);
    }

    /**
     * Returns the newest dialog once it is showing; a dialog opened earlier is no longer reachable
     * here after a newer one is created.
     */
    private static Dialog shown() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Looks the id up in the dialog window's decor view, so any view in the dialog can be read.
     */
    private static String dialogText(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    @Test
    public void roomShowsTheAnchorPlaysTheStreamAndOffersItsRedPacket() {
        TCAudienceActivity room = room("1001");
        assertEquals("主播阿星", text(room.getWindow().getDecorView(), R.id.tv_anchor_name));
        // The raw counts from lookLive get units appended: "128" shows as 128人观看 (watching) and
        // "3000" as 3000赞 (likes).
        assertEquals("128人观看", text(room.getWindow().getDecorView(), R.id.tv_member_count));
        assertEquals("3000赞", text(room.getWindow().getDecorView(), R.id.tv_heart_count));
        assertEquals("108鼓励金", text(room.getWindow().getDecorView(), R.id.tv_encourage));
        VideoView player = room.findViewById(R.id.video_view);
        // The shadow keeps the URI the room handed to setVideoURI, so this checks the exact stream
        // URL passed to lookLive.
        assertEquals("https://live.example/room1.flv", shadowOf(player).getVideoURIString());
        assertTrue(player.isPlaying());

        // the packet is fetched anew each time it opens: a follow made in it holds
        Dialog packet = openRedPacket(room);
        assertEquals("关注", dialogText(packet, R.id.follow_tv));
        packet.findViewById(R.id.follow_tv).performClick();
        waitFor("followed", () -> "已关注".equals(dialogText(packet, R.id.follow_tv)));
        packet.cancel();
        // A fresh openRedPacket builds a new dialog, and the follow made in the cancelled one must
        // still show as 已关注 (followed).
        assertEquals("已关注", dialogText(openRedPacket(room), R.id.follow_tv));
    }

    @Test
    public void encourageRankingAndGiftModeHandOnToRecharge() {
        TCAudienceActivity room = room("1001");
        // Tapping the encourage count opens the ranking dialog.
        room.findViewById(R.id.tv_encourage).performClick();
        Dialog ranking = shown();
        // The header row is the viewer's own entry: 20 encourage money, rank "2" in tvName and the
        // nickname 小明.
        waitFor("my rank", () -> "20鼓励金".equals(dialogText(ranking, R.id.tvEncourage)));
        assertEquals("2", dialogText(ranking, R.id.tvName));
        assertEquals("小明", dialogText(ranking, R.id.tvNickName));
        RecyclerView list = rows(ranking.findViewById(R.id.recyclerView), 2);
        // The list holds the other entries, led by 小红 with 88.
        assertEquals("小红", text(list.getChildAt(0), R.id.tv_nickname));
        assertEquals("88鼓励金", text(list.getChildAt(0), R.id.tv_total));
        ranking.findViewById(R.id.tvSendGift).performClick();
        // The ranking's send-gift button starts a page with product_type newRecharge.
        assertEquals("newRecharge", shadowOf(room).getNextStartedActivity().getStringExtra("product_type"));

        // Gift mode reuses the ranking layout's ids. tvNickName shows the anchor and tvEncourage a
        // fixed prompt asking for a little red heart, while view_encourage is hidden.
        room.findViewById(R.id.tv_gift).performClick();
        Dialog gift = shown();
        waitFor("the anchor", () -> "主播阿星".equals(dialogText(gift, R.id.tvNickName)));
        assertEquals("送我一个小红心", dialogText(gift, R.id.tvEncourage));
        assertEquals(View.GONE, gift.findViewById(R.id.view_encourage).getVisibility());
        gift.findViewById(R.id.tvSendGift).performClick();
        // The gift dialog closes itself before the recharge page starts.
        assertFalse(gift.isShowing());
        Intent recharge = shadowOf(room).getNextStartedActivity();
        // A recharge started from the gift dialog goes to NativeToRn and carries the room's
        // liveId, room1.
        assertEquals(NativeToRn.class.getName(), recharge.getComponent().getClassName());
        assertEquals("newRecharge", recharge.getStringExtra("product_type"));
        assertEquals("room1", recharge.getStringExtra("liveId"));
    }

    @Test
    public void userCardShowsTheAnchorAndFollowToggles() {
        TCAudienceActivity room = room("1001");
        room.findViewById(R.id.iv_anchor_avatar).performClick();
        Dialog card = shown();
        waitFor("the profile", () -> "主播阿星".equals(dialogText(card, R.id.tvName)));
        assertEquals("每晚八点开播", dialogText(card, R.id.tvDiscription));
        // The state icon must come from the icon_red_vip resource.
        assertEquals(R.mipmap.icon_red_vip, shadowOf(((android.widget.ImageView) card.findViewById(R.id.user_state)).getDrawable()).getCreatedFromResId());
        assertEquals("立即关注", dialogText(card, R.id.tvFollowRed));

        // The same button toggles follow state, and its label switches between 立即关注 (follow now)
        // and 已关注.
        card.findViewById(R.id.bottom_btn_follow).performClick();
        waitFor("followed", () -> "已关注".equals(dialogText(card, R.id.tvFollowRed)));
        card.findViewById(R.id.bottom_btn_follow).performClick();
        waitFor("unfollowed", () -> "立即关注".equals(dialogText(card, R.id.tvFollowRed)));
    }

    /**
     * Opens the packet on the given room and returns it only once the countdown has revealed the
     * grab button. The anchor-name check ties the dialog to room1's anchor.
     */
    private Dialog openRedPacket(TCAudienceActivity room) {
        waitFor("the red packet", () -> room.findViewById(R.id.tv_red_packet).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.tv_red_packet).performClick();
        // opened once the packet has been fetched again
        waitFor("the packet", () -> shown().findViewById(R.id.nickname_tv) != null);
        Dialog packet = shown();
        assertEquals("主播阿星", dialogText(packet, R.id.nickname_tv));
        // the countdown runs down to the grab button
        waitFor("the grab button", () -> packet.findViewById(R.id.iv_grab).getVisibility() == View.VISIBLE);
        return packet;
    }

    @Test
    public void redPacketCountsDownThenGrabsTakesAndRunsOut() {
        TCAudienceActivity room = room("1001");
        // Viewer 1001's first grab is expected to open a result dialog showing a 5.00元 share.
        openRedPacket(room).findViewById(R.id.iv_grab).performClick();
        waitFor("got it", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_money) != null);
        assertEquals("5.00元", dialogText(ShadowDialog.getLatestDialog(), R.id.tv_money));
        // Sending a gift from the result dialog also leads to the newRecharge page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send_gift).performClick();
        assertEquals("newRecharge", shadowOf(room).getNextStartedActivity().getStringExtra("product_type"));

        // The same viewer enters again: a second grab is expected to report 已经领取红包 (already
        // received) and to show the detail link.
        Dialog again = openRedPacket(room("1001"));
        again.findViewById(R.id.iv_grab).performClick();
        waitFor("already taken", () -> "已经领取红包".equals(dialogText(again, R.id.red_packet_state_tv)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.look_detail_tv).getVisibility());

        // Viewer 1002 takes the second 5.00元 share, the last one, which matches the 2/2 count
        // checked below.
        openRedPacket(room("1002")).findViewById(R.id.iv_grab).performClick();
        waitFor("the last share", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_money) != null);
        assertEquals("5.00元", dialogText(ShadowDialog.getLatestDialog(), R.id.tv_money));
        // The anchor 2001 arrives after both shares are gone, and the packet is expected to read
        // 红包已失效 (no longer valid).
        Dialog late = openRedPacket(room("2001"));
        late.findViewById(R.id.iv_grab).performClick();
        waitFor("expired", () -> "红包已失效".equals(dialogText(late, R.id.red_packet_state_tv)));

        late.findViewById(R.id.look_detail_tv).performClick();
        Dialog receivers = shown();
        // The receivers dialog counts 2 of 2 taken. Its first row is 小明 with the tv_best marker
        // shown, and the second row shows 5.00元.
        waitFor("the receivers", () -> "已领取2/2个红包".equals(dialogText(receivers, R.id.tv_red_number)));
        RecyclerView rows = rows(receivers.findViewById(R.id.rv_red_detail), 2);
        assertEquals("小明", text(rows.getChildAt(0), R.id.tv_nickname));
        assertEquals("5.00元", text(rows.getChildAt(1), R.id.tv_money));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.tv_best).getVisibility());
    }

    /**
     * Builds a NativeToRn page for the intent and parses the "params" string of its initial React
     * properties as JSON.
     */
    private static JSONObject params(Intent intent) {
        NativeToRn page = Robolectric.buildActivity(NativeToRn.class, intent).setup().get();
        return JSON.parseObject(page.getReactActivityDelegate().getInitialProperties().getString("params"));
    }

    @Test
    public void rnProductAndRechargePagesGetTheirParamsAndCloseFromJs() {
        appManage().onLocal("1001", "tk1001", "13800001234");
        Intent product = new Intent(app(), NativeToRn.class).putExtra("product_type", "product").putExtra("goodsId", "g1")
                .putExtra("skuId", "s1").putExtra("productPk", "p1").putExtra("liveId", "room1").putExtra("liveUserId", "2001");
        // new Intent(product) copies every extra, so the three cases differ only in productType.
        // Type 2 gives NewGoodsDetail with goodsId g1 as passProps.id and orderFrom 12. Type 9
        // gives AllianceGoodsDetailPage. Type 10 passes jumpAppName pinduoduo and takes liveMid
        // from liveUserId 2001.
        JSONObject goods = params(new Intent(product).putExtra("productType", "2"));
        assertEquals("NewGoodsDetail", goods.getString("id"));
        assertEquals("g1", goods.getJSONObject("passProps").getString("id"));
        assertEquals(12, goods.getJSONObject("passProps").getIntValue("orderFrom"));
        assertEquals("AllianceGoodsDetailPage", params(new Intent(product).putExtra("productType", "9")).getString("id"));
        JSONObject pdd = params(new Intent(product).putExtra("productType", "10"));
        assertEquals("pinduoduo", pdd.getJSONObject("passProps").getString("jumpAppName"));
        assertEquals("2001", pdd.getJSONObject("passProps").getString("liveMid"));

        Intent recharge = new Intent(app(), NativeToRn.class).putExtra("product_type", "newRecharge")
                .putExtra("newRecharge", "https://h5.example/recharge?uid=1001").putExtra("liveId", "room1");
        NativeToRn page = Robolectric.buildActivity(NativeToRn.class, recharge).setup().get();
        JSONObject web = JSON.parseObject(page.getReactActivityDelegate().getInitialProperties().getString("params"));
        assertEquals("RNLiveGoodsWebView", web.getString("id"));
        // The recharge URL already has a query, so &isRn=1&isIphoneX is appended to it, and the
        // page opens as RNLiveGoodsWebView.
        assertEquals("https://h5.example/recharge?uid=1001&isRn=1&isIphoneX", web.getJSONObject("passProps").getString("url"));

        // A call from the JS side through appManage() is expected to finish the NativeToRn page
        // that is open.
        appManage().finishActivityDetail();
        assertTrue(page.isFinishing());
    }
}
