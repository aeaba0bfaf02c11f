package cn.quadato.igs.module.task.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskFenBanActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws unless target is a TaskFenBanActivity; index is read as a String extra.
        val substitute = target as TaskFenBanActivity
        // Only a present extra is assigned, so the lateinit property is never read before it is set
        substitute.intent.extras?.getString("index")?.let { substitute.index = it }
    }
}
