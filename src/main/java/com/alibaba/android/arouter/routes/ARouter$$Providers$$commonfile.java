/*
 * Adds one provider entry so ControlPreviewShareImpl can be found by the ShareControlProvider
 * interface name. Its route path is /file/control in group "file", which differs from the
 * commonfile name of this provider group.
 */
package com.alibaba.android.arouter.routes;

import cn.quadato.igs.common.preview.ControlPreviewShareImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$commonfile implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("cn.quadato.igs.common.service.ShareControlProvider", RouteMeta.build(RouteType.PROVIDER, ControlPreviewShareImpl.class, "/file/control", "file", null, -1, Integer.MIN_VALUE));
  }
}
