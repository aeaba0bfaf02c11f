/*
 * Drives endless paging for a RecyclerView. attach installs a scroll listener that calls
 * onLoadMore(currentPage + 1) when the last visible item nears the end of the list. onPageLoaded
 * feeds each page's counters back into the listener, then posts a zero-delta scroll so the
 * threshold is checked again even when nobody scrolls. A loading flag blocks repeat requests until
 * the item count grows or a newer page is reported.
 */
package cn.quadato.igs.base.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.quadato.igs.base.http.IApiPage

class LoadMoreDelegate(private val subject: LoadMoreSubject) {

    /**
     * Both lateinit fields are set only by attach, so onPageLoaded and reset throw if they are
     * called before it.
     */
    private lateinit var rv: RecyclerView

    private lateinit var listener: LoadMoreDelegate.EndlessRecyclerViewScrollListener

    interface LoadMoreSubject {
        fun onLoadMore(page: Int)
    }

    /**
     * A short list that cannot scroll gets no real scroll events, so this synthetic one lets the
     * next page load anyway.
     */
    private fun notifyScrollCheck() {
        listener.onScrolled(rv, 0, 0)
    }

    class EndlessRecyclerViewScrollListener(subject: LoadMoreSubject, layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {

        /**
         * Counted in items, scaled by the span count: a 3-span grid gets 15.
         */
        private var visibleThreshold = 5
        var startingPageIndex = 0

        var currentPage = 0
        private var previousTotalItemCount = 0
        private var layoutManager: RecyclerView.LayoutManager? = null
        private var subject: LoadMoreSubject

        /**
         * Starts true and is cleared on the first scroll that sees any items.
         */
        var loading = true
        var hasMore = false

        init {
            this.layoutManager = layoutManager
            this.subject = subject
            if (layoutManager is GridLayoutManager) {
                visibleThreshold *= layoutManager.spanCount
            } else if (layoutManager is StaggeredGridLayoutManager) {
                visibleThreshold *= layoutManager.spanCount
            }
        }

        /**
         * Staggered grids report one last position per span, and the largest is used. An empty
         * array gives 0.
         */
        private fun getMaxPosition(positions: IntArray): Int {
            var maxSize = 0
            for (i in positions.indices) {
                if (i == 0) {
                    maxSize = positions[i]
                } else if (positions[i] > maxSize) {
                    maxSize = positions[i]
                }
            }
            return maxSize
        }

        /**
         * Remembering the count means the same growth is not taken as a new arrival again.
         */
        private fun recordItemCount() {
            loading = false
            previousTotalItemCount = layoutManager!!.itemCount
        }


        fun onDataLoaded(data: IApiPage<*>) {
            // A stale or repeated page leaves the page number and the loading flag unchanged.
            if (data.current > currentPage) {
                currentPage = data.current
                recordItemCount()
            }

            // For example, current 3 with pageCount 3 stops further requests.
            hasMore = data.current < data.pageCount
        }

        fun reset() {
            currentPage = startingPageIndex
            previousTotalItemCount = 0
            // Clearing loading lets the next scroll request startingPageIndex + 1.
            loading = false
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            if (!hasMore) {
                return
            }

            var lastVisibleItemPosition = 0
            val totalItemCount = layoutManager!!.itemCount

            layoutManager?.let {
                if (it is StaggeredGridLayoutManager) {
                    val lastVisibleItemPositions = it.findLastVisibleItemPositions(null)
                    lastVisibleItemPosition = getMaxPosition(lastVisibleItemPositions)
                } else if (it is GridLayoutManager) {
                    lastVisibleItemPosition = it.findLastVisibleItemPosition()
                } else if (it is LinearLayoutManager) {
                    lastVisibleItemPosition = it.findLastVisibleItemPosition()
                }
            }

            // The count grew while a request was pending, so that page has arrived.
            if (loading && totalItemCount > previousTotalItemCount) {
                recordItemCount()
            }

            // Ask for the next page once the end of the list comes within the threshold
            if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
                // For example, with last visible 20, threshold 5 and 24 items, 25 > 24 requests
                // the next page.
                subject.onLoadMore(currentPage + 1)

                // Blocks duplicate requests until the count grows or onDataLoaded runs.
                loading = true
            }

        }
    }

    fun attach(recyclerView: RecyclerView) {

        this.rv = recyclerView
        // The RecyclerView must already have its layout manager.
        val layoutManager = recyclerView.layoutManager!!
        listener = EndlessRecyclerViewScrollListener(subject, layoutManager)
        // Lets the first scroll request a page before any page has been reported.
        listener.hasMore = true

        this.rv.addOnScrollListener(listener)

    }

    fun onPageLoaded(data: IApiPage<*>) {
        listener.onDataLoaded(data)
        // Posted so the check runs after the adapter has laid out the new items.
        rv.post(Runnable { this.notifyScrollCheck() })
    }

    fun reset() {
        listener.reset()
    }
}
