/*
 * Shows a title and message in a dialog built from its hint layout, sized to full width and screen
 * height over a transparent window background. The OK button closes it and logs the click to
 * Sensors analytics; showTitleContent sets both texts and then shows it.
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

class HintDialog(context: Context) : Dialog(context) {

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.document_ble_pencile_hint_dialog_layout, null)
        inflate.findViewById<View>(R.id.tvOk)
                .setOnClickListener { v ->
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
        setContentView(inflate)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(MATCH_PARENT, context.getScreenHeight())

    }

    fun showTitleContent(title: String, content: String) {
        // Lookup goes through the dialog, so it finds these views only because init already called
        // setContentView.
        findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        findViewById<AppCompatTextView>(R.id.tvContent).text = content
        show()
    }
}
