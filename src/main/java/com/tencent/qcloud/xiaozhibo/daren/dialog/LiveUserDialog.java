/*
 * Shows a full-width dialog pinned to the bottom of the screen with a user's profile and a follow
 * control. The profile is loaded from the server for the mid/follow_mid pair when the dialog is
 * created. onCreate picks which bottom bar is visible from the type, then loadUserDetail posts the
 * request. Its success callback stores the data in mData and calls initView on the UI thread,
 * which fills the views and attaches click handlers through setEvent. A follow click calls
 * follow(), which posts the same pair, refreshes the follow label chosen by the type from the
 * returned status, and passes that status to the registered IFollowListener.
 */
package com.tencent.qcloud.xiaozhibo.daren.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.daren.AttentionStatusBean;
import com.tencent.qcloud.xiaozhibo.daren.MineUserInfoBean;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveUserDialog extends Dialog {

    /**
     * Chooses which bottom bar onCreate shows and which label follow() refreshes; any other value
     * shows neither bar, and follow() then updates no label and calls no listener.
     */
    public static final int TYPE_USER = 0;
    public static final int TYPE_FOLLOW = 1;

    /**
     * The type passed to this dialog's constructor. Both onCreate and follow() read it.
     */
    private int mType = TYPE_USER;
    ImageView userState;
    TextView tvName;
    TextView tvDiscription;
    ImageView ivHead;
    TextView tvLinkAuthor;
    View line2;
    TextView tvFollow;
    TextView tvFollowRed;
    private Activity context;
    /**
     * Profile data from a 200 response to loadUserDetail; it stays null until then, and initView
     * returns at once while it is null.
     */
    private MineUserInfoBean.DataBean mData;
    /**
     * Sent as follow_mid, next to mid, in both the profile request and the follow request.
     */
    String mPusherId;
    private String live_id;
    private String mid;
    /**
     * Media type used by toFollow for its OkHttp request body.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Set through setIsAnchor. initView shows the link-author button and its divider only when
     * this is true, and hides both otherwise.
     */
    private boolean isAnchor;

    /**
     * This is the only constructor that stores the activity, the ids and the type. With any other
     * constructor, context stays null, so loadUserDetail and follow() return at once and nothing
     * is requested.
     */
    public LiveUserDialog(Activity context, String live_id, String mid, String mPusherId, int type) {
        super(context, R.style.AlertDialogStyle);
        mType = type;
        this.context = context;
        this.live_id = live_id;
        this.mid = mid;
        this.mPusherId = mPusherId;
    }

    public LiveUserDialog(Context context) {
        super(context);
    }

    public LiveUserDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public LiveUserDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The decor padding is cleared and the attributes below make the window full width, as
        // tall as its content, and anchored at the bottom with the BottomDialog animation style.
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomDialog;
        window.setAttributes(lp);
        // A default ColorDrawable has color 0, so the theme's window background is replaced by a
        // transparent one.
        window.setBackgroundDrawable(new ColorDrawable());
        setContentView(R.layout.fragment_user_dialog);
        View itemLiveInfo = findViewById(R.id.itemLiveInfo);
        tvName = itemLiveInfo.findViewById(R.id.tvName);
        tvDiscription = itemLiveInfo.findViewById(R.id.tvDiscription);
        userState = findViewById(R.id.user_state);
        ivHead = findViewById(R.id.ivHead);
        tvLinkAuthor = findViewById(R.id.tv_link_author);
        line2 = findViewById(R.id.line2);
        tvFollow = findViewById(R.id.tvFollow);
        tvFollowRed = findViewById(R.id.tvFollowRed);
        // For the two known types, exactly one bottom bar is made visible; any other type leaves
        // both at their layout visibility.
        switch (mType) {
            case TYPE_USER:
                findViewById(R.id.bottom_user).setVisibility(View.VISIBLE);
                break;
            case TYPE_FOLLOW:
                findViewById(R.id.bottom_btn_follow).setVisibility(View.VISIBLE);
                break;
        }
        // The profile request completes later, so unless mData is already set, the initView call
        // below fills nothing; the views are filled when the response is handled.
        loadUserDetail();
        initView();
    }

    /**
     * Runs from onCreate and again from the profile success callback, so views are filled and
     * handlers attached only once mData exists.
     */
    private void initView() {
        if (mData == null) {
            return;
        }
        tvName.setText(mData.getNickname());
        tvDiscription.setText(mData.getContent());
        userState.setImageResource(R.mipmap.icon_blue_vip);
        TCUtils.showPicWithUrl(getContext(), ivHead, mData.getHeader_url(), R.drawable.face);
        // Both follow labels are set from the same is_follow value, although only one of their
        // bars is visible for a given type.
        initFollow(mData.getIs_follow());
        initFolowRed(mData.getIs_follow());
        setEvent();
        // This replaces the icon set above in every case: v_sign 1 gives the red icon, 2 the blue
        // one, and any other value the logo drawable.
        if (mData.getV_sign() == 1) {
            userState.setImageResource(R.mipmap.icon_red_vip);
        } else if (mData.getV_sign() == 2) {
            userState.setImageResource(R.mipmap.icon_blue_vip);
        } else {
            userState.setImageResource(R.drawable.logo_one_key2);
        }
        if (isAnchor) {
            tvLinkAuthor.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else {
            tvLinkAuthor.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
    }

    /**
     * Read only by initView, so it affects the link-author button only if it is called before the
     * profile response is handled.
     */
    public void setIsAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    /**
     * Status 1 shows the followed text in grey with no icon; any other value shows the follow text
     * with the add icon on its left.
     */
    private void initFollow(int status) {
        if (status == 1) {
            tvFollow.setText(R.string.has_follow);
            tvFollow.setTextColor(getContext().getResources().getColor(R.color.color_999));
            tvFollow.setCompoundDrawables(null, null, null, null);
        } else {
            tvFollow.setText(R.string.attention);
            tvFollow.setTextColor(getContext().getResources().getColor(R.color.base_m_33));
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_add_follow);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Uses the same status rule as initFollow for the bottom follow bar's label, with text only: 1
     * shows the followed text, and anything else shows the follow-now string.
     */
    private void initFolowRed(int status) {
        if (status == 1) {
            tvFollowRed.setText(R.string.has_follow);
        } else {
            tvFollowRed.setText(getContext().getResources().getString(R.string.follow_now));
        }
    }

    /**
     * Posts mid and follow_mid through TCHTTPMgr. On a 200 code it stores the data and re-runs
     * initView. A non-200 code shows the server's message, and a request failure shows a retry
     * toast. All view work goes through runOnUiThread, so it runs on the main thread whichever
     * thread delivers the callback.
     */
    private void loadUserDetail() {
        // Kept in a local variable so the callbacks below can use it; a null activity means a
        // constructor without one was used, and no request is sent.
        Activity ownerActivity = context;
        if (ownerActivity == null)
            return;
        try {
            JSONObject jsonObject = new JSONObject()
                    .put("mid", mid)
                    .put("follow_mid",mPusherId);
            TCHTTPMgr.getInstance().request("https://gateway.live.example/open/v1/app/auth/getUserInfo", jsonObject, new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(JSONObject data) {
                    Log.e("用户信息",data.toString());
                    try {
                        // Gson errors are caught below and only logged, so a malformed body leaves
                        // the dialog unfilled without any message.
                        MineUserInfoBean bean = new Gson().fromJson(data.toString(), MineUserInfoBean.class);
                        if (bean == null) {
                            return;
                        }
                        ownerActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bean.getCode() == 200) {
                                    mData = bean.getData();
                                    // Exceptions from filling the views are caught here so they do
                                    // not propagate out of the UI-thread runnable.
                                    try {
                                        initView();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(ownerActivity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ownerActivity.runOnUiThread(new Runnable() {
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

    /**
     * Called by initView each time data is applied. setOnClickListener replaces any earlier
     * listener, so handlers are not stacked. tvFollow and the bottom follow bar both call
     * follow(), tvUserInfo only dismisses the dialog, and the link-author button forwards to
     * mClickListener, which is read at click time.
     */
    private void setEvent() {
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follow();
            }
        });

        TextView tvUserInfo = findViewById(R.id.tvUserInfo);
        tvUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout bottom_btn_follow = findViewById(R.id.bottom_btn_follow);
        bottom_btn_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follow();
            }
        });
        TextView tv_link_author = findViewById(R.id.tv_link_author);
        tv_link_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onClick(tv_link_author);
                }
            }
        });
    }

    /***
     * 关注
     */
    private void toFollow() {
        OkHttpClient client = new OkHttpClient();
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("mid",mid);
        map.put("follow_mid",mPusherId);

        RequestBody body = RequestBody.create(JSON, new Gson().toJson(map));
        Request request = new Request.Builder()
                .url("https://gateway.live.example/open/v1/app/focus/toFollow")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Activity ownerActivity =context;
                if (ownerActivity == null)
                    return;
                ownerActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body().string();
                Activity ownerActivity =context;
                if (ownerActivity == null)
                    return;
                ownerActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            follow();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * Posts mid and follow_mid through TCHTTPMgr, and the status returned by the server, not local
     * state, decides the label. On a 200 code with data, TYPE_USER refreshes tvFollow and
     * TYPE_FOLLOW refreshes tvFollowRed; both pass the status to mListener. For example, a
     * returned status of 1 shows the followed text whatever was shown before.
     */
    private void follow() {

        Activity ownerActivity = context;
        if (ownerActivity == null)
            return;
        try {
            JSONObject jsonObject = new JSONObject()
                    .put("mid", mid)
                    .put("follow_mid",mPusherId);
            TCHTTPMgr.getInstance().request("https://gateway.live.example/open/v1/app/focus/toFollow", jsonObject, new TCHTTPMgr.Callback() {
                @Override
                public void onSuccess(JSONObject data) {
                    Log.e("红包",data.toString());
                    try {
                        AttentionStatusBean bean = new Gson().fromJson(data.toString(), AttentionStatusBean.class);
                        if (bean == null) {
                            return;
                        }
                        ownerActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (bean.getCode() == 200) {
                                    // A 200 response without data leaves both labels unchanged and
                                    // does not call the listener.
                                    if(bean.getData() == null){
                                        return;
                                    }
                                    try {
                                        if (mType == LiveUserDialog.TYPE_USER) {
                                            initFollow(bean.getData().getStatus());
                                            if (mListener != null) {
                                                mListener.onFollow(bean.getData().getStatus());
                                            }
                                        } else if (mType == LiveUserDialog.TYPE_FOLLOW) {
                                            initFolowRed(bean.getData().getStatus());
                                            if (mListener != null) {
                                                mListener.onFollow(bean.getData().getStatus());
                                            }
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }


                                } else {
                                    // A non-200 code shows the server's message and changes
                                    // nothing else.
                                    Toast.makeText(ownerActivity, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    ownerActivity.runOnUiThread(new Runnable() {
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

    /**
     * Called by the link-author button with that view as its argument; while it is null, those
     * clicks do nothing.
     */
    public View.OnClickListener mClickListener;
    /**
     * Both listeners are read when their events fire, so calling this after the dialog is shown
     * still takes effect; passing null turns the matching callback off.
     */
    public void setFollowListener(IFollowListener l, View.OnClickListener listener) {
        mListener = l;
        mClickListener = listener;
    }

    public IFollowListener mListener;

    /**
     * Receives the status from each successful follow response; for example, 1 is the value
     * initFollow shows as followed.
     */
    public interface IFollowListener {
        void onFollow(int status);
    }
}
