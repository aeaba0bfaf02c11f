/*
 * Runs a contact picker screen scoped to one organization department. A two-page ViewPager holds a
 * person list and a department list. A title and breadcrumb follow departmentStack, and a search
 * box queries users. onCreate seeds the stack with the routed department. navigateToDepartment
 * pushes onto or truncates the stack and hands its top entry to both fragments, deferring through
 * pendingAction when a fragment is not resumed. Selection state lives in ContactPicker, whose
 * update callback refreshes the search list, the confirm count and the fragments. Typed text goes
 * through a PublishSubject debounced by 500 ms to the presenter, and the results come back through
 * showUserPage.
 */
package cn.quadato.igs.module.contact.choose.department

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.auth.data.User
import cn.quadato.igs.base.component.BaseFragment
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.http.ApiPage
import cn.quadato.igs.common.R
import cn.quadato.igs.module.contact.choose.ContactChooseActivity
import cn.quadato.igs.module.contact.choose.ContactPicker
import cn.quadato.igs.module.contact.choose.holder.PersonItemViewHold
import cn.quadato.igs.module.contact.choose.view.CrumbView
import cn.quadato.igs.module.contact.choose.view.UserListHorizontalView
import cn.quadato.igs.module.contact.data.ContactDepartment
import cn.quadato.igs.module.contact.data.ContactPlayLoad
import cn.quadato.igs.module.contact.data.DepartmentInformation
import cn.quadato.igs.module.contact.data.SearchProperty
import cn.quadato.igs.module.contact.data.SelectType
import cn.quadato.igs.module.contact.data.UserInformation
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.EmptyFragment
import cn.quadato.igs.ui.extensions.clicks
import cn.quadato.igs.ui.extensions.isShownOnScreen
import cn.quadato.igs.ui.extensions.setGone
import cn.quadato.igs.ui.extensions.setInvisibleFlag
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.extensions.setVisibleFlag
import cn.quadato.igs.ui.widget.DrawableCenterTextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.drakeet.multitype.MultiTypeAdapter
import com.lihang.ShadowLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen
import com.uber.autodispose.AutoDispose
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.contact_activity_department_person_layout.*
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField

/**
 *
 * 通讯录选人结果页面
 */
