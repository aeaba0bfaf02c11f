/*
 * A two-option recording choice dialog that wraps a plain Dialog and rebuilds it on each
 * showDialog call. It creates a non-cancelable Dialog, binds the two option rows and the two
 * buttons, and routes all four clicks to this object's onClick. Tapping a row swaps the selected
 * and unselected background and icon between the rows and stores the choice in recordType. Cancel
 * dismisses the dialog. Confirm only notifies the listener, so closing after confirm goes through
 * closeDialog, and the listener can read recordType at that point. Every click is passed to
 * analytics tracking.
 */
package com.caldavio.smartvm.business.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.caldavio.smartvm.R

class ScreenRecordDialog(context: Context) : View.OnClickListener {

    private var mContext = context
    /**
     * Each showDialog replaces this reference, and closeDialog acts only on the latest one.
     */
    private var screenRecordDialog: Dialog? = null
    /**
     * Being internal, this can also be assigned directly from within the module, not only through
     * the setter.
     */
    internal var listener: OnButtomClickListener? = null
    private var llVideoRedio: LinearLayout? = null
    private var ivVideoRedio: ImageView? = null
    private var llRedio: LinearLayout? = null
    private var ivDialogRedio: ImageView? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    /**
     * 1 means the video option, 2 the other option; showDialog resets it to the default of 1,
     * so it matches the default state of the freshly inflated layout.
     */
    var recordType = 1
        private set

    fun setOnButtomClickListener(listener: OnButtomClickListener) {
        this.listener = listener
    }

    fun showDialog() {
        // Each call builds a new Dialog and looks up the views again, so the view fields always
        // refer to the latest layout.
        screenRecordDialog = Dialog(mContext, R.style.edit_AlertDialog_style)
        screenRecordDialog!!.setContentView(R.layout.screen_record_dialog)
        recordType = 1
        // The back key and outside touches will not close it; only the cancel button or
        // closeDialog can.
        screenRecordDialog!!.setCancelable(false)
        // The casts throw if the layout lacks an id or it has another view type.
        llVideoRedio = screenRecordDialog!!.findViewById<View>(R.id.ll_video_redio) as LinearLayout
        ivVideoRedio = screenRecordDialog!!.findViewById<View>(R.id.iv_video_redio) as ImageView
        llRedio = screenRecordDialog!!.findViewById<View>(R.id.ll_redio) as LinearLayout
        ivDialogRedio = screenRecordDialog!!.findViewById<View>(R.id.iv_dialog_redio) as ImageView
        tvCancel = screenRecordDialog!!.findViewById<View>(R.id.tv_cancel) as TextView
        tvConfirm = screenRecordDialog!!.findViewById<View>(R.id.tv_confirm) as TextView
        screenRecordDialog!!.show()

        llVideoRedio!!.setOnClickListener(this)
        llRedio!!.setOnClickListener(this)
        tvCancel!!.setOnClickListener(this)
        tvConfirm!!.setOnClickListener(this)
    }

    fun closeDialog() {
        // This is null before the first showDialog, so calling closeDialog then does nothing.
        if (screenRecordDialog != null)
            screenRecordDialog!!.dismiss()
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // Views are matched by reference against the ones bound in the latest showDialog.
        if (view == llVideoRedio) {
            llVideoRedio?.background = ContextCompat.getDrawable(mContext, R.drawable.bg_select_screen_record)
            ivVideoRedio?.setImageResource(R.mipmap.ic_yxd)
            llRedio?.background = ContextCompat.getDrawable(mContext, R.drawable.bg_noselect_screen_record)
            ivDialogRedio?.setImageResource(R.mipmap.ic_wxz)
            recordType = 1
        } else if (view == llRedio) {
            llRedio?.background = ContextCompat.getDrawable(mContext, R.drawable.bg_select_screen_record)
            ivDialogRedio?.setImageResource(R.mipmap.ic_yxd)
            llVideoRedio?.background = ContextCompat.getDrawable(mContext, R.drawable.bg_noselect_screen_record)
            ivVideoRedio?.setImageResource(R.mipmap.ic_wxz)
            // For example, tapping the second row and then the first leaves recordType at 2 and
            // then at 1, with the highlight following each tap.
            recordType = 2
        } else if (view == tvCancel) {
            screenRecordDialog?.dismiss()
        } else if (view == tvConfirm) {
            // The dialog stays open here; the listener reads recordType to learn the chosen
            // option.
            listener?.onConfirmClickListenr()
        }
        // Tracking runs for every click, including one that matched none of the branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    interface OnButtomClickListener {
        fun onConfirmClickListenr()
    }
}
