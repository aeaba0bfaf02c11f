// Stand-in for Huawei's HMS task API (no registry serves it): called when a task ends.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
  void onComplete(Task<TResult> task);
}
