package com.caldavio.smartvm.business.utils.floatwindow;

/** Told whether the app may draw over other apps when a desktop float window is built. */
public interface PermissionListener {
  void onSuccess();

  void onFail();
}
