/*
 * Starts the app and handles logout. onCreate sets build info, network monitoring and SDK init,
 * and in the main process builds the Dagger AppComponent. Logout moves to the main thread, runs at
 * most once per Once flag, tears down services through a Flowable, rebuilds the components and
 * injectors, then opens login or stores the reason. On failure it shows a toast, clears the flag
 * and kills the process.
 */
package cn.quadato.igs

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.widget.Toast
import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.IGSBuild
import cn.quadato.igs.base.common.ActivityTracker
import cn.quadato.igs.base.common.putString
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.event.EventManager
import cn.quadato.igs.base.util.ProcessUtils
import cn.quadato.igs.core.CoreApp
import cn.quadato.igs.di.AppComponent
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.di.DaggerAppComponent
import cn.quadato.igs.di.DaggerComposer
import cn.quadato.igs.di.ModuleDispatchingInjector
import cn.quadato.igs.module.account.login.LoginActivity
import cn.quadato.igs.module.contact.di.UserComponentHolder
import cn.quadato.igs.router.Router
import cn.quadato.igs.router.registerRouterEvents
import cn.quadato.igs.ui.util.network.NetworkDetector
import com.facebook.drawee.backends.pipeline.Fresco
import com.sankuai.erp.component.appinit.api.AppInitManager
import com.sankuai.erp.component.appinit.api.SimpleAppInitCallback
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.subscribers.DisposableSubscriber
import jonathanfinerty.once.Once

@SuppressLint("Registered")
open class IGSApp : CoreApp(), HasAndroidInjector {
  /**
   * Assigned only in the main process and again on logout; reading it in another process throws
   * UninitializedPropertyAccessException.
   */
  lateinit var component: AppComponent
  private val mainHandler by lazy { Handler(mainLooper) }

  /**
   * Delegates to the container that DaggerComposer and buildAppComponent fill with injectors.
   */
  override fun androidInjector(): AndroidInjector<Any> = containerAndroidInjector

  override fun onCreate() {
    super.onCreate()
    initBuildInfo()

    //启动网络检测工具
    NetworkDetector.startMonitoring(this)
    // ERP初始化组件
    AppInitManager.get()
        .init(this,object : SimpleAppInitCallback(){
          override fun isDebug(): Boolean {
            return BuildConfig.debugMode
          }
        })

    //初始化底层sdk
    Router.getInitServiceProvider()?.initAppSdk()

    //如果是主进程，则启动dagger注入依赖
    if(ProcessUtils.isMainProcess(this)){
      // Base injectors go in first so buildAppComponent can add the module dispatcher to the same
      // container.
      DaggerComposer.installInjectors(containerAndroidInjector)

      //第一次启动 只执行一次
      component = buildAppComponent()
    }
    // Runs in every process, unlike the Dagger setup above.
    Router.getUniAppService()?.preloadUniApp()
  }

