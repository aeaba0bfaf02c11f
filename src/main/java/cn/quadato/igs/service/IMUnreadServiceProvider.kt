package cn.quadato.igs.service

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Flowable

/**
 * 即时通讯未读数
 */
interface IMUnreadServiceProvider : IProvider {

    /**
     * 随 [LifecycleOwner] 观察未读数变化
     */
    fun observeUnread(lifecycle: LifecycleOwner, onChanged: (total: Int) -> Unit)

    /**
     * 全局观察未读数变化
     */
    fun observeUnreadGlobal(onChanged: (total: Int) -> Unit)

    /**
     * 观察未读数
     */
    fun observeUnreadCount(): Flowable<Int>

    /**
     * 释放资源
     */
    fun destroy()
}
