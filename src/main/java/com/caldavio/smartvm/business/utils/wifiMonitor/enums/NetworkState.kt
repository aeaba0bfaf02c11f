package com.caldavio.smartvm.business.utils.wifiMonitor.enums

/**
 * @Description: 网络状态
 */
enum class NetworkState{WIFI,CELLULAR,NONE}
