/*
 * Displays an editing hint dialog whose OK button runs the caller's onPositive callback, then
 * dismisses the dialog and reports the click to Sensors analytics. The window is transparent, full
 * width and screen height; showTitleContent fills title and message before showing.
 */
package cn.quadato.igs.module.document.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.extensions.getScreenHeight
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WpsHintDialog(context: Context, private val onPositive: () -> Unit) : Dialog(context) {

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.document_wps_edit_hint_dialog_layout, null)
        inflate.findViewById<View>(R.id.tvOk)
                .setOnClickListener { v ->
                    onPositive.invoke()
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
        setContentView(inflate)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(MATCH_PARENT, context.getScreenHeight())

    }

    fun showTitleContent(title: String, content: String) {
        findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        findViewById<AppCompatTextView>(R.id.tvContent).text = content
        show()
    }
}
