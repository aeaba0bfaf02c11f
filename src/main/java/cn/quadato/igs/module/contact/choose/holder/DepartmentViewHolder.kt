/*
 * Binds DepartmentInformation rows in a MultiType list: onCreateViewHolder inflates the department
 * item layout, and onBindViewHolder sets the name and then hands the constructor's selection flag,
 * click callback and icon lookup to ViewHolder.bind. In selection mode the row shows a select
 * button whose background comes from showResourceId; otherwise it shows the go icon instead. The
 * button and the whole row both report clicks through the same onClick, passing the bound
 * department.
 */
package cn.quadato.igs.module.contact.choose.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.ui.extensions.clicksAutoDispose
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.drakeet.multitype.ItemViewBinder

class DepartmentViewHolder(
    private val selectDepartment: Boolean,
    private val onClick: (data: DepartmentInformation) -> Unit,
    private val showResourceId: (DepartmentInformation) -> Int,
) : ItemViewBinder<DepartmentInformation, DepartmentViewHolder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, data: DepartmentInformation) {
        holder.departmentNameText.text = data.departmentName
        holder.bind(onClick, selectDepartment, showResourceId, data)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewHolder = ViewHolder(
        inflater.inflate(
            R.layout.contact_binder_department_item_layout,
            parent,
            false,
        )
    )

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val departmentNameText: AppCompatTextView =
            itemView.findViewById(R.id.contact_tv_department_name)
        val selectButton: ImageButton =
            itemView.findViewById(R.id.department_ib_select)
        val goIcon: AppCompatImageView =
            itemView.findViewById(R.id.contact_iv_department_go)

        fun bind(
            onClick: (DepartmentInformation) -> Unit,
            selectDepartment: Boolean,
            showResourceId: (DepartmentInformation) -> Int,
            data: DepartmentInformation,
        ) {
            goIcon.setVisibleFlag(!selectDepartment)
            selectButton.setVisibleFlag(selectDepartment)
            // The background is set even while the button is hidden, so showResourceId is called
            // on every bind in either mode.
            selectButton.setBackgroundResource(showResourceId.invoke(data))
            selectButton.clicksAutoDispose(this).subscribe { onClick.invoke(data) }
            // The row click is wired in both modes, so tapping anywhere on the row invokes onClick
            // just as the select button does.
            itemView.clicksAutoDispose(this).subscribe { onClick.invoke(data) }
        }
    }
}
