/*
 * Static file and stream helpers for an Android app: resolving and creating app storage folders,
 * reading and copying streams, making temp files, deleting trees and simple binary serialization.
 * The named-folder getters all go through getFolder, which requires mounted external storage and
 * places the subfolder under getOrCreateFilesDir (external cache, else internal cache). Read
 * helpers such as toByteArray, readFully and isToString close the input themselves, while the
 * two-argument copy(InputStream, OutputStream) leaves both streams open. The recursive and batch
 * delete helpers assert they run off the UI thread, and writeBytes/readBytes and
 * writeRectF/readRectF are matched pairs that must be called in the same order.
 */
package com.evtania.app.utils;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.evtania.app.base.activation.PseudoId;
import com.evtania.app.support.RhLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

@Keep
public class IOUtils {

    private static final String TAG = "DemoSoft";

    /**
     * Reflected FileDescriptor.descriptor field, looked up on the first getDescriptorInt call and
     * reused by later calls.
     */
    private static Field mFdField = null;

    /**
     * UTF-8 charset used by readFile(String) to decode lines.
     */
    private static final Charset UTF_CS = Charset.forName(StandardCharsets.UTF_8.name());

    /**
     * Wraps createTempFile so callers get null instead of an IOException; the two overloads below
     * do the same for their variants.
     */
    public static File safeCreateTempFile() {
        try {
            return createTempFile();
        } catch (IOException e) {
            return null;
        }
    }

    public static File safeCreateTempFile(String extension) {
        try {
            return createTempFile(extension);
        } catch (IOException e) {
            return null;
        }
    }

    public static File safeCreateTempFile(String prefix, String extension) {
        try {
            return createTempFile(prefix, extension);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns the best folder to store app content.
     */
    public static File getOrCreateFilesDir(Context context) throws IOException {
        // Without a context there is no app cache to ask for, so the system download cache
        // directory is returned as is, skipping the existence check below.
        if (context == null) {
            return Environment.getDownloadCacheDirectory();
        }

        File baseFilesDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            // use the external cache if it is mounted or not removable.
            baseFilesDir = context.getExternalCacheDir();
        } else {
            baseFilesDir = null;
        }

        // getExternalCacheDir can return null, so the internal cache dir is the fallback both for
        // that case and for unmounted removable storage.
        if (baseFilesDir == null) {
            baseFilesDir = context.getCacheDir();
        }

        // mkdirs also creates missing parents; a false result means the directory could not be
        // made, and the call fails with IOException.
        if (!baseFilesDir.exists()) {
            if (!baseFilesDir.mkdirs()) {
                throwDirMkFailedException();
            }
        }
        return baseFilesDir;
    }

    /**
     * Each getter pair below resolves a fixed subfolder through getFolder; the no-context form
     * uses the application context from ContextUtils.
     */
    public static File getAssetsDirectory(Context context) throws IOException {
        return getFolder(context, "assets");
    }

    public static File getAssetsDirectory() throws IOException {
        return getFolder("assets");
    }

    public static File getFontsDirectory(Context context) throws IOException {
        return getFolder(context, "fonts");
    }

    public static File getFontsDirectory() throws IOException {
        return getFolder("fonts");
    }

    public static File getMarshallDirectory(Context context) throws IOException {
        return getFolder(context, "marshall");
    }

    public static File getMarshallDirectory() throws IOException {
        return getFolder("marshall");
    }

    public static File getDownloadFolder(Context context) throws IOException {
        return getFolder(context, "download");
    }

    public static File getDownloadFolder() throws IOException {
        return getFolder("download");
    }

    public static File getCrlFolder(Context context) throws IOException {
        return getFolder(context, "crl");
    }

    public static File getCrlFolder() throws IOException {
        return getFolder("crl");
    }

    public static File getRoamingDirectory(Context context) throws IOException {
        return getFolder(context, "roaming");
    }

    public static File getRoamingDirectory() throws IOException {
        return getFolder("roaming");
    }

    public static File getCacheDirectory(Context context) throws IOException {
        return getFolder(context, "cache");
    }

    public static File getCacheDirectory() throws IOException {
        return getFolder("cache");
    }

    /**
     * Only builds a path inside the public Downloads folder; the file itself is not created, and
     * null means that folder is missing.
     */
    public static File getDownloadFile(String filename) {
        File dir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (dir != null && dir.exists()) {
            // Found the downloads folder or already existed.
            return new File(dir, filename);
        }
        return null;
    }

    /**
     * Must run off the UI thread; entries that no longer exist are skipped rather than logged as
     * delete failures.
     */
    public static void batchDeleteFiles(List<File> files) {
        ThreadUtils.assertOnBackgroundThread();
        for (File file : files) {
            if (file.exists()) {
                recursivelyDeleteFile(file);
            }
        }
    }

    public static void batchDeleteFiles(File[] files) {
        ThreadUtils.assertOnBackgroundThread();
        for (File file : files) {
            if (file.exists()) {
                recursivelyDeleteFile(file);
            }
        }
    }

    /**
     * Finds the directory File.createTempFile writes to by creating a throwaway marker there, then
     * deletes everything in it, the marker included. The deletes go through batchDeleteFiles, so
     * this must also be called off the UI thread.
     */
    public static void clearCaches() {
        File cacheFileMarker = safeCreateTempFile(".delete");
        if (cacheFileMarker != null) {
            File cacheDir = cacheFileMarker.getParentFile();
            if (cacheDir != null && cacheDir.isDirectory()) {
                batchDeleteFiles(cacheDir.listFiles());
            }
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; failures are
     * only logged and the walk continues instead of throwing.
     */
    public static void recursivelyDeleteFile(File file) {
        ThreadUtils.assertOnBackgroundThread();
        // Recursively delete all contents.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    recursivelyDeleteFile(child);
                }
            }
        }

        if (!file.delete()) {
            RhLogger.d("Failed to delete: " + file);
        }
    }

