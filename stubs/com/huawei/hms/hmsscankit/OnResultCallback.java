// Stand-in for the HMS Scan Kit result callback (Huawei's repository only, not served).
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
  void onResult(HmsScan[] result);
}
