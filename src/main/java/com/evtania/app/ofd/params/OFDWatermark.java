/*
 * Watermark parameters for OFD documents that reuse the PDF watermark's fields and parceling. The
 * text factory scales the given size by ten, and the image factory marks color and size as -1.
 */
package com.evtania.app.ofd.params;

import android.os.Parcel;

import androidx.annotation.FloatRange;
import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFWatermark;

import java.io.File;

@Keep
public class OFDWatermark extends PDFWatermark {

    protected OFDWatermark(Parcel in) {
        super(in);
    }

    public static OFDWatermark createFromImage(File imageFile, @FloatRange(from = 0.1, to = 1) double imageScale) {
        return new OFDWatermark(null, -1, -1, imageFile, imageScale);
    }

    public static OFDWatermark createFromText(String text, int color, float size) {
        // The text size is multiplied by ten, so 2.5 becomes 25; no image is set, and the image
        // scale is fixed at 0.1.
        return new OFDWatermark(text, color, size * 10, null, 0.1);
    }

    public OFDWatermark(String text, int color, float size, File image, double imageScale) {
        super(text, color, size, image, imageScale);
    }
}
