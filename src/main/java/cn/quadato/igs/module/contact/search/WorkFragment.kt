/*
 * Runs a keyword search over four categories, chosen with a radio group, and shows the paged
 * results in one multi-type list. Category changes, the time menu, pull-to-refresh and load-more
 * all call loadData, which sends a GlobalRequest to the presenter. The presenter answers through
 * the show* callbacks, which merge each page into the shared items list through applyPageData.
 * page, searchType, keyword and currentTime are state shared by these paths. The chosen category
 * is kept on the host activity as an index string, and onResume restores it by clicking the
 * matching radio button.
 */
package cn.quadato.igs.module.contact.search

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.FragmentGlobalWorkSearchLayoutBinding
import cn.quadato.igs.module.contact.data.GlobalParams
import cn.quadato.igs.module.contact.data.GlobalRequest
import cn.quadato.igs.module.contact.search.hloder.AreaMode
import cn.quadato.igs.module.contact.search.hloder.OrgMode
import cn.quadato.igs.module.contact.search.hloder.TopicMode
import cn.quadato.igs.module.contact.search.hloder.TopicViewHolder
import cn.quadato.igs.module.contact.search.hloder.WorkAreaViewHolder
import cn.quadato.igs.module.contact.search.hloder.WorkCircleMode
import cn.quadato.igs.module.contact.search.hloder.WorkCircleViewHolder
import cn.quadato.igs.module.contact.search.hloder.WorkOrgViewHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.getCompatColor
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.extensions.throttleClicks
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject
import javax.inject.Inject

