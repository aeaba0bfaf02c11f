// Stand-in for the SDK's native TIFF decoder (libtiff, not rebuilt): there is no decoder, so no page is read and no bitmap is made.
package com.evtania.app.libtiff;

import android.graphics.Bitmap;

import java.io.File;

public class TiffBitmapFactory {

    public static Bitmap decodeFile(File file, DecodeOptions options) {
        return decodeFile(file, options, null);
    }

    public static Bitmap decodeFile(File file, DecodeOptions options, IProgressListener listener) {
        if (options != null) {
            options.outWidth = -1;
            options.outHeight = -1;
            options.outDirectoryCount = 0;
        }
        return null;
    }
}
