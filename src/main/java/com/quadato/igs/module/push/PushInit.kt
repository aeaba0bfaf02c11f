package com.quadato.igs.module.push

import com.mixpush.core.MixPushClient
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

@AppInit(priority = 50)
class PushInit : SimpleAppInit() {

    override fun a() {
        super.a()
        // Registers one IgsMixPushReceiver on the shared MixPushClient singleton; calling again
        // sets a new receiver.
        MixPushClient.getInstance().setPushReceiver(IgsMixPushReceiver())
    }
}
