/*
 * Gives VerticalImageTextViewHolder the fixed resource ids of the bottom-to-top image-text layout,
 * one getter per view: item, background, title, content, tail text, tail icon and image.
 */
package com.quadato.igs.module.conversation.message.viewholder

import com.quadato.igs.module.igsim.R

/**
 * 下到上的图文类型消息展示
 */
class ImageTextBottomToTopViewHolder : VerticalImageTextViewHolder(){
    /**
     * Every id here carries the bottom_to_top suffix, and mixing in an id from another layout
     * would pair this holder with that layout's view.
     */
    override fun getItemViewId(): Int {
        return R.id.vg_item_image_text_bottom_to_top
    }

    override fun getItemBgViewId(): Int {
        return R.id.vg_item_image_text_bottom_to_top_bg
    }

    override fun getTvTitleId(): Int {
        return R.id.tv_title_item_image_text_bottom_to_top
    }

    override fun getTvContentId(): Int {
        return R.id.tv_content_item_image_text_bottom_to_top
    }
    override fun getTvTailId(): Int {
        return R.id.tv_tail_item_image_text_bottom_to_top
    }
    override fun getIvTailId(): Int {
        return R.id.iv_tail_item_image_text_bottom_to_top
    }
    override fun getImageViewId(): Int {
        return R.id.aiv_item_image_text_bottom_to_top
    }

}
