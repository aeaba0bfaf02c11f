/*
 * Registered as an ARouter service at the given path, it hands an Application to
 * BaseApplication.initHa only when the app is a BaseApplication and otherwise does nothing.
 */
package cn.quadato.igs.core

import android.app.Application
import android.content.Context

import cn.quadato.igs.base.component.BaseApplication
import cn.quadato.igs.service.IgsSdkInitAliHaProvider

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/aliHaInit/init")
class AliHaInit : IgsSdkInitAliHaProvider {

    private var context: Context? = null

    override fun initAliHa(app: Application) {
        (app as? BaseApplication)?.initHa()
    }

    override fun init(context: Context) {
        this.context = context
    }
}
