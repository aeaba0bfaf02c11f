package com.evtania.app.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content URIs for files through the app's FileProvider ("<package>.OfficeFileProvider").
 */
public final class ContentUriUtils {

    private ContentUriUtils() {
    }

    /**
     * @throws IllegalArgumentException when no provider of that authority covers the file
     */
    public static Uri getContentUriFromFile(File file) {
        Context context = ContextUtils.getApplicationContext();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".OfficeFileProvider", file);
    }
}
