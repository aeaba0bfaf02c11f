// Stand-in for Huawei's HMS push (no registry serves it): there is no HMS core here, so turning push on fails at once.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
  private static HmsMessaging instance;

  private HmsMessaging() {
  }

  public static synchronized HmsMessaging getInstance(Context context) {
    if (instance == null) {
      instance = new HmsMessaging();
    }
    return instance;
  }

  public Task<Void> turnOnPush() {
    return new FailedTask(new IllegalStateException("HMS Core is not available"));
  }

  /**
   * Turning push off fails in the same way here, while the HMS library completes this task once
   * HMS Core answers.
   */
  public Task<Void> turnOffPush() {
    return new FailedTask(new IllegalStateException("HMS Core is not available"));
  }

  private static final class FailedTask extends Task<Void> {
    private final Exception exception;

    FailedTask(Exception exception) {
      this.exception = exception;
    }

    @Override
    public boolean isComplete() {
      return true;
    }

    @Override
    public boolean isSuccessful() {
      return false;
    }

    @Override
    public Exception getException() {
      return exception;
    }

    @Override
    public Void getResult() {
      return null;
    }

    @Override
    public Task<Void> addOnCompleteListener(OnCompleteListener<Void> listener) {
      listener.onComplete(this);
      return this;
    }
  }
}
