/*
 * Turns raw device rotation angles into portrait or landscape requests posted on the EventBus as
 * ChangeOrientationEvent. Angles from 0 to 10 or from 350 up mean portrait, 260 to 280 mean
 * landscape, and all other angles are ignored. A request is posted only when the angle disagrees
 * with screenOrientation, no manual orientation is held and isChanging is false. screenOrientation
 * is never updated here, and isChanging is set but never cleared here, so the event handler must
 * keep both current.
 */
package com.caldavio.smartvm.business.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import com.caldavio.smartvm.business.bean.vo.event.ChangeOrientationEvent
import org.greenrobot.eventbus.EventBus

class MyOrientationListener(activity: Activity) : OrientationEventListener(activity) {
    var activity: Activity

    /**
     * 用于记录用户当前的屏幕方向
     */
    var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * 手动的屏幕方向 缓存
     */
    var manualOrientation: Int? = null

    /**
     * 是否正在执行设置屏幕方向的逻辑
     * 因为方向改变回调太频繁，需要过滤一下
     */
    var isChanging = false

    init {
        this.activity = activity
    }

    /**
     * 方向改变的回调
     * 0 - 359 以竖屏方向为起始点，顺时针转一圈为359
     */
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) { //手机平放时，获取不到方向
            return
        }
        L.d(TAG, "orientation=$orientation")
        if (orientation in 0..10 || orientation >= 350) {
            //在 0-10 度 或者 350 度以上的时候，设置为竖屏
            if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // A cached manual orientation blocks automatic switching until the device is
                // turned to match it, which clears the cache in the else branch.
                if (manualOrientation != null) {
                    return
                }
                L.d(TAG, "设置竖屏")
                if (!isChanging) {
                    // Marks a request as pending so the frequent callbacks cannot post duplicate
                    // events.
                    isChanging = true
                    EventBus.getDefault().post(ChangeOrientationEvent(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT))
                }
            }else{
                if(manualOrientation != null && ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == manualOrientation){
                    //屏幕方向与手动切换的方向一致时，清除恢复手动缓存
                    manualOrientation = null
                }
            }
        } else if (orientation in 260..280) {
            //在 260-280 度的时候，设置为横屏
            if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                // Landscape follows the same rule: the manual cache blocks the switch until the
                // angle agrees with it.
                if (manualOrientation != null) {
                    return
                }
                L.d(TAG, "设置横屏")
                if (!isChanging) {
                    isChanging = true
                    EventBus.getDefault().post(ChangeOrientationEvent(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE))
                }
            }else{
                if(manualOrientation != null && ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE == manualOrientation){
                    //屏幕方向与手动切换的方向一致时，清除恢复手动缓存
                    manualOrientation = null
                }
            }
        }
    }

    companion object {
        val TAG: String = MyOrientationListener::class.java.simpleName
    }
}
