/*
 * Shows a full-width dialog with a fixed title, a close control that dismisses it, and one block
 * of comment text. The layout is inflated and sized once at construction, and callers then pass
 * each text to showComment.
 */
package cn.quadato.igs.module.document.outbound.detail.viewbinder

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.module.document.R
import cn.quadato.igs.ui.extensions.getScreenHeight

class CommentDialog(context : Context) : Dialog(context) {

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.document_common_hint_dialog_layout,null)
        rootView.findViewById<TextView>(R.id.tvTitle).text = "退回意见"
        rootView.findViewById<View>(R.id.close_img).setOnClickListener { this.dismiss() }
        setContentView(rootView)
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, context.getScreenHeight())
    }

    fun showComment(comment : String) {
        // This lookup works because init already set the content view, and the text is replaced
        // before each show.
        this.findViewById<AppCompatTextView>(R.id.tvContent).text = comment
        super.show()
    }
}
