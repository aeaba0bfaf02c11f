/*
 * Application base that builds the dependency graph, image loading, routing and activity lifecycle
 * callbacks in onCreate. It also offers a cache wipe and a toast shown only in the foreground.
 * onCreate must set up Once and CoreComponentHolder before initFresco, because initFresco and
 * clearCache both read from the core component.
 */
package cn.quadato.igs.core

import cn.quadato.igs.auth.AuthManager
import cn.quadato.igs.base.common.ActivityTracker
import cn.quadato.igs.base.component.BaseApplication
import cn.quadato.igs.base.extensions.makeCenteredToast
import cn.quadato.igs.base.extras.ArgsInjector
import cn.quadato.igs.di.ContainerAndroidInjector
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.init.FrescoInit
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.tencent.smtt.sdk.CookieManager
import jonathanfinerty.once.Once
import me.drakeet.support.toast.ToastCompat
import org.jetbrains.anko.runOnUiThread

abstract class CoreApp : BaseApplication(), AuthManager.GlobalAuthListener {

    var toast: ToastCompat? = null
    val containerAndroidInjector = ContainerAndroidInjector()

    override fun providerUserId(): String {
        // The id is read from the core component, which is only set up in onCreate.
        return CoreComponentHolder.coreComponent.accountId
    }

    override fun clearCache() {
        super.clearCache()
        // clear fresco cache
        Fresco.getImagePipeline().clearDiskCaches()
        // clear glide cache
        Glide.get(this).clearDiskCache()
        // clear sharedPreference
        CoreComponentHolder.coreComponent.userPreferences.edit().clear().apply()

        // No callback is passed, so the result of the cookie removal is not observed.
        CookieManager.getInstance().removeAllCookies(null)
    }

    protected fun initFresco() {
        val coreComponent = CoreComponentHolder.coreComponent
        // Fresco shares the HTTP client configuration from the component's builder, so this must
        // run after CoreComponentHolder.init.
        FrescoInit.initialize(this, coreComponent.okHttpClientBuilder.build())
    }

    fun foregroundToast(message: String){
        // only shown while the app is in the foreground
        if (ActivityTracker.getInstance().hasStartedActivities())
            runOnUiThread {
                // The previous toast is passed back in and the result is stored, so the next call
                // can reuse or replace it.
                toast = makeCenteredToast(toast, this, message)
            }
    }

    override fun onCreate() {
        super.onCreate()
        Once.initialise(this)
        // This must come before initFresco, which reads okHttpClientBuilder from the component.
        CoreComponentHolder.init(this, this)
        initFresco()
        // activity tracker
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        // login daemon
        registerActivityLifecycleCallbacks(LoginDaemon())
        registerActivityLifecycleCallbacks(ActivityWatcher())
        registerActivityLifecycleCallbacks(ArgsInjector())
        ARouter.init(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(ActivityTracker.getInstance())
    }
}
