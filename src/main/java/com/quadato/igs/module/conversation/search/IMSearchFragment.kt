/*
 * Shows one tab of an IM search screen (all, contacts or groups), reading the keyword from the
 * hosting IMSearchActivity and asking the presenter for data; presenter callbacks then fill the
 * shared items list that the MultiTypeAdapter renders. On the all tab with no keyword, a paged
 * frequent-contacts list sits under its label, and a recent-search block can be put above it at
 * indexes 0 and 1. With a keyword, a combined result is grouped into contact and group sections,
 * whose "view all" labels switch the activity's tab. In select mode, a tapped contact or group is
 * passed with the forwarded messages to SelectPicker, and changes to the selected count are pushed
 * back to the activity. Binders are chosen by tab, so the tab argument must be set before the
 * adapter registers them.
 */
package com.quadato.igs.module.conversation.search

import android.content.Context
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.base.extensions.showFragmentToast
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.IApiPage
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.fragmentArgument
import cn.quadato.igs.ui.extensions.nullableFragmentArgument
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.wildfirechat.message.Message
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.quadato.igs.module.conversation.forward.SelectPicker
import com.quadato.igs.module.conversation.search.viewbinder.IMSearchContactViewBinder
import com.quadato.igs.module.conversation.search.viewbinder.IMSearchGroupViewBinder
import com.quadato.igs.module.conversation.search.viewbinder.SearchRecentItemBinder
import com.quadato.igs.module.conversation.search.viewbinder.SearchSectionLabelItemBinder
import com.quadato.igs.module.group.data.GroupSearchResult
import com.quadato.igs.module.group.data.IMSearchAllResult
import com.quadato.igs.module.group.data.SectionLabel
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.group.data.toUser
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.FragmentImSerachBinding
import dagger.android.support.AndroidSupportInjection
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * IM 搜索 Fragment。
 *
 * [tab]、[searchMode]、[forwardMessages]、[multiSelect] 为 Fragment 参数，由 [newInstance] 设置，
 * 各 Tab 通过 [registerMultiTypeBinders] 注册对应 ViewBinder。
 */
