package com.evtania.app.pdf.viewer.page.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtania.app.pdf.viewer.page.widget.entity.MotionEntity;

/**
 * The entities' canvas of the page reader (the reader draws and moves them itself).
 */
public final class MotionView {

    public interface MotionViewCallback {
        void onEntitySelected(@Nullable MotionEntity entity);

        void onEntityDoubleTap(@NonNull MotionEntity entity);
    }

    private MotionView() {
    }
}
