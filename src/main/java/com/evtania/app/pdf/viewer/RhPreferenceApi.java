/*
 * Declares typed put and get access to keyed values of type long, int, float, boolean, String and
 * Parcelable, plus access to an extras Bundle and a SharedPreferences instance. Keys on the put
 * methods and on most getters are marked NonNull. getInt, getBoolean, getString2, putParcelable
 * and both Parcelable getters leave the key unannotated.
 */
package com.evtania.app.pdf.viewer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * 首选项的抽象
 */
public interface RhPreferenceApi {
    Bundle getExtras();

    SharedPreferences getUiSharedPreferences();

    void putLong(@NonNull String key, long value);

    String getStringNonNull(@NonNull String key, String defaultValue);

    void putString(@NonNull String key, String value);

    void putFloat(@NonNull String key, float value);

    long getLong(@NonNull String key, long defaultValue);

    void putInt(@NonNull String key, int value);

    boolean getBooleanNonNull(@NonNull String key, boolean defaultValue);

    <T extends Parcelable> T getParcelableOrDefault(final String key, T defaultValue);

    int getIntNonNull(@NonNull String key, int defaultValue);

    float getFloat(@NonNull String key, float defaultValue);

    void putBoolean(@NonNull String key, boolean value);

    int getInt(final String key, int defaultValue);

    boolean getBoolean(final String key, boolean defaultValue);

    String getString2(final String key, String defaultValue);

    void putParcelable(final String key, Parcelable parcelable);

    <T extends Parcelable> T getParcelable(final String key);
}
