/*
 * Holds an RGB colour plus an alpha value, built from separate integers or from a string that
 * StringUtils.toInteger splits into integers.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdColorObject;
import com.evtania.app.utils.StringUtils;

public class OfdColorObjectImpl implements OfdColorObject {
  private int red;
  private int green;
  private int blue;
  private int alpha;

  /**
   * Alpha defaults to 255 when only three channels are given.
   */
  OfdColorObjectImpl(int red, int green, int blue) {
    this(red, green, blue, 255);
  }

  @Override
  public double[] getValues() {
    // Scales each channel to the 0 to 1 range and leaves out alpha; for example 255, 128, 0 gives
    // 1.0, about 0.502 and 0.0.
    return new double[]{red / 255d, green / 255d, blue / 255d};
  }

  @Override
  public int getColorSpace() {
    return blue;
  }

  @Override
  public int getRed() {
    return red;
  }

  @Override
  public int getGreen() {
    return green;
  }

  @Override
  public int getBlue() {
    return blue;
  }

  @Override
  public String toString() {
    return "rgba(" + red + ", " + green + ", " + blue + ", " + alpha + ")";
  }

  OfdColorObjectImpl(int red, int green, int blue, int alpha) {
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
  }

  /**
   * Alpha is not set here, so it stays 0 and toString shows it as 0.
   */
  OfdColorObjectImpl(String value) {
    if (value != null) {
      value = value.trim();
      int[] colors = StringUtils.toInteger(value);
      // Numbers past the third are ignored, and with fewer than three all channels stay 0.
      if (colors.length > 2) {
        try {
          this.red = colors[0];
          this.green = colors[1];
          this.blue = colors[2];
        } catch (Exception e) {
          this.red = 0;
          this.green = 0;
          this.blue = 0;
        }
      }
    }
  }
}