class IMSearchFragment : BaseViewBindingMVPListFragment<FragmentImSerachBinding, IMSearchContract.View, IMSearchPresenter>(),
    IMSearchContract.View, ScreenAutoTracker{
    /**
     * The TAB values serve both as this fragment's tab argument and as page indexes passed to
     * setCurrentPage; the MORE keys tag "view all" labels and come back through the label click
     * callback.
     */
    companion object {
        const val TAB_ALL = 0
        const val TAB_CONTACT = 1
        const val TAB_GROUP = 2
        const val SCREEN_NAME = "消息.搜索"
        const val MORE_GROUP_KEY = "more_group"
        const val MORE_CONTACT_KEY = "more_contact"

        /**
         * Values are written through the argument delegates; a null forwardMessages makes every
         * selection callback below do nothing.
         */
        fun newInstance(tab: Int, searchMode: Int, forwardMessages: java.util.ArrayList<Message>?, multiSelect: Boolean) = IMSearchFragment().apply{
            this.tab=tab
            this.searchMode=searchMode
            this.forwardMessages=forwardMessages
            this.multiSelect=multiSelect
        }

    }
    /**
     * When null, onCheckedClick and the group onContactClick skip SelectPicker entirely.
     */
    private var forwardMessages by nullableFragmentArgument<ArrayList<Message>>()
    private var multiSelect by fragmentArgument<Boolean>()
    @Inject
    lateinit var me: UserMe

    private var tab by fragmentArgument<Int>()
    private var searchMode by fragmentArgument<Int>()

    /**
     * Refreshed from the activity on each search(page); an empty string means "no keyword" and
     * decides which presenter callbacks are accepted.
     */
    private var keyword: String= ""

    /**
     * Injection runs before super.onAttach so that me is set before any base-class setup that may
     * build the adapter.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        initMutableObserve()
    }

    private fun initMutableObserve() {
        // The emitted count is ignored and the current value is re-read from SelectPicker; if the
        // host is not an IMSearchActivity the cast gives null and no update is made.
        SelectPicker.observeSelectedCount(scopeProvider) { count ->
            val selected = SelectPicker.selectedCount()
            val activity = requireActivity() as? IMSearchActivity
            activity?.updateSelectedCount(selected)
        }
    }

    /**
     * Binders read searchMode through lambdas at bind time, so a full notify re-binds visible rows
     * in the new mode; it is skipped before the adapter exists.
     */
    fun applySearchMode(mode: Int) {
        updateSearchMode(mode)
        if (isAdapterReady()) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun getScreenUrl(): String = SCREEN_NAME

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        // An unknown tab falls back to the bare screen name.
        val screenName = when (tab) {
            TAB_ALL -> "$SCREEN_NAME.全部"
            TAB_CONTACT -> "$SCREEN_NAME.联系人"
            TAB_GROUP -> "$SCREEN_NAME.群聊"
            else -> SCREEN_NAME
        }
        return buildScreenProperties(screenName, SCREEN_NAME)
    }

    fun shouldTrack(): Boolean {
        return false
    }

    /**
     * Example: contact tab with an empty keyword shows the empty view and sends no request; the
     * all tab with a keyword calls searchPeopleByKey, which takes no page.
     */
    private fun search(page: Int = 1) {
        val searchActivity = activity as? IMSearchActivity
        keyword = searchActivity?.keyword ?: ""
        when (tab) {
            TAB_ALL -> {
                if(keyword.isEmpty()) {
                    presenter.loadSearchPage(page,scopeProvider)
                }else{
                    presenter.searchPeopleByKey(keyword,scopeProvider)
                }

            }
            TAB_CONTACT -> { if(keyword.isEmpty()) {
                    showEmptyView()
                }else{
                    presenter.searchUsers(page,keyword,scopeProvider)
                }

            }
            TAB_GROUP -> { if(keyword.isEmpty()) {
                    showEmptyView()
                }else{

                    presenter.searchGroups(page,keyword,scopeProvider)
                }
            }
        }
    }

    private fun updateSearchMode(mode: Int) {
        searchMode = mode
    }

    /**
     * Only used on the all tab with a keyword; it replaces the whole list. Example: 3 of 12
     * contacts returned gives a contact label, 3 contacts, then a "查看全部（12）" label tagged
     * more_contact.
     */
    override fun onAllSearchResult(result: IMSearchAllResult) {
        binding.progressSearch.setGone()
        if (tab == TAB_ALL && keyword.isNotEmpty()) {
            page = 1
            items.clear()
            if (result.contacts.isNotEmpty()) {
                items.add(SectionLabel("联系人"))
                items.addAll(result.contacts)
            }
            // This can add a "view all" label even when no contacts came back, as long as the
            // count is above zero.
            if (result.contacts.size < result.contactCount) {
                items.add(SectionLabel("查看全部（" + result.contactCount + "）", 0, R.color.common_color_5d6a94, MORE_CONTACT_KEY))
            }
            if (result.groups.isNotEmpty()) {
                items.add(SectionLabel("群聊"))
                items.addAll(result.groups)
            }
            if (result.groups.size < result.groupCount) {
                items.add(SectionLabel("查看全部（" + result.groupCount + "）", 0, R.color.common_color_5d6a94, MORE_GROUP_KEY))
            }
            showContent()
            adapter.notifyDataSetChanged()
            // The combined result is a single block, so paging is switched off here.
            refreshLayout.setEnableLoadMore(false)
            // showEmptyView clears the list again and shows the no-result placeholder.
            if (items.isEmpty()) {
                showEmptyView()
            }
        }
    }

    /**
     * 根据当前 tab 注册对应的多类型绑定器。
     */
    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        when (tab) {
            TAB_ALL -> {
                adapter.register(
                    SectionLabel::class.java,
                    SearchSectionLabelItemBinder(me,{
                        when (it){
                            MORE_GROUP_KEY-> {
                                (activity as? IMSearchActivity)?.setCurrentPage(TAB_GROUP)
                            }
                            MORE_CONTACT_KEY->{
                                (activity as? IMSearchActivity)?.setCurrentPage(TAB_CONTACT)
                            }else ->{
                                onRecentSearchReady(emptyList(),true)
                            }

                        }
                    })
                )
                // The recent-search block is stored as one List item at index 1, so lists need
                // their own binder.
                adapter.register(List::class.java, SearchRecentItemBinder())
                // A non-empty keyWord marks a row found by keyword: it is saved to recent searches
                // and the recent list is reloaded; otherwise the row is a recommendation and an
                // analytics event is sent.
                adapter.register(
                    SimpleUserInfo::class.java,
                    IMSearchContactViewBinder(isSelectMode={
                        searchMode
                   },onContactClick = {
                        if (it.keyWord.isNotEmpty()){
                            RecentSearchHelper.addToRecentSearch(it)
                            presenter.loadRecentSearchList(scopeProvider)
                        }else{
                            SaOnEvent("gtzw_im_search_Recommended_click",null,null).track2()
                        }
                       },onCheckedClick = {
                           forwardMessages?.also { messages->
                               SelectPicker.selectTargets(requireActivity(), listOf(it.toUser()),messages, multiSelect)
                           }
                       },onError = {
                           showFragmentToast(it)
                       }
                    )
                )
                // Group rows here only act as forwarding targets.
                adapter.register(
                    GroupSearchResult::class.java,
                    IMSearchGroupViewBinder(isSelectMode = {
                        searchMode
                    },onContactClick = {
                        forwardMessages?.also { messages ->
                            SelectPicker.selectTargets(requireActivity(), listOf(it), messages, multiSelect)
                        }
                    },onError = {
                        showFragmentToast(it)
                    })
                )
            }

            // Same as the all tab, but rows without keyWord send no analytics event.
            TAB_CONTACT -> {
                adapter.register(
                    SimpleUserInfo::class.java,
                    IMSearchContactViewBinder(isSelectMode={
                        searchMode
                    },onContactClick = {
                        if (it.keyWord.isNotEmpty()){
                            RecentSearchHelper.addToRecentSearch(it)
                            presenter.loadRecentSearchList(scopeProvider)
                        }
                    },onCheckedClick = {
                        forwardMessages?.also { messages ->
                            SelectPicker.selectTargets(requireActivity(), listOf(it.toUser()), messages, multiSelect)
                        }
                    },onError = {
                         showFragmentToast(it)
                    })
                )
            }
            // Group tab: tapping a group selects it as a forwarding target when messages are
            // present.
            TAB_GROUP -> {
                adapter.register(GroupSearchResult::class.java,
                    IMSearchGroupViewBinder(isSelectMode={
                     searchMode
                },onContactClick = {

                    forwardMessages?.also {messages ->
                        SelectPicker.selectTargets(requireActivity(), listOf(it), messages, multiSelect)
                    }
                },onError = {
                    showFragmentToast(it)
                }))
            }
        }
    }

    override fun initViews() {
        initRecyclerView(binding.includeLayout.recyclerView)
        initRefreshLayout(binding.includeLayout.refreshLayout)
    }

    /**
     * Refresh always restarts from page 1.
     */
    override fun onRefresh() {
        search(1)
    }

    override fun onLoadMore(page: Int) {
        search(page)
    }

    /**
     * Keyword results are dropped once the keyword has been cleared, and the refresh variant below
     * is dropped once one is set, so a late response for the other state does not overwrite the
     * list.
     */
    override fun onUserSearchPage(datas: ApiPage<SimpleUserInfo>,
                                  page: Int
    ) {
        if (this.keyword.isNotEmpty()) {
            onPagedData(datas, page)
        }
    }

    override fun onUserSearchRefresh(datas: ApiPage<SimpleUserInfo>,
                                     page: Int
    ) {
        if (this.keyword.isEmpty()) {
            onPagedData(datas, page)
        }
    }

    override fun onGroupSearchPage(datas: ApiPage<GroupSearchResult>,
                                   page: Int
    ) {
        if (this.keyword.isNotEmpty()) {
            onPagedData(datas, page)
        }
    }

    /**
     * On the all tab without a keyword, page 1 keeps everything up to and including the
     * frequent-contacts label and removes the rows after it; example: [最近搜索, list, 常用联系人, a, b]
     * keeps the first three and then appends the new rows. Later pages only append.
     */
    override fun appendPage(datas: IApiPage<out Any>,
                            key: Int,
                            isPlaceholder: Boolean
    ) {

        if (tab == TAB_ALL && this.keyword.isEmpty()) {
            if (key == 1) {
                val labelIndex = items.indexOfFirst { (it as? SectionLabel)?.title == "常用联系人" }
                if (labelIndex != -1) {
                    //保留常用联系人标签，移除其后的旧数据
                    items.subList(labelIndex + 1, items.size).clear()
                } else {
                    items.add(SectionLabel("常用联系人"))
                }
            }
            items.addAll(datas.list)
            adapter.notifyDataSetChanged()
            return
        }
        // Every other tab or state uses the base paging.
        super.appendPage(datas, key, isPlaceholder)
    }

    override fun onRetry() {
        onRefresh()
    }

    /**
     * Only acts on the all tab, with no keyword and with searchMode 0. If the list starts with the
     * recent label, index 1 is the recent list, which is replaced or removed together with its
     * label.
     */
    override fun onRecentSearchReady(recents: List<SimpleUserInfo>,append:Boolean) {
        if(tab!= TAB_ALL|| this.keyword.isNotEmpty()||searchMode!=0 )return
        // Resets paging because the list layout has changed.
        page = 1
        val firstLabel = items.firstOrNull() as? SectionLabel
        if(firstLabel?.title == "最近搜索"){
            if (recents.isNotEmpty()){
                items[1]=recents
                adapter.notifyItemChanged(1)
            }else{
                items.subList(0,2).clear()
                adapter.notifyItemRangeRemoved(0, 2)
            }
        }else{
            val labelComm = items.firstOrNull { (it as? SectionLabel)?.title == "常用联系人" }
            // The list is cleared only when the frequent-contacts block is absent. When it is
            // present it stays, and the recent block is put before it, at indexes 0 and 1.
            if(labelComm==null) items.clear()
            if (recents.isNotEmpty()){
                items.add(0, SectionLabel("最近搜索", R.drawable.icon_delete))
                items.add(1, recents.toMutableList())
                adapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * The list is cleared first so that stale rows do not stay behind the placeholder.
     */
    override fun showEmptyView() {
        items.clear()
        adapter.notifyDataSetChanged()
        showEmptyView("暂无搜索结果", R.drawable.icon_no_search_result)
    }

    /**
     * Runs the tab's own search, which reads the keyword from the activity, and also sends key to
     * the combined search whose result arrives in onAllSearchResult.
     */
    fun search(key: String) {
        search(1)
        presenter.searchAll(key)
    }


    /**
     * An empty list uses the refresh path; otherwise the small progress bar shows only when the
     * refresh layout is not already loading or refreshing, so two indicators are never shown at
     * once.
     */
    override fun showLoading() {
       if (isListEmpty()){
           refresh()
       }else if(!refreshLayout.isLoading&&!refreshLayout.isRefreshing) binding.progressSearch.setVisible()
    }

    /**
     * Hides the small progress bar as well as the base loading state.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.progressSearch.setGone()
    }
}
