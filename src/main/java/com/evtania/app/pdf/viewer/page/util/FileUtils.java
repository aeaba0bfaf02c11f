package com.evtania.app.pdf.viewer.page.util;

import com.evtania.app.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers of the page view.
 */
public class FileUtils {

    /**
     * Writes the stream into the file, replacing its content; the input is closed when closeInput
     * is set, the output always.
     */
    public static void copyToFile(InputStream in, File file, boolean closeInput) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            IOUtils.copy(in, out);
            out.flush();
        } finally {
            if (closeInput) {
                in.close();
            }
        }
    }
}
