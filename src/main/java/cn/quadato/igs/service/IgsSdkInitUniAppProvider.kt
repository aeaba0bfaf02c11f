package cn.quadato.igs.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * uni-app 初始化
 */
interface IgsSdkInitUniAppProvider : IProvider {

    /**
     * Needs the Application rather than an Activity Context.
     */
    fun initUniApp(application: Application)

}
