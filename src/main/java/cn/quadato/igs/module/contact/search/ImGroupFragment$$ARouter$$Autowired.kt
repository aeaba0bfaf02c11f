/*
 * Fills ImGroupFragment's groupSearchProvider field: inject fetches a SerializationService, casts
 * the target to ImGroupFragment, and assigns the object ARouter navigation to "/im/search_group"
 * returns, cast to the nullable provider type.
 */
package cn.quadato.igs.module.contact.search

import cn.quadato.igs.service.ImGroupSearchServiceProvider
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the @Autowired fields of ImGroupFragment; ARouter finds this class by its name.
class `ImGroupFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not an ImGroupFragment makes this cast throw ClassCastException.
        val substitute = target as ImGroupFragment
        substitute.groupSearchProvider =
            ARouter.getInstance().build("/im/search_group").navigation() as ImGroupSearchServiceProvider?
    }
}
