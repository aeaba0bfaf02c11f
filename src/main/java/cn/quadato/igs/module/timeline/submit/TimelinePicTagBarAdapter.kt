/*
 * Single-item vlayout adapter for the picture tag bar. Clicks on its picture view run the onClick
 * callback passed at construction, and the holder is the disposal scope for the click stream.
 */
package cn.quadato.igs.module.timeline.submit

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.quadato.igs.module.timeline.R
import cn.quadato.igs.module.timeline.items.TimelineItemType
import cn.quadato.igs.ui.extensions.autoDisposeClicks
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class TimelinePicTagBarAdapter(private val onClick: () -> Unit) :
    DelegateAdapter.Adapter<PicTagBarViewHolder>() {

    var tagText = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicTagBarViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.timeline_item_submit_pic_tag_bar, parent, false)
        return PicTagBarViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Always one row, laid out by SingleLayoutHelper.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineItemType.SUBMIT_PIC_TAG_BAR.type
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onBindViewHolder(holder: PicTagBarViewHolder, position: Int) {
        // Each bind subscribes to clicks with the holder as scope, and every click calls onClick
        // with no arguments.
        holder.picView.autoDisposeClicks(holder)
            .subscribe {
                onClick.invoke()
            }
    }

}
