/*
 * Draws departments in the right column of the whole-company chooser, each with a name and a
 * select button. The four constructor lambdas are its only link to the screen. onBindViewHolder
 * sets the name, asks selectDepartment whether the button is shown, and hands the item and the
 * other three lambdas to ViewHolder.bindData. bindData subscribes two separate click streams: the
 * whole row goes to itemClick and the button goes to selectClick.
 */
package cn.quadato.igs.module.contact.choose.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.drakeet.multitype.ItemViewBinder

/**
 * Describe:
 * - 选择联系人——全公司联系人界面 右侧部门
 */
class ContactAllRightDepViewBinder(
    private val itemClick: (DepartmentInformation) -> Unit,
    private val selectClick: (DepartmentInformation) -> Unit,
    private val selectDepartment: () -> Boolean,
    private val showResourceId: (DepartmentInformation) -> Int,
) : ItemViewBinder<DepartmentInformation, ContactAllRightDepViewBinder.ViewHolder>() {


    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {

        val nameView: AppCompatTextView =
            itemView.findViewById(R.id.contact_tv_choose_all_right_item_name)
        val selectButton: ImageButton = itemView.findViewById(R.id.department_ib_select)

        fun bindData(
            data: DepartmentInformation,
            onClick: (DepartmentInformation) -> Unit,
            selectClick: (DepartmentInformation) -> Unit,
            showResourceId: (DepartmentInformation) -> Int,
        ) {
            itemView.clicks(this)
                .subscribe { onClick(data) }

            // The button's drawable is whatever resource id showResourceId returns for this item,
            // so its look comes from the caller, not from any field read here.
            selectButton.setBackgroundResource(showResourceId(data))
            selectButton.clicks(this)
                .subscribe { selectClick(data) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DepartmentInformation) {
        holder.nameView.text = item.departmentName
        // selectDepartment is called again on every bind, so a change in its answer shows only on
        // rows bound after the change.
        holder.selectButton.setVisibleFlag(selectDepartment())
        holder.bindData(
            data = item,
            onClick = itemClick,
            selectClick = selectClick,
            showResourceId = showResourceId
        )
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder = ViewHolder(
        inflater.inflate(
            R.layout.contact_binder_choose_all_right_dep_item,
            parent,
            false
        )
    )

}
