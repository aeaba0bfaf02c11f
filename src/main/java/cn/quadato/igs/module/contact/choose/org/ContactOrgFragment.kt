/*
 * Runs a contact-picking screen in two modes, chosen by the ContactPlayLoad that onAttach reads
 * from the arguments. In ME mode it shows a flat list of the user's departments. In ORG mode it
 * shows a department tree in ContactListView, with a breadcrumb trail that crumbList tracks.
 * Unless selectType is NONE, typed text goes through a debounced subject to the presenter, and the
 * results come back through showPage into searchRecyclerView, which SmartRefreshLayout pages. The
 * presenter answers through the show* overrides of the contract View, and each department load
 * calls updateCrumb, which keeps crumbList, the host activity's title and back navigation in step.
 * contactPlayLoad is force-unwrapped from initViews on, so it must be present in the arguments
 * before the views are built.
 */
package cn.quadato.igs.module.contact.choose.org

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.quadato.igs.base.component.BaseMVPFragment
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.base.http.IApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.buildNodeParams
import cn.quadato.igs.module.contact.openDepartmentPerson
import cn.quadato.igs.module.contact.openResult
import cn.quadato.igs.module.contact.toDepartmentInformation
import cn.quadato.igs.module.contact.choose.ContactChooseActivity
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.choose.holder.ContactGroupUserInformationViewBinder
import cn.quadato.igs.module.contact.choose.holder.DepartmentViewHolder
import cn.quadato.igs.module.contact.choose.view.ContactListView
import cn.quadato.igs.module.contact.choose.view.CrumbView
import cn.quadato.igs.module.contact.choose.view.ItemListener
import cn.quadato.igs.module.contact.choose.view.UserListHorizontalView
import cn.quadato.igs.module.contact.data.ContactGroupUserInformation
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.ShowType
import cn.quadato.igs.module.contact.organization.OrganizationActivity
import cn.quadato.igs.router.Router
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.isShowing
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.visibleFlag
import cn.quadato.igs.ui.recyclerview.flexibledivider.HorizontalDividerItemDecoration
import cn.quadato.igs.ui.widget.DrawableCenterTextView

import com.drakeet.multitype.MultiTypeAdapter
import com.lihang.ShadowLayout
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.uber.autodispose.AutoDispose

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Serves as the contract View, so the presenter's asynchronous results arrive in showDepartments,
 * showParentDepartments, showContactMeOrg and showPage, and the loading state arrives in
 * showLoading and hideLoading.
 */
