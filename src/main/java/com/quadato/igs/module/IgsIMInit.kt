package com.quadato.igs.module

import android.app.Application
import android.content.Context
import cn.quadato.igs.di.DaggerComposer
import cn.quadato.igs.service.IgsSdkInitWFCProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.quadato.igs.module.di.IMComponentHolder
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

/**
 * Start-up of the IM module: as an app init it registers the IM component holder, so that the IM
 * screens can be injected; as the "/wfcInit/init" provider it sets up the IM client once the user
 * has agreed to the privacy policy.
 */
@AppInit(priority = 211, description = "igsIm")
@Route(path = "/wfcInit/init")
class IgsIMInit : SimpleAppInit(), IgsSdkInitWFCProvider {

    override fun onCreate() {
        super.onCreate()
        DaggerComposer.register(IMComponentHolder)
    }

    override fun initWFC(application: Application) {
        WfcUIKit.getInstance().init(application)
    }

    override fun init(context: Context?) {
    }
}
