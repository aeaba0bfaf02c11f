package cn.quadato.igs.router

import cn.quadato.igs.base.event.EventManager

fun EventManager.postRouterInterceptorInit() {
    // Makes the login interceptor bind its AuthManager again.
    this.post(RouterInterceptorInitEvent())
}
