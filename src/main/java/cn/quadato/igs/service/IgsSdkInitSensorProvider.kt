package cn.quadato.igs.service

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 神策数据埋点
 */
interface IgsSdkInitSensorProvider : IProvider {

    /**
     * Needs the Application rather than an Activity Context.
     */
    fun initSensor(application: Application)

}
