/*
 * Uploads a document on its own thread through the native uploadFile call, sending either
 * in-memory bytes or an existing file as one form field. Bytes are first passed through the
 * callback's transformBody and written to a temp file; a path is first passed through the
 * callback's rewriteUrl. The callback's response type decides whether the reply is delivered as
 * text, parsed JSON or XML. Temp files are deleted only when they came from bytes, and each
 * response or failure notification clears the task's fields, so it is used once.
 */
package com.evtania.app.base.view.loading;

import android.text.TextUtils;

import com.evtania.app.support.CustomFields;
import com.evtania.app.support.Params;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.DocumentDataProviderEncodeError;
import com.evtania.app.support.appcompat.DocumentDataProviderNotFoundException;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.support.appcompat.ResponseType;
import com.evtania.app.support.appcompat.UploadResponse;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.NativesHelper;
import com.evtania.app.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUploadTask extends Thread {
    private String remoteUrl;
    private String fileName;
    private String filePath;
    private byte[] fileBytes;
    private UploadCallback callback;
    private CustomFields fields;
    private CustomFields headers;
    private String formKey;
    /**
     * The file handed to uploadFile: a temp copy of the processed bytes, or the caller's file at
     * the rewritten path.
     */
    private File tempFile;
    private boolean encodeUriComponent;

    public FileUploadTask(String fileName, byte[] fileBytes, String filePath, String remoteUrl, CustomFields fields, CustomFields headers, String formKey, boolean encodeUriComponent, UploadCallback callback) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileBytes = fileBytes;
        this.remoteUrl = remoteUrl;
        this.fields = fields;
        this.headers = headers;
        // An empty formKey falls back to Params.UPLOAD_FILE_KEY through StringUtils.emptyOrString.
        this.formKey = StringUtils.emptyOrString(formKey, Params.UPLOAD_FILE_KEY);
        this.encodeUriComponent = encodeUriComponent;
        this.callback = callback;
    }

    private void notifyTextResponse(String filePath, String headers, String response) {
        if (callback != null) {
            callback.onResponse(new UploadResponse(filePath, headers, ResponseType.TEXT, response, null));
        }
        clearState();
    }

    /**
     * An unparseable body becomes a failure with status 1 carrying the raw response.
     */
    private void notifyJsonResponse(String filePath, String headers, String response) {
        if (callback != null) {
            try {
                JSONObject object = new JSONObject(response);
                callback.onResponse(new UploadResponse(filePath, headers, ResponseType.JSON, null, object));
            } catch (JSONException e) {
                notifyFailure(1, response, new RuntimeException("Invalid json response", e));
            }
        }
        clearState();
    }

    private void notifyXmlResponse(String filePath, String headers, String response) {
        if (callback != null) {
            callback.onResponse(new UploadResponse(filePath, headers, ResponseType.XML, response, null));
        }
        clearState();
    }

    /**
     * The temp file is deleted before clearState drops its reference.
     */
    private void notifyFailure(int statusCode, String errorResponse, Throwable e) {
        deleteTempFile();
        if (callback != null) {
            callback.onError(statusCode, errorResponse, e);
        }
        clearState();
    }

    private void notifyProgress(float loadBytes, float loadBytesTotal, float loadProgress, NetworkMetrics metrics) {
        if (callback != null) {
            callback.onProgress(loadBytes, loadBytesTotal, loadProgress, metrics);
        }
    }

    private String resolvePath(String filePath) {
        return callback != null ? callback.rewriteUrl(filePath) : filePath;
    }

    private byte[] preprocessBytes(byte[] fileBytes) {
        return callback != null ? callback.transformBody(fileBytes) : fileBytes;
    }

    /**
     * Deletes only when the upload came from bytes, so a caller's own file is never removed.
     */
    private void deleteTempFile() {
        if (fileBytes != null && fileBytes.length > 0 && tempFile != null) {
            tempFile.delete();
        }
    }

    /**
     * After this the callback is null, so later notifications do nothing; encodeUriComponent is
     * the one field left as is.
     */
    private void clearState() {
        this.tempFile = null;
        this.callback = null;
        this.headers = null;
        this.formKey = null;
        this.fileBytes = null;
        this.fileName = null;
        this.filePath = null;
        this.fields = null;
        this.remoteUrl = null;
    }

    /**
     * Returns the temp file path for a path upload or a fixed in-memory label for a byte upload;
     * it has to run before clearState, since the path branch needs tempFile.
     */
    private String describeSource() {
        return fileBytes == null || fileBytes.length == 0 ? tempFile.getAbsolutePath() : "内存数据(in-memory byte[])";
    }

    /**
     * Interrupts the thread and cancels native network operations; the upload callbacks then see
     * isAborted and skip their notifications.
     */
    public void cancel() {
        interrupt();
        NativesHelper.cancelAnyNetworkOps();
    }

    @Override
    public void run() {
        try {
            // Status 0 marks failures found locally; a null transformBody result means no
            // provider, an empty one an encoding error.
            if (fileBytes != null && fileBytes.length > 0) {
                byte[] processedBytes = preprocessBytes(fileBytes);
                if (processedBytes == null) {
                    notifyFailure(0, null, new DocumentDataProviderNotFoundException());
                    return;
                }
                if (processedBytes.length == 0) {
                    notifyFailure(0, null, new DocumentDataProviderEncodeError());
                    return;
                }
                tempFile = IOUtils.copyToTemp(processedBytes);
                if (tempFile == null || !tempFile.isFile()) {
                    notifyFailure(0, null, new FileNotFoundException());
                    return;
                }
            } else {
                // rewriteUrl may map the stored path to another one; the resulting file must
                // already exist.
                String fixedFilePath = resolvePath(this.filePath);
                tempFile = new File(fixedFilePath);
                if (!tempFile.isFile()) {
                    notifyFailure(0, null, new FileNotFoundException(fixedFilePath));
                    return;
                }
            }
            // A missing callback or empty URL fails with IllegalArgumentException, and
            // notifyFailure then deletes any temp copy of the bytes.
            if (this.callback != null && !TextUtils.isEmpty(this.remoteUrl)) {
                final Map<String, String> loadedHeader = headers != null ? headers.toQueryParams(encodeUriComponent) : null;
                Map<String, String> loadedField = fields != null ? fields.toQueryParams(encodeUriComponent) : null;
                RhLogger.netlog("文档上传(" + formKey + ")请求已发出");
                // The form name is fixed; formKey and fileName label the file part, and headers
                // and fields are encoded as encodeUriComponent says.
                uploadFile(this.remoteUrl, "RhOfficeSDKFileUploadForm", this.formKey, this.fileName, tempFile.getAbsolutePath(), loadedHeader, loadedField, new HttpCallback() {
                    @Override
                    public void fail(int statusCode, String errorResponse) {
                        deleteTempFile();
                        if (!isAborted()) {
                            RhLogger.netlog("文档上传(" + formKey + ")请求已失败");
                            notifyFailure(statusCode, errorResponse, null);
                        }
                    }

                    @Override
                    public void success(final String responseString, String headers) {
                        RhLogger.netlog("文档上传(" + formKey + ")请求已结束");
                        deleteTempFile();
                        // The temp file is deleted before the abort check, so an aborted upload
                        // still removes it.
                        if (isAborted()) {
                            return;
                        }
                        final String fullPath = describeSource();
                        // Response types other than JSON, TEXT and XML produce no notification and
                        // leave the state uncleared.
                        switch (callback.getResponseType()) {
                            case JSON:
                                notifyJsonResponse(fullPath, headers, responseString);
                                break;
                            case TEXT:
                                notifyTextResponse(fullPath, headers, responseString);
                                break;
                            case XML:
                                notifyXmlResponse(fullPath, headers, responseString);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void progress(final int progressType, final float loadBytes, final float loadBytesTotal, final float loadProgress, final float sendBytes, final float sendBytesTotal, final float skip30sBytes, final float download30sBytes, String methodStr) {
                        if (isAborted()) {
                            return;
                        }
                        NetworkMetrics metrics = new NetworkMetrics(sendBytes, sendBytesTotal, skip30sBytes, download30sBytes, methodStr);
                        notifyProgress(loadBytes, loadBytesTotal, loadProgress, metrics);
                    }
                });
            } else {
                notifyFailure(0, null, new IllegalArgumentException("Invalid upload url"));
            }
        } catch (Exception e) {
            // Any exception during preparation or the native call ends as a failure with status 0.
            notifyFailure(0, null, e);
        }
    }

    /**
     * True once the thread has ended or been interrupted, as cancel does.
     */
    public boolean isAborted() {
        return !isAlive() || isInterrupted();
    }

    private native void uploadFile(String remoteUrl, String formName, String formKey, String fileName, String filePath, Map<String, String> header, Map<String, String> param, HttpCallback callback);
}
