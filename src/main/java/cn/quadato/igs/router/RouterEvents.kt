package cn.quadato.igs.router

import cn.quadato.igs.base.event.EventManager

fun EventManager.postRouterInterceptorInit() {
    // Makes the login interceptor bind its AuthManager again.
    this.post(RouterInterceptorInitEvent())
}

/**
 * Makes the router's interceptors bind to the current core component again, after the components
 * were rebuilt (logout).
 */
fun registerRouterEvents(eventManager: EventManager) {
    eventManager.postRouterInterceptorInit()
}
