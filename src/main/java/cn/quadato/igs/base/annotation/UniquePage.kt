package cn.quadato.igs.base.annotation

/**
 * 标识唯一页面的元注解
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class UniquePage
