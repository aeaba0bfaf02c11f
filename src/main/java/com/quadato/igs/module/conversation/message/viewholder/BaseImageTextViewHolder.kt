package com.quadato.igs.module.conversation.message.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.AsyncImageView
import cn.wildfirechat.message.ImgTxtMessageContent

/**
 * 图文消息的 ViewHolder 基类。
 *
 * 子类通过抽象的视图 ID 指定布局中的各个控件。
 */
abstract class BaseImageTextViewHolder {
    /**
     * All view fields are lateinit and stay unset until bindViews runs, so calling bind, hide or
     * setItemWidth first throws UninitializedPropertyAccessException.
     */
    lateinit var itemView: View
    lateinit var itemBgView: View
    lateinit var aivImage: AsyncImageView
    lateinit var tvContent: AppCompatTextView
    lateinit var tvTail: AppCompatTextView
    lateinit var tvTitle: AppCompatTextView
    lateinit var ivTail: AsyncImageView

    /** item 根视图 ID，用于 findViewById */
    abstract fun getItemViewId(): Int
    /** item 背景视图 ID */
    abstract fun getItemBgViewId(): Int
    abstract fun getImageViewId(): Int
    abstract fun getTvTitleId(): Int
    abstract fun getTvContentId(): Int
    abstract fun getTvTailId(): Int
    abstract fun getIvTailId(): Int

    /** 初始化共同的视图引用 */
    fun bindViews(rootView: View) {
        // Each id must exist under rootView; findViewById returns null for a missing id, and
        // assigning that to a non-null lateinit field fails at once.
        itemView = rootView.findViewById(getItemViewId())
        itemBgView = rootView.findViewById(getItemBgViewId())
        aivImage = rootView.findViewById(getImageViewId())
        tvTitle = rootView.findViewById(getTvTitleId())
        tvContent = rootView.findViewById(getTvContentId())
        tvTail = rootView.findViewById(getTvTailId())
        ivTail = rootView.findViewById(getIvTailId())
    }

    /** 绑定共同的公共字段：标题、内容、底部提示及其图标 */
    open fun bind(payload: ImgTxtMessageContent.ImageTextData) {
        itemView.setVisible()

        // Title visibility follows payload.title, which is separate from the text itself, so an empty title
        // hides the row instead of leaving a blank line.
        tvTitle.setVisibility(if (payload.title.isNullOrEmpty()) View.GONE else View.VISIBLE)
        tvTitle.setText(payload.title)
        tvContent.setText(payload.content)

        // 底部提示
        if (!payload.url.isNullOrEmpty()) {
            tvTail.setVisibility(View.VISIBLE)
            tvTail.setText(payload.tail)

            // 底部提示图标
            ivTail.setVisibleFlag(!payload.tailIcon?.url.isNullOrEmpty())
            // setVisibleFlag has already applied the same test; the branch repeats it so the icon
            // is only loaded when tailIcon.url is non-empty.
            if (payload.tailIcon?.url.isNullOrEmpty()) {
                ivTail.setGone()
            } else {
                // 应用小标签图标
                ivTail.setVisible()
                ivTail.load(payload.tailIcon?.url)
            }
        } else {
            tvTail.setVisibility(View.GONE)
        }
    }

    /** 隐藏整个 item */
    fun hide() {
        itemView.setGone();
    }
    fun isItemVisible(): Boolean {
        return itemView.getVisibility() == View.VISIBLE;
    }
    fun setItemWidth(width: Int) {
        // Width changes apply only to a visible item; a hidden item keeps its old layout params
        // until it is shown and resized again.
        if (!this.isItemVisible()) return;
        // 设置宽度
        val itemLayoutParams = itemView.getLayoutParams();
        itemLayoutParams.width = width;
        itemView.setLayoutParams(itemLayoutParams);
        // The background view is kept to the same width as the item so the two never drift apart.
        val itemBgLayoutParams = itemBgView.getLayoutParams();
        itemBgLayoutParams.width = width;
        itemBgView.setLayoutParams(itemBgLayoutParams);
    }
}
