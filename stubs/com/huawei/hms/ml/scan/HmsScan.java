// Stand-in for the HMS Scan Kit result (Huawei's repository only, not served): one decoded code.
package com.huawei.hms.ml.scan;

public class HmsScan {
  /** Asks the scanner for every code format it knows. */
  public static final int ALL_SCAN_TYPE = 0;

  private final String originalValue;

  public HmsScan(String originalValue) {
    this.originalValue = originalValue;
  }

  /** The text the code holds. */
  public String getOriginalValue() {
    return originalValue;
  }
}
