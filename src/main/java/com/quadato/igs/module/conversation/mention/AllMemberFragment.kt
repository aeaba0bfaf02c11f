/*
 * Shows a paged list of a group's members, loaded through MentionedPresenter by targetId, for
 * picking who to mention, and returns the picks to the host activity as its result. The select
 * mode and the selected users live in GroupMentionedActivity, and with any other host the mode
 * reads as NONE. The list holds an optional all-members entry (single mode only), a section label
 * string, then the members. When onHiddenChanged finds the mode changed, onSelectModeChanged adds
 * or removes that entry.
 */
package com.quadato.igs.module.conversation.mention

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.IApiPage
import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding
import cn.quadato.igs.ui.extensions.fragmentArgument
import com.drakeet.multitype.MultiTypeAdapter
import com.quadato.igs.module.conversation.mention.viewbinder.MentionedSectionLabelItemBinder
import com.quadato.igs.module.conversation.mention.viewbinder.MentionedSelectedContactViewBinder
import com.quadato.igs.module.group.data.SimpleUserInfo
import com.quadato.igs.module.group.data.toUserInfo
import dagger.android.support.AndroidSupportInjection

class AllMemberFragment :
    BaseViewBindingMVPListFragment<CommonPullRefreshRecyclerviewLayoutBinding, IMMentionContract.View, MentionedPresenter>(),
    IMMentionContract.View,
    IMentionSelectedActor {
    private var targetId: String by fragmentArgument()

    /**
     * Created on each first-page load, and onSelectModeChanged checks isInitialized before
     * re-adding it.
     */
    private lateinit var atAllUser: SimpleUserInfo
    /**
     * Mode remembered when the fragment is hidden and compared when it is shown again.
     */
    private var lastSelectMode = SelectMode.SINGLE

    override fun refreshList() {
        adapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        loadPage(1)
    }

    override fun appendPage(data: IApiPage<out Any>, page: Int, isRefresh: Boolean) {
        val selectMode  = (activity as? GroupMentionedActivity)?.getCurrentSelectMode()
        val servicedList = data.list as List<SimpleUserInfo>
        val insertStart = items.size
        var atItemAdded = false
        // A first page replaces the list, and a non-empty list before means rows were removed, so
        // only a full notify is correct then.
        if (page == 1) {
            atItemAdded = items.isNotEmpty()
            items.clear()
            // Example: a total of 10 gives 9, a total of 2 gives 2 and a total of 1 gives 1.
            var memberCount =
                    if (data.total > 2) data.total - 1 else data.total
            atAllUser = SimpleUserInfo.createAllEntry(memberCount)
            // selectMode is null when the host is not GroupMentionedActivity, so no all-members
            // entry is added then.
            if (selectMode == SelectMode.SINGLE) {
                items.add(atAllUser)
            }
            items.add("全部成员")
        }

        items.addAll(servicedList)
        if (atItemAdded) {
            adapter.notifyDataSetChanged()
        } else {
            // Example: 3 rows before, 20 loaded, so the range starts at 3 with a count
            // of 20.
            adapter.notifyItemRangeInserted(insertStart, items.size - insertStart)
        }
    }

    override fun showMembers(members: ApiPage<SimpleUserInfo>, page: Int) {
        onPagedData(members, page)
    }

    override fun initViews() {
        initRecyclerView(binding.recyclerView)
        initRefreshLayout(binding.refreshLayout)
    }

    private fun loadPage(page: Int) {
        presenter.loadPage(targetId, page, scopeProvider)
    }

    override fun getSelectMode(): SelectMode {
        return (activity as? GroupMentionedActivity)?.getCurrentSelectMode() ?: SelectMode.NONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            //显示时处理
            if (getSelectMode() != lastSelectMode) {
                onSelectModeChanged(getSelectMode())
            }
        } else {
            lastSelectMode = getSelectMode()
        }
    }

    override fun onLoadMore(page: Int) {
        loadPage(page)
    }

    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        adapter.register(
            String::class.java,
            MentionedSectionLabelItemBinder()
        )
        var mentionedUsers  =
                (activity as? GroupMentionedActivity)?.getSelectedUsers()
        // The selected list is read once when the binders are registered and is shared with the
        // contact binder.
        adapter.register(
            SimpleUserInfo::class.java,
            MentionedSelectedContactViewBinder(
                this,
                mentionedUsers
            ) { _, item ->
                val selfSelectMode = getSelectMode()
                // Single mode selects the tapped member and returns at once, while other modes
                // pass the item's current isSelected flag to the activity.
                if (selfSelectMode == SelectMode.SINGLE) {
                    (activity as? GroupMentionedActivity)?.
                    selectUser(item, true)
                    finishWithResult()
                } else {
                    (activity as? GroupMentionedActivity)?.selectUser(
                        item,
                        item.isSelected
                    )
                }
            }
        )
    }

    /**
     * 选中结束点击完成
     */
    override fun finishWithResult() {
        val selectedUsers =
                (activity as? GroupMentionedActivity)?.
                getSelectedUsers()
        var mentionAll = false
        // The filter lambda runs for every selected entry in order, so mentionAll ends as the
        // isAllUsers flag of the last one, and only entries with a non-empty imId become UserInfo.
        val mentionUsers = selectedUsers?.filter {
            mentionAll = it.isAllUsers
            it.imId.isNotEmpty()
        }?.map {
            it.toUserInfo()
        }

        val resultIntent = android.content.Intent()
        resultIntent.putExtra("mentionAll", mentionAll)
        // With no GroupMentionedActivity host, only mentionAll, set to false, is put in the
        // result.
        if (mentionUsers != null) {
            resultIntent.putParcelableArrayListExtra(
                "mentionUsers",
                ArrayList(mentionUsers)
            )
        }
        activity?.setResult(Activity.RESULT_OK, resultIntent)
        activity?.finish()
    }

    override fun onSelectModeChanged(selectMode: SelectMode) {
        //全员成员还在时、切换状态模式后也需要同步更新模式
        adapter.notifyDataSetChanged()
        val firstItem  = items.firstOrNull()
        var allMemberExisted =
                (firstItem is SimpleUserInfo && firstItem.isAllUsers)
        if (selectMode == SelectMode.MULTI) {
            //当前列表处于第一位的是人员列表、需要去除全体成员item
            if (allMemberExisted) {
                items.removeAt(0)
                adapter.notifyItemRemoved(0)
            }
        } else if (selectMode == SelectMode.SINGLE) {
            // Nothing is re-added before the first page has built atAllUser.
            if (!allMemberExisted && ::atAllUser.isInitialized) {
                //当前列表处于第一位的是人员列表、需要补充全体成员item在第一位
                items.add(0, atAllUser)
                adapter.notifyItemInserted(0)
                //重置到首位，用于显示全员成员
                val firstVisibleItemPosition =
                        (recyclerView.layoutManager as? LinearLayoutManager)
                                ?.findFirstVisibleItemPosition()
                // Scrolls back only when the list was already at the top, so the row inserted at 0
                // comes into view.
                if (firstVisibleItemPosition == 0) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.
                    scrollToPosition(0)
                }
            }
        }

    }

    fun isAutoRefreshEnabled(): Boolean {
        return false
    }

    /** The members load on the first resume (nothing else starts the first page). */
    override fun isLazyLoadEnabled(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun updateUser(rUser: SimpleUserInfo) {
        // indexOf matches by equals, so an item not in the list is ignored, and the false payload
        // reaches the binder through notifyItemChanged.
        var index = items.indexOf(rUser)
        if (index != -1) {
            items[index] = rUser
            adapter.notifyItemChanged(index, false)
        }
    }

    companion object {
        @JvmStatic
        fun create(targetId: String): AllMemberFragment {
            val fragment = AllMemberFragment()
            fragment.targetId = targetId
            return fragment
        }
    }

}
