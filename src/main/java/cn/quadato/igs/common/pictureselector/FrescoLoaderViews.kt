package cn.quadato.igs.common.pictureselector

import android.view.View

/**
 * Keeps the DraweeHolder of a [FrescoLoader] on its view, so a later loader for the same view
 * reuses it.
 */
internal object TagCompat {
    fun getTag(view: View): Any? = view.tag

    fun setTag(view: View, tag: Any) {
        view.tag = tag
    }
}

/**
 * For views that forward their own attach and detach calls, in place of an attach-state listener.
 */
internal object ViewCompat {
    fun setTemporaryDetachListener(view: View, listener: FrescoLoader.TemporaryDetachListener) {
        if (view is FrescoLoader.TemporaryDetachListener) {
            view.setTemporaryDetachListener(listener)
        }
    }
}
