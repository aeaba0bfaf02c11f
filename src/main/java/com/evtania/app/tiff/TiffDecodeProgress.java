/*
 * Carries one message from a TIFF decode. Its type is fixed by how it was created: a page count, a
 * decoded page image, or an error. Only the field that matches the type is set, so a page-count
 * message has a null image and a null error.
 */
package com.evtania.app.tiff;

public class TiffDecodeProgress {

    /**
     * Error progress leaves image null and pageCount 0.
     */
    public static TiffDecodeProgress createError(Throwable error){
        TiffDecodeProgress ret = new TiffDecodeProgress();
        ret.type = ProgressType.DECODE_ERROR;
        ret.error = error;
        return ret;
    }

    public enum ProgressType{
        PAGE_SIZE_DECODED,
        PAGE_IMAGE_DECODED,
        DECODE_ERROR
    }

    private ProgressType type;

    /**
     * Used only by createError, which fills in the type and the error afterwards.
     */
    private TiffDecodeProgress (){

    }

    private DecodedTiffImage image;

    private int pageCount;

    /**
     * Marks the message as a page-count result; image and error stay null.
     */
    public TiffDecodeProgress(int pageCount){
        this.pageCount = pageCount;
        this.type = ProgressType.PAGE_SIZE_DECODED;
    }

    /**
     * Marks the message as a decoded page; the page count stays 0.
     */
    public TiffDecodeProgress(DecodedTiffImage decodedImage){
        this.image = decodedImage;
        this.type = ProgressType.PAGE_IMAGE_DECODED;
    }

    // 如果出现异常
    private Throwable error;

    public DecodedTiffImage getImage() {
        return image;
    }

    /**
     * Returns the number of pages in the file.
     */
    public int getPageSize() {
        // Returns 0 unless the message was built from a page count.
        return pageCount;
    }

    public ProgressType getType() {
        return type;
    }

    public Throwable getError() {
        return error;
    }
}
