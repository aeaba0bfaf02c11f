package cn.quadato.igs.service

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 更新APK服务
 */
interface AppUpdateServiceProvider : IProvider {
    /**
     * 初始化更新
     */
    fun setupUpdate(application: Application)

    /**
     * 检查更新
     */
    fun checkUpdate(context: Context, isFromUser: Boolean)

    /**
     * 显示更新对话框
     */
    fun showUpdateDialog()

    /**
     * Releases what the update service holds; pairs with setupUpdate.
     */
    fun destroy()
}
