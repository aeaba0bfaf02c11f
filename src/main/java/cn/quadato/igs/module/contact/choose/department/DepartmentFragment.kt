/*
 * Shows one level of a department tree in a pull-to-refresh list, for browsing contacts or for
 * choosing people. onAttach reads the starting department and payload that newInstance stored.
 * onFirstViewCreated then picks which node to query. The presenter loads it, and showDepartments
 * copies the result into the shared departments list that the adapter displays. Tapping a row
 * records a tracking event and asks the hosting selection activity to open that department. An
 * empty result asks the activity to go back to its first page.
 */
package cn.quadato.igs.module.contact.choose.department

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.buildNodeParams
import cn.quadato.igs.module.contact.choose.holder.DepartmentViewHolder
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.sa.buildScreenProperties
import com.drakeet.multitype.MultiTypeAdapter
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import dagger.android.support.AndroidSupportInjection

/**
 * 通讯录和选人 部门列表 Page
 */
class DepartmentFragment : BaseMVPFragment<ContactDepPerContract.DepartmentView, DepartmentPresenter>(),
    ContactDepPerContract.DepartmentView, ScreenAutoTracker {
    /**
     * The adapter's items point at this same list object, so it is only changed in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private var departments = mutableListOf<DepartmentInformation>()
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private var contactPlayLoad: ContactPlayLoad? = null
    private var selectedDepartment: DepartmentInformation? = null
    /**
     * Starting department from the arguments; it is used only while no department has been
     * selected.
     */
    private var firstPageDepartment: DepartmentInformation? = null
    private val adapter = MultiTypeAdapter()
    /**
     * Organization id of the starting department, or empty if it is absent. It is the fallback org
     * for the top-level request and the parent unit id in click events.
     */
    private var currentDataId: String = "";
    private var orgName: String = ""

    // region 各种事件
    /**
     * 获取部门列表
     */
    private fun requestDepartmentList(data: DepartmentInformation) {
        // Type-1 nodes are queried by organization with an empty department id; all other nodes
        // are queried by relationId with an empty org id.
        if (data.isType1()) {
            presenter.loadDepartments(deptTreeId = "", orgId = data.organizationId)//无部门id
        } else {
            presenter.loadDepartments(deptTreeId = data.relationId, orgId = "")
        }
    }

    /**
     * 清空内容
     */
    private fun clearDepartments() {
        departments.clear()
        refreshAdapter()
    }

    /**
     * 选中某个部门
     */
    fun selectDepartment(data: DepartmentInformation) {
        // The old level is cleared before the request, so stale rows are not shown while the new
        // list loads.
        clearDepartments()//清空列表
        selectedDepartment = data//记录当前部门
        requestDepartmentList(data)
    }

    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }
    // endregion


    override fun onFirstViewCreated() {

        // On a first load with a non-type-1 starting department, that department is selected and
        // recorded. Otherwise the recorded selection is re-requested. If nothing is recorded, the
        // org is loaded by currentDataId.
        if (selectedDepartment == null && firstPageDepartment?.isType1() == false) {
            firstPageDepartment?.let {
                selectDepartment(it)
            }
        } else {
            selectedDepartment?.let {
                requestDepartmentList(it)//每一页请求一次列表信息
            } ?: presenter.loadDepartments(deptTreeId = "", orgId = currentDataId)
        }
    }

    override fun initViews(rootView: View) {
        swipeRefreshLayout = rootView.findViewById(R.id.contact_swip_refresh_layout)
        // Pull-to-refresh repeats the first-load decision, so it reloads the level that is
        // currently selected.
        swipeRefreshLayout.setOnRefreshListener { onFirstViewCreated() }
        recyclerView = rootView.findViewById(R.id.recyclerView)
        // contactPlayLoad comes from the arguments in onAttach; if it is null here, the !! throws.
        // typeNode is true only when units are being selected.
        val typeNode = contactPlayLoad!!.selectType == SelectType.UNIT
        adapter.register(DepartmentInformation::class.java, DepartmentViewHolder(typeNode,
                onClick = {
                    val params = buildNodeParams(
                        nodeID = it.relationId,
                        nodeType = "部门",
                        nodeName = it.departmentName,
                        superUnitId = currentDataId,
                        superUnitName = orgName,
                        businessType = contactPlayLoad!!.businessType
                    )
                    SaOnEvent("AppContactDeptClick", params).track2()
                    (activity as? ContactResultSelectActivity)?.navigateToDepartment(it)
                },
                showResourceId = { return@DepartmentViewHolder 0 }))
        // The shared list, not a copy, which is why showDepartments can refresh by mutating it.
        adapter.items = departments
        recyclerView.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.common_deptartment_recyclerview_layout
    }

    override fun showDepartments(data: List<DepartmentInformation>) {
        // On an empty result, the previous rows are not cleared here; the empty view covers them
        // and the host activity returns to its first page.
        if (data.isEmpty()) {
            showEmptyView("暂无部门")
            (activity as? ContactResultSelectActivity)?.selectFirstPage()
        } else {
            showContent()
            departments.clear()
            departments.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    override fun getContentView(): View? {
        return recyclerView
    }

    companion object {
        const val DEPARTMENT_TITLE = "部门列表"
        const val CONTACT_SCREEN_URL = "通讯录.部门列表"
        const val SELECT_SCREEN_URL = "选人.部门列表"
        fun newInstance(departInfo: DepartmentInformation,contactPlayLoad: ContactPlayLoad): DepartmentFragment {
            val fragment = DepartmentFragment()
            val args = Bundle()
            args.putParcelable("departInfo", departInfo)
            // The whole payload is stored under the key "selectType", and onAttach reads it back
            // under the same key.
            args.putParcelable("selectType", contactPlayLoad)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * SelectType.NONE means plain contact browsing; any other type counts as the person-selection
     * screen.
     */
    override fun getScreenUrl() = if (contactPlayLoad!!.selectType == SelectType.NONE) CONTACT_SCREEN_URL else SELECT_SCREEN_URL

    override fun getTrackProperties()= if (contactPlayLoad!!.selectType == SelectType.NONE) buildScreenProperties(DEPARTMENT_TITLE,CONTACT_SCREEN_URL) else buildScreenProperties(DEPARTMENT_TITLE,SELECT_SCREEN_URL)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter exists before any base-class
        // setup.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
        val bundle = arguments
        if (bundle != null) {
            firstPageDepartment = bundle.getParcelable("departInfo");
            contactPlayLoad = bundle.getParcelable("selectType")
            currentDataId = firstPageDepartment?.organizationId?:""
            orgName = firstPageDepartment?.departmentName?:""
        }

    }

    override fun hideLoading() {
        // Both loading states are shown only through the refresh spinner.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
