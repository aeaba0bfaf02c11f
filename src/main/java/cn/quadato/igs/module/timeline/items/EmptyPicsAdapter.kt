/*
 * Fills the picture slot of a timeline that has no pictures. It reports zero items, so its single
 * layout helper lays out nothing. Neither bind method adds any work of its own.
 */
package cn.quadato.igs.module.timeline.items

import android.content.Context

import cn.quadato.igs.module.timeline.data.Timeline

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper

class EmptyPicsAdapter(context: Context, timeline: Timeline?) : BasePicsAdapter(context, timeline) {


    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getItemCount(): Int = 0

    override fun onBindViewHolder(holder: PicsViewHolder, i: Int) {
    }

    override fun onBindViewHolderWithOffset(holder: PicsViewHolder, position: Int, count: Int) {
        super.onBindViewHolderWithOffset(holder, position, count)
    }
}