class ContactOrgFragment : BaseMVPFragment<ContactOrgContract.View, ContactOrgPresenter>(),
    ContactOrgContract.View {
    /**
     * Breadcrumb view, used in ORG mode only; it shows crumbList whenever that list holds more
     * than one entry.
     */
    private lateinit var crumbLayout: CrumbView
    /**
     * Set from the "selectType" argument in onAttach and force-unwrapped everywhere after, so a
     * fragment created without newInstance throws while its views are being set up.
     */
    private var contactPlayLoad: ContactPlayLoad? = null

    //搜索
    private lateinit var searchLayout: ShadowLayout
    /**
     * Editable search input, shown for every selectType except NONE.
     */
    private lateinit var searchEdit: AppCompatEditText
    /**
     * Read-only search entry, shown only when selectType is NONE; tapping it routes to the
     * separate search screen.
     */
    private lateinit var searchTvEdit: AppCompatTextView
    private lateinit var iconIcClean: ImageView
    /**
     * Full-screen loading layer, toggled by showLoading and hideLoading only while page is 1.
     */
    private lateinit var searchProgressBarLayout: RelativeLayout
    /**
     * Panel that holds the search results; handleBackPress and refreshContactList check whether it
     * is showing.
     */
    private lateinit var searchContentLayout: RelativeLayout
    private lateinit var smartRefreshLayoutView: SmartRefreshLayout
    private lateinit var searchRecyclerView: RecyclerView//搜索

    private lateinit var hvLayout: UserListHorizontalView
    private lateinit var contactListView: ContactListView
    private lateinit var hvDepartmentLayout: RelativeLayout
    private lateinit var tvDepartmentNumber: AppCompatTextView
    private lateinit var tvDepartmentMore: DrawableCenterTextView
    private lateinit var contactContent: LinearLayoutCompat
    private lateinit var recycleView: RecyclerView
    /**
     * Adapter for the flat ME-mode list; it reads departmentList directly.
     */
    private val departmentAdapter = MultiTypeAdapter()
    private var departmentList: MutableList<DepartmentInformation> = ArrayList()
    /**
     * Path from the first loaded department to the current one; the last entry is the department
     * on screen, and back navigation steps to the one before it.
     */
    private var crumbList: MutableList<DepartmentInformation> = ArrayList()
    /**
     * Root id from the "id" argument, passed to loadDepartments in ORG mode.
     */
    private var orgId: String = ""


    //搜索显示信息
    private val searchAdapter = MultiTypeAdapter()
    /**
     * Mixed list of DepartmentInformation and ContactGroupUserInformation items; the same object
     * is searchAdapter's items, so it is changed in place and never reassigned.
     */
    private var searchResults: MutableList<Any> = ArrayList()
    /**
     * Receives the trimmed search text on every edit, including an empty string when the field is
     * cleared.
     */
    private val searchSubject = PublishSubject.create<String>()
    private var idList: List<String> = ArrayList()
    /**
     * Current search page, starting at 1. Refresh and each new keyword reset it to 1, load-more
     * increments it, and showPage then overwrites it with the page the server returned.
     */
    private var page = 1

    companion object {
        /**
         * Stores the payload under "selectType" and the id under "id"; onAttach reads them back
         * with the same keys.
         */
        fun newInstance(contactPlayLoad: ContactPlayLoad, id: String) =
            ContactOrgFragment().apply {
                val args = Bundle()
                args.putParcelable("selectType", contactPlayLoad)
                args.putString("id", id)
                arguments = args
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.contact_fragment_choose_org_layout
    }

    /**
     * Binds the views, then wires either the ME-mode flat list or the ORG-mode tree and
     * breadcrumb, depending on showType.
     */
    override fun initViews(rootView: View) {
        searchLayout = rootView.findViewById(R.id.slSearch)
        searchEdit = rootView.findViewById(R.id.edtInput)
        searchTvEdit = rootView.findViewById(R.id.tv_edtInput)
        iconIcClean = rootView.findViewById(R.id.ivClean)

        searchProgressBarLayout = rootView.findViewById(R.id.search_progress_layout)
        // 拦截加载层的点击
        searchProgressBarLayout.clicks(untilDestroyScopeProvider).subscribe { }
        searchContentLayout = rootView.findViewById(R.id.search_layout)
        smartRefreshLayoutView = rootView.findViewById(R.id.smartRefreshLayout)
        searchRecyclerView = rootView.findViewById(R.id.search_recyclerView)
        // Must come after the search views above are bound, because initSearchRecycleView
        // configures smartRefreshLayoutView and searchRecyclerView.
        initSearchListeners()


        hvDepartmentLayout = rootView.findViewById(R.id.hv_department_layout)
        tvDepartmentNumber = rootView.findViewById(R.id.tv_count_number)
        tvDepartmentMore = rootView.findViewById(R.id.tv_query_more)
        // The "more" link next to the selected-department count opens the result screen.
        tvDepartmentMore.clicks(untilDestroyScopeProvider).subscribe {
            Router.openResult()
        }
        contactContent = rootView.findViewById(R.id.content_layout)
        recycleView = rootView.findViewById(R.id.contact_recycle_view)
        hvLayout = rootView.findViewById(R.id.hv_layout)
        crumbLayout = rootView.findViewById(R.id.contact_crumb_content)
        contactListView = rootView.findViewById(R.id.contact_list_data_content)
        // ORG mode shows the tree list and the crumb; ME mode shows only recycleView, so exactly
        // one of the two lists is visible.
        contactListView.visibleFlag = contactPlayLoad!!.showType == ShowType.ORG
        crumbLayout.visibleFlag = contactPlayLoad!!.showType == ShowType.ORG

        recycleView.visibleFlag = contactPlayLoad!!.showType == ShowType.ME
        if (contactPlayLoad!!.showType == ShowType.ME) {
            recycleView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .colorResId(R.color.common_color_eeeeee)
                    .sizeResId(R.dimen.common_dp_0_5)
                    .build()
            )
            // The first constructor flag is true only in UNIT selection; tapping a department
            // opens its person list with the same payload.
            departmentAdapter
                .register(
                    DepartmentInformation::class.java, DepartmentViewHolder(
                        contactPlayLoad!!.selectType == SelectType.UNIT,
                        {
                            Router.openDepartmentPerson(it, contactPlayLoad!!)
                        },
                        ContactOrgFragmentInitViewsClosure4
                    )
                )
            // Shares the departmentList object, which is why showContactMeOrg clears and refills
            // it instead of assigning a new list.
            departmentAdapter.items = departmentList
            recycleView.adapter = departmentAdapter
        } else {
            // Tapping a crumb reloads that department's children. Its node is already in
            // crumbList, so updateCrumb then cuts the trail back to it.
            crumbLayout.subscribe(untilDestroyScopeProvider, schedulersProvider) {
                presenter.loadChildDepartments(it, untilDestroyScopeProvider)
            }
            contactListView.setSelectType(contactPlayLoad!!)
            contactListView.setListener(object : ItemListener {
                override fun onKeywordChanged(keyword: String) {
                    showMessage(keyword)
                }

                // A tapped department with children is drilled into. A leaf only shows a message
                // in UNIT selection; otherwise a type-1 leaf opens its people, and a type-4 leaf
                // shows a not-connected notice.
                override fun onItemCleared(information: DepartmentInformation?) {
                    information ?: return
                    if (!presenter.hasChildren(information)) {
                        if (contactPlayLoad!!.selectType == SelectType.UNIT) {
                            showMessage("无下级机构")
                        } else {
                            if (information.isType1()) {
                                Router.openDepartmentPerson(information, contactPlayLoad!!)
                            } else if (information.isType4()) {
                                showMessage("该机关暂未接入周口政务平台")
                            }
                        }
                    } else {
                        presenter.loadChildDepartments(information, untilDestroyScopeProvider)
                    }
                }

                // Loads the parents of the highlighted node, passing whether it is type 1;
                // showParentDepartments then replaces the last crumb.
                override fun onItemHighlighted(information: DepartmentInformation?) {
                    information?.let {
                        presenter.loadParentDepartments(
                            information,
                            information.isType1(),
                            untilDestroyScopeProvider
                        )
                    }
                }

                // Only reports an analytics event. For a node that is not type 1, the organization
                // id and name are sent as empty strings and the type label is the group label.
                override fun onItemSelected(information: DepartmentInformation) {
                    val relationId = information.relationId

                    val type = if (information.isType1()) "机构" else "组"
                    val name = information.departmentName

                    val ogrId = if (information.isType1()) information.organizationId else ""
                    val ogrName = if (information.isType1()) information.departmentName else ""

                    val params: Map<String, Any> = buildNodeParams(
                        relationId,
                        type,
                        name,
                        ogrId,
                        ogrName,
                        contactPlayLoad!!.businessType
                    )
                    SaOnEvent(
                        "AppContactDeptClick",
                        params,
                    ).track2()
                }
            })
        }
    }

    private fun initSearchListeners() {
        // NONE gets the tap-to-route text view; every other selectType gets the live input, and
        // only that path sets up the results list and the text subscription.
        searchTvEdit.visibleFlag = contactPlayLoad!!.selectType == SelectType.NONE
        searchEdit.visibleFlag = contactPlayLoad!!.selectType != SelectType.NONE
        if (contactPlayLoad!!.selectType == SelectType.NONE) {
            searchTvEdit.clicks(untilDestroyScopeProvider).subscribe {
                Router.openContactSearch()
            }
        } else {
            // These two run only here, so in NONE mode searchAdapter has no binders and
            // searchSubject has no subscriber.
            initSearchRecycleView()
            subscribeSearchText()
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An empty field restores the neutral background and hides the clear icon; any
                    // text switches to the highlight colour and shows the icon.
                    val isEmpty = s.isNullOrEmpty()
                    if (isEmpty) {
                        searchLayout.setLayoutBackground(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.common_color_f5f6f7
                            )
                        )
                        iconIcClean.setGone()
                    } else {
                        searchLayout.setLayoutBackground(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.common_color_e45b57
                            )
                        )
                        iconIcClean.setVisible()
                    }
                    val key = s.toString().trim()
                    // Emits on every keystroke; the debounce in subscribeSearchText turns bursts
                    // into one query, and an empty key is treated there as a clear.
                    searchSubject.onNext(key)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            iconIcClean.clicks(untilDestroyScopeProvider).subscribe {
                // Clearing the text fires onTextChanged with an empty value. After the debounce,
                // that cancels any request and hides the results panel.
                searchEdit.setText("")
            }
        }
    }

    private fun initSearchRecycleView() {
        // Defensive check; smartRefreshLayoutView is bound in initViews before this method is
        // reached.
        if (this::smartRefreshLayoutView.isInitialized) {
            (smartRefreshLayoutView.refreshHeader as MaterialHeader).setColorSchemeResources(
                cn.quadato.igs.base.R.color.basePrimaryColor
            )
            smartRefreshLayoutView.setEnableOverScrollBounce(false)
            // 设置下拉刷新监听器
            smartRefreshLayoutView.setOnRefreshListener { //刷新数据
                // Pull-to-refresh restarts paging at 1 and reruns the current text with the same
                // routing as a fresh keyword.
                page = 1
                val text = searchEdit.text.toString().trim()
                if (contactPlayLoad!!.showType == ShowType.ME) {
                    // In ME mode the search is limited to the organization ids of the loaded
                    // departments. With no departments, the empty view is shown and no request is
                    // made.
                    if (departmentList.isNullOrEmpty()) {
                        showEmptyView(
                            "暂无搜索结果",
                            R.drawable.pic_search_no_result
                        )
                    } else {
                        val idList = departmentList.map { it.organizationId }
                        // Refresh always asks for page 1 and passes an empty list as the third
                        // argument, unlike load-more.
                        presenter.searchGroupUsers(
                            SearchProperty(
                                status = 1,
                                realName = text,
                                orgIdList = idList,
                            ),
                            1,
                            emptyList()
                        )
                    }

                } else {
                    // UNIT selection searches departments by keyword; other selection types search
                    // users with status 1.
                    if (contactPlayLoad!!.selectType == SelectType.UNIT) {
                        presenter.loadKeyDepartments(text)
                    } else {
                        presenter.searchGroupUsers(
                            SearchProperty(
                                status = 1, realName = text,
                            ),
                            page,
                            emptyList()
                        )

                    }
                }

            }


            // 设置上拉加载更多监听器
            smartRefreshLayoutView.setOnLoadMoreListener {
                //加载更多
                page++
                //刷新数据
                val text = searchEdit.text.toString().trim()
                // Load-more repeats the refresh routing with the incremented page and passes the
                // user entries already in searchResults.
                if (contactPlayLoad!!.showType == ShowType.ME) {
                    if (departmentList.isNullOrEmpty()) {
                        showEmptyView(
                            "暂无搜索结果",
                            R.drawable.pic_search_no_result
                        )
                    } else {
                        val idList = departmentList.map { it.organizationId }
                        presenter.searchGroupUsers(
                            SearchProperty(
                                status = 1,
                                realName = text,
                                orgIdList = idList,
                            ), page, searchResults.filterIsInstance<ContactGroupUserInformation>()
                        )
                    }
                } else {
                    // In UNIT selection load-more sends no request, although page has already been
                    // incremented.
                    if (contactPlayLoad!!.selectType != SelectType.UNIT) {
                        presenter.searchGroupUsers(
                            SearchProperty(
                                status = 1,
                                realName = text,
                            ),
                            page,
                            searchResults.filterIsInstance<ContactGroupUserInformation>()
                        )
                    }
                }
            }
        }
        // Toggles a department in ContactPicker. An item for which isItemChecked is true is left
        // as it is; an item already contained is removed; otherwise it is added, subject to
        // maxNumber.
        searchAdapter
            .register(
                DepartmentInformation::class.java,
                DepartmentViewHolder(
                    contactPlayLoad!!.selectType == SelectType.UNIT,
                    { departmentInformation ->
                        if (ContactPicker.isItemChecked(departmentInformation)) {
                            return@DepartmentViewHolder
                        }

                        if (ContactPicker.containsItem(departmentInformation)) {
                            ContactPicker.removeItem(departmentInformation, false)
                        } else {
                            // maxNumber -1 means no limit. Example: with maxNumber 3 and three
                            // unique departments selected, the count becomes 4, which is over 3,
                            // so a message is shown and nothing is added.
                            val isUnlimited = contactPlayLoad!!.maxNumber == -1
                            if (isUnlimited) {
                                ContactPicker.addItem(departmentInformation)
                            } else {
                                val currentCheckedCount =
                                    ContactPicker.countUniqueSelectedDepartments() + 1

                                val maxCheckCount = contactPlayLoad!!.maxNumber
                                if (currentCheckedCount > maxCheckCount) {
                                    showMessage("不能选择超过${maxCheckCount}个机构")
                                } else {
                                    ContactPicker.addItem(departmentInformation)
                                }
                            }

                        }
                    },
                    ContactOrgFragmentInitSearchRecycleViewClosure5
                )
            )
        // Same toggle rule for users, counted with countUniqueSelectedUsers against maxNumber; the
        // callback argument is force-unwrapped.
        searchAdapter
            .register(
                ContactGroupUserInformation::class.java,
                ContactGroupUserInformationViewBinder(
                    {
                        if (ContactPicker.isItemChecked(it!!)) {
                            return@ContactGroupUserInformationViewBinder
                        }
                        val contains = ContactPicker.containsItem(it)

                        if (contains) {
                            ContactPicker.removeItem(it, false)
                        } else {
                            val isUnlimited = contactPlayLoad!!.maxNumber == -1
                            if (isUnlimited) {
                                ContactPicker.addItem(it)
                            } else {
                                val currentCheckedCount =
                                    ContactPicker.countUniqueSelectedUsers() + 1
                                val maxCheckCount = contactPlayLoad!!.maxNumber
                                if (currentCheckedCount > maxCheckCount) {
                                    showMessage("不能选择超过${maxCheckCount}人")
                                } else {
                                    ContactPicker.addItem(it)
                                }
                            }
                        }
                        // 刷新该人员所在的分组
                        val orgIds = it.userBusinessList?.firstOrNull()?.orgId ?: ""
                        val groupData = searchResults.filterIsInstance<ContactGroupUserInformation>()
                        // The index is found within the filtered list of
                        // ContactGroupUserInformation entries and passed unchanged as the adapter
                        // position to notify.
                        val index = groupData.indexOfFirst { it.orgId == orgIds }
                        if (index != -1) {
                            searchAdapter.notifyItemChanged(index)
                        }
                    },
                    ContactOrgFragmentInitSearchRecycleViewClosure7
                )
            )

        // Binds the adapter to the same list object that appendSearchResults refills.
        searchAdapter.items = searchResults
        searchRecyclerView.adapter = searchAdapter
        // Dividers are 1dp in UNIT selection, where the rows are departments, and 8dp otherwise.
        searchRecyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .colorResId(cn.quadato.igs.ui.R.color.common_color_f8f8f8)
                .sizeResId(
                    if (contactPlayLoad!!.selectType == SelectType.UNIT)
                        cn.quadato.igs.ui.R.dimen.common_dp_1
                    else
                        cn.quadato.igs.ui.R.dimen.common_dp_8
                )
                .build()
        )
    }

    /**
     * Waits until 500 ms pass without a new emission, so typing "a" then "ab" within that window
     * sends only "ab". It delivers on the main thread and is disposed when the fragment is
     * destroyed.
     */
    private fun subscribeSearchText() {
        searchSubject
            .debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
            .subscribe({ key ->
                if (key.isNotEmpty()) {
                    // Every new non-empty keyword restarts paging, so showLoading shows the full
                    // overlay again.
                    page = 1
                    if (contactPlayLoad!!.showType == ShowType.ME) {

                        if (departmentList.isNullOrEmpty()) {
                            showEmptyView(
                                "暂无搜索结果",
                                R.drawable.pic_search_no_result
                            )
                        } else {
                            val idList = departmentList.map { it.organizationId }
                            presenter.searchGroupUsers(
                                SearchProperty(
                                    status = 1,
                                    realName = key,
                                    orgIdList = idList,
                                ),
                                1,
                                emptyList()
                            )
                            // ME-mode searches are tracked under their own tag; the global user
                            // search below uses a different tag.
                            presenter.trackSearch("我的机构MyOrg", key)
                        }
                    } else {
                        if (contactPlayLoad!!.selectType == SelectType.UNIT) {
                            presenter.loadKeyDepartments(key)
                        } else {
                            presenter.searchGroupUsers(
                                SearchProperty(
                                    status = 1,
                                    realName = key,
                                ),
                                1,
                                emptyList()
                            )
                            presenter.trackSearch("全局all", key)
                        }
                    }
                } else {
                    // An empty key aborts the pending request, clears the loading state, shows the
                    // main content and hides the results panel.
                    presenter.cancelRequest()
                    hideLoading()
                    showContent()
                    searchContentLayout.setGone()
                }
            }, {
                // Errors from the stream are only printed.
                it.printStackTrace()
            })
    }

    /**
     * Returns true when the back press was handled here. While search is showing or text remains,
     * it clears the field. Otherwise it steps up one crumb when there are at least two. Example:
     * crumbs [A,B,C] load B's children, and updateCrumb trims the trail to [A,B]; with [A] it
     * returns false so the caller handles back.
     */
    fun handleBackPress(): Boolean {
        //返回
        val keyword = searchEdit.text.toString().trim()

        return if (!searchContentLayout.isShowing() && keyword.isEmpty()) {
            return if (crumbList.size < 2) {
                false
            } else {
                val parent = crumbList.get(crumbList.size - 2)
                presenter.loadChildDepartments(
                    parent, untilDestroyScopeProvider
                )
                true
            }
        } else {
            searchEdit.setText("")
            true
        }
    }

    /**
     * ME mode first asks ContactPicker's service provider for departments, removes duplicates by
     * id and converts them before display. Only when that chain yields no subscription does the
     * presenter load the departments instead. ORG mode loads the tree under orgId.
     */
    override fun onFirstViewCreated() {
        if (contactPlayLoad!!.showType == ShowType.ME) {
            val serviceProvider = ContactPicker.getServiceProvider()
            val disposable = serviceProvider?.getDepartments()
                ?.map { departments ->
                    departments.distinctBy { it.id }.map {
                        it.toDepartmentInformation()
                    }
                }
                ?.`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
                ?.subscribe({
                    showContactMeOrg(it)
                }, {
                    //显示数据加载异常
                    it.message?.let { message -> showError(message) }
                })
            //加载我的机构
            if (disposable == null) {
                presenter.loadContactMeOrg(untilDestroyScopeProvider)
            }
        } else {
            presenter.loadDepartments(orgId, untilDestroyScopeProvider)
        }
    }

    /**
     * A normal load appends the newly selected node to the crumb trail.
     */
    override fun showDepartments(departments: List<DepartmentInformation>) {
        contactListView.setDepartments(departments)
        updateCrumb(false)
    }

    /**
     * A parent load replaces the last crumb instead of appending, so the trail length stays the
     * same.
     */
    override fun showParentDepartments(
        departments: List<DepartmentInformation>, haveChild: Boolean
    ) {
        contactListView.setParentDepartments(departments, haveChild)
        updateCrumb(true)
    }

    /**
     * Refills the list shared with departmentAdapter in place, then redraws all of it.
     */
    override fun showContactMeOrg(params: List<DepartmentInformation>) {
        showContent()
        departmentList.clear()
        departmentList.addAll(params)
        departmentAdapter.notifyDataSetChanged()
    }

    /**
     * Syncs crumbList with the node selected on the left of the tree. A new node is appended, or
     * replaces the last entry when isReverse is true; a node already present cuts the trail back
     * to it. Example: from [A,B], new C gives [A,B,C], or [A,C] when reversing; selecting A gives
     * [A].
     */
    private fun updateCrumb(isReverse: Boolean) {
        val selectData = contactListView.getLeftSelectNode()
        if (selectData != null) {

            val sameIndex =
                crumbList.indexOfFirst { it.relationId == selectData.relationId }

            if (sameIndex == -1) {
                if (isReverse) {
                    crumbList.removeAt(crumbList.size - 1)
                }
                crumbList.add(selectData)
            } else {
                // Keeps the entries up to and including the matching crumb.
                crumbList = crumbList.subList(0, sameIndex + 1)
            }
        }
        // A trail with a single entry is hidden, since there is nothing to navigate back to.
        crumbLayout.visibleFlag = crumbList.size > 1
        if (crumbLayout.isShowing()) {
            crumbLayout.setData(crumbList)
        }
        //更新文本
        if (crumbList.isNotEmpty()) {
            // Sends the current department name and the trail depth to whichever host activity
            // type matches selectType; any other host is skipped by the safe cast.
            when (contactPlayLoad!!.selectType) {
                SelectType.NONE -> {
                    (activity as? OrganizationActivity)?.updateTitle(
                        crumbList.get(crumbList.size - 1).departmentName,
                        crumbList.size
                    )
                }

                else -> {
                    (activity as? ContactChooseActivity)?.showTitle(
                        crumbList.get(crumbList.size - 1).departmentName,
                        crumbList.size
                    )
                }
            }
        }
    }

    /**
     * Only first-page loads show the full overlay and hide the results; load-more relies on the
     * refresh layout's own footer.
     */
    override fun showLoading() {
        if (page == 1) {
            searchProgressBarLayout.setVisible()
            searchContentLayout.setGone()
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, because the caller does not say which
     * one started.
     */
    override fun hideLoading() {
        if (this::smartRefreshLayoutView.isInitialized) {
            smartRefreshLayoutView.finishRefresh()
            smartRefreshLayoutView.finishLoadMore()
        }
        if (page == 1) {
            searchProgressBarLayout.setGone()
        }
    }

    override fun getContentView(): View? {
        return contactContent
    }

    /**
     * Injects before super, then reads the arguments, so contactPlayLoad and orgId are set before
     * any view code runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        val args = arguments
        if (args != null) {
            contactPlayLoad = args.getParcelable("selectType")
            orgId = args.getString("id", "")
        }
    }

    /**
     * An empty page hides the results and shows the empty view. Otherwise it shows the results,
     * syncs page to data.current and allows load-more only while current < pageCount. Example:
     * page 2 of 3 keeps it enabled, page 3 of 3 disables it.
     */
    override fun showPage(data: ApiPage<Any>, page: Int) {
        hideLoading()
        if (data.list.isEmpty()) {
            // 没有搜索结果
            searchContentLayout.setGone()
            showEmptyView(
                "暂无搜索结果",
                R.drawable.pic_search_no_result
            )
        } else {
            searchContentLayout.setVisible()
            //加载数据
            appendSearchResults(data, page)
            this.page = data.current
            if (this::smartRefreshLayoutView.isInitialized) {
                smartRefreshLayoutView.setEnableLoadMore(data.current < data.pageCount)
            }

        }
    }

    /**
     * Redraws the search rows only while their panel is visible, then refreshes the tree list;
     * both read selection state from outside.
     */
    fun refreshContactList() {
        if (searchContentLayout.isShowing()) {
            searchAdapter.notifyDataSetChanged()
        }
        contactListView.refresh()
    }

    /**
     * The selected-department bar is hidden when the count is 0 or selectType is NONE; the count
     * text is updated only when the count is positive.
     */
    fun updateDepartmentCount(count: Int) {
        hvDepartmentLayout.visibleFlag = count > 0 && contactPlayLoad!!.selectType != SelectType.NONE
        if (count > 0) {
            tvDepartmentNumber.text = "已选(${count}个机构)"
        }
    }

    /**
     * The selected-user strip follows the same visibility rule, and its contents refresh only for
     * a positive count.
     */
    fun updateUserCount(count: Int) {
        hvLayout.visibleFlag =
            count > 0 && contactPlayLoad!!.selectType != SelectType.NONE
        if (count > 0) {
            //更新选择的人
            hvLayout.refresh()
        }
    }

    /**
     * Replaces the contents of searchResults with data.list rather than adding to them; the page
     * argument is not read.
     */
    fun appendSearchResults(data: IApiPage<out Any>, page: Int) {
        searchResults.clear()
        searchResults.addAll(data.list)
        searchAdapter.notifyDataSetChanged()
    }
}
