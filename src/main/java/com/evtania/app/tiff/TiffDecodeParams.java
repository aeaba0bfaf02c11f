/*
 * Describes one TIFF decode request. Instances come only from the static factories because the
 * constructor is private. createPageSize sets just the file. The page-image factories also set a
 * page index and a target width and height. TiffDecoderTask switches on the decode type to pick
 * its path.
 */
package com.evtania.app.tiff;

import com.evtania.app.utils.ScreenUtils;

import java.io.File;

public class TiffDecodeParams {

    private TifDecodeType decodeType;

    private File file;

    private int height;

    private int width;

    private int index;

    private TiffDecodeParams() {}

    public static TiffDecodeParams createPageImage(File file, int index){
        // Uses the current screen size as the target, so the page is scaled down to about screen
        // resolution.
        return createPageImageSized(file, index, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    public static TiffDecodeParams createPageImageSized(File file, int index, int screenWidth, int screenHeight){
        TiffDecodeParams params = new TiffDecodeParams();
        params.file = file;
        params.index = index;
        params.width = screenWidth;
        params.height = screenHeight;
        params.decodeType = TifDecodeType.PAGE_IMAGE;
        return params;
    }

    public static TiffDecodeParams createPageSize(File file){
        TiffDecodeParams params = new TiffDecodeParams();
        params.file = file;
        params.decodeType = TifDecodeType.PAGE_SIZE;
        return params;
    }

    /**
     * Requires an existing file, an index of 0 or more and a target of at least 96 by 96; for
     * example, width 80 and height 600 fail. A page-size request leaves width and height at 0, so
     * only hasFile applies to it.
     */
    public boolean isValid() {
        return this.file != null && this.file.exists()
                && index >= 0 && width >= 96 && height >= 96;
    }

    public boolean hasFile (){
        return this.file != null && this.file.exists();
    }

    public int getIndex() {
        return index;
    }

    public TifDecodeType getDecodeType() {
        return decodeType;
    }

    public File getFile() {
        return file;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

}
