package com.caldavio.smartvm.api

import android.app.Application
import com.caldavio.smartvm.api.impl.XYRTCConfigImpl

abstract class XYRTCConfig {


    companion object {
        /**
         * The inferred type is XYRTCConfigImpl. It is built once on first access under a lock, so
         * concurrent callers all get the same object.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            XYRTCConfigImpl()
        }
    }

    /**
     *
     *
     * XYRTC会议初始化
     *
     * @param application：上下文
     * @param appId:公司ID
     * @param appKey:公司Key
     * @param userId:用户ID
     * @param userToken:用户token
     *
     */
    abstract fun initVideoMeeting(
        application: Application,
        appId: String,
        appKey: String,
        userId: String,
        userToken: String
    )

    /**
     * 设置是否开启debug模式
     *
     * @param debug: Boolean
     *
     */
    abstract fun setDebugMode(debug: Boolean)

    /**
     * 设置log文件夹
     *
     * @param path: log文件夹
     *
     */
    abstract fun setLogFile(path: String)

    /**
     * 设置环境
     * @param environment:环境
     */
    abstract fun setSDKEnvironment(environment: Int)

    /**
     * 设置主题颜色
     * @param primary:背景色
     * @param buttonColor:按钮颜色
     * @param buttonTextColor:按钮文字颜色
     */
    abstract fun setTheme(primary: Int, buttonColor: Int, buttonTextColor: Int)
}
