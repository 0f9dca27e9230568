/*
 * Builds a single shared Retrofit instance the first time create is called and makes every service
 * from it. Its OkHttp client runs one interceptor on each request. The interceptor redirects the
 * URL through toGateway and sets the "token" header from SPUtils and the "app_info" header from
 * YsHttpUtil. Because those values are read per request, a changed token or app_info applies to
 * the next call without rebuilding Retrofit.
 */
package com.example.baselib.net;

import android.text.TextUtils;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.example.baselib.utils.utils.SPUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit 创建：RxJava2 适配，fastjson 解析（BaseBean / JSONObject）。
 * 设置了系统属性 {@link #GATEWAY}（如 http://127.0.0.1:8080）时，每个请求改发到该地址，路径与参数不变。
 */
public class RetrofitManager {

    /**
     * Name of the JVM system property that toGateway reads.
     */
    public static final String GATEWAY = "tzw.gateway";
    public static final String BASE_URL = "https://gateway.alpha-shop.example/";

    /**
     * Created lazily by create and then reused; it is never rebuilt, so the client and converter
     * settings are fixed after the first call.
     */
    private static Retrofit retrofit;

    protected RetrofitManager() {
    }

    public static <T> T create(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder()
                        .url(toGateway(request.url()))
                        .header("token", SPUtils.getToken())
                        .header("app_info", YsHttpUtil.getInstance().getApp_info());
                return chain.proceed(builder.build());
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * 有网关设置时换掉 scheme、host 与端口
     */
    public static HttpUrl toGateway(HttpUrl url) {
        // The property is read on every request, so setting it at runtime redirects later requests
        // without recreating the client.
        String gateway = System.getProperty(GATEWAY);
        if (TextUtils.isEmpty(gateway)) {
            return url;
        }
        // HttpUrl.get throws IllegalArgumentException on a string that is not an http or https
        // URL.
        HttpUrl base = HttpUrl.get(gateway);
        // Only scheme, host and port change; path and query stay. Example: an https request on
        // port 443 becomes http on the gateway host at port 8080 with the same path. A gateway
        // with no port gives its scheme's default port.
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
