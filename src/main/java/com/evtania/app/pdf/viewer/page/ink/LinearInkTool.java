/*
 * Turns touch events into ink strokes of varying width, drawn as chains of ovals, or, while
 * activated, wipes a disc under the finger. ACTION_DOWN runs startStroke, each ACTION_MOVE runs
 * continueStroke, which passes points to bezier and samples it into drawPoints, then onDraw paints
 * those samples through drawLineTo and drawSegment. ACTION_UP runs endStroke, which adds the last
 * samples, draws and clears. Width comes from stylus pressure, or from speed for other tools.
 * previousPoint, lastWidth, lastVelocity, lastDrawnPoint and both point lists are shared across
 * these calls.
 */
package com.evtania.app.pdf.viewer.page.ink;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LinearInkTool implements InkTool {
    ControllerPoint lastDrawnPoint;
    private WeakReference<Context> contextRef;
    private Paint cursorPaint;
    private Paint paint;
    private boolean activated;
    private PointF touchPoint;
    private float baseWidth;
    /**
     * Converts pixel distance between events into velocity: a 100 px move gives 1.0.
     */
    private float velocityScale = 0.01F;
    /**
     * Target pixel gap between interpolated samples: a 23 px move gives 23 / 5 + 1 = 5 steps of t
     * = 0.2.
     */
    private int pointSpacing = 5;
    private Bezier bezier = new Bezier();
    /**
     * Interpolated samples that onDraw renders; inputPoints below keeps one raw point per event.
     * clear() empties both.
     */
    private ArrayList<ControllerPoint> drawPoints = new ArrayList();
    private ControllerPoint previousPoint = new ControllerPoint(0.0F, 0.0F, 0.0F, 0.0F);
    /**
     * Set only by ACTION_DOWN outside activated mode; MOVE and UP are ignored until it is true.
     */
    private boolean drawing = false;
    private double lastWidth;
    private double lastVelocity;

    private ArrayList<ControllerPoint> inputPoints = new ArrayList();

    public LinearInkTool(Context c, Paint p) {
        contextRef = new WeakReference(c);
        this.paint = p;
        baseWidth = p.getStrokeWidth();
    }

    /**
     * Identity hook applied to each sample in continueStroke, which subclasses may override;
     * endStroke does not call it.
     */
    protected ControllerPoint smoothPoint(final ControllerPoint in) {
        return in;
    }

    /**
     * Returns baseWidth * (2 * wfactor)^-(0.6 * velocity1 + 0.4 * velocity2). With wfactor 1.5,
     * velocity1 0.5, velocity2 0 and baseWidth 10: 3^-0.3 ≈ 0.719, so the width is about 7.2. Zero
     * velocity gives exactly baseWidth, and faster motion gives thinner ink.
     */
    private double computeWidth(double velocity1, double velocity2, double wfactor) {
        double varp = 0.6D, varq = 0.4D;
        double velocity = -(velocity1 * varp + velocity2 * varq);
        double logfactor = Math.log(wfactor * 2D);
        return baseWidth * Math.exp(logfactor * velocity);
    }

    private ControllerPoint toControllerPoint(MotionElement point) {
        return new ControllerPoint(point.x, point.y, point.pressure);
    }

    private MotionElement toMotionElement(MotionEvent e) {
        return new MotionElement(e.getX(), e.getY(), e.getPressure(), e.getToolType(0));
    }

    /**
     * Stamps ovals along a straight line, interpolating width. At stroke width 10 a 10 px segment
     * gives 10 / 3 + 1 = 4 ovals at x0 and at 1/4, 1/2 and 3/4 of the way; the end point itself
     * gets no oval.
     */
    private void drawSegment(Canvas canvas, double x0, double y0, double w0, double x1, double y1, double w1, Paint paint) {
        double distance = Math.hypot(x0 - x1, y0 - y1);
        int divide;
        // Thin strokes get an oval about every 2 px, strokes wider than 60 about every 4 px, and
        // all others about every 3 px.
        if (paint.getStrokeWidth() < 6) {
            divide = (int) (distance / 2) + 1;
        } else if (paint.getStrokeWidth() > 60) {
            divide = (int) (distance / 4) + 1;
        } else {
            divide = (int) (distance / 3) + 1;
        }
        double stepx = (x1 - x0) / divide;
        double stepy = (y1 - y0) / divide;
        double stepw = (w1 - w0) / divide;
        for (int i = 0; i < divide; i += 1) {
            RectF rf = new RectF();
            // Each oval is w0/2 wide and w0 tall, centred on the current step point.
            rf.set((float) (x0 - w0 / 4), (float) (y0 - w0 / 2), (float) (x0 + w0 / 4), (float) (y0 + w0 / 2));
            canvas.drawOval(rf, paint);
            x0 += stepx;
            y0 += stepy;
            w0 += stepw;
        }
    }

    private void startStroke(MotionElement event) {
        // Clears points left over from any earlier stroke, then makes the down point the stroke's
        // only raw point.
        inputPoints.clear();
        drawPoints.clear();
        ControllerPoint current = toControllerPoint(event);

        // A stylus scales width by pressure (baseWidth 10 at pressure 0.5 gives 5); other tools
        // start at 80% of baseWidth.
        switch (event.toolType) {
            case MotionEvent.TOOL_TYPE_STYLUS:
                lastWidth = baseWidth * event.pressure;
                break;
            default:
                lastWidth = baseWidth * 0.8;
                break;
        }

        current.width = (float) lastWidth;
        lastVelocity = 0;
        inputPoints.add(current);
        previousPoint = current;
    }

    private void continueStroke(MotionElement event) {

        ControllerPoint current = toControllerPoint(event);

        // Seeds previousPoint from this event and draws nothing.
        if (previousPoint == null) {
            previousPoint = new ControllerPoint(current.x, current.y, current.pressure);
            previousPoint.alpha = current.alpha;
            return;
        }

        double distance = Math.hypot(current.x - previousPoint.x,
                current.y - previousPoint.y);
        double velocity = distance * velocityScale;
        double width;
        // Only the start point is recorded so far, so the curve is initialised with it and this
        // point; later points are appended with addNode. Here lastVelocity is still 0 from
        // startStroke.
        if (inputPoints.size() < 2) {
            if (event.toolType == MotionEvent.TOOL_TYPE_STYLUS) {
                width = baseWidth * event.pressure;
            } else {
                width = computeWidth(velocity, lastVelocity, 1.5);
            }
            current.width = (float) width;
            bezier.init(previousPoint, current);
        } else {
            // lastVelocity is updated before computeWidth, so both velocity arguments equal this
            // event's velocity.
            lastVelocity = velocity;
            if (event.toolType == MotionEvent.TOOL_TYPE_STYLUS) {
                width = baseWidth * event.pressure;
            } else {
                width = computeWidth(velocity, lastVelocity, 1.5);
            }
            current.width = (float) width;
            bezier.addNode(current);
        }
        lastWidth = width;
        inputPoints.add(current);
        // The cast applies to distance before the division, so this is integer division by
        // pointSpacing.
        int divide = (int) distance / pointSpacing + 1;
        double step = 1D / divide;
        ControllerPoint draw = null;
        // Samples the curve from t = 0 up to but excluding 1, appending each point to drawPoints.
        for (double t = 0; t < 1D; t += step) {
            draw = bezier.getPoint(t);
            draw = smoothPoint(draw);
            drawPoints.add(draw);
        }
        previousPoint = current;
    }

    /**
     * Finishes the stroke with the up point, adds its samples, draws everything and resets both
     * lists.
     */
    private void endStroke(MotionElement event, Canvas canvas) {
        lastDrawnPoint = toControllerPoint(event);
        double distance = Math.hypot(lastDrawnPoint.x - previousPoint.x, lastDrawnPoint.y
                - previousPoint.y);
        if (event.toolType == MotionEvent.TOOL_TYPE_STYLUS) {
            lastDrawnPoint.width = event.pressure * baseWidth;
        } else {
            // Non-stylus strokes end at width 0.
            lastDrawnPoint.width = 0.0F;
        }
        inputPoints.add(lastDrawnPoint);
        bezier.addNode(lastDrawnPoint);
        int divide = (int) distance / pointSpacing + 1;
        double step = 1D / divide;
        ControllerPoint draw = null;
        for (double t = 0; t < 1D; t += step) {
            draw = bezier.getPoint(t);
            drawPoints.add(draw);
        }
        // Sampling is repeated after bezier.end() with the same step, appending a second set of
        // points.
        bezier.end();
        for (double t = 0; t < 1D; t += step) {
            draw = bezier.getPoint(t);
            drawPoints.add(draw);
        }

        // Rendering must come before clear(), which empties drawPoints.
        onDraw(canvas);
        clear();
    }

    @Override
    public void setPaint(Paint paint) {
        this.paint = paint;
        if (paint != null) {
            this.baseWidth = paint.getStrokeWidth();
        }
    }

    @Override
    public boolean handleTouch(MotionEvent event, Canvas canvas) {
        // The raw action is compared without masking, so an action carrying a pointer index
        // matches none of the cases.
        int action = event.getAction();
        if (isActivated()) {
            // Activated mode keeps no stroke points; it only tracks the touch position for the
            // cursor.
            clear();
            touchPoint = new PointF(event.getX(), event.getY());
            switch (action) {
                case MotionEvent.ACTION_UP:
                    touchPoint = null;
                    // fall through: redraw without the cursor
                case MotionEvent.ACTION_MOVE:
                    onDraw(canvas);
                    break;
            }
        } else {
            MotionElement element = toMotionElement(event);

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    drawing = true;
                    startStroke(element);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (drawing) {
                        if (previousPoint == null) {
                            previousPoint = new ControllerPoint(element.x, element.y, element.pressure);
                        }
                        continueStroke(element);
                        onDraw(canvas);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (drawing) {
                        if (previousPoint == null) {
                            previousPoint = new ControllerPoint(element.x, element.y, element.pressure);
                        }
                        endStroke(element, canvas);
                        drawing = false;
                    }
                    break;
            }
        }
        // The event is reported as consumed in both modes, including for unhandled actions.
        return true;
    }

    @Override
    public boolean isActivated() {
        return activated;
    }

    @Override
    public void clear() {
        inputPoints.clear();
        drawPoints.clear();
    }

    @Override
    public void setActivated(boolean activated) {
        this.activated = activated;
        // The cursor paint is built once, on the first call, whether activating or not.
        if (cursorPaint == null) {
            cursorPaint = new Paint();
            cursorPaint.setStyle(Paint.Style.FILL);
            cursorPaint.setStrokeWidth(30.0F);
            cursorPaint.setColor(Color.YELLOW);
            cursorPaint.setAntiAlias(true);
            cursorPaint.setDither(true);
            cursorPaint.setStrokeCap(Paint.Cap.ROUND);
            cursorPaint.setStrokeJoin(Paint.Join.ROUND);
            cursorPaint.setAlpha(100);
            // CLEAR makes the drawn circle erase canvas pixels rather than paint yellow.
            cursorPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }

    @Override
    public void destroy() {
        clear();
        paint = null;
        baseWidth = 0;
        this.lastVelocity = 0f;
        this.lastWidth = 0f;

        // After this getContext returns null.
        if (contextRef != null) {
            contextRef.clear();
        }
    }

    @Override
    public Context getContext() {
        return contextRef.get();
    }

    protected void drawLineTo(Canvas canvas, ControllerPoint point, Paint paint) {
        drawSegment(canvas,
                lastDrawnPoint.x, lastDrawnPoint.y, (double) lastDrawnPoint.width,
                point.x, point.y, (double) point.width,

                paint
        );
    }

    @Override
    public boolean isEmpty() {
        // True when either the raw points or the samples are missing.
        return inputPoints == null || inputPoints.isEmpty() || drawPoints == null || drawPoints.isEmpty();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (isActivated()) {
            if (this.touchPoint != null) {
                canvas.drawCircle(touchPoint.x, touchPoint.y, 48.0F, this.cursorPaint);
            }
            return;
        }

        // A null paint, as after destroy or setPaint(null), turns drawing into a no-op.
        if (paint == null || drawPoints == null || drawPoints.size() < 1) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        // A segment needs two samples, so a single sample draws nothing. lastDrawnPoint must be
        // set before drawLineTo, which reads it as the segment start.
        if (drawPoints.size() >= 2) {
            lastDrawnPoint = drawPoints.get(0);
            for (int i = 1; i < drawPoints.size(); i++) {
                ControllerPoint currentPoint = drawPoints.get(i);
                // Repeated positions are skipped, but lastDrawnPoint still advances.
                if (lastDrawnPoint.x != currentPoint.x || lastDrawnPoint.y != currentPoint.y) {
                    drawLineTo(canvas, currentPoint, paint);
                }
                lastDrawnPoint = currentPoint;
            }
        }
    }
}
