/*
 * Through the app-init framework at priority 199, this registers the update Dagger component
 * holder and attaches the lifecycle daemon.
 */
package com.quadato.igs.module.update

import cn.quadato.igs.di.DaggerComposer
import cn.quadato.igs.router.Router
import com.sankuai.erp.component.appinit.api.SimpleAppInit
import com.sankuai.erp.component.appinit.common.AppInit
import com.quadato.igs.module.update.di.UpdateComponentHolder

/**
 * description ： 应用版本更新模块 初始化工具类
 * <br>
 */
@AppInit(description = "Update", priority = 199)
class UpdateInit : SimpleAppInit() {

    @Override
    override fun onCreate() {
        super.onCreate()
        // Registering comes before setupUpdate, so the update component is in place before any
        // lifecycle callback can enqueue a worker.
        DaggerComposer.register(UpdateComponentHolder)
        Router.getAppUpdateServiceProvider()?.setupUpdate(mApplication)
    }

}
