/*
 * Starts the JOperate SDK through an ARouter provider: init stores the context, and initSensor
 * acts only after that and only when tracking is enabled.
 */
package cn.quadato.igs

import android.app.Application
import android.content.Context
import cn.jiguang.joperate.api.JOperateInterface
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.service.IgsSdkInitSensorProvider
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/sensorInit/init")
class SaInit: IgsSdkInitSensorProvider {

    // 上下文
    private lateinit var context: Context

    /**
     * 初始化 JOperate SDK
     */
    private fun initJOperate(application: Application) {
        // With trackEnabled false the SDK is never initialised.
        if (!BuildConfig.trackEnabled) return
        JOperateInterface.getInstance(application).init()
    }

    override fun initSensor(application: Application) {
        // The stored context only marks readiness; the SDK receives the application argument, and
        // calls made before init are ignored.
        if (this@SaInit::context.isInitialized) {
            //初始化 JOperate SDK
            initJOperate(application)
        }
    }

    override fun init(context: Context) {
        this.context = context
    }
}
