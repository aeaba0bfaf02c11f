/*
 * Copies launch extras from a TaskRemarkActivity's intent into its fields when ARouter injects it.
 * inject casts the target, so any other type throws ClassCastException.
 */
package cn.quadato.igs.module.task.remark

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter用于解析字段注入的辅助类
 */
class `TaskRemarkActivity$$ARouter$$Autowired` : ISyringe {
  private lateinit var serializationService: SerializationService

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java!!)
    val substitute = target as TaskRemarkActivity
    // A missing key or absent extras leaves that field unchanged rather than clearing it.
    substitute.intent.extras?.getString("task_key_remark_type")?.let { substitute.remarkType = it }
    substitute.intent.extras?.getString("flowId")?.let { substitute.flowId = it }
    // Key names differ from field names: "id" fills bid and "processInstanceId" fills pid.
    substitute.intent.extras?.getString("id")?.let { substitute.bid = it }
    substitute.intent.extras?.getString("processInstanceId")?.let { substitute.pid = it }
    substitute.intent.extras?.getString("task_key_assignee")?.let { substitute.assignee = it }
    substitute.intent.extras?.getString("task_key_create")?.let { substitute.create = it }
  }
}
