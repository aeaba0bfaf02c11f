/*
 * Registers TbsServiceInit as a PROVIDER under the key "/tbsInit/init". Its stored path and group
 * are lowercase, so lookups in this map must use the key's mixed case.
 */
package com.alibaba.android.arouter.routes;

import cn.quadato.igs.common.TbsServiceInit;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$tbsInit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tbsInit/init", RouteMeta.build(RouteType.PROVIDER, TbsServiceInit.class, "/tbsinit/init", "tbsinit", null, -1, Integer.MIN_VALUE));

  }
}
