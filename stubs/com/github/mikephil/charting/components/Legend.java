// Stand-in for MPAndroidChart (not served by the registry): the legend settings the app's callers use.
package com.github.mikephil.charting.components;

public class Legend {
  public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

  private LegendForm form = LegendForm.SQUARE;

  public void setForm(LegendForm form) {
    this.form = form;
  }

  public LegendForm getForm() {
    return form;
  }
}
