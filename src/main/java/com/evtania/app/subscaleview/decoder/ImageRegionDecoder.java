/*
 * Declares a region decoder. init takes a Context and Uri and returns a non-null Point,
 * decodeRegion returns a Bitmap for a source Rect at a given sample size, isReady reports a flag,
 * and recycle releases the decoder.
 */
package com.evtania.app.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * 图片区域解码器
 */
public interface ImageRegionDecoder {

    @NonNull
    Point init(Context context, @NonNull Uri uri) throws Exception;

    @NonNull
    Bitmap decodeRegion(@NonNull Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();

}
