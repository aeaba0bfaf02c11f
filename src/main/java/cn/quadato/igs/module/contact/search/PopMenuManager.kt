/*
 * Builds and shows a dropdown PopupWindow listing a fixed set of labels and maps each label to the
 * request value at the same index. The listener must be set before show(): setupMenus asks it for
 * the current label to mark one item, and reports item clicks and dismissals back to it. Each
 * show() rebuilds the item rows inside the one reused popView and wraps it in a new PopupWindow.
 * When that window closes, onPopupDismiss clears the stored reference.
 */
package cn.quadato.igs.module.contact.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.quadato.igs.common.R
import cn.quadato.igs.ui.extensions.getColorCompat
import cn.quadato.igs.ui.extensions.setVisibleFlag

class PopMenuManager(context: Context) {
    /**
     * The order is the display order; index 0 is what getDefaultMenu returns.
     */
    private val menus = arrayListOf("时间不限", "24小时内", "7天内", "30天内", "半年内")
    // Request value for each entry of menus, at the same index
    private val menuValues = arrayListOf("", "1", "7", "30", "180")

    /**
     * Inflated once and reused by every show(), so its rows must be rebuilt rather than appended
     * to.
     */
    private val popView by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.search_timer_menu_layout, null)
    }

    interface PopStatusChange {
        fun onMenuSelected(menu: String);
        fun onDismiss();
        fun getCurrentMenu(): String
    }

    /**
     * Non-null only while a window is open; cleared when it closes.
     */
    private var popupWindow: PopupWindow? = null
    private var statusListener: PopStatusChange? = null


    private fun setupMenus() {
        popView.findViewById<View>(R.id.bg_view).setOnClickListener {
            popupWindow?.dismiss()
        }
        val llMenus = popView.findViewById<LinearLayoutCompat>(R.id.ll_menus)
        // Without this, each show() would add a second copy of every row to the reused view.
        llMenus.removeAllViews()
        for (menu in menus) {
            val menuItem = LayoutInflater.from(popView.context).inflate(
                R.layout.search_timer_menu_item_layout,
                null
            )
            val ivStatus = menuItem.findViewById<AppCompatImageView>(R.id.iv_menu_status)
            val tvMenuName = menuItem.findViewById<AppCompatTextView>(R.id.tv_menu_name)
            tvMenuName.text = menu
            // With no listener this is null, so no row is marked and every label gets the grey
            // colour.
            val currentMenu = statusListener?.getCurrentMenu()
            ivStatus.setVisibleFlag(currentMenu == menu)
            if (currentMenu == menu) {
                tvMenuName.setTextColor(menuItem.getColorCompat(R.color.common_color_e45b57))
            } else {
                tvMenuName.setTextColor(menuItem.getColorCompat(R.color.common_color_333333))
            }
            // The label is stored as the tag and read back on click.
            menuItem.tag = menu
            menuItem.setOnClickListener {
                // The window is closed before the selection is reported.
                popupWindow?.dismiss()
                statusListener?.onMenuSelected(menuItem.tag as String)
            }
            llMenus.addView(menuItem)
        }
    }

    private fun onPopupDismiss() {
        popupWindow = null
        statusListener?.onDismiss()
    }

    fun setStatusListener(listener: PopStatusChange){
        this.statusListener = listener
    }


    fun getDefaultMenu(): String = menus[0]

    /**
     * The label must be one of menus: an unknown label gives index -1, which menuValues rejects
     * with IndexOutOfBoundsException.
     */
    fun getMenuValue(menu:String):String{
        val indexOf = menus.indexOf(menu)
        return menuValues[indexOf]
    }

    fun show(anchor: View) {
        setupMenus()
        val popWindow = PopupWindow(popView)
        popWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.isOutsideTouchable = true
        popWindow.setOnDismissListener {
            onPopupDismiss()
        }
        popupWindow = popWindow
        popupWindow?.showAsDropDown(anchor)
    }

}
