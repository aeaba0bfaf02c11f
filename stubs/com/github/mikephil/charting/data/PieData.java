// Stand-in for MPAndroidChart (not served by the registry): the data of a pie chart (one data set).
package com.github.mikephil.charting.data;

public class PieData {
  private final PieDataSet dataSet;

  public PieData(PieDataSet dataSet) {
    this.dataSet = dataSet;
  }

  public PieDataSet getDataSet() {
    return dataSet;
  }

  public void setDrawValues(boolean enabled) {
    if (dataSet != null) {
      dataSet.setDrawValues(enabled);
    }
  }

  public float getYValueSum() {
    return dataSet == null ? 0f : dataSet.getYValueSum();
  }
}
