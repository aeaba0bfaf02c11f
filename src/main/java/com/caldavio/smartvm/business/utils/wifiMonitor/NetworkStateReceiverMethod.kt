/*
 * Holds a reflected method, the object it is invoked on, and the network states it reacts to.
 */
package com.caldavio.smartvm.business.utils.wifiMonitor

import com.caldavio.smartvm.business.utils.wifiMonitor.enums.NetworkState
import java.lang.reflect.Method

class NetworkStateReceiverMethod(
    var any: Any? = null,
    var method: Method? = null,
    var monitorFilter: Array<out NetworkState>? = null
)
