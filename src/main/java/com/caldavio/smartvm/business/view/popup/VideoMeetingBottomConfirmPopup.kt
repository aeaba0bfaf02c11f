/*
 * Abstract bottom confirm popup for leaving a video meeting, offering cancel, temporary leave and
 * end meeting. The constructor inflates the layout, binds the views and enables back-press
 * dismissal. Cancel closes the popup directly, while the other two clicks go to the subclass's
 * onClick. Callers then choose whether end meeting shows and set the hint and leave texts.
 */
package com.caldavio.smartvm.business.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.caldavio.smartvm.R

import razerdp.basepopup.BasePopupWindow

abstract class VideoMeetingBottomConfirmPopup(context: Context) : BasePopupWindow(context), View.OnClickListener {

    private val initPopup by lazy {
        setBackPressEnable(true)
    }
    private var tvCancel: TextView? = null
    private var tvTemporaryLeave: TextView? = null
    private var tvEndMeeting: TextView? = null

    private var tvHint: TextView? = null
    private var viewLine: View? = null

    init {
        setContentView(onCreateContentView())
        initViews()
        // Touch the lazy property so the popup settings are applied right away
        initPopup
    }

    private fun initViews() {
        tvCancel = findViewById(R.id.tv_cancel)
        tvTemporaryLeave = findViewById(R.id.tv_temporary_leave)
        tvEndMeeting = findViewById(R.id.tv_end_meeting)
        tvHint = findViewById(R.id.tv_hint)
        viewLine = findViewById(R.id.view_line)
        // These non-null assertions require the layout to contain the three ids, or construction
        // throws.
        tvCancel!!.setOnClickListener { dismiss() }
        tvTemporaryLeave!!.setOnClickListener(this)
        tvEndMeeting!!.setOnClickListener(this)
    }

    fun isShowLeave(isShow: Boolean) {
        // End meeting and its divider line are always shown or hidden together.
        if (isShow) {
            tvEndMeeting!!.visibility = View.VISIBLE
            viewLine!!.visibility = View.VISIBLE
        } else {
            tvEndMeeting!!.visibility = View.GONE
            viewLine!!.visibility = View.GONE
        }
    }

    fun onCreateContentView(): View =
            createPopupById(R.layout.popup_logout_video_meeting_confirm)

    fun updateHintText(strRes: Int) {
        tvHint?.setText(strRes)
    }

    /**
     * strRes is a string resource, but strColor goes to setTextColor, so it must be a resolved
     * color value, not a resource id.
     */
    fun updateTemporaryLeaveText(strRes: Int, strColor: Int) {
        tvTemporaryLeave?.setText(strRes)
        tvTemporaryLeave?.setTextColor(strColor)
    }
}
