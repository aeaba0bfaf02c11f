/*
 * Defines what a screen exposes to shared UI code: its session id and view type, checks for
 * immersive mode and tablet layout, and the posting of runnables. It also covers reloading every
 * view with or without a new Configuration, toasts from text or a string resource, and gone, hide
 * and show helpers that take one view or many. AbstractCompatActivity declares it, and that
 * class's permission handler uses toast.
 */
package com.evtania.app.base.view;

import android.content.res.Configuration;
import android.view.View;

import androidx.annotation.StringRes;

import com.evtania.app.enumeration.UIViewType;
import com.evtania.app.support.session.SerializableSessionId;

public interface UIActivity {
    SerializableSessionId getSessionId();

    /**
     * 获取视图类型
     *
     * @return 视图类型
     */
    UIViewType getViewType();

    boolean isImmersiveModeActivated();

    /**
     * 是否是平板
     *
     * @return { true: 平板<br>false: 非平板 }
     */
    boolean isTabletLayout();

    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delay);

    /**
     * 重新加载全部视图
     */
    void reloadAllViews();

    /**
     * 重新加载全部视图
     *
     * @param newConfig The Configuration object that has been updated.
     */
    void reloadAllViews(Configuration newConfig);

    /**
     * 显示Toast消息
     *
     * @param message 消息内容
     */
    void toast(final String message);

    void toast(@StringRes final int message);

    void visibilityGone(final View view);

    void visibilityGone(View... views);

    void visibilityHide(final View view);

    void visibilityHide(View... views);

    void visibilityShow(final View view);

    void visibilityShow(View... views);
}
