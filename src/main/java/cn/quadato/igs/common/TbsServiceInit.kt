package cn.quadato.igs.common

import android.app.Application
import android.content.Context
import cn.quadato.igs.common.view.tbs.TbsReadHelper
import cn.quadato.igs.service.IgsSdkInitTBSProvider

import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

/**
 * Runs at the same priority as PushInit, so the annotation values alone fix no order between the
 * two.
 */
@AppInit(description = "x5tbs init", priority = 50)
class TbsServiceInit : SimpleAppInit(), IgsSdkInitTBSProvider {
    override fun onCreate() {
        // Calls the base onCreate() before reading mApplication, as the Tbs helper initialisation depends
        // on it.
        super.onCreate()
        TbsReadHelper.init(mApplication);
    }

    override fun init(context: Context?) {
    }

    /** The "/tbsInit/init" provider: runs once the user has agreed to the privacy policy. */
    override fun initTBS(application: Application) {
        TbsReadHelper.init(application)
    }
}
