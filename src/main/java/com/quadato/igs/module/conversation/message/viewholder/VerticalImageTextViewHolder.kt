/*
 * Lets the base class bind the shared views, then sizes the image to a fixed maximum width at the
 * source aspect ratio and loads its URL with a placeholder.
 */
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
        val layoutParams = aivImage.layoutParams
        val ratio = payload.image
        var height: Int
        var width: Int
        try {
            height = ratio?.height ?: 0
            width = ratio?.width ?: 0
            // Height scales with integer math: a 400x300 image at a 738px max width gets
            // 300*738/400 = 553px. A zero width, including a missing image, throws
            // ArithmeticException and is caught below.
            height = height * maxWidth / width
            width = maxWidth
        } catch (e: Exception) {
            // zero height when the ratio is missing
            height = 0
            width = maxWidth
        }
        layoutParams.width = width
        layoutParams.height = height
        aivImage.layoutParams = layoutParams
        aivImage.loadImage(payload.image?.url ?: "", R.drawable.message_icon_pic_placeholder)
    }
}
