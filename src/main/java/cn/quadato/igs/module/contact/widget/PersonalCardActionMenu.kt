/*
 * Popup menu with a single report row, inflated from personal_card_pop_menu; tapping the row
 * closes the popup and then runs onReportClick.
 */
package cn.quadato.igs.module.contact.widget

import android.content.Context
import android.view.View
import cn.quadato.igs.common.R
import razerdp.basepopup.BasePopupWindow

/**
 * 个人名片右上角菜单，只有一项举报；举报做什么由 onReportClick 决定
 */
class PersonalCardActionMenu(
    context: Context,
    private val onReportClick: () -> Unit
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.personal_card_pop_menu)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        contentView.findViewById<View>(R.id.tvReport).setOnClickListener {
            // The popup is dismissed before the callback runs.
            dismiss()
            onReportClick()
        }
    }
}
