/*
 * Adds the main image to the shared image-text binding: it loads payload.image.url into aivImage
 * with a placeholder drawable, and passes an empty URL when there is no image.
 */
package com.quadato.igs.module.conversation.message.viewholder

import cn.wildfirechat.message.ImgTxtMessageContent
import com.quadato.igs.module.igsim.R

/**
 * 横向图文消息的 ViewHolder，在公共字段之外加载主图。
 */
abstract class HorizontalImageTextViewHolder : BaseImageTextViewHolder() {
    override fun bind(payload: ImgTxtMessageContent.ImageTextData) {
        super.bind(payload)

        // 加载主图，带占位图
        val url = payload.image?.url ?: ""
        aivImage.loadImage(url, R.drawable.message_icon_pic_placeholder)
    }
}
