/*
 * Fills HomeActivity's service fields by resolving fixed ARouter paths, following ARouter's
 * ISyringe contract. inject casts its target to HomeActivity, so any other object throws
 * ClassCastException, and it must run before the activity reads those fields. Each lookup builds a
 * route, navigates to it and casts the provider to the field's type.
 */
package cn.quadato.igs.module.home

import cn.quadato.igs.common.preview.ControlPreviewShareImpl
import cn.quadato.igs.service.HomeUnreadServiceProvider
import cn.quadato.igs.service.IMUnreadServiceProvider
import cn.quadato.igs.service.IgsIMServiceProvider
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HomeActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Resolved anew on every inject call from ARouter's SerializationService provider.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as HomeActivity).apply {
            // A route that is missing or holds another type leaves its field null, as ARouter's
            // generated injectors do.
            timelineUnreadService = ARouter.getInstance().build("/timeline/service/unread/message").navigation() as? HomeUnreadServiceProvider
            imUnReadObserver = ARouter.getInstance().build("/igsim/service/unread_message").navigation() as? IMUnreadServiceProvider
            // Three fields share the HomeUnreadServiceProvider type, each bound to a different
            // route.
            workbenchUnreadService = ARouter.getInstance().build("/workbench/service/unread/notification").navigation() as? HomeUnreadServiceProvider
            contactUnReadService = ARouter.getInstance().build("/contact/service/unread/all").navigation() as? HomeUnreadServiceProvider
            controlShareImpl = ARouter.getInstance().build("/file/control").navigation() as? ControlPreviewShareImpl
            igsIMService = ARouter.getInstance().build("/igsim/service/message").navigation() as? IgsIMServiceProvider
        }
    }
}
