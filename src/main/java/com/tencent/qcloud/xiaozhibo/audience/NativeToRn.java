/*
 * Hosts a React Native screen registered as "NativeToRN" and picks which RN page it opens from the
 * extras of the launching intent. The delegate built in createReactActivityDelegate turns those
 * extras in getLaunchOptions into a JSON string holding an id (the RN page) and passProps, and
 * hands it to JS under the key "params". While alive, the activity finishes itself on a "close"
 * broadcast. A static reference to the latest instance lets finishActivityDetail close it from
 * anywhere.
 */
package com.tencent.qcloud.xiaozhibo.audience;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeToRn extends ReactActivity {

    /**
     * Latest instance to run onCreate; onDestroy clears it only if it still points to that same
     * activity, so a newer instance that replaced it stays reachable.
     */
    private static Activity activity=null;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Returns the name of the main component registered from JavaScript.
     * This is used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
       return "NativeToRN";
    }

    /**
     * 根据 Intent 中的参数构造 RN 页面的启动参数
     */
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {

        return new ReactActivityDelegate(this, getMainComponentName()) {

            @Override
            protected ReactNativeHost getReactNativeHost() {
                return super.getReactNativeHost();
            }
            @Nullable
            @Override
            protected Bundle getLaunchOptions() {
                // Builds {id, passProps} as JSON; when product_type matches neither branch, or
                // productType matches none of 2, 9 and 10, param stays empty and JS receives the
                // text "{}".
                Bundle initParam = new Bundle();
                JSONObject param = new JSONObject();
                Intent intent = getIntent();
                JSONObject passProps = new JSONObject();
                // equals is called on the extra itself, so the launching intent is expected to
                // carry product_type.
                if(intent.getStringExtra("product_type").equals("product")){
                    try {

                        String productPk = intent.getStringExtra("productPk");
                        String goodsId = intent.getStringExtra("goodsId");
                        String skuId = intent.getStringExtra("skuId");
                        String liveId = intent.getStringExtra("liveId");
                        String liveUserId = intent.getStringExtra("liveUserId");
                        // productType picks the detail page: 2 sends goodsId as id and liveUserId
                        // under liveUserId, while 9 and 10 send productPk as id and liveUserId
                        // under liveMid.
                        if(intent.getStringExtra("productType").equals("2")){
                            param.put("id", "NewGoodsDetail");
                            passProps.put("id",goodsId);
                            passProps.put("skuId",skuId);
                            passProps.put("liveId",liveId);
                            passProps.put("liveUserId",liveUserId);
                            passProps.put("orderFrom",12);
                            passProps.put("isLive",true);
                            param.put("passProps", passProps);
                        }

                        if(intent.getStringExtra("productType").equals("9")){
                            param.put("id", "AllianceGoodsDetailPage");
                            passProps.put("id",productPk);
                            passProps.put("liveId",liveId);
                            passProps.put("liveMid",liveUserId);
                            param.put("passProps", passProps);
                        }

                        if(intent.getStringExtra("productType").equals("10")){
                            param.put("id", "PDDTaoBaoGoodsDetailPage");
                            passProps.put("id",productPk);
                            passProps.put("liveId",liveId);
                            passProps.put("liveMid",liveUserId);
                            passProps.put("jumpAppName","pinduoduo");
                            param.put("passProps", passProps);
                        }

                    } catch (JSONException e) {
                        Log.e("err",e.toString());
                    }
                }

                if(intent.getStringExtra("product_type").equals("newRecharge")){
                    try {
                        param.put("id", "RNLiveGoodsWebView");
                        // Extra query text is appended with '&', so the newRecharge extra is
                        // expected to already hold a query string, e.g. "pay?uid=1" becomes
                        // "pay?uid=1&isRn=1&isIphoneX".
                        String url = intent.getStringExtra("newRecharge")+"&isRn=1&isIphoneX";
                        String liveId = intent.getStringExtra("liveId");
                        passProps.put("url",url);
                        passProps.put("liveId",liveId);
                        // Passed as plain text naming a JS method, not as a callable; the RN page
                        // has to resolve it itself.
                        passProps.put("onPaySuccess","this._reloadBalance");
                        param.put("passProps", passProps);

                    } catch (JSONException e) {
                        Log.e("err",e.toString());
                    }
                }
                // The JSON is stored as a string, so the JS side receives params as text and must
                // parse it.
                initParam.putSerializable("params",param.toString());
                return initParam;
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any broadcast matching the filter finishes the activity, whatever its extras.
        broadcastReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
                    }
        };
        IntentFilter intentFilter=new IntentFilter("close");
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity.
        registerReceiver(broadcastReceiver,intentFilter);
        activity =this;
    }

    @Override
    protected void onDestroy() {
       unregisterReceiver(broadcastReceiver);
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
    /**
     * Closes whichever instance last ran onCreate and is not yet destroyed; does nothing when none
     * is alive.
     */
    public static void finishActivityDetail() {
        if (activity!=null) {
            activity.finish();
        }
    }

}
