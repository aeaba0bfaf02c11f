/*
 * Lists group members matching the keyword held by the hosting GroupMentionedActivity, and reads
 * and updates that activity's select mode and selected users. A refresh, load-more or
 * restartSearch sends targetId and the keyword to SearchMemberPresenter. Pages come back through
 * showMembers and onPagedData into appendPage, which rebuilds or extends items: a String section
 * label followed by SimpleUserInfo rows. Tapping a row selects the user in the activity, and in
 * SINGLE mode finishWithResult sets the activity result and finishes it.
 */
package com.quadato.igs.module.conversation.mention

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.IApiPage
import cn.quadato.igs.ui.extensions.fragmentArgument
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import com.drakeet.multitype.MultiTypeAdapter
import com.quadato.igs.module.conversation.mention.viewbinder.MentionedSectionLabelItemBinder
import com.quadato.igs.module.conversation.mention.viewbinder.MentionedSelectedContactViewBinder
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.group.data.toUserInfo
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.FragmentGroupMentionSearchBinding
import dagger.android.support.AndroidSupportInjection

/**
 * 搜索成员
 */
class SearchMemberFragment : BaseViewBindingMVPListFragment<FragmentGroupMentionSearchBinding, IMMentionSearchContract.View, SearchMemberPresenter>(),
    IMMentionSearchContract.View, IMentionSelectedActor {


    companion object {
        @JvmStatic
        fun newInstance(targetId: String): SearchMemberFragment {
            // targetId is the group id, and it is passed as the presenter's groupId parameter.
            return SearchMemberFragment().apply { this.targetId = targetId }
        }
    }

    private var targetId: String by fragmentArgument()
    /**
     * Holds the activity's search keyword, which is refreshed before each request and passed as
     * the presenter's key rather than as a group id.
     */
    private var groupId: String = ""
    private lateinit var progressSearch: ProgressBar

    private fun searchFirstPage() {
        searchMembers(1)
    }

    fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun initViews() {
        recyclerView = binding.layoutPtr.recyclerView
        refreshLayout = binding.layoutPtr.refreshLayout
        progressSearch = binding.progressSearch
    }

    override fun getSelectMode(): SelectMode {
            // Falls back to NONE when the host is not a GroupMentionedActivity, so row clicks then
            // take the non-SINGLE branch.
            return (activity as? GroupMentionedActivity)?.getCurrentSelectMode() ?: SelectMode.NONE
        }

    override fun finishWithResult() {
        var mentionAll = false
        // The filter also records isAllUsers for every element, so mentionAll ends up as the flag
        // of the last selected user. Users with an empty imId are left out of mentionUsers.
        val users = (activity as? GroupMentionedActivity)
            ?.getSelectedUsers()
            ?.filter {
                mentionAll = it.isAllUsers
                it.imId.isNotEmpty()
            }
        val data = Intent().apply {
            putExtra("mentionAll", mentionAll)
            // Without a GroupMentionedActivity host, users is null and no mentionUsers extra is
            // added.
            users?.let {
                putParcelableArrayListExtra("mentionUsers", ArrayList(it.map { user -> user.toUserInfo() }))
            }
        }

        activity?.setResult(Activity.RESULT_OK, data)
        activity?.finish()
    }

    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        // 注册分区标题
        adapter.register(String::class.java, MentionedSectionLabelItemBinder())
        // 注册选项部分
        val mentionedUsers = (activity as? GroupMentionedActivity)?.getSelectedUsers()
        // mentionedUsers is read only once, when the binder is registered. In SINGLE mode a tap
        // selects the user and returns at once; otherwise the activity selects or deselects the
        // user according to sUser.isSelected.
        adapter.register(SimpleUserInfo::class.java, MentionedSelectedContactViewBinder(this, mentionedUsers) { _, sUser ->
            if (getSelectMode() == SelectMode.SINGLE) {
                //设置选中
                (activity as? GroupMentionedActivity?)?.selectUser(sUser, true)
                finishWithResult()
            } else {
                (activity as? GroupMentionedActivity?)?.selectUser(sUser, sUser.isSelected)
            }
        })
    }

    override fun onLoadMore(currentPage: Int) {
        searchMembers(currentPage)
    }

    override fun onRefresh() {
        searchFirstPage()
    }

    override fun showMembers(members: ApiPage<SimpleUserInfo>, currentPage: Int) {
        onPagedData(members, currentPage)
    }

    override fun updateUser(rUser: SimpleUserInfo) {
        // The lookup relies on SimpleUserInfo equality, and a user not in items is ignored.
        // Passing false as the payload lets the binder do a partial rebind.
        val findIndex = items.indexOf(rUser)
        if (findIndex != -1) {
            items[findIndex] = rUser
            adapter.notifyItemChanged(findIndex, false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dagger injects this fragment's members once the fragment is attached.
        AndroidSupportInjection.inject(this)
    }


    override fun showLoading() {
        // With nothing listed, the placeholder covers loading. With rows shown, the inline bar
        // appears only when no pull-to-refresh or load-more indicator is already active.
        if (isListEmpty()) {
            showPlaceholder()
        } else if (!refreshLayout.isRefreshing && !refreshLayout.isLoading) {
            progressSearch.setVisible()
        }
    }

    override fun hideLoading() {
        super.hideLoading()
        progressSearch.setGone()
    }

    override fun showEmptyView() {
        // Rows are cleared before the no-results view so that matches from an earlier keyword do
        // not remain.
        items.clear()
        adapter.notifyDataSetChanged()
        showEmptyView("暂无搜索结果", R.drawable.icon_no_search_result)
    }

    override fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSelectModeChanged(selectMode: SelectMode) {
        adapter.notifyDataSetChanged()
    }

    fun restartSearch() {
        // Unlike searchMembers, this shows the progress bar over existing rows and always requests
        // page 1.
        if (!isListEmpty()) {
            progressSearch.setVisible()
        }
        this.groupId = (activity as? GroupMentionedActivity)?.getKeyword() ?: ""
        presenter.searchGroupMembers(targetId, groupId, 1, scopeProvider)
    }

    override fun appendPage(data: IApiPage<out Any>, currentPage: Int, refresh: Boolean) {
        if (!data.list.isNullOrEmpty()) {
            var changed = false
            // Page 1 replaces the list and puts the section label first. changed records whether
            // old rows existed; if they did, a full refresh is used instead of a range insert.
            if (currentPage == 1) {
                changed = items.isNotEmpty()
                items.clear()
                items.add("群聊内部成员")
            }

            items.addAll(data.list as List<Any>)
            if (changed) {
                adapter.notifyDataSetChanged()
            } else {
                // The new rows are the tail of items, and on page 1 they include the label. For
                // example, 11 rows plus 10 results gives an insert at 11 with a count of 10.
                val insertCount = if (currentPage == 1) data.list.size + 1 else data.list.size
                adapter.notifyItemRangeInserted(items.size - insertCount, insertCount)
            }
        } else {
            // A null or empty page list, on any page, goes to the empty view, which clears all
            // rows.
            showEmptyView()
        }
    }

    private fun searchMembers(page: Int) {
        // The inline bar is hidden here because pull-to-refresh or load-more already shows its own
        // progress.
        progressSearch.setGone()
        this.groupId = (activity as? GroupMentionedActivity)?.getKeyword() ?: ""
        presenter.searchGroupMembers(targetId, groupId, page, scopeProvider)
    }
}