    /**
     * Builds the path Rhdroid/data/packageName and creates it on demand; the package name comes
     * from the application context even when a context is passed in.
     */
    public static File getOrCreateRhdroidDir(Context context) throws IOException {
        File rhdroidDirFile;
        if (context != null) {
            rhdroidDirFile = getFolder(context, "Rhdroid");
        } else {
            rhdroidDirFile = getFolder("Rhdroid");
        }
        File dataDirFile = new File(rhdroidDirFile, "data");
        File packageNameDirFile = new File(dataDirFile, ContextUtils.getApplicationContext().getPackageName());
        if (!packageNameDirFile.exists()) {
            if (!packageNameDirFile.mkdirs()) {
                throwDirMkFailedException();
            }
        }
        return packageNameDirFile;
    }

    /**
     * Keeps one application id in RHDROID.dat: the first call writes a freshly generated id, later
     * calls read the stored bytes back as UTF-8. A new id is generated on every call and is what
     * gets returned when the file cannot be created, written or read.
     */
    public static String getOrCreateRhdroidAppId(Context context, AndroidDeviceInfo adi) throws IOException {
        // Folder resolution sits outside the try block, so storage problems here still reach the
        // caller as IOException.
        File rhdroidDirFile = IOUtils.getOrCreateRhdroidDir();
        File datFile = new File(rhdroidDirFile, "RHDROID.dat");
        String defaultAppId = PseudoId.createApplicationId();
        try {
            if (!datFile.exists()) {
                boolean success = datFile.createNewFile();
                if (success) {
                    FileWriter fileWriter = null;
                    try {
                        fileWriter = new FileWriter(datFile);
                        fileWriter.write(defaultAppId);
                        fileWriter.flush();
                    } catch (IOException e) {
                        // A partly written file is removed so a later call writes a fresh id
                        // rather than reading a truncated one; the rethrow is caught by the outer
                        // handler, which returns the default id.
                        datFile.delete();
                        throw e;
                    } finally {
                        if (fileWriter != null) {
                            fileWriter.close();
                        }
                    }
                    return defaultAppId;
                }
                // Reached when createNewFile returns false; the id is returned without being
                // stored.
                return defaultAppId;
            } else {
                FileInputStream fis = new FileInputStream(datFile);
                try {
                    byte[] applicationIdBytes = IOUtils.toByteArray(fis);
                    return new String(applicationIdBytes, StandardCharsets.UTF_8);
                } finally {
                    IOUtils.close(fis);
                }
            }
        } catch (Exception e) {
            return defaultAppId;
        }
    }

