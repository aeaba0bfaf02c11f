package com.caldavio.smartvm.business.utils.wifiMonitor.interfaces

import com.caldavio.smartvm.business.utils.wifiMonitor.enums.NetworkState
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * @Description: 对应网络连接状态监控的注解
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkMonitor(
        /**
         * 需要监听的网络状态类型
         */
        val monitorFilter: Array<NetworkState> = [NetworkState.CELLULAR, NetworkState.WIFI, NetworkState.NONE])
