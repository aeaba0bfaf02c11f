package cn.quadato.igs.base.event

import org.greenrobot.eventbus.EventBus

/**
 * 总线辅助
 */
object EventManager {
    /**
     * Every caller shares the process-wide default bus.
     */
    val bus: EventBus = EventBus.getDefault()

    /**
     * 使用register 注册之前在使用这个方法获取的
     */
    fun <T> getStickyEvent(clazz: Class<T>): T {
        return bus.i(clazz)
    }

    /**
     * 使用register 注册之前发送的
     * 也可以使用这个方法发送事情
     */
    fun postSticky(event: Any) {
        bus.t(event)
    }

    /**
     * 订阅注册
     */
    fun register(any: Any) {
        bus.v(any)
    }

    /**
     * 取消订阅注册
     * 准备销毁时候调用
     */
    fun unregister(any: Any) {
        // Unregistering is skipped when the object was never registered.
        if (bus.o(any)) {
            bus.A(any)
        }
    }

    fun post(event: Any) {
        bus.q(event)
    }
}
