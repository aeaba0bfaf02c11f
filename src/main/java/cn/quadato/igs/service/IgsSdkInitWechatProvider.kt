package cn.quadato.igs.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 微信 SDK 初始化
 */
interface IgsSdkInitWechatProvider : IProvider {

    /**
     * Needs the Application rather than an Activity Context.
     */
    fun initWechat(application: Application)

}
