/*
 * Shows three task lists in a ViewPager linked to a tab layout and opens on the page named by the
 * index extra. onCreate sets things up in a fixed order: Dagger injection, Router.injectInto,
 * bindView, then event-bus registration. Tab changes not made by the user move the pager and
 * report a screen view. A TaskListRefreshEvent reloads whichever page is current.
 */
package cn.quadato.igs.module.task.list

import android.os.Bundle
import android.view.View
import cn.quadato.igs.base.component.BaseMVPActivity
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.common.uploader.FileUploader
import cn.quadato.igs.module.task.R
import cn.quadato.igs.module.task.data.TaskEditType
import cn.quadato.igs.module.task.data.TaskListRefreshEvent
import cn.quadato.igs.module.task.list.fenban.TaskMyCreationFragment
import cn.quadato.igs.module.task.list.fenban.TaskMyFocusFragment
import cn.quadato.igs.module.task.list.fenban.TaskMyWorkFragment
import cn.quadato.igs.module.task.list.widget.TaskPopupWindow
import cn.quadato.igs.module.task.navigateToIssueTask
import cn.quadato.igs.router.Router
import cn.quadato.igs.ui.tablayout.ViewPager1Delegate
import cn.quadato.igs.ui.widget.IgsUiDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.task_activity_fenban_task_list.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import javax.inject.Inject

@Route(path = "/task/fenban")
class  TaskFenBanActivity : BaseMVPActivity<TaskListContract.View,TaskListPresenter>(),TaskListContract.View{

    /**
     * Decimal page number; bindView parses it, so it must be set and numeric before bindView runs.
     */
    @Autowired(name = "index")
    lateinit var index: String

    @Inject
    internal lateinit var uploader: FileUploader

    override fun getLayoutId(): Int {
        return R.layout.task_activity_fenban_task_list
    }

    private fun bindView() {
        tabLayout.configTabLayoutConfig {
            // Only selections not made by the user are handled: the last entry of selectList
            // becomes both the pager item and the tracked screen.
            onSelectIndexChange = { fromIndex, selectList, fromUser, _ ->
                if (!fromUser) {
                    val select = selectList.last()
                    tabLayout._viewPagerDelegate?.onSetCurrentItem(fromIndex, select)
                    trackPageView(select)
                }
            }
        }
        // Page order (0 work, 1 focus, 2 creation) must match the indexes in trackPageView and the
        // casts in onTaskEvent.
        val fragmentAdapter = TaskTabFragmentAdapter(this.supportFragmentManager,
                listOf(Router.getFenbanWorkFragment(), Router.getFenbanFocusFragment(), Router.getFenbanCreationFragment())
        )
        vpTaskList.adapter = fragmentAdapter
        // ViewPager clamps an out-of-range value, so "5" opens page 2, while a non-numeric index
        // throws NumberFormatException.
        vpTaskList.currentItem=Integer.parseInt(index)

        ViewPager1Delegate.install(vpTaskList, tabLayout)
        toolbar.leftView?.let { debounceClicks(it) }
        toolbar.rightView?.let { debounceClicks(it) }

        debounceClicks(btnAdd)
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Views are matched by equality; a null toolbar view never equals the clicked view, so its
        // branch cannot fire.
        when(view){
            toolbar.leftView->{
                finish()
            }
            toolbar.rightView->{
                TaskPopupWindow(this).showPopupWindow(anchorView)
            }
            btnAdd->{
                // The positive button leads to multi-task creation and the negative button to
                // single-task creation, each handler scoped with untilDestroyScopeProvider.
                IgsUiDialog(this, 3).apply {
                    onPositiveClick(untilDestroyScopeProvider) {
                        Router.navigateToIssueTask(editType = TaskEditType.MULTI_CREATE)
                    }
                    onNegativeClick(untilDestroyScopeProvider) {
                        Router.navigateToIssueTask(editType = TaskEditType.SINGLE_CREATE)
                    }
                }.show()
            }
        }
    }

    /**
     * For an index outside 0..2 the URL is empty and no properties are added.
     */
    private fun trackPageView(select: Int) {
        // Any exception, such as a JSONException from put, is swallowed so a tracking failure
        // cannot break a tab change.
        try {
            val hashMap = JSONObject()
            val url = when (select) {
                0 -> {
                    hashMap.put("\$title", "待办理")
                            .put("\$screen_name", "督查列表_待办理")
                    "quadato://page/task/fenban/work"
                }
                1 -> {
                    hashMap.put("\$title", "我关注的")
                            .put("\$screen_name", "督查列表_我关注的")
                    "quadato://page/task/fenban/focus"
                }
                2 -> {
                    hashMap.put("\$title", "我创建的")
                            .put("\$screen_name", "督查列表_我创建的")
                    "quadato://page/task/fenban/creation"
                }
                else -> ""
            }
            SensorsDataAPI.sharedInstance().trackViewScreen(url, hashMap)
        } catch (e: Exception) {

        }
    }

    override fun showMessage(message: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Must run before bindView, which reads index.
        Router.injectInto(this)
        bindView()
        // Registered after the views are bound and unregistered in onDestroy.
        EventManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskEvent(event: TaskListRefreshEvent) {
        // instantiateItem returns the fragment already held for the current position or creates it
        // through getItem; the cast chosen by position depends on the page order from bindView.
        vpTaskList.adapter?.instantiateItem(vpTaskList, vpTaskList.currentItem)?.let {
            when (vpTaskList.currentItem) {
                0 -> (it as TaskMyWorkFragment).reload()
                1 -> (it as TaskMyFocusFragment).reload()
                2 -> (it as TaskMyCreationFragment).reload()
                else -> ""
            }
        }
    }

}
