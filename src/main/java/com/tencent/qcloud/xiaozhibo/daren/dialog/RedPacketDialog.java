/*
 * Shows a red-packet popup in a live room with the sender's avatar, nickname and title. It either
 * counts down to the moment the packet can be grabbed or shows the grab button right away. Data
 * from the constructor and setters is held in fields and applied to views in onCreate, so setTime
 * and the other view-touching calls only work after the dialog is shown. Tapping grab spins the
 * button and posts a grab request. The reply either opens a RedPacketOpenDialog and dismisses this
 * one, or switches the card to an expired or already-received label. A follow button posts a
 * follow request and updates its label from the reply.
 */
package com.tencent.qcloud.xiaozhibo.daren.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.daren.Action1;
import com.tencent.qcloud.xiaozhibo.daren.GetRedPacketResult;
import com.tencent.qcloud.xiaozhibo.daren.RedPacketDetail;

import org.json.JSONException;
import org.json.JSONObject;

public class RedPacketDialog extends AlertDialog implements View.OnClickListener {
    TextView mFollowTv;
    TextView mNicknameTv;
    TextView mContentTv;
    ImageView mGrabIv;
    TextView mTimeTitleTv;
    TextView mTimerTv;
    ImageView mAvatarIv;
    View mRootView;
    TextView mRedPacketStateTv;
    TextView mLookDetailTv;
    View mBgV;

    /**
     * Passed on to the RedPacketOpenDialog created after a successful grab; this dialog never
     * calls it itself.
     */
    RedPacketOpenDialog.IOnSendGiftListener onSendSuccessListener; // 点击抢到红包之后，可以发送礼物
    private String nickname;
    private String mTitle;
    private boolean isAnchor;
    private String avatarPath;
    private String mRedPacketId;
    private CountDownTimer mTimer;
    private String mLiveId;
    private IOnReceiveListener mListener;
    /**
     * Seconds left before the packet can be grabbed. It stays 0 unless a setTime overload sets it,
     * and 0 makes onCreate show the grab button at once.
     */
    private int mTime;
    private String mAnchorId;
    /**
     * Follow status from the server; setFollowState treats only 1 as followed.
     */
    private int isFollow;
    /**
     * Like onSendSuccessListener, only handed to the open dialog on a successful grab.
     */
    private RedPacketOpenDialog.IOnGetRtListener mRtListener;
    private String mUser_ID;

    /**
     * Both ids are sent in network requests: mid in the follow, cover and grab requests, and the
     * anchor id as follow_mid in the follow request.
     */
    public void setAnchorId(String anchorId,String mid) {
        mAnchorId = anchorId;
        mUser_ID = mid;
    }

