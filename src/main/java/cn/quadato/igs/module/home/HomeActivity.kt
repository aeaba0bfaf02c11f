package cn.quadato.igs.module.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import cn.quadato.igs.R
import cn.quadato.igs.SyncService
import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.common.preview.ControlPreviewShareImpl
import cn.quadato.igs.common.service.ShareControlProvider
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.core.CoreShareHelper
import cn.quadato.igs.core.data.IgsUnRead
import cn.quadato.igs.router.Router
import cn.quadato.igs.router.Router.forwardMessage
import cn.quadato.igs.router.payload.ForwardPayload
import cn.quadato.igs.sa.SaOnEvent
import cn.quadato.igs.service.HomeUnreadServiceProvider
import cn.quadato.igs.service.IMUnreadServiceProvider
import cn.quadato.igs.service.IgsIMServiceProvider
import cn.quadato.igs.service.TalkServiceProvider
import cn.quadato.igs.ui.AppControlManager
import cn.quadato.igs.ui.widget.HomeNavigationBar
import cn.quadato.igs.ui.widget.NoScrollViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber
import unnamed.AccountMenu
import unnamed.ContactMenu
import unnamed.MessageMenu
import unnamed.TalkMenu
import unnamed.TimelineMenu
import unnamed.WorkbenchMenu

/**
 * The main screen after login: the tab pages (workbench, message, contact, work circle, talk,
 * me) with the bottom navigation bar and its unread badges. It starts the background sync, opens
 * a link or a shared item it was started with, and asks a user without a phone number to bind
 * one.
 */
@Route(path = "/app/home")
class HomeActivity : BaseActivity() {

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var talkService: TalkServiceProvider

    @Inject
    lateinit var authManager: AuthManager

    @Autowired(name = "/timeline/service/unread/message")
    @JvmField
    var timelineUnreadService: HomeUnreadServiceProvider? = null

    @Autowired(name = "/igsim/service/unread_message")
    @JvmField
    var imUnReadObserver: IMUnreadServiceProvider? = null

    @Autowired(name = "/workbench/service/unread/notification")
    @JvmField
    var workbenchUnreadService: HomeUnreadServiceProvider? = null

    @Autowired(name = "/contact/service/unread/all")
    @JvmField
    var contactUnReadService: HomeUnreadServiceProvider? = null

    @Autowired(name = "/file/control")
    @JvmField
    var controlShareImpl: ControlPreviewShareImpl? = null

    @Autowired(name = "/igsim/service/message")
    @JvmField
    var igsIMService: IgsIMServiceProvider? = null

    private val igsUnRead by lazy(HomeActivityIgsUnReadClosure2)

    private lateinit var viewPager: ViewPager
    private lateinit var navigationBar: HomeNavigationBar
    private lateinit var pagerAdapter: HomePagerAdapterRefactor

    private val scopeProvider: AndroidLifecycleScopeProvider
        get() = untilDestroyScopeProvider

