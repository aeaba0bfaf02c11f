/*
 * Translates between numeric user IDs and imId strings by way of an outer ID, using four public
 * maps, one for each direction. Callers fill the maps, and the maps are shared through INSTANCE.
 * Each lookup goes through two maps: user ID to outer ID to imId, or the reverse. Only channel "1"
 * from VMRTCEngine uses the maps; other channels treat the ID itself as the imId.
 */
package com.caldavio.smartvm.business.utils.video

import android.util.Log
import com.caldavio.smartvm.business.engine.VMRTCEngine
import com.caldavio.smartvm.business.utils.GsonUtils

/**
 * UserID与imId映射管理工具类
 */
class UserIdMapManager {

    companion object {
        val TAG: String = UserIdMapManager::class.java.simpleName
        /**
         * The SYNCHRONIZED lazy builds the single instance only once, even when several threads
         * touch it first.
         */
        val INSTANCE: UserIdMapManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserIdMapManager() }
    }

    var isOutApp = false
    var OutUserIDBindingHyUserID =  hashMapOf<String, String>() // 外部用户ID → 用户ID映射
    var HyUserIDBindingOutUserID =  hashMapOf<String, String>() // 用户ID → 外部用户ID映射
    var OutUserIDBindingIMID     =  hashMapOf<String, String>() // 外部用户ID → imId映射
    var IMIDBindingOutUserID     =  hashMapOf<String, String>() // imId → 外部用户ID映射

    // 根据用户ID获取映射后的imId
    fun getImIdPassQyUserId(qyUserId: Long) : String {
        val qyKey = qyUserId.toString()
        if (VMRTCEngine.getInstance().getFunction()?.getChannel() == "1") {
            val outId = HyUserIDBindingOutUserID[qyKey]
            // If either step is missing, the plain ID is returned, so user 42 with no outer ID
            // gives "42".
            if (outId == null || OutUserIDBindingIMID[outId] == null) return qyKey // 为空的异常兼容
            return OutUserIDBindingIMID[outId]!! // 返回：imId
        } else if (VMRTCEngine.getInstance().getFunction()?.getChannel() == "2") {
            return qyKey
        }
        return qyKey
    }

    // 根据imId获取映射前的用户ID
    fun getQyUserIdPassImId(imId: String) : Long {
        Log.d(TAG, "getQyUserIdPassImId imIdUserIdMap : ${GsonUtils.toJson(IMIDBindingOutUserID)}")
        Log.d(TAG, "getQyUserIdPassImId mUserIDBinding : ${GsonUtils.toJson(OutUserIDBindingHyUserID)}")

        if (VMRTCEngine.getInstance().getFunction()?.getChannel() == "1") {
            val outId = IMIDBindingOutUserID[imId]
            if (outId != null && OutUserIDBindingHyUserID[outId] != null) {
                return OutUserIDBindingHyUserID[outId]!!.toLong()
            }
        }
        if (VMRTCEngine.getInstance().getFunction()?.getChannel() == "2") {
            return imId.toLong()
        }
        // An unmapped imId that is not a number gives 0, so "abc" returns 0L.
        return  try {imId.toLong()} catch (e:Exception) {0L}
    }

}
