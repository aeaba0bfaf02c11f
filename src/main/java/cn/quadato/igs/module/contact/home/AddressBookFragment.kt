/*
 * Shows the address-book home list in one MultiType adapter: two fixed entries, the organization
 * row, a frequent-contacts heading and paged contacts. The first view creation starts a department
 * sync and loads page 1. The presenter then calls showUsers to rebuild the list, showContactPage
 * to append later pages and showOrganization to swap the organization row in place.
 */
package cn.quadato.igs.module.contact.home

import android.content.Context
import android.view.View
import cn.quadato.igs.base.component.BaseMVPListFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.common.databinding.CommonAddressBookFragmentLayoutBinding
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.module.contact.data.AddressBookKeyValueItem
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.EmptyData
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.module.contact.openDepartmentPerson
import cn.quadato.igs.module.contact.openNewContact
import cn.quadato.igs.module.contact.openOrganization
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.IHomePage
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * 通讯录首页：我的群组、新的联系人、我的组织架构与常用联系人
 */
@Route(path = "/contact/home")
class AddressBookFragment : BaseMVPListFragment<AddressBookContract.View, AddressBookPresenter>(),
    AddressBookContract.View, IHomePage {

    @Inject
    lateinit var configManager: ConfigManager

    private lateinit var binding: CommonAddressBookFragmentLayoutBinding

    override fun getLayoutId(): Int = R.layout.common_address_book_fragment_layout

    override fun initViews(rootView: View) {
        binding = CommonAddressBookFragmentLayoutBinding.bind(rootView)
        // Fills the inherited list and refresh fields; showUsers later toggles load-more on
        // refreshLayout.
        recyclerView = binding.recyclerView
        refreshLayout = binding.smartRefreshLayout
        binding.includeSearch.root.setOnClickListener { Router.openGlobalSearch() }
        binding.ivNewContact.setOnClickListener { Router.openNewContact() }
    }

    override fun configAdapter(adapter: MultiTypeAdapter) {
        // Each row class maps to one binder; the String binder renders the heading that showUsers
        // adds.
        adapter.register(AddressBookKeyValueItem::class.java, KeyValueItemBinder { onKeyValueClick(it) })
        adapter.register(Organization::class.java, OrganizationViewHolder { openDepartment(it) })
        adapter.register(String::class.java, ContactTitleViewHolder())
        adapter.register(UserInformation::class.java, ContactViewHolder { Router.openContactCardByUserId(it) })
        adapter.register(EmptyData::class.java, EmptyViewHolder())
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, as dagger.android expects.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onFirstViewCreated() {
        // 同步组织架构到本地，再加载组织与常用联系人
        presenter.syncDepartments(untilDestroyScopeProvider)
        loadData()
    }

    override fun loadData() {
        // First load and refresh both restart from page 1 through the combined
        // organization-and-contacts request.
        presenter.loadUsersAndOrganization(1)
    }

    override fun onLoadMore(page: Int) {
        // Pages after the first fetch contacts alone, and the result arrives in showContactPage.
        presenter.loadContacts(page)
    }

    override fun refreshData() {
        loadData()
    }

    override fun showOrganization(organization: Organization) {
        // Only the first Organization row is replaced. If there is no such row yet, because
        // showUsers has not run, the update is dropped.
        val index = items.indexOfFirst { it is Organization }
        if (index != -1) {
            items[index] = organization
            rvAdapter.notifyItemChanged(index)
        }
    }

    override fun showUsers(value: Pair<Organization, ApiPage<UserInformation>>, index: Int) {
        showContent()
        // The four fixed rows come first, so contacts, or the single EmptyData row, start at index
        // 4.
        items.clear()
        items.add(AddressBookKeyValueItem.createMyGroup(isShowDivider = true))
        items.add(AddressBookKeyValueItem.createNewContact(0))
        items.add(value.first)
        items.add(getString(R.string.contact_frequent_title))
        val contacts = value.second.list
        if (contacts.isEmpty()) {
            items.add(EmptyData(message = getString(R.string.contact_frequent_empty)))
        } else {
            items.addAll(contacts)
        }
        page = index
        rvAdapter.notifyDataSetChanged()
        // An empty first page turns load-more off, so no further page is requested.
        refreshLayout.setEnableLoadMore(contacts.isNotEmpty())
    }

    override fun showContactPage(page: ApiPage<UserInformation>, index: Int) {
        onPagedData(page, index)
    }

    private fun onKeyValueClick(item: AddressBookKeyValueItem) {
        if (item.isMyGroup) {
            Router.openGroupMine()
        } else if (item.isNewContact) {
            Router.openNewContact()
        }
    }

    /**
     * 本地有下级机构时进入组织架构，否则直接查看该机构人员
     */
    private fun openDepartment(department: DepartmentInformation) {
        // A department line carries its own id in organizationId (its unit's in relationId); a unit line none.
        val id = department.organizationId.ifEmpty { department.relationId }
        // hasContacts answers synchronously, so the choice is made at tap time with the id picked
        // above.
        if (presenter.hasContacts(id)) {
            Router.openOrganization(id)
        } else {
            // The member list gets a payload with SelectType.NONE and the view business type.
            Router.openDepartmentPerson(
                department,
                ContactPlayLoad(selectType = SelectType.NONE, businessType = getString(R.string.contact_business_view))
            )
        }
    }
}
