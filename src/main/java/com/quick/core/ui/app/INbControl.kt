package com.quick.core.ui.app

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The navigation bar of a web page.
 */
interface INbControl {
    val rootView: View
    val viewHolder: ViewHolder

    fun setTitle(title: String)

    /**
     * Lets the page show through the bar.
     */
    fun applyTransparent()

    class ViewHolder(
        val backButton: ImageView,
        val closeButton: ImageView,
        val titleView: TextView,
        val actionIcons: List<ImageView>,
    )

    interface INbOnClick {
        fun onLeftClick(view: View)
        fun onCloseClick(view: View)
        fun onTitleClick(view: View)
        fun onActionIconClick(actionIcon: View, position: Int)
    }
}
