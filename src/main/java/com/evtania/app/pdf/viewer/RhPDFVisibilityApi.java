/*
 * Declares show, hide and gone operations for views, each in a varargs form and a single-view
 * form.
 */
package com.evtania.app.pdf.viewer;

import android.view.View;

/**
 * 控件显示状态管理的抽象
 */
public interface RhPDFVisibilityApi {
    void visibilityShow(final View... views);

    void visibilityShow(final View view);

    void visibilityHide(final View... views);

    void visibilityHide(final View view);

    void visibilityGone(final View... views);

    void visibilityGone(final View view);
}