    /**
     * Starts a local countdown of the given seconds, replacing any running one. It needs the views
     * that initView looks up in onCreate.
     */
    public void setTime(int time) {
        mTime = time;
        createTimer();
    }
    /**
     * Lets the caller drive the countdown instead of the local CountDownTimer; no timer is started
     * here. An active call only redraws the remaining time, and an inactive call shows the grab
     * button and reloads the title.
     */
    public void setTime(boolean isActive,int time) {
        try {
            if (isActive) {
                // A zero mTime means the card is in grab-button state, so the countdown views are
                // shown again before the first time is drawn.
                if (mTime == 0) {
                    mGrabIv.setVisibility(View.INVISIBLE);
                    mTimerTv.setVisibility(View.VISIBLE);
                    mTimeTitleTv.setVisibility(View.VISIBLE);
                    mContentTv.setVisibility(View.VISIBLE);
                    mContentTv.setText(mTitle);
                }
                mTime = time;
                // Example: time 125 gives minute 2 and second 5, shown as "02:05". Each part below
                // 10 gets a leading zero, and minutes are not capped at 59.
                int minute = mTime / 60;
                int second = mTime % 60;
                mTimerTv.setText(String.format("%s:%s",minute < 10 ? "0" + minute : minute + "",second < 10 ? "0" + second : second + ""));
            }else{
                mTimerTv.setVisibility(View.INVISIBLE);
                mTimeTitleTv.setVisibility(View.INVISIBLE);
                mGrabIv.setVisibility(View.VISIBLE);
                mContentTv.setVisibility(View.VISIBLE);
                refreshTitle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the packet's display data and id out of redPacketItem.getData() into fields; they
     * reach the views only later, in onCreate.
     */
    public RedPacketDialog(Context context,RedPacketDetail redPacketItem,String liveId) {
        this(context);
        nickname = redPacketItem.getData().getNickname();
        mTitle = redPacketItem.getData().getTitle();
        isAnchor = redPacketItem.getData().getIsAnchorSend() == 1;
        avatarPath = redPacketItem.getData().getHeader_url();// 用户头像
        mLiveId = liveId;
        isFollow = redPacketItem.getData().getIsFollow();
        mRedPacketId = redPacketItem.getData().getId();// 红包id
    }

    public RedPacketDialog(Context context) {
        // All other setup waits for onCreate, because the layout and views do not exist yet.
        super(context, R.style.AlertDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_packet_publish);
        // initView must run first, because every later line reads view fields that it fills in.
        initView();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        mNicknameTv.setText(nickname);
        mContentTv.setText(mTitle);
        // Only packets sent by the anchor offer a follow button, since the follow target is the
        // anchor id.
        if(isAnchor){
            mFollowTv.setVisibility(View.VISIBLE);
        }else {
            mFollowTv.setVisibility(View.GONE);
        }
        setFollowState();
        Glide.with(getContext()).load(avatarPath).into(mAvatarIv);
        // With no countdown set, the packet is grabbable at once. Otherwise createTimer shows the
        // countdown views and starts ticking.
        if (mTime == 0){
            mTimerTv.setVisibility(View.INVISIBLE);
            mTimeTitleTv.setVisibility(View.INVISIBLE);
            mGrabIv.setVisibility(View.VISIBLE);
            mContentTv.setVisibility(View.VISIBLE);
        }else{
            createTimer();
        }
        mLookDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a separate dialog for the receive details of this packet id. This link
                // becomes visible only after checkState runs.
                RedEnvelopeReceiveDetailDialog dialog = new RedEnvelopeReceiveDetailDialog(getContext(),mRedPacketId);
                dialog.show();
            }
        });
        mFollowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Follows the anchor on behalf of mid. The label changes only when the server
                    // replies, not on click.
                    JSONObject jsonObject = new JSONObject().put("mid",mUser_ID).put("follow_mid",mAnchorId);
                    TCHTTPMgr.getInstance().request("https://gateway.example/open/v1/app/focus/toFollow", jsonObject, new TCHTTPMgr.Callback() {
                        @Override
                        public void onSuccess(final JSONObject data) {
                            Log.e("红包",data.toString());
                            try {
                                final Action1 action1 = new Gson().fromJson(data.toString(),Action1.class);
                                if (action1 != null) {
                                    // Handles either a failure code or a success that carries
                                    // data. A 200 reply with null data does nothing.
                                    if (action1.getCode() != 200 || action1.getData() != null) {
                                        Activity activity = getOwnerActivity();
                                        // Without an owner activity there is no way to reach the
                                        // UI thread, so the reply is dropped.
                                        if (activity == null) {
                                            return;
                                        }
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (action1.getCode() == 200) {
                                                    // The label follows the status the server returned,
                                                    // not a local flip of isFollow.
                                                    isFollow = action1.getData().getStatus();
                                                    setFollowState();
                                                } else {
                                                    Toast.makeText(getContext(),action1.getMsg(),Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int code, final String msg) {
                            // Any transport failure gets the same generic retry toast, whatever
                            // code and msg contain.
                            Activity activity = getOwnerActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getContext(),"请稍后重试",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Looks up every view in the inflated layout and makes this dialog the click handler of the
     * grab image. onClick then dispatches on the view id.
     */
    private void initView() {
        mBgV = findViewById(R.id.bg_v);
        mFollowTv = (TextView) findViewById(R.id.follow_tv);
        mNicknameTv = (TextView) findViewById(R.id.nickname_tv);
        mContentTv = (TextView) findViewById(R.id.content_tv);
        mGrabIv = (ImageView) findViewById(R.id.iv_grab);
        mTimeTitleTv = (TextView) findViewById(R.id.time_title_tv);
        mTimerTv = (TextView) findViewById(R.id.timer_tv);
        mAvatarIv = (ImageView) findViewById(R.id.avatar);
        mRootView = findViewById(R.id.root_view);
        mRedPacketStateTv = (TextView) findViewById(R.id.red_packet_state_tv);
        mLookDetailTv = (TextView) findViewById(R.id.look_detail_tv);
        mGrabIv.setOnClickListener(this);
    }
    private void setFollowState() {
        // Only the text changes here; whether the button is visible is decided once in onCreate.
        if(isFollow == 1){//1为已关注，另一个数字为未关注
            mFollowTv.setText("已关注");
        }else {
            mFollowTv.setText("关注");
        }
    }
    private void createTimer() {
        // Cancelling the old timer first keeps a second setTime call from leaving two timers
        // decrementing mTime.
        if(mTimer != null){
            mTimer.cancel();
        }
        mGrabIv.setVisibility(View.INVISIBLE);
        mTimerTv.setVisibility(View.VISIBLE);
        mTimeTitleTv.setVisibility(View.VISIBLE);
        mContentTv.setVisibility(View.VISIBLE);
        mContentTv.setText(mTitle);
        // Example: mTime 90 gives a 90000 ms timer with ticks each second. onTick decrements
        // before drawing, so the first tick shows "01:29".
        mTimer = new CountDownTimer(mTime * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining time is kept in mTime rather than taken from the tick's
                // millisecond argument, so setTime(boolean, int) and this timer share one counter.
                mTime--;
                int minute = mTime / 60;
                int second = mTime % 60;
                mTimerTv.setText(String.format("%s:%s",minute < 10 ? "0" + minute : minute + "",second < 10 ? "0" + second : second + ""));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the card switches back to grab-button state and asks
                // the server for the current cover title.
                mTimerTv.setVisibility(View.INVISIBLE);
                mTimeTitleTv.setVisibility(View.INVISIBLE);
                mGrabIv.setVisibility(View.VISIBLE);
                mContentTv.setVisibility(View.VISIBLE);
                refreshTitle();
            }
        };
        mTimer.start();

        // A Dialog keeps one dismiss listener, so this replaces any dismiss listener set before.
        // It stops the timer from touching views after the dialog closes.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        });
    }

    /**
     * Fetches the red-packet cover for this live id and, on a 200 code, replaces the content text
     * with the returned title. Any other code shows the server message.
     */
    private void refreshTitle() {
        try {
            JSONObject jsonObject = new JSONObject().put("mid",mUser_ID).put("live_id",mLiveId);
            TCHTTPMgr.getInstance().request("https://gateway.example/open/v1/app/LiveVideo/redEnvelopeCover", jsonObject, new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(final JSONObject data) {
                    Log.e("红包",data.toString());
                    try {
                        final RedPacketDetail redPacketDetail = new Gson().fromJson(data.toString(),RedPacketDetail.class);
                        Activity activity = getOwnerActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (redPacketDetail.getCode() == 200) {
                                    mContentTv.setText(redPacketDetail.getData().getTitle());
                                } else {
                                    Toast.makeText(getContext(),redPacketDetail.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, final String msg) {
                    Activity activity = getOwnerActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(),"请稍后重试",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the card into a final-state view: it hides the grab button and title and shows the
     * state label and the details link. The caller sets the label text afterwards.
     */
    private void checkState() {
        mGrabIv.setVisibility(View.INVISIBLE);
        mContentTv.setVisibility(View.INVISIBLE);
        mRedPacketStateTv.setVisibility(View.VISIBLE);
        mLookDetailTv.setVisibility(View.VISIBLE);
    }

    /**
     * Called after every grab reply with a 200 code, whatever its status.
     */
    public void setListener(IOnReceiveListener listener) {
        mListener = listener;
    }

    public void setSendGiftListener(RedPacketOpenDialog.IOnSendGiftListener onSendSuccessListener) {
        this.onSendSuccessListener = onSendSuccessListener;
    }

    /**
     * Shares the name setListener with the overload above; Java picks one by the argument's type.
     */
    public void setListener(RedPacketOpenDialog.IOnGetRtListener listener) {
        mRtListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_grab:
                // 翻转动画
                final ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(v, "RotationY", 0.0f, 180, 360);
                // The animation repeats forever in reverse, one second per pass, until the grab
                // request is answered or fails.
                rotationAnimator.setDuration(1000);
                rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotationAnimator.setRepeatMode(ValueAnimator.REVERSE);
                rotationAnimator.start();

                try {
                    // The grab request names the user, the packet and the live room. Each tap
                    // sends a new request and starts a new animator.
                    JSONObject jsonObject = new JSONObject().put("mid",mUser_ID).put("red_envelopes_id",mRedPacketId).put("live_id",mLiveId);
                    TCHTTPMgr.getInstance().request("https://gateway.example/open/v1/app/LiveVideo/getRedEnvelopes", jsonObject, new TCHTTPMgr.Callback() {
                        @Override
                        public void onSuccess(final JSONObject data) {
                            Log.e("红包",data.toString());
                            try {
                                final GetRedPacketResult getRedPacketResult = new Gson().fromJson(data.toString(),GetRedPacketResult.class);
                                Activity activity = getOwnerActivity();
                                if(activity != null){
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The spin stops before the result is shown, whichever
                                            // status comes back.
                                            rotationAnimator.cancel();
                                            if (getRedPacketResult.getCode() == 200) {
                                                // Status 1 is a successful grab. This dialog hands
                                                // the result and both listeners to a
                                                // RedPacketOpenDialog and then dismisses itself,
                                                // which also cancels any countdown through the
                                                // dismiss listener.
                                                if(getRedPacketResult.getData().getStatus() == 1){
                                                    // 领取成功
                                                    RedPacketOpenDialog dialog = new RedPacketOpenDialog(getContext(),getRedPacketResult,mRedPacketId,isAnchor);
                                                    dialog.setListener(onSendSuccessListener);
                                                    dialog.setListener(mRtListener);
                                                    dialog.show();
                                                    RedPacketDialog.this.dismiss();
                                                }else if(getRedPacketResult.getData().getStatus() == 2){
                                                    // 红包已失效
                                                    checkState();
                                                    mRedPacketStateTv.setText("红包已失效");
                                                }else if(getRedPacketResult.getData().getStatus() == 3){
                                                    // 已经领取过红包
                                                    checkState();
                                                    mRedPacketStateTv.setText("已经领取红包");
                                                }
                                                // Runs for every 200 reply, including expired,
                                                // already-received and status values matched by no
                                                // branch.
                                                if(mListener != null){
                                                    mListener.onReceive();
                                                }
                                            } else {
                                                // A non-200 reply shows the server message and
                                                // leaves the grab button in place, so the user can
                                                // tap again.
                                                Toast.makeText(getContext(),getRedPacketResult.getMsg(),Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int code, final String msg) {
                            // Without an owner activity the failure is not shown and the spin is
                            // not cancelled here.
                            Activity activity = getOwnerActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    rotationAnimator.cancel();
                                    Toast.makeText(getContext(),"请稍后重试",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            default:
                break;
        }
    }

    /**
     * Lets the host react once the server has answered a grab with a 200 code.
     */
    public interface IOnReceiveListener {
        void onReceive();
    }
}
