/*
 * Injects navigation extras into a RegisterActivity: inject casts the target and copies the
 * parcelable stored under "oa_document" into its document field.
 */
package cn.quadato.igs.module.document.incoming.register.field

import cn.quadato.igs.module.document.data.DocDetail
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the name "<activity>$$ARouter$$Autowired"
class `RegisterActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

   override fun inject(target : Any) {
         serializationService  = ARouter.getInstance().navigation(SerializationService::class.java)

        var activity : RegisterActivity = target as RegisterActivity
    
        // If the extra is absent, document becomes null; a target that is not a RegisterActivity
        // makes the cast above throw ClassCastException.
        activity.document = activity.intent.getParcelableExtra("oa_document") as DocDetail?


    }

}
