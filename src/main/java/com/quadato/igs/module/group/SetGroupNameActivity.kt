/*
 * Fills the edit box with the group's current name. The done button sends a changed name to the
 * presenter. onNameModified then reloads the group and returns the name to the caller as
 * "groupName".
 */
package com.quadato.igs.module.group

import android.app.Activity
import android.os.Bundle
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.remote.ChatManager
import com.quadato.igs.module.igsim.databinding.GroupSetNameActivityBinding
import dagger.android.AndroidInjection

/**
 * Renames a group (the "groupInfo" extra). The IM client loads the group again once the server
 * took the name, so the screens that show it follow.
 */
class SetGroupNameActivity :
    BaseViewBindingMVPActivity<GroupSetNameActivityBinding, GroupNameModifyContract.View, GroupNameModifyPresenter>(),
    GroupNameModifyContract.View {

    private var groupInfo: GroupInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        groupInfo = intent.getParcelableExtra("groupInfo")
        val group = groupInfo
        // With no group in the intent, the screen closes before any view is wired.
        if (group == null) {
            finish()
            return
        }
        binding.titleBar.setTitle("群聊名称")
        binding.titleBar.setRightTitle("完成")
        binding.titleBar.leftView.setOnClickListener { finish() }
        binding.edtGroupName.setText(group.name)
        binding.btnClean.setOnClickListener { binding.edtGroupName.setText("") }
        binding.titleBar.rightView.setOnClickListener {
            // The text is trimmed, so "  Team  " is sent as "Team", and a blank entry shows the
            // empty-name message.
            val name = binding.edtGroupName.text?.toString()?.trim().orEmpty()
            when {
                name.isEmpty() -> showMessage("群名称不能为空")
                // An unchanged name closes the screen with no request and no result.
                name == group.name -> finish()
                else -> presenter.modifyName(group.target, name, scopeProvider)
            }
        }
    }

    override fun onNameModified(success: Boolean, name: String) {
        // A failed rename keeps the screen open for another try.
        if (!success) return
        groupInfo?.let { ChatManager.Instance().getGroupInfo(it.target, true) }
        // The result is the starting intent with "groupName" added, so the "groupInfo" extra goes
        // back as well.
        setResult(Activity.RESULT_OK, intent.putExtra("groupName", name))
        finish()
    }
}
