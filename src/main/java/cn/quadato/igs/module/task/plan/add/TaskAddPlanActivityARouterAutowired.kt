/*
 * Copies the two time extras from the intent into TaskAddPlanActivity's fields. A missing bundle
 * or a missing key leaves the matching field as it was, which for a lateinit field means still
 * unset.
 */
package cn.quadato.igs.module.task.plan.add

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TaskAddPlanActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is not a TaskAddPlanActivity.
        val substitute = target as TaskAddPlanActivity
        // 未传入时保留原值
        val extras = substitute.intent.extras
        if (extras != null) {
            extras.getString("task_key_end_time")?.let { substitute.endTimeTask = it }
            extras.getString("task_key_create_time")?.let { substitute.createTimeTask = it }
        }
    }
}
