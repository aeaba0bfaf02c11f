/*
 * Contract for a touch-driven drawing tool: handleTouch takes each event and may paint onto the
 * given canvas, onDraw repaints the current state, and destroy releases the tool's resources.
 */
package com.evtania.app.pdf.viewer.page.ink;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public interface InkTool {
    enum ToolType {
        BRUSH,
        LINEAR,
        ERASER,
    }

    boolean handleTouch(MotionEvent motionEvent, Canvas canvas);

    boolean isActivated();

    void clear();

    void setActivated(boolean activated);

    void setPaint(Paint paint);

    void destroy();

    Context getContext();

    boolean isEmpty();

    void onDraw(Canvas canvas);
}
