package cn.quadato.igs.module.timeline.submit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TimelineSubmitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Fills publishType from the "publish_type" extra; without it the activity keeps its default.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TimelineSubmitActivity
        substitute.publishType = substitute.intent.getIntExtra("publish_type", substitute.publishType)
    }
}
