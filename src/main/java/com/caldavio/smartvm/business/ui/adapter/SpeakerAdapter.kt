/*
 * Binds one row per user id. The name comes from sourceNameMap, and a microphone icon reflects the
 * level stored in speakerMap under the same id. Both maps are read each time a row is bound, so
 * the row shows whatever they hold at that moment.
 */
package com.caldavio.smartvm.business.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.caldavio.smartvm.R
import com.caldavio.smartvm.business.utils.adapter.BaseCommonAdapter
import com.caldavio.smartvm.business.utils.adapter.base.ViewHolder

import java.util.HashMap

class SpeakerAdapter(
        var context: Context,
        var speakerMap: HashMap<Long, Int>,
        var sourceNameMap: HashMap<Long, String>,
        layoutResId: Int,
        data: List<Long>
) : BaseCommonAdapter<Long>(context, layoutResId, data) {
    override fun convert(holder: ViewHolder, userId: Long, position: Int) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val textView_speaker_name = holder.getView<TextView>(R.id.tv_speaker_name)
        // A user id absent from sourceNameMap sets null text, which the TextView shows as empty.
        textView_speaker_name.text = sourceNameMap[userId]
        // The icon is shown only when a level exists and is at least 2; a missing id, or a level
        // of 0 or 1, hides it.
        if (speakerMap[userId] != null && speakerMap[userId]!! >= 2) {
            ivImg.visibility = View.VISIBLE
            // Levels 2 to 7 pick their matching image, while any larger level, for example 9,
            // falls to ic_mic_08.
            when (speakerMap[userId]) {
                1 -> ivImg.setImageResource(R.mipmap.ic_mic_01)
                2 -> ivImg.setImageResource(R.mipmap.ic_mic_02)
                3 -> ivImg.setImageResource(R.mipmap.ic_mic_03)
                4 -> ivImg.setImageResource(R.mipmap.ic_mic_04)
                5 -> ivImg.setImageResource(R.mipmap.ic_mic_05)
                6 -> ivImg.setImageResource(R.mipmap.ic_mic_06)
                7 -> ivImg.setImageResource(R.mipmap.ic_mic_07)
                else -> ivImg.setImageResource(R.mipmap.ic_mic_08)
            }
        } else {
            // Explicitly hidden so a reused row view does not keep an icon from an earlier
            // binding.
            ivImg.visibility = View.GONE
        }
    }
}
