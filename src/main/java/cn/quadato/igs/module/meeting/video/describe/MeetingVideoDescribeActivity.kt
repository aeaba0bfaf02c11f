/*
 * Reads a title, a text, a mode and a hint from intent extras, each missing string becoming empty.
 * In edit mode it shows an editable field and a 完成 button that returns the current text; otherwise
 * it shows the text read-only.
 */
package cn.quadato.igs.module.meeting.video.describe

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.quadato.igs.base.component.viewbinding.BaseViewBindingActivity
import cn.quadato.igs.module.meeting.databinding.MeetingActivityVideoDescribeLayoutBinding
import cn.quadato.igs.ui.extensions.setVisibleIf
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Shows a meeting's text (its description or requirements); in "edit" mode it can be changed and
 * goes back to the caller as the extra "describe".
 */
@Route(path = "/video_meeting/describe")
class MeetingVideoDescribeActivity : BaseViewBindingActivity<MeetingActivityVideoDescribeLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("meeting_describe_title") ?: ""
        val describe = intent.getStringExtra("meeting_video_describe") ?: ""
        // Only the exact string "edit" enables editing; a missing extra or any other value shows
        // the text read-only.
        val editable = intent.getStringExtra("meeting_video_edit_describe") == "edit"
        val hint = intent.getStringExtra("meeting_demand_edit_hint") ?: ""
        binding.meetingToolbarVideoDescribeTitle.setTitle(title)
        binding.meetingEtVideoDescribe.setVisibleIf(editable)
        binding.meetingTvVideoDescribe.setVisibleIf(!editable)
        // Both views get the text, so whichever one is visible shows it.
        binding.meetingEtVideoDescribe.setText(describe)
        binding.meetingEtVideoDescribe.hint = hint
        binding.meetingTvVideoDescribe.text = describe
        if (editable) {
            binding.meetingToolbarVideoDescribeTitle.setRightTitle("完成")
            binding.meetingToolbarVideoDescribeTitle.rightView.setOnClickListener {
                // Returns RESULT_OK with the edited text, or an empty string if the editor's text
                // is null. Leaving by back sets no result here, so the caller sees
                // RESULT_CANCELED.
                setResult(Activity.RESULT_OK, Intent().putExtra("describe", binding.meetingEtVideoDescribe.text?.toString() ?: ""))
                finish()
            }
        }
    }
}