class WorkFragment : BaseViewBindingMVPFragment<FragmentGlobalWorkSearchLayoutBinding, GlobalSearchInject.WorkView, WorkPresenter>(),
    ScreenAutoTracker, GlobalSearchInject.WorkView {

    /**
     * Nullable; loadData sends any value that is not 1, 2 or 3, null included, as the area index.
     */
    private var searchType: Int? = TYPE_TOPIC // 1专题,2工作圈,3单位,4专区
    private var keyword: String? = null

    private val popMenuManager: PopMenuManager by lazy { PopMenuManager(requireContext()) }
    private val adapter = MultiTypeAdapter()
    private val items: MutableList<Any> = mutableListOf()
    /**
     * One-based page number of the request being built. Every new query resets it to 1, and
     * applyPageData sets it from the page a callback reports.
     */
    private var page = 1
    /**
     * Label of the selected time-menu entry. onFirstViewCreated sets it before any work-circle
     * loadData reads it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var currentTime: String

    /**
     * Injected in onAttach and handed to WorkCircleViewHolder when initViews registers the item
     * types.
     */
    @Inject
    lateinit var gson: Gson

    /**
     * 是否下拉刷新中
     */
    private var isRefresh: Boolean = false

    override fun initViews() {
        popMenuManager.setStatusListener(object : PopMenuManager.PopStatusChange {
            override fun onDismiss() {
                binding.tvSelect.setTextColor(binding.tvSelect.getCompatColor(R.color.common_color_333333))
            }

            // The menu row is only visible on the work-circle tab, so a selection restarts that
            // search from page 1 with the current keyword.
            override fun onMenuSelected(content: String) {
                binding.tvSelect.text = content
                currentTime = content
                this@WorkFragment.page = 1
                loadData(type = TYPE_WORK_CIRCLE, keyword = keyword)

            }

            // Lets the popup mark which entry is selected now.
            override fun getCurrentMenu(): String {
                return currentTime
            }
        })

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            for (i in 0..<binding.radioGroup.childCount) {
                val child = binding.radioGroup.getChildAt(i)
                if (child is RadioButton) {
                    child.setTextColor(binding.radioGroup.getCompatColor(R.color.common_color_999999))
                }
            }
            val radioButton = group.findViewById<RadioButton>(checkedId)
            radioButton.setTextColor(binding.radioGroup.getCompatColor(R.color.common_color_e45b57))

            // 显示切换
            binding.llTimerSelect.setVisibleFlag(checkedId == R.id.radio_work)

            // 显示菜单
            binding.llTimerSelect.throttleClicks(untilDestroyScopeProvider).subscribe {
                binding.tvSelect.setTextColor(binding.tvSelect.getCompatColor(R.color.common_color_e45b57))
                popMenuManager.show(binding.radioGroup)
            }

            // Old results are cleared before the new request, so rows from the previous category
            // never show under the new tab while loading.
            this@WorkFragment.items.clear()
            this@WorkFragment.adapter.notifyDataSetChanged()
            this@WorkFragment.page = 1
            val type = if (checkedId == R.id.radio_topic) {
                TYPE_TOPIC
            } else if (checkedId == R.id.radio_work) {
                TYPE_WORK_CIRCLE
            } else if (checkedId == R.id.radio_org) {
                TYPE_ORG
            } else {
                TYPE_AREA
            }

            // These literals match the TYPE_* constants and map to the same index strings that
            // loadData uses.
            val jType = when (type) {
                1 -> {
                    "tag_index"
                }
                2 -> {
                    "workcircle_index"
                }
                3 -> {
                    "workcircle_org_index"
                }
                else -> {
                    "workcircle_area_index"
                }
            }

            // 保存当前类型，onResume 时恢复选中
            (requireActivity() as? GlobalSearchActivity)?.jType = jType
            loadData(type = type, keyword = keyword)
        }

        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            isRefresh = true
            this.page = 1
            loadData(searchType, keyword)
        }

        binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            this.page++
            loadData(searchType, keyword)
            // The request already holds the next page; the counter only advances when it succeeds.
            this.page--

        }

        // Topic, org and area rows all open the tag timeline, with tag_status 1, 2 and 3
        // respectively. Work-circle rows open the detail page by id instead.
        adapter.register(TopicMode::class.java, TopicViewHolder {
            openTagTimeline(it.id, it.title, it.detail, 1)
        })

        adapter.register(WorkCircleMode::class.java, WorkCircleViewHolder({
            // 保存搜索历史
            keyword?.let {
                (requireActivity() as? GlobalSearchActivity)?.saveSearchHistory(it)
            }
            Router.openUri(requireContext(), "quadato://page/timeline/detail?id=${it}")
        }, gson = gson))
        adapter.register(OrgMode::class.java, WorkOrgViewHolder {
            openTagTimeline(it.id, it.name, "", 2)
        })

        adapter.register(AreaMode::class.java, WorkAreaViewHolder {
            openTagTimeline(it.id, it.name, "", 3)

        })

        adapter.items = items

        binding.recycleSearchWork.adapter = adapter

    }

    /**
     * Saves the keyword to the search history before navigating. Name and describe are
     * URI-encoded; id is inserted as is.
     */
    private fun openTagTimeline(id: String, name: String, describe: String, status: Int) {
        // 保存搜索历史
        keyword?.let {
            (requireActivity() as? GlobalSearchActivity)?.saveSearchHistory(it)
        }
        Router.openUri(requireContext(), "quadato://page/timeline/tag/timeline?tag_org_area_tag_id=${id}&tag_org_area_tag_name=${Uri.encode(name)}&tag_org_area_tag_describe=${Uri.encode(describe)}&tag_status=${status}")
    }

    /**
     * Injecting before super makes gson available by the time initViews registers the view
     * holders.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onFirstViewCreated() {
        if (searchType == TYPE_WORK_CIRCLE) {
            binding.llTimerSelect.setVisibleFlag(true)
        } else {
            binding.llTimerSelect.setVisibleFlag(false)
        }

        // currentTime must be set here, before the first loadData and before the popup calls
        // getCurrentMenu.
        currentTime = popMenuManager.getDefaultMenu()
        binding.tvSelect.text = currentTime

        // Uses the current searchType, TYPE_TOPIC unless it was changed earlier.
        this.loadData(keyword = keyword)
    }

    override fun getContentView(): View = binding.recycleSearchWork

    /**
     * Stores type and keyword so refresh and load-more can repeat the same query later.
     */
    fun loadData(type: Int? = searchType, keyword: String?) {
        this.searchType = type
        this.keyword = keyword
        // Through also, hideLoading runs on every call, whether or not the keyword is empty.
        if ((keyword.isNullOrEmpty()).also { hideLoading() }) {
            showEmptyView("输入关键词开始搜索", R.drawable.pic_search_no_result)
            return
        }

        val index = when (type) {
            TYPE_TOPIC -> {
                "tag_index"
            }
            TYPE_WORK_CIRCLE -> {
                "workcircle_index"
            }
            TYPE_ORG -> {
                "workcircle_org_index"
            }
            else -> {
                "workcircle_area_index"
            }
        }


        // The early return guarantees keyword is non-empty here. days is filled only for work
        // circle (type 2), e.g. the value of the selected menu label; the other types send an
        // empty string.
        presenter.searchWork(
            GlobalRequest(
                index = index,
                params = GlobalParams(
                    size = 10, current = page, param = keyword!!
                , days = if (type == 2) popMenuManager.getMenuValue(currentTime) else ""
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        val jType = (requireActivity() as? GlobalSearchActivity)?.jType ?: ""

        // Turns the stored index string into a child position in radioGroup: workcircle_index → 1,
        // org → 2, area → 3, tag_index or nothing stored → 0. For example, "workcircle_org_index"
        // clicks child 2.
        val type = when (jType) {
            "workcircle_index" -> {
                1
            }
            "workcircle_org_index" -> {
                2
            }
            "workcircle_area_index" -> {
                3
            }
            else -> {
                0
            }
        }

        binding.radioGroup.getChildAt(type).performClick()
    }

    override fun hideLoading() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Returns true only when the first page is empty, which tells the caller to skip the list
     * update. Example: page 1 with 0 items shows "暂无数据"; page 2 with 0 items shows content,
     * appends nothing and sets page to 2. Page 1 replaces the list and later pages append to it.
     */
    private fun applyPageData(list: List<Any>, page: Int): Boolean {
        isRefresh = false
        val size = list.size
        if (page == 1 && size < 1) {
            showEmptyView("暂无数据", R.drawable.pic_search_no_result)
            return true
        } else {
            showContent()
            this.page = page
            if (page == 1) {
                this.items.clear()
            }
            this.items.addAll(list)
        }
        return false
    }

    override fun showWorkTopics(data: ApiPage<TopicMode>, page: Int) {
        if (!applyPageData(data.list, page)) {
            val totalPage = data.pageCount
            val current = data.current
            // Load-more stays enabled while pages remain: current 2 of pageCount 3 enables it,
            // current 3 of 3 turns it off.
            binding.smartRefreshLayout.setEnableLoadMore(current < totalPage)
            this.adapter.notifyDataSetChanged()
        }
    }

    override fun showWorkCircles(data: ApiPage<WorkCircleMode>, page: Int) {
        if (!applyPageData(data.list, page)) {
            val totalPage = data.pageCount
            val current = data.current
            binding.smartRefreshLayout.setEnableLoadMore(current < totalPage)
            this.adapter.notifyDataSetChanged()
        }
    }

    override fun showOrgs(data: ApiPage<OrgMode>, page: Int) {
        if (!applyPageData(data.list, page)) {
            val totalPage = data.pageCount
            val current = data.current
            binding.smartRefreshLayout.setEnableLoadMore(current < totalPage)
            this.adapter.notifyDataSetChanged()
        }
    }

    override fun showAreas(data: ApiPage<AreaMode>, page: Int) {
        if (!applyPageData(data.list, page)) {
            val totalPage = data.pageCount
            val current = data.current
            binding.smartRefreshLayout.setEnableLoadMore(current < totalPage)
            this.adapter.notifyDataSetChanged()
        }
    }

    /**
     * The full placeholder appears only for a first-page load that is not a pull-to-refresh;
     * refresh and load-more keep the list visible with their own spinners.
     */
    override fun showLoading() {
        if (this.page == 1 && !isRefresh) {
            showPlaceholder()
        }
    }

    companion object {
        const val TYPE_TOPIC = 1
        const val TYPE_WORK_CIRCLE = 2
        const val TYPE_ORG = 3
        const val TYPE_AREA = 4

        /**
         * Both values feed the analytics screen tracking in getScreenUrl and getTrackProperties.
         */
        const val SCREEN_URL = "搜索.工作圈"

        const val PAGE_TITLE = "搜索工作圈"
        fun newInstance(): WorkFragment {
            return WorkFragment()
        }
    }

    override fun getScreenUrl(): String = SCREEN_URL
    override fun getTrackProperties(): JSONObject = buildScreenProperties(PAGE_TITLE, SCREEN_URL)

}
