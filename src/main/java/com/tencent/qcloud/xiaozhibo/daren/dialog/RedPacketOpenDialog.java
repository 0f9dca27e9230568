/*
 * Dialog shown after a successful grab. It shows the amount from the result, shows the send-gift
 * button only when isAnchor is true, and has a details link that opens
 * RedEnvelopeReceiveDetailDialog for the packet id. The result listener must be set before the
 * first show, because onCreate calls it once. The gift listener is read at click time.
 */
package com.tencent.qcloud.xiaozhibo.daren.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.daren.GetRedPacketResult;

/**
 * 抢到红包：显示金额，主播发的红包可去送礼物
 */
public class RedPacketOpenDialog extends Dialog {

    private final GetRedPacketResult result;
    private final String redPacketId;
    private final boolean isAnchor;
    private IOnSendGiftListener sendGiftListener;
    private IOnGetRtListener getRtListener;

    public RedPacketOpenDialog(Context context, GetRedPacketResult result, String redPacketId, boolean isAnchor) {
        super(context, R.style.AlertDialogStyle);
        this.result = result;
        this.redPacketId = redPacketId;
        this.isAnchor = isAnchor;
    }

    /**
     * The argument's interface type decides which of the two listeners is stored.
     */
    public void setListener(IOnSendGiftListener listener) {
        sendGiftListener = listener;
    }

    public void setListener(IOnGetRtListener listener) {
        getRtListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet_open);
        getWindow().setGravity(Gravity.CENTER);
        ((TextView) findViewById(R.id.tv_money)).setText(result.getData().getMoney() + "元");
        TextView sendGift = findViewById(R.id.tv_send_gift);
        sendGift.setVisibility(isAnchor ? View.VISIBLE : View.GONE);
        sendGift.setOnClickListener(v -> {
            if (sendGiftListener != null) {
                sendGiftListener.onSendGift();
            }
            // Dismisses even when no gift listener was set.
            dismiss();
        });
        findViewById(R.id.tv_look_detail).setOnClickListener(v -> {
            // Opens the details dialog with only the packet id, then closes this one.
            new RedEnvelopeReceiveDetailDialog(getContext(), redPacketId).show();
            dismiss();
        });
        // Fires from onCreate, on the first show, with the same result whose amount is displayed
        // above.
        if (getRtListener != null) {
            getRtListener.onGetRt(result);
        }
    }

    public interface IOnSendGiftListener {
        void onSendGift();
    }

    public interface IOnGetRtListener {
        void onGetRt(GetRedPacketResult result);
    }
}
