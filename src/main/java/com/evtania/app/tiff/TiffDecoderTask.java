/*
 * Decodes a TIFF on an AsyncTask background thread and reports every outcome through
 * publishProgress; the task result is always null. doInBackground takes the first params and
 * dispatches on decode type to decodeSize or decodePage. Any Throwable they raise becomes an error
 * message. Each path first decodes only the bounds to read header values, and the page path then
 * decodes the pixels with a sample size chosen from those bounds.
 */
package com.evtania.app.tiff;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import androidx.annotation.Keep;

import com.evtania.app.libtiff.DecodeOptions;
import com.evtania.app.libtiff.TiffBitmapFactory;

import java.io.File;

@Keep
public class TiffDecoderTask extends AsyncTask<TiffDecodeParams, TiffDecodeProgress, Bitmap[]> {

    private void decodePage(TiffDecodeParams params) throws Exception {

        // A null request becomes an error message instead of an exception.
        if (params == null) {
            publishProgress(TiffDecodeProgress.createError(new IllegalArgumentException()));
            return;
        }

        final File file = params.getFile();
        final int outWidth = params.getWidth();
        final int outHeight = params.getHeight();
        final DecodeOptions decodeOptions = new DecodeOptions();
        decodeOptions.inDirectoryNumber = params.getIndex();
        decodeOptions.inJustDecodeBounds = true;
        // This bounds-only pass fills outWidth, outHeight and outCurDirectoryNumber without
        // building pixels.
        TiffBitmapFactory.decodeFile(file, decodeOptions);// init

        final int pageNumber = decodeOptions.outCurDirectoryNumber;
        final int width_ = decodeOptions.outWidth, height_ = decodeOptions.outHeight;

        int inSampleSize = 1;

        // Example: a 4320x7680 page with a 1080x1920 target gives halves 2160x3840. At sample 1
        // both halves exceed the target, so the sample becomes 2. At 2, 3840/2 = 1920 is not above
        // 1920, so the loop stops. The page is decoded at about 2160x3840.
        if (height_ > outHeight || width_ > outWidth) {
            final int halfHeight = height_ / 2;
            final int halfWidth = width_ / 2;
            // Double the sample size while both halved dimensions still exceed the requested size
            while (halfHeight / inSampleSize > outHeight && halfWidth / inSampleSize > outWidth) {
                inSampleSize *= 2;
            }
        }

        // The flag must be cleared, or this second call would again return only bounds.
        decodeOptions.inJustDecodeBounds = false;
        decodeOptions.inSampleSize = inSampleSize;

        final Bitmap bmp = TiffBitmapFactory.decodeFile(file, decodeOptions);

        publishProgress(new TiffDecodeProgress(new DecodedTiffImage(pageNumber, bmp)));
    }

    private void decodeSize(TiffDecodeParams params) throws Exception {

        // 仅仅 解码尺寸的情况下，也需要文件。
        final boolean hasFile = params.hasFile();
        // Even a size-only decode needs the file, so a missing file sends an error message and
        // stops.
        if (params.getDecodeType().equals(TifDecodeType.PAGE_SIZE) && !hasFile) {
            publishProgress(TiffDecodeProgress.createError(new IllegalArgumentException()));
            return;
        }

        final DecodeOptions options = new DecodeOptions();
        options.inJustDecodeBounds = true;
        TiffBitmapFactory.decodeFile(params.getFile(), options);
        // The directory count read from the header is reported as the file's page count.
        final int pageCount = options.outDirectoryCount;
        publishProgress(new TiffDecodeProgress(pageCount));
    }

    @Override
    protected Bitmap[] doInBackground(TiffDecodeParams... paramIndexes) {

        TiffDecodeParams params = null;
        if (paramIndexes != null && paramIndexes.length > 0) {
            params = paramIndexes[0];
        }
        // An empty or null params array sends an error message; nothing is decoded.
        if (params == null) {
            publishProgress(TiffDecodeProgress.createError(new IllegalArgumentException()));
            return null;
        }

        try {
            switch (params.getDecodeType()) {
                case PAGE_SIZE:
                    this.decodeSize(params);
                    break;
                case PAGE_IMAGE:

                    this.decodePage(params);
                    break;
                default:
                    break;
            }

        } catch (Throwable error) {
            error.printStackTrace();
            publishProgress(TiffDecodeProgress.createError(error));
        }

        // Results go out only through progress messages, so receivers must read them in
        // onProgressUpdate.
        return null;
    }

}
