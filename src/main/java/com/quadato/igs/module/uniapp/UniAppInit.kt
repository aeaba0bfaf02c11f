/*
 * Sets up uni-app as a routed provider: the router's init does nothing, and all the work happens
 * in initUniApp, which needs the Application. The three native modules are registered with the
 * engine under the names mini programs use to call them. The DCloud runtime is then initialised
 * asynchronously, and its result is only logged.
 */
package com.quadato.igs.module.uniapp

import android.app.Application
import android.content.Context
import cn.quadato.igs.service.IgsSdkInitUniAppProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.quadato.igs.module.uniapp.api.AppInfoApiModule
import com.quadato.igs.module.uniapp.api.PageApiModule
import com.quadato.igs.module.uniapp.api.SystemApiModule
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.uniapp.UniSDKEngine
import timber.log.Timber

/**
 * uni-app 初始化: offers the app's native modules to mini programs and starts the runtime.
 */
@Route(path = "/uniAppInit/init")
class UniAppInit : IgsSdkInitUniAppProvider {

    override fun init(context: Context?) {
    }

    override fun initUniApp(application: Application) {
        UniSDKEngine.registerUniModule("PageApi", PageApiModule::class.java)
        UniSDKEngine.registerUniModule("SystemApi", SystemApiModule::class.java)
        UniSDKEngine.registerUniModule("AppInfoApi", AppInfoApiModule::class.java)
        // The callback only logs; code that needs a ready runtime checks isInitialize, as
        // openUniAppByIdToCheck does.
        DCUniMPSDK.getInstance().initialize(application) { isSuccess ->
            Timber.d("uni-app runtime initialised: $isSuccess")
        }
    }
}
