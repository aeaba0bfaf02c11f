/*
 * Declares a single contract for objects that report their bounds as a RectF.
 */
package com.evtania.app.base.model;

import android.graphics.RectF;

public interface IBound {

    /**
     * 获取边界
     *
     * @return 边界
     */
    RectF getBound();
}
