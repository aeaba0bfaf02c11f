/*
 * Shows paged group search results inside the global search screen: search() turns a keyword into
 * a presenter request for one page, and the presenter answers through showGroups, showLoading and
 * hideLoading. keyword and page hold the current query and the last page shown, and results is the
 * list the adapter displays. Pull-to-refresh asks for page 1 again, and load-more asks for page +
 * 1. Tapping a row records the keyword in the host activity's history, then passes the row to
 * groupSearchProvider, which ARouter fills during onAttach.
 */
package cn.quadato.igs.module.contact.search

import android.content.Context
import android.os.Bundle
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.FragmentGlobalImGroupLayoutBinding
import cn.quadato.igs.module.contact.search.hloder.GroupSearchResult
import cn.quadato.igs.module.contact.search.hloder.ImGroupViewHolder
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.service.ImGroupSearchServiceProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject

class ImGroupFragment :
    BaseViewBindingMVPFragment<FragmentGlobalImGroupLayoutBinding, GlobalSearchInject.ImGroupView, ImGroupPresenter>(),
    GlobalSearchInject.ImGroupView, ScreenAutoTracker {

    companion object {
        const val SCREEN_TITLE = "搜索群组"
        const val SCREEN_NAME = "搜索.群组"
        fun newInstance() = ImGroupFragment()
    }

    @Autowired(name = "/im/search_group")
    @JvmField
    var groupSearchProvider: ImGroupSearchServiceProvider? = null

    private var keyword: String? = null
    /**
     * Last page delivered by showGroups, or 1 after a keyword change or refresh; load-more
     * requests page + 1 from here.
     */
    private var page: Int = 1

    private val adapter = MultiTypeAdapter()

    private val results: MutableList<GroupSearchResult> = mutableListOf()

    fun search(keyword: String?) {
        // A new keyword restarts paging, so typing "ab" after three pages of "a" asks for page 1,
        // while repeating the same keyword keeps the current page.
        if (keyword != this.keyword) page = 1
        this.keyword = keyword
        // Null or empty input sends no request and shows the hint view instead.
        if (keyword.isNullOrEmpty()) {
            showContent()
            showEmptyView("输入关键词开始搜索", R.drawable.pic_search_no_result)
            return
        }
        presenter.searchGroups(page, this.keyword!!)
    }

    override fun onRetry() {
        search(keyword)
    }

    override fun showGroups(data: ApiPage<GroupSearchResult>, page: Int) {
        // An empty first page shows the no-data view and returns, so page and results are left as
        // they were.
        if (page == 1 && data.list.size < 1) {
            showEmptyView("暂无数据", R.drawable.pic_search_no_result)
            return
        }
        hideProgressDialog()
        showContent()
        this.page = page
        if (page == 1) {
            results.clear()
        }
        results.addAll(data.list)
        // Load-more stays on while the server's current page is below pageCount: current 2 of 3
        // allows it, and 3 of 3 turns it off.
        binding.smartRefreshLayout.setEnableLoadMore(data.current < data.pageCount)
        adapter.notifyDataSetChanged()
    }

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(SCREEN_TITLE, SCREEN_NAME)
    }

    override fun getScreenUrl(): String {
        return SCREEN_NAME
    }

    override fun initViews() {
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            search(keyword)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            search(keyword)
            // The request already holds the next page; the counter only advances when it succeeds.
            page--
        }
        adapter.register(
            GroupSearchResult::class.java,
            ImGroupViewHolder {
                // The keyword is saved to history only when the host is GlobalSearchActivity; a
                // null groupSearchProvider makes the tap do nothing more.
                keyword?.let { key ->
                    requireActivity().let { act ->
                        if (act is GlobalSearchActivity) act.saveSearchHistory(
                            key
                        )
                    }
                }
                groupSearchProvider?.searchGroup(requireContext(), it)
            }
        )
        // The adapter shows results itself, so clearing or appending to it and then calling
        // notifyDataSetChanged updates the list.
        adapter.items = results
        binding.recycleSearchWork.setAdapter(adapter)
    }

    override fun onAttach(context: Context) {
        // Dagger injection runs before super.onAttach; ARouter.inject then runs the syringe that
        // sets groupSearchProvider.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        ARouter.getInstance().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Ends both the refresh and the load-more animation, whichever one started the request.
     */
    override fun hideLoading() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    override fun showLoading() {
        // A first-page request clears the list at once, except during pull-to-refresh, where the
        // old rows stay until showGroups replaces them.
        if (page == 1 && !binding.smartRefreshLayout.isRefreshing) {
            resetList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun resetList() {
        results.clear()
        adapter.notifyDataSetChanged()
    }
}
