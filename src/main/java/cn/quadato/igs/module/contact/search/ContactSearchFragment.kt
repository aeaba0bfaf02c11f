/*
 * Shows paged contact search results for a query that is set from outside, and requests them from
 * the presenter. setQuery stores the query and either shows an empty prompt or loads page 1.
 * Refresh, retry and load-more all reuse requestPage, which sends a user_index request and falls
 * back to the prompt when the query is empty. Results come back through showContacts into the
 * paged list base class. Tapping a result saves the query to the host activity's history before
 * opening the contact card.
 */
package cn.quadato.igs.module.contact.search

import android.content.Context
import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.FragmentGlobalContactSearchLayoutBinding
import cn.quadato.igs.module.contact.data.GlobalParams
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.search.hloder.SearchResultInfo
import cn.quadato.igs.module.contact.search.hloder.SearchResultViewHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject

class ContactSearchFragment :
    BaseViewBindingMVPListFragment<FragmentGlobalContactSearchLayoutBinding, GlobalSearchInject.ContactView, ContactSearchPresenter>(),
    ScreenAutoTracker,
    GlobalSearchInject.ContactView {
    private var query: String? = null

    companion object {
        const val SCREEN_URL = "搜索.联系人"
        const val SCREEN_TITLE = "搜索联系人"
        fun newInstance(): ContactSearchFragment {
            return ContactSearchFragment()
        }
    }

    override fun onRefresh() {
        requestPage(1)
    }

    override fun registerMultiTypeBinders(multiTypeAdapter: MultiTypeAdapter) {
        super.registerMultiTypeBinders(multiTypeAdapter)
        // The click saves history only when a query is set and the host is a GlobalSearchActivity;
        // the card opens either way, using the value the holder passes.
        multiTypeAdapter.register(SearchResultInfo::class.java, SearchResultViewHolder {
            val currentQuery = query

            if (currentQuery != null) {
                val activity = requireActivity() as? GlobalSearchActivity
                activity?.saveSearchHistory(currentQuery)
            }
            Router.openContactCardByUserId(it)
        })
    }

    override fun onRetry() {
        super.onRetry()
        requestPage(1)
    }


    fun setQuery(query: String?) {
        this.query = query
        if (query.isNullOrEmpty()) {
            hideLoading()
            showEmptyView("输入关键词开始搜索", R.drawable.pic_search_no_result)

        } else {
            requestPage(1)
        }
    }

    override fun showLoading() {
        // During pull-to-refresh the refresh spinner already shows progress, so the placeholder is
        // skipped.
        if (!refreshLayout.isRefreshing) {
            showPlaceholder()
        }

    }

    override fun getContentView(): View = binding.userRecyclerView

    override fun getScreenUrl(): String = SCREEN_URL

    override fun showContacts(data: ApiPage<SearchResultInfo>, current: Int) {
        onPagedData(data, current)
    }

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(SCREEN_TITLE, SCREEN_URL)
    }

    override fun initViews() {
        initRecyclerView(binding.userRecyclerView)
        initRefreshLayout(binding.smartRefreshLayout)
        // Starts in the empty prompt state until a query is set, once the loading wrapper exists.
        binding.userRecyclerView.post { if (query.isNullOrEmpty()) setQuery(null) }

    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, the usual dagger-android order for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onLoadMore(page: Int) {
        super.onLoadMore(page)
        requestPage(page)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    private fun requestPage(page: Int) {
        val query = query
        if (query.isNullOrEmpty()) {
            // There is no recursion here: setQuery(null) takes the empty branch and never calls
            // back into requestPage.
            setQuery(null)
            return
        }
        // Builds the request for the given page with the non-empty query; the page is 1 on
        // refresh, retry or a new query.
        val globalParams = GlobalParams(20, page, query)
        val request =
            GlobalRequest("user_index", globalParams)
        presenter.searchContacts(request)

    }
}
