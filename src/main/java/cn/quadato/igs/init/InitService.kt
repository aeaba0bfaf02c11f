/*
 * A router service at "/init/service" that starts third-party SDK providers in two phases, after
 * init has stored a context. initAppSdk does nothing until the "user_privacy_policy" Once tag has
 * been recorded, while initBackground registers push and connects IM without that check. Each
 * provider lookup may return null, and that provider is then skipped. Both phases return silently
 * if init has not been called.
 */
package cn.quadato.igs.init

import android.app.Application
import android.content.Context
import cn.quadato.igs.base.util.ProcessUtils
import cn.quadato.igs.router.Router
import cn.quadato.igs.service.InitServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route
import jonathanfinerty.once.Once
import timber.log.Timber

@Route(path="/init/service")
class InitService: InitServiceProvider {

    private var context: Context? = null
    // 在用户同意隐私协议后手动初始化
    override fun initAppSdk() {
        Timber.d("init service start work after user policy agreed")
        val ctx = context ?: return
        // If the policy has not been agreed yet, the call is a no-op and must be made again after
        // agreement.
        if (!Once.beenDone("user_privacy_policy")) return
        Timber.d("init services start")
        val application = ctx.applicationContext as Application
        // 初始化 阿里系 内置sdk
        Router.getAliHaInitProvider()?.initAliHa(application)
        Router.getWechatInitProvider()?.initWechat(application)
        Router.getSensorInitProvider()?.initSensor(application)
        Router.getTbsInitProvider()?.initTBS(application)
        Router.getPushInitProvider()?.initPush(application)
        // The WFC provider is started only in the app's main process, while the other providers
        // run in every process that calls this method.
        if(ProcessUtils.isMainProcess(application)){
        Router.getWfcInitProvider()?.initWFC(application)
        }
        Router.getUniAppInitProvider()?.initUniApp(application)
        Router.getPushServiceProvider()?.setPushReceiver(application)
        Router.getQiYuInitProvider()?.initQiYu(application)
    }

    override fun init(context: Context) {
        this.context = context
    }

    // 后台初始化，不需要延迟的
    override fun initBackground() {
        val ctx = context ?: return
        val application = ctx.applicationContext as Application
        Router.getPushServiceProvider()?.registerPush(application)
        Router.getImServiceProvider()?.connect()
    }

}
