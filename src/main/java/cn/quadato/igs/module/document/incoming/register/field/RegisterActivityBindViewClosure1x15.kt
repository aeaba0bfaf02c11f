/*
 * Chooses, for each signature field, which MultiType item binder class renders it, based only on
 * the field's operateType; the list index is ignored.
 */
package cn.quadato.igs.module.document.incoming.register.field

import cn.quadato.igs.module.document.data.SignatureField
import cn.quadato.igs.module.document.incoming.register.holder.SelectViewBinder
import cn.quadato.igs.module.document.incoming.register.holder.TxtViewBinder
import cn.quadato.igs.module.document.incoming.register.holder.UploadViewBinder
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

object  RegisterActivityBindViewClosure1x15 :  (Int, SignatureField) -> KClass<out ItemViewDelegate<SignatureField, *>>{

    override fun invoke(index: Int, data: SignatureField): KClass<out ItemViewDelegate<SignatureField, *>> {

        // Matching is exact and case-sensitive: "text" maps to TxtViewBinder and "upload" to
        // UploadViewBinder, while any other value, such as "select" or "Text", falls through to
        // SelectViewBinder.
        when (data.operateType) {
            "text" -> return TxtViewBinder::class
            "upload" -> return UploadViewBinder::class
            else -> return SelectViewBinder::class

          }

    }

}
