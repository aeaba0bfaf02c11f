package cn.quadato.igs.base.component

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.extensions.showFragmentToast
import cn.quadato.igs.base.global.GLoading
import cn.quadato.igs.base.global.GLoadingHolder
import cn.quadato.igs.base.http.IApiPage
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.base.ui.LoadMoreDelegate
import cn.quadato.igs.base.ui.ProgressDialog
import com.google.android.material.snackbar.Snackbar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.jakewharton.rxbinding3.view.clicks
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.drakeet.support.toast.ToastCompat

/**
 * 所有Fragment的基类
 */
abstract class BaseFragment : Fragment(), LoadMoreDelegate.LoadMoreSubject, SimpleImmersionOwner {
    @Inject
    lateinit var schedulersProvider: SchedulersProvider
    /**
     * 主线程的progressbar
     */
    lateinit var progressDialog: ProgressDialog


    /**
     * 当前布局的根视图
     */
    protected var rootView: View? = null

    private var viewCreatedOnce = false
    /**
     * 下次onResume时执行一次的操作
     */
    var pendingAction: (() -> Unit)? = null

    /**
     * 自定义loading布局
     */
    lateinit var loadingHolder: GLoadingHolder

    /**
     * 实现RecyclerView分页
     */
    private var loadMoreDelegate: LoadMoreDelegate? = null

    /**
     * Toast Compat
     */
    var toast: ToastCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is created in onCreate because requireContext() needs an attached fragment;
        // the dialog is tied to the ON_DESTROY scope.
        progressDialog = ProgressDialog(requireContext(), untilDestroyScopeProvider)
    }

    /**
     * 是否尚未执行懒加载
     */
    var lazyLoadPending = true

    private val immersionProxy = SimpleImmersionProxy(this)

    override fun immersionBarEnabled(): Boolean = true

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews(rootView: View)

    open fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is built only once and reused while rootView stays set, so initViews and the
        // loading wrapper are not recreated when the fragment's view comes back from the back
        // stack.
        if (rootView == null) {
            rootView = this.onCreateCustomView(inflater, container)
                ?: inflater.inflate(this.getLayoutId(), container, false)
            initViews(rootView!!)
            loadingHolder = GLoading.getDefault().wrap(getContentView()!!).withRetry {
                onRetry()
            }
            val contentView = getContentView()
            // When the content view is the root, the loading wrapper takes its place as the
            // returned view; a subclass that returns a different content view keeps its own root
            // and only that child is wrapped.
            if (contentView == rootView) {
                rootView = loadingHolder.getWrapper()
            }
        }
        return rootView
    }

    open fun getContentView(): View? = rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewCreatedOnce is never reset, so onFirstViewCreated runs once per fragment instance
        // even when the view is recreated.
        if (!this.viewCreatedOnce) {
            this.viewCreatedOnce = true
            this.onFirstViewCreated()
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(
            this,
            view,
            savedInstanceState
        )
    }

    open fun onFirstViewCreated() {

    }

    override fun onResume() {
        super.onResume()
        // The pending action is cleared after it runs, so it fires on the next resume only.
        pendingAction?.invoke()
        pendingAction = null
        // Lazy loading is off by default; a subclass must override isLazyLoadDisabled to false.
        // lazyLoadPending is reset in onDestroy so the load runs again for a new lifecycle.
        if (lazyLoadPending && !this.isLazyLoadDisabled()) {
            this.onResumeLazyLoad()
            lazyLoadPending = false
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    open fun onResumeLazyLoad() {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        immersionProxy.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    open fun isLazyLoadDisabled(): Boolean = true

    open fun onLazyLoad() {

    }

    open fun onRetry() = Unit

    /**
     * 手动调用无限加载完成
     */
    protected open fun onLoadMoreReady() {
        loadMoreDelegate?.reset()
    }

    /**
     * 无限加载数据填充
     */
    protected fun setPageData(data: IApiPage<*>) {
        loadMoreDelegate?.onPageLoaded(data)
    }

    /**
     * 需要无限加载
     */
    protected open fun setupLoadMore(recyclerView: RecyclerView?) {
        if (recyclerView != null) {
            loadMoreDelegate = LoadMoreDelegate(this)
            loadMoreDelegate?.attach(recyclerView)
            onLoadMoreReady()
        }
    }

    override fun onLoadMore(page: Int) {

    }

    /**
     * 绑定点击事件，500毫秒内只响应第一次点击
     */
    fun bindClickListeners(vararg views: View) {
        // Each view emits at most one click per 500 ms window, and the subscription is disposed at
        // ON_DESTROY.
        views.iterator().forEach { view ->
            view.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .`as`(AutoDispose.autoDisposable<Unit>(untilDestroyScopeProvider))
                .subscribe {
                    onViewClick(view)
                }
        }
    }


    /**
     * 点击事件回调
     */
    open fun onViewClick(view: View) = Unit


    /**
     * 此处必须返回安全的lifecycleProvider 用来将rx绑定到当前的生命周期上随着生命周期结束自动cancel rx无效操作
     */
    protected val lifecycleScopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this)
    }

    /**
     * 用于停止基于LifeCycle的rx链条的scopeProvider
     */
    protected val untilDestroyScopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    }


    /**
     * 在主线程显示progressDialog
     */
    open fun showProgressDialog() {
        // Shows the dialog on the UI thread; if the fragment is detached (activity is null),
        // nothing is shown.
        activity?.runOnUiThread {
            progressDialog.show()
        }
    }

    /**
     * 隐藏主线程的progressDialog
     */
    open fun hideProgressDialog() {
        progressDialog.hide()
    }

    /**
     * show Progress
     *
     * @param message 需要显示的message
     */
    open fun showProgress(message: String?) {
        activity?.runOnUiThread {
            // A null message hides the progress dialog.
            if (message != null) {
                progressDialog.showWithMessage(message)
            } else {
                progressDialog.hide()
            }
        }
    }

    /**
     * The loadingHolder methods below need onCreateView to have run first, because loadingHolder
     * is lateinit.
     */
    fun showContent() {
        loadingHolder.showLoadSuccess()
    }

    fun showEmptyView(message: String? = null) {
        loadingHolder.showEmpty(message)
    }

    fun showEmptyView(message: String? = null, @DrawableRes resId: Int? = null) {
        loadingHolder?.showEmptyWithIcon(message, resId)
    }

    fun showErrorView(message: String? = null) {
        loadingHolder.showLoadFailed(message)
    }

    fun showPlaceholder() {
        loadingHolder.showLoading()
    }

    /**
     * 显示SnackBar
     *
     * @param view 锚点View
     * @param message 消息
     */
    protected fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * show Toast
     *
     * @param message 需要显示的message
     */
    fun showToast(message: String) {
        showFragmentToast(message)
    }

    override fun initImmersionBar() {
        onLazyLoad()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        immersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        immersionProxy.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionProxy.onDestroy()
        lazyLoadPending = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        immersionProxy.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
}
