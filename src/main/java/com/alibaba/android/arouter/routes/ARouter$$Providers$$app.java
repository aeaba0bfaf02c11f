/*
 * Fills the provider table for the app module, keyed by fully qualified interface name rather than
 * path, so a service can be found by its type. Each value is a PROVIDER RouteMeta whose path and
 * group belong to the implementing class's route. These can differ from the key's package, for
 * example "/init/service" in group "init".
 */
package com.alibaba.android.arouter.routes;

import cn.quadato.igs.ApkInformation;
import cn.quadato.igs.RouterSerializationService;
import cn.quadato.igs.SaInit;
import cn.quadato.igs.init.InitService;
import com.quadato.igs.module.push.PushInit;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("cn.quadato.igs.service.ApkInformationProvider", RouteMeta.build(RouteType.PROVIDER, ApkInformation.class, "/app/apk/information", "app", null, -1, Integer.MIN_VALUE));
    providers.put("cn.quadato.igs.service.InitServiceProvider", RouteMeta.build(RouteType.PROVIDER, InitService.class, "/init/service", "init", null, -1, Integer.MIN_VALUE));
    providers.put("cn.quadato.igs.service.IgsSdkInitSensorProvider", RouteMeta.build(RouteType.PROVIDER, SaInit.class, "/sensorInit/init", "sensorInit", null, -1, Integer.MIN_VALUE));
    // This entry is keyed by the router's own SerializationService interface, so
    // RouterSerializationService is what the router finds when it needs to turn objects into
    // strings and back.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, RouterSerializationService.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
    providers.put("cn.quadato.igs.service.IgsSdkInitPushProvider", RouteMeta.build(RouteType.PROVIDER, PushInit.class, "/pushInit/init", "pushInit", null, -1, Integer.MIN_VALUE));
  }
}
