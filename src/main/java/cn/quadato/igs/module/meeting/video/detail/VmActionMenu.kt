/*
 * Popup menu with edit and cancel entries. It dismisses itself before running the edit callback,
 * or before asking for confirmation and then running the cancel callback.
 */
package cn.quadato.igs.module.meeting.video.detail

import android.content.Context
import android.graphics.Color
import android.view.View
import cn.quadato.igs.module.meeting.R
import com.afollestad.materialdialogs.MaterialDialog
import razerdp.basepopup.BasePopupWindow

class VmActionMenu(
    private val context: Context,
    private val onMeetingEdit: () -> Unit,
    private val onMeetingCancel: () -> Unit
) :
    BasePopupWindow(context) {

    init {
        setContentView(onCreateContentView())
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.meeting_video_detail_pop_menu)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // A transparent background leaves only the inflated layout visible.
        setBackgroundColor(Color.TRANSPARENT)
        contentView.findViewById<View>(R.id.tvEdit).setOnClickListener {
            dismiss()
            onMeetingEdit.invoke()
        }
        contentView.findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
            // Cancelling asks for confirmation first. Only the positive button runs
            // onMeetingCancel, and the negative button just closes the dialog.
            MaterialDialog(context)
                .title(null, "是否要取消会议？")
                .positiveButton(null, "取消会议") {
                    onMeetingCancel()
                }.negativeButton(null, "暂不取消") {
                    it.dismiss()
                }
                .show()
        }

    }


}
