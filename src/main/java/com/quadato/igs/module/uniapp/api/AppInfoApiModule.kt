/*
 * Exposes two methods to UniApp JavaScript that return app details as JSON objects, and neither
 * runs on the UI thread. getAppInfo returns only fixed values. getDebugInfo looks up an
 * ApkInformationProvider through ARouter by path and copies its map, if there is one. It then
 * writes build flags and fixed fields on top of that map.
 */
package com.quadato.igs.module.uniapp.api

import cn.quadato.igs.base.BuildConfig
import cn.quadato.igs.service.ApkInformationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.common.UniModule

/**
 * 应用信息 API 模块
 * 供 UniApp 调用以获取 App 基础信息
 */
class AppInfoApiModule : UniModule() {

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * 获取 App 基础信息
     */
    @UniJSMethod(uiThread = false)
    fun getAppInfo(): JSONObject {
        // Builds a new object on each call from constants. The same apiHost and env values are
        // repeated in getDebugInfo, so changing one means changing both.
        return JSONObject().apply {
            put("app_id", "com.example.govservice")
            put("user_source", "示例")
            put("env", "Prod")
            put("apiHost", "https://gov-portal.example/")
        }
    }

    /**
     * 获取 App 调试信息（排查问题用）
     * 包含 ApkInformationProvider 提供的信息以及调试开关、接口地址、环境和应用名称
     */
    @UniJSMethod(uiThread = false)
    fun getDebugInfo(): JSONObject {
        // 1. 获取 ApkInformationProvider 实例
        val apkInfoService = ARouter.getInstance().build("/app/apk/information")
            .navigation() as? ApkInformationProvider

        // 2. 调用 service 的 getApkInformation() 方法获取 Map
        val infoMap = apkInfoService?.getApkInformation()

        // 3. 创建 JSONObject 并填充
        return JSONObject().apply {
            // 将 Map 中的所有数据放入 JSONObject
            infoMap?.let { putAll(it) }

            // 补充一些特殊字段
            put("debugMode", BuildConfig.DEBUG_MODE)
            // These puts run after putAll, so any provider key with the same name is overwritten
            // by the values set here.
            put("httpLoggingEnabled", BuildConfig.HTTP_LOGGING_ENABLED)
            put("screenShotEnabled", BuildConfig.SCREEN_SHOT_ENABLED)
            put("apiHost", "https://gov-portal.example/")
            put(
                "saServer",
                "https://analytics.example/sa?project=production&token=SA_TOKEN_PLACEHOLDER"
            )
            put("env", "Prod")
            put("appName", "示例应用")
        }
    }

}
