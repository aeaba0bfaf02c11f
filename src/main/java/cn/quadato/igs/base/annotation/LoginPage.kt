package cn.quadato.igs.base.annotation

/**
 * 标识登录页面
 */
@UniquePage
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class LoginPage
