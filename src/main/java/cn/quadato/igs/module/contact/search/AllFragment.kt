/*
 * Hosts the "all" tab of the global search, switching between a default panel (search history and
 * hot topics) and a pull-to-refresh list of mixed results. A keyword passed to search() is stored
 * and sent to the presenter as a first-page request; the presenter answers through the AllView
 * callbacks (showAll, showHistory, showTopics, showLoading, hideLoading). Every result click first
 * saves the current keyword to the host GlobalSearchActivity's history and then routes to a page
 * for that item. The keyword field is the shared state that refresh, history saving and
 * requestSearch all read.
 */
package cn.quadato.igs.module.contact.search

import android.content.Context
import android.net.Uri
import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPFragment
import cn.quadato.igs.common.databinding.FragmentGlobalAllSearchLayoutBinding
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.GlobalParams
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.openDepartmentPerson
import cn.quadato.igs.module.contact.openOrganization
import cn.quadato.igs.module.contact.search.hloder.AllInfoMode
import cn.quadato.igs.module.contact.search.hloder.AllViewHolder
import cn.quadato.igs.module.contact.search.hloder.TopicMode
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.service.ImGroupSearchServiceProvider
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.gone
import cn.quadato.igs.ui.extensions.visiable
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import cn.quadato.igs.ui.widget.LineBreakLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.json.JSONObject

