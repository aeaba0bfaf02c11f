/*
 * Lists a group's members page by page and, in delete mode, lets the user tick members and remove
 * them. Pages from the presenter reach onMembersLoaded and go to the base list screen. The item
 * binder's callback keeps selectedCount and each item's isSelected in step, and it shows or hides
 * the title bar's right button. Confirming the dialog sends the ticked members' user ids to the
 * presenter. A successful delete hands those members back to the caller through setResult, and
 * then the screen finishes.
 */
package com.quadato.igs.module.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPListActivity
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.sa.SaPageDuration
import cn.quadato.igs.sa.buildScreenProperties
import cn.quadato.igs.ui.extensions.dpToPx
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import cn.quadato.igs.ui.widget.CommonHintDialog
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.quadato.igs.module.group.data.GroupMember
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.ActivityImGroupMembersBinding
import dagger.android.AndroidInjection
import org.json.JSONException
import org.json.JSONObject

class GroupMembersActivity :
    BaseViewBindingMVPListActivity<ActivityImGroupMembersBinding, GroupMembersContract.View, GroupMemberPresenter>(),
    GroupMembersContract.View, ScreenAutoTracker {


    /**
     * Read from the launching intent in onCreate; a missing extra falls back to an empty id, so
     * the lateinit is always set.
     */
    private lateinit var groupId: String
    /**
     * Passed to GroupMemberListItemBinder and checked whenever the right title button is reset to
     * hidden.
     */
    private var isForDelete: Boolean = false

    override fun getRefreshView(): View = refreshLayout

    companion object {
        private const val SCREEN_URL = "消息.群聊.群成员"
        private const val TRACK_TITLE = "群成员"
        /**
         * The caller launched through start gets this code back with its result and reads
         * DELETED_GROUP_USER_EXTRA from it.
         */
        const val REQUEST_CODE = 0x123
        const val DELETED_GROUP_USER_EXTRA = "deleted_group_user"
        private const val GROUP_ID_EXTRA = "groupId"
        private const val IS_FOR_DELETE = "is_for_delete"

        /**
         * @Description: 入口方法
         * @Param: context: 启动环境 Context; groupId: 群组ID; isForDelete: 是否是删除群成员的页面
         */
        @JvmStatic
        fun start(context: Activity, groupId: String, isForDelete: Boolean = false) {
            val intent = Intent(context, GroupMembersActivity::class.java)
                .putExtra(GROUP_ID_EXTRA, groupId)
                .putExtra(IS_FOR_DELETE, isForDelete)
            // Launched for a result so that onMembersDeleted's setResult reaches the calling
            // activity.
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Built lazily on the first click, once the activity can serve as its context.
     */
    private val memberDeleteConfirmDialog: CommonHintDialog by lazy {
        CommonHintDialog(this, "取消", "确定", "确定删除所选群成员？")
    }

    override fun onMembersLoaded(members: ApiPage<GroupMember>, page: Int) {
        // Page 1 is a fresh load, so the running count restarts at zero and, in delete mode, the
        // confirm button is hidden again before the page is shown.
        if (page == 1) {
            selectedCount = 0
            if (isForDelete) {
                binding.titleBar.rightView?.setInvisible()
            }
        }
        showPage(members, page)
    }

    /**
     * Raised and lowered by the binder callback; for example, ticking two members and then
     * unticking one leaves 1.
     */
    private var selectedCount = 0
    /**
     * Filled just before the delete request and returned in onMembersDeleted; it is an ArrayList
     * because putParcelableArrayListExtra takes one.
     */
    private var selectedMembers: ArrayList<GroupMember> = arrayListOf()

    override fun initView() {
        initRefreshLayout(binding.refreshLayout)
        initRecyclerView(binding.recyclerView)
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.common_color_f8f8f8)
                .sizeResId(R.dimen.common_dp_1)
                .margin(dpToPx(5), 0)
                .showLastDivider()
                .build()
        )
        // In delete mode the confirm button stays hidden until at least one member is ticked.
        if (isForDelete) {
            binding.titleBar.rightView?.setInvisible()
        }
        binding.titleBar.rightView?.setOnClickListener {
            memberDeleteConfirmDialog.showConfirm(null) {
                val items: MutableList<Any> = items
                val selectedMemberItems: MutableList<Any> = mutableListOf()
                items.forEach {
                    // Only GroupMember items that have a user and are flagged selected are taken;
                    // any other item type in the list is skipped.
                    if (it is GroupMember && it.user != null && it.isSelected) {
                        selectedMemberItems.add(it)
                    }
                }
                // Cleared first so that a repeated confirm does not return members from an earlier
                // attempt.
                selectedMembers.clear()
                selectedMembers.addAll(selectedMemberItems.mapNotNull { if (it is GroupMember) it else null })
                val deleteUserIds = selectedMemberItems.map {
                    it as GroupMember
                    // Every entry already passed the user != null check above, so this assertion
                    // holds.
                    it.user!!.id
                }.toList()
                presenter.deleteMembers(groupId, deleteUserIds, scopeProvider)
            }
        }
    }

    /**
     * Measures how long the screen stays open: it starts in onCreate and ends in onDestroy.
     */
    private val pageDuration = SaPageDuration("SessionTime")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the extras are handled before super.onCreate, so the presenter, groupId
        // and isForDelete are set by the time the base activity runs its setup.
        AndroidInjection.inject(this)
        pageDuration.trackPageStart()
        groupId = intent?.getStringExtra(GROUP_ID_EXTRA) ?: ""
        isForDelete = intent?.getBooleanExtra(IS_FOR_DELETE, false) ?: false
        super.onCreate(savedInstanceState)
        // Requests the first page straight away.
        onRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        pageDuration.trackPageEnd()
    }

    override fun onLoadMore(page: Int) {
        // Fetches whatever page the base list asks for; onRefresh always asks for page 1.
        presenter.loadMemberPage(groupId, page, scopeProvider)
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return buildScreenProperties(SCREEN_URL, TRACK_TITLE)
    }

    override fun onMembersDeleted(deleted: Boolean) {
        //删除群成员回到上一个页面
        if (deleted) {
            val intent = Intent()
            intent.putParcelableArrayListExtra(DELETED_GROUP_USER_EXTRA, selectedMembers)
            // RESULT_OK together with the list lets the caller read which members were removed.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onRefresh() {
        presenter.loadMemberPage(groupId, 1, scopeProvider)
    }

    override fun registerMultiTypeBinders(adapter: MultiTypeAdapter) {
        // The binder receives the delete-mode flag and reports each tick change with the item's
        // position.
        adapter.register(GroupMember::class.java,
            GroupMemberListItemBinder(isForDelete){
                isSelected , position->
                /**
                 * 设置选中的人物
                 */
                if(isSelected){
                    selectedCount += 1
                } else {
                    selectedCount -= 1
                }
                // The flag is written back into the list item because the confirm handler finds
                // the selection by scanning the items.
                val groupUser = items[position] as? GroupMember
                groupUser?.isSelected = isSelected
                if(selectedCount > 0) {
                    binding.titleBar.rightView?.setVisible()
                }else{
                    binding.titleBar.rightView?.setInvisible()
                }
                binding.titleBar.setRightText("确定(${selectedCount})")
            }
        )
    }

    override fun getScreenUrl(): String {
        return SCREEN_URL
    }
}
