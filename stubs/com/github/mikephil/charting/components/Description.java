// Stand-in for MPAndroidChart (not served by the registry): the chart description the app's callers switch off.
package com.github.mikephil.charting.components;

public class Description {
  private boolean enabled = true;
  private String text = "Description Label";

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
