/*
 * Gives VerticalImageTextViewHolder the fixed resource ids of the top-to-bottom image-text layout,
 * one getter per view: item, background, title, content, tail text, tail icon and image.
 */
package com.quadato.igs.module.conversation.message.viewholder

import com.quadato.igs.module.igsim.R

/**
 * 上到下的图文类型消息展示
 */
class ImageTextTopToBottomViewHolder : VerticalImageTextViewHolder() {
    /**
     * Every id here carries the top_to_bottom suffix, and mixing in an id from another layout
     * would pair this holder with that layout's view.
     */
    override fun getItemViewId(): Int {
        return R.id.vg_item_image_text_top_to_bottom
    }

    override fun getItemBgViewId(): Int {
        return R.id.vg_item_image_text_top_to_bottom_bg
    }

    override fun getTvTitleId(): Int {
        return R.id.tv_title_item_image_text_top_to_bottom
    }

    override fun getTvContentId(): Int {
        return R.id.tv_content_item_image_text_top_to_bottom
    }
    override fun getTvTailId(): Int {
        return R.id.tv_tail_item_image_text_top_to_bottom
    }
    override fun getIvTailId(): Int {
        return R.id.iv_tail_item_image_text_top_to_bottom
    }
    override fun getImageViewId(): Int {
        return R.id.aiv_item_image_text_top_to_bottom
    }

}
