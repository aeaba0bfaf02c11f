/*
 * Fills DocOutBoundDistributedLogActivity's distributeLog from the "doc_log" intent extra when
 * ARouter injects the activity. It looks up SerializationService through ARouter, keeps it in a
 * field, and uses it to parse the extra string into a DistributeLogPayload. Without a registered
 * service it only logs an error and leaves the field unset.
 */
package cn.quadato.igs.module.document.outbound.log

import android.util.Log
import cn.quadato.igs.module.document.data.DistributeLogPayload
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DocOutBoundDistributedLogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // A null result means no SerializationService implementation is registered with ARouter.
        val service = ARouter.getInstance().navigation(SerializationService::class.java)
        serializationService = service
        val substitute = target as DocOutBoundDistributedLogActivity
        if (service != null) {
            substitute.distributeLog = service.parseObject(
                substitute.intent.getStringExtra("doc_log"),
                object : TypeWrapper<DistributeLogPayload>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'distributeLog' in class 'DocOutBoundDistributedLogActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
