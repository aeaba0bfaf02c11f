package cn.quadato.igs.common

import cn.quadato.igs.common.view.tbs.TbsReadHelper

import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit

/**
 * Runs at the same priority as PushInit, so the annotation values alone fix no order between the
 * two.
 */
@AppInit(description = "x5tbs init", priority = 50)
class TbsServiceInit : SimpleAppInit() {
    override fun onCreate() {
        // Calls the base onCreate() before reading mApplication, as the Tbs helper initialisation depends
        // on it.
        super.onCreate()
        TbsReadHelper.init(mApplication);
    }
}
