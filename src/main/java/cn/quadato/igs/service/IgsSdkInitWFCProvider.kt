package cn.quadato.igs.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 即时聊天 SDK 初始化
 */
interface IgsSdkInitWFCProvider : IProvider {

    /**
     * Needs the Application rather than an Activity Context.
     */
    fun initWFC(application: Application)

}
