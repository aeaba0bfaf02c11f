/*
 * Abstract popup menu of video meeting operations, built entirely in the constructor with
 * back-press dismissal and a transparent background. The init block inflates the layout, registers
 * this class as click listener on each item, then applies the popup settings. Subclasses implement
 * onClick and tell items apart by view id. Callers toggle item visibility afterwards through the
 * two update methods.
 */
package com.caldavio.smartvm.business.view.popup

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.utils.Utils

import razerdp.basepopup.BasePopupWindow

abstract class SelectVideoMeetingOperationPopup(context: Activity) : BasePopupWindow(context), View.OnClickListener {
    /**
     * Runs only once, on first access, which the init block forces.
     */
    private val initPopup by lazy {
        setBackPressEnable(true)
        setBackgroundColor(ContextCompat.getColor(Utils.app, R.color.transparent))
    }

    private var tvSwitchCamera: TextView? = null
    private var tvNineCell: TextView? = null
    private var tvPcShare: TextView? = null
    private var tvManage: TextView? = null
    private var tvNetTest: TextView? = null

    /**
     * The content view must be set before initViews, since every item is looked up by id inside
     * it.
     */
    init {
        setContentView(onCreateContentView())
        initViews()
        // Touch the lazy property so the popup settings are applied right away
        initPopup
    }

    private fun initViews() {
        // Details and orientation are not kept in fields because only their clicks are needed; the
        // other five are stored so their visibility can change later.
        findViewById<TextView>(R.id.tv_details).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_switch_orientation).setOnClickListener(this)
        tvSwitchCamera = findViewById(R.id.tv_switch_camera)
        tvNineCell = findViewById(R.id.tv_nine_cell)
        tvPcShare = findViewById(R.id.tv_pc_share)
        tvManage = findViewById(R.id.tv_manage)
        tvNetTest = findViewById(R.id.tv_net_test)
        tvManage?.setOnClickListener(this)
        tvSwitchCamera?.setOnClickListener(this)
        tvNineCell?.setOnClickListener(this)
        tvPcShare?.setOnClickListener(this)
        tvNetTest?.setOnClickListener(this)
    }

    fun onCreateContentView(): View =
            createPopupById(R.layout.popup_select_video_meeting_operation)

    /**
     * 是否为旁听
     */
    fun audienceUpdateViews(isAudience: Boolean) {
        // Audience mode hides camera switch, nine-cell and PC share; manage and net test are left
        // untouched here.
        tvSwitchCamera?.visibility = if (isAudience) View.GONE else View.VISIBLE
        tvNineCell?.visibility = if (isAudience) View.GONE else View.VISIBLE
        tvPcShare?.visibility = if (isAudience) View.GONE else View.VISIBLE
    }

    fun updateViews(canOperate: Boolean) {
        // Manage is shown only when canOperate is true.
        tvManage?.visibility = if (canOperate) View.VISIBLE else View.GONE
    }
}
