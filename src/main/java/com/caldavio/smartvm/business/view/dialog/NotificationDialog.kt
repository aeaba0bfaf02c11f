/*
 * A general prompt dialog. Its title, content, cancel and confirm views are looked up once, when
 * the object is built, and the caller then sets their text or hides them before showing it. A tap
 * on confirm or cancel first closes the dialog and then reports which button was pressed to the
 * optional callback. Analytics click tracking runs after either branch.
 */
package com.caldavio.smartvm.business.view.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.base.BaseDialog

/**
 * 通用提示对话框
 *
 */
class NotificationDialog(activity: Activity) : BaseDialog(activity), View.OnClickListener {

    /**
     * Only one method runs per tap, and the dialog has already been dismissed when it runs.
     */
    interface CallBackDialog {
        fun completedConfirm()
        fun completedCancel()
    }

    /**
     * While this is null, the buttons only close the dialog.
     */
    private var callback: CallBackDialog? = null
    /**
     * The views are nullable and every setter uses a safe call, so a missing view makes that
     * setter do nothing.
     */
    private val tvTitle: TextView? = findViewById(R.id.tv_title)
    private val tvContent: TextView? = findViewById(R.id.tv_content)
    private val tvCancel: TextView? = findViewById(R.id.tv_cancel)
    private val tvConfirm: TextView? = findViewById(R.id.tv_confirm)

    init {
        // 关闭按钮
        tvConfirm?.setOnClickListener(this)
        tvCancel?.setOnClickListener(this)
    }

    override fun contentView(): Int {
        return R.layout.dialog_notification
    }

    fun setCallback(callback: CallBackDialog) {
        this.callback = callback
    }

    /**
     * GONE also removes the view's space from the layout, unlike INVISIBLE.
     */
    fun disableTitle() {
        tvTitle?.visibility = View.GONE
    }

    fun disableContent() {
        tvContent?.visibility = View.GONE
    }

    fun disableConfirm() {
        tvConfirm?.visibility = View.GONE
    }

    fun disableCancel() {
        tvCancel?.visibility = View.GONE
    }

    fun setDialogTitle(resId: Int) {
        tvTitle?.setText(resId)
    }

    fun setCancelText(resId: Int) {
        tvCancel?.setText(resId)
    }

    fun setConfirmText(resId: Int) {
        tvConfirm?.setText(resId)
    }

    fun setContent(resId: Int) {
        tvContent?.setText(resId)
    }

    fun setDialogTitle(title: String) {
        tvTitle?.text = title
    }

    fun setCancelText(text: String) {
        tvCancel?.text = text
    }

    fun setConfirmText(text: String) {
        tvConfirm?.text = text
    }

    fun setContent(text: String) {
        tvContent?.text = text
    }

    /**
     * This overload keeps styled spans. A plain String argument picks the more specific String
     * overload above.
     */
    fun setContent(text: CharSequence) {
        tvContent?.text = text
    }

    /**
     * With true, the back key closes the dialog without calling either callback method, because
     * only onClick calls them.
     */
    fun setValidBackKey(flag: Boolean) {
        setCancelable(flag)
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // Only the two buttons have this object as listener, so any other id would just fall
        // through to tracking.
        when (view.id) {
            R.id.tv_confirm -> {
                dismiss()
                callback?.completedConfirm()
            }
            R.id.tv_cancel -> {
                dismiss()
                callback?.completedCancel()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
