/*
 * Chooses an RTC channel and builds its service. cutChannel stores the enum, looks up the class
 * mapped to it in VMContextProperty, creates an instance of it and adds that to
 * VMRTCServiceFactory. getFunction later reads the service back from that factory. Live services
 * come from VMLiveServiceFactory. release shuts down the current RTC service, the config, both
 * factories and the shared log engine.
 */
package com.caldavio.smartvm.business.engine

import android.util.Log

import com.caldavio.smartvm.business.VMConfigProperty
import com.caldavio.smartvm.business.VMContextProperty
import com.caldavio.smartvm.business.channel.enums.XYRTCChannelEnum
import com.caldavio.smartvm.business.function.live.VMBaseLiveService
import com.caldavio.smartvm.business.function.live.VMLiveServiceFactory
import com.caldavio.smartvm.business.function.rtc.VMBaseRTCService
import com.caldavio.smartvm.business.function.rtc.VMRTCServiceFactory

class VMRTCEngine{
    private val TAG = "VMRTCEngine : "

    /**
     * Set by cutChannel and returned by getChannel. It is null until a channel has been chosen.
     */
    private var vmChannelEnum: XYRTCChannelEnum?=null

    /**
     * 实例化第三方对象
     */
    fun cutChannel(vmChannel: XYRTCChannelEnum){
        vmChannelEnum = vmChannel
        // If the enum has no mapped class, this is null and the !! below throws
        // NullPointerException.
        val creatChannel = VMContextProperty.instance.channelEnumClassMap[vmChannel]
        Log.d(TAG, "creatChannel: $creatChannel")
        VMRTCServiceFactory.getInstance().addVMFunction(creatChannel!!.newInstance())
    }

    fun getChannel() :XYRTCChannelEnum?{
        return vmChannelEnum
    }

    /**
     * 获取第三方 实例化对象
     */
    fun getFunction() : VMBaseRTCService? {
        return VMRTCServiceFactory.getInstance().getVMFunction()
    }

    /**
     * 获取第三方 直播能力 实例化对象
     */
    fun getLiveFunction() :VMBaseLiveService? {
        return VMLiveServiceFactory.getInstance().getVMFunction()
    }

    /**
     * 销毁回调数据
     */
    fun release(){
        // Runs before the factory is released, while getFunction can still return the service the
        // factory holds.
        getFunction()?.release()
        VMConfigProperty.instance.release()
        VMRTCServiceFactory.getInstance().release()
        VMLiveServiceFactory.getInstance().release()
        DingLogEngine.getInstance().release()
    }

    companion object {
        @Volatile private var instance: VMRTCEngine? = null

        fun getInstance(): VMRTCEngine {
            instance?.let {
                return it
            }
            return synchronized(this) {
                instance
                    ?: VMRTCEngine().also { instance = it }
            }
        }
    }
}
