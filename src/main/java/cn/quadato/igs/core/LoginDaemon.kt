package cn.quadato.igs.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import cn.quadato.igs.base.annotation.NoNeedLoginActivity
import cn.quadato.igs.di.CoreComponentHolder
import cn.quadato.igs.router.Router

/**
 * Keeps the app's screens behind the login: an Activity of the app that opens while no user is
 * logged in is closed and the login screen opens instead. Activities marked
 * [NoNeedLoginActivity] (login, password reset) open freely.
 */
class LoginDaemon : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val activityClass = activity.javaClass
        if (!isAppActivity(activityClass.name) || activityClass.isAnnotationPresent(NoNeedLoginActivity::class.java)) {
            return
        }
        if (CoreComponentHolder.coreComponent.authManager.isLoggedIn) {
            return
        }
        Router.openLogin()
        activity.finish()
    }

    private fun isAppActivity(className: String) =
        APP_PACKAGES.any { className.startsWith(it) }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val APP_PACKAGES = listOf("cn.quadato.igs.", "com.quadato.igs.")
    }
}
