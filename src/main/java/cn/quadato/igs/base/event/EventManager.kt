/*
 * Thin wrapper over the default greenrobot EventBus, so all callers share one process-wide bus.
 */
package cn.quadato.igs.base.event

import org.greenrobot.eventbus.EventBus

/**
 * 总线辅助
 */
object EventManager {
    val bus: EventBus = EventBus.getDefault()

    /**
     * 使用register 注册之前在使用这个方法获取的
     */
    fun <T> getStickyEvent(clazz: Class<T>): T? {
        // Returns null when no sticky event of that class has been posted.
        return bus.getStickyEvent(clazz)
    }

    /**
     * 使用register 注册之前发送的
     * 也可以使用这个方法发送事情
     */
    fun postSticky(event: Any) {
        bus.postSticky(event)
    }

    /**
     * 订阅注册
     */
    fun register(any: Any) {
        bus.register(any)
    }

    /**
     * 取消订阅注册
     * 准备销毁时候调用
     */
    fun unregister(any: Any) {
        // Guarded so repeated or unpaired calls are skipped.
        if (bus.isRegistered(any)) {
            bus.unregister(any)
        }
    }

    fun post(event: Any) {
        bus.post(event)
    }
}
