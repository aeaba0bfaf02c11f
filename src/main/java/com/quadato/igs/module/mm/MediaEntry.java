/*
 * A plain holder for one viewer page: its kind, an optional thumbnail bitmap, and the remote URL
 * and local path that the viewer chooses between. The viewer treats any type other than TYPE_VIDEO
 * as a picture.
 */
package com.quadato.igs.module.mm;

import android.graphics.Bitmap;

/**
 * One picture (type 0) or video (type 1) of the media viewer.
 */
public class MediaEntry {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    private int type;
    private Bitmap thumbnail;
    private String mediaUrl;
    /**
     * The viewer only uses this when it names an existing file; otherwise it loads the URL.
     */
    private String mediaLocalPath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaLocalPath() {
        return mediaLocalPath;
    }

    public void setMediaLocalPath(String mediaLocalPath) {
        this.mediaLocalPath = mediaLocalPath;
    }
}
