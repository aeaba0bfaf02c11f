/*
 * Copies the intent extras of an IMSearchActivity into its autowired fields when ARouter injects
 * it. Plain extras are read straight from the intent, while the payload arrives as a string and is
 * turned into a ForwardPayload by whichever SerializationService ARouter can find.
 */
package com.quadato.igs.module.conversation.search

import android.util.Log

import cn.quadato.igs.router.payload.ForwardPayload
import cn.wildfirechat.message.Message

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IMSearchActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IMSearchActivity
        // A missing extra leaves searchMode at its current value, which is MODE_NORMAL unless
        // something changed it earlier.
        substitute.searchMode = substitute.intent.getIntExtra("search_mode", substitute.searchMode)

        substitute.forwardMsgList = substitute.intent.getSerializableExtra("forward_message_list") as ArrayList<Message>?

        val service = serializationService
        // When no service is registered, the payload stays unset and only an error is logged.
        if (service != null) {
            substitute.messagePayload = service.parseObject<ForwardPayload>(
                    substitute.intent.getStringExtra("forward_message_payload"),
                    object : TypeWrapper<ForwardPayload>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'messagePayload' in class 'IMSearchActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
