/*
 * Gives the picker its default row: the scroll_picker_default_item_layout layout, with the text in
 * tv_content colored #333333 when selected and #999999 otherwise.
 */
package cn.quadato.igs.ui.scorllpicker.provider

import android.graphics.Color
import android.view.View
import android.widget.TextView

import cn.quadato.igs.ui.R
import cn.quadato.igs.ui.extensions.invisible
import cn.quadato.igs.ui.extensions.visible
import cn.quadato.igs.ui.scorllpicker.IViewProvider

/**
 * DefaultItemViewProvider <br></br>
 * Usage: ViewHolder默认显示设置
 */
class DefaultItemViewProvider : IViewProvider<String> {
    override fun getLayoutRes(): Int {
        return R.layout.scroll_picker_default_item_layout
    }

    override fun setItemSelected(view: View, selected: Boolean) {
        val content = view.findViewById<TextView>(R.id.tv_content)
        content.setTextColor(Color.parseColor(if (selected) "#333333" else "#999999"))
    }

    override fun bindData(view: View, data: Any) {
        val content = view.findViewById<TextView>(R.id.tv_content)
        // Padding blanks are Strings too, so they stay visible with empty text; only non-String
        // data hides the TextView while keeping its space.
        if (data is String) {
            content.visible()
            content.text = data
        } else {
            content.invisible()
        }
    }
}
