/*
 * Keeps the app's menu and module-version configuration as reactive streams and answers
 * entry-permission questions from them. Desk menus live in a lazily created BehaviorSubject: the
 * first observer seeds it from user preferences, and loadMenus or refreshConfig pushes a fresh
 * list from ConfigRepo and persists it. Every menu query narrows that one stream the same way: the
 * CONFIG desk menu, then one module's children, then a search for an enabled, permitted entry by
 * key. It also keeps home tabs, the talk entry URL and ad configuration in preferences, and relays
 * notices and system publish data through ConfigRepo.
 */
package cn.quadato.igs.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import cn.quadato.igs.auth.data.UserMe
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.common.getObjectList
import cn.quadato.igs.base.common.putObjectList
import cn.quadato.igs.base.common.putString
import cn.quadato.igs.base.common.putValue
import cn.quadato.igs.base.di.annotation.CoreScope
import cn.quadato.igs.base.rx.CommonRetryDelay
import cn.quadato.igs.common.image.ImagePrefetcher
import cn.quadato.igs.core.api.ConfigRepo
import cn.quadato.igs.core.data.AppMenu
import cn.quadato.igs.core.data.DeskMenu
import cn.quadato.igs.core.data.DeskMenuType
import cn.quadato.igs.core.data.ModuleVersions
import cn.quadato.igs.core.data.SystemPublish

import com.google.gson.Gson
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import unnamed.AccountMenu
import unnamed.BusinessesBaseMenu
import unnamed.ContactMenu
import unnamed.MessageMenu
import unnamed.TalkMenu
import unnamed.TimelineMenu
import unnamed.WorkbenchMenu

