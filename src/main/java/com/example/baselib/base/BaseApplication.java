/*
 * Application base class that, on start-up, registers a NetworkCallbackImpl with the connectivity
 * service and initialises GlideUtils. It also keeps the one dialog helper used by the base
 * activity and fragments. Each loading overload builds a new DialogUtils on the caller's context
 * and stores it, so cancelLoading acts on the dialog shown last.
 */
package com.example.baselib.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import androidx.multidex.MultiDexApplication;

import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.NetworkCallbackImpl;

//初始化应用
public class BaseApplication extends MultiDexApplication {
    /**
     * Replaced on every loading call, so an earlier helper is no longer reachable from here.
     */
    protected DialogUtils mDialogUtils;

    public String token;


    public static String word;//取出虚词

    @Override
    public void onCreate() {
        super.onCreate();

        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        NetworkRequest request = builder.build();
        NetworkCallbackImpl networkCallback = new NetworkCallbackImpl();
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, in which case no callback is registered.
        if(connectivityManager!=null){
            connectivityManager.registerNetworkCallback(request ,networkCallback);
        }

        //Glide图片加载引擎初始化
        GlideUtils.getInstance().init(this);


    }






    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * dialog展示
     */
    public DialogView loading(Context context, String text) {
        mDialogUtils = new DialogUtils(context);
        return mDialogUtils.loading(text);
    }

    /**
     * dialog展示
     */
    public DialogView loading(Context context, int layoutId) {
        mDialogUtils = new DialogUtils(context);
        return mDialogUtils.loading(layoutId);
    }

    /**
     * dialog展示
     */
    public DialogView loading(Context context, int layoutId, DialogView.DialogViewListener dialogViewListener) {
        mDialogUtils = new DialogUtils(context);
        return mDialogUtils.loading(layoutId, dialogViewListener);
    }

    /**
     * 取消Dialog
     */
    public void cancelLoading() {
        if (mDialogUtils != null) {
            mDialogUtils.cancelLoading();
            // Clearing it makes a repeat call do nothing until loading runs again.
            mDialogUtils = null;
        }
    }

}
