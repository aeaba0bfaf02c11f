/*
 * Implements the update service routed at "/update/service/check". Checks run as one-time
 * WorkManager jobs that carry a manual flag. Installing reuses the context stored by init. Setup
 * hooks an UpdateDaemon into the application's activity lifecycle events.
 */
package com.quadato.igs.module.update

import android.app.Application
import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import cn.quadato.igs.service.AppUpdateServiceProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.quadato.igs.module.update.api.UpdateDaemon
import com.quadato.igs.module.update.api.VersionCheckWorker
import com.quadato.igs.module.update.utils.ApkUtil
import jonathanfinerty.once.Once

@Route(path = "/update/service/check")
class AppUpdateServiceImpl : AppUpdateServiceProvider {

    /**
     * Null until init is called; while it is null, showUpdateDialog does nothing.
     */
    private var appContext: Context? = null

    override fun init(context: Context) {
        appContext = context
    }

    override fun destroy() {

    }

    override fun checkUpdate(context: Context, isManual: Boolean) {
        // The isManual flag reaches VersionCheckWorker under IS_MANUAL_KEY, where it picks the
        // endpoint and the kind of user feedback.
        val workRequest = OneTimeWorkRequest.Builder(VersionCheckWorker::class.java)
            .setInputData(Data.Builder().putBoolean(VersionCheckWorker.IS_MANUAL_KEY, isManual).build())
            .build()
        WorkManager.getInstance(context).enqueue(workRequest)
    }

    override fun showUpdateDialog() {
        appContext?.let {
            ApkUtil.installApk(it, "${it.externalCacheDir?.path}/城市服务.apk")
            // Clearing both the to-do and done marks of "app_need_update" lets a later automatic
            // check treat the next newer version as unseen, so even a non-forced update raises it
            // again.
            Once.clearToDo("app_need_update")
            Once.clearDone("app_need_update")
        }
    }

    override fun setupUpdate(application: Application) {
        application.registerActivityLifecycleCallbacks(UpdateDaemon())
    }

}
