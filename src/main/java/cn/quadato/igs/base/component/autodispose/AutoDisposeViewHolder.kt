package cn.quadato.igs.base.component.autodispose

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Completable
import io.reactivex.CompletableSource

/**
 * A view holder that is an AutoDispose scope, so a bind can tie its click streams to the holder.
 * The streams end when the screen that shows the list is destroyed. A rebind replaces the view's
 * click listener, so only the stream of the latest bind receives clicks.
 */
open class AutoDisposeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ScopeProvider {

    override fun requestScope(): CompletableSource {
        val owner = findLifecycleOwner(itemView.context) ?: return Completable.never()
        return AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY).requestScope()
    }

    private fun findLifecycleOwner(context: Context?): LifecycleOwner? {
        var current = context
        while (current != null) {
            if (current is LifecycleOwner) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
