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
import cn.quadato.igs.base.common.saveObject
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

    private var stopSignal: CompletableSubject

    private val prefs by lazy { PreferenceManager.getDefaultSharedPreferences(context) }

    private val activityTracker: ActivityTracker

    init {
        UpdateComponentHolder.component().inject(this)
        activityTracker = ActivityTracker.getInstance()
        stopSignal = CompletableSubject.create()
    }

    override fun q() {
        super.q()
        stopSignal.onComplete()
        stopSignal = CompletableSubject.create()
    }

    override fun w(): Result {
        try {
            val isManual: Boolean = e().getBoolean(IS_MANUAL_KEY, false)
            Timber.d("start version checking by user --> $isManual")
            if (isManual) {
                (activityTracker.getCurrentActivity() as? BaseActivity)?.run {
                    runOnUiThread { showLoadingDialog(this) }
                }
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
                    .`as`(AutoDispose.autoDisposable(stopSignal))
                    .subscribe(
                        { onAutoCheckSuccess(it) },
                        { onAutoCheckError(it) }
                    )
            }
        } catch (e: Exception) {
            Timber.e(e)
            return Result.a()
        }
        return Result.d()
    }

    // Runs the function with the activity's fragment manager unless the update dialog is already shown
    private fun withFragmentManager(activity: Activity, function: (FragmentManager.() -> Unit)? = null) {
        (activity as? FragmentActivity)?.supportFragmentManager?.run {
            val fragment = q0("update_dialog_fragment")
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
            Once.markDone("app_version_check_retry")
            val isForcedUpdate = version.forcedUpdate == "1"
            if ((version.versionValue.toIntOrNull() ?: 0) > IGSBuild.buildCode && !isForcedUpdate) {
                if (Once.beenDone("app_need_update")) {
                    if (version.sibForcedUpdate == "1") {
                        Once.toDo("app_need_update")
                    }
                } else {
                    Once.toDo("app_need_update")
                }
                saveObject(prefs, "app_version_data_info", version)
            }
            val currentActivity = activityTracker.getCurrentActivity() as? FragmentActivity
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
            Once.toDo("app_version_check_retry")
            Timber.e(e)
        }

        private fun VersionCheckWorker.onManualCheckSuccess(version: AppVersion) {
            (activityTracker.getCurrentActivity() as? BaseActivity)?.hideProgressDialog()
            if ((version.versionValue.toIntOrNull() ?: 0) > IGSBuild.buildCode) {
                saveObject(prefs, "app_version_data_info", version)
                (activityTracker.getCurrentActivity() as? BaseActivity)?.apply {
                    VersionUpdateFragment.newInstance(true)
                        .show(supportFragmentManager, "update_dialog_fragment")
                }
            } else {
                showToastSafelyInContext(context, "已经是最新版了")
            }
        }

        private fun VersionCheckWorker.onManualCheckError(e: Throwable) {
            Timber.e(e)
            (activityTracker.getCurrentActivity() as? BaseActivity)?.hideProgressDialog()
            showToastSafelyInContext(context, "获取最新版本请求出错")
        }
    }
}
