/*
 * Describes one multimedia resource stored in the package: its id, folder, file path, media type
 * and format. Every field is set once in the constructor. When no format is given, it is derived
 * from the file's extension.
 */
package com.evtania.app.ofd.impl;

import androidx.annotation.NonNull;

import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.api.OfdMultiMedia;
import com.evtania.app.utils.IOUtils;

public class OfdMultiMediaImpl implements OfdMultiMedia {

    private final int id;
    private final String resourceFolder;
    private final String localFile;
    private final MediaType mediaType;
    private final MediaFormat mediaFormat;

    OfdMultiMediaImpl(int id, String resourceFolder, String localFile, MediaType mediaType, MediaFormat mediaFormat) {
        this.id = id;
        this.resourceFolder = resourceFolder;
        this.localFile = localFile;
        this.mediaType = mediaType;
        // A format given by the caller wins over the file extension.
        if (mediaFormat != null) {
            this.mediaFormat = mediaFormat;
        } else {
            // When no format is given, localFile's extension is passed to
            // MediaFormat.parseMediaFormat. The string "jpg" is passed to IOUtils.getExtension as
            // its second argument.
            this.mediaFormat = MediaFormat.parseMediaFormat(IOUtils.getExtension(localFile, "jpg"));
        }
    }

    @Override
    public MediaType getMediaType() {
        return mediaType;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getPath() {
        return localFile;
    }

    @Override
    public MediaFormat getFormat() {
        return mediaFormat;
    }

    @Override
    public String getResourceFolder() {
        return resourceFolder;
    }

    @Override
    public OfdBox getBox() {
        // No box or bytes are loaded for media. These return null and a new empty array on every
        // call.
        return null;
    }

    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }

    @NonNull
    @Override
    public String toString() {
        return "{" +
                "localFile='" + localFile + '\'' +
                ", mediaType=" + mediaType +
                ", format=" + mediaFormat +
                '}';
    }
}
