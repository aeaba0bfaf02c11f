/*
 * Rebuilds a zip archive from raw resource parts and serves its entries as bytes or streams. The
 * archive sits in the assets directory under the subclass's file name and counts as valid only
 * when it is a regular file whose MD5 matches the subclass's expected value; a file that fails
 * that comparison is deleted. Each readResource call revalidates, runs prepareAssets when needed,
 * then unpacks the entry "resources/" + path. prepareAssets joins the raw parts in array order
 * into a temporary file, Snappy-decompresses it as one block, writes the archive and verifies its
 * checksum.
 */
package com.evtania.app.base.data;

import android.content.Context;

import androidx.annotation.RawRes;

import org.xerial.snappy.Snappy;
import com.evtania.app.utils.ContextUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.MD5Utils;
import org.zeroturnaround.zip.ZipUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public abstract class AbstractRawAssets implements RawAsset {
    /**
     * Caches the outcome of the last validation or rebuild; prepareAssets skips work only when
     * this is true and the file still validates.
     */
    private boolean ready = false;

    AbstractRawAssets() {
        ready = isAssetValid();
    }

    @Override
    public boolean isAssetValid() {
        try {
            File assetsFile = new File(IOUtils.getAssetsDirectory(), getAssetFileName());
            if (assetsFile.isFile()) {
                String md5 = getExpectedMd5();
                if (md5 != null) {
                    if (MD5Utils.checkMD5(md5, assetsFile)) {
                        return true;
                    }
                }
                // Reached when no expected MD5 is given or the checksum differs; deleting the file
                // makes the next prepareAssets rebuild it. An exception skips the delete and
                // yields false.
                assetsFile.delete();
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    abstract String getExpectedMd5();

    @Override
    public byte[] readResource(String path) {
        // A corrupt file is deleted by the check, and the cached flag is cleared so it is rebuilt.
        ready = isAssetValid();
        if (!ready) {
            ready = prepareAssets();
        }
        if (ready) {
            try {
                return ZipUtil.unpackEntry(new File(IOUtils.getAssetsDirectory(), getAssetFileName()), "resources/" + path);
            } catch (Exception ex) {
            }
        }
        return null;
    }

    @Override
    public InputStream openResource(String path) {
        byte[] resData = readResource(path);
        if (resData != null) {
            return new ByteArrayInputStream(resData);
        }
        return null;
    }

    abstract String getAssetFileName();

    @Override
    public boolean prepareAssets() {
        // With ready already false the check short-circuits; otherwise the file is revalidated,
        // which may delete it.
        if (!ready || !isAssetValid()) {
            Context ctx = ContextUtils.getApplicationContext();
            try {
                int[] rawIds = getRawResourceIds();
                // A null or empty id array leaves nothing to build, and the method returns false.
                if (rawIds != null && rawIds.length > 0) {
                    // concatenate all raw parts into a temporary file before decompressing
                    File tempFile = new File(IOUtils.getAssetsDirectory(), getAssetFileName() + ".bin");
                    BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(tempFile));
                    try {
                    for (int rawId : rawIds) {
                        InputStream is = null;
                        // A part that cannot be opened is skipped, so the remaining parts are
                        // joined without it.
                        try {
                            is = ctx.getResources().openRawResource(rawId);
                        } catch (Throwable ignore) {
                        }
                        if (is != null) {
                            BufferedInputStream bis = new BufferedInputStream(is);
                            try {
                                IOUtils.copy(bis, fos, false);
                            } finally {
                                bis.close();
                            }
                        }
                    }
                    } finally {
                        fos.close();
                    }

                    // The whole joined file is read into memory and decompressed as one Snappy
                    // block, so the bytes of all parts, in id order, must form a single compressed
                    // block.
                    byte[] uncompressedBuffer = Snappy.uncompress(IOUtils.toByteArray(new FileInputStream(tempFile)));
                    File assetsFile = new File(IOUtils.getAssetsDirectory(), getAssetFileName());
                    IOUtils.copy(uncompressedBuffer, assetsFile);
                    tempFile.delete();

                    // The rebuilt file is accepted only if it matches the expected MD5; a mismatch
                    // returns false and leaves the file for the next isAssetValid to delete.
                    return MD5Utils.checkMD5(getExpectedMd5(), assetsFile);
                }
            } catch (Throwable ex) {
            }
        } else {
            return true;
        }
        return false;
    }

    @RawRes
    abstract int[] getRawResourceIds();
}
