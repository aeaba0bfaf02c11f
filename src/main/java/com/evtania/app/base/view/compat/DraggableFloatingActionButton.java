/*
 * A FloatingActionButton that follows the finger and, on release, animates toward a screen edge.
 * Every touch event goes first to a PDFUIDraggableSupport, which moves the view. Its anonymous
 * restriction replaces the bounds checks and the X and Y clamping with rules built on the four
 * margin fields and the screen size from ScreenUtils. performClick asks the support whether the
 * release just started a snap animation, so a drag is not also taken as a click.
 */
package com.evtania.app.base.view.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtania.app.utils.ScreenUtils;

public class DraggableFloatingActionButton extends FloatingActionButton implements PDFUIDraggableSupport.Draggable{
    private PDFUIDraggableSupport draggableSupport;
    private int bottomMargin = 164;
    private int leftMargin = 150;
    private int rightMargin = 150;
    private int topMargin = 164;
    /**
     * The field initializer runs after the superclass constructor and before initDraggable, so
     * this object already exists when setRestriction receives it. computeSnapPosition in
     * DefaultRestriction calls these overrides rather than its own methods.
     */
    private PDFUIDraggableSupport.Restriction restriction = new PDFUIDraggableSupport.DefaultRestriction(this){
        @Override
        public boolean isWithinVerticalBounds(MotionEvent event) {
            // Reads the view's current Y, not the event, so the answer reflects where the last
            // ACTION_MOVE left the view.
            boolean isWithinVerticalRange = DraggableFloatingActionButton.this.getY() >= getTopMargin() + DraggableFloatingActionButton.this.getHeight()
                    && DraggableFloatingActionButton.this.getY() <=  ScreenUtils.getScreenHeight() - DraggableFloatingActionButton.this.getHeight() - getBottomMargin();
            return isWithinVerticalRange;
        }
        @Override
        public boolean isWithinHorizontalBounds(MotionEvent event) {
            boolean isWithinHorizontalRange =  DraggableFloatingActionButton.this.getX() >= getLeftMargin() + DraggableFloatingActionButton.this.getWidth()
                    && DraggableFloatingActionButton.this.getX() <= ScreenUtils.getScreenWidth() - DraggableFloatingActionButton.this.getRightMargin();
            return isWithinHorizontalRange;
        }
        @Override
        public boolean shouldVibrate() {
            return false;
        }

        @Override
        public float restrictX(float rawX, Position position) {
            // LEFT keeps the current X unless the release lies left of leftMargin; with leftMargin
            // 150, a rawX of 100 lands at 150.
            float x = DraggableFloatingActionButton.this.getX();
            switch (position) {
                case LEFT:
                    if(rawX < getLeftMargin()){
                        x = getLeftMargin();
                    }
                    break;
                case RIGHT:
                    int screenWidth = ScreenUtils.getScreenWidth();
                    // RIGHT pulls the view in only once its X reaches screenWidth minus
                    // rightMargin; with width 1080, rightMargin 150 and a 100 px button, X 950
                    // becomes 830, while X 700 takes rawX.
                    x = (x >= screenWidth - getRightMargin())
                            ? screenWidth - getRightMargin() - getWidth() : rawX;
                    break;
                default:
                    break;
            }
            // A negative result is clamped to 0 so the view cannot end up past the left edge.
            return Math.max(0, x);
        }

        @Override
        public float restrictY(float rawY, Position position) {
            switch (position) {
                case TOP:
                    // TOP and BOTTOM ignore rawY and return fixed rows; with the default margins
                    // and a 100 px button, TOP gives 164 + 100 = 264.
                    return getTopMargin() + getHeight();
                case BOTTOM:
                    return ScreenUtils.getScreenHeight() - getBottomMargin() - getHeight();
            }
            return rawY;
        }

    };

    public DraggableFloatingActionButton(Context context) {
        super(context);
        initDraggable();
    }

    public DraggableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDraggable();
    }

    public DraggableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDraggable();
    }

    private void initDraggable(){
        this.draggableSupport = new PDFUIDraggableSupport(this);
        this.draggableSupport.setRestriction(this.restriction);
    }

    @Override
    public void onDragStart() {

    }

    @Override
    public void onDragEnd() {

    }

    @Override
    public void setOutOfBounds(boolean out) {
    }

    @Override
    public int getBottomMargin() {
        return this.bottomMargin;
    }

    @Override
    public int getLeftMargin() {
        return this.leftMargin;
    }

    @Override
    public int getRightMargin() {
        return this.rightMargin;
    }

    @Override
    public int getTopMargin() {
        return this.topMargin;
    }
    /**
     * handleTouchEvent runs before super.onTouchEvent, so on ACTION_UP the drag flag is set before
     * the framework's click handling reaches performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.draggableSupport.handleTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
       // consumeDragged clears the flag as it reads it, so only the click that follows a snap is
       // dropped.
       if(!this.draggableSupport.consumeDragged()){
           return super.performClick();
       }
       return false;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }
}
