/*
 * Plays a live room for a viewer. The launching intent supplies the room id, the anchor id, the
 * display texts, the cover and the stream address, and the signed-in user's id comes from SPUtils.
 * The cover stays on screen until the VideoView reports the stream prepared. Taps open dialogs for
 * the anchor profile, the encouragement ranking, gifts and the red packet, and each send-gift
 * listener set here leads to openRecharge. A red-packet check runs silently on start to reveal the
 * entry, and a tap on the entry repeats the check and opens the dialog with the fresh result.
 */
package com.tencent.qcloud.xiaozhibo.audience;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.example.baselib.base.BasicActivity;
import com.example.baselib.utils.utils.SPUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.daren.RedPacketDetail;
import com.tencent.qcloud.xiaozhibo.daren.constant.AppConstant;
import com.tencent.qcloud.xiaozhibo.daren.dialog.LiveEncourageDialog;
import com.tencent.qcloud.xiaozhibo.daren.dialog.LiveUserDialog;
import com.tencent.qcloud.xiaozhibo.daren.dialog.RedPacketDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 观众端直播间：封面、主播、人数、点赞，播放拉流地址，打开主播资料、鼓励金、礼物与红包
 */
public class TCAudienceActivity extends BasicActivity {

    /**
     * Room id from the "group_id" extra; it is sent as live_id in the red-packet request and
     * passed to every dialog opened here.
     */
    private String liveId;
    private String pusherId;
    /**
     * Signed-in user's id, read once in onCreate; it goes into each request and dialog and is
     * appended to the recharge address.
     */
    private String mid;
    /**
     * Made visible once a check finds a packet; nothing in this class hides it again.
     */
    private View redPacketEntry;
    /**
     * The packet from the last successful check. openRedPacket reads it, and the only call to
     * openRedPacket comes right after this field is assigned.
     */
    private RedPacketDetail redPacket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audience);
        Intent intent = getIntent();
        liveId = intent.getStringExtra("group_id");
        pusherId = intent.getStringExtra("pusher_id");
        mid = SPUtils.getUser(this).getId();

        ImageView cover = findViewById(R.id.iv_cover);
        Glide.with(this).load(intent.getStringExtra("cover")).into(cover);
        ((TextView) findViewById(R.id.tv_anchor_name)).setText(intent.getStringExtra("pusher_name"));
        ImageView avatar = findViewById(R.id.iv_anchor_avatar);
        TCUtils.showPicWithUrl(this, avatar, intent.getStringExtra("pusher_avatar"), R.drawable.face);
        ((TextView) findViewById(R.id.tv_member_count)).setText(intent.getStringExtra("member_count") + "人观看");
        ((TextView) findViewById(R.id.tv_heart_count)).setText(intent.getStringExtra("heart_count") + "赞");
        TextView encourage = findViewById(R.id.tv_encourage);
        encourage.setText(intent.getStringExtra("encourage_total") + "鼓励金");

        VideoView videoView = findViewById(R.id.video_view);
        // The cover hides only once playback is prepared, so the screen shows the cover rather
        // than an empty player while the stream connects.
        videoView.setOnPreparedListener(mp -> cover.setVisibility(View.GONE));
        videoView.setVideoURI(Uri.parse(intent.getStringExtra("flv")));
        videoView.start();

        avatar.setOnClickListener(v -> new LiveUserDialog(this, liveId, mid, pusherId, LiveUserDialog.TYPE_FOLLOW).show());
        encourage.setOnClickListener(v -> {
            LiveEncourageDialog ranking = new LiveEncourageDialog(this, liveId, mid, LiveEncourageDialog.TYPE_ENCOURAGE);
            // The ranking and gift dialogs both send their send-gift action to the same recharge
            // screen.
            ranking.setOnEncourageSendGiftListener(this::openRecharge);
            ranking.show();
        });
        findViewById(R.id.tv_gift).setOnClickListener(v -> {
            LiveEncourageDialog gift = new LiveEncourageDialog(this, liveId, mid, LiveEncourageDialog.TYPE_GIFT);
            gift.setOnEncourageSendGiftListener(this::openRecharge);
            gift.show();
        });
        redPacketEntry = findViewById(R.id.tv_red_packet);
        // A tap queries again instead of reusing redPacket, so the dialog opens with the server's
        // current packet and countdown.
        redPacketEntry.setOnClickListener(v -> loadRedPacket(true));
        findViewById(R.id.tv_close).setOnClickListener(v -> finish());
        // The first check passes open as false, so entering the room only reveals the entry and
        // does not pop up a dialog.
        loadRedPacket(false);
    }

    /**
     * 送礼物：打开 RN 充值页
     */
    private void openRecharge() {
        // The recharge address is AppConstant.H5_FIRST_INVEST with the user id appended as text;
        // for example, id 1001 gives that constant followed by 1001. The room id travels
        // separately as liveId.
        startActivity(new Intent(this, NativeToRn.class)
                .putExtra("product_type", "newRecharge")
                .putExtra("newRecharge", AppConstant.H5_FIRST_INVEST + mid)
                .putExtra("liveId", liveId));
    }

    /**
     * 直播间有红包时显示红包入口；open 时用这次取到的红包打开
     */
    private void loadRedPacket(boolean open) {
        // Only JSONObject.put can throw the JSONException caught below. A failed request ends in
        // the empty onFailure and leaves the entry as it was.
        try {
            JSONObject body = new JSONObject().put("mid", mid).put("live_id", liveId);
            TCHTTPMgr.getInstance().request("https://gateway.example/open/v1/app/LiveVideo/redEnvelopeCover", body, new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(JSONObject data) {
                    RedPacketDetail detail = new Gson().fromJson(data.toString(), RedPacketDetail.class);
                    // A packet counts only when the wrapper code is 200, data is present and data
                    // has an id. Any other reply changes nothing, so a tap that finds no packet
                    // shows no dialog.
                    if (detail.getCode() == 200 && detail.getData() != null && detail.getData().getId() != null) {
                        redPacket = detail;
                        redPacketEntry.setVisibility(View.VISIBLE);
                        // open is captured from the call, so a dialog opens only for the check
                        // started by a tap.
                        if (open) {
                            openRedPacket();
                        }
                    }
                }

                // Failures are dropped; redPacket and the entry's visibility keep their previous
                // state.
                @Override
                public void onFailure(int code, String msg) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openRedPacket() {
        // Needs redPacket to be set, which holds here because this is reached only from the
        // success path above.
        RedPacketDialog dialog = new RedPacketDialog(this, redPacket, liveId);
        dialog.setAnchorId(pusherId, mid);
        dialog.setOwnerActivity(this);
        dialog.setSendGiftListener(this::openRecharge);
        dialog.show();
        // setTime is called after show() and only for a positive time. A packet with time 0 opens
        // without setTime ever being called.
        if (redPacket.getData().getTime() > 0) {
            dialog.setTime(redPacket.getData().getTime());
        }
    }
}