    /**
     * Requires mounted external storage even though getOrCreateFilesDir may fall back to the
     * internal cache; any other state fails with IOException. The subfolder is created on demand,
     * so repeated calls return the same existing directory.
     */
    public static File getFolder(Context context, String folder) throws IOException {
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            File files = getOrCreateFilesDir(context);
            File folderFile = new File(files, folder);
            if (!folderFile.exists()) {
                if (!folderFile.mkdirs()) {
                    throwDirMkFailedException();
                }
            }
            return folderFile;
        }
        throw new IOException("the current state of the primary shared/external storage media unknown.");
    }

    public static File getFolder(String folder) throws IOException {
        return getFolder(ContextUtils.getApplicationContext(), folder);
    }

    private static void throwDirMkFailedException() throws IOException {
        throw new IOException("directory create failed. check the application io permissions.");
    }

    /**
     * Reads the int inside the ParcelFileDescriptor's FileDescriptor by reflection; any failure,
     * including a null argument or a reflection error, prints the stack trace and yields -1.
     */
    public static int getDescriptorInt(ParcelFileDescriptor pfd) {
        try {
            if (mFdField == null) {
                mFdField = FileDescriptor.class.getDeclaredField("descriptor");
                mFdField.setAccessible(true);
            }

            return mFdField.getInt(pfd.getFileDescriptor());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static File getOrCreateRhdroidDir() throws IOException {
        return getOrCreateRhdroidDir(null);
    }

    /**
     * Looks up the type from the file-name extension through the JDK file-name map; when the
     * lookup gives null it falls back to application/octet-stream, so the returned value is never
     * null.
     */
    public static String getMimeType(String url)
    {
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(url);
        if (null == contentType)
        {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    /**
     * Gets the file with {@code filename} in the shared public directory of the given
     * {@code type}, or null if that directory does not exist.
     */
    public static File getExternalStorageFile(String type, String filename) {
        File dir = Environment.getExternalStoragePublicDirectory(type);
        if (dir != null && dir.exists()) {
            // Found the folder or already existed.
            return new File(dir, filename);
        }
        return null;
    }

    /**
     * Returns false when the asset cannot be opened or copying fails; on success both streams are
     * closed inside the loop before returning true.
     */
    public static boolean extractAsset(Context context, String assetName, File outputFile) {
        InputStream assetInput = null;
        try {
            assetInput = context.getAssets().open(assetName);
        } catch (IOException ignored) {
        }
        if (assetInput == null) {
            return false;
        }
        BufferedOutputStream fileOutput = null;
        try {
            fileOutput = new BufferedOutputStream(new FileOutputStream(outputFile));
            byte[] data = new byte[8192];
            while (true) {
                int count = assetInput.read(data);
                if (count == -1) {
                    assetInput.close();
                    fileOutput.close();
                    return true;
                }
                fileOutput.write(data, 0, count);
            }
        } catch (IOException e) {
            // Close errors are swallowed so the caller only sees false; a partly written
            // outputFile is left on disk.
            if (assetInput != null) {
                try {
                    assetInput.close();
                } catch (IOException ignored) {
                }
            }
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
    }

    /**
     * Throws AssertionError on the UI thread. Prefers a content URI from ContentUriUtils and falls
     * back to a file URI when that returns null or rejects the file with IllegalArgumentException.
     */
    public static Uri getUriForFile(File file) {
        if (ThreadUtils.runningOnUiThread()) {
            throw new AssertionError("running on ui thread!");
        }
        Uri contentUri = null;
        try {
            contentUri = ContentUriUtils.getContentUriFromFile(file);
        } catch (IllegalArgumentException e) {
            RhLogger.d("Could not create content uri: " + e);
        }
        if (contentUri == null) {
            contentUri = Uri.fromFile(file);
        }
        return contentUri;
    }

    /**
     * Reads to end of stream in DEFAULT_BUFFER_SIZE chunks and closes the input on success; if
     * read throws, the stream is left open.
     */
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] data = new byte[DEFAULT_BUFFER_SIZE];
        while (true) {
            int count = inputStream.read(data);
            if (-1 != count) {
                outputStream.write(data, 0, count);
            } else {
                inputStream.close();
                return outputStream.toByteArray();
            }
        }
    }

    /**
     * Returns null instead of throwing when reading fails.
     */
    public static byte[] toByteArraySilently(InputStream inputStream) {
        byte[] bytes = null;
        try {
            bytes = toByteArray(inputStream);
        } catch (IOException e) {
        }
        return bytes;
    }

    /**
     * 4096-byte chunk size shared by toByteArray and the stream copy methods.
     */
    private static final int DEFAULT_BUFFER_SIZE = 4 * 1024;

    /**
     * Reads the whole file with no length limit; any error, including a missing file, yields null.
     */
    public static byte[] readFully(File file) {
        try {
            return readFully(new FileInputStream(file), -1, true);
        } catch (Throwable e) {
            return null;
        }
    }

    public static byte[] readFully(String filePath) {
        try {
            return readFully(new FileInputStream(filePath), -1, true);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Reads up to count bytes, -1 meaning unlimited. Each time the buffer is full it grows by its
     * current length plus 1024, so capacity goes 0, 1024, 3072, 7168. If the stream ends early,
     * readAll with a real count throws EOFException; otherwise the buffer is trimmed to the bytes
     * read.
     */
    public static byte[] readFully(InputStream input, int count, boolean readAll) throws IOException {
        int position = 0;
        byte[] buffer = new byte[0];
        if (count == -1)
            count = Integer.MAX_VALUE;
        while (position < count) {
            int availableLen;
            if (position >= buffer.length) {
                // With count 1500 the first step allocates 1024, the next adds min(476, 2048) =
                // 476, so the buffer ends at exactly 1500 bytes and needs no trim.
                availableLen = Math.min(count - position, buffer.length + 1024);
                int newBufferLen = position + availableLen;
                if (buffer.length < newBufferLen) {
                    buffer = Arrays.copyOf(buffer, newBufferLen);
                }
            } else {
                availableLen = buffer.length - position;
            }
            int read = input.read(buffer, position, availableLen);
            if (read >= 0) {
                position += read;
            } else if (readAll && count != Integer.MAX_VALUE) {
                throw new EOFException("Detect premature EOF");
            } else {
                if (buffer.length != position)
                    buffer = Arrays.copyOf(buffer, position);
                break;
            }
        }
        // Reached on both the full-count and end-of-stream exits; a thrown exception skips this
        // close.
        input.close();
        return buffer;
    }

    /**
     * Null or empty paths are ignored and any failure is swallowed; the result of File.delete is
     * not reported.
     */
    public static void delete(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            new File(path).delete();
        } catch (Throwable e) {
        }
    }

    /**
     * If delete throws, the file is instead scheduled for deletion when the VM exits.
     */
    public static void delete(File file) {
        try {
            file.delete();
        } catch (Throwable e) {
            file.deleteOnExit();
        }
    }

    /**
     * Null-tolerant close that silently drops IOException; the closeStream overloads below log it
     * instead.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static void closeStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                RhLogger.e("Failed to close InputStream", e);
            }
        }
    }

    public static void closeStream(OutputStream outputStream) {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                RhLogger.e("Failed to close OutputStream", e);
            }
        }
    }

    /**
     * Closes the input, and the output when it was opened, even on failure; the nested finally
     * still closes the output if closing the input throws.
     */
    public static void copy(InputStream is, File file) throws IOException {
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } finally {
                if (os != null) {
                    os.close();
                }
            }
        }
    }

    /**
     * Writes the stream into a temporary file next to {@code outFile}, then renames it over the target.
     */
    public static void copyFileStreamAtomicWithBuffer(InputStream is, File outFile, byte[] buffer) throws IOException {
        // The caller supplies the buffer and keeps ownership of the input stream, which is not
        // closed here. If the rename fails, the .tmp file stays behind and a bare IOException is
        // thrown.
        File tmpFile = new File(outFile.getPath() + ".tmp");
        try (OutputStream os = new FileOutputStream(tmpFile)) {
            int read;
            while ((read = is.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, read);
            }
        }
        if (!tmpFile.renameTo(outFile)) {
            throw new IOException();
        }
    }

    /**
     * Returns the number of bytes copied, leaves both streams open and does not flush the output.
     */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        long size = 0;
        byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
        int read;
        while (-1 != (read = in.read(buf))) {
            out.write(buf, 0, read);
            size += read;
        }
        return size;
    }

    /**
     * Unlike the two-argument form this flushes the output, reports any failure as -1 instead of
     * throwing, and closes both streams when autoClose is set; an empty input returns 0.
     */
    public static long copy(InputStream in, OutputStream out, boolean autoClose) throws IOException {
        long size = 0;
        byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
        int read;
        try {
            while (-1 != (read = in.read(buf))) {
                out.write(buf, 0, read);
                size += read;
            }
            out.flush();
            return size;
        } catch (Exception e) {
            // Runtime exceptions such as a null stream also end up here, so callers must check for
            // -1.
            return -1;
        } finally {
            if (autoClose) {
                closeStream(in);
                closeStream(out);
            }
        }
    }

    public static long copy(File in, OutputStream out) throws IOException {
        // The FileInputStream opened here is closed by the autoClose copy, and so is the caller's
        // output stream.
        return copy(new FileInputStream(in), out, true);
    }

    /**
     * Only overwrites an existing regular file: the target is first renamed to a backup named with
     * a ~ prefix and its extension removed (report.pdf becomes ~report), the copy goes to the
     * original path, and the backup is deleted only when more than zero bytes were written.
     * Otherwise the backup is renamed back and -1 is returned, which also covers an empty source,
     * a missing target or a failed backup rename.
     */
    public static long copy(File in, File out) throws IOException {
        if (out.isFile()) {
            String outAbsPath = out.getAbsolutePath();
            String outName = getFileName(out.getName());
            File renamed = new File(out.getParent(), "~" + outName);
            if (out.renameTo(renamed)) {
                long written;
                try {
                    // The three-argument copy reports its own failures as -1, so this catch only
                    // sees the stream constructors failing to open in or out.
                    written = copy(new FileInputStream(in), new FileOutputStream(out), true);
                } catch (IOException e) {
                    renamed.renameTo(new File(outAbsPath));
                    throw e;
                }
                if (written > 0) {
                    renamed.delete();
                    return written;
                } else {
                    renamed.renameTo(new File(outAbsPath));
                }
            }
        }
        return -1L;
    }

    /**
     * Null or empty data writes nothing and leaves any existing file untouched.
     */
    public static void copy(byte[] data, File file) throws IOException {
        if (data != null && data.length > 0) {
            copy(new ByteArrayInputStream(data), file);
        }
    }

    /**
     * Creates an empty file next to oldFile from its base name and the new extension, adding a
     * leading dot if missing. With sameName false it probes report_0.pdf, report_1.pdf and so on
     * until a name is free; with sameName true an existing file is deleted first and null is
     * returned if that fails. newExtension must not be empty, since its first char is read.
     */
    public static File createFileFor(File oldFile, String newExtension, boolean sameName) {
        File parentDir = oldFile.getParentFile();
        String fileName = getFileName(oldFile);
        if (newExtension.charAt(0) != '.') {
            newExtension = "." + newExtension;
        }
        File newFile;
        int i = 0;
        if (!sameName) {
            do {
                newFile = new File(parentDir, fileName + "_" + i++ + newExtension);
            } while (newFile.exists());
        } else {
            newFile = new File(parentDir, fileName + newExtension);
            if (newFile.exists() && !newFile.delete()) {
                return null;
            }
        }
        try {
            newFile.createNewFile();
            return newFile;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A null directory, or any failure to replace or create the file, falls back to
     * safeCreateTempFile, which may itself return null; a failed mkdirs shows up as createNewFile
     * throwing.
     */
    public static File createFileIn(File directory, String fileName) {
        if (directory == null) {
            return safeCreateTempFile();
        }
        // a file was given instead of a directory: create a sibling with the new extension
        if (directory.isFile()) {
            // getExtension returns the lower-cased text after the last dot, so data.JSON yields
            // json and createFileFor adds the dot; a name with no dot uses .tmp as given.
            return createFileFor(directory, getExtension(fileName, ".tmp"), true);
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File newFile = new File(directory, fileName);
        if (newFile.exists() && !newFile.delete()) {
            return safeCreateTempFile();
        }
        try {
            newFile.createNewFile();
            return newFile;
        } catch (IOException e) {
            return safeCreateTempFile();
        }
    }

    /**
     * Strips only the last extension: archive.tar.gz gives archive.tar, a name without a dot is
     * returned unchanged, and .nomedia becomes an empty string.
     */
    public static String getFileName(String s) {
        int dotIndex = s.lastIndexOf('.');
        return dotIndex == -1 ? s : s.substring(0, dotIndex);
    }

    public static String getFileName(File file) {
        return getFileName(file.getName());
    }

    /**
     * Directories give an empty string and paths that do not exist give the default; only existing
     * files are inspected by name.
     */
    public static String getExtension(File file, String defaultExt) {
        if (file.isDirectory()) {
            return "";
        }
        return file.isFile() ? getExtension(file.getName(), defaultExt) : defaultExt;
    }

    /**
     * file.txt and FILE.TXT both give txt because Locale.US keeps lower-casing independent of the
     * device locale; with no dot, defaultExt is returned unchanged.
     */
    public static String getExtension(String s, String defaultExt) {
        int dotIndex = s.lastIndexOf('.');
        if (dotIndex == -1) {
            return defaultExt;
        }
        return s.substring(dotIndex + 1).toLowerCase(Locale.US);
    }

    /**
     * Each copyToTemp overload returns null for null, empty or missing input and otherwise a new
     * temp file holding the data; the File variant's FileInputStream is closed by
     * copy(InputStream, File).
     */
    public static File copyToTemp(byte[] values, String suffix) throws IOException {
        if (values != null && values.length > 0) {
            File localPDF = createTempFile(suffix);
            copy(new ByteArrayInputStream(values), localPDF);
            return localPDF;
        }
        return null;
    }

    public static File copyToTemp(byte[] values) throws IOException {
        if (values != null && values.length > 0) {
            File localPDF = createTempFile();
            copy(new ByteArrayInputStream(values), localPDF);
            return localPDF;
        }
        return null;
    }

    public static File copyToTemp(File origin) throws IOException {
        if (origin != null && origin.exists()) {
            File localPDF = createTempFile();
            copy(new FileInputStream(origin), localPDF);
            return localPDF;
        }
        return null;
    }

    public static File createTempFile() throws IOException {
        return createTempFile(".tmp");
    }

    /**
     * The current time in milliseconds is the prefix and File.createTempFile adds its own unique
     * part, so calls in the same millisecond still get distinct files; an extension rejected by
     * StringUtils.valid falls back to .tmp.
     */
    public static File createTempFile(String fileExtension) throws IOException {
        String ext = StringUtils.valid(fileExtension) ? fileExtension : ".tmp";
        return File.createTempFile(System.currentTimeMillis() + "", ext);
    }

    /**
     * File.createTempFile throws IllegalArgumentException when the prefix is shorter than three
     * characters.
     */
    public static File createTempFile(String prefix, String fileExtension) throws IOException {
        String ext = StringUtils.valid(fileExtension) ? fileExtension : ".tmp";
        return File.createTempFile(prefix, ext);
    }

    /**
     * With no output this returns a new temp file with prefix ofd and default suffix; otherwise a
     * hidden directory named by a random UUID next to output. mkdirs failure is not reported, so
     * that path may not exist, and an IOException yields null.
     */
    public static File createCacheDirectory(File output) {
        File cacheDirectoryFile = null;
        try {
            if (output == null) {
                cacheDirectoryFile = File.createTempFile("ofd", null);
            } else {
                String parent = output.getParent();
                String uuidHexStr = UUID.randomUUID().toString();
                cacheDirectoryFile = new File(parent, "." + uuidHexStr);
                cacheDirectoryFile.mkdirs();
            }
        } catch (IOException ignore) {

        }
        return cacheDirectoryFile;
    }

    /**
     * Instance method, unlike the rest of the class; opens the file read-write, and the caller
     * must close the returned descriptor.
     */
    public ParcelFileDescriptor toFileDescriptor(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    /**
     * Reads the whole stream into memory, decodes it as UTF-8 and closes the stream through the
     * buffered wrapper even on failure.
     */
    public static String isToString(InputStream inputStream) throws IOException {
        InputStream bis = new BufferedInputStream(inputStream, 8192);
        try {
            byte[] buf = new byte[8192];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int n;
            while ((n = bis.read(buf)) != -1) {
                baos.write(buf, 0, n);
            }
            return baos.toString("UTF-8");
        } finally {
            bis.close();
        }
    }

    /**
     * Write string with UTF-8.
     *
     * @param dos The Data Output Stream.
     * @param v   Data To writing.
     */
    public static void writeUTF(DataOutputStream dos, String v) throws IOException {
        // null is written as an empty string, so the reading side cannot tell the two apart.
        if (null != v) {
            dos.writeUTF(v);
        } else {
            dos.writeUTF("");
        }
    }

    /**
     * Writes RectF data struct.
     *
     * @param dos The Data Output Stream.
     * @param r   Data To writing.
     * @throws IOException Throws ioe when underlay io exception occurs.
     */
    public static void writeRectF(DataOutputStream dos, RectF r) throws IOException {
        // Layout is four floats: left, top, right, bottom. A null rect writes four int zeros,
        // which share the four zero bytes of 0f, so readRectF reads them back as a rect with every
        // edge 0; a null stream writes nothing.
        if (null != dos) {
            if (null == r) {
                dos.writeInt(0);
                dos.writeInt(0);
                dos.writeInt(0);
                dos.writeInt(0);
            } else {
                dos.writeFloat(r.left);
                dos.writeFloat(r.top);
                dos.writeFloat(r.right);
                dos.writeFloat(r.bottom);
            }
        }
    }

    /**
     * Reads RectF from data stream.
     *
     * @param dis The Data Input Stream.
     * @return RectF contains the position and size values seen in the data stream.
     * @throws IOException Throws ioe when underlay io exception occurs.
     */
    public static RectF readRectF(DataInputStream dis) throws IOException {
        // A null stream returns null; readFloat throws EOFException if fewer than 16 bytes remain.
        RectF r = null;
        if (null != dis) {
            r = new RectF(
                    dis.readFloat(),
                    dis.readFloat(),
                    dis.readFloat(),
                    dis.readFloat());
        }
        return r;
    }

    /**
     * Reads byte array from data stream, the content block should begin with size(Integer type).
     *
     * @param dis The Data Input Stream.
     * @return Byte array.
     * @throws IOException Throws io exception when underlay io exception occurs.
     */
    public static byte[] readBytes(DataInputStream dis) throws IOException {
        byte[] content = null;
        if (null != dis) {
            // The size comes from the stream itself; a negative value makes the allocation throw
            // NegativeArraySizeException.
            int size = dis.readInt();
            content = new byte[size];
            // The whole array is filled, or EOFException is thrown if the stream ends first.
            dis.readFully(content);
        }
        return content;
    }

    /**
     * Writes bytes to data stream, it will write content size(Integer type) before any.
     *
     * @param dos        The Data Output Stream.
     * @param totalBytes Bytes data to writing.
     * @throws IOException Throws io exception when underlay io exception occurs.
     */
    public static void writeBytes(DataOutputStream dos, byte[] totalBytes) throws IOException {
        if (null != dos) {
            int size = 0;
            // Null and empty arrays both write a size of 0, which readBytes turns into an empty
            // array rather than null.
            if (null != totalBytes && totalBytes.length != 0) {
                size += totalBytes.length;
                dos.writeInt(size);
                dos.write(totalBytes);
            } else {
                dos.writeInt(size);
            }
        }
    }

    /**
     * Decodes the file as UTF-8 and returns one entry per line without terminators; the Reader
     * overload closes the reader it is given, even when reading fails.
     */
    public static List<String> readFile(String path) throws IOException {
        return readFile(new InputStreamReader(new FileInputStream(path), UTF_CS));
    }

    public static List<String> readFile(Reader r) throws IOException {
        BufferedReader reader = new BufferedReader(r);
        try {
            List<String> result = new ArrayList<String>();
            String line;
            while ((line = reader.readLine()) != null) {
                result.add(line);
            }
            return result;
        } finally {
            reader.close();
        }
    }
}
