/*
 * Shows one tab of a group message's read status, either the members who read it or those who did
 * not, depending on kind. Loading always goes through the host GroupMsgReadStatusActivity, which
 * hands back a map. The fragment then asks the presenter either for the readers or for the
 * read/unread grouping, and results arrive through onReadersLoaded or onReadStatusGrouped. Those
 * callbacks replace the shared items list, push the count to the activity and show the empty view
 * when nothing is left.
 */
package com.quadato.igs.module.group.readstatus

import android.content.Context
import android.os.Bundle
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListFragment
import cn.quadato.igs.ui.databinding.CommonPullRefreshRecyclerviewLayoutBinding
import cn.quadato.igs.ui.extensions.fragmentArgument
import com.drakeet.multitype.MultiTypeAdapter
import com.quadato.igs.module.group.GroupMsgReadContract
import com.quadato.igs.module.group.data.GroupSimpleUser
import dagger.android.support.AndroidSupportInjection

/**
 * 单个群成员已读，未读界面
 *
 * */
class GroupMsgReadStatusFragment : BaseViewBindingMVPListFragment<CommonPullRefreshRecyclerviewLayoutBinding, GroupMsgReadContract.View, GroupMsgReadStatusPresenter>(),
        GroupMsgReadContract.View {
    override fun onRefresh() {
        loadReadStatus()
    }

    override fun onRetry() {
        loadReadStatus()
    }


    /**
     * Tab selector passed in through create and compared with GroupMsgReadStatusActivity.TAB_READ;
     * any other value is treated as the unread tab.
     */
    private var kind: Int by fragmentArgument()

    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        adapter.register(GroupSimpleUser::class.java, GroupMsgReadMemberItemBinder())
    }

    override fun initViews() {
        recyclerView = binding.recyclerView
        refreshLayout = binding.refreshLayout
        refreshLayout.setEnableLoadMore(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadReadStatus()
    }


    /**
     * Does nothing if the fragment is not hosted by GroupMsgReadStatusActivity, since the data
     * comes from that activity.
     */
    private fun loadReadStatus() {
        val activity = activity as? GroupMsgReadStatusActivity
        activity?.run {
            loadReadStatus { map ->
                if (map != null) {
                    if (kind == GroupMsgReadStatusActivity.TAB_READ) {
                        //已读
                        if (map.keys.toList().isEmpty()) {
                            // With no readers the presenter is skipped and an empty list is shown
                            // directly, so the read count becomes 0 and the empty view appears.
                            onReadersLoaded(arrayListOf())
                        } else {
                            presenter.loadReaders(map.keys.toList(), map, this@GroupMsgReadStatusFragment.scopeProvider)
                        }
                    } else {
                        //未读
                        presenter.loadReadOrNotStatus(this.conversation!!.target, map, this@GroupMsgReadStatusFragment.scopeProvider);
                    }
                } else {
                    // A null map means there is nothing to show, so only the refresh spinner is
                    // stopped and the current items stay as they were.
                    refreshLayout.finishRefresh();
                }
            }


        }

    }

    companion object {

        /**
         * 创建单个群成员已读，未读界面
         *
         * */
        @JvmStatic
        fun create(kind: Int): GroupMsgReadStatusFragment {
            val fragment = GroupMsgReadStatusFragment()
            fragment.kind = kind
            return fragment
        }

    }

    override fun isLazyLoadEnabled(): Boolean {
        return true
    }


    override fun onReadStatusGrouped(readOrNotStatusMap: Map<Boolean, List<GroupSimpleUser>>) {
        showContent()
        val activity = activity as? GroupMsgReadStatusActivity
        activity?.run {
            // Only the false bucket, the unread members, is shown; a missing key gives an empty
            // list and an unread count of 0.
            val list = readOrNotStatusMap[false].orEmpty()
            //setUnreadCount
            setUnreadCount(list.size)
            items.clear()
            items.addAll(list)
            recyclerView.adapter?.notifyDataSetChanged()
            if (items.isEmpty()) {
                showEmptyView()
            }
        }
    }

    override fun onReadersLoaded(readList: List<GroupSimpleUser>) {
        showContent()
        val activity = activity as? GroupMsgReadStatusActivity
        activity?.run {
            //setReadCount
            setReadCount(readList.size)
            items.clear()
            if (readList.isNotEmpty()) {
                // Readers are shown in readTime order; the unread list keeps the order the
                // presenter gives.
                val sortedList = readList.sortedWith(Comparator { o1, o2 ->
                    return@Comparator compareValues(o1.readTime, o2.readTime)
                })
                items.addAll(sortedList)
            }

            recyclerView.adapter?.notifyDataSetChanged()
            if (items.isEmpty()) {
                showEmptyView()
            }
        }
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are ready before the base
        // fragment's attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
