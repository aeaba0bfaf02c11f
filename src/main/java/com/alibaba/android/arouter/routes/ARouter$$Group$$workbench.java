/*
 * Registers two PROVIDER services for the workbench group and no screens. Both paths sit under
 * /workbench/service/unread, with the longer one adding /notification, and because each is a
 * separate map key the two never replace one another.
 */
package com.alibaba.android.arouter.routes;

import cn.quadato.igs.module.workbench.WorkbenchHomeUnreadService;
import cn.quadato.igs.module.workbench.WorkbenchUnReadProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$workbench implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/workbench/service/unread", RouteMeta.build(RouteType.PROVIDER, WorkbenchUnReadProvider.class, "/workbench/service/unread", "workbench", null, -1, Integer.MIN_VALUE));

    atlas.put("/workbench/service/unread/notification", RouteMeta.build(RouteType.PROVIDER, WorkbenchHomeUnreadService.class, "/workbench/service/unread/notification", "workbench", null, -1, Integer.MIN_VALUE));

  }
}
