/*
 * Adds dragging and edge snapping to any view that exposes the Draggable methods. handleTouchEvent
 * drives it. ACTION_DOWN cancels any running animation and stores the finger-to-view offset in
 * DragState, and ACTION_MOVE moves the view with the finger and reports whether it is out of
 * bounds. ACTION_UP or ACTION_CANCEL either ends a short movement as a tap or animates the view to
 * the point the Restriction computes. The owner can swap the Restriction with setRestriction, and
 * after a release can call consumeDragged to learn whether a snap animation was started.
 */
package com.evtania.app.base.view.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import com.evtania.app.utils.AppUtils;
import com.evtania.app.utils.ScreenUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class PDFUIDraggableSupport {

    /**
     * The names and signatures match android.view.View, so a View subclass already has most of
     * them and only needs to add the drag hooks and the margin getters.
     */
    public interface Draggable {
        float getX();

        void setX(float x);

        void setY(float y);

        float getY();

        void onDragStart();

        void onDragEnd();

        void setOutOfBounds(boolean out);

        int getBottomMargin();

        int getLeftMargin();

        int getRightMargin();

        int getTopMargin();

        ViewPropertyAnimator animate();

        int getHeight();

        int getWidth();

        Context getContext();

        ViewParent getParent();
    }

    /**
     * Scratch values for one gesture, reused across gestures and rewritten on each ACTION_DOWN.
     */
    public static class DragState {
        /**
         * Total finger travel from down to release, in raw screen pixels.
         */
        public float deltaX;
        public float deltaY;

        public float downRawX;
        public float downRawY;

        /**
         * View position minus finger position at ACTION_DOWN; adding it to later raw coordinates
         * keeps the same point of the view under the finger.
         */
        public float offsetX;
        public float offsetY;
    }

    public interface Restriction {

        enum Position {
            LEFT, TOP, RIGHT, BOTTOM
        }

        boolean isWithinVerticalBounds(MotionEvent event);

        boolean isWithinHorizontalBounds(MotionEvent event);

        Draggable getDraggable();

        PointF computeSnapPosition(MotionEvent event);

        float restrictX(float rawX, Position position);

        float restrictY(float currentY, Position position);

        boolean shouldVibrate();
    }

    public static class DefaultRestriction implements Restriction {
        private final Draggable fab;

        DefaultRestriction(Draggable draggable) {
            this.fab = draggable;
        }

        @Override
        public PointF computeSnapPosition(MotionEvent event) {
            float screenWidth = ScreenUtils.getScreenWidth();
            final int right = (int) screenWidth - fab.getRightMargin() - fab.getWidth();
            // finalX and finalY are the view's top-left in screen coordinates: the raw pointer
            // position minus the pointer's position inside the view.
            final int finalX = (int) (event.getRawX() - event.getX());
            final int finalY = (int) (event.getRawY() - event.getY());
            PointF pointF = new PointF();
            // 1、计算X
            if (isWithinHorizontalBounds(event)) {   //放置界面防内，根据屏幕半分原则确定吸边位置
                // Inside the bounds, the half of the screen picks the side: on a 1080 px screen a
                // left edge at 400 is at most 540 and goes LEFT, while one at 700 goes RIGHT, or
                // straight to the right limit if it is already past it.
                if (finalX <= screenWidth / 2f) {
                    pointF.x = restrictX(finalX, Restriction.Position.LEFT);
                } else {
                    if (isBeyondRight(finalX)) {
                        pointF.x = right;
                    } else {
                        pointF.x = restrictX(finalX, Restriction.Position.RIGHT);
                    }
                }
            } else {//拖动后,超出边界,直接吸入到边界
                // Outside the bounds, leftMargin alone picks the side, and vibrate may signal the
                // pull-back.
                if (finalX < fab.getLeftMargin()) {
                    pointF.x = restrictX(finalX, Restriction.Position.LEFT);
                } else {
                    pointF.x = restrictX(finalX, Restriction.Position.RIGHT);
                }
                vibrate();
            }

            // 2、计算y
            if (isWithinVerticalBounds(event)) {
                // Within the vertical bounds the view keeps its current Y, so only X moves.
                pointF.y = fab.getY();
            } else {
                ViewParent parent = fab.getParent();
                if (parent instanceof ViewGroup) {
                    // If the view's bottom plus bottomMargin reaches the parent's height it goes
                    // to the BOTTOM row, otherwise to TOP.
                    if (((ViewGroup) parent).getHeight() <= fab.getY()
                            + fab.getHeight() + fab.getBottomMargin()) {
                        pointF.y = restrictY(finalY, Restriction.Position.BOTTOM);
                    } else {
                        pointF.y = restrictY(finalY, Restriction.Position.TOP);
                    }
                    vibrate();
                } else {
                    // Without a ViewGroup parent, the sign of Y picks the row, and there is no
                    // vibration.
                    if (fab.getY() < 0) {
                        pointF.y = restrictY(finalY, Restriction.Position.TOP);
                    } else {
                        pointF.y = restrictY(finalY, Restriction.Position.BOTTOM);
                    }
                }
            }
            return pointF;
        }

        private void vibrate() {
            if (shouldVibrate()) {
                AppUtils.vibrate(fab.getContext(), 50L);
            }
        }

        private boolean isBeyondRight(float finalX) {
            int right = ScreenUtils.getScreenWidth() - fab.getWidth() - fab.getRightMargin();
            return finalX > right;
        }

        private boolean isBelowBottom(float finalY) {
            return finalY > ScreenUtils.getScreenWidth() - fab.getHeight() - fab.getBottomMargin();
        }

        @Override
        public boolean isWithinVerticalBounds(MotionEvent event) {
            final int finalY = (int) (event.getRawY() - event.getY());
            // The top check reads the view's current Y, while the bottom check uses the
            // event-derived finalY.
            boolean flagUp = fab.getY() > 0;
            boolean flagDown = finalY < ScreenUtils.getScreenHeight() - fab.getBottomMargin() - fab.getHeight();
            return flagUp && flagDown;
        }

        @Override
        public boolean isWithinHorizontalBounds(MotionEvent event) {
            final int finalX = (int) (event.getRawX() - event.getX());
            boolean flagLeft = finalX > fab.getLeftMargin();
            boolean flagRight = finalX < ScreenUtils.getScreenWidth() - fab.getRightMargin() - fab.getWidth();
            return flagLeft && flagRight;
        }

        @Override
        public Draggable getDraggable() {
            return null;
        }

        /**
         * The default clamps nothing; subclasses override restrictX and restrictY to pin the view
         * to their own limits.
         */
        @Override
        public float restrictX(float rawX, Position position) {
            return rawX;
        }

        @Override
        public float restrictY(float rawY, Position position) {
            return rawY;
        }

        @Override
        public boolean shouldVibrate() {
            return true;
        }

    }

    private final Draggable draggable;
    private final DragState dragState = new DragState();
    private Restriction restriction;
    /**
     * Set when a release starts a snap animation; consumeDragged reads and clears it.
     */
    private AtomicBoolean animating = new AtomicBoolean(false);

    /**
     * Starts with a DefaultRestriction over the same view, so snapping works even if
     * setRestriction is never called.
     */
    PDFUIDraggableSupport(Draggable draggable) {
        this.draggable = draggable;
        this.restriction = new DefaultRestriction(draggable);
    }

    public void handleTouchEvent(final MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops a snap still in flight, so the new drag starts from where the view is now
                // rather than being pulled away by the animation.
                draggable.animate().cancel();
                // A view at X 100 touched at rawX 130 gives an offset of -30; a move to rawX 200
                // then puts the view at 170.
                dragState.offsetX = draggable.getX() - event.getRawX();
                dragState.offsetY = draggable.getY() - event.getRawY();
                dragState.downRawX = event.getRawX();
                dragState.downRawY = event.getRawY();
                draggable.onDragStart();
                break;
            case MotionEvent.ACTION_MOVE:
                // Bounds are checked before this move is applied, so setOutOfBounds reflects the
                // position left by the previous move.
                draggable.setOutOfBounds(!(restriction.isWithinHorizontalBounds(event) && restriction.isWithinVerticalBounds(event)));
                draggable.setX(event.getRawX() + dragState.offsetX);
                draggable.setY(event.getRawY() + dragState.offsetY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragState.deltaX = event.getRawX() - dragState.downRawX;
                dragState.deltaY = event.getRawY() - dragState.downRawY;
                // setRestriction accepts null; then every release just ends the drag where the
                // view is.
                if (restriction == null) {
                    draggable.onDragEnd();
                } else {
                    // Travel under 10 px on both axes counts as a tap: the drag ends at once, no
                    // animation runs and the flag stays clear, so the click goes through.
                    if (Math.abs(dragState.deltaX) < 10
                            && Math.abs(dragState.deltaY) < 10) {
                        draggable.onDragEnd();
                    } else {
                        ViewPropertyAnimator animator = draggable.animate();
                        // The overshoot interpolator carries the view past the snap point and
                        // back; after a 100 ms delay the move takes 300 ms, and onDragEnd runs
                        // when it finishes.
                        animator.setInterpolator(new OvershootInterpolator());
                        PointF pointF = restriction.computeSnapPosition(event);
                        animator.x(pointF.x).y(pointF.y).setDuration(300)
                                .setStartDelay(100)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        draggable.onDragEnd();
                                    }
                                }).start();
                        // Only ACTION_UP sets the flag, since a cancelled gesture leads to no
                        // click to suppress.
                        if (action == MotionEvent.ACTION_UP) {
                            animating.set(true);
                        }
                    }
                }
                break;
        }
    }

    // Returns whether a drag animation was started since the last call, and clears that flag
    boolean consumeDragged() {
        if (animating.get()) {
            animating.set(false);
            return true;
        }
        return false;
    }

    public void setRestriction(Restriction restriction) {
        this.restriction = restriction;
    }
}
