/*
 * Copies the router extras into EditActivity's fields: option from the parcelable option_params
 * extra and aType from the option_type string.
 */
package cn.quadato.igs.module.document.detail.action.edit

import cn.quadato.igs.module.document.data.DocOption
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditActivity$$ARouter$$Autowired` : ISyringe {
    
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as EditActivity
        substitute.option = substitute.intent.getParcelableExtra<DocOption>("option_params")
        // aType keeps its current value when the intent has no extras or no option_type entry.
        substitute.aType = (if (substitute.intent.extras == null) substitute.aType else substitute.intent.extras!!.getString("option_type", substitute.aType)).also { substitute.aType = it } ?: substitute.aType
    }

}
