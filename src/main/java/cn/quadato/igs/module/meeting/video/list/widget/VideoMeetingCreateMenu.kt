/*
 * Bottom-anchored popup menu offering two video meeting creation rows. The host calls
 * showWithVisibility to pick which rows appear before the popup opens. Each row tap logs an
 * analytics event and passes a mode string back through onMeetingCreate.
 */
package cn.quadato.igs.module.meeting.video.list.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.quadato.igs.module.meeting.R
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.ui.extensions.setVisibleIf
import razerdp.basepopup.BasePopupWindow

class VideoMeetingCreateMenu(
    private val context: Context,
    private val onMeetingCreate: (mode:String) -> Unit
) : BasePopupWindow(context) {

    /**
     * Row visibility is applied before super.showPopupWindow, so both rows are already set when
     * the popup opens.
     */
    fun showWithVisibility(showNormal:Boolean,showLarge:Boolean){
        contentView.findViewById<View>(R.id.layoutNormalVM).setVisibleIf(showNormal)
        contentView.findViewById<View>(R.id.layoutLargeVM).setVisibleIf(showLarge)
        super.showPopupWindow()
    }

    init {
        // BasePopup 3 takes the content view in the constructor path; onViewCreated follows.
        setContentView(createPopupById(R.layout.meeting_video_create_popup_menu))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupGravity = Gravity.BOTTOM
        contentView.findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        // A row tap reports its mode code ("3" here, "4" for the large row) and does not dismiss
        // the popup; only the cancel view calls dismiss in this menu.
        contentView.findViewById<View>(R.id.layoutNormalVM).setOnClickListener {
            SaOnEvent("gtzw_AppV_FTFClick").track2()
            onMeetingCreate("3")
        }
        contentView.findViewById<View>(R.id.layoutLargeVM).setOnClickListener {
            SaOnEvent("gtzw_AppV_BigMClick").track2()
            onMeetingCreate("4")
        }
    }
}
