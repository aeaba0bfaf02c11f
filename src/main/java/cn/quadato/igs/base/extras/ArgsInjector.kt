package cn.quadato.igs.base.extras

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Drops the Args of an activity class when an activity of that class finishes, so they do not
 * outlive the screen they were meant for.
 */
class ArgsInjector : Application.ActivityLifecycleCallbacks {

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.isFinishing) {
            Args.clear(activity.javaClass.name)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
