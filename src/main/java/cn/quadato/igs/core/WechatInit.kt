package cn.quadato.igs.core

import android.app.Application
import android.content.Context
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.service.IgsSdkInitWechatProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Registers the app with WeChat (for login and sharing) once the user agreed to the privacy
 * policy; nothing is registered when WeChat is off in the build.
 */
@Route(path = "/wechatInit/init")
class WechatInit : IgsSdkInitWechatProvider {

    override fun initWechat(application: Application) {
        if (!BuildConfig.isWeChatEnable) return
        WXAPIFactory.createWXAPI(application, BuildConfig.wechatAppId, true)
            .registerApp(BuildConfig.wechatAppId)
    }

    override fun init(context: Context) {
    }
}
