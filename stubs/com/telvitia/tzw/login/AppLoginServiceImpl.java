/*
 * Sign-in stand-in for the host's login module at /app/appLoginService (sign-in services are not
 * rebuilt here; a user logs in on the JS side, which hands the login over with APPManage.onLocal).
 * Asking for login shows the prompt, on the main thread whichever thread asks (the router's
 * login interceptor asks from its own).
 */
package com.telvitia.tzw.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brivarel.router.moduleService.IModuleService;

public class AppLoginServiceImpl implements IModuleService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void commonLogin(Bundle bundle, String path) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show());
    }
}
