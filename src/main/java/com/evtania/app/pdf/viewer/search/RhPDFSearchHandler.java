package com.evtania.app.pdf.viewer.search;

import android.graphics.Rect;

import androidx.annotation.Keep;

/**
 * Kept so code shrinking does not rename or remove it.
 */
@Keep
public interface RhPDFSearchHandler {
    /**
     * 获取查找结果矩形区域
     *
     * @return 返回查找结果矩形区域
     */
    Rect[] getResults();

    /**
     * 获取渲染开始范围
     *
     * @return 返回渲染开始范围
     */
    int getStartIndex();

    /**
     * 获取渲染结束范围
     * @return 返回渲染结束范围
     */
    int getStopIndex();
}
