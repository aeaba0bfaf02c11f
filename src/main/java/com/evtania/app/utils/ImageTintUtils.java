/*
 * Adjusts how ImageViews draw their images: swapping in a drawable after clearing old tint,
 * rendering images in grayscale, undoing such filters, and applying a color-resource tint, with a
 * DrawableCompat path before Lollipop where the tint-list API is missing.
 */
package com.evtania.app.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

public class ImageTintUtils {

    public static void setTintedImageResource(final ImageView imageView, final int resId) {
        // On API 21+ only the tint list is cleared; older versions drop the whole drawable. The
        // new resource is set from a posted Runnable, so it lands on a later pass of the view's
        // message queue, not during this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setImageTintList(null);
        } else {
            imageView.setImageDrawable(null);
        }
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageView.setImageResource(resId);
            }
        });
    }

    public static void desaturate(final ImageView... imageViews) {
        for (ImageView imageView : imageViews) {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 maps each pixel to its luminance, drawing the image in gray.
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            imageView.setColorFilter(filter);
        }
    }

    public static void resetColorFilter(final ImageView... imageViews) {
        for (ImageView imageView : imageViews) {
            imageView.setColorFilter(null);
            // 255 is full opacity, undoing any earlier alpha change along with the filter.
            imageView.setImageAlpha(255);
        }
    }

    public static void applyTint(Context context, final int colorResId, final ImageView... imageViews) {
        for (ImageView imageView : imageViews) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setImageTintList(AppCompatResources.getColorStateList(context, colorResId));
            } else {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, colorResId);
                Drawable wrappedDrawable = DrawableCompat.wrap(imageView.getDrawable());
                DrawableCompat.setTintList(wrappedDrawable, colorStateList);
                imageView.setImageDrawable(wrappedDrawable);
            }
        }
    }
}
