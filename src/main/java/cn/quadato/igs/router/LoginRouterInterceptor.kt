/*
 * Requires login for ARouter navigations, at priority 9. Postcards tagged "uniApp" pass straight
 * away with the tag cleared. For a logged-out user, process opens login with the target path and
 * tags the postcard "wait_login_result"; onAuthSuccess later continues the stored call. The
 * AuthManager is bound in init and again on each RouterInterceptorInitEvent, so process depends on
 * init having run first.
 */
package cn.quadato.igs.router

import android.content.Context

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.di.CoreComponentHolder

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

import org.greenrobot.eventbus.Subscribe

/**
 * 登录拦截器
 */
@Interceptor(name = "LoginInterceptor", priority = 9)
class LoginRouterInterceptor : IInterceptor, AuthManager.AuthListener{

    var context: Context? = null
    private lateinit var authManager: AuthManager
    /**
     * Holds only the latest request, because every process call overwrites it, including calls
     * that pass at once.
     */
    private var pendingCall: Pair<Postcard, InterceptorCallback>? = null // 存储待处理请求

    private fun bindAuthManager() {
        authManager = CoreComponentHolder.coreComponent.authManager
        authManager.addAuthListener(this)

    }

    override fun onAuthSuccess() {

        //登录成功
        if (pendingCall?.first?.tag == "wait_login_result") {
            pendingCall?.first?.tag = null
            pendingCall?.second?.onContinue(pendingCall?.first)
        }


    }

    override fun onAuthError(message: String) {
    }

    override fun init(context: Context?) {
        this.context = context
        EventManager.register(this)
        bindAuthManager()
    }

    /**
     * Rebinds to the AuthManager of the current core component whenever postRouterInterceptorInit
     * posts the event.
     */
    @Subscribe
    fun onInit(event: RouterInterceptorInitEvent) {
        bindAuthManager()
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {

        // 1. 将本次请求存储起来，使用 Pair 存储请求和回调
        pendingCall = Pair(postcard, callback)
        // 2. 处理具体页面的拦截逻辑
        val page = if (postcard.tag == null) false else postcard.tag == ("uniApp")
        if (page) {
            // 特殊Tag页面直接放行
            postcard.tag  = null
            callback.onContinue(postcard)
        } else if (!authManager.isLoggedIn && !page) {
            // 未登录

            // 3. 跳转到登录，登录成功后，从存储的请求中取出回调继续执行
            val path = postcard.path
            // The callback is neither continued nor interrupted at this point, so the navigation
            // waits for onAuthSuccess.
            Router.openLogin(path)
            // 将 tag 标记为等待登录结果
            postcard.tag = ("wait_login_result")
        } else {
            // 已登录，直接放行
            callback.onContinue(postcard)
        }
    }
}
