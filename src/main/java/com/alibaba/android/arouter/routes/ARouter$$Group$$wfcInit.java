/*
 * Registers IgsIMInit as the only PROVIDER of the wfcInit group. Its key "/wfcInit/init" is in
 * mixed case while its stored path and group are lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quadato.igs.module.IgsIMInit;

import java.util.Map;

public class ARouter$$Group$$wfcInit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/wfcInit/init", RouteMeta.build(RouteType.PROVIDER, IgsIMInit.class, "/wfcinit/init", "wfcinit", null, -1, Integer.MIN_VALUE));

  }
}
