/*
 * A popup with bottom gravity lets the user pick a kind of timeline post. Each of its two share
 * rows passes its TimelinePublishType code to the caller's callback and then closes the popup,
 * while cancel only closes it.
 */
package cn.quadato.igs.module.timeline.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.quadato.igs.module.timeline.R
import razerdp.basepopup.BasePopupWindow

class TimeLinePublishMenu(
    context: Context,
    private val onTimeLinePublishClick: (publishType: Int) -> Unit
) :
    BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.timeline_publish_popup_menu))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Gravity is set once the content view exists.
        setPopupGravity(Gravity.BOTTOM)
        contentView.findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<View>(R.id.layoutShareImgTxt).setOnClickListener {
            // Unlike the report menu, the callback runs here before dismiss.
            onTimeLinePublishClick(TimelinePublishType.SHARE_IMG_TXT)
            dismiss()
        }
        contentView.findViewById<View>(R.id.layoutShareThirdPart).setOnClickListener {
            onTimeLinePublishClick(TimelinePublishType.SHARE_THIRD_PART)
            dismiss()
        }
    }
}
