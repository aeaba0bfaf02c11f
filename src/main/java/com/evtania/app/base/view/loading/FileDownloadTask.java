/*
 * Downloads a URL on an AsyncTask background thread through the native downloadFile call and
 * reports start, progress, completion and errors to a DownloadCallback. The target is either a
 * caller-supplied file or a freshly created file named fileName in the roaming directory. With
 * offDisk set, the finished file is read into a byte array, delivered as bytes and deleted.
 * Progress, completion and network errors are dropped once the task is cancelled, and cancellation
 * also asks the native layer to stop network operations.
 */
package com.evtania.app.base.view.loading;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.evtania.app.exceptions.NetworkingException;
import com.evtania.app.support.CustomFieldKeyPair;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.NativesHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;

public class FileDownloadTask extends AsyncTask<Void, Void, Void> {

    /**
     * Only the File constructor sets fileSaveTo and only the name constructor sets fileName;
     * prepareTargetFile prefers fileSaveTo when it is non-null.
     */
    private File fileSaveTo;
    private String fileName;
    /**
     * When true, success delivers the file's bytes instead of the file, and the file is deleted
     * afterwards.
     */
    private boolean offDisk;
    private String fileUrl;
    private DownloadCallback callback;
    private CustomFields customQueries;
    private CustomFields customHeaders;
    private boolean encodeUriComponent;

    public FileDownloadTask(String fileName, String fileUrl, CustomFields headers, CustomFields queries, boolean encodeUriComponent, boolean offDisk, DownloadCallback callback) {
        this.callback = callback;
        this.customHeaders = headers;
        this.customQueries = queries;
        this.encodeUriComponent = encodeUriComponent;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.offDisk = offDisk;
    }

    public FileDownloadTask(File fileSaveTo, String fileUrl, CustomFields headers, CustomFields queries, boolean encodeUriComponent, boolean offDisk, DownloadCallback callback) {
        this.callback = callback;
        this.customHeaders = headers;
        this.customQueries = queries;
        this.encodeUriComponent = encodeUriComponent;
        this.fileUrl = fileUrl;
        this.fileSaveTo = fileSaveTo;
        this.offDisk = offDisk;
    }

    /**
     * Factory with no headers or queries, no re-encoding, and the result kept on disk.
     */
    public static FileDownloadTask create(File fileSaveTo, String fileUrl, DownloadCallback callback) {
        return new FileDownloadTask(fileSaveTo, fileUrl, null, null, false, false, callback);
    }

    /**
     * Both notify helpers drop the callback once the task is cancelled.
     */
    private void notifySuccess(boolean offDisk, File fileSave, byte[] bytes, String headers) {
        if (!isCancelled()) {
            callback.onComplete(offDisk, fileSave, bytes, headers);
        }
    }

    private void notifyError(Throwable throwable) {
        if (!isCancelled()) {
            callback.onError(throwable);
        }
    }

    /**
     * A caller-supplied file is used as is; a named file is deleted if present and recreated
     * empty, and null is returned when either step fails, which doInBackground reports as an
     * IOException.
     */
    private File prepareTargetFile() throws IOException {
        File fileSave;
        if (this.fileSaveTo != null) {
            fileSave = this.fileSaveTo;
        } else {
            fileSave = new File(IOUtils.getRoamingDirectory(), this.fileName);
            if (fileSave.exists()) {
                boolean deleted = fileSave.delete();
                if (!deleted) {
                    return null;
                }
            }
            boolean created = fileSave.createNewFile();
            if (!created) {
                return null;
            }
        }
        return fileSave;
    }

    /**
     * Both add methods create their collection on first use; doInBackground reads them when it
     * builds the request.
     */
    public void addQueryParam(CustomFieldKeyPair pair) {
        if (customQueries == null) {
            customQueries = new CustomFields();
        }
        customQueries.add(pair);
    }

    public void addHeader(CustomFieldKeyPair pair) {
        if (customHeaders == null) {
            customHeaders = new CustomFields();
        }
        customHeaders.add(pair);
    }

