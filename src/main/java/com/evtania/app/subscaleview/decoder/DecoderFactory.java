/*
 * Declares a generic factory whose make returns a non-null instance and may throw any of the
 * reflection exceptions listed on it.
 */
package com.evtania.app.subscaleview.decoder;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;

@Keep
public interface DecoderFactory<T> {
    @NonNull T make() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
