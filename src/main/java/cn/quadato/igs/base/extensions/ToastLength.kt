package cn.quadato.igs.base.extensions

// Marks an Int that holds a toast duration.
@Retention(AnnotationRetention.SOURCE)
annotation class ToastLength
