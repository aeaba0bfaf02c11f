package cn.quadato.igs.service

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Flowable

/**
 * 工作台未读数服务接口
 */
interface WorkbenchUnreadServiceProvider : IProvider {

    /**
     * 观察工作台未读数
     */
    fun observeUnreadMap(): Flowable<HashMap<String, Int>>

    /**
     * 资源释放
     */
    fun destroy()
}
