/*
 * Fills EditHomeActivity's params from the "option_params" parcelable extra of the activity's own
 * intent. The cast requires the target to be that activity; any other target throws
 * ClassCastException.
 */
package cn.quadato.igs.module.document.detail.action.edit

import cn.quadato.igs.module.document.data.DocOptionParams
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditHomeActivity
        substitute.params = substitute.intent.getParcelableExtra<DocOptionParams>("option_params")
    }
}