@CoreScope
class ConfigManager @Inject constructor(
    private val gson: Gson,
    private val userMe: UserMe,
    @param:Named("user-preferences") private val userPrefs: SharedPreferences,
    @param:Named("global_shared_preferences") private val globalPrefs: SharedPreferences,
    private val configRepo: ConfigRepo,
) {

    interface ActionMenuInterface {
        // Receives true when the businesses entry is missing, not permitted or could not be loaded.
        fun onResult(hasThis: Boolean)
    }

    /**
     * Holds the latest desk menu list shared by every menu query; it stays empty until
     * observeDeskMenus seeds it or loadMenus emits.
     */
    private val deskMenuSubject: Lazy<BehaviorSubject<List<DeskMenu>>> = lazy {
        BehaviorSubject.create()
    }

    /**
     * Has no value until subscribeModuleVersions delivers one, so observeVersions emits nothing
     * before refreshConfig runs.
     */
    private val versionsSubject: Lazy<BehaviorSubject<ModuleVersions>> = lazy {
        BehaviorSubject.create()
    }

    fun getGson(): Gson = gson
    fun getUserMe(): UserMe = userMe

    private fun getDeskMenuSubject(): BehaviorSubject<List<DeskMenu>> = deskMenuSubject.value
    private fun getVersionsSubject(): BehaviorSubject<ModuleVersions> = versionsSubject.value

    /**
     * Returns an empty string when no talk entry has been saved yet; the value is written only
     * while hasTalkEntry finds a matching entry.
     */
    fun getTalkEntryUrl() = userPrefs.getString(TALK_ENTRY_URL_KEY, "") ?: ""

    @SuppressLint("CheckResult")
    fun checkBusinessesPermission(cb: ActionMenuInterface? = null) {
        // Each call reads the current menu list once and then completes, so the callback fires
        // a single time.
        observeModuleMenus(BusinessesBaseMenu.moduleKey)
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { sub ->
                    val hasPermission =
                        sub.firstOrNull { it.key == BusinessesBaseMenu.entryKey && it.hasPermission() && it.isEnabled } != null
                    // The result is inverted: a list whose businesses entry exists but is disabled
                    // yields onResult(true), and only an enabled, permitted entry yields false.
                    cb?.onResult(!hasPermission)
                },
                Consumer { t ->
                    cb?.onResult(true)
                },
            )
    }


    @SuppressLint("CheckResult")
    fun checkBusinessesPermissionAsync(sp: ScopeProvider, cb: ActionMenuInterface? = null) {
        observeModuleMenus(BusinessesBaseMenu.moduleKey)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(sp))
            .subscribe(
                Consumer { sub ->
                    val hasPermission =
                        sub.firstOrNull { it.key == BusinessesBaseMenu.entryKey && it.hasPermission() && it.isEnabled } != null
                    cb?.onResult(!hasPermission)
                },
                Consumer { t ->
                    cb?.onResult(true)
                },
            )
    }

    /**
     * Returns an empty list when nothing has been stored under DESK_MENUS_KEY.
     */
    private fun loadDeskMenus() =
        getObjectList(userPrefs, DESK_MENUS_KEY, DeskMenu::class, emptyList(), gson)

    private fun saveDeskMenus(menuList: List<DeskMenu>) =
        putObjectList(userPrefs, DESK_MENUS_KEY, menuList, gson)

    /**
     * A null menu or one whose key is not the talk entry leaves any previously saved URL
     * unchanged.
     */
    private fun saveTalkEntryUrl(menu: AppMenu?) {
        menu?.let {
            if (it.key == TalkMenu.entryKey) {
                userPrefs.putString(TALK_ENTRY_URL_KEY, it.path)
            }
        }
    }

    fun saveHomeTabs(tabs: List<String>) {
        userPrefs.putValue(HOME_TABS_KEY, tabs)
    }

    fun loadHomeTabs(): List<String> {
        val tabs = getObjectList(userPrefs, HOME_TABS_KEY, String::class, emptyList(), gson)
        // An empty stored list also yields the defaults, so saving an empty tab list does not
        // leave the home screen without tabs.
        if (tabs.isEmpty()) {
            val list = mutableListOf(
                WorkbenchMenu.moduleKey,
                ContactMenu.moduleKey,
                AccountMenu.moduleKey
            )
            if (BuildConfig.isIMEnable) {
                // Inserting at index 1 gives Workbench, Message, Contact, Account when IM is
                // enabled.
                list.add(1, MessageMenu.moduleKey)
            }
            return list
        }
        return tabs
    }


    /**
     * Success and failure are only logged; the caller gets no result.
     */
    fun sendNotice(content: String, noticeType: String, sp: ScopeProvider) {
        configRepo.sendNotice(content, noticeType)
            .`as`(AutoDispose.autoDisposable(sp))
            .subscribe(
                {
                    Timber.d("notice send success")
                },
                {
                    Timber.w(it)
                },
            )
    }

    fun loadAdConfig(context: Context, sceneChannelId: Int, sp: ScopeProvider) {
        configRepo.getAdConfig(sceneChannelId)
            .`as`(AutoDispose.autoDisposable(sp))
            .subscribe(
                {
                    // The image is prefetched only for an active config that is not already
                    // cached, but the config itself is stored either way and replaces the previous
                    // one.
                    if (it.isActive()) {
                        if (!ImagePrefetcher.isImageCached(it.getImageUrlOrEmpty())) {
                            ImagePrefetcher.enqueuePrefetch(context, it.getImageUrlOrEmpty())
                        }
                    }
                    globalPrefs.putValue(AD_CONFIG_KEY, it)
                },
                {
                    Timber.e(it)
                },
            )
    }

    /**
     * Both requests start independently under the same scope; neither waits for the other.
     */
    fun refreshConfig(sp: ScopeProvider) {
        subscribeModuleVersions(sp)
        loadMenus(sp)
    }

    fun observeBusinessesPermission(): Flowable<Boolean> {
        return observeModuleMenus(BusinessesBaseMenu.moduleKey)
            .map { sub ->
                val menu =
                    sub.firstOrNull { it.key == BusinessesBaseMenu.entryKey && it.hasPermission() && it.isEnabled }
                // Same inverted sense as the callbacks: true means the businesses entry is missing
                // or not usable.
                menu == null
            }
    }

    fun loadMenus(sp: ScopeProvider) {
        // retryWhen resubscribes on errors with the shared retry delay; if it finally fails, the
        // error is only logged and the subject keeps its previous menus.
        configRepo.menus()
            .retryWhen(CommonRetryDelay())
            .`as`(AutoDispose.autoDisposable(sp))
            .subscribe(
                { menus ->
                    getDeskMenuSubject().onNext(menus)
                    // Observers are notified before the list is persisted, so a save failure
                    // cannot delay the in-memory update.
                    saveDeskMenus(menus)
                },
                { throwable ->
                    Timber.e(throwable)
                },
            )
    }

    fun observeAppMenus(): Flowable<List<AppMenu>> =
        observeDeskMenus()
            .flatMap {
                // Only the first CONFIG-type desk menu counts; with no such menu or a null
                // menuList, an empty list is emitted.
                val config =
                    it.firstOrNull { menu -> menu.menuType == DeskMenuType.CONFIG }?.menuList
                Flowable.just(config ?: emptyList())
            }

    /**
     * Yields an empty list when no app menu has the module key, so permission checks then report
     * the entry as absent.
     */
    fun observeModuleMenus(moduleKey: String): Flowable<List<AppMenu>> =
        observeAppMenus()
            .map { sub ->
                sub.find { it.key == moduleKey }?.children ?: emptyList()
            }

    fun observeDeskMenus(): Flowable<List<DeskMenu>> {
        // Preferences are read only while the subject is still empty; once seeded or loaded it
        // always has a value, so later calls skip the read.
        if (!getDeskMenuSubject().hasValue()) {
            getDeskMenuSubject().onNext(loadDeskMenus())
        }
        // MISSING applies no buffering or dropping, so downstream consumers must keep up with
        // emissions themselves.
        return getDeskMenuSubject().toFlowable(BackpressureStrategy.MISSING)
    }

    /**
     * zip pairs the nth emission of each stream; because both skip the current value, a pair
     * appears only after a new menu list arrives, for example one pair per loadMenus result.
     */
    fun observeTimelineAndTalk(): Flowable<Pair<Boolean, Boolean>> =
        Flowable.zip(
            hasTimelineEntry(),
            hasTalkEntry()
        ) { addTl, talkViewVisible ->
            Pair(addTl, talkViewVisible)
        }

    fun observeTimelineEnabled(): Flowable<Boolean> =
        observeModuleMenus(TimelineMenu.moduleKey)
            .skip(1)
            .map {
                it.firstOrNull { item -> item.key == TimelineMenu.entryKey && item.isEnabled && item.hasPermission() } != null
            }

    fun observeSystemPublish(): Flowable<SystemPublish> =
        configRepo.systemPublish

    /**
     * The subject replays its latest versions to each new subscriber.
     */
    fun observeVersions(): Flowable<ModuleVersions> {
        return getVersionsSubject().toFlowable(BackpressureStrategy.MISSING)
    }

    private fun subscribeModuleVersions(sp: ScopeProvider) {
        configRepo.moduleVersions
            .`as`(AutoDispose.autoDisposable(sp))
            .subscribe(
                {
                    getVersionsSubject().onNext(it)
                },
                {
                    // On failure an empty ModuleVersions is emitted so observers still receive a
                    // value instead of waiting indefinitely.
                    getVersionsSubject().onNext(ModuleVersions())
                },
            )
    }

    private fun hasTalkEntry(): Flowable<Boolean> =
        observeModuleMenus(TalkMenu.moduleKey)
            .skip(1)
            .map { sub ->
                val item =
                    sub.firstOrNull { it.key == TalkMenu.entryKey && it.isEnabled && it.hasPermission() }
                // Saving the URL here is a side effect of mapping, so it happens only while
                // something subscribes to this stream.
                saveTalkEntryUrl(item)
                item != null
            }

    private fun hasTimelineEntry(): Flowable<Boolean> =
        observeModuleMenus(TimelineMenu.moduleKey)
            .skip(1)
            .map {
                it.firstOrNull { item -> item.key == TimelineMenu.entryKey && item.isEnabled && item.hasPermission() } != null
            }

    /**
     * Changing any of these strings leaves data stored under the old keys unread.
     */
    companion object {
        const val DESK_MENUS_KEY = "desk_menus_v1.8.1"
        const val TALK_ENTRY_URL_KEY = "talk_entry_url"
        const val HOME_TABS_KEY = "home_tabs_v1.8.1"
        const val AD_CONFIG_KEY = "key_ad_config"
    }
}
