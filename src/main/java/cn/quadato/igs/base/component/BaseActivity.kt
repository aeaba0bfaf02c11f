/*
 * Base activity that, in onCreate, adds the secure-window flag, locks portrait orientation, sets
 * the layout and creates a progress dialog; the status bar is styled whenever content changes. It
 * observes its own lifecycle so lifecycleEvent always holds the latest event. The helpers for
 * loading, empty and error states wrap the content view in a GLoading holder on first use. The
 * load-more helpers need initLoadMore to run before appendPage or resetLoadMore, because they
 * dereference the delegate with !!. An action stored in pendingAction runs once, on the next
 * resume.
 */
package cn.quadato.igs.base.component

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.R
import cn.quadato.igs.base.extensions.showToastSafely
import cn.quadato.igs.base.global.GLoading
import cn.quadato.igs.base.global.GLoadingHolder
import cn.quadato.igs.base.http.IApiPage
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.base.ui.LoadMoreDelegate
import cn.quadato.igs.base.ui.ProgressDialog
import com.google.android.material.snackbar.Snackbar
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.view.clicks
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.drakeet.support.toast.ToastCompat
import org.json.JSONException
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), LoadMoreDelegate.LoadMoreSubject , LifecycleEventObserver {

    protected lateinit var progressDialog: ProgressDialog

    @Inject lateinit var schedulersProvider: SchedulersProvider

    lateinit var instance: Activity

    protected var loadingHolder: GLoadingHolder? = null

    protected var pendingAction: (() -> Unit)? = null

    private var loadMoreDelegate: LoadMoreDelegate? = null

    var toastCompat: ToastCompat? = null

    /**
     * Read only in onCreate, after super.onCreate, so it must already be false by then to leave
     * FLAG_SECURE off.
     */
    var flagSecure = true

    /**
     * Holds ON_CREATE until the observer added in onCreate reports its first event.
     */
    var lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_CREATE

    val lifecycleScopeProvider: AndroidLifecycleScopeProvider by lazy { AndroidLifecycleScopeProvider.from(this) }

    /**
     * Subscriptions bound to this provider are disposed at ON_DESTROY, whenever they were made.
     */
    val untilDestroyScopeProvider: AndroidLifecycleScopeProvider by lazy { AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY) }

    open fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.basePrimaryColor).navigationBarColor(android.R.color.white)
                .navigationBarDarkIcon(true).fitsSystemWindows(true).init()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * throttleFirst passes the first click and drops any others within 500 ms; clicks at 0, 300
     * and 600 ms reach onViewClick at 0 and 600. Calling this twice for one view adds a second
     * subscription, so each click then fires twice.
     */
    fun debounceClicks(vararg views: View) {
        views.forEach { view ->
            view.clicks()
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
                .subscribe { onViewClick(view) }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleEvent = event
    }

    /**
     * Runs after setContentView, so the status bar is styled once content exists; with NO_LAYOUT
     * it runs only when a subclass sets its own content.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        initStatusBar()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(this)
        if (!BuildConfig.shareEnabled && flagSecure) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            Timber.d(e)
        }
        // NO_LAYOUT (-1) skips setContentView and leaves the content to the subclass.
        if (getLayoutId() != NO_LAYOUT) {
            setContentView(getLayoutId())
        }
        // Every progress helper below reads this lateinit field, so calling one before onCreate
        // throws.
        progressDialog = ProgressDialog(this, untilDestroyScopeProvider)
        instance = this
    }

    fun setClickListeners(vararg views: View) = debounceClicks(*views)

    override fun onDestroy() {
        super.onDestroy()
        toastCompat?.let {
            it.baseToast?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // The field is cleared after the call, so an action that sets pendingAction again while
        // running has that new action discarded.
        if (pendingAction != null) {
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    protected fun appendPage(data: IApiPage<*>) {
        loadMoreDelegate!!.onPageLoaded(data)
    }

    protected open fun resetLoadMore() {
        loadMoreDelegate!!.reset()
    }

    /**
     * Throws if view is null; the delegate is attached before reset so the reset applies to the
     * attached list.
     */
    protected open fun initLoadMore(view: RecyclerView?) {
        loadMoreDelegate = LoadMoreDelegate(this)
        loadMoreDelegate!!.attach(view!!)
        resetLoadMore()
    }

    override fun onLoadMore(page: Int) {}

    /**
     * Wraps the content view once and reuses the holder on later calls; the retry callback routes
     * to onLoadingRetry.
     */
    private fun initLoadingStatusViewIfNeeded() {
        if (this.loadingHolder == null) {
            loadingHolder = GLoading.getDefault().wrap(getContentView()).withRetry { onLoadingRetry() }
        }
        // visibility is a non-null Int, so this holds whenever a wrapper exists, and the wrapper
        // is made visible on every call.
        if (loadingHolder?.getWrapper()?.visibility != null) {
            loadingHolder?.getWrapper()?.visibility = View.VISIBLE
        }
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
    protected open fun onViewClick(view: View) {
    }

    /**
     * By default, retry from the loading view goes to onRetry, which does nothing unless
     * overridden.
     */
    open fun onLoadingRetry() {
        onRetry()
    }

    open fun onRetry() {
    }

    /** The pull-to-refresh view of the screen, if it has one. */
    open fun getRefreshView(): View? = null

    open fun getContentView(): View = findViewById(android.R.id.content)

    fun showLoadingView() {
        initLoadingStatusViewIfNeeded()
        loadingHolder?.showLoading()
    }

    fun showContentView() {
        initLoadingStatusViewIfNeeded()
        loadingHolder?.showContent()
    }

    open fun showLoading2() {
        initLoadingStatusViewIfNeeded()
        loadingHolder?.showEmpty()
    }

    /**
     * Null text or image are passed on to the holder unchanged.
     */
    open fun showEmptyView(text: String? = null, @DrawableRes image: Int? = null) {
        initLoadingStatusViewIfNeeded()
        loadingHolder?.showEmpty(text, image)
    }

    fun showErrorView(text: String? = null) {
        initLoadingStatusViewIfNeeded()
        loadingHolder?.showError(text)
    }

    fun showErrorView(text: String?, @DrawableRes image: Int?) {
        initLoadingStatusViewIfNeeded()
        loadingHolder?.showError(text, image)
    }

    open fun showProgressMessage(message: String) {
        progressDialog.showWithMessage(message)
    }

    open fun showProgressMessageDelayed(message: String, delay: Long) {
        progressDialog.showWithMessage(message, delay)
    }

    open fun dismissProgress() {
        progressDialog.hideImmediately()
    }

    protected fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    fun toast(message: String) {
        showToastSafely(message)
    }

    open fun showProgressDialog() {
        progressDialog.show()
    }

    open fun hideProgressDialog() {
        progressDialog.hide()
    }

    companion object {
        const val NO_LAYOUT = -1
    }
}
