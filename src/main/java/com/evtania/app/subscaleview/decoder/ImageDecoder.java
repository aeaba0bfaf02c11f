/*
 * Declares a decoder that turns a Uri, with a Context, into one non-null Bitmap and may throw any
 * exception while doing so.
 */
package com.evtania.app.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * 图片解码器
 */
public interface ImageDecoder {

    @NonNull
    Bitmap decode(Context context, @NonNull Uri uri) throws Exception;
}
