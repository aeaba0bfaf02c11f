package cn.quadato.igs.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * AliHa SDK 初始化
 */
interface IgsSdkInitAliHaProvider : IProvider {

    /**
     * Needs the Application rather than an Activity Context.
     */
    fun initAliHa(application: Application)

}