    override fun getLayoutId(): Int = R.layout.app_activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Passes null rather than savedInstanceState, so restored fragment state is discarded and
        // the tab pages are always built fresh by the pager adapter in initTabs.
        super.onCreate(null)
        // Closed at once when no user is logged in (the login screen opens instead).
        if (isFinishing) return
        Router.injectInto(this)
        initTabs()
        initUnread()
        initShareControl()
        initBindPhone()
        SyncService.startSyncService(this)
        Router.getInitServiceProvider()?.initBackground()
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            setIntent(it)
            handleIntent(it)
        }
    }

    override fun onDestroy() {
        controlShareImpl?.setCallback(null)
        timelineUnreadService?.registerCallback(null)
        workbenchUnreadService?.registerCallback(null)
        contactUnReadService?.registerCallback(null)
        super.onDestroy()
    }

    private fun initTabs() {
        viewPager = findViewById<NoScrollViewPager>(R.id.home_view_pager).apply { setScrollable(false) }
        navigationBar = findViewById(R.id.home_navigation_bar)
        pagerAdapter = HomePagerAdapterRefactor(supportFragmentManager, viewPager, configManager, talkService)
        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = pagerAdapter.count
        navigationBar.setOnNavigationListener(pagerAdapter)
        if (pagerAdapter.hasTimelineTab()) navigationBar.tabTimeline.show()
        if (pagerAdapter.hasTalkTab()) navigationBar.tabTalk.show()
        // No tab is shown before the window is attached: the first visible one is lit, with its page, once it is.
        navigationBar.post { navigationBar.selectFirstVisibleTab() }

        // The work circle and talk tabs follow the server's menus.
        configManager.observeTimelineAndTalk()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe({ (timelineEnabled, talkEnabled) ->
                updateOptionalTabs(timelineEnabled, talkEnabled)
            }, { Timber.w(it) })
    }

    private fun updateOptionalTabs(timelineEnabled: Boolean, talkEnabled: Boolean) {
        val selectedKey = pagerAdapter.tabKeys.getOrNull(viewPager.currentItem)
        if (timelineEnabled && !pagerAdapter.hasTimelineTab()) {
            pagerAdapter.addTimelineTab()
            navigationBar.tabTimeline.show()
        } else if (!timelineEnabled && pagerAdapter.hasTimelineTab()) {
            pagerAdapter.removeTimelineTab()
            navigationBar.tabTimeline.hide()
        }
        if (talkEnabled) {
            pagerAdapter.addTalkTab()
            navigationBar.tabTalk.show()
        } else if (pagerAdapter.hasTalkTab()) {
            pagerAdapter.removeTalkTab()
            navigationBar.tabTalk.hide()
        }
        configManager.saveHomeTabs(pagerAdapter.tabKeys)
        viewPager.offscreenPageLimit = pagerAdapter.count
        // A tab that came or went moves the pages after it, so the bar's selection follows the
        // page that was shown; when that page's tab went, it follows the page shown now.
        val shownKey = if (selectedKey in pagerAdapter.tabKeys) selectedKey else pagerAdapter.tabKeys.getOrNull(viewPager.currentItem)
        val position = pagerAdapter.tabKeys.indexOf(shownKey)
        if (position >= 0 && (position != navigationBar.selectedPosition || shownKey != selectedKey)) {
            navigationBar.selectedPosition = -1
            tabViewOf(shownKey)?.root?.performClick()
        }
    }

    private fun tabViewOf(key: String?): HomeNavigationBar.TabView? = when (key) {
        WorkbenchMenu.moduleKey -> navigationBar.tabWork
        MessageMenu.moduleKey -> navigationBar.tabMessage
        ContactMenu.moduleKey -> navigationBar.tabContacts
        TimelineMenu.moduleKey -> navigationBar.tabTimeline
        TalkMenu.moduleKey -> navigationBar.tabTalk
        AccountMenu.moduleKey -> navigationBar.tabMe
        else -> null
    }

    private fun initUnread() {
        imUnReadObserver?.observeUnread(this) { total ->
            igsUnRead.message = total
            navigationBar.setMessageCount(total)
        }
        workbenchUnreadService?.registerCallback(object : HomeUnreadServiceProvider.Callback {
            override fun onUnreadChanged(position: Int, count: Int) {
                igsUnRead.workbench = count
                navigationBar.setWorkCount(count)
            }
        })
        contactUnReadService?.registerCallback(object : HomeUnreadServiceProvider.Callback {
            override fun onUnreadChanged(position: Int, count: Int) {
                igsUnRead.contact = count
                navigationBar.setContactsCount(count)
            }
        })
        timelineUnreadService?.registerCallback(object : HomeUnreadServiceProvider.Callback {
            override fun onUnreadChanged(position: Int, count: Int) {
                igsUnRead.timeline = count
                navigationBar.setTimelineBadge(count, false)
            }
        })
        workbenchUnreadService?.let { navigationBar.setWorkCount(it.getUnreadCount()) }
        contactUnReadService?.let { navigationBar.setContactsCount(it.getUnreadCount()) }
        timelineUnreadService?.let { navigationBar.setTimelineBadge(it.getUnreadCount(), false) }
    }

    /**
     * File previews share through the home screen: a file goes into a chat, a link to WeChat.
     */
    private fun initShareControl() {
        controlShareImpl?.setCallback(object : ShareControlProvider.Callback {
            override fun startShare(
                activity: Activity,
                uri: Uri,
                name: String,
                mode: Int,
                logo: String?,
                description: String?,
                lifecycle: AndroidLifecycleScopeProvider,
            ) {
                forwardFile(activity, uri, name, logo, description)
            }

            override fun launchFunction(
                activity: Activity,
                uri: Uri,
                functionControl: AppControlManager.FunctionControl,
                mode: Int,
            ) {
                when (functionControl) {
                    AppControlManager.FunctionControl.FORWARD ->
                        forwardFile(activity, uri, uri.lastPathSegment ?: "", null, null)
                    AppControlManager.FunctionControl.WEI_XIN_FRIEND,
                    AppControlManager.FunctionControl.WEI_XIN_CIRCLE ->
                        CoreShareHelper.getInstance().shareWebpage(activity, uri.lastPathSegment ?: "", uri.toString(), functionControl)
                    else -> {
                    }
                }
            }

            override fun saTrack(id: String, params: Map<String, Any>?) {
                SaOnEvent(id, params).track2()
            }
        })
    }

    private fun forwardFile(activity: Activity, uri: Uri, name: String, logo: String?, description: String?) {
        Router.forwardMessage(
            activity, CoreShareHelper.FORWARD_REQUEST_CODE,
            ForwardPayload(
                outside = false,
                messageType = "file",
                localUrl = uri.toString(),
                image = logo ?: "",
                content = name,
                source = description ?: "",
            )
        )
    }

    /**
     * A user without a phone number is asked once per start to bind one.
     */
    private fun initBindPhone() {
        val userMe = authManager.getUserMe() ?: return
        if (userMe.phone.isNotEmpty()) return
        MaterialDialog(this)
            .message(R.string.home_bind_phone_message)
            .positiveButton(R.string.home_bind_phone_positive, click = HomeActivityInitBindPhoneClosure1x1)
            .negativeButton(R.string.home_bind_phone_negative, click = HomeActivityInitBindPhoneClosure1x2)
            .show()
    }

    /**
     * Opens what the app was started with: a shared item goes into a chat; a link (extra
     * "destination", or the data of a VIEW intent) opens in place.
     */
    private fun handleIntent(intent: Intent) {
        val destination = intent.getStringExtra(EXTRA_DESTINATION).orEmpty()
        val shareType = intent.getStringExtra(EXTRA_SHARE_TYPE).orEmpty()
        val shareContent = intent.getStringExtra(EXTRA_SHARE_CONTENT).orEmpty()
        intent.removeExtra(EXTRA_DESTINATION)
        intent.removeExtra(EXTRA_SHARE_TYPE)
        intent.removeExtra(EXTRA_SHARE_CONTENT)
        when {
            shareType.isNotEmpty() -> Router.forwardMessage(
                this, CoreShareHelper.FORWARD_REQUEST_CODE,
                ForwardPayload(outside = true, messageType = shareType, localUrl = destination, content = shareContent)
            )
            destination.isNotEmpty() -> Router.openUri(this, destination)
            Intent.ACTION_VIEW == intent.action && intent.data != null -> {
                val data = intent.data.toString()
                intent.data = null
                Router.openUri(this, data)
            }
        }
    }

    companion object {
        const val EXTRA_DESTINATION = "destination"
        const val EXTRA_SHARE_TYPE = "shareType"
        const val EXTRA_SHARE_CONTENT = "shareContent"
    }
}
