/*
 * Creates, repositions and removes two floating windows, screen share and local video, found in
 * FloatWindow by tag. Each show call first destroys a showing window with the same tag, then
 * places the new one from the screen size in pixels plus dp offsets. Later calls look the window
 * up by the same tag and act only while it is showing, so the tag constants link creation,
 * rotation and removal.
 */
package com.caldavio.smartvm.business.utils

import android.content.Context
import android.view.View

import com.caldavio.smartvm.business.VMContextProperty
import com.caldavio.smartvm.business.utils.floatwindow.FloatWindow
import com.caldavio.smartvm.business.utils.floatwindow.PermissionListener

import kotlin.math.max
import kotlin.math.min

object FloatWindowHelper {

    /**
     * Every method finds windows by these keys; renaming one loses windows built under the old
     * value.
     */
    const val TAG_SCREEN_SHARE = "screen_share"
    const val TAG_LOCAL_VIDEO = "local_video"

    /**
     * 销毁指定 tag 的悬浮窗
     */
    fun destroy(tag : String) {
        // A window that exists but is not showing is left in place.
        if (FloatWindow.get(tag) != null) {
            val iFloatWindow = FloatWindow.get(tag)
            if (iFloatWindow.isShowing) {
                FloatWindow.destroy(tag)
            }
        }
    }

    /**
     * 显示屏幕分享小窗
     */
    fun showScreenShareFloatWindow(view: View,
                                   context: Context,
                                   orientation: Int) {
        /**
         * 显示屏幕分享悬浮窗
         */
        destroy(TAG_SCREEN_SHARE)
        val screenWidth: Int = ScreenUtils.getScreenWidth(context)
        val screenHeight: Int = ScreenUtils.getScreenHeight(context)
        val x: Int
        val y: Int
        // Orientation 0 takes the landscape branch; any other value is treated as portrait.
        if (orientation == 0) {
            // 横屏发言
            x = DensityUtils.dip2px(8F)
            // min of the two halves picks the shorter screen side, so y is the same whichever axis
            // ScreenUtils reports as width. On 1080×2340, y = 540 − 32 dp.
            y = min(screenWidth / 2, screenHeight / 2) - DensityUtils.dip2px(32F)
        } else {
            // 竖屏发言
            x = DensityUtils.dip2px(8F)
            // Portrait uses half the reported height: on 1080×2340, y is 1170 px minus 32 dp.
            y = screenHeight / 2 - DensityUtils.dip2px(32F)
        }
        // Built with the context held by VMContextProperty, not the context argument; the !!
        // throws if that context is unset.
        FloatWindow
            .with(VMContextProperty.instance.context!!)
            .setView(view)
            .setX(x)
            .setY(y)
            .setTag(TAG_SCREEN_SHARE)
            .setDesktopShow(true)
            .setMoveType(3)
            .build()
        FloatWindow.get(TAG_SCREEN_SHARE).show()
    }

    /**
     *  显示本地视频
     */
    fun showScreenShareSmallHead(view : View, context: Context, listener : PermissionListener) {
        destroy(TAG_LOCAL_VIDEO)
        val screenWidth: Int = ScreenUtils.getScreenWidth(context)
        // Places the window 91 dp in from the right edge at the top, e.g. 1080 − 273 = 807 px at
        // density 3.
        val x: Int = screenWidth - DensityUtils.dip2px(91f)
        val y: Int = DensityUtils.dip2px(0f)
        FloatWindow
            .with(VMContextProperty.instance.context!!)
            .setView(view)
            .setX(x)
            .setY(y)
            .setMoveType(3)
            .setPermissionListener(listener)
            .setDesktopShow(true)
            .setTag(TAG_LOCAL_VIDEO)
            .build()
    }

    /**
     * Rotation applies only to a showing window.
     */
    fun setAngle(tag: String, angle: Int) {
        if (FloatWindow.get(tag) != null) {
            val iFloatWindow = FloatWindow.get(tag)
            if (iFloatWindow.isShowing) {
                FloatWindow.get(tag).setAngle(angle)
            }
        }
    }


    /**
     * 自动触发横竖屏处理
     */
    fun updateScreenShareFloatWindow(isLandscape: Boolean, context: Context) {
        // Only moves an existing, showing window; nothing is created here.
        if (FloatWindow.get(TAG_SCREEN_SHARE) != null) {
            val iFloatWindow = FloatWindow.get(TAG_SCREEN_SHARE)
            if (iFloatWindow.isShowing) {
                val screenWidth: Int = ScreenUtils.getScreenWidth(context)
                val screenHeight: Int = ScreenUtils.getScreenHeight(context)
                val x: Int
                val y: Int
                if (isLandscape) {
                    // 横屏显示小窗
                    x = DensityUtils.dip2px(8F)
                    y = min(screenWidth / 2, screenHeight / 2) - DensityUtils.dip2px(32F)

                } else {
                    // 竖屏显示小窗
                    x = DensityUtils.dip2px(8F)
                    // Portrait takes the larger half, e.g. 1170 px minus 32 dp on 1080×2340.
                    y = max(screenWidth / 2, screenHeight / 2) - DensityUtils.dip2px(32F)
                }
                FloatWindow.get(TAG_SCREEN_SHARE).updateY(y)
                FloatWindow.get(TAG_SCREEN_SHARE).updateX(x)
            }
        }
    }

    fun updateLocalVideoFloatWindow(view: View, isLandscape: Boolean, context: Context) {
        if (FloatWindow.get(TAG_LOCAL_VIDEO) != null) {
            val iFloatWindow = FloatWindow.get(TAG_LOCAL_VIDEO)
            if (iFloatWindow.isShowing) {
                // 区分横竖屏
                val screenWidth: Int = ScreenUtils.getScreenWidth(context)
                val screenHeight: Int = ScreenUtils.getScreenHeight(context)
                val x: Int
                val y: Int
                if (isLandscape) {
                    // 横屏显示小窗
                    x = DensityUtils.dip2px(50F)
                    y = max(screenWidth, screenHeight) - DensityUtils.dip2px(151F)

                } else {
                    // 竖屏显示小窗
                    x = DensityUtils.dip2px(50F)
                    y = min(screenWidth, screenHeight) - DensityUtils.dip2px(91F)
                }
                FloatWindow.get(TAG_LOCAL_VIDEO).updateY(x)
                FloatWindow.get(TAG_LOCAL_VIDEO).updateX(y)
            }
        }
    }

}
