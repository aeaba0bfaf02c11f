/*
 * Reads the group id, the owner flag and the current notice from the intent. The edit box and save
 * button are enabled only for the owner. Saving sends the trimmed text to the presenter, and a
 * success closes the screen with the new notice.
 */
package com.quadato.igs.module.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingMVPActivity
import com.quadato.igs.module.igsim.R
import com.quadato.igs.module.igsim.databinding.GroupSetAnnouncementActivityBinding
import dagger.android.AndroidInjection

/**
 * The notice of a group. Its owner ("isAdmin") edits it; the others read it. The new notice goes
 * back as "publicNotice".
 */
class SetGroupNoticeActivity :
    BaseViewBindingMVPActivity<GroupSetAnnouncementActivityBinding, GroupNoticeModifyContract.View, GroupNoticeModifyPresenter>(),
    GroupNoticeModifyContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // A missing id becomes an empty string and is passed on as it is.
        val groupId = intent.getStringExtra("groupId").orEmpty()
        val isAdmin = intent.getBooleanExtra("isAdmin", false)
        title = "群公告"
        binding.announcementEditText.setText(intent.getStringExtra("publicNotice").orEmpty())
        binding.announcementEditText.isEnabled = isAdmin
        binding.announcementEditText.hint = if (isAdmin) "请输入群公告" else "仅群主可编辑"
        val saveView = findViewById<TextView>(R.id.saveTextView)
        saveView.visibility = if (isAdmin) View.VISIBLE else View.GONE
        saveView.setOnClickListener {
            val notice = binding.announcementEditText.text.toString().trim()
            // Empty text is still sent, so the owner can clear the notice.
            presenter.modifyNotice(groupId, notice, scopeProvider)
        }
    }

    override fun onNoticeModified(success: Boolean, notice: String) {
        if (!success) return
        // The result is a fresh intent that carries only "publicNotice".
        setResult(Activity.RESULT_OK, Intent().putExtra("publicNotice", notice))
        finish()
    }
}