    /**
     * Runs in order: start notice, URL check, target file, headers, query parameters, then the
     * native download, whose HttpCallback delivers the outcome.
     */
    @Override
    protected Void doInBackground(Void... params) {
        if (!isCancelled()) {
            this.callback.onDownloadStart();
        }
        if (this.callback == null || TextUtils.isEmpty(this.fileUrl)) {
            notifyError(new IllegalArgumentException("Invalid download url"));
            return null;
        }
        try {
            File fileSave = prepareTargetFile();
            if (fileSave == null) {
                this.callback.onError(new IOException("Create file failed!"));
                return null;
            }
            final File finalFile = fileSave;
            // headers
            Map<String, String> headers = customHeaders != null ? customHeaders.toQueryParams() : null;

            // custom queries
            if (customQueries == null) {
                customQueries = new CustomFields();
            }
            String fileUrl = this.fileUrl;
            // 手动重新设置查询参数为 encodeUriComponent 编码过的
            if (encodeUriComponent) {
                // Each key=value pair after the first '?' is added to customQueries, splitting
                // only on the first '='; e.g. ?a=1&b=x=y adds a=1 and b=x=y, a pair without '=' is
                // dropped, and a '?' at position 0 is ignored.
                int pos = fileUrl.indexOf("?");
                if (pos > 0 && pos < this.fileUrl.length()) {
                    String query = this.fileUrl.substring(pos + 1);
                    String[] pairs = query.split("&");
                    if (pairs.length > 0) {
                        for (String pair : pairs) {
                            String[] keyvalue = pair.split("=", 2);
                            if (keyvalue.length == 2) {
                                CustomFieldKeyPair customFieldKeyPair = new CustomFieldKeyPair(keyvalue[0], keyvalue[1]);
                                customQueries.add(customFieldKeyPair);
                            }
                        }
                    }
                }
            }
            // Queries, including pairs parsed from the URL, are encoded according to
            // encodeUriComponent, while headers were converted without that flag.
            final Map<String, String> queries = customQueries.toQueryParams(encodeUriComponent);

            downloadFile(this.fileUrl, finalFile.getAbsolutePath(), headers, queries, new HttpCallback() {
                @Override
                public void fail(int statusCode, String errorResponse) {
                    RhLogger.e("下载失败：" + errorResponse);
                    if (!isCancelled()) {
                        notifyError(new NetworkingException(errorResponse));
                    }
                }

                @Override
                public void success(String responseString, String headers) {
                    if (!isCancelled()) {
                        // The file is read fully into memory and deleted in the finally block
                        // whether or not reading succeeded, so an offDisk download leaves no file
                        // behind.
                        if (offDisk) {
                            FileInputStream in = null;
                            try {
                                in = new FileInputStream(finalFile);
                                byte[] bytes = IOUtils.toByteArray(in);
                                notifySuccess(true, null, bytes, headers);
                            } catch (IOException e) {
                                notifyError(e);
                            } finally {
                                if (in != null) {
                                    try {
                                        in.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                                if (finalFile.isFile()) {
                                    finalFile.delete();
                                }
                            }
                        } else {
                            notifySuccess(false, finalFile, null, headers);
                        }
                    }
                }

                @Override
                public void progress(final int progressType, final float loadBytes, final float loadBytesTotal, final float loadProgress, final float sendBytes, final float sendBytesTotal, final float skip30sBytes, final float download30sBytes, String methodStr) {
                    if (!isCancelled()) {
                        NetworkMetrics metrics = new NetworkMetrics(sendBytes, sendBytesTotal, skip30sBytes, download30sBytes, methodStr);
                        // Byte counts are truncated from float to long, and isFinish is true only
                        // when loadProgress equals 100 exactly.
                        callback.onProgress((long) loadBytes, (long) loadBytesTotal, metrics, loadProgress == 100f);
                    }
                }
            });
        } catch (IOException e) {
            notifyError(e);
        }
        return null;
    }

    private native void downloadFile(String remoteUrl, String localPath, Map<String, String> headers, Map<String, String> param, HttpCallback callback);

    /**
     * After the AsyncTask cancellation bookkeeping, native network operations are cancelled
     * through NativesHelper.
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        NativesHelper.cancelAnyNetworkOps();
    }

    /**
     * onComplete gets the File and null bytes when offDisk is false, and a null File with the
     * bytes when it is true.
     */
    public interface DownloadCallback {

        void onError(Throwable error);

        void onDownloadStart();

        void onComplete(boolean cached, File file, byte[] bytes, String headers);

        void onProgress(long progress, long max, final NetworkMetrics metrics, boolean isFinish);
    }
}
