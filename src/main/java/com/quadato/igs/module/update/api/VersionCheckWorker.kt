/*
 * A WorkManager job that asks the server for the latest version and handles the answer on the main
 * thread. The input flag selects a manual check, which uses checkAppVersion with a progress dialog
 * and toasts, or an automatic one, which uses fetchAppVersion with Once tags and a dialog on the
 * top started activity. The subscription is bound to stopSignal, so stopping the worker disposes
 * it. A server version counts as newer when its number exceeds IGSBuild.buildCode, and newer
 * versions are saved in default preferences under "app_version_data_info".
 */
package com.quadato.igs.module.update.api

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import cn.quadato.igs.base.IGSBuild
import cn.quadato.igs.base.annotation.SkipVersionUpdatePopupPage
import cn.quadato.igs.base.common.ActivityTracker
import cn.quadato.igs.base.common.putObject
import cn.quadato.igs.base.component.BaseActivity
import cn.quadato.igs.base.extensions.showToastSafelyInContext
import cn.quadato.igs.base.http.unwrapResult
import com.quadato.igs.module.update.data.AppVersion
import com.quadato.igs.module.update.di.UpdateComponentHolder
import com.quadato.igs.module.update.ui.VersionUpdateFragment
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject
import jonathanfinerty.once.Once
import timber.log.Timber

class VersionCheckWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    @Inject
    lateinit var api: UpdateApi

    /**
     * Completed in onStopped to dispose the running request, then replaced with a fresh subject.
     */
    private var stopSignal: CompletableSubject

    private val prefs by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    private val activityTracker: ActivityTracker

    init {
        // Injection runs during construction, so api is set before doWork.
        UpdateComponentHolder.updateComponent.inject(this)
        activityTracker = ActivityTracker.getInstance()
        stopSignal = CompletableSubject.create()
    }

    override fun onStopped() {
        super.onStopped()
        stopSignal.onComplete()
        stopSignal = CompletableSubject.create()
    }

    override fun doWork(): Result {
        try {
            val isManual: Boolean = inputData.getBoolean(IS_MANUAL_KEY, false)
            Timber.d("start version checking by user --> $isManual")
            if (isManual) {
                (activityTracker.getTopStartedActivity() as? BaseActivity)?.run {
                    // doWork runs off the main thread, so the progress dialog is posted to the UI
                    // thread.
                    runOnUiThread { showLoadingDialog(this) }
                }
                // Only the manual request subscribes on the io scheduler. The automatic one
                // subscribes on the worker thread.
                api.checkAppVersion(IGSBuild.buildCode.toString())
                    .unwrapResult()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(stopSignal))
                    .subscribe(
                        { onManualCheckSuccess(it) },
                        { onManualCheckError(it) }
                    )
            } else {
                api.fetchAppVersion(IGSBuild.buildCode.toString())
                    .unwrapResult()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(stopSignal))
                    .subscribe(
                        { onAutoCheckSuccess(it) },
                        { onAutoCheckError(it) }
                    )
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Only exceptions thrown while building or subscribing land here. Request errors go to
            // the error callbacks.
            return Result.failure()
        }
        // Success is returned as soon as the request is subscribed. The server's answer is handled
        // in the callbacks, not reported through this Result.
        return Result.success()
    }

    // Runs the function with the activity's fragment manager unless the update dialog is already shown
    private fun withFragmentManager(activity: Activity, function: (FragmentManager.() -> Unit)? = null) {
        (activity as? FragmentActivity)?.supportFragmentManager?.run {
            val fragment = findFragmentByTag("update_dialog_fragment")
            if (fragment?.isAdded == true) return
            function?.invoke(this)
        }
    }

    companion object {
        const val IS_MANUAL_KEY: String = "is_manual"
        private fun showLoadingDialog(activity: BaseActivity) {
            activity.showProgressDialog()
        }

        private fun VersionCheckWorker.onAutoCheckSuccess(version: AppVersion) {
            // A successful answer clears the retry that onAutoCheckError would have set.
            Once.markDone("app_version_check_retry")
            val isForcedUpdate = version.forceUpdate == "1"
            // A version that is not a number counts as 0 and is never newer. For example, "120"
            // against buildCode 118 is newer.
            if ((version.version.toIntOrNull() ?: 0) > IGSBuild.buildCode) {
                // Once the tag has been marked done, a newer version raises it again only if
                // forceUpdate or sibForcedUpdate equals "1".
                if (Once.beenDone("app_need_update")) {
                    if (isForcedUpdate || version.sibForcedUpdate == "1") {
                        Once.toDo("app_need_update")
                    }
                } else {
                    Once.toDo("app_need_update")
                }
                prefs.putObject("app_version_data_info", version)
            }
            // The dialog can also appear when the version is not newer, as long as
            // "app_need_update" is still pending from an earlier check.
            val currentActivity = activityTracker.getTopStartedActivity() as? FragmentActivity
            if (currentActivity != null) {
                if (!currentActivity.javaClass.isAnnotationPresent(SkipVersionUpdatePopupPage::class.java)) {
                    if (Once.needToDo("app_need_update")) {
                        withFragmentManager(currentActivity) {
                            VersionUpdateFragment.newInstance(false)
                                .show(currentActivity.supportFragmentManager, "update_dialog_fragment")
                        }
                    }
                }
            }
        }

        private fun onAutoCheckError(e: Throwable) {
            // UpdateDaemon reads this tag and reruns the check on a later activity start.
            Once.toDo("app_version_check_retry")
            Timber.e(e)
        }

        private fun VersionCheckWorker.onManualCheckSuccess(version: AppVersion) {
            (activityTracker.getTopStartedActivity() as? BaseActivity)?.hideProgressDialog()
            // A manual check ignores the Once tags and shows the dialog in manual mode whenever
            // the version is newer.
            if ((version.version.toIntOrNull() ?: 0) > IGSBuild.buildCode) {
                prefs.putObject("app_version_data_info", version)
                (activityTracker.getTopStartedActivity() as? BaseActivity)?.apply {
                    VersionUpdateFragment.newInstance(true)
                        .show(supportFragmentManager, "update_dialog_fragment")
                }
            } else {
                // This toast is shown when the server version is not newer than the build code.
                context.showToastSafelyInContext("已经是最新版了")
            }
        }

        private fun VersionCheckWorker.onManualCheckError(e: Throwable) {
            Timber.e(e)
            (activityTracker.getTopStartedActivity() as? BaseActivity)?.hideProgressDialog()
            // The progress dialog is hidden before the error toast, so it never stays on screen
            // after a failed request.
            context.showToastSafelyInContext("获取最新版本请求出错")
        }
    }
}
