/*
 * A RecyclerView that scrolls itself by 2 px on each axis every POLL_INTERVAL milliseconds between
 * start() and stop(). The task reposts itself through the view while polling is true. stop clears
 * the flag and removes any pending post.
 */
package cn.quadato.igs.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var started = false
    private var polling = false
    private val autoPollTask by lazy { AutoPollTask(this) }

    fun start() {
        // Without this guard a second start would queue a second loop and double the scroll speed.
        if (polling) {
            return
        }
        started = true
        polling = true
        postDelayed(autoPollTask, POLL_INTERVAL)
    }

    fun stop() {
        // started stays true after stop, so polling alone decides whether a queued run continues.
        polling = false
        removeCallbacks(autoPollTask)
    }

    // Scrolls a little and reschedules itself while polling is active
    class AutoPollTask(reference: AutoPollRecyclerView) : Runnable {
        /**
         * The task holds the view weakly, so a queued post does not keep a discarded view alive.
         */
        private val reference: WeakReference<AutoPollRecyclerView> = WeakReference(reference)

        override fun run() {
            val recyclerView = reference.get()

            if (recyclerView != null && recyclerView.polling && recyclerView.started) {
                // RecyclerView ignores an axis its layout manager cannot scroll, so a vertical
                // list moves only down.
                recyclerView.scrollBy(2, 2)
                recyclerView.postDelayed(recyclerView.autoPollTask, POLL_INTERVAL)
            }
        }
    }

    companion object {
        const val POLL_INTERVAL: Long = 30
    }
}
