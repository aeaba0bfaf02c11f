/*
 * Fills NotificationCenterHomeActivity's notificationUnReadService when ARouter.inject runs on it.
 * The target is cast to that activity, and the service comes from navigating to the
 * "/notification/service/unread" path and casting the result. A null result leaves the field null.
 */
package com.quadato.igs.module

import cn.quadato.igs.service.NotificationCenterServiceProvider
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * <pre>
 * desc   : 该类由ARouter提供, 为NotificationCenterHomeActivity注入需要的服务实现类
 * </pre>
 */
class `NotificationCenterHomeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NotificationCenterHomeActivity
        substitute.notificationUnReadService = ARouter.getInstance().build("/notification/service/unread").navigation() as NotificationCenterServiceProvider?
    }
}
