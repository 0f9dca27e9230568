/*
 * Supplies the router with one interceptor class, LoginInterceptor, stored under the integer key 1
 * in the map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.brivarel.router.loginInterceptor.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$librouter implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
