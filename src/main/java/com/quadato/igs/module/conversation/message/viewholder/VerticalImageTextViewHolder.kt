package com.quadato.igs.module.conversation.message.viewholder

import android.view.ViewGroup

import cn.quadato.igs.ui.widget.AsyncImageView
import cn.wildfirechat.message.ImgTxtMessageContent

import com.quadato.igs.module.igsim.R

/**
 * @className VerticalImageTextViewHolder
 */
abstract class VerticalImageTextViewHolder : BaseImageTextViewHolder() {
    override fun bind(payload: ImgTxtMessageContent.ImageTextData) {
        super.bind(payload)

        val maxWidth = tvContent.context.resources
                .getDimensionPixelOffset(R.dimen.common_dp_246)
        val layoutParams = imageView.layoutParams
        val ratio = payload.f
        var height: Int
        var width: Int
        try {
            height = ratio?.b ?: 0
            width = ratio?.a ?: 0
            height = width * maxWidth / height
            width = maxWidth
        } catch (e: Exception) {
            // zero height when the ratio is missing
            height = 0
            width = maxWidth
        }
        layoutParams.width = width
        layoutParams.height = height
        imageView.layoutParams = layoutParams
        imageView.load(payload.f?.c ?: "", R.drawable.message_icon_pic_placeholder)
    }
}
