// Stand-in for the HMS Scan Kit torch-button callback (Huawei's repository only, not served).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
  void onVisibleChanged(boolean visible);
}
