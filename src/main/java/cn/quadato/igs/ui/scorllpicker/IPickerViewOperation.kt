/*
 * Declares what a scroll picker asks of its adapter: selection styling, item lookup, visible count
 * and selected color.
 */
package cn.quadato.igs.ui.scorllpicker

import android.view.View

interface IPickerViewOperation {
    /**
     * 更新被选择的item的外观，样式
     */
    fun setItemSelected(view: View, selected: Boolean)
    fun getItem(position: Int): Any
    fun getVisibleItemCount(): Int
    fun getSelectedPosition(): Int
    fun getSelectedColor(): Int
}
