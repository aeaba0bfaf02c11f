/*
 * Fills in the dependencies of a TimelineHomeFragment through ARouter. inject first stores the
 * serialization service in its own field. It then casts the target to that fragment, so any other
 * object throws. Last, it looks up the service registered at the unread-message route path and
 * assigns it to homeUnreadService.
 */
package cn.quadato.igs.module.timeline.home

import cn.quadato.igs.module.timeline.polling.TimelineHomeUnreadService
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TimelineHomeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TimelineHomeFragment
        substitute.homeUnreadService = ARouter.getInstance()
            .build("/timeline/service/unread/message")
            .navigation() as TimelineHomeUnreadService

    }

}
