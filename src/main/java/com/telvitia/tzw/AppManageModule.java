/*
 * Exposes native actions to JavaScript under the module name APPManage. These open native screens,
 * a live-stream viewer, an in-app web page, a Kepler web-view page with status handling, and two
 * routed oil screens. Session state flows the other way through onLocal, which writes the user
 * into shared preferences and updates both the authorization token and the HTTP client's app-info
 * JSON. reactNativeDidLaunch hands the React context to LYUniversalLinkBridge and starts it, so
 * links that MainActivity captured before JavaScript was ready are delivered then. Most methods
 * start activities from getCurrentActivity, so they expect an activity to be in the foreground.
 */
package com.telvitia.tzw;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.UserBean;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tencent.qcloud.xiaozhibo.audience.NativeToRn;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

public class AppManageModule extends ReactContextBaseJavaModule {
    public ReactApplicationContext context;

    public AppManageModule(ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }


    @Override
    public String getName() {
        // JavaScript reaches these methods as NativeModules.APPManage, so renaming this string
        // breaks every JS caller.
        return "APPManage";
    }

    @ReactMethod
    public void push(String str, boolean IsPortrait) {
        // Both values of IsPortrait start YLHBotActivity in the same way. FLAG_ACTIVITY_NEW_TASK
        // is required because the application context is not an Activity, and Android refuses a
        // plain startActivity from such a context.
        if (IsPortrait) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(getReactApplicationContext(), YLHBotActivity.class);
            getReactApplicationContext().startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(getReactApplicationContext(), YLHBotActivity.class);
            getReactApplicationContext().startActivity(intent);
        }
    }

    @ReactMethod
    public void reactNativeDidLaunch() {
        Log.e("thread",Looper.getMainLooper().toString());
        Log.e("thread",Looper.myLooper().toString());
        // Bridge setup is posted to the main thread, where MainActivity also calls
        // receiveUniversalLink, so the bridge's uri and isStart fields are touched from one
        // thread. The context is assigned before start() so that any buffered link can be emitted
        // at once.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                LYUniversalLinkBridge.getInstance().context = getReactApplicationContext();
                LYUniversalLinkBridge.start();
            }
        });
    }

    @ReactMethod
    public void startToJd(String url) {
        // This Handler is bound to the looper of the thread that calls startToJd. Each status is
        // posted back to that thread rather than handled inside the SDK callback.
        final Handler mHandler = new Handler();
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(final int i, final String s) {
                mHandler.post(new Runnable() {
                    public void run() {

                        // Status 3 opens s through whichever app handles a VIEW intent for that
                        // URI. Statuses 4, 2 and -1100 show a short toast that includes the code,
                        // while 0 and any other value do nothing.
                        if (i == 3) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(s);
                            intent.setData(content_url);
                            getCurrentActivity().startActivity(intent);
                        } else if (i == 4) {
                            Toast.makeText(getCurrentActivity(), "url不在白名单，你可以手动打开以下链接地址：" + s + " ,code=" + i, Toast.LENGTH_SHORT).show();

                        } else if (i == 2) {
                            Toast.makeText(getCurrentActivity(), "呼起协议异常 ,code=" + i, Toast.LENGTH_SHORT).show();

                        } else if (i == 0) {
                            // 成功，无需提示
                        } else if (i == -1100) {
                            Toast.makeText(getCurrentActivity(), ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + i + " ,url=" + s, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        // Opens url through the SDK's web-view service with default attach parameters; the outcome
        // arrives later through openAppAction.onStatus.
        KeplerApiManager.getWebViewService().openAppWebViewPage(getCurrentActivity(), url, keplerAttachParameter, openAppAction);
    }

    @ReactMethod
    public void lookLive(String author_id,String author_name,String author_pic,String play_url,
                         String address,String nickname,String user_workname,String anchor_id,
                         String audience_count,String praise_num,String sharecover,String group_id,
                         String shareTitle,String shareDesc, String shareLogo, String shareLink,
                         int memberState, String encourageTotal,int isFollow,String giftsTotal,int vSign) {
        // Each argument is copied into an extra under a fixed key. anchor_id fills both id_no and
        // user_mid, and user_workname goes to user_header_url. memberState, isFollow and vSign are
        // stored as int extras, so the receiver must read them as ints.
        getCurrentActivity().startActivity(new Intent(getCurrentActivity(), TCAudienceActivity.class)
                .putExtra("pusher_id", author_id)
                .putExtra("pusher_name", author_name)
                .putExtra("pusher_avatar",author_pic)
                .putExtra("member_count", audience_count)
                .putExtra("group_id", group_id)
                .putExtra("id_no", anchor_id)
                .putExtra("user_mid", anchor_id)
                .putExtra("user_name", nickname)
                .putExtra("heart_count", praise_num)
                .putExtra("user_header_url", user_workname)
                .putExtra("cover", sharecover)
                .putExtra("location",address)
                .putExtra("flv",play_url)
                .putExtra("encourage_total",encourageTotal)
                .putExtra("isFollow",isFollow)
                .putExtra("gifts_total",giftsTotal)
                .putExtra("v_sign",vSign)
                .putExtra("shareTitle",shareTitle)
                .putExtra("shareDesc",shareDesc)
                .putExtra("shareLogo",shareLogo)
                .putExtra("shareLink",shareLink)
                .putExtra("memberState",memberState));
    }

    @ReactMethod
    public void finishActivityDetail(){
        NativeToRn.finishActivityDetail();
    }
    @ReactMethod
    public void onlineService(String url){
        Log.e("1111",url);
        Intent intent = new Intent();
        // WebViewActivity receives the page address in the url extra.
        intent.putExtra("url",url);
        intent.setClass(getCurrentActivity(), WebViewActivity.class);
        getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void onLocal(String id, String token,String mobile){
        LogUtil.Log("--->>",id);
        LogUtil.Log("--->>",token);
        LogUtil.Log("--->>",mobile);
        // An empty id (null or "") stores a user without the login flag and clears the stored
        // authorization. Any other id stores a logged-in user, builds the authorization from it
        // and then patches the app info.
        if(TextUtils.isEmpty(id)){
            UserBean bean = new UserBean();
            bean.setMemberId(id);
            bean.setToken(token);
            bean.setMobile(mobile);
            bean.setId(id);
            bean.setMember_id(id);
            SPUtils.putUser(LibApp.getInstance(), bean);
            TokenUtils.getInstance().clearAuthorization();
        }else{
            UserBean bean = new UserBean();
            bean.setMemberId(id);
            bean.setToken(token);
            bean.setMobile(mobile);
            bean.setId(id);
            bean.setMember_id(id);
            bean.setLogin(true);
            SPUtils.putUser(LibApp.getInstance(), bean);
            TokenUtils.getInstance().initAuthorization();
            // Reads the current app-info JSON, overwrites mobile, mid and token with the freshly
            // stored values, and writes it back. This must come after putUser and
            // initAuthorization, because it reads from both.
            JSONObject user_info = JSON.parseObject(YsHttpUtil.getInstance().getApp_info());
            user_info.put("mobile", SPUtils.getUser(LibApp.getInstance()).getMobile());
            user_info.put("mid", TokenUtils.getInstance().getUserId());
            user_info.put("token",TokenUtils.getInstance().getAuthorization());
            YsHttpUtil.getInstance().setApp_info(user_info.toJSONString());
        }



    }
    @ReactMethod
    public void onOil(){
        // greenChannel() skips the router's interceptors for this navigation.
        ARouter.getInstance().build("/mainOil/TotalOilActivity").greenChannel().navigation();
    }

    @ReactMethod
    public void onOilOrder(){
        // Uses the same interceptor-free navigation as onOil, but to the oil order route.
        ARouter.getInstance().build("/oil/order").greenChannel().navigation();
    }

}
