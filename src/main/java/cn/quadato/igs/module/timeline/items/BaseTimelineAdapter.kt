/*
 * Base for the timeline's vlayout delegate adapters: it holds the entry and its visibility flags
 * and uses each position as the item id.
 */
package cn.quadato.igs.module.timeline.items

import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.module.timeline.data.Timeline

import com.alibaba.android.vlayout.DelegateAdapter

abstract class BaseTimelineAdapter<T : RecyclerView.ViewHolder>(val timeline: Timeline?) : DelegateAdapter.Adapter<T>() {

    var isVisible: Boolean = false
    var isComplete: Boolean = false
    protected var isReady: Boolean = false

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * This only has an effect while visible and not complete; after that, isComplete is set and
     * further calls do nothing.
     */
    fun activate() {
        if (isVisible && !isComplete) {
            isVisible = true
            isComplete = true
            isReady = true
        }
    }

}
