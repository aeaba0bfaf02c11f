/*
 * Runs a group chat settings screen as a view-binding MVP fragment: a presenter fetches the group
 * detail, and its callbacks fill the name, member count, notice, save switch and a member head
 * grid. The grid list ends with one "+" placeholder cell, or a "+" and a "-" cell when the current
 * user is the group owner. Member adds and removals, notice edits and dismiss or quit results come
 * back through activity results and presenter callbacks, which update the same shared lists and
 * counters. The mute and pin switches go straight to view models. The save switch goes through the
 * presenter and is locked until its result arrives.
 */
package com.quadato.igs.module.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPFragment
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.ContactDepartment
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.contact.data.toContactDepartmentList
import cn.quadato.igs.module.contact.openChoose
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.fragmentArgument
import cn.quadato.igs.ui.extensions.setVisibleIf
import cn.quadato.igs.ui.widget.CommonHintDialog
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.GroupInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quadato.igs.module.IGSIMConfig.IMChatSA
import com.quadato.igs.module.WfcUIKit
import com.quadato.igs.module.conversation.ConversationViewModel
import com.quadato.igs.module.conversation.GroupMemberHeadItemBinder
import com.quadato.igs.module.conversation.file.FileRecordActivity
import com.quadato.igs.module.conversationlist.ConversationListViewModel
import com.quadato.igs.module.conversationlist.ConversationListViewModelFactory
import com.quadato.igs.module.group.data.GroupDetail
import com.quadato.igs.module.group.data.GroupMember
import com.quadato.igs.module.group.search.SearchMessageActivity
import com.quadato.igs.module.igsim.databinding.ActivityImGroupSettingBinding
import com.quadato.igs.module.user.UserViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.jetbrains.anko.startActivityForResult

class GroupConversationInfoFragment : BaseViewBindingMVPFragment<ActivityImGroupSettingBinding, GroupDetailContract.View, GroupDetailPresenter>(), GroupDetailContract.View {
    /**
     * Set only by newInstance through the fragmentArgument delegate; every group action uses its
     * conversation target as the group id.
     */
    private var conversationInfo: ConversationInfo by fragmentArgument()
    private lateinit var conversationViewModel: ConversationViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var groupViewModel: GroupViewModel

    /**
     * Loaded in initViews and used by updateGroupName as the match key, so the group-info observer
     * must not fire before initViews assigns it.
     */
    private var groupInfo: GroupInfo? = null
    private var groupDetail: GroupDetail? = null
    private var adminMember: GroupMember? = null
    /**
     * Rebuilt on each launchContactPicker call from the current member list and handed to
     * ContactPicker.
     */
    private var contactDepartments: MutableList<ContactDepartment>? = null
    /**
     * Starts from the server count in the detail and is then adjusted by the size of each added or
     * removed batch, so it can differ from groupMembers.size when only part of the members is
     * loaded.
     */
    private var memberCount = 0
    /**
     * Derived from the latest server detail by comparing its adminUser with me.id; it decides
     * dismiss versus quit and whether the "-" cell exists.
     */
    private var isOwner = false
    @Inject
    lateinit var me: UserMe

    /**
     * The adapter is built over this same list, so every change to it must be followed by
     * notifyDataSetChanged. Member heads come first and the placeholder cells are always at the
     * end.
     */
    private val displayedMembers = mutableListOf<GroupMember>()
    private val memberAdapter = MultiTypeAdapter(displayedMembers)
    /**
     * Full member list as known locally; displayedMembers holds at most its first few entries.
     */
    private val groupMembers = mutableListOf<GroupMember>()
    /**
     * Number of trailing placeholder cells in displayedMembers. onGroupMemberChanged uses it to
     * cut off only the head entries, so it must match what onGroupDetailLoaded appended: 1 for
     * members, 2 for the owner.
     */
    private var placeholderCount = 1

    private val groupDismissDialog by lazy {
        CommonHintDialog(requireContext(), "取消", "解散", "解散后，所有群成员也将失去与本群的联系，图片及文件同步被删除")
    }

    private val groupQuitDialog by lazy {
        CommonHintDialog(requireContext(), "取消", "确定", "退出后仅通知群主，以后将不再接收本群消息")
    }

    private val groupLeaveHintDialog: CommonHintDialog by lazy {
        CommonHintDialog(requireContext(), null, "确定", "你已经不在该群聊")
    }

