// Small working replacement for CalendarView (com.haibin:calendarview, not served by any registry): one day of the calendar grid.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Holds only a date and the current-month and today flags, unlike the library's Calendar, which
 * also carries scheme, lunar and week data.
 */
public final class Calendar implements Serializable, Comparable<Calendar> {
  private int year;
  private int month;
  private int day;
  private boolean currentMonth;
  private boolean currentDay;

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }

  /** 1 to 12. */
  public int getMonth() {
    return month;
  }

  public void setMonth(int month) {
    this.month = month;
  }

  public int getDay() {
    return day;
  }

  public void setDay(int day) {
    this.day = day;
  }

  /** True when the day belongs to the month the grid shows. */
  public boolean isCurrentMonth() {
    return currentMonth;
  }

  public void setCurrentMonth(boolean currentMonth) {
    this.currentMonth = currentMonth;
  }

  /** True for today. */
  public boolean isCurrentDay() {
    return currentDay;
  }

  public void setCurrentDay(boolean currentDay) {
    this.currentDay = currentDay;
  }

  /** Milliseconds of the day's start in the default time zone. */
  public long getTimeInMillis() {
    java.util.Calendar c = java.util.Calendar.getInstance();
    c.clear();
    c.set(year, month - 1, day);
    return c.getTimeInMillis();
  }

  @Override
  public int compareTo(Calendar o) {
    return Long.compare(getTimeInMillis(), o.getTimeInMillis());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Calendar)) {
      return false;
    }
    Calendar c = (Calendar) o;
    return c.year == year && c.month == month && c.day == day;
  }

  @Override
  public int hashCode() {
    return (year * 100 + month) * 100 + day;
  }

  @Override
  public String toString() {
    return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
  }

  static Calendar of(int year, int month, int day) {
    Calendar c = new Calendar();
    c.year = year;
    c.month = month;
    c.day = day;
    java.util.Calendar now = java.util.Calendar.getInstance();
    c.currentDay = now.get(java.util.Calendar.YEAR) == year
        && now.get(java.util.Calendar.MONTH) + 1 == month
        && now.get(java.util.Calendar.DAY_OF_MONTH) == day;
    return c;
  }
}
