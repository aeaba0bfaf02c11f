/*
 * Registers LoginRouterInterceptor at priority 9. The interceptor map is keyed by priority, so
 * another interceptor added with 9 would share this key.
 */
package com.alibaba.android.arouter.routes;

import cn.quadato.igs.router.LoginRouterInterceptor;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

public class ARouter$$Interceptors$$core implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(9, LoginRouterInterceptor.class);
  }
}
