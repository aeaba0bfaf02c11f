/*
 * Static helper that sets an ImageView's tint list through ImageViewCompat, which handles the
 * API-level differences.
 */
package com.evtania.app.utils;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class ApiCompatibilityUtils {

    private ApiCompatibilityUtils() {
    }

    public static void setImageTintList(ImageView view, ColorStateList tintList) {
        ImageViewCompat.setImageTintList(view, tintList);
    }
}
