package cn.quadato.igs.base.annotation

/**
 * 标识不需要登录就可以进入的页面
 */
@UniquePage
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class NoNeedLoginActivity
