/*
 * Registers two PROVIDER services in the uniapp group, each under a path that is also its stored
 * path. Neither takes extras, so both maps are null. The /service/unread path is a separate key
 * from /service, so the two entries never replace each other.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quadato.igs.module.uniapp.UniAppOaApprovalUnReadProvider;
import com.quadato.igs.module.uniapp.UniAppServiceProvider;

import java.util.Map;

public class ARouter$$Group$$uniapp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/uniapp/service", RouteMeta.build(RouteType.PROVIDER, UniAppServiceProvider.class, "/uniapp/service", "uniapp", null, -1, Integer.MIN_VALUE));

    atlas.put("/uniapp/service/unread", RouteMeta.build(RouteType.PROVIDER, UniAppOaApprovalUnReadProvider.class, "/uniapp/service/unread", "uniapp", null, -1, Integer.MIN_VALUE));

  }
}
