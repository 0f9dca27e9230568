/*
 * Lazily builds one RefuelingRetrofitService through the inherited create method and returns that
 * same instance to every caller.
 */
package com.lorvitix.oil.net;

import com.example.baselib.net.RetrofitManager;

public class RetrofitManagerMine extends RetrofitManager {

    /**
     * volatile lets the unlocked first check in createApi see a fully published instance.
     */
    static volatile RefuelingRetrofitService retrofitService;

    public static RefuelingRetrofitService createApi() {
        if (retrofitService == null) {
            synchronized (Object.class) {
                if (retrofitService == null) {
                    retrofitService = create(RefuelingRetrofitService.class);
                }
            }
        }
        return retrofitService;
    }

}
