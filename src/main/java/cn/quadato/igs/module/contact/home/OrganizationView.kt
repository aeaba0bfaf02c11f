/*
 * A vertical layout that shows organization units, each as a name row followed by its department
 * rows, and reports taps as DepartmentInformation to one registered listener.
 * setOnItemClickListener must be called before any tap, because the listener is lateinit and a tap
 * without it throws. setOrganizations rebuilds every child from the given list. Unit taps send the
 * code 4L, and department taps send 1L. Each tap is also passed to SensorsDataAutoTrackHelper
 * after the listener runs.
 */
package cn.quadato.igs.module.contact.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.ui.extensions.setVisibleFlag
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class OrganizationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(
    context, attrs
) {
    private lateinit var onItemCallBack: onItemClick

    interface onItemClick {
        fun onItemSelected(departmentInformation: DepartmentInformation)
    }

    init {
        orientation = VERTICAL
    }

    @SensorsDataInstrumented
    private fun onUnitClick(relationId: String, uName: String, view: View) {
        // A unit tap puts the unit id first and its name in the fourth field, and leaves the
        // department id empty.
        onItemCallBack.onItemSelected(DepartmentInformation(relationId, "", "", uName, "", 4L))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDepartmentClick(relationId: String, oId: String, dName: String, view: View) {
        // A department tap carries both the owning unit's id and the department's own id.
        onItemCallBack.onItemSelected(DepartmentInformation(relationId, oId, "", dName, "", 1L))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setOnItemClickListener(click: onItemClick) {
        onItemCallBack = click
    }

    fun setOrganizations(orgs: List<OrgUnit>) {
        // Clears earlier rows so a rebinding with a new list does not append duplicates, and a
        // rebinding with an empty list shows no units.
        removeAllViews()
        if (orgs.isEmpty()) {
            return
        }

        for (unit: OrgUnit in orgs) {
            // Inflating with a null parent ignores the layout_ attributes on the layout's root, so
            // addView gives the row default LinearLayoutCompat params.
            val itemView: View = LayoutInflater.from(context).inflate(R.layout.common_organization_item_view, null)
            val unitName: TextView = itemView.findViewById<AppCompatTextView>(R.id.organization_tv_unit_name)
            unitName.setText(unit.name)
            // The id and name are copied into locals so each click lambda keeps the values from
            // build time, even if the mutable OrgUnit name changes later.
            val uId: String = unit.id
            val uName: String = unit.name
            unitName.setOnClickListener { view -> onUnitClick(uId, uName, view) }

            val departmentArea: ViewGroup = itemView.findViewById<LinearLayoutCompat>(R.id.organization_ll_item_department)

            // A unit with no departments gets only its name row and an empty department area.
            val itemCount: Int = unit.orgDepartment.size
            for (position in 0 until itemCount) {
                val hierarchyItemView: View =
                    LayoutInflater.from(context).inflate(R.layout.common_organization_item_department_view, null)
                val departmentTv: TextView = hierarchyItemView.findViewById<AppCompatTextView>(R.id.organization_tv_item_department)
                departmentTv.setText(unit.orgDepartment[position].name)
                val dName: String = unit.orgDepartment[position].name
                val dId: String = unit.orgDepartment[position].id
                departmentTv.setOnClickListener { view -> onDepartmentClick(uId, dId, dName, view) }
                val bottomLine: View = hierarchyItemView.findViewById(R.id.address_book_view_bottom_line)
                // The flag is false only for the last department. With three departments,
                // positions 0 and 1 pass true and position 2 passes false.
                bottomLine.setVisibleFlag(position != itemCount - 1)
                departmentArea.addView(hierarchyItemView)
            }
            addView(itemView)
        }
    }

}
