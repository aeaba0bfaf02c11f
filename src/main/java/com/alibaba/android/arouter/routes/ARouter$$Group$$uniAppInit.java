/*
 * Registers UniAppInit as the only PROVIDER of the uniAppInit group. The map key keeps
 * "uniAppInit" in mixed case while the stored path and group are lowercase, so lookups need the
 * exact key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quadato.igs.module.uniapp.UniAppInit;

import java.util.Map;

public class ARouter$$Group$$uniAppInit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/uniAppInit/init", RouteMeta.build(RouteType.PROVIDER, UniAppInit.class, "/uniappinit/init", "uniappinit", null, -1, Integer.MIN_VALUE));

  }
}
