/*
 * Static helpers for Android bitmaps: decoding from bytes, base64 text, files, resources, vector
 * drawables and, on a background thread, TIFF files; encoding to PNG or other formats as bytes,
 * base64 text or a file; and pixel edits such as scaling, trimming a uniform border, filling
 * behind with white and making white transparent. Several methods recycle the bitmap they are
 * given and return a new one, so callers must stop using the input after those calls. Every
 * synchronous decode path takes its options from one private builder. The nested stream factories
 * open a URI through a ContentResolver, decoding a base64 data URI in memory first when the scheme
 * is data.
 */
package com.evtania.app.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evtania.app.libtiff.DecodeOptions;
import com.evtania.app.libtiff.IProgressListener;
import com.evtania.app.libtiff.TiffBitmapFactory;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.callback.ResultCallback;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public class BitmapUtils {

    private static final String label = "示例应用";
    private static final String base64Prefix = "base64,";
    // Matches data URI parts that carry a base64 payload
    private static final Pattern base64Pattern =
            Pattern.compile("^(?:.*;)?" + base64Prefix + ".*");

    /**
     * Picks the factory by URI scheme: data URIs get a factory that decodes an inline base64
     * payload, and every other scheme is opened through the ContentResolver. A null scheme also
     * takes the second branch.
     */
    public static BitmapUtils.InputStreamFactory createInputStreamFactory(ContentResolver contentResolver, Uri uri) {
        String scheme = uri.getScheme();
        if ("data".equals(scheme)) {
            return new BitmapUtils.DataInputStreamFactory(contentResolver, uri);
        } else {
            return new BitmapUtils.BaseInputStreamFactory(contentResolver, uri);
        }
    }

    /**
     *  从一张图片之中，分析出Alpha的数值并返回; 返回值内容为空的话，此图类型之中，并没有提供Alpha值
     */
    public static byte[] extractAlphaBytes(Bitmap bm) {

        if(bm == null || bm.isRecycled()) {
            return null;
        }

        boolean bmHasAlpha = bm.hasAlpha();
        if(!bmHasAlpha) {
            return null;
        }

        byte[] alphabytes = null;
        // One entry per pixel, so a 100x50 bitmap gives 5000 bytes, in row-major order because
        // getPixels uses the width as the row stride.
        int length = bm.getHeight() * bm.getWidth();
        int[] rgb = new int[length];
        bm.getPixels(rgb, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());

        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            for(int nval: rgb) {
                int alpha = Color.alpha(nval);
                // Color.alpha is already 0..255 and write keeps only the low 8 bits, so each pixel
                // becomes exactly one byte.
                byteArrayOutputStream.write(alpha);
            }
            alphabytes = byteArrayOutputStream.toByteArray();
        } catch(Throwable ex) {
        } finally {
            if(byteArrayOutputStream!=null) {
                try {byteArrayOutputStream.close();} catch(IOException exio) {}
            }
        }

        // Null here means the copy loop failed, since any Throwable is caught without being
        // rethrown.
        return alphabytes;
    }

    /**
     * Renders at the drawable's intrinsic size into an ARGB_8888 bitmap; bounds must be set before
     * draw, because a drawable draws into its bounds.
     */
    public static Bitmap vectorToBitmap(VectorDrawable vd) {
        Bitmap bitmap = Bitmap.createBitmap(
                vd.getIntrinsicWidth(), vd.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        vd.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vd.draw(canvas);

        return bitmap;
    }

    /**
     * Returns null rather than throwing when the bytes are not a supported image; the array must
     * be non-null because its length is read.
     */
    public static Bitmap decodeBytes(byte[] imageBytes) {
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length,
                createDecodeOptions());
    }

    /**
     * Flag 0 is Base64.DEFAULT; a malformed payload makes Base64.decode throw
     * IllegalArgumentException before any image decoding starts.
     */
    public static Bitmap decodeBase64Bitmap(String base64Image) {
        byte[] imageBytes = Base64.decode(base64Image, 0);
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length,
                createDecodeOptions());
    }

    /**
     * Returns null when the file is missing or is not a decodable image.
     */
    public static Bitmap decodeBitmapFile(File bitmapPath) {
        return BitmapFactory.decodeFile(bitmapPath.getAbsolutePath(), createDecodeOptions());
    }

    public static Bitmap decodeBitmapPath(String bitmapPath) {
        return BitmapFactory.decodeFile(bitmapPath, createDecodeOptions());
    }

    /**
     * Shared by the synchronous decode helpers: a 16 KB scratch buffer (8 * 2 * 1024 = 16384
     * bytes) for the decoder, plus inPurgeable, which the platform ignores from Lollipop on.
     */
    private static BitmapFactory.Options createDecodeOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTempStorage = new byte[8 * 2 * 1024];
        options.inPurgeable = true;
        return options;
    }

    /**
     * Returns null only when the resource yields no drawable; otherwise the drawable is drawn at
     * its intrinsic size, which must be positive for createBitmap to accept it.
     */
    public static Bitmap loadDrawableBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        Drawable wrappedDrawable = null;

        Bitmap bitmap = null;
        if (drawable != null) {
            // Before Lollipop the drawable is wrapped and mutated, so changes made while drawing
            // do not reach the constant state shared with other drawables from the same resource.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
            } else {
                wrappedDrawable = drawable;
            }

            bitmap = Bitmap.createBitmap(
                    wrappedDrawable.getIntrinsicWidth(),
                    wrappedDrawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            wrappedDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            wrappedDrawable.draw(canvas);

        }

        return bitmap;
    }

    /**
     * Starts a new thread per call, and both callback methods run on that thread, not the
     * caller's. Any Throwable from decoding, or thrown by callback.callback itself, is passed to
     * callback.error.
     */
    public static void decodeTiffAsync(final File file, final IProgressListener progressListener, final ResultCallback<Bitmap> callback) {
        final DecodeOptions options = new DecodeOptions();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = TiffBitmapFactory.decodeFile(file, options, progressListener);
                    callback.callback(bitmap);
                } catch (Throwable ex) {
                    callback.error(ex);
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The file must decode to a bitmap, since the result goes straight to compress; PNG is
     * lossless, so the quality 99 has no effect on the output.
     */
    public static String encodeFileBase64(File inputFile) {
        return encodeBase64Quality(decodeBitmapFile(inputFile), Bitmap.CompressFormat.PNG, 99);
    }

    /**
     * Encodes at quality 100 and then recycles the input, so the caller gives up the bitmap by
     * calling this.
     */
    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, 100, bs);
        byte[] raw = bs.toByteArray();

        bitmap.recycle();
        return raw;
    }

    public static String encodeBase64Png(Bitmap bitmap) {
        return encodeBase64(bitmap, Bitmap.CompressFormat.PNG);
    }

    public static String encodeBase64(Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
        return encodeBase64Quality(bitmap, compressFormat, 100);
    }

    /**
     * Flag 0 is Base64.DEFAULT, so the text carries line breaks every 76 characters. Unlike
     * compressBitmap, the bitmap is not recycled.
     */
    public static String encodeBase64Quality(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, bs);
        return Base64.encodeToString(bs.toByteArray(), 0);
    }

    /**
     * Returns the largest power of two not exceeding the smaller of the two downscale ratios, so
     * the sampled image stays at least as large as the target on both axes. Example: 4000x3000 to
     * 1000x1000 gives ratios 4 and 3, so d = 3; 1 doubles to 2, then 4 > 3 stops, giving 2 and a
     * 2000x1500 result. An image already at or below the target gives d < 2 and returns 1.
     */
    public static int calculateInSampleSize(int width, int height, int targetWidth, int targetHeight) {
        float inSampleSize = 1f;
        double d = Math.min(((double) width / (double) targetWidth),
                ((double) height / (double) targetHeight));
        while (2f * inSampleSize <= d)
            inSampleSize *= 2f;

        return (int) inSampleSize;
    }

    /**
     * Prefers the allocation size, which can exceed the pixel size when a reused bitmap was
     * reconfigured smaller, then falls back to getByteCount, and on the oldest platforms to row
     * bytes times height. A null bitmap counts as 0.
     */
    @SuppressLint({"NewApi", "ObsoleteSdkInt"})
    public static int getBitmapByteSize(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (NullPointerException e) {
                // Fall back to byte count.
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            return bitmap.getByteCount();
        }
        // Pre HC-MR1
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * ScaleToFit.CENTER keeps the aspect ratio, so the result fits inside the target box and
     * matches it on only one axis: 200x100 into 100x100 scales by 0.5 to 100x50. Filtering is on,
     * and the original is not recycled.
     */
    public static Bitmap scaleBitmap(Bitmap originalImage, int targetWidth, int targetHeight) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(
                new RectF(0f, 0f, originalImage.getWidth(), originalImage.getHeight()),
                new RectF(0f, 0f, targetWidth, targetHeight),
                Matrix.ScaleToFit.CENTER);

        return Bitmap.createBitmap(originalImage, 0, 0,
                originalImage.getWidth(), originalImage.getHeight(), matrix, true);
    }

    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    /**
     * Works on a new ARGB_8888 copy and recycles the input; null or an already recycled input
     * gives null.
     */
    public static Bitmap makeWhiteTransparent(Bitmap bitmap) {
        if(bitmap == null || bitmap.isRecycled()) return null;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // this is the bitmap i want to return
        Bitmap ret = Bitmap.createBitmap (width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];

        // get all the pixels on the bitmap
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ret.setPixels (pixels, 0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == Color.WHITE) {
                // Only pixels exactly equal to opaque white match, so near-white stays.
                // Color.alpha of TRANSPARENT is 0, so each match becomes the int 0, fully
                // transparent black.
                pixels[i] = Color.alpha(Color.TRANSPARENT);
            }
        }

        // set the modified pixels back to the bitmap
        ret.setPixels (pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        return ret;
    }

    /**
     * Result of trimBitmap: the cropped bitmap, which may be null, and the crop as {left, top,
     * width, height} in source pixels.
     */
    public static class BitmapTrim {
        public final Bitmap bitmap;
        public final int[] coordinates;

        BitmapTrim(Bitmap bitmap, int[] coordinates)
        {
            this.bitmap = bitmap;
            this.coordinates = coordinates;
        }
    }

    /**
     * Finds the tightest box around pixels that differ from color and crops to it. Returns null
     * for a null or recycled input, or when every pixel equals color. With inFastCheck the box is
     * still computed but no bitmap is created. The source is never recycled, and tag only prefixes
     * the timing log line.
     */
    public static BitmapTrim trimBitmap(String tag, Bitmap bitmap, final int color, boolean inFastCheck) {

        if(bitmap == null || bitmap.isRecycled()) return null;

        long nts_start = System.currentTimeMillis();

        int[] intPixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Indexed [x][y], so intPixels2d.length is the width and intPixels2d[0].length the height.
        int[][] intPixels2d = new int[bitmap.getWidth()][bitmap.getHeight()];

        bitmap.getPixels(intPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        int x=0, y=0;
        // getPixels fills rows in order, so x advances fastest and wraps to the next row at the
        // width.
        for(int color_pixel : intPixels) {
            intPixels2d[x][y] = color_pixel;
            if(++x >= bitmap.getWidth()) {
                x = 0;
                if(++y >= bitmap.getHeight()) break;
            }
        }

        int left=-1, right=-1, top=-1, bottom=-1;

        boolean findit = false;
        // Each scan stops at the first line holding a pixel unlike color: top scans rows downward,
        // bottom rows upward, left columns rightward, right columns leftward.
        for(y=0; y<intPixels2d[0].length && !findit; y++) {
            for(x=0; x<intPixels2d.length; x++) {
                if(intPixels2d[x][y] != color) {
                    top = y;
                    findit = true;
                    break;
                }
            }
        }

        findit = false;
        for(y=intPixels2d[0].length-1; y>=0 && !findit; y--) {
            for(x=0; x<intPixels2d.length; x++) {
                if(intPixels2d[x][y] != color) {
                    // bottom and right are margins from the far edge, not coordinates: content
                    // whose last row is y = 89 in a 100-pixel-high bitmap gives bottom = 10.
                    bottom = bitmap.getHeight() - y - 1;
                    findit = true;
                    break;
                }
            }
        }

        findit = false;
        for(x=0; x<intPixels2d.length && !findit; x++) {
            for(y=0; y<intPixels2d[0].length; y++) {
                if(intPixels2d[x][y] != color) {
                    left = x;
                    findit = true;
                    break;
                }
            }
        }

        findit = false;
        for(x=intPixels2d.length-1; x>=0 && !findit; x--) {
            for(y=0; y<intPixels2d[0].length; y++) {
                if(intPixels2d[x][y] != color) {
                    right = bitmap.getWidth() - x - 1;
                    findit = true;
                    break;
                }
            }
        }

        // A pixel that differs from color is seen by all four scans, so the four values are either
        // all set or all still -1.
        if(top==-1 || left==-1 || right==-1 || bottom==-1) return null;

        // Example: height 100, top 5, bottom 10 gives trimHeight 85, so the crop spans rows 5 to
        // 89.
        int trimHeight = bitmap.getHeight()-bottom-top;
        int trimWidth = bitmap.getWidth()-right-left;
        // In fast-check mode, or for a non-positive size, the returned BitmapTrim carries only the
        // coordinates.
        Bitmap trimmed = inFastCheck ||
                trimWidth <= 0 ||
                trimHeight <= 0 ? null :
                Bitmap.createBitmap(
                        bitmap, left, top,
                        trimWidth, trimHeight);

        long nts_delta = System.currentTimeMillis() - nts_start;
        RhLogger.intd(tag+", 用时 " + nts_delta +"mSec");

        return new BitmapTrim(trimmed, new int[] {left, top,
                trimWidth, trimHeight} );
    }

    /**
     * Writes a PNG with a random 24-character name into the roaming directory and returns it, or
     * null when the directory lookup throws or the write fails.
     */
    public static File saveToTempFile(Bitmap bitmap) {
        try {
            File roamingDirectory = IOUtils.getRoamingDirectory();
            String fileRandomName = RandomStringUtils.randomString(24);
            File pngFile = new File(roamingDirectory, fileRandomName + ".png");
            if (saveBitmapAsPng(bitmap, pngFile)) {
                return pngFile;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The whole PNG is encoded in memory first, then written in one call. The file stream is
     * closed even if the write throws.
     */
    public static boolean saveBitmapAsPng(Bitmap bitmap, File outputFile) {
        FileOutputStream fos = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 99, baos);
            fos = new FileOutputStream(outputFile);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bos.write(baos.toByteArray());

            bos.flush();
            // Closing bos also closes fos, so the later closes have no further effect.
            bos.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try { fos.close(); } catch (IOException ignored) {}
            }
        }
        return true;
    }

    /**
     * Like compressBitmap with PNG, but returns null for a null or recycled input; the input is
     * recycled after encoding.
     */
    public static byte[] toPngBytes(Bitmap bitmap) {
        // Use bitmap to raw bytes.
        if(bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] raw = baos.toByteArray();
        bitmap.recycle();
        return raw;
    }


    /**
     * Draws the bitmap over an opaque white fill, so transparent areas come out white. The result
     * keeps the source config, and the source is recycled.
     */
    public static Bitmap drawOnWhiteBackground(Bitmap bitmap) {
        if(bitmap == null || bitmap.isRecycled()) return null;

        Bitmap bmOverlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);

        bitmap.recycle();

        return bmOverlay;
    }

    /**
     * Serves a data URI from memory: the base64 payload is decoded and kept in cachedData, and
     * each openInputStream returns a fresh stream over that array. When there is no payload or it
     * fails to decode, the URI is opened through the ContentResolver instead.
     */
    private static class DataInputStreamFactory extends BitmapUtils.BaseInputStreamFactory {
        private byte[] cachedData;
        public DataInputStreamFactory(ContentResolver contentResolver, Uri uri) {
            super(contentResolver, uri);
        }

        /**
         * Two shapes are accepted: a part starting directly with base64, is decoded with the
         * URL-safe alphabet, and a part with parameters before the marker, such as
         * image/png;base64,..., is decoded after the first base64, with the default alphabet.
         * Anything else, or a payload Base64 rejects, gives null.
         */
        private byte[] decodeDataUri(Uri uri) {
            String part = uri.getSchemeSpecificPart();
            try {
                if (part.startsWith(base64Prefix)) {
                    return Base64.decode(part.substring(base64Prefix.length()), Base64.DEFAULT | Base64.URL_SAFE);
                }
                if(base64Pattern.matcher(part).matches()) {
                    int base64pos = part.indexOf(base64Prefix);
                    String base64String = part.substring(base64pos + base64Prefix.length());
                    return Base64.decode(base64String, 0);
                }
            } catch(IllegalArgumentException ex) {
                RhLogger.d("Mailformed data URI: " + ex);
            }
            return null;
        }

        @Override
        public InputStream openInputStream() throws FileNotFoundException {
            // A null result is not cached, so a URI without a decodable payload is parsed again on
            // every call before the fallback.
            if (this.cachedData == null) cachedData = decodeDataUri(uri);
            if (this.cachedData == null) return super.openInputStream();
            return new ByteArrayInputStream(this.cachedData);
        }
    }

    /**
     * Holds no stream of its own; each call opens a new one, which the caller must close.
     */
    private static class BaseInputStreamFactory implements BitmapUtils.InputStreamFactory {
        protected final ContentResolver contentResolver;
        protected final Uri uri;

        public BaseInputStreamFactory(ContentResolver contentResolver, Uri uri) {
            this.contentResolver = contentResolver;
            this.uri = uri;
        }

        @Override
        public InputStream openInputStream() throws FileNotFoundException {
            return this.contentResolver.openInputStream(this.uri);
        }
    }
    /**
     * Both implementations here return a new stream from the start of the source on each call.
     */
    public interface InputStreamFactory {
        InputStream openInputStream() throws FileNotFoundException;
    }
}
