/*
 * Shows a dialog the user cannot dismiss by back or outside touch, offering an app update whose
 * details are read from default shared preferences under "app_version_data_info". onViewCreated
 * fills in the description and hides the cancel button for a forced update. It then builds a
 * DownloadManager whose configured listener drives the progress bar and the OK button. The OK
 * button's tag works as a small state machine: "start" becomes "running" during progress, "retry"
 * after an error and "install" after success, and clicks dispatch on that tag. Both buttons mark
 * "app_need_update" done through Once, and onDestroy cancels any download still running.
 */
package com.quadato.igs.module.update.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.base.common.getObject
import cn.quadato.igs.ui.extensions.fragmentArgument
import cn.quadato.igs.ui.extensions.setInvisible
import cn.quadato.igs.ui.extensions.setVisible
import cn.quadato.igs.ui.widget.NumberProgressBar

import com.alibaba.android.arouter.launcher.ARouter
import com.quadato.igs.module.update.R
import com.quadato.igs.module.update.config.UpdateConfiguration
import com.quadato.igs.module.update.data.AppVersion
import com.quadato.igs.module.update.listener.OnDownloadListenerAdapter
import com.quadato.igs.module.update.manager.DownloadManager
import com.quadato.igs.module.update.utils.ApkUtil
import com.quadato.igs.module.update.utils.Constant

import java.io.File

import jonathanfinerty.once.Once

import kotlin.jvm.JvmStatic

import me.drakeet.support.toast.ToastCompat

import timber.log.Timber

class VersionUpdateFragment : DialogFragment() {

    private lateinit var tvDescription: TextView
    private lateinit var progressBar: NumberProgressBar
    private lateinit var btnOK: TextView
    private lateinit var btnCancel: TextView
    /**
     * True only when the stored forceUpdate string is exactly "1"; then the cancel button is
     * removed, so the dialog offers no close button.
     */
    private var forceUpdate = false
    /**
     * Stays null when no stored version was found, so every later ?. call on it does nothing.
     */
    private var downloadManager: DownloadManager? = null
    /**
     * Set in onSuccess so that a later "install" click can reopen the installer with the same
     * file.
     */
    private var apkFile: File? = null
    private var isManual by fragmentArgument<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.update_activity, container, false)
    }

    override fun onDestroy() {
        // Cancelling here keeps the listener from touching this fragment's views and context after
        // it is destroyed.
        downloadManager?.cancel()
        downloadManager = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches no longer dismiss the dialog, so the buttons are the
        // only way through it.
        this.isCancelable = false
        // The window is sized in onStart because the dialog exists by then; the !! throws if there
        // is no dialog.
        val window = dialog?.window!!
        val params = window.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvDescription = view.findViewById(R.id.tv_description)
        progressBar = view.findViewById(R.id.np_bar)
        tvDescription = view.findViewById(R.id.tv_description)
        btnOK = view.findViewById(R.id.btn_update)
        btnCancel = view.findViewById(R.id.btn_cancel)
        // Every click is routed by this tag, and "start" triggers the first download.
        btnOK.tag = "start"
        // The bar stays hidden until the listener's start() makes it visible.
        progressBar.setInvisible()
        // If there is no activity or no stored version, update stays null and neither button gets
        // a click listener.
        var update: AppVersion? = null
        if (activity != null) {
            val pregerences = PreferenceManager.getDefaultSharedPreferences(activity)
            if (pregerences != null) {
                val version: AppVersion? = pregerences.getObject("app_version_data_info", AppVersion::class)
                update = version
            }
        }
        val updateResponse = update
        if (updateResponse != null) {
            tvDescription.text = updateResponse.description
            forceUpdate = updateResponse.forceUpdate == "1"
            btnCancel.visibility = if (forceUpdate) View.GONE else View.VISIBLE
            val configuration = UpdateConfiguration()
                .setEnableLog(BuildConfig.debugMode)
                .setJumpInstallPage(true)
                .setShowBgdToast(false)
                .setShowNotification(true)
                .addDownloadListener(object : OnDownloadListenerAdapter() {
                    override fun onProgress(max: Int, progress: Int) {
                        super.onProgress(max, progress)
                        // A max of -1, or a bar not yet shown by start(), hides the bar instead of
                        // updating it.
                        if (max != -1 && progressBar.visibility == View.VISIBLE) {
                            // The division is done in Double, because Int division would give 0
                            // until the download finishes; for example, 512 of 2048 gives 0.25 ×
                            // 100 = 25.
                            val curr = ((progress / max.toDouble()) * 100).toInt()
                            progressBar.progress = curr
                            // The tag "running" matches no click branch, so taps during a download
                            // start nothing new.
                            btnOK.isClickable = false
                            btnOK.text = "升级中…"
                            btnOK.tag = "running"
                        } else {
                            progressBar.setInvisible()
                        }
                    }

                    override fun onError(e: Exception) {
                        ToastCompat.makeText(requireContext(), "下载失败，请点击重试", Toast.LENGTH_SHORT).show()
                        btnOK.isClickable = true
                        progressBar.setInvisible()
                        btnOK.text = "重试"
                        btnOK.tag = "retry"
                    }

                    override fun onSuccess(file: File) {
                        btnOK.isClickable = true
                        btnOK.text = "安装"
                        btnOK.tag = "install"
                        this@VersionUpdateFragment.apkFile = file
                        // The installer opens at once; the "install" tag lets the user reopen it
                        // if they leave it.
                        ApkUtil.installApk(requireContext(), Constant.AUTHORITIES, file)
                    }

                    override fun start() {
                        progressBar.setVisible()
                    }
                })

            downloadManager = DownloadManager
                .getInstance(requireContext())
                .setApkName("示例应用.apk")
                .setDownloadPath(
                    (requireContext().externalCacheDir?.path ?: requireContext().cacheDir.path)
                )
                .setApkUrl(updateResponse.link)
                .setSmallIcon(R.drawable.notification_small_icon)
                .setShowToast(true)
                .setConfiguration(configuration)

            // A click is marked done before dispatch, whatever the outcome; "retry" and "start"
            // both call download() again.
            btnOK.setOnClickListener {
                Once.markDone("app_need_update")
                val tag = btnOK.tag
                if ("retry" == tag) {
                    downloadManager?.download()
                } else if ("install" == tag) {
                    ApkUtil.installApk(requireContext(), Constant.AUTHORITIES, apkFile)
                } else if ("start" == tag) {
                    downloadManager?.download()
                }
            }
            btnCancel.setOnClickListener {
                Once.markDone("app_need_update")
                // Any running download is stopped before the dialog closes.
                downloadManager?.cancel()
                this.dismiss()
            }
        }
    }

    /**
     * The fragment is added with a plain commit, which throws IllegalStateException if the manager
     * has already saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        Timber.d("version update dialog show() invoked")
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }


    companion object {
        @JvmStatic
        fun newInstance(isManual: Boolean): VersionUpdateFragment {
            val self = VersionUpdateFragment()
            self.isManual = isManual
            return self
        }
    }

}
