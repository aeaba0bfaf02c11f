/*
 * Sets up the mix-push client in two steps: onCreate installs an IgsMixPushReceiver during app
 * start-up, and initPush, reached through the routed provider, later registers the application
 * with the push platforms.
 */
package com.quadato.igs.module.push

import android.app.Application
import android.content.Context
import cn.quadato.igs.service.IgsSdkInitPushProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mixpush.core.MixPushClient
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

@Route(path = "/pushInit/init")
@AppInit(priority = 50)
class PushInit : SimpleAppInit(), IgsSdkInitPushProvider {

    override fun onCreate() {
        super.onCreate()
        // Only the receiver is set here at start-up; registering waits for initPush.
        MixPushClient.getInstance().setPushReceiver(IgsMixPushReceiver())
    }

    override fun init(context: Context?) {
    }

    /**
     * Runs once the user has agreed to the privacy policy: registers with the push platforms.
     */
    override fun initPush(application: Application) {
        MixPushClient.getInstance().register(application)
    }
}