@SensorsDataIgnoreTrackAppViewScreen
@Route(path = "/contact/department_person")
class ContactResultSelectActivity :
    BaseMVPActivity<ContactDepPerContract.View, ContactResultSelectPresenter>(), ContactDepPerContract.View {
    /**
     * Supplies the synthetic views that bindView assigns to the lateinit fields below.
     */
    override fun getLayoutId(): Int = R.layout.contact_activity_department_person_layout

    /**
     * Filled by ARouter.inject in onCreate. Almost every init step reads it, so touching it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Autowired(name = KEY_SELECT_TYPE)
    lateinit var contactPlayLoad: ContactPlayLoad
    /**
     * The root department: the first entry of departmentStack, the start department of both pages,
     * and the source of the organizationId used for loading and searching.
     */
    @Autowired(name = KEY_DEPT)
    lateinit var deptInformation: DepartmentInformation

    private lateinit var tvbackPreView: DrawableCenterTextView
    private lateinit var tvClosePage: AppCompatTextView
    private lateinit var tvConfirm: AppCompatTextView
    private lateinit var tvTitle: AppCompatTextView //标题技术动态修改



    /**
     * 记录进入部门与跳转的部门的关系
     */
    private var departmentStack: MutableList<DepartmentInformation> = mutableListOf()


    /**
     * 切换到第一个页面
     */
    fun selectFirstPage() {
        // Page 0 is the PersonListFragment created by the adapter in bindView.
        viewpager.currentItem = 0
    }


    /**
     * 管理员查询入口
     */
    private lateinit var llManager: LinearLayoutCompat

    /**
     * Shows search results. Its items are set to the userList instance, so changes to userList
     * followed by a notify call update the list.
     */
    private val adapter = MultiTypeAdapter()

    private lateinit var recyclerView: RecyclerView

    /**
     * Filled in place by showUserPage and never reassigned, so the adapter keeps pointing at the
     * same list.
     */
    private var userList: MutableList<UserInformation> = mutableListOf()

    private lateinit var searchProgressBarLayout: RelativeLayout

    private lateinit var searchLayout: ShadowLayout
    private lateinit var etEdtInput: AppCompatEditText
    private lateinit var iconIcClean: ImageView

    /**
     * 是否来自uniapp 选人
     */
    @JvmField
    @Autowired(name = UNI_APP)
    var uniApp: Boolean = false


    private lateinit var llContent: LinearLayoutCompat

    override fun getContentView(): View =llContent

    /**
     * Observable 使用AutoDispose自动解决内存回收
     * 检测输入文本变化
     * 500ms缓冲时间
     */
    private val mTextChangeSubject: PublishSubject<String> = PublishSubject.create()


    /**
     * 显示用户 数据到 页面
     */
    override fun showUserPage(data: ApiPage<UserInformation>, i: Int) {
        // An empty page shows the empty view and hides the list but leaves the previous userList
        // contents untouched.
        if(data.list.isEmpty()){
            showEmptyView("暂无搜索结果",R.drawable.pic_search_no_result)
            recyclerView.setGone()
            return
        }
        recyclerView.setVisible()
        showContentView()
        // Replaces the contents in place so the adapter's items reference stays valid.
        userList.clear()
        userList.addAll(data.list)
        adapter.notifyDataSetChanged()
    }

    /**
     * 显示View的内容
     */
    override fun showUserResult(user: User?,orgName:String?) {
        // The click opens the manager's contact card when a user exists; otherwise it shows
        // orgName, or the fallback text when orgName is null.
        llManager.setVisible()
        llManager.clicks(untilDestroyScopeProvider).subscribe {
            if(user == null ){
                showMessage(orgName?:"该机构暂无管理员")
            } else {
                Router.openContactCardByUserId(user.id)
            }
        }

    }

    companion object {

        /**
         * Intent key for the root DepartmentInformation injected into deptInformation.
         */
        const val KEY_DEPT = "key_dept" //选择的部门

        /**
         * Intent key for the ContactPlayLoad injected into contactPlayLoad.
         */
        const val KEY_SELECT_TYPE = "key_select_type" //选择的类型

        /**
         * 是否来自uniapp 选人
         */
        const val UNI_APP = "uni_app"


        /**
         * uniapp 传递过去的数据
         */
        const val UNI_APP_DATA = "uni_app_data"

    }

    /**
     * 更新选择的fragment
     */
    private fun updateFragmentData(information: DepartmentInformation) {
        // Nothing is updated when called before bindView installs the adapter.
        val adapter = viewpager.adapter ?: return
        val count = adapter.count
        for (position in 0 until count) {
            // FragmentPagerAdapter.instantiateItem returns the fragment already held by the
            // FragmentManager, or creates it through getItem. The cast requires every page to be a
            // BaseFragment.
            val fragment = adapter.instantiateItem(viewpager, position) as BaseFragment
            if (fragment is PersonListFragment) {
                // Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
                // The other page gets the update as pendingAction, which replaces any action
                // stored earlier, so only the latest department is kept.
                if (fragment.isResumed) {
                    fragment.setDepartment(information) // 直接执行
                } else {
                    // 延迟到 Resume 后执行
                    fragment.pendingAction = ContactResultSelectActivityUpdateFragmentDataClosure1x1(fragment, information)
                }
            } else if (fragment is DepartmentFragment) {
                if (fragment.isResumed) {
                    fragment.selectDepartment(information)
                } else {
                    fragment.pendingAction = ContactResultSelectActivityUpdateFragmentDataClosure1x2(fragment, information)
                }
            }
        }
    }


    /**
     * 更新标题栏
     */
    private fun updateTitle(string: String) {
        tvTitle.text = string
        // The close button shows only after drilling below the root, meaning the stack holds more
        // than one entry.
        val isVisible: Boolean = departmentStack.size > 1
        tvClosePage.setVisibleFlag(isVisible)

    }


    /**
     * crume View 值改变切换
     */
    private lateinit var crumbLayout: CrumbView

    /**
     * 更新确认按钮
     */
    fun updateConfirmButton(){
        // For example, with 3 unique users selected the button reads 确定(3) and the selected-users
        // row is shown.
        val invertedCount = ContactPicker.countUniqueSelectedUsers()
        tvConfirm.text = "确定($invertedCount)"
        updateSelectLayout(invertedCount)
    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        // After addRootDepartment the stack holds the root, so the title starts as the root
        // department name.
        if (departmentStack.size > 0) {
            updateTitle(departmentStack[departmentStack.size - 1].departmentName)
        }

        // Invisible rather than gone in browse-only mode (NONE), so the title bar keeps its
        // layout.
        tvConfirm.setInvisibleFlag(contactPlayLoad.selectType == SelectType.NONE)

        tvConfirm.clicks(untilDestroyScopeProvider).subscribe {
            // For uniapp, the merged selection is returned as the "persons" array and
            // ContactPicker departments are cleared before finishing. Otherwise
            // ContactChooseActivity is started with confirm=true and this screen stays open.
            if(uniApp) {
                //返回给uniapp界面，添加人员
                val intent = Intent()
                intent.putExtra("persons", ContactPicker.getMergeUser().toTypedArray())
                ContactPicker.setDepartments(null)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                val intent = Intent(this, ContactChooseActivity::class.java)
                intent.putExtra("confirm",true)
                startActivity(intent)
            }

        }

        tvClosePage.clicks(untilDestroyScopeProvider).subscribe { finish() }

        tvbackPreView.clicks(untilDestroyScopeProvider).subscribe {
            // Back follows this order: clear the search, then go up one department, then finish.
            // For example, with an empty search and the stack [root, A, B], back navigates to A
            // and the stack becomes [root, A].
            val inputText = etEdtInput.text?.toString().orEmpty()
            if (inputText.isNotEmpty()) {
                etEdtInput.setText("") // 清空输入框
            } else if (departmentStack.size > 1) {
                // 返回到上一个部门
                navigateToDepartment(departmentStack[departmentStack.size - 2]) // 获取倒数第二个部门
            } else {
                finish() // 如果只有一个部门，直接关闭 Activity
            }
        }

    }


    /**
     * 控件初始化
     */
    private fun bindView() {

        // The lateinit views must be assigned here before initTitleBar and initContactPicker use
        // them. hvSelectLayout in particular is read by updateConfirmButton.
        llManager = ll_manager_query

        llContent = contact_ll_data_content

        recyclerView = contact_recycle_search

        // Runs after injection because the row holder reads deptInformation and contactPlayLoad.
        initRecycleView()

        tvbackPreView = tv_back_preview
        tvClosePage = tv_close_page
        tvConfirm = tv_confirm
        tvTitle = tv_title

        searchProgressBarLayout = search_progress_layout

        searchLayout = slSearch

        etEdtInput = edtInput

        iconIcClean = ivClean

        // Starts the debounced search subscription and the text watcher. The hint uses the root
        // department name and is not changed by navigation.
        initSearchInput()

        hvSelectLayout = hv_select_layout

        crumbLayout = contact_crumb_layout

        // A breadcrumb tap goes through navigateToDepartment, which truncates the stack back to
        // the tapped entry.
        crumbLayout.subscribe(untilDestroyScopeProvider,schedulersProvider){ team ->
            navigateToDepartment(team)
        }


        // Both pages start from the root department. Later departments reach them only through
        // updateFragmentData.
        viewpager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        //显示用户 页面
                        PersonListFragment.newInstance(deptInformation,contactPlayLoad)
                    }
                    1 -> {
                        //显示部门 页面
                        DepartmentFragment.newInstance(deptInformation,contactPlayLoad)
                    }
                    else -> {
                        EmptyFragment()
                    }
                }
            }

            override fun getCount(): Int {
                // Exactly two pages, so the EmptyFragment branch in getItem is never requested by
                // this adapter.
                return 2
            }
        }

        //页面切换
        ViewPager1Delegate.install(viewpager, tabLayout)
    }

    /**
     * 初始化选用人界面
     */
    private fun initContactPicker() {
        // In browse-only mode no seed data is loaded, the confirm text is not updated and no
        // ContactPicker callback is registered.
        if (contactPlayLoad.selectType == SelectType.NONE) return
        // 处理从uniApp传递过来的数据
        if (uniApp) {
            // A missing extra gives an empty list, so ContactPicker is seeded with whatever
            // departments the uniapp caller preselected.
            val userInformations = intent?.getParcelableArrayListExtra<ContactDepartment>(UNI_APP_DATA )?: mutableListOf()
            ContactPicker.setDepartments(userInformations)
        }
        updateConfirmButton()
        //数据设置回调
        ContactPicker.setUpdateCallback(object : ContactPicker.UpdateCallback {
            // The search list is refreshed only while search text exists, the same condition under
            // which it is being used. The fragments then follow the same resume-or-defer rule as
            // updateFragmentData.
            override fun onDataChanged() {
                if (etEdtInput.text?.toString().orEmpty().isNotEmpty()) {
                    adapter.notifyDataSetChanged()
                }
                updateConfirmButton()
                val userListFragment = viewpager.adapter?: return
                val count = userListFragment.count
                for (position in 0 until count) {
                    val fragment = userListFragment.instantiateItem(
                        viewpager,
                        position
                    ) as BaseFragment
                    if (fragment is PersonListFragment) {
                        if (fragment.isResumed) {
                            fragment.refreshAdapter() // 直接执行
                        } else {
                            // 延迟到 Resume 后执行
                            fragment.pendingAction = ContactResultSelectActivityInitContactPickerOnChangeClosure1x1x1(fragment)
                        }
                    } else if (fragment is DepartmentFragment) {
                        if (fragment.isResumed) {
                            fragment.refreshAdapter()
                        } else {
                            fragment.pendingAction = ContactResultSelectActivityInitContactPickerOnChangeClosure1x1x2(fragment)
                        }
                    }

                }
            }
        })
    }

    /*********
     * 默认数据处理
     */
    private fun addRootDepartment(){
        // Must run before bindView and initTitleBar. The title, the back handling and the search
        // all read the last stack entry and assume the stack is non-empty.
        departmentStack.add(deptInformation)
    }

    private fun loadInitialData() {
        // 加载企业成员
        if(contactPlayLoad.selectType == SelectType.NONE){
            // Only browse-only mode loads the organization's users at startup.
            presenter.loadUser(deptInformation.organizationId)
        }
    }
    private fun initRecycleView() {
        // The holder gets the organization id, whether selection is enabled, a click handler and a
        // second closure.
        adapter.register(UserInformation::class.java,
            PersonItemViewHold(
                deptInformation.organizationId,
                contactPlayLoad.selectType != SelectType.NONE,
                { information ->
                    if(ContactPicker.isItemChecked(information!!)){
                        return@PersonItemViewHold
                    }
                    if(contactPlayLoad.selectType != SelectType.NONE ){
                        if (ContactPicker.containsItem(information)) {
                            ContactPicker.removeItem(information, false)
                        } else {
                            // 检查是否超出最大数量
                            val canAdd = if (contactPlayLoad.maxNumber == -1) {
                                true
                            } else {
                                ContactPicker.countUniqueSelectedUsers() + 1 <= contactPlayLoad.maxNumber
                            }
                            if (canAdd) {
                                ContactPicker.addItem(information)
                            } else {
                                showMessage("不能选择超过${contactPlayLoad.maxNumber}人")
                            }
                        }

                        // Only the clicked row is redrawn, matched by recordId. Nothing is redrawn
                        // if that row is not in the current results.
                        val index = userList.indexOfFirst { it.recordId == information.recordId }
                        if (index != -1) {
                            adapter.notifyItemChanged(index)
                        }
                        updateConfirmButton()
                    }else{
                        // In browse-only mode a click opens the contact card, except when recordId
                        // is empty.
                        if(information.recordId.isNotEmpty()) {
                            Router.openContactCardByUserId(information.recordId)
                        }
                    }
                },
                ContactResultSelectActivityInitRecycleViewClosure2)
        )
        adapter.items = userList
        recyclerView.adapter = adapter
    }

    private fun initSearchInput() {
        initSearchSubscription()
        etEdtInput.hint = "搜索：${deptInformation.departmentName}"

        // 设置 EditText 的文本变化监听器
        etEdtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 不需要实现
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text restores the neutral background and hides the clear icon. Any text
                // switches to the highlight color and shows the icon.
                val isTextEmpty = s.isNullOrEmpty()
                if (isTextEmpty) {//文本为空时

                    searchLayout.setLayoutBackground(
                        ContextCompat.getColor(
                            this@ContactResultSelectActivity,
                            R.color.common_color_f5f6f7
                        )
                    )
                    iconIcClean.setGone()
                } else {
                    searchLayout.setLayoutBackground(
                        ContextCompat.getColor(
                            this@ContactResultSelectActivity,
                            R.color.common_color_e45b57
                        )
                    )
                    iconIcClean.setVisible()
                }

                // Emits on every change, including setText("") from the clear or back buttons.
                // Trimming makes whitespace-only input emit "" and take the clear branch.
                val searchText = s.toString().trim()
                mTextChangeSubject.onNext(searchText) // 发送搜索文本
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        iconIcClean.clicks(untilDestroyScopeProvider).subscribe {
            etEdtInput.setText("")
        }

    }

    /**
     * Hides the results list while loading. A non-empty showUserPage makes it visible again.
     */
    override fun showLoading() {
        searchProgressBarLayout.setVisible()
        recyclerView.setGone()
    }

    override fun hideLoading() {
        // Only the progress layout is hidden. The list's visibility is left to showUserPage or the
        // clear branch.
        searchProgressBarLayout.setGone()
    }


    // 初始化 Subscription
    private fun initSearchSubscription() {
        // debounce emits only after 500 ms without a new value, so typing "abc" quickly sends one
        // search for "abc". debounce runs on RxJava's computation scheduler, so observeOn moves
        // results back to the main thread. AutoDispose ends the stream at destroy.
        val navigation = mTextChangeSubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))

        navigation.subscribe({nextString->
            if(nextString.isNotEmpty()){
                val orgIds = mutableListOf(deptInformation.organizationId)
                //指定部门
                val departments: MutableList<DepartmentInformation> = departmentStack
                // The search is scoped to the top of the stack, the department currently shown.
                val currentDepartmentId: String = departments[departments.size - 1].departmentId
                // An entry with an empty departmentId searches the whole organization without
                // deptIdList. Otherwise the search is limited to that department.
                if(currentDepartmentId.isNotEmpty()){
                    val querySearchProperty = SearchProperty(
                        orgIdList = orgIds,
                        deptIdList =  mutableListOf(currentDepartmentId),
                        realName = nextString,
                        status = 1
                    )
                    // Requests page 1 of active (status = 1) users whose real name matches the
                    // text.
                    presenter.searchUsers(querySearchProperty, 1)
                }else{
                    val querySearchProperty = SearchProperty(
                        orgIdList = orgIds,
                        realName = nextString,
                        status = 1
                    )
                    presenter.searchUsers(querySearchProperty, 1)
                }

                presenter.trackSearch("机构内AnOrg", nextString,contactPlayLoad.selectType != SelectType.NONE)
            }else{
                // Cleared text calls presenter.dispose2, hides the loading state and the results
                // list, and shows the content view again.
                presenter.dispose2()
                hideLoading()

                showContentView()

                recyclerView.setGone()
            }

        },{
            it.printStackTrace()
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. ARouter.inject must follow so the @Autowired
        // fields exist before addRootDepartment and bindView read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // After the root is added, the order is: bind the views, wire the title bar, seed the
        // picker, then load the browse-only data.
        addRootDepartment()
        bindView()
        initTitleBar()
        // 初始化选用人界面
        initContactPicker()

        loadInitialData()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key reuses the back button's logic and always consumes the event.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            //对返回事件进行拦截
            tvbackPreView.performClick()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    /**
     * 跳转到部门
     */
    fun navigateToDepartment(information: DepartmentInformation) {
        // 找到当前部门在栈中的索引
        val index = departmentStack.indexOfFirst {
            (if (information.isType1()) information.organizationId else information.departmentId) == if (it.isType1()) it.organizationId else it.departmentId
        }

        // Entries match on organizationId when isType1() is true, otherwise on departmentId. A new
        // department is appended. A known one cuts the stack just after it: navigating to A in
        // [root, A, B] gives [root, A].
        if (index == -1) {
            // 如果未找到目标部门，则将其添加到栈的末尾
            departmentStack.add(information)
        } else {
            // 截断栈，直接跳转到目标部门
            departmentStack = departmentStack.subList(0, index + 1)
        }

        // The breadcrumb appears only below the root. Its data is set only when it is actually on
        // screen.
        crumbLayout.setVisibleFlag(departmentStack.size > 1)
        if (isShownOnScreen(crumbLayout)) {
            // 更新 crumbLayout 数据
            crumbLayout.setData(departmentStack)
        }

        // 更新标题
        if (departmentStack.size > 0) {
            // The title is updated before the fragments. updateTitle also re-evaluates whether the
            // close button shows.
            updateTitle(departmentStack[departmentStack.size - 1].departmentName)
        }

        // 更新fragment数据
        updateFragmentData(departmentStack[departmentStack.size - 1])
    }


    /**
     * 已选人员展示
     *
     */
    private lateinit var hvSelectLayout: UserListHorizontalView

    private fun updateSelectLayout(size: Int){

        // The selected-users row hides when nothing is selected, and the divider follows the row's
        // on-screen visibility.
        hvSelectLayout.setVisibleFlag(size > 0)

        view_line_layout.setVisibleFlag(isShownOnScreen(hvSelectLayout))
        if(size > 0){
            // Refreshes the row contents only when there is something selected to show.
            hvSelectLayout.refresh()
        }

    }

}
