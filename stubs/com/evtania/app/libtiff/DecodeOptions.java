// Stand-in for the SDK's native TIFF decoder (libtiff, not rebuilt): the options of a decode.
package com.evtania.app.libtiff;

public class DecodeOptions {
    public boolean inJustDecodeBounds;
    public int inSampleSize = 1;
    public int inDirectoryNumber;
    public int outWidth = -1;
    public int outHeight = -1;
    public int outCurDirectoryNumber;
    public int outDirectoryCount;
}
