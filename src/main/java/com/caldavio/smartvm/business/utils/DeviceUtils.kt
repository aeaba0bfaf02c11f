package com.caldavio.smartvm.business.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.text.TextUtils

/**
 * 获取设备信息工具类
 */
object DeviceUtils {

    /**
     * 获取系统版本号
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE // 如 Android 7.0
    }

    /**
     * 获取手机型号
     */
    fun getSystemModel() : String {
        return Build.MODEL// 如 OPPO R9M
    }

    /**
     * // 手机品牌 OPPO/hua
     */
    fun getDeviceBrand(): String? {
        return Build.BRAND
    }

    /**
     * 获取当前程序的版本名
     */
    fun getVersionName(context: Context): String {
        var verName = ""
        try {
            // It stays an empty string if the package lookup fails.
            verName = context.packageManager
                .getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verName
    }

    /**
     * 获取机器码
     */
    fun getAndroidId(ctx: Context): String? {
        var id = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)

        // An empty ANDROID_ID is reported as null so callers only need one check for "no id".
        if (TextUtils.isEmpty(id)){
            id = null
        }
        return id
    }

    /**
     * 获取剩余 存【单位 M】
     */
    fun getAvailableSize(): Long {
        //取得sdcard文件路径并获取根路径
        val statusStorage = Environment.getExternalStorageState()
        // The mount state is checked before StatFs is built, so the path is only read when storage
        // is mounted.
        if (Environment.MEDIA_MOUNTED != statusStorage) { //sdcard不存在时return -1
            return -1
        }
        val sdcardDir = Environment.getExternalStorageDirectory()
        val path = sdcardDir.path

        //获取一个文件系统整体信息的类
        val statFs = StatFs(path)
        //获取单个数据块的大小（byte）
        val blocSize = statFs.blockSize.toLong()
        //获取可用的数据块个数
        val avaliableBlocks = statFs.availableBlocks.toLong()
        return if (Environment.MEDIA_MOUNTED == statusStorage) { //判断读取的sdcard是否存在
            // Decimal megabytes: 4096-byte blocks × 500000 available = 2048 MB here, about 1953
            // MiB.
            avaliableBlocks * blocSize / 1000L / 1000 //返回计算结果（M）
        } else { //sdcard不存在时return -1
            -1
        }
    }
}
