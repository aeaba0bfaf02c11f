/*
 * Builds a confirmation dialog whose cancel and confirm buttons each run their callback, close the
 * dialog and report the click to the analytics tracker. Callers create it and then call
 * showWithContent to set the title and message and display it.
 */
package cn.quadato.igs.module.document.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.extensions.getScreenHeight
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 通用提示Dialog
 *
 */
class DocWithdrawDialog(
    context: Context,
    private val onNegative: (() -> Unit)? = null,
    private val onPositive: () -> Unit
) : Dialog(context) {

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.document_withdraw_hint_dialog_layout, null)
        // Listeners are set in init, with tvCancel going to onNegative and tvOk to onPositive.
        contentView.findViewById<View>(R.id.tvCancel).setOnClickListener { handleNegativeClick(it) }
        contentView.findViewById<View>(R.id.tvOk).setOnClickListener { handlePositiveClick(it) }
        setContentView(contentView)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is transparent and sized to the full width and the screen height, so the
        // layout's own shape is what shows.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, context.getScreenHeight())
    }

    @SensorsDataInstrumented
    private fun handleNegativeClick(view: View) {
        // onNegative defaults to null; in that case cancel only dismisses and tracks.
        onNegative?.invoke()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun handlePositiveClick(view: View) {
        onPositive.invoke()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 设置提示文本并显示
     */
    fun showWithContent(title: String, content: String) {
        // Works right after construction, because init has already set the content view that holds
        // tvLabel and tvContent.
        findViewById<AppCompatTextView>(R.id.tvLabel).text = title
        findViewById<AppCompatTextView>(R.id.tvContent).text = content
        super.show()
    }
}
