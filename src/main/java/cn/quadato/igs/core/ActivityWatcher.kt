/*
 * Logs every activity lifecycle transition at info level through Timber, naming each activity by
 * its local class name. Once registered on an Application it only observes and changes no state.
 */
package cn.quadato.igs.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

import timber.log.Timber

class ActivityWatcher : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only records whether a saved-state bundle was passed, which separates a fresh creation
        // from a recreation, without printing the bundle's contents.
        Timber.i("activity created: ${activity.localClassName} with state: ${savedInstanceState != null}")
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.i("activity resumed: ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.i("activity paused: ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.i("activity stopped: ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Unlike creation, the outgoing bundle is printed in full through its string form.
        Timber.i("activity saveInstanceState: ${activity.localClassName} with: $outState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.i("activity destroyed: ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.i("activity started: ${activity.localClassName}")
    }
}
