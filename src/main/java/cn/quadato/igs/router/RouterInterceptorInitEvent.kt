package cn.quadato.igs.router

/**
 * RouterInterceptor 初始化事件
 * 用于通知路由拦截器重新绑定 AuthManager
 */
class RouterInterceptorInitEvent {

}
