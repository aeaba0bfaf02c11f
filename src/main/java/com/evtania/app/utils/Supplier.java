package com.evtania.app.utils;

import androidx.annotation.Keep;

/**
 * Interface for creating object.
 */
@Keep
public interface Supplier<T> {
  /**
   * Returns a new or shared instance of T, at the implementation's choice.
   */
  T get();
}
