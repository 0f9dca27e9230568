/*
 * Bottom sheet showing a live room's host and, in the encourage mode, a ranking of senders. The
 * four-argument constructor stores the host activity, room id, mid and mode; onCreate then sizes
 * the window, picks which section shows, and starts up to two independent requests through
 * TCHTTPMgr: the ranking (encourage mode only) and the room detail. Each callback parses the JSON
 * with Gson and posts view updates to the activity's main thread, where setAdapter and initAuthor
 * fill the shared author header. Tapping the send-gift text notifies an optional listener and
 * dismisses.
 */
package com.tencent.qcloud.xiaozhibo.daren.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.daren.LiveRoomDetailResponse;
import com.tencent.qcloud.xiaozhibo.daren.LiveSender;
import com.tencent.qcloud.xiaozhibo.daren.constant.ApiConstant;
import com.tencent.qcloud.xiaozhibo.daren.recyclerview.adapter.LiveEncourageAdapter;
import com.tencent.qcloud.xiaozhibo.daren.view.CircleImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveEncourageDialog extends Dialog {
    /**
     * Passed as the type argument; onCreate treats any value other than TYPE_GIFT like the
     * encourage mode and loads the ranking.
     */
    public static final int TYPE_ENCOURAGE = 0;//鼓励金
    public static final int TYPE_GIFT = 1;//礼物
    /**
     * Set only by the four-argument constructor; loadData and loadRoomDetail return early when it
     * is null, so the other constructors show the layout with no data.
     */
    Activity context;
    private String live_id;
    private String mid;
    private int mType;
    public LiveEncourageDialog(Context context) {
        super(context);
    }

    public LiveEncourageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LiveEncourageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full display width plus bottom gravity makes the dialog span the screen edge to edge at
        // the bottom.
        lp.width = window.getWindowManager().getDefaultDisplay().getWidth(); // 设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialog;
        window.setAttributes(lp);
        // Replaces the theme background with an empty ColorDrawable, so only the inflated layout
        // draws.
        window.setBackgroundDrawable(new ColorDrawable());
        // Must run before loadData, loadRoomDetail and initView, since they look views up in this
        // layout.
        setContentView(R.layout.fragment_dialog_encourage);
        // Gift mode hides the ranking section and skips its request entirely.
        if (mType==TYPE_GIFT){
            findViewById(R.id.view_encourage).setVisibility(View.GONE);
        }else {
            findViewById(R.id.view_encourage).setVisibility(View.VISIBLE);
            loadData();
        }
        // The two requests run concurrently and may finish in either order; in each mode every
        // header field has a single writer (setAdapter for encourage, initAuthor for gift), so the
        // order does not change the result.
        loadRoomDetail();
        initView();
    }

    /**
     * Main constructor: uses the AlertDialogStyle theme and keeps the activity so callbacks can
     * post to its UI thread.
     */
    public LiveEncourageDialog(Activity context, String live_id, String mid,int type) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        this.live_id = live_id;
        this.mid = mid;
        this.mType=type;

    }
    private void initView(){
        View authorView = findViewById(R.id.view_author);
        TextView tvSendGift = authorView.findViewById(R.id.tvSendGift);
        tvSendGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap only dismisses the dialog.
                if (onEncourageSendGiftListener!=null)
                onEncourageSendGiftListener.onSendGift();
                //跳转礼物支付
                dismiss();
            }
        });
    }
    private void loadData() {
        if (context == null) return;
        final Activity activity = context;
        try {
            // The ranking request identifies the room by "live_id", while the room detail request
            // uses "id".
            JSONObject object = new JSONObject()
                    .put("live_id", live_id)
                    .put("mid", mid);
            TCHTTPMgr.getInstance().request( ApiConstant.BASE_URL+"app/LiveVideo/getEncourageRanking", object, new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(JSONObject data) {
                    Log.e("鼓励金", data.toString());
                    try {
                        // Parsed on whatever thread delivers the callback; only the view work is
                        // posted through runOnUiThread.
                        final LiveSender bean = new Gson().fromJson(data.toString(), LiveSender.class);
                        if (bean == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Code 200 fills the list and header; any other code shows the
                                // server's msg as a toast.
                                if (bean.getCode() == 200) {
                                    //成功

                                    try {
                                        // Exceptions such as a missing data or memberRank in the
                                        // response are caught here, leaving the views unchanged.
                                        setAdapter(bean.data.rankList,bean.data.memberRank);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, final String msg) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the same generic toast for every failure; code and msg are not
                            // used.
                            Toast.makeText(getContext(), "请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void loadRoomDetail() {
        if (context == null) return;
        final Activity activity = context;
        try {
            JSONObject object = new JSONObject()
                    .put("id", live_id)
                    .put("mid", mid);
            TCHTTPMgr.getInstance().request( ApiConstant.BASE_URL+"app/LiveVideo/get_v2_room_detail", object, new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(JSONObject data) {
                    Log.e("鼓励金", data.toString());
                    try {
                        final LiveRoomDetailResponse bean = new Gson().fromJson(data.toString(), LiveRoomDetailResponse.class);
                        if (bean == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bean.getCode() == 200) {
                                    //成功
                                    try {
                                        // The catch keeps a malformed detail from crashing the
                                        // dialog; the header then keeps the layout's defaults.
                                        initAuthor(bean.getData());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, final String msg) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(), "请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void initAuthor(LiveRoomDetailResponse.DataBean dataBean) {
        // Null data leaves the header as the layout defines it.
        if (dataBean==null)return;
        View authorView = findViewById(R.id.view_author);
        TextView tvEncourage = authorView.findViewById(R.id.tvEncourage);
        TextView tvNickName = authorView.findViewById(R.id.tvNickName);
        CircleImageView tvHead = authorView.findViewById(R.id.tvHead);
        TextView tvName = authorView.findViewById(R.id.tvName);
        ImageView userState =authorView.findViewById(R.id.user_state);
        // Gift mode fills the header from the room host: the resource text with a prefix, nickname
        // and avatar, and clears tvName.
        if (mType == TYPE_GIFT){
            tvEncourage.setText("送我一个"+context.getResources().getString(R.string.encourage_price_pre));
            tvNickName.setText( dataBean.getNickname());
            Glide.with(getContext()).load( dataBean.getHead_url()).into(tvHead);
            tvName.setText("");

        }
        // v_sign 1 shows the red badge, 2 the blue one, and any other value the default logo.
        if (  dataBean.getV_sign()== 1) {
            // 大红V
            userState.setImageResource(R.mipmap.icon_red_vip);
        } else if (  dataBean.getV_sign() == 2) {
            userState.setImageResource(R.mipmap.icon_blue_vip);
        } else {
            userState.setImageResource(R.drawable.logo_one_key2);
        }
    }
    /**
     * bean is the viewer's own entry (memberRank from the response) and list is the ranking; head
     * and nickname come from bean.sender in every mode.
     */
    private void setAdapter(List<LiveSender.RankingItem>list,LiveSender.RankingItem bean){
        View authorView = findViewById(R.id.view_author);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvEncourage = authorView.findViewById(R.id.tvEncourage);
        TextView tvNickName = authorView.findViewById(R.id.tvNickName);
        CircleImageView tvHead = authorView.findViewById(R.id.tvHead);
        TextView tvName = authorView.findViewById(R.id.tvName);
        // Total and rank text are shown only in the encourage mode.
        if (mType == TYPE_ENCOURAGE){
            tvEncourage.setText(bean.total+"鼓励金");
            tvName.setText(bean.ranking);
        }

        Glide.with(getContext()).load( bean.sender.headerurl).into(tvHead);
        tvNickName.setText(bean.sender.nickname);

        // Each call installs a new layout manager and adapter, replacing any previous list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new LiveEncourageAdapter(getContext(), R.layout.item_live_encourage,list));
    }

    /**
     * Public and may also be assigned directly; null means the send-gift tap only dismisses.
     */
    public OnEncourageSendGiftListener onEncourageSendGiftListener;

    public void setOnEncourageSendGiftListener(OnEncourageSendGiftListener onEncourageSendGiftListener) {
        this.onEncourageSendGiftListener = onEncourageSendGiftListener;
    }

    public interface OnEncourageSendGiftListener{
        void onSendGift();
    }

}
