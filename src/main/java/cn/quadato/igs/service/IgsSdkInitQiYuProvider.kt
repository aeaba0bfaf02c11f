package cn.quadato.igs.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 七鱼 SDK 初始化
 */
interface IgsSdkInitQiYuProvider : IProvider {

    /**
     * Needs the Application rather than an Activity Context.
     */
    fun initQiYu(application: Application)

}
