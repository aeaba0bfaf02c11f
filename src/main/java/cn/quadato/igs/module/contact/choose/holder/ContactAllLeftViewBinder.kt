/*
 * Draws each department in the left column of the whole-company chooser as a row.
 * onCreateViewHolder inflates the left department layout, and onBindViewHolder writes
 * departmentName before passing the item and the constructor's itemClick to ViewHolder.bindData.
 * bindData styles the row from data.select and subscribes to clicks only when the row is not
 * selected, so this binder only ever hands unselected departments to itemClick.
 */
package cn.quadato.igs.module.contact.choose.holder

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.drakeet.multitype.ItemViewBinder

/**
 * Describe:
 * - 选择联系人——全公司联系人界面 左侧
 */
class ContactAllLeftViewBinder(private val itemClick: (DepartmentInformation) -> Unit) :
    ItemViewBinder<DepartmentInformation, ContactAllLeftViewBinder.ViewHolder>() {


    /**
     * Holds the title text and the select line, both looked up once from the inflated row, and is
     * reused for whichever department is bound next.
     */
    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView = itemView) {

        val titleView: AppCompatTextView = itemView.findViewById(R.id.title_name)
        val selectLineView: View = itemView.findViewById(R.id.contact_view_select_line)

        /**
         * Same object as itemView, kept under a shorter name for bindData.
         */
        val view = itemView

        fun bindData(data: DepartmentInformation, itemClick: (DepartmentInformation) -> Unit) {
            // The select line, typeface, background and clickability all follow data.select,
            // so a selected row is bold, lighter and not clickable.
            selectLineView.setVisibleFlag(data.select)
            view.isClickable = !data.select
            if (data.select) {
                titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                view.setBackgroundColor(Color.parseColor("#f8f8f8"))
            } else {
                titleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                view.setBackgroundColor(Color.parseColor("#eeeeee"))
                // Only reached for unselected rows: clicks is passed the holder itself, and the
                // subscription forwards this exact data to itemClick.
                view.clicks(this).subscribe {
                    itemClick(data)
                }
            }
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, item: DepartmentInformation) {
        holder.titleView.text = item.departmentName
        holder.bindData(data = item, itemClick = itemClick)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder = ViewHolder(
        itemView = inflater.inflate(
            R.layout.common_department_item_left_layout,
            parent,
            false
        )
    )
}
