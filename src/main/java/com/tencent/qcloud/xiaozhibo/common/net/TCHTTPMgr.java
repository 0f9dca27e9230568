/*
 * Sends a JSON object as a POST body on one shared OkHttpClient, to the URL after
 * RetrofitManager.toGateway rewrites it, and delivers the outcome on the main thread through
 * Callback. A transport error, or a reply that is not valid JSON, reports code -1 with the
 * exception message. A non-2xx status reports that status with the raw body text. Success hands
 * back the whole parsed reply, so callers check its code themselves.
 */
package com.tencent.qcloud.xiaozhibo.common.net;

import android.os.Handler;
import android.os.Looper;

import com.example.baselib.net.RetrofitManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 直播接口请求：POST JSON，回调在主线程，成功时交回整个 {code, msg, data}
 */
public class TCHTTPMgr {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final TCHTTPMgr instance = new TCHTTPMgr();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so both callbacks may touch views directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TCHTTPMgr getInstance() {
        return instance;
    }

    public void request(String url, JSONObject body, Callback callback) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, and it does so on the
        // caller's thread before any call is queued.
        Request request = new Request.Builder()
                .url(RetrofitManager.toGateway(okhttp3.HttpUrl.get(url)))
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailure(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body on every path. The text is read fully on
                // OkHttp's worker thread before anything is posted.
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody.string();
                    if (!response.isSuccessful()) {
                        mainHandler.post(() -> callback.onFailure(response.code(), text));
                        return;
                    }
                    // Parsing also runs off the main thread; only the finished object is posted.
                    JSONObject result = new JSONObject(text);
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (JSONException e) {
                    mainHandler.post(() -> callback.onFailure(-1, e.getMessage()));
                }
            }
        });
    }

    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }
}
