// Small working replacement for CalendarView (com.haibin:calendarview, not served by any registry): draws one month as a 6 x 7 grid; subclasses draw the days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out 42 days in six rows of seven, starting on the Sunday on or before the 1st, and draws
 * them through the subclass hooks. Unlike the library's MonthView, no day here carries a scheme,
 * so every hook is given hasScheme as false.
 */
public abstract class MonthView extends View {
  private static final int ROWS = 6;
  private static final int COLUMNS = 7;

  protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  protected int mItemWidth;
  protected int mItemHeight;
  protected float mTextBaseLine;

  protected List<Calendar> mItems = new ArrayList<>();
  private Calendar selected;
  private Calendar minDate;
  private Calendar maxDate;
  private OnDayClickListener dayClickListener;

  interface OnDayClickListener {
    void onDayClick(Calendar calendar, boolean inRange);
  }

  public MonthView(Context context) {
    super(context);
    float density = context.getResources().getDisplayMetrics().density;
    for (Paint p : new Paint[] {mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
      p.setTextAlign(Paint.Align.CENTER);
      p.setTextSize(14 * density);
    }
    mCurMonthTextPaint.setColor(0xFF333333);
    mOtherMonthTextPaint.setColor(0xFFCCCCCC);
    mCurDayTextPaint.setColor(0xFF35B414);
    mSelectTextPaint.setColor(Color.WHITE);
    mSchemeTextPaint.setColor(0xFF333333);
    mSelectedPaint.setColor(0xFF35B414);
    mSelectedPaint.setStyle(Paint.Style.FILL);
    mSchemePaint.setColor(0xFFFFA763);
  }

  /** Called before each drawing pass, once item sizes are known. */
  protected void onPreviewHook() {
  }

  /** False for days before the minimum or after the maximum date of the calendar. */
  protected final boolean isInRange(Calendar calendar) {
    return (minDate == null || calendar.compareTo(minDate) >= 0)
        && (maxDate == null || calendar.compareTo(maxDate) <= 0);
  }

  protected final boolean isSelected(Calendar calendar) {
    return calendar.equals(selected);
  }

  protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

  protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

  protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

  void setup(int year, int month, Calendar selected, Calendar minDate, Calendar maxDate, OnDayClickListener listener) {
    this.selected = selected;
    this.minDate = minDate;
    this.maxDate = maxDate;
    this.dayClickListener = listener;
    mItems.clear();
    java.util.Calendar c = java.util.Calendar.getInstance();
    c.clear();
    c.set(year, month - 1, 1);
    // Weeks start on Sunday; the grid opens with the tail of the previous month.
    int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
    for (int i = 0; i < ROWS * COLUMNS; i++) {
      Calendar day = Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
      day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
      mItems.add(day);
      c.add(java.util.Calendar.DAY_OF_MONTH, 1);
    }
    invalidate();
  }

  void setSelected(Calendar selected) {
    this.selected = selected;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(width, rowHeight * ROWS);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    mItemWidth = getWidth() / COLUMNS;
    mItemHeight = getHeight() / ROWS;
    if (mItemWidth == 0 || mItemHeight == 0) {
      return;
    }
    Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
    mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
    onPreviewHook();
    for (int i = 0; i < mItems.size(); i++) {
      Calendar day = mItems.get(i);
      int x = (i % COLUMNS) * mItemWidth;
      int y = (i / COLUMNS) * mItemHeight;
      boolean isSelected = isSelected(day);
      boolean drawScheme = true;
      if (isSelected) {
        drawScheme = onDrawSelected(canvas, day, x, y, false);
      }
      // Here onDrawScheme runs for every day that is not selected, unlike the library's MonthView,
      // which calls it only for days that have a scheme.
      if (drawScheme && !isSelected) {
        onDrawScheme(canvas, day, x, y);
      }
      onDrawText(canvas, day, x, y, false, isSelected);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
      int column = Math.min((int) (event.getX() / mItemWidth), COLUMNS - 1);
      int row = Math.min((int) (event.getY() / mItemHeight), ROWS - 1);
      int index = row * COLUMNS + column;
      if (index >= 0 && index < mItems.size() && dayClickListener != null) {
        Calendar day = mItems.get(index);
        dayClickListener.onDayClick(day, isInRange(day));
      }
      performClick();
    }
    return true;
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }
}
