/*
 * Runs background syncing for a signed-in user as a lifecycle-bound service, which is started and
 * stopped through the companion helpers. Each start request refreshes the user, the config and the
 * contacts, listens for IM login state, and loads the ad config after five seconds. All of these
 * Rx chains share one scope, which disposes them when the service is destroyed. Dependencies are
 * injected in onCreate, so they are set before onStartCommand reads them.
 */
package cn.quadato.igs

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.auth.UserRepo
import cn.quadato.igs.base.rx.SchedulersProvider
import cn.quadato.igs.core.ConfigManager
import cn.quadato.igs.core.CorePreferences
import cn.quadato.igs.module.contact.ContactManager
import cn.quadato.igs.router.Router
import cn.quadato.igs.service.IgsIMServiceProvider
import cn.quadato.igs.ui.extensions.getScreenLevel

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import dagger.android.AndroidInjection

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.JvmField

import timber.log.Timber

@Route(path = "/app/home/service/sync")
class SyncService : LifecycleService() {
  @Inject lateinit var contactManager: ContactManager

  @Inject lateinit var configManager: ConfigManager

  @Inject lateinit var authManager: AuthManager

  @Inject lateinit var userRepo: UserRepo

  @Inject lateinit var schedulersProvider: SchedulersProvider

  @Inject lateinit var corePreferences: CorePreferences

  /**
   * Filled by Router.injectInto in onCreate; while it stays null, no IM login state is observed.
   */
  @Autowired(name = "/igsim/service/message") @JvmField var messageService: IgsIMServiceProvider? = null

  companion object {
    /**
     * Any exception from stopService is caught and dropped, so callers get no error.
     */
    fun stopSyncService(context: Context) {
      try {
        context.stopService(Intent(context, SyncService::class.java))
      } catch (e: Exception) {
      }
    }

    fun startSyncService(context: Context) {
      try {
        context.startService(Intent(context, SyncService::class.java))
      } catch (e: Exception) {
      }
    }
  }

  /**
   * Lazy, so it is built on first use after the service exists; chains bound to it are disposed at
   * ON_DESTROY.
   */
  private val untilDestroyScopeProvider by lazy {
    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
  }

  /**
   * Emits a single value after five seconds and delivers it on the UI scheduler; errors go to
   * onSyncError.
   */
  private fun scheduleDelayedSync() {
    Observable.just(true)
        .delay(5, TimeUnit.SECONDS)
        .observeOn(schedulersProvider.ui())
        .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
        .subscribe(this::onDelayedSyncElapsed, this::onSyncError)
  }

  private fun onDelayedSyncElapsed(b: Boolean) {
    configManager.loadAdConfig(this, getScreenLevel(), untilDestroyScopeProvider)
  }

  private fun subscribeImStatus() {
    messageService?.observeLoginState()
        ?.observeOn(schedulersProvider.ui())
        ?.`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
        ?.subscribe(this::onImStatusChanged)
  }

  /**
   * Only a connected state acts. At most once per two hours (7,200,000 ms) it records the time,
   * then calls userRepo.imLogon(). A stored time of 0 means the first connection always triggers
   * it.
   */
  private fun onImStatusChanged(isConnected: Boolean) {
    Timber.d("im status send to sync service is connected: " + isConnected)
    if (!isConnected) {
      return
    }
    // 2 hours
    val MAX_EXPIRED_TIME = 1000 * 60 * 60 * 2
    val lastLoginSyncTime = corePreferences.userPrefs.getLong("im_login_success_sync_time", 0)
    if (System.currentTimeMillis() - lastLoginSyncTime > MAX_EXPIRED_TIME) {
      // The time is stored before imLogon is subscribed, so even a failed logon blocks another
      // attempt for two hours.
      corePreferences.userPrefs.edit().putLong("im_login_success_sync_time", System.currentTimeMillis()).apply()
      userRepo
          .imLogon()
          .`as`(AutoDispose.autoDisposable(untilDestroyScopeProvider))
          .subscribe(this::onSyncSuccess, this::onSyncFailure)
    }
  }

  /**
   * Injection runs before super.onCreate, so the Dagger and router fields are set before any
   * lifecycle callback uses them.
   */
  override fun onCreate() {
    AndroidInjection.inject(this)
    Router.injectInto(this)
    super.onCreate()
  }


  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Without server auth, the service asks to stop itself and returns the default start mode
    // instead of syncing.
    if (authManager.getServerAuth() == null) {
      stopSyncService(this)
      return super.onStartCommand(intent, flags, startId)
    }

    authManager.refreshUserMe(untilDestroyScopeProvider)
    configManager.refreshConfig(untilDestroyScopeProvider)

    contactManager.syncContacts(untilDestroyScopeProvider) {
    }

    subscribeImStatus()
    scheduleDelayedSync()

    // If the process is killed, the system restarts the service and redelivers the last intent,
    // which runs these steps again.
    return START_REDELIVER_INTENT
  }

  private fun onSyncError(throwable: Throwable) {
  }

  private fun onSyncSuccess(baseResponse: Boolean) {
  }

  private fun onSyncFailure(throwable: Throwable) {
  }
}
