package com.evtania.app.pdf.toolbox.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evtania.app.utils.BitmapUtils;

import java.net.MalformedURLException;

/**
 * Reads an image file into raw samples for the PDF writer.
 */
public final class ImageDataFactory {

    private ImageDataFactory() {
    }

    /**
     * The file's pixels as RGB samples; a bitmap with alpha gets its alpha bytes as the mask.
     *
     * @throws MalformedURLException when the file cannot be read as an image.
     */
    public static ImageData create(String filename) throws MalformedURLException {
        Bitmap bitmap = BitmapFactory.decodeFile(filename);
        if (bitmap == null) {
            throw new MalformedURLException("Not a readable image: " + filename);
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] rgb = new byte[pixels.length * 3];
            for (int i = 0; i < pixels.length; i++) {
                rgb[i * 3] = (byte) (pixels[i] >> 16);
                rgb[i * 3 + 1] = (byte) (pixels[i] >> 8);
                rgb[i * 3 + 2] = (byte) pixels[i];
            }
            ImageData image = new ImageData(width, height, 3, rgb);
            byte[] alpha = BitmapUtils.extractAlphaBytes(bitmap);
            if (alpha != null && alpha.length > 0) {
                image.setImageMask(new ImageData(width, height, 1, alpha));
            }
            return image;
        } finally {
            bitmap.recycle();
        }
    }
}
