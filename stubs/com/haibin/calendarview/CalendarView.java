// Small working replacement for CalendarView (com.haibin:calendarview, not served by any registry): shows one month at a time and lets the user pick a day within a range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows a single month grid, with no week-day header and no swiping between months, unlike the
 * library's CalendarView, which pages months under a week bar. The shown month changes only
 * through scrollToPre, scrollToNext or scrollToCalendar, or through a tap on an in-range day
 * outside the shown month. Each change rebuilds the grid through refresh.
 */
public class CalendarView extends FrameLayout {
  private MonthView monthView;
  private int year;
  private int month;
  private Calendar selected;
  private Calendar minDate;
  private Calendar maxDate;
  private OnCalendarSelectListener selectListener;
  private OnMonthChangeListener monthChangeListener;

  public interface OnCalendarSelectListener {
    void onCalendarOutOfRange(Calendar calendar);

    void onCalendarSelect(Calendar calendar, boolean isClick);
  }

  public interface OnMonthChangeListener {
    void onMonthChange(int year, int month);
  }

  public CalendarView(Context context) {
    this(context, null);
  }

  public CalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    java.util.Calendar now = java.util.Calendar.getInstance();
    year = now.get(java.util.Calendar.YEAR);
    month = now.get(java.util.Calendar.MONTH) + 1;
    selected = Calendar.of(year, month, now.get(java.util.Calendar.DAY_OF_MONTH));
    setMonthView(DefaultMonthView.class);
  }

  /** Replaces the view that draws the month grid. */
  public void setMonthView(Class<? extends MonthView> cls) {
    try {
      monthView = cls.getConstructor(Context.class).newInstance(getContext());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("MonthView needs a (Context) constructor: " + cls, e);
    }
    removeAllViews();
    addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    refresh();
  }

  public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
    this.selectListener = listener;
  }

  public void setOnMonthChangeListener(OnMonthChangeListener listener) {
    this.monthChangeListener = listener;
  }

  /** Days before the start or after the end cannot be selected. Months are 1 to 12. */
  public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
    minDate = Calendar.of(minYear, minMonth, minDay);
    maxDate = Calendar.of(maxYear, maxMonth, maxDay);
    refresh();
  }

  public int getCurYear() {
    return year;
  }

  public int getCurMonth() {
    return month;
  }

  public Calendar getSelectedCalendar() {
    return selected;
  }

  public void scrollToPre() {
    showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
  }

  public void scrollToNext() {
    showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
  }

  /** Shows the month of the given day and selects it. */
  public void scrollToCalendar(int year, int month, int day) {
    selected = Calendar.of(year, month, day);
    showMonth(year, month);
    if (selectListener != null) {
      selectListener.onCalendarSelect(selected, false);
    }
  }

  private void showMonth(int year, int month) {
    boolean changed = year != this.year || month != this.month;
    this.year = year;
    this.month = month;
    refresh();
    if (changed && monthChangeListener != null) {
      monthChangeListener.onMonthChange(year, month);
    }
  }

  private void refresh() {
    if (monthView == null) {
      return;
    }
    monthView.setup(year, month, selected, minDate, maxDate, (day, inRange) -> {
      if (!inRange) {
        if (selectListener != null) {
          selectListener.onCalendarOutOfRange(day);
        }
        return;
      }
      selected = day;
      monthView.setSelected(day);
      if (!day.isCurrentMonth()) {
        showMonth(day.getYear(), day.getMonth());
      }
      if (selectListener != null) {
        selectListener.onCalendarSelect(day, true);
      }
    });
  }

  /** Plain month grid used until a custom month view is set. */
  public static class DefaultMonthView extends MonthView {
    public DefaultMonthView(Context context) {
      super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
      canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
      return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
      float cx = x + mItemWidth / 2f;
      float cy = y + mTextBaseLine;
      android.graphics.Paint paint = isSelected ? mSelectTextPaint
          : calendar.isCurrentDay() ? mCurDayTextPaint
          : calendar.isCurrentMonth() && isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint;
      canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, paint);
    }
  }
}
