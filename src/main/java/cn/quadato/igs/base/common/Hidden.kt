package cn.quadato.igs.base.common

/**
 * 注解：Gson 隐藏字段
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Hidden
