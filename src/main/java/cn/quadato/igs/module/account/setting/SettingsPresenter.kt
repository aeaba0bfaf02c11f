/*
 * Builds the settings version label from the package manager entry for the running app's own
 * package.
 */
package cn.quadato.igs.module.account.setting

import android.content.Context
import android.content.pm.PackageManager
import javax.inject.Inject

/**
 * <pre>
 *     desc: 个人设置逻辑
 * </pre>
 */
class SettingsPresenter @Inject constructor(view: SettingsContract.View) :
    SettingsContract.Presenter<SettingsContract.View>(view) {

    override fun getAppVersion(cxt: Context): String {
        var versionName = ""
        val packageManager: PackageManager = cxt.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(cxt.packageName, 0)
            // Prefixes V, so a versionName of 1.2.0 gives V1.2.0, while a missing package leaves
            // the empty string.
            versionName = "V" + packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // unknown package: fall back to an empty version
        }
        return versionName
    }
}
