// Stand-in for the SDK's native TIFF decoder (libtiff, not rebuilt): progress of a decode.
package com.evtania.app.libtiff;

public interface IProgressListener {
    void reportProgress(long processedPixels, long totalPixels);
}
