/*
 * Adds a single PROVIDER route, /update/service/check, pointing to AppUpdateServiceImpl. It
 * carries no extras and, being a provider, is resolved as a service object rather than opened as a
 * screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quadato.igs.module.update.AppUpdateServiceImpl;

import java.util.Map;

public class ARouter$$Group$$update implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/update/service/check", RouteMeta.build(RouteType.PROVIDER, AppUpdateServiceImpl.class, "/update/service/check", "update", null, -1, Integer.MIN_VALUE));

  }
}
