/*
 * Builds a confirmation dialog with cancel and confirm buttons from an inflated layout. The caller
 * passes one callback per button, then calls showWithContent to fill in the title and message and
 * display it. Each button runs its callback, closes the dialog and then reports the click to the
 * analytics tracker.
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
class DocDetailQuitDialog(
    context: Context,
    private val onNegative: () -> Unit,
    private val onPositive: () -> Unit,
) : Dialog(context) {

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.document_detail_quit_hint_dialog_layout, null)
        // Both listeners are set in init, so the buttons work from the first show; tvCancel maps
        // to onNegative and tvOk to onPositive.
        contentView.findViewById<View>(R.id.tvCancel).setOnClickListener { handleNegativeClick(it) }
        contentView.findViewById<View>(R.id.tvOk).setOnClickListener { handlePositiveClick(it) }
        setContentView(contentView)
        // The transparent window background lets the layout's own shape show, and the window spans
        // the full width and the screen height.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, context.getScreenHeight())
    }

    @SensorsDataInstrumented
    private fun handleNegativeClick(view: View) {
        onNegative.invoke()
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
        // The text views are found on the dialog after init has set the content view, so this can
        // be called right after construction.
        findViewById<AppCompatTextView>(R.id.tvLabel).text = title
        findViewById<AppCompatTextView>(R.id.tvContent).text = content
        super.show()
    }
}
