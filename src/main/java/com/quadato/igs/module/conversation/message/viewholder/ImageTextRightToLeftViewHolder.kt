/*
 * Gives HorizontalImageTextViewHolder the fixed resource ids of the right-to-left image-text
 * layout, one getter per view: item, background, title, content, tail text, tail icon and image.
 */
package com.quadato.igs.module.conversation.message.viewholder

import com.quadato.igs.module.igsim.R

/**
 * 右图左文类型消息展示
 */
class ImageTextRightToLeftViewHolder: HorizontalImageTextViewHolder() {
    /**
     * Every id here carries the right_to_left suffix, and mixing in an id from another layout
     * would pair this holder with that layout's view.
     */
    override fun getItemViewId(): Int {
        return R.id.vg_item_image_text_right_to_left
    }

    override fun getItemBgViewId(): Int {
        return R.id.vg_item_image_text_right_to_left_bg
    }

    override fun getTvTitleId(): Int {
        return R.id.tv_title_item_image_text_right_to_left
    }

    override fun getTvContentId(): Int {
        return R.id.tv_content_item_image_text_right_to_left
    }
    override fun getTvTailId(): Int {
        return R.id.tv_tail_item_image_text_right_to_left
    }
    override fun getIvTailId(): Int {
        return R.id.iv_tail_item_image_text_right_to_left
    }
    override fun getImageViewId(): Int {
        return R.id.aiv_item_image_text_right_to_left
    }

}
