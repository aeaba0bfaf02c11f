/*
 * Registers WechatInit as a PROVIDER under "/wechatInit/init". The key keeps mixed case while the
 * stored path and group are lowercase, so lookups must match the key exactly.
 */
package com.alibaba.android.arouter.routes;

import cn.quadato.igs.core.WechatInit;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$wechatInit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wechatInit/init", RouteMeta.build(RouteType.PROVIDER, WechatInit.class, "/wechatinit/init", "wechatinit", null, -1, Integer.MIN_VALUE));

  }
}