    companion object {
        const val EXTRA_CONVERSATION_GROUP_ID = "conversation_group_id"
        const val REQUEST_CODE_MISC = 123
        const val REQUEST_CODE_GROUP_NAME = 120
        const val REQUEST_CODE_GROUP_NOTICE = 121
        private const val GRID_SPAN_COUNT = 6
        /**
         * Total grid cells, heads plus placeholders, which is three rows of GRID_SPAN_COUNT.
         */
        private const val MAX_VISIBLE_MEMBERS = 18
        const val EXTRA_LEAVE_GROUP = "leave_group"
        private const val TITLE = "群设置"
        private const val TRACK_PAGE_NAME = "消息.群聊.群设置"

        @JvmStatic
        fun newInstance(conversationInfo: ConversationInfo): GroupConversationInfoFragment {
            // Builds the fragment with the conversation stored as an argument.
            return GroupConversationInfoFragment().apply {
                this.conversationInfo = conversationInfo
            }
        }
    }

    /**
     * 设置为静默模式
     */
    @SensorsDataInstrumented
    private fun onSilentSwitchChanged(button: CompoundButton?, isChecked: Boolean) {
        updateSilentStatus(isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }

    /**
     * 置顶会话
     */
    @SensorsDataInstrumented
    private fun onTopSwitchChanged(button: CompoundButton?, isChecked: Boolean) {
        updateTopStatus(isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }

    /**
     * Listeners for these views are bound only in onGroupDetailLoaded, so none of these branches
     * runs before a detail has arrived.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
            when (view) {
                binding!!.layoutGroupName -> {
                    groupDetail?.let {
                        openGroupNameEditor()
                        //IM群聊_群设置_设置群名称
                        IMChatSA.sendGroupName(it.groupType, it.id)
                    }

                }

                binding!!.layoutGroupMembers -> {
                    groupDetail?.let {
                        GroupMembersActivity.start(requireActivity(), it.id)
                    }

                }
                // The analytics event is sent when the button is tapped, but dismissing or
                // quitting happens only after the dialog is confirmed. The matching presenter
                // result then finishes the activity.
                binding!!.tvGroupAction -> {
                    if (isOwner) {
                        groupDetail?.let {
                            //IM群聊_群设置_解散按钮
                            IMChatSA.sendDissolveGroup(it.groupType, it.id)
                        }
                        groupDismissDialog.showConfirm(null) {
                            presenter.dismissGroup(conversationInfo.conversation.target, scopeProvider)
                        }
                    } else {
                        groupDetail?.let {
                            //IM群聊_群设置_退出按钮
                            IMChatSA.sendQuitGroup(it.groupType, it.id)
                        }
                        groupQuitDialog.showConfirm(null) {
                            presenter.quitGroup(conversationInfo.conversation.target, scopeProvider)
                        }
                    }
                }

                // Reuses the members row handler instead of opening the list a second way.
                binding!!.tvMoreMembers -> binding.layoutGroupMembers.performClick()
                binding!!.layoutGroupMessage -> openSearchMessage()
                binding!!.layoutGroupFile -> openFileRecord()
                binding!!.layoutGroupPublish -> openGroupNotice()
            }
    }

    override fun getContentView(): View {
        return binding.svContent
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001 is the request code launchContactPicker passes to Router.openChoose. The picked
        // users are read from ContactPicker rather than from the intent, and the current user is
        // dropped so they are not re-added.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            val selectedObjects = ContactPicker.getMergeUser()
            if (selectedObjects.isNullOrEmpty()) return

            val target = conversationInfo.conversation.target
            val userIds = selectedObjects.map { it.recordId }
                .filterNot { it == me.id }
                .toList()

            // On success the presenter is expected to report the added members through
            // onGroupMemberChanged.
            presenter.addGroupMembers(target, userIds, scopeProvider)
        } else if (requestCode == GroupMembersActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Handle activity result
            val deletedUsers = data?.getParcelableArrayListExtra<GroupMember>(GroupMembersActivity.DELETED_GROUP_USER_EXTRA) ?: arrayListOf()
            // Removals made in the members screen are applied locally without reloading the
            // detail.
            onGroupMemberChanged(false, deletedUsers)
        } else if (requestCode == REQUEST_CODE_GROUP_NOTICE && resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty notice, which hides the notice text view.
            val notice = data?.getStringExtra("publicNotice").orEmpty()
            (groupDetail as? GroupDetail)?.publicNotice = notice
            binding.tvGroupPublishContent.setVisibleIf(notice.isNotEmpty())
            binding.tvGroupPublishContent.setText(notice)
        }
    }

    override fun onGroupDismissedResult(success: Boolean) {
        // Finishing with RESULT_OK lets the hosting caller react to the group being gone.
        if (success) finishWithResult()
    }

    override fun isGroupDetailMissing(): Boolean = groupDetail == null

    override fun onInvalidGroupError(message: String?) {
        // Any message from the presenter replaces the default text. The activity closes only after
        // the hint is acknowledged.
        groupLeaveHintDialog.showHint(message ?: "你已经不再该群组") {
            finishWithResult()
        }
    }

    /**
     * Removal matches members by user id, so passing the same member twice removes it once but
     * still lowers memberCount by two. Example: owner with 20 known members removes 3, leaving 17;
     * the cap is 18 - 2 = 16 heads, so 16 are shown and the "more" row stays visible because 17 >
     * 16.
     */
    override fun onGroupMemberChanged(isAdd: Boolean, updateMembers: List<GroupMember>) {
        val previousMembers = ArrayList<GroupMember>()
        if (isAdd) {
            groupMembers += updateMembers
            memberCount += updateMembers.size
        } else {
            groupMembers.removeAll { member -> updateMembers.any { it.user?.id == member.user?.id } }
            memberCount -= updateMembers.size
        }

        previousMembers.addAll(groupMembers)
        binding.tvGroupMemberValue.text = "$memberCount" + "人"

        // 因为有“+”和“-”占位符
        val maxMembersToShow = MAX_VISIBLE_MEMBERS - placeholderCount
        val memberDisplayList = if (previousMembers.size > maxMembersToShow) {
            previousMembers.subList(0, maxMembersToShow)
        } else {
            previousMembers
        }

        // 先清空原有群成员，再添加新的群成员
        val headSize = this.displayedMembers.size - placeholderCount
        this.displayedMembers.subList(0, headSize).clear()
        this.displayedMembers.addAll(0, memberDisplayList)
        memberAdapter.notifyDataSetChanged()

        binding.layoutMoreMembers.setVisibleIf(groupMembers.size > memberDisplayList.size)
    }

    override fun onGroupDetailLoaded(groupDetail: GroupDetail) {
        showContent()

        // The listener is removed before setting isChecked so the programmatic change does not
        // call updateSavedState. It is re-attached at the end of this method.
        binding.switchGroupSave.setOnCheckedChangeListener(null)
        binding.switchGroupSave.isChecked = groupDetail.myConv
        this.groupDetail = groupDetail

        // 群设置数据模型
        groupMembers.clear()
        groupMembers.addAll(groupDetail.members)
        // The first admin member supplies the avatar and name shown on the notice screen.
        adminMember = groupMembers.firstOrNull { it.isAdmin }
        memberCount = groupDetail.memberCount
        // 群名称
        binding.tvGroupNameValue.text = groupDetail.name
        // 群成员数量
        binding.tvGroupMemberValue.text = "$memberCount" + "人"
        // 群公告
        binding.tvGroupPublishContent.setVisibleIf(groupDetail.publicNotice.isNotEmpty())
        binding.tvGroupPublishContent.text = groupDetail.publicNotice
        // 群成员列表
        displayedMembers.clear()
        // 通过最新从服务器拉取的群消息来判断自己是否是群主
        this.isOwner = groupDetail.adminUser == me.id
        // The cap depends on how many placeholder cells follow: 16 heads when two placeholders are
        // added, 17 when only "+" is added. isOwner is set from this detail before the cap is
        // chosen.
        val displayMembers = if (isOwner && groupDetail.members.size > MAX_VISIBLE_MEMBERS - 2) {
            groupDetail.members.subList(0, MAX_VISIBLE_MEMBERS - 2)
        } else if (!isOwner && groupDetail.members.size > MAX_VISIBLE_MEMBERS - 1) {
            groupDetail.members.subList(0, MAX_VISIBLE_MEMBERS - 1)
        } else {
            groupDetail.members
        }
        // Example: a non-owner in a 25-member group gets 17 heads plus "+", filling 18 cells; an
        // owner gets 16 heads plus "+" and "-".
        displayedMembers.addAll(displayMembers)
        // 添加“+”占位符
        displayedMembers.add(GroupMember(isActionPlaceHolder = true, placeHolderName = GroupMemberHeadItemBinder.PLACEHOLDER_ADD))

        // 群主将支持解散群聊的功能，群成员只支持退出群聊
        if (isOwner) {
            binding.tvGroupAction.text = "解散群聊"
            displayedMembers.add(GroupMember(isActionPlaceHolder = true, placeHolderName = GroupMemberHeadItemBinder.PLACEHOLDER_DEL))
            placeholderCount = 2
        } else {
            binding.tvGroupAction.text = "退出群聊"
            // 只加一个“+”占位符
            placeholderCount = 1
        }

        memberAdapter.notifyDataSetChanged()
        // Compares the server member count, not the local list, with the number of heads shown, so
        // the "more" row appears even when the detail holds fewer members than the group has.
        binding.layoutMoreMembers.setVisibleIf(groupDetail.memberCount > displayMembers.size)

        val allViews = arrayOf(
            binding.layoutGroupName,
            binding.tvGroupAction,
            binding.layoutGroupMembers,
            binding.tvMoreMembers,
            binding.layoutGroupMessage,
            binding.layoutGroupFile,
            binding.layoutGroupPublish
        )
        // Binding happens on every load, so reloading the detail re-binds the same listeners.
        bindClickListeners(*allViews)
        // 是否设置保存群
        binding.switchGroupSave.setOnCheckedChangeListener(saveSwitchListener)
    }

    override fun loadGroupDetail() {
        // Gives the presenter a way to request a refresh; the result arrives in
        // onGroupDetailLoaded.
        presenter.fetchGroupDetail(conversationInfo.conversation.target, scopeProvider)
    }

    override fun onSaveStatusChanged(isSuccess: Boolean, flag: String) {
        // The flag is the "1"/"0" string produced by updateSavedState.
        val isSave = flag == "1"
        // 取消事件监听，防止死循环，影响正常标记
        binding.switchGroupSave.setOnCheckedChangeListener(null)
        if (isSuccess) {
            groupDetail!!.run {
                if (isSave) IMChatSA.sendSaveToContactsOpen(id, groupType)
                else IMChatSA.sendSaveToContactsClose(id, groupType)
            }
            showMessage(if (isSave) "已保存至通讯录" else "已从通讯录移除")
            binding.switchGroupSave.isChecked = isSave
        } else {
            // 当保存失败，滑动该按钮切换为滑动前的状态
            binding.switchGroupSave.isChecked = !isSave
        }
        // 设置按钮可点击
        binding.switchGroupSave.isClickable = true
        // 开启事件监听
        binding.switchGroupSave.setOnCheckedChangeListener(saveSwitchListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Both switches get their initial values before their listeners are attached, so loading the
     * state does not send mute or pin updates.
     */
    override fun initViews() {
        binding.rvGroupMember.layoutManager = GridLayoutManager(requireContext(), GRID_SPAN_COUNT)
        memberAdapter.register(
            GroupMember::class.java,
            GroupMemberHeadItemBinder { isAdd ->
                if (isAdd) { // 添加群成员
                    launchContactPicker()
                    //IM群聊_群设置_添加群成员按钮
                    groupDetail?.let {
                        IMChatSA.sendAddGroupMember(it.groupType, it.id)
                    }
                } else { // 移除群成员
                    groupDetail?.let {
                        GroupMembersActivity.start(
                            requireActivity(),
                            conversationInfo.conversation.target,
                            true
                        )
                        //IM群聊_群设置_删除群成员按钮
                        IMChatSA.sendDelGroupMember(it.groupType, it.id)
                    }

                }
            }
        )
        binding.rvGroupMember.adapter = memberAdapter

        // 初始化数据和视图
        conversationViewModel = WfcUIKit.getAppScopeViewModel(ConversationViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        groupViewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        binding.switchGroupMute.isChecked = conversationInfo.isSilent
        binding.switchGroupTop.isChecked = conversationInfo.isTop
        // Cached locally for the name editor and for matching group-info updates.
        groupInfo = groupViewModel.findGroupInfo(conversationInfo.conversation.target, true)

        // Starts the first detail load; the grid, action button and click listeners appear only
        // when onGroupDetailLoaded runs.
        presenter.fetchGroupDetail(conversationInfo.conversation.target, scopeProvider)

        observeGroupInfos()
        binding.switchGroupMute.setOnCheckedChangeListener { button, isChecked ->
            onSilentSwitchChanged(button, isChecked)
        }
        binding.switchGroupTop.setOnCheckedChangeListener { button, isChecked ->
            onTopSwitchChanged(button, isChecked)
        }
    }

    /**
     * 打开添加或者删除群成员页面
     */
    private fun launchContactPicker() {
        // Does nothing until the detail is loaded. Members with no user or an empty id are skipped
        // when building the preselected departments.
        groupDetail?.let {
            contactDepartments = mutableListOf()

            for (item in groupMembers) {
                item.user?.let { user ->
                    if (user.id.isNotEmpty()) {
                        contactDepartments?.addAll(user.toContactDepartmentList(true))
                    }
                }
            }

            // The group type "3" selects ShowType.ME, and every other type selects ShowType.ORG.
            val showType = if (it.groupType == "3") ShowType.ME else ShowType.ORG
            // Departments must be set on ContactPicker before the chooser opens so the current
            // members are marked.
            ContactPicker.setDepartments(contactDepartments)

            val contactPlayLoad = ContactPlayLoad(
                showType,
                SelectType.PEOPLE,
                3000,
                "IM选人"
            )

            Router.openChoose(contactPlayLoad, requireActivity(), 1001)
        }
    }

    private fun observeGroupInfos() {
        // Updates to the group name, such as those after SetGroupNameActivity, reach the screen
        // through this observer and not through onActivityResult.
        groupViewModel.groupInfoList.observe(this) { groupInfos: List<GroupInfo> ->
            updateGroupName(groupInfos)
        }
    }

    private fun updateGroupName(groupInfos: List<GroupInfo>) {
        for (groupInfo in groupInfos) {
            // Only the first entry whose target matches is applied, and the loop then stops.
            if (groupInfo.target == this.groupInfo!!.target) {
                binding.tvGroupNameValue.text = groupInfo.name
                // 修改群名称后更新本地的缓存
                this.groupInfo?.name = groupInfo.name
                break
            }
        }
    }

    private fun openSearchMessage() {
        val intent = Intent(activity, SearchMessageActivity::class.java)
        intent.putExtra("conversation", this.conversationInfo.conversation)
        startActivity(intent)
    }

    private fun openFileRecord() {
        val intent = Intent(activity, FileRecordActivity::class.java)
        intent.putExtra("conversation", this.conversationInfo.conversation)
        startActivity(intent)
    }

    private fun openGroupNotice() {
        val intent = Intent(activity, SetGroupNoticeActivity::class.java)
        intent.putExtra("groupId", groupDetail?.id)
        intent.putExtra("publicNotice", groupDetail?.publicNotice)
        intent.putExtra("noticeTime", groupDetail?.noticeTime)
        intent.putExtra("isAdmin", isOwner)
        intent.putExtra("avatar", adminMember?.user?.avatarOrEmpty)
        intent.putExtra("name", adminMember?.user?.realNameOrEmpty)
        // The notice screen returns the edited text under "publicNotice", which onActivityResult
        // applies for REQUEST_CODE_GROUP_NOTICE.
        startActivityForResult(intent, REQUEST_CODE_GROUP_NOTICE)
    }

    private fun updateSilentStatus(isSilent: Boolean) {
        conversationViewModel.setConversationSilent(conversationInfo.conversation, isSilent)
    }

    private fun updateTopStatus(isTop: Boolean) {
        // The ViewModelProvider scoped to this fragment returns the instance it already holds
        // after the first call, so the factory here only takes effect on first creation.
        val factory = ConversationListViewModelFactory(
            listOf(
                Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel
            ), listOf(0)
        )
        ViewModelProvider(this, factory).get(ConversationListViewModel::class.java)
            .setConversationTop(conversationInfo, isTop)
    }

    private fun updateSavedState(isSaved: Boolean) {
        // The switch stays unclickable until onSaveStatusChanged turns it back on, which blocks a
        // second request while one is still pending.
        binding.switchGroupSave.isClickable = false
        presenter.setGroupSaved(
            conversationInfo.conversation.target,
            if (isSaved) "1" else "0",
            scopeProvider
        )
    }

    private fun openGroupNameEditor() {
        // Started from the activity, so the REQUEST_CODE_GROUP_NAME result goes to the activity
        // and not to this fragment's onActivityResult.
        requireActivity().startActivityForResult<SetGroupNameActivity>(
            REQUEST_CODE_GROUP_NAME,
            "groupInfo" to groupInfo
        )
    }

    private fun finishWithResult() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onGroupQuitResult(success: Boolean) {
        if (success){
            finishWithResult()
        }
    }

    /**
     * Kept as one instance so it can be detached and re-attached around programmatic isChecked
     * changes.
     */
    private val saveSwitchListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        onSaveSwitchChanged(button, isChecked)
    }

    @SensorsDataInstrumented
    private fun onSaveSwitchChanged(button: CompoundButton?, isChecked: Boolean) {
        updateSavedState(isChecked)
        SensorsDataAutoTrackHelper.trackViewOnClick(button)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before me is read in onGroupDetailLoaded or
        // onActivityResult.
        ARouter.getInstance().inject(this)
        AndroidSupportInjection.inject(this)

    }


}
