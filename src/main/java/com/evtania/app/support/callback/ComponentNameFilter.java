package com.evtania.app.support.callback;

import android.content.ComponentName;

import androidx.annotation.Keep;

/**
 * 组件名称过滤器
 */
@Keep
public interface ComponentNameFilter {
    /**
     * 是否要过滤
     * @param componentName 需要过滤的组件名称
     * @return 是否代表需要过滤成功
     */
    boolean filter(ComponentName componentName);
}
