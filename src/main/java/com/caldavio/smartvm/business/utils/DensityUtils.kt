/*
 * Converts between dp, sp and pixels using the display metrics from Utils.app; the class only
 * holds static functions.
 */
package com.caldavio.smartvm.business.utils

import android.util.TypedValue

/**
 * 描述：dip、sp、px 转换工具类
 */
class DensityUtils private constructor() {
    /**
     * Besides the private constructor, this throws even if the constructor is reached by
     * reflection.
     */
    init {
        throw UnsupportedOperationException("cannot be instantiated")
    }

    companion object {
        fun dip2px(dpVal: Float): Int {
            // toInt truncates: at density 2.75, 3 dp gives 8.25 and returns 8.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpVal,
                Utils.app.resources.displayMetrics
            ).toInt()
        }

        fun sp2px(spVal: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, spVal,
                Utils.app.resources.displayMetrics
            ).toInt()
        }

        /**
         * The reverse conversions return floats without rounding, e.g. 12 px at density 1.5 gives
         * 8.0 dp.
         */
        fun px2dip(pxVal: Float): Float {
            return pxVal / Utils.app.resources.displayMetrics.density
        }

        fun px2sp(pxVal: Float): Float {
            return pxVal / Utils.app.resources.displayMetrics.scaledDensity
        }
    }

}
