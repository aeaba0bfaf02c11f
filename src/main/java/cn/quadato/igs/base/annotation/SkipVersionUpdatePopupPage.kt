package cn.quadato.igs.base.annotation

/**
 * 标识不需要显示版本更新弹窗的页面
 */
@UniquePage
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SkipVersionUpdatePopupPage
