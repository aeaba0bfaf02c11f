/*
 * Starts a group chat. onCreate wires the title bar, hides two buttons and makes the member button
 * open the contact picker for up to MAX_MEMBERS people. onActivityResult turns the picked people
 * into a group name and an id list for the presenter. When the presenter reports the new group,
 * its conversation opens and this screen closes. ContactPicker keeps the picked users between the
 * pick and the result.
 */
package com.quadato.igs.module.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.contact.openChoose
import cn.quadato.igs.router.Router
import com.alibaba.android.arouter.facade.annotation.Route
import com.quadato.igs.module.conversation.ConversationActivity
import com.quadato.igs.module.group.data.GroupResult
import com.quadato.igs.module.igsim.databinding.ActivityGroupCreateBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Makes a group chat: the user picks the members from the contacts, and the new group's chat
 * opens. The group is named after its first members.
 */
@Route(path = "/igsim/group/create")
class GroupCreateActivity :
    BaseViewBindingMVPActivity<ActivityGroupCreateBinding, GroupCreateContract.View, GroupPresenter>(),
    GroupCreateContract.View {

    @Inject
    lateinit var me: UserMe

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so me and the other injected members are set
        // before anything reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding.titleBar.setTitle("发起群聊")
        binding.titleBar.leftView.setOnClickListener { finish() }
        // Department and meeting groups come from those modules, not from here.
        binding.imGroupBtnDeptgroup.visibility = View.GONE
        binding.imGroupBtnMeetinggroup.visibility = View.GONE
        binding.imGroupBtnChooseMember.setOnClickListener { chooseMembers() }
    }

    private fun chooseMembers() {
        // Clears any department filter left over from an earlier pick before the picker opens.
        ContactPicker.setDepartments(null)
        Router.openChoose(ContactPlayLoad(ShowType.ORG, SelectType.PEOPLE, MAX_MEMBERS, "IM选人"), this, REQUEST_CHOOSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CHOOSE || resultCode != Activity.RESULT_OK) return
        // Drops the current user by id, so picking only yourself counts as an empty choice.
        val users = ContactPicker.getMergeUser().filterNot { it.recordId == me.id }
        if (users.isEmpty()) {
            showMessage("请选择群成员")
            return
        }
        val names = (listOf(me.realName) + users.map { it.userName }).filter { it.isNotEmpty() }
        // Empty names are removed before counting. For example, the names me, Bob, Cy and Dee give
        // "me、Bob、Cy等", while two names give "me、Bob" with no suffix.
        val name = names.take(3).joinToString("、") + if (names.size > 3) "等" else ""
        // distinct keeps a user who was picked twice from being sent twice.
        presenter.createGroup(name, users.map { it.recordId }.distinct(), scopeProvider)
    }

    override fun onGroupCreated(group: GroupResult) {
        ConversationActivity.start(this, group.id)
        finish()
    }

    companion object {
        private const val REQUEST_CHOOSE = 1001
        private const val MAX_MEMBERS = 3000
    }
}
