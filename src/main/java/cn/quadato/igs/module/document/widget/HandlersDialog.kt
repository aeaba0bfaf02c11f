/*
 * Builds a dialog from a hint layout with a transparent window, full width and screen height,
 * showing a title and body text. The close icon dismisses it and reports the click to Sensors
 * analytics. Callers set both texts and display it through showTitleContent, which relies on the
 * content view set in init.
 */
package cn.quadato.igs.module.document.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.extensions.getScreenHeight
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class HandlersDialog(context: Context) : Dialog(context) {

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.document_common_hint_dialog_layout, null)
        // Default title, replaced whenever showTitleContent is called.
        inflate.findViewById<TextView>(R.id.tvTitle).text = "退回意见"
        inflate.findViewById<View>(R.id.close_img)
                .setOnClickListener { v ->
                    dismiss()
                    // Tracking comes after dismiss, so the click is still recorded once the dialog
                    // has closed.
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
