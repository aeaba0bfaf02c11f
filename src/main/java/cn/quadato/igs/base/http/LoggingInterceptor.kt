package cn.quadato.igs.base.http

/**
 * Runtime marker annotation for API classes.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class LoggingInterceptor