  override fun onLogout(reason: String) {
    // Logout may come from any thread; the Once check, dialogs, toast and activity launch then all
    // run on the main thread.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      mainHandler.post {
        doLogout(reason)
      }
    } else {
      doLogout(reason)
    }
  }

  /**
   * 关闭或取消系统通知
   */
  private fun cancelSystemNotifications() {
    try {
      // Any error here is swallowed so the logout continues.
      val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.cancelAll()
    } catch (ex: Exception) {
      // ignore
    }
  }
  private fun buildAppComponent(): AppComponent {
    return DaggerAppComponent.builder()
      .setCoreComponent(CoreComponentHolder.coreComponent)
      .setUserComponent(UserComponentHolder.userComponent)
      .build().apply {
        // Modules inject into the dispatcher, and its injector is added to the container so module
        // classes resolve through androidInjector().
        val moduleDispatchingInjector = ModuleDispatchingInjector()
        injectModule(moduleDispatchingInjector)
        containerAndroidInjector.addInjector(moduleDispatchingInjector.androidInjector)
      }
  }

  /**
   * Order matters: services and the user database are closed while the old components still exist.
   * Then the session is cleared and the core component rebuilt, so the new AppComponent below gets
   * the fresh core graph.
   */
  private fun releaseServices() {
    Fresco.shutDown()

    Router.getUniAppService()?.destroy()
    Router.getPushServiceProvider()?.destroy()
    Router.getContactServiceProvider()?.destroy()
    Router.getImServiceProvider()?.destroy()
    Router.getNotificationCenterServiceProvider()?.destroy()
    Router.getTimeLineServiceProvider()?.destroy()
    UserComponentHolder.userComponent.userDatabase.clearAllTables()
    SyncService.stopSyncService(this)
    val coreComponent = CoreComponentHolder.coreComponent
    coreComponent.authManager.clearSession()
    CoreComponentHolder.rebuild()

    // Injectors are cleared and installed again so none refer to the discarded graph, and router
    // events are registered on EventManager once more.
    containerAndroidInjector.clearInjectors()
    DaggerComposer.installInjectors(containerAndroidInjector)
    registerRouterEvents(EventManager)

    // 重新注入全局的 Singleton
    this.component = this.buildAppComponent()
    this.component.inject(this)

    initFresco()
  }

  private fun doLogout(reason: String) {
    cancelSystemNotifications()

    //防止重复推出的弹窗
    val key = LoginActivity::class.java.simpleName
    // The key is LoginActivity's simple name, so only the first logout proceeds until the flag is
    // cleared; later calls stop after cancelling notifications.
    if (Once.beenDone(key)) {
      return
    } else {
      Once.markDone(key)
    }
    // No scheduler is set, so releaseServices runs synchronously on the subscribing main thread;
    // on success it emits one true and completes.
    Flowable.create({ emitter: FlowableEmitter<Boolean> ->
        if (emitter.isCancelled) {
          return@create
        }
        runCatching { releaseServices() }
            .onSuccess {
              emitter.onNext(true)
              emitter.onComplete()
            }
            .onFailure { emitter.onError(it) }

    }, BackpressureStrategy.DROP)
      .doOnSubscribe {
        // doOnSubscribe runs before the create block, so the progress dialog appears before
        // teardown, and doFinally hides it after success or error.
        val activity = ActivityTracker.getInstance().getTopCreatedActivity()
        if (activity is BaseActivity) {
          activity.showProgressDialog()
        }
      }
      .doFinally {
        val activity = ActivityTracker.getInstance().getTopCreatedActivity()
        if (activity is BaseActivity) {
          activity.hideProgressDialog()
        }
      }
      .subscribeWith(object : DisposableSubscriber<Boolean>() {
        override fun onNext(value: Boolean?) {
          // With a started activity the login screen opens now; otherwise the reason is saved
          // under login_reason in global preferences.
          if (ActivityTracker.getInstance().hasStartedActivities()) {
            Router.openLogin(reason = reason)
          } else {
            CoreComponentHolder.coreComponent.globalSharedPreferences.putString("login_reason", reason)
          }
        }

        override fun onError(t: Throwable?) {
          t?.printStackTrace()
          Toast.makeText(this@IGSApp, "认证失败, 请重新打开应用!", Toast.LENGTH_SHORT).show()
          // Clearing the flag lets a later logout run again after this failure.
          Once.clearDone(key)
          // The 3000 ms delay leaves the toast time to show before the process is killed.
          mainHandler.postDelayed({
            killApp()
          }, 3000)
        }

        override fun onComplete() {
          dispose()
        }

        private fun killApp() {
          Process.killProcess(Process.myPid())
        }
      })
  }
  private fun initBuildInfo() {
    // Same code and name as ApkInformation reports.
    IGSBuild.setBuildCode(2340)
    IGSBuild.setVersionName("1.2.9.0")
  }
}