class AllFragment : BaseViewBindingMVPFragment<FragmentGlobalAllSearchLayoutBinding,
        GlobalSearchInject.AllView,
        AllPresenter>(), ScreenAutoTracker,
        GlobalSearchInject.AllView {

    /**
     * Filled by ARouter in onAttach; it stays null until then, so group clicks do nothing if the
     * service cannot be found.
     */
    @Autowired(name = "/im/search_group")
    @JvmField
    var groupSearchProvider: ImGroupSearchServiceProvider? = null

    /**
     * Injected by Dagger in onAttach before the views are built, because initViews hands it to
     * AllViewHolder.
     */
    @Inject
    lateinit var gson: Gson
    /**
     * The adapter's items are set to this same infoList instance, so showAll only mutates the list
     * and notifies the adapter.
     */
    private val adapter = MultiTypeAdapter()
    private val infoList = ArrayList<AllInfoMode>()
    private var keyword: String? = null
    /**
     * Kept so the hot-topic click listener, which only receives the clicked title, can map it back
     * to a TopicMode.
     */
    private var topicList: List<TopicMode> = emptyList()

    override fun initViews() {
        // Asks the presenter to reload its initial data and hides the history row right away,
        // without waiting for the reload.
        binding.deleteHistory.clicks(scopeProvider).subscribe {
            presenter.loadInitialData()
            binding.relHistorySearch.gone()
        }
        binding.moreHot.clicks(scopeProvider).subscribe {
            (requireActivity() as? GlobalSearchActivity)?.selectTab(4, "tag_index")
        }
        // Pull-to-refresh reruns the stored keyword; with a null or empty keyword this falls back
        // to the default panel.
        binding.smartRefreshLayout.setOnRefreshListener {
            search(keyword)
        }
        // Only page 1 is ever requested, so load-more stays off.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.recycleSearch.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                        .colorResId(cn.quadato.igs.ui.R.color.common_color_f2f2f2).sizeResId(cn.quadato.igs.ui.R.dimen.common_dp_1)
                        .marginResId(cn.quadato.igs.ui.R.dimen.common_dp_16, cn.quadato.igs.ui.R.dimen.common_dp_16).build()
        )
        // Each lambda handles clicks on one kind of result; all except the tab switch and the two
        // tag callbacks save the keyword to history themselves, and those tag callbacks do it
        // inside openTimelineTag.
        val allItemBind = AllViewHolder(gson, { index, tab ->
            (requireActivity() as? GlobalSearchActivity)?.selectTab(index, tab)
        }, {
            keyword?.let { key ->
                (requireActivity() as? GlobalSearchActivity)?.saveSearchHistory(key)
            }
            Router.openContactCardByUserId(it)
        }, {
            keyword?.let { key ->
                (requireActivity() as? GlobalSearchActivity)?.saveSearchHistory(key)
            }
            // Type "1" opens the organization by its own id, "2" opens the organization of the
            // department the presenter finds for that id, and "3" opens the department's member
            // list; any other type is ignored.
            when (it.type) {
                "1" -> {
                    Router.openOrganization(it.id)
                }
                "2" -> {
                    val detail = presenter.findDepartment(it.id)
                    Router.openOrganization(detail.id)
                }
                "3" -> {
                    val departmentInformation = DepartmentInformation(
                            relationId = it.id,
                            organizationId = it.orgId,
                            departmentId = it.id,
                            departmentName = it.name,
                            type = 5L
                    )
                    val contactPlayLoad = ContactPlayLoad(
                            selectType = SelectType.NONE,
                            businessType = "全局搜索部门"
                    )
                    Router.openDepartmentPerson(departmentInformation, contactPlayLoad)
                }
            }
        }, {
            // Status 1 is used here and for hot topics, while the two callbacks below pass 2 and
            // 3.
            openTimelineTag(it.id, it.title, it.detail, 1)
        }, {
            keyword?.let { key ->
                (requireActivity() as? GlobalSearchActivity)?.saveSearchHistory(key)
            }
            Router.openUri(requireContext(), "quadato://page/timeline/detail?id=${it}")
        }, {
            keyword?.let { key ->
                (requireActivity() as? GlobalSearchActivity)?.saveSearchHistory(key)
            }
            groupSearchProvider?.searchGroup(requireContext(), it)
        }, {
            openTimelineTag(it.id, it.name, "", 2)
        }, {
            openTimelineTag(it.id, it.name, "", 3)
        }, {
            keyword?.let { key ->
                (requireActivity() as? GlobalSearchActivity)?.saveSearchHistory(key)
            }
            // An empty link is skipped, so no browser opens, but the keyword is still saved.
            if (it.articleLink.isNotEmpty()) {
                Router.openHybridBrowser(it.articleLink)
            }
        })
        adapter.register(AllInfoMode::class.java, allItemBind)
        adapter.items = infoList
        binding.recycleSearch.adapter = adapter
    }

    override fun onAttach(context: Context) {
        // Dagger injection comes before super.onAttach so gson is ready before any view code runs;
        // the ARouter injection afterwards fills groupSearchProvider.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        ARouter.getInstance().inject(this)
    }

    fun loadData() {
        presenter.loadTopics()
    }

    override fun getScreenUrl(): String {
        return SCREEN_URL
    }

    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(SCREEN_TITLE, SCREEN_URL)
    }

    /**
     * For example, "abc" sends a request for page 1 with 20 items, while null or "" shows the
     * default panel and reloads the hot topics.
     */
    fun search(keyword: String?) {
        this.keyword = keyword
        // Ends any running pull-to-refresh indicator before a new request starts or the default
        // panel is shown.
        hideLoading()
        if (keyword != null && keyword.isNotEmpty()) {
            requestSearch(1)
        } else {
            binding.llDefaultContent.visiable()
            binding.smartRefreshLayout.gone()
            loadData()
        }
    }

    override fun hideLoading() {
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun showAll(data: List<AllInfoMode>) {
        binding.llDefaultContent.gone()
        binding.smartRefreshLayout.visiable()
        // An empty result shows the empty view and leaves infoList and the adapter unchanged.
        if (data.isEmpty()) {
            showEmptyView("暂无数据", cn.quadato.igs.common.R.drawable.pic_search_no_result)
            return
        }
        showContent()
        infoList.clear()
        infoList.addAll(data)
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        // Pull-to-refresh shows its own indicator
        if (!binding.smartRefreshLayout.isRefreshing) {
            showPlaceholder()
        }
    }

    override fun getContentView(): View {
        return binding.recycleSearch
    }

    override fun showHistory(data: List<String>) {
        if (data.isEmpty()) {
            binding.relHistorySearch.gone()
        } else {
            binding.relHistorySearch.visiable()
            // The click listener is set again on every call, replacing the previous one.
            binding.lblHistory.setItems(data, false, 1)
            binding.lblHistory.setOnClickItemListener(object : LineBreakLayout.ItemLayoutListener {
                override fun onItemSelected(content: String) {
                    SaOnEvent("gtzw_allsearch_page_click", mapOf("page_item" to "最近搜索", "name_key" to content)).track2()
                    (requireActivity() as? GlobalSearchActivity)?.applySearchKey(content)
                }
            })
        }
    }

    override fun showTopics(data: List<TopicMode>) {
        topicList = data
        binding.lblHot.setItems(data.map { it.title }, false, 2)
        binding.lblHot.setOnClickItemListener(object : LineBreakLayout.ItemLayoutListener {
            override fun onItemSelected(content: String) {
                // find returns the first topic with that title, so when titles repeat, the earlier
                // topic is always opened.
                val topic = topicList.find { it.title == content }
                if (topic != null) {
                    SaOnEvent("gtzw_allsearch_page_click", mapOf("page_item" to "热门话题", "name_key" to topic.title)).track2()
                    openTimelineTag(topic.id, topic.title, topic.detail, 1)
                }
            }
        })
    }

    /**
     * Saves the current keyword to history first, then builds the tag timeline route; tagId is
     * inserted without encoding.
     */
    private fun openTimelineTag(tagId: String, tagName: String, tagDescribe: String, status: Int) {
        keyword?.let { key ->
            (requireActivity() as? GlobalSearchActivity)?.saveSearchHistory(key)
        }
        // tagName and tagDescribe are percent-encoded, so an '&', '=' or '#' inside them keeps the
        // query string intact.
        val url = "quadato://page/timeline/tag/timeline?tag_org_area_tag_id=${tagId}&tag_org_area_tag_name=${Uri.encode(tagName)}&tag_org_area_tag_describe=${Uri.encode(tagDescribe)}&tag_status=${status}"
        Router.openUri(requireContext(), url)
    }

    private fun requestSearch(page: Int) {
        // With no keyword, this falls back to search(null), which shows the default panel and does
        // not call back here, so it cannot loop.
        keyword?.let {
            presenter.searchAll(
                    GlobalRequest(
                            index = "all", params = GlobalParams(
                            size = 20, current = page, param = it
                    )
                    )
            )
        } ?: search(null)
    }

    companion object {

        const val SCREEN_URL = "搜索.全部"
        const val SCREEN_TITLE = "搜索全部"

        fun newInstance(): AllFragment {
            return AllFragment()
        }
    }
}
