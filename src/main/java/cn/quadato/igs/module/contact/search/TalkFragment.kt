/*
 * Fragment that lists talk search results for a keyword, filtered by the time range picked in
 * PopMenuManager. loadData builds a GlobalRequest from the keyword, the current pageNumber and the
 * value for the chosen label. The presenter then calls showTalks, which replaces the items on page
 * 1 and appends them on later pages. Refresh, a new label and a new keyword all reset paging or
 * reload through loadData. Load more increments pageNumber first. The adapter shares the items
 * list, so a change to that list plus notifyDataSetChanged updates the screen.
 */
package cn.quadato.igs.module.contact.search

import android.content.Context
import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.FragmentGlobalTalkSearchLayoutBinding
import cn.quadato.igs.module.contact.data.GlobalParams
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.search.hloder.TalkMode
import cn.quadato.igs.module.contact.search.hloder.TalkViewHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.getColorCompat
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject

class TalkFragment :
    BaseViewBindingMVPFragment<FragmentGlobalTalkSearchLayoutBinding, GlobalSearchInject.TalkView, TalkPresenter>(),
    ScreenAutoTracker,
    GlobalSearchInject.TalkView {
    private val adapter = MultiTypeAdapter()
    private val items = mutableListOf<TalkMode>()
    /**
     * The page the next loadData requests; showTalks sets it to the page actually received.
     */
    private var pageNumber = 1
    private val popManager: PopMenuManager by lazy {
        PopMenuManager(requireContext())
    }
    /**
     * Set in onFirstViewCreated before the menu can be opened, because getCurrentMenu reads it.
     */
    private lateinit var currentTime: String
    private var keyword: String? = null
    override fun onAttach(context: Context) {
        // Injection runs before super so the presenter exists when the base class uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        const val SCREEN_TITLE = "搜索周口说";
        const val SCREEN_URL = "搜索.周口说";
        fun newInstance() = TalkFragment()
    }

    override fun hideLoading() {
        // Both are finished because either a pull-to-refresh or a load-more may be pending.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    override fun showLoading() {
        // The placeholder covers the list only on a fresh first-page load, not while appending a
        // page.
        if (pageNumber == 1 && !binding.smartRefreshLayout.isLoading){
            showPlaceholder()
        }
    }

    override fun onFirstViewCreated() {
        currentTime = popManager.getDefaultMenu()
        binding.tvSelect.text = currentTime

        loadData(keyword)
    }

    /**
     * A null or empty keyword shows a prompt and sends no request.
     */
    fun loadData(alias: String?) {
        this.keyword = alias
        if (alias.isNullOrEmpty()) {
            hideLoading()
            showEmptyView(
                "输入关键词开始搜索",
                R.drawable.pic_search_no_result
            )
            return
        }
        // Converts the chosen label into its request value, for example the third label becomes
        // "7".
        val menuValue = popManager.getMenuValue(currentTime)
        presenter.searchTalks(
            GlobalRequest(
                "article_index",
                GlobalParams(10, pageNumber, alias, menuValue)
            )
        )
    }

    override fun showTalks(data: ApiPage<TalkMode>, pageNumber: Int) {
        val size = data.list.size
        // An empty first page shows the empty view and leaves the old items untouched.
        if (pageNumber == 1 && size < 1) {
            showEmptyView(
                "暂无数据",
                R.drawable.pic_search_no_result
            )
            return
        }
        hideProgressDialog()
        showContent()
        this.pageNumber = pageNumber
        if (pageNumber == 1) {
            // Page 1 replaces the list; later pages append to it.
            items.clear()
        }
        items.addAll(data.list)
        // Example: current 2 with pageCount 3 keeps load more on; current 3 with pageCount 3 turns
        // it off.
        binding.smartRefreshLayout.setEnableLoadMore(data.current < data.pageCount)
        adapter.notifyDataSetChanged()
    }

    override fun getContentView(): View {
        return binding.recycleSearchTalk
    }

    override fun initViews() {
        popManager.setStatusListener(object : PopMenuManager.PopStatusChange {
            // A new time range restarts from page 1 with the same keyword.
            override fun onMenuSelected(menu: String) {
                binding.tvSelect.text = menu
                currentTime = menu
                pageNumber = 1
                loadData(keyword)
            }

            override fun onDismiss() {
                // Undoes the highlight colour set when the menu was opened.
                binding.tvSelect.setTextColor(binding.tvSelect.getColorCompat(R.color.common_color_333333))
            }

            override fun getCurrentMenu(): String {
                return currentTime
            }
        })
        binding.llTimerSelect.clicks(untilDestroyScopeProvider)
            .subscribe {
                // The selector is highlighted while the popup is open.
                binding.tvSelect.setTextColor(binding.tvSelect.getColorCompat(R.color.common_color_e45b57))
                popManager.show(binding.anchorView)
            }

        binding.smartRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            loadData(keyword)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request; if the request fails, it stays
            // incremented.
            pageNumber++
            loadData(keyword)
        }

        // A click saves the current keyword to history when the host is GlobalSearchActivity, then
        // opens the article link if there is one.
        adapter.register(TalkMode::class.java, TalkViewHolder(itemClick = {
            val alias = keyword;
            if (alias != null) {
                (requireActivity() as? GlobalSearchActivity)?.saveSearchHistory(alias)
            }
            if (it.articleLink.isNullOrEmpty()) {
                return@TalkViewHolder
            }
            Router.openHybridBrowser(it.articleLink)
        }))
        // The adapter uses this same list, so later changes to items show up after a notify call.
        adapter.items = items
        binding.recycleSearchTalk.adapter = adapter

    }

    override fun getTrackProperties(): JSONObject = buildScreenProperties(SCREEN_TITLE, SCREEN_URL)

    override fun getScreenUrl(): String {
        return SCREEN_URL
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
