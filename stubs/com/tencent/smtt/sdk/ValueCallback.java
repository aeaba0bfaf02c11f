// Stand-in for the Tencent X5 browser core (its files are not served): a one-value callback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
  void onReceiveValue(T value);
}
