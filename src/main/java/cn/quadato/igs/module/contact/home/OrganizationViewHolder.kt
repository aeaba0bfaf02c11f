/*
 * A MultiType binder that shows an Organization item as one OrganizationView per row.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up the view once. Each bind
 * registers a listener that forwards selections to itemClick, then rebuilds the view from the
 * item's unit list.
 */
package cn.quadato.igs.module.contact.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.quadato.igs.base.component.autodispose.AutoDisposeViewHolder
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.data.DepartmentInformation
import com.drakeet.multitype.ItemViewBinder

class OrganizationViewHolder(
    private val itemClick: (DepartmentInformation) -> Unit,
) : ItemViewBinder<Organization, OrganizationViewHolder.ViewHolder>() {

    public override fun onBindViewHolder(
        holder: ViewHolder, item: Organization
    ) {
        // The listener is set before setOrganizations so the view's lateinit callback exists
        // before any row can be tapped. A rebind replaces the previous listener.
        holder.organizationView.setOnItemClickListener(object: OrganizationView.onItemClick {
            override fun onItemSelected(deptInformation: DepartmentInformation) {
                itemClick(deptInformation)
            }
        })
        // Each bind rebuilds all child views; an empty list leaves none.
        holder.organizationView.setOrganizations(item.organization)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.common_organization_item_layout, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : AutoDisposeViewHolder(itemView) {
        val organizationView: OrganizationView = itemView.findViewById(R.id.address_book_ll_organization)
    }
}
