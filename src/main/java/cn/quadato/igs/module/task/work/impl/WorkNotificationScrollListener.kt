/*
 * Starts loading older entries when the user stops scrolling with the very top of a linear list in
 * view. It inserts a progress placeholder at the head of the adapter's items, redraws the whole
 * list, then calls the supplied callback.
 */
package cn.quadato.igs.module.task.work.impl

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.module.task.data.ProgressPlaceHolder
import com.drakeet.multitype.MultiTypeAdapter

class WorkNotificationScrollListener(private val onLoadMore: () -> Unit) :
    RecyclerView.OnScrollListener() {
    /**
     * Checked on every idle stop. While it is true, each stop with item 0 fully visible inserts
     * another placeholder and calls onLoadMore again.
     */
    var loadMoreEnabled = true
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (loadMoreEnabled && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (firstVisibleItemPosition == 0) {
                val adapter = recyclerView.adapter as MultiTypeAdapter
                // Put a loading placeholder at the top while older items load
                (adapter.items as MutableList).apply {
                    add(0, ProgressPlaceHolder())
                }
                adapter.notifyDataSetChanged()
                onLoadMore.invoke()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
