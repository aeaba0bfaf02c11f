/*
 * Keeps one holder per image-text layout (left-to-right, right-to-left, top-to-bottom,
 * bottom-to-top) under a shared root view and displays one of them at a time. bindViews attaches
 * all four holders to the same root. Each bindX call then makes the root visible, binds the chosen
 * holder, hides the other three and sets a click listener that opens the data's url in a browser.
 * updateDimensions sets each holder's item width according to the compact flag, and hide and show
 * toggle the whole root.
 */
package com.quadato.igs.module.conversation.message.viewholder

import android.view.View

import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.wildfirechat.message.ImgTxtMessageContent

import com.quadato.igs.module.igsim.R

/**
 * 图文类型消息展示
 */
class ImageTextViewHolder(val rootView: View){

    /**
     * The holders are created without views; ImgTxtMessageContentViewHolder calls bindViews in its
     * init, before any updateDimensions call reads the holders' itemView.
     */
    private val leftToRightViewHolder = ImageTextLeftToRightViewHolder()

    private val rightToLeftViewHolder = ImageTextRightToLeftViewHolder()
    private val topToBottomViewHolder = ImageTextTopToBottomViewHolder()
    private val bottomToTopViewHolder = ImageTextBottomToTopViewHolder()

    fun getBottomToTopViewHolder(): ImageTextBottomToTopViewHolder {
        return bottomToTopViewHolder
    }

    fun getLeftToRightViewHolder(): ImageTextLeftToRightViewHolder {
        return leftToRightViewHolder
    }

    fun getRightToLeftViewHolder(): ImageTextRightToLeftViewHolder {
        return rightToLeftViewHolder
    }

    fun getTopToBottomViewHolder(): ImageTextTopToBottomViewHolder {
        return topToBottomViewHolder
    }
    /**
     * When compact is true, every layout gets the common_dp_200 width. When compact is false or
     * null, the horizontal layouts get common_dp_240 and the vertical ones get common_dp_246. For
     * example, a null compact gives the top-to-bottom holder the pixel offset of common_dp_246.
     */
    fun updateDimensions(compact: Boolean?) {
        leftToRightViewHolder.setItemWidth(
            if (compact == true) leftToRightViewHolder.itemView.context.resources.getDimensionPixelOffset(
                R.dimen.common_dp_200
            )
            else leftToRightViewHolder.itemView.context.resources.getDimensionPixelOffset(R.dimen.common_dp_240)
        )
        rightToLeftViewHolder.setItemWidth(
            if (compact == true) rightToLeftViewHolder.itemView.context.resources.getDimensionPixelOffset(
                R.dimen.common_dp_200
            )
            else rightToLeftViewHolder.itemView.context.resources.getDimensionPixelOffset(R.dimen.common_dp_240)
        )
        topToBottomViewHolder.setItemWidth(
            if (compact == true) topToBottomViewHolder.itemView.context.resources.getDimensionPixelOffset(
                    R.dimen.common_dp_200
            )
            else topToBottomViewHolder.itemView.context.resources.getDimensionPixelOffset(R.dimen.common_dp_246)
        )
        bottomToTopViewHolder.setItemWidth(
                if (compact == true) bottomToTopViewHolder.itemView.context.resources.getDimensionPixelOffset(
                        R.dimen.common_dp_200
                )
                else bottomToTopViewHolder.itemView.context.resources.getDimensionPixelOffset(R.dimen.common_dp_246)
        )
    }

    fun hide() {
        rootView.setGone()
    }

    /**
     * The parameter shadows the rootView property, and the same view is passed to all four
     * holders.
     */
    fun bindViews(rootView: View) {

        leftToRightViewHolder.bindViews(rootView)
        rightToLeftViewHolder.bindViews(rootView)
        topToBottomViewHolder.bindViews(rootView)
        bottomToTopViewHolder.bindViews(rootView)
    }

    fun show() {
        rootView.setVisible()
    }

    /**
     * All four bind methods follow the same order: show the root, bind one holder, hide the other
     * three, then attach the click listener to the bound holder's item.
     */
    fun bindBottomToTop(data: ImgTxtMessageContent.ImageTextData) {

        rootView.setVisible()
        topToBottomViewHolder.hide()
        bottomToTopViewHolder.bind(data)
        leftToRightViewHolder.hide()
        rightToLeftViewHolder.hide()
        // setOnClickListener replaces any earlier listener, so a reused item opens only the latest
        // data's url. A null url makes the tap do nothing.
        bottomToTopViewHolder.itemView.setOnClickListener {
            data.url?.let {url ->
                Router.openBrowser(it.context,url)
            }
        }

    }

    fun bindLeftToRight(data: ImgTxtMessageContent.ImageTextData) {

        rootView.setVisible()
        topToBottomViewHolder.hide()
        bottomToTopViewHolder.hide()
        leftToRightViewHolder.bind(data)
        rightToLeftViewHolder.hide()
        leftToRightViewHolder.itemView.setOnClickListener {
            data.url?.let {url ->
                Router.openBrowser(it.context,url)
            }
        }

    }

    fun bindRightToLeft(data: ImgTxtMessageContent.ImageTextData) {

        rootView.setVisible()
        topToBottomViewHolder.hide()
        bottomToTopViewHolder.hide()
        leftToRightViewHolder.hide()
        rightToLeftViewHolder.bind(data)
        rightToLeftViewHolder.itemView.setOnClickListener {
            data.url?.let {url ->
                Router.openBrowser(it.context,url)
            }
        }

    }

    /**
     * Here the top-to-bottom holder is bound before the others are hidden; the order makes no
     * difference, because each holder is either bound or hidden, never both.
     */
    fun bindTopToBottom(data: ImgTxtMessageContent.ImageTextData) {

        rootView.setVisible()
        topToBottomViewHolder.bind(data)
        bottomToTopViewHolder.hide()
        leftToRightViewHolder.hide()
        rightToLeftViewHolder.hide()
        topToBottomViewHolder.itemView.setOnClickListener {
            data.url?.let {url ->
                Router.openBrowser(it.context,url)
            }
        }

    }

}
