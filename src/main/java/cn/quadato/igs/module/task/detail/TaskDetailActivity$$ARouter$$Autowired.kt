package cn.quadato.igs.module.task.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskDetailActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws unless this injector is used on a TaskDetailActivity.
        val substitute = target as TaskDetailActivity
        // Only a present extra is assigned, so an unset property is never read here
        substitute.intent.extras?.getString("id")?.let { substitute.businessId = it }
    }
}
