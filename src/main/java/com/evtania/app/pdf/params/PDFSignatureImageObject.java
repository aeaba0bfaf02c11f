/*
 * Holds an image taken from a PDF signature (raw or encoded bytes, optional soft-mask bytes and
 * the sample format) and decodes it into an Android Bitmap on a background AsyncTask. Setting
 * bytes with setImageBytes or fromByteArray, or asking for the bitmap with getImageDecoded or
 * toJson, calls tryDecoded. tryDecoded starts a new ImgDecodingTask unless one is running or a
 * usable bitmap is cached. The task's result comes back on the main thread through
 * postOnImageDecoded, which caches it and notifies the DecodeCallback. toByteArray and
 * fromByteArray write and read the same fields in the same order, leaving out the signature entry.
 */
package com.evtania.app.pdf.params;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.AsyncTask;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.evtania.app.base.model.ByteSource;
import com.evtania.app.base.model.DataEntity;
import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.BitmapUtils;
import com.evtania.app.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class PDFSignatureImageObject implements DataEntity, ByteSource {
    /**
     * Decodes the two arrays passed to execute (the image, then the soft mask, which may be null)
     * off the main thread and hands the Bitmap back to its owner.
     */
    static class ImgDecodingTask extends AsyncTask<byte[],Void,Bitmap> {
        private final PDFSignatureImageObject owner;
        /**
         * True when the bytes are uncompressed PDF samples that need the owner's width, height,
         * bit depth and color space; false when they form a complete image file.
         */
        private final boolean rawBytes;

        ImgDecodingTask(final PDFSignatureImageObject pdfSignatureImageObject,
                        boolean rawBytes) {
            this.owner = pdfSignatureImageObject;
            this.rawBytes = rawBytes;
        }

        /**
         * Returns a new ARGB bitmap that takes its color from the image and its alpha from the
         * mask's red channel, after scaling so both have the same size; with no mask the image is
         * returned unchanged.
         */
        private Bitmap applyMask(Bitmap imageImageDecoded, Bitmap maskImageDecoded) {
            Bitmap finalBitmap;

            if(maskImageDecoded == null) {
                return imageImageDecoded;
            }

            int w = imageImageDecoded.getWidth();
            int h = imageImageDecoded.getHeight();

            //使两个尺寸一致
            if(maskImageDecoded.getWidth() < w || maskImageDecoded.getHeight() < h){
                maskImageDecoded = Bitmap.createScaledBitmap(maskImageDecoded, w, h, true);
            }else
            if(maskImageDecoded.getWidth() <= w && maskImageDecoded.getHeight() <= h){
                //pass
            }else{
                w = maskImageDecoded.getWidth();
                h = maskImageDecoded.getHeight();
                imageImageDecoded = Bitmap.createScaledBitmap(imageImageDecoded, w, h, true);
            }

            finalBitmap = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);

            Bitmap maskMutableBitmap = maskImageDecoded;
            if(maskImageDecoded.getWidth() != w || maskImageDecoded.getHeight() != h) {
                //保证缩放到指定大小
                maskMutableBitmap = Bitmap.createScaledBitmap(maskImageDecoded, w, h, true);
            }

            int[] imagePixels = new int[w * h];
            imageImageDecoded.getPixels(imagePixels, 0, w, 0, 0, w, h);

            int[] maskPixels = new int[w * h];
            maskMutableBitmap.getPixels(maskPixels, 0, w, 0, 0, w, h);

            //将图(ImageImage)数据与遮罩(Mask)数据合并
            for (int i = 0; i < imagePixels.length; i++) {
                int maskColor = maskPixels[i];
                int imageColor = imagePixels[i];
                // A gray mask decodes with equal channels, so red is its gray level. Example: mask
                // 0xFF808080 and image 0xFF112233 give 0x80112233, a half-transparent pixel.
                int newAlpha = Color.red(maskColor);

                // The merged pixel is written back into maskPixels, which then serves as the
                // output buffer for setPixels.
                maskPixels[i] = Color.argb(
                                newAlpha,
                                Color.red(imageColor),
                                Color.green(imageColor),
                                Color.blue(imageColor));
            }

            finalBitmap.setPixels(maskPixels, 0, w, 0, 0,w, h);
            return finalBitmap;
        }

        @Override
        protected Bitmap doInBackground(final byte[]... bytes) {
            // Yields no bitmap when there is no owner, when the arguments are not exactly the
            // image and mask arrays, or when the image array is null or empty.
            if(this.owner == null){
                return null;
            }
            if(bytes.length != 2){
                return null;
            }
            if(bytes[0] == null || bytes[0].length <= 0){
                return null;
            }

            Bitmap bitmap;
            Bitmap maskBitmap = null;
            if(rawBytes){
                //ImageImage
                int w = (int) owner.getWidth();
                int h = (int) owner.getHeight();
                int bpc = owner.getBitsPerComponent();
                String colorSpace = owner.getColorSpace();
                // Only 8 bits per component are handled; other depths log an error and yield null.
                if(owner.getBitsPerComponent() != 8) {
                    //目前还不支持非8bit位图数据解码
                    RhLogger.e("Decode none-8-bit image stream not supported yet!");
                    return null;
                }

                //转为PNG数据，再交给Bitmap解码
                byte[] decodePngBytes;
                try {
                    // Raw samples are wrapped into PNG bytes so the platform decoder can build the
                    // Bitmap; if that fails the task yields null.
                    decodePngBytes = PDFImageRGBGDecoder.encodeToPng(
                        bytes[0],
                        w, h,
                        bpc, colorSpace);
                } catch (IOException e) {
                    return null;
                }
                //ImageImage
                bitmap = BitmapUtils.decodeBytes(decodePngBytes);

                //SMaskImage，只有8-bit的
                if(bytes[1] == null || bytes[1].length <= 0){
                }else {
                    //IMG Mask.转为PNG数据，再交给Bitmap解码
                    byte[] decodeMaskPngBytes;
                    try {
                        // Mask samples are always read as 8-bit DeviceGray at the image's size; a
                        // failure here only drops the mask, and the image is still returned.
                        decodeMaskPngBytes = PDFImageRGBGDecoder.encodeToPng(
                            bytes[1],
                            w, h,
                            8, "DeviceGray");
                        maskBitmap = BitmapUtils.decodeBytes(decodeMaskPngBytes);
                    } catch (IOException e) {
                    }
                }
            }
            else {
                //JPG、PNG等标准图片格式的解码
                bitmap = BitmapUtils.decodeBytes(bytes[0]);
            }
            // For encoded files the mask array is ignored, so maskBitmap stays null and the image
            // goes through makeWhiteTransparent instead of applyMask; raw images without a usable
            // mask take the same path.
            if(bitmap != null && maskBitmap != null) {
                bitmap = applyMask(bitmap, maskBitmap);
            }
            else{
                bitmap = BitmapUtils.makeWhiteTransparent(bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if(this.owner == null){
                return;
            }
            // A task cancelled by a later tryDecoded call must not overwrite the owner's state.
            if(isCancelled()){
                return;
            }
            // AsyncTask runs onPostExecute on the main thread, so the owner's fields and callback
            // are updated there.
            this.owner.postOnImageDecoded(bitmap);
        }
    }

    public interface DecodeCallback {
        void onImageDecoded(final Bitmap decoded);
    }

    /**
     * Stores the page number and signature id for subclasses, so an onImageDecoded implementation
     * can tell which signature the bitmap belongs to.
     */
    public static abstract class SignatureImageDecodeCallback implements DecodeCallback {
        private final int page;
        private final String signatureId;

        protected SignatureImageDecodeCallback(final int page,
                                            final String signatureId) {
            this.page = page;
            this.signatureId = signatureId;
        }

        public int getPage() {
            return page;
        }

        public String getSignatureId() {
            return signatureId;
        }
    }

    private double height;
    private ImgDecodingTask mDecodeTask;
    private boolean mDecoding;
    private String colorSpace;
    /**
     * Cached decode result; it is null until a task finishes and also after a failed decode, which
     * lets the next tryDecoded call retry.
     */
    private Bitmap imageDecoded;
    /**
     * Either raw samples or an encoded image file, depending on rawImageBytes; the mask bytes
     * below are only used in raw mode, as 8-bit gray samples.
     */
    private byte[] imageBytes;
    private byte[] maskImageBytes;
    /**
     * Supplies getBounds but is not part of the byte form, so an object built with the no-argument
     * constructor and fromByteArray needs setSignatureEntry before getBounds.
     */
    private NativeSignatureEntry mSignatureEntry;
    private String imageName;
    /**
     * Together with height, also used as the pixel size when decoding raw samples.
     */
    private double width;
    private String extension;
    private int bitsPerComponent;
    private boolean rawImageBytes;
    private DecodeCallback mDecodeCallback;

    private void postOnImageDecoded(final Bitmap decoded) {
        this.mDecoding = false;
        this.imageDecoded = decoded;
        this.mDecodeTask  = null;
        if(this.mDecodeCallback != null){
            this.mDecodeCallback.onImageDecoded(decoded);
        }
    }
    /**
     * A call made while a decode is running starts nothing. Bytes set in the meantime are decoded
     * only once the cached result is null or recycled.
     */
    private void tryDecoded(final boolean rawBytes) {
        if(this.mDecoding){
            return;
        }
        if(this.imageDecoded != null){
            if(!this.imageDecoded.isRecycled()){
                return;
            }
        }
        // Cancelling the old task makes its onPostExecute return without touching this object.
        if(this.mDecodeTask != null){
            this.mDecodeTask.cancel(true);
        }
        this.mDecoding = true;
        this.mDecodeTask = new ImgDecodingTask(this, rawBytes);
        //启动解码任务
        this.mDecodeTask.execute(this.imageBytes, this.maskImageBytes);
    }

    public PDFSignatureImageObject() {
    }

    public PDFSignatureImageObject(final NativeSignatureEntry signatureEntry,
                                   final double width,
                                   final double height) {
        this.mSignatureEntry = signatureEntry;
        this.width = width;
        this.height = height;
    }

    @Override
    public void fromByteArray(byte[] bytes) {
        // Reads fields in exactly the order toByteArray writes them. An IOException stops reading,
        // leaves the remaining fields as they were, and skips the decode because tryDecoded sits
        // inside the try.
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        DataInputStream inputStream = new DataInputStream(bais);
        try {
            this.extension = inputStream.readUTF();
            this.imageName = inputStream.readUTF();
            this.colorSpace = inputStream.readUTF();
            this.bitsPerComponent = inputStream.readInt();
            this.imageBytes = IOUtils.readBytes(inputStream);
            this.maskImageBytes = IOUtils.readBytes(inputStream);
            this.rawImageBytes = inputStream.readBoolean();
            this.width = inputStream.readDouble();
            this.height = inputStream.readDouble();
            // Decoding starts only after width and height are read, because raw decoding needs
            // them.
            tryDecoded(rawImageBytes);
        } catch (IOException e) {
        }
    }

    public int getBitsPerComponent() {
        return bitsPerComponent;
    }

    public RectF getBounds() {
        return mSignatureEntry.getBounds();
    }

    public String getColorSpace() {
        return colorSpace;
    }

    public String getExtension() {
        return extension;
    }

    public double getHeight() {
        return height;
    }

    public Bitmap getImageDecoded() {
        // Starts a decode if needed. The result arrives later through the callback, so a call that
        // starts one returns null.
        tryDecoded(this.rawImageBytes);
        if(imageDecoded != null && imageDecoded.isRecycled()){
            return null;
        }
        return imageDecoded;
    }

    public String getImageName() {
        return imageName;
    }

    public NativeSignatureEntry getSignatureEntry() {
        return mSignatureEntry;
    }

    public double getWidth() {
        return width;
    }

    @Override
    public void recycle() {
        this.imageName = null;
        this.extension = null;
        this.imageBytes = null;
        if(this.imageDecoded != null) {
            if(!this.imageDecoded.isRecycled()) {
                this.imageDecoded.recycle();
                this.imageDecoded = null;
            }
        }
    }

    public void setBitsPerComponent(final int bitsPerComponent) {
        this.bitsPerComponent = bitsPerComponent;
    }

    public void setColorSpace(final String colorSpace) {
        this.colorSpace = colorSpace;
    }

    public void setDecodeCallback(final DecodeCallback decodeCallback) {
        this.mDecodeCallback = decodeCallback;
    }

    public void setExtension(final String extension) {
        this.extension = extension;
    }

    public void setImageBytes(final byte[] imageBytes,
                              final byte[] maskImageBytes,
                              final boolean rawImageBytes) {
        this.rawImageBytes = rawImageBytes;
        this.imageBytes = imageBytes;
        this.maskImageBytes = maskImageBytes;
        // All three byte settings are replaced together before the decode attempt, so the task
        // sees a consistent image, mask and mode.
        tryDecoded(this.rawImageBytes);
    }

    public void setImageName(final String imageName) {
        this.imageName = imageName;
    }

    public void setSignatureEntry(final NativeSignatureEntry signatureEntry) {
        this.mSignatureEntry = signatureEntry;
    }

    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream outputStream = new DataOutputStream(baos);
        try {
            IOUtils.writeUTF(outputStream, this.extension);
            IOUtils.writeUTF(outputStream, this.imageName);
            IOUtils.writeUTF(outputStream, this.colorSpace);
            outputStream.writeInt(this.bitsPerComponent);
            IOUtils.writeBytes(outputStream, this.imageBytes);
            IOUtils.writeBytes(outputStream, this.maskImageBytes);
            outputStream.writeBoolean(this.rawImageBytes);
            outputStream.writeDouble(this.width);
            outputStream.writeDouble(this.height);
        } catch (IOException e) {
            return null;
        }
        return baos.toByteArray();
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("imageName", this.imageName);
            json.put("extension", this.extension);
            // May start a decode; the base64 PNG is included only when a bitmap is already cached.
            Bitmap decodedBitmap = getImageDecoded();
            if(decodedBitmap != null){
                json.put("imageDecoded", BitmapUtils.encodeBase64Png(decodedBitmap));
            }
        } catch (JSONException e) {
        }
        return json;
    }
}
