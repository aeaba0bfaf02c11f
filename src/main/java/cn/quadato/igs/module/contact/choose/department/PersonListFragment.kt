/*
 * Shows the people under an organization or department in a swipe-to-refresh list. Tapping a
 * person either adds or removes them from the shared ContactPicker selection or, when no selection
 * mode is set, opens their contact card. newInstance puts departInfo and contactPlayLoad into the
 * arguments, and onAttach reads them back; initViews relies on contactPlayLoad not being null.
 * Loading goes through PersonPresenter, which calls back into showPersons and drives the swipe
 * indicator. Checkbox state is never stored here: it is read from ContactPicker every time a row
 * or the select-all icon is drawn, and the host activity's confirm button is refreshed after every
 * click that is not ignored.
 */
package cn.quadato.igs.module.contact.choose.department

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.choose.holder.PersonItemViewHold
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.buildScreenProperties
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject

/**
 * 此页面用于显示机构或者部门下的人员列表。
 */
class PersonListFragment :
    BaseMVPFragment<ContactDepPerContract.PersonView, PersonPresenter>(),
    ContactDepPerContract.PersonView, ScreenAutoTracker {

    /**
     * Set only through setDepartment; once set, it takes precedence over departInfo in
     * onFirstViewCreated, and so also on swipe refresh.
     */
    private var department: DepartmentInformation? = null

    private lateinit var swipRefresh: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Filled from the fragment arguments in onAttach.
     */
    private var departInfo: DepartmentInformation? = null
    private var contactPlayLoad: ContactPlayLoad? = null

    private val adapter = MultiTypeAdapter()
    /**
     * The adapter is given this same list instance as its items, so the list is changed in place
     * and then the adapter is notified.
     */
    private val userList = mutableListOf<UserInformation>()

    override fun getContentView(): View? {
        return recyclerView
    }

    override fun initViews(rootView: View) {
        swipRefresh = rootView.findViewById(R.id.contact_swip_refresh_layout)
        swipRefresh.setOnRefreshListener {
            onSwipeRefresh()
        }
        recyclerView = rootView.findViewById(R.id.recyclerView)

        // Falls back to an empty organization id when no departInfo was passed.
        val orgId = departInfo?.organizationId ?: ""

        // A null user stands for the select-all row, both in the icon lambda and in
        // handleItemClick. The boolean argument is true for any selection mode other than NONE.
        adapter.register(
            UserInformation::class.java, PersonItemViewHold(
                orgId, contactPlayLoad!!.selectType != SelectType.NONE,
                onClick = { userInformation ->
                    handleItemClick(userInformation)
                },
                showResourceId = { userInformation ->
                    if (userInformation == null) {
                        // 全选按钮
                        if (isAllChecked()) {
                            R.drawable.icon_select_on
                        } else {
                            R.drawable.icon_select_off
                        }
                    } else {
                        ContactPicker.getSelectIconRes(userInformation)
                    }
                }
            ))
        adapter.items = userList
        recyclerView.adapter = adapter
    }

    private fun handleItemClick(userInformation: UserInformation?) {
        if (userInformation == null) {
            if (isAllChecked()) {
                ContactPicker.removeItems(userList)
            } else {
                // A maxNumber of -1 means there is no limit on how many people can be picked.
                if (contactPlayLoad!!.maxNumber == -1) {
                    ContactPicker.addItems(userList)
                } else {
                    // Select-all is all or nothing. For example, with a limit of 10, 7 already
                    // selected and 5 listed users not yet in the picker, 7 + 5 = 12 > 10, so a
                    // message is shown and nobody is added.
                    val checkedUsers = ContactPicker.countUniqueSelectedUsers()
                    val diff = userList.filter {
                        !ContactPicker.containsItem(it)
                    }
                    if (checkedUsers + diff.size > contactPlayLoad!!.maxNumber) {
                        showMessage("不能选择超过${contactPlayLoad!!.maxNumber}人")
                    } else {
                        ContactPicker.addItems(userList)
                    }
                }
            }
        } else {
            // A user the picker reports as checked ignores the tap, and the return also skips the
            // confirm-button update.
            if (ContactPicker.isItemChecked(userInformation)) {
                return
            }

            if (contactPlayLoad!!.selectType != SelectType.NONE) {
                if (ContactPicker.containsItem(userInformation)) {
                    ContactPicker.removeItem(userInformation, filterRecord = false)
                } else {
                    if (contactPlayLoad!!.maxNumber == -1) {
                        ContactPicker.addItem(userInformation)
                    } else {
                        // The +1 counts the user about to be added. With a limit of 3 and 3
                        // already selected, 4 > 3, so the add is rejected.
                        val checkedUsers = ContactPicker.countUniqueSelectedUsers() + 1
                        if (checkedUsers > contactPlayLoad!!.maxNumber) {
                            showMessage("不能选择超过${contactPlayLoad!!.maxNumber}人")
                        } else {
                            ContactPicker.addItem(userInformation)
                        }
                    }
                }
            } else {
                // With selection off, a tap opens the card only for users with a non-empty
                // recordId.
                if (userInformation.recordId.isNotEmpty()) {
                    /*
                     * 人员名片页
                     */
                    Router.openContactCardByUserId(userInformation.recordId)
                }
            }
        }

        (activity as? ContactResultSelectActivity)?.updateConfirmButton()
    }

    /**
     * 返回“全选”图标的操作
     * 当所有的item全部被选中时才返回选中状态，列表为空时返回未选中状态。
     */
    private fun isAllChecked(): Boolean {
        // Disabled users count as checked, and a user the picker doesn't know makes the whole
        // result false. So for users A (selected) and B (disabled) the icon is on, but if C is
        // also listed and not found, it is off.
        return userList.isNotEmpty() && userList.all {
            val user = ContactPicker.findUserInformation(it)
            if (user == null) {
                false
            } else {
                if (user.disabled) {
                    true
                } else {
                    user.select
                }
            }
        }
    }

    private fun onSwipeRefresh() {
        // Refresh reuses the first-load path, so it reloads whichever department or organization
        // is current.
        onFirstViewCreated()
    }


    override fun showPersons(data: List<UserInformation>) {
        // Empty or null data switches to the empty view instead of filling the list.
        if (data.isNullOrEmpty()) {
            showEmptyView("暂无人员")
            return
        }

        showContent()

        userList.clear()
        userList.addAll(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears the rows first so the previous department's people are not shown while the new
     * request runs.
     */
    fun setDepartment(data: DepartmentInformation) {
        clearUsers()

        department = data

        loadByDepartment(data)
    }

    private fun loadByDepartment(data: DepartmentInformation) {
        // Type-1 entries are loaded by organization id alone; all others by both organization and
        // department id.
        if (data.isType1()) {
            presenter.loadPersonsInDepartment(data.organizationId)
        } else {
            presenter.loadPersons(data.organizationId, data.departmentId)
        }
    }


    private fun clearUsers() {
        this.userList.clear()
        refreshAdapter()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.common_person_recyclerview_layout
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        super.onAttach(context)

        // These keys must match the ones written in newInstance.
        arguments?.run {
            departInfo = getParcelable("departInfo")
            contactPlayLoad = getParcelable("selectType")
        }
    }

    override fun onFirstViewCreated() {
        // Prefers a department chosen through setDepartment. Otherwise it falls back to the
        // argument departInfo.
        department.takeIf { it != null }?.also {
            loadByDepartment(it)
        } ?: run {
            val departInfo = departInfo
            // True when departInfo is null or is type 1, so a missing departInfo loads by an empty
            // organization id.
            if (departInfo?.isType1() != false) {
                presenter.loadPersonsInDepartment(departInfo?.organizationId ?: "")
            } else {
                // Going through setDepartment stores the department, so later refreshes take the
                // first branch.
                setDepartment(departInfo!!)
            }
        }
    }

    override fun hideLoading() {
        // The presenter's loading state is shown only through the swipe indicator.
        swipRefresh.isRefreshing = false
    }

    override fun showLoading() {
        swipRefresh.isRefreshing = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     *
     * 神策全埋点
     * 使用 ScreenAutoTracker 接口，返回当前页面场景名称，用于更好的区分被触发的 $AppViewScreen 事件中
     *
     *
     * 选人界面和通讯录人员列表
     * 选人通过selectType判断，若不是NONE，则为选人
     * 通讯录的selectType为NONE
     */
    override fun getScreenUrl(): String {
        // The screen name depends on the selection mode: NONE is the contact list, anything else
        // is the person picker.
        return if (contactPlayLoad!!.selectType == SelectType.NONE) {
            SCREEN_URL_CONTACT_LIST
        } else {
            SCREEN_URL_SELECT_LIST
        }
    }

    /**
     * Uses the same split as getScreenUrl, with one shared title.
     */
    override fun getTrackProperties(): JSONObject = if (contactPlayLoad!!.selectType == SelectType.NONE) {
        buildScreenProperties(TRACK_TITLE_PERSON_LIST, SCREEN_URL_CONTACT_LIST)
    } else {
        buildScreenProperties(TRACK_TITLE_PERSON_LIST, SCREEN_URL_SELECT_LIST)
    }

    companion object {
        const val SCREEN_URL_CONTACT_LIST = "通讯录.人员列表"
        const val SCREEN_URL_SELECT_LIST = "选人.人员列表"
        const val TRACK_TITLE_PERSON_LIST = "人员列表"

        /**
         * Stores both arguments under the keys onAttach reads; contactPlayLoad goes in under
         * "selectType".
         */
        fun newInstance(
            departInfo: DepartmentInformation,
            contactPlayLoad: ContactPlayLoad,
        ): PersonListFragment {
            val fragment = PersonListFragment()

            val bundle = Bundle()
            bundle.putParcelable("departInfo", departInfo)
            bundle.putParcelable("selectType", contactPlayLoad)
            fragment.arguments = bundle

            return fragment
        }
    }

}
