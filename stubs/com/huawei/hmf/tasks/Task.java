// Stand-in for Huawei's HMS task API (no registry serves it): the result of an HMS call.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
  public abstract boolean isComplete();

  public abstract boolean isSuccessful();

  public abstract Exception getException();

  public abstract TResult getResult();

  public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
