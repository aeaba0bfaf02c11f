package cn.quadato.igs.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * TBS 初始化
 */
interface IgsSdkInitTBSProvider : IProvider {

    /**
     * Needs the Application rather than an Activity Context.
     */
    fun initTBS(application: Application)

}
