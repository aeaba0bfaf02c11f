package cn.quadato.igs.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 推送 SDK 初始化
 */
interface IgsSdkInitPushProvider : IProvider {

    /**
     * Needs the Application rather than an Activity Context.
     */
    fun initPush(application: Application)

}
