/*
 * A popup showing the timeline detail menu layout, whose report entry hands control back to the
 * caller through its callback.
 */
package cn.quadato.igs.module.timeline.widget

import android.content.Context
import android.view.View
import cn.quadato.igs.module.timeline.R
import razerdp.basepopup.BasePopupWindow

class TimeLineActionMenu(
    private val context: Context,
    private val onReportClick: () -> Unit
) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.timeline_detail_pop_menu))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.tvReport).setOnClickListener {
            // The popup is closed first, so the callback runs after dismissal.
            dismiss()
            onReportClick()
        }
    }
}
