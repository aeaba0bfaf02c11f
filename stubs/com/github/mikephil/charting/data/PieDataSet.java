// Stand-in for MPAndroidChart (not served by the registry): the slices of a pie chart and their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
  private final List<PieEntry> entries;
  private final String label;
  private List<Integer> colors = new ArrayList<>();
  private boolean drawValues = true;

  public PieDataSet(List<PieEntry> entries, String label) {
    this.entries = entries == null ? new ArrayList<>() : entries;
    this.label = label;
    colors.add(Color.rgb(140, 234, 255));
  }

  public List<PieEntry> getEntries() {
    return entries;
  }

  public int getEntryCount() {
    return entries.size();
  }

  public PieEntry getEntryForIndex(int index) {
    return entries.get(index);
  }

  public String getLabel() {
    return label;
  }

  public void setColors(List<Integer> colors) {
    this.colors = colors == null ? new ArrayList<>() : colors;
  }

  public List<Integer> getColors() {
    return colors;
  }

  /** Colours repeat when there are more slices than colours. */
  public int getColor(int index) {
    // A null or empty colour list gives Color.GRAY in this stub, whereas MPAndroidChart keeps a
    // null list and its getColor throws on either.
    return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  public boolean isDrawValuesEnabled() {
    return drawValues;
  }

  public float getYValueSum() {
    float sum = 0f;
    for (PieEntry e : entries) {
      sum += Math.abs(e.getValue());
    }
    return sum;
  }
}
