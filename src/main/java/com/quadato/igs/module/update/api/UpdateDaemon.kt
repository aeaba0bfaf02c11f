/*
 * Decides, from activity lifecycle and network events, when to rerun a version check and when to
 * show the update dialog. It reads two Once tags that VersionCheckWorker sets:
 * "app_version_check_retry" after a failed automatic check, and "app_need_update" when a newer
 * version is found. A counter of started minus stopped activities, together with the
 * configuration-change flag, separates a first start from later starts. scheduleVersionCheck marks
 * the retry done and enqueues a worker through the most recently started activity, which is held
 * weakly.
 */
package com.quadato.igs.module.update.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cn.quadato.igs.base.annotation.SkipVersionUpdatePopupPage
import cn.quadato.igs.base.util.ProcessUtils
import cn.quadato.igs.ui.util.network.NetworkChangeListener
import cn.quadato.igs.ui.util.network.NetworkDetector
import com.quadato.igs.module.update.ui.VersionUpdateFragment
import jonathanfinerty.once.Once
import timber.log.Timber
import java.lang.ref.WeakReference

class UpdateDaemon : Application.ActivityLifecycleCallbacks, NetworkChangeListener {

    // Runs the function with the activity's fragment manager unless the update dialog is already shown
    private fun Activity.withFragmentManager(function: (FragmentManager.() -> Unit)? = null) {
        (this as? FragmentActivity)?.supportFragmentManager?.run {
            val fragment = findFragmentByTag("update_dialog_fragment")
            // An already-added dialog under the shared tag stops a second one from being stacked
            // on top.
            if (fragment?.isAdded == true) return
            function?.invoke(this)
        }
    }

    private var currentActivity: WeakReference<Activity>? = null
    /**
     * Set when an activity stops, so the next start can tell whether the stop was only a
     * configuration change such as a rotation.
     */
    private var changingConfigs = false

    /**
     * Incremented on each start and decremented on each stop. Going from 0 to 1 means the first
     * visible activity has just started.
     */
    private var activityStartCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = WeakReference(activity)
        val application = activity.application
        // Outside the main process, nothing beyond remembering the activity happens.
        if (!ProcessUtils.isMainProcess(application)) return
        NetworkDetector.from(activity)?.addListener(this)
        val isRetry = Once.needToDo("app_version_check_retry")
        Timber.d("is need check version retry: $isRetry")
        // A retry runs on starts where the count is not 1, or after a configuration change. For
        // example, a second activity opening makes the count 2, and a pending retry enqueues a
        // check.
        if (++activityStartCount != 1 || changingConfigs) {
            if (isRetry) {
                activity.withFragmentManager { scheduleVersionCheck() }
            }
        }
        // Annotated pages never get the dialog here, although the retry above still runs for them.
        if (activity.javaClass.isAnnotationPresent(SkipVersionUpdatePopupPage::class.java)) {
            return
        }
        if (Once.needToDo("app_need_update")) {
            activity.withFragmentManager {
                VersionUpdateFragment.newInstance(false).show(this, "update_dialog_fragment")
            }
        }
    }

    private fun scheduleVersionCheck() {
        Timber.d("VersionCheckWorker start to work...")
        currentActivity?.get()?.let {
            // Marking the retry done before enqueuing keeps later starts from enqueuing again,
            // unless onAutoCheckError sets the tag to-do again.
            Once.markDone("app_version_check_retry")
            val request: OneTimeWorkRequest = OneTimeWorkRequest.from(VersionCheckWorker::class.java)
            WorkManager.getInstance(it).enqueue(request)
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        changingConfigs = activity.isChangingConfigurations
        --activityStartCount
        // The listener is removed on every stop and added again on the next start.
        NetworkDetector.getInstance().removeListener(this)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onNetworkChanged(isNetworkAvailable: Boolean) {
        Timber.d("network has changed isNetworkAvailable: $isNetworkAvailable")
        if (isNetworkAvailable) {
            // Each network-available event schedules a check, whether or not a retry is pending.
            scheduleVersionCheck()
        }
    }
}
