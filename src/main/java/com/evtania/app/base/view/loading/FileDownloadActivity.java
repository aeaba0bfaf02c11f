/*
 * Validates launch extras, runs a FileDownloadTask for the document, checks any checksum header,
 * decrypts encrypted documents through a matching provider, and reports each stage as an internal
 * event sent to contextName. validateParams fills params, the custom fields, messagePoster and,
 * through buildFileName, fileSuffix and fileBaseName, which startTask and onComplete rely on.
 * prepareTask clears the canceled flag, startTask launches the task with this activity as its
 * DownloadCallback, and the task's callbacks drive the start, progress, success and failure
 * events. Once onLoadingFailed sets canceled, progress updates, completion and failure events are
 * suppressed.
 */
package com.evtania.app.base.view.loading;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.os.OperationCanceledException;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.pdf.viewer.RhPDFEvents;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.DocumentsLibrary;
import com.evtania.app.support.Params;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.DocumentDataProvider;
import com.evtania.app.support.appcompat.DownloadResponse;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.support.appcompat.ProgressiveData;
import com.evtania.app.support.appcompat.ResponseType;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.DocumentDataProviderUtils;
import com.evtania.app.utils.MD5Utils;
import com.evtania.app.utils.SimpleHttpHeadersParser;
import com.evtania.app.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

public class FileDownloadActivity extends TaskLoadingActivity implements FileDownloadTask.DownloadCallback {

    /**
     * Passed to FileDownloadTask, which then splits the URL's query pairs into its query fields
     * and encodes them with this flag.
     */
    private boolean encodeUriComponent;
    protected String eventsPrefix;
    protected String contextName;
    /**
     * Set by buildFileName and reused in onComplete to name the decrypted copy next to the
     * download.
     */
    protected String fileSuffix;
    protected String fileBaseName;
    protected boolean keepOriginalName;
    /**
     * Set by onLoadingFailed and cleared by prepareTask; while true, onProgress does nothing,
     * onComplete only logs and onError logs instead of sending a failure event.
     */
    protected boolean canceled;
    protected Params params;
    protected SerializableSessionId sessionId;
    protected CustomFields customFields;
    protected CustomFields customQueries;
    protected CustomFields customHeaders;
    protected InternalMessagePoster messagePoster;
    protected FileDownloadTask downloadTask;

    @Override
    public void onProgress(long progress, long max, final NetworkMetrics metrics, boolean isFinish) {
        if (!canceled) {
            updateProgress(progress, max);
            sendProgressEvent(progress, max, metrics, isFinish);
        }
    }

    /**
     * Returns true only when the bundle exists, holds params, contextName, remote address and
     * built file name all pass StringUtils.valid, and contextName is in RhPDFEvents.pdfWpsEvents.
     * The fields are read even when the result is false, and buildFileName here already sets
     * fileSuffix and fileBaseName.
     */
    @Override
    protected boolean validateParams(Bundle bundle) {
        setInfoVisibility(View.GONE);
        boolean validated = false;
        if (bundle != null) {
            keepOriginalName = bundle.getBoolean("keepOriginalName", false);
            encodeUriComponent = bundle.getBoolean("encodeUriComponent", false);
            sessionId = bundle.getParcelable("sessionId");
            customFields = bundle.getParcelable("customFields");
            customHeaders = bundle.getParcelable("customHeaders");
            customQueries = bundle.getParcelable("customQueries");
            params = bundle.getParcelable("params");
            contextName = bundle.getString("ContextName");
            eventsPrefix = bundle.getString("events.prefix");
            // These two calls dereference params, so they only run when the bundle has "params".
            String remoteAddress = params != null ? getRemoteAddress() : null;
            String fileName = params != null ? buildFileName() : null;
            messagePoster = new InternalMessagePoster(eventsPrefix);
            validated = params != null &&
                    StringUtils.valid(contextName, remoteAddress, fileName) &&
                    RhPDFEvents.pdfWpsEvents.contains(contextName);
        }
        return validated;
    }

    /**
     * canceled is set before the task is cancelled so any callback still arriving from it is
     * ignored; the cancel event then carries the failure throwable.
     */
    @Override
    protected void onLoadingFailed(Throwable e) {
        canceled = true;
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        onCanceled();
        sendCanceledEvent(e);
    }

    @Override
    protected void prepareTask() {
        // Preparation clears the canceled state so the callbacks of the new download are handled.
        canceled = false;
    }

    @Override
    protected String getLoadingMessage() {
        return getString(R.string.mosdk_loading_downloading);
    }

    @Override
    protected boolean isCloseButtonVisible() {
        return true;
    }

    @Override
    protected boolean isTitleVisible() {
        return false;
    }

    @Override
    protected String getCancelMessage() {
        return "取消下载以后文档将不会被打开";
    }

    /**
     * A failure after cancellation is only logged, but showMessageAndFinish is called with a 2000
     * ms delay in both cases.
     */
    @Override
    public void onError(final Throwable error) {
        if (canceled) {
            RhLogger.e("下载任务已经取消", error);
        } else {
            sendFailedEvent(error);
        }
        showMessageAndFinish("文档下载失败：" + error.getMessage(), 2000L);
    }

    @Override
    public void onDownloadStart() {
        sendStartEvent();
    }

    /**
     * The file name and address are recomputed from params; offDisk is false, so the task keeps
     * the file on disk and onComplete receives it as a File.
     */
    @Override
    protected void startTask() {
        showInfoMessage(getString(R.string.mosdk_loading_downloading));
        String fileName = buildFileName();
        String remoteAddress = getRemoteAddress();
        downloadTask = new FileDownloadTask(fileName, remoteAddress, customHeaders, customQueries, encodeUriComponent, false, this);
        downloadTask.execute();
    }

    /**
     * Every event bundle starts with the session id and params under the keys SessionId and
     * Params.
     */
    protected Bundle createEventBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SessionId", sessionId);
        bundle.putParcelable("Params", params);
        return bundle;
    }

    /**
     * Keeps the title as the name only when keepOriginalName is set, title plus suffix fit in 127
     * bytes of the default charset, and the title is a single name; otherwise the base name is
     * MD5Utils.encodeToString of the title. Example: title report, suffix .pdf, keepOriginalName
     * true gives report.pdf; title a/b gives the encoded title plus .pdf.
     */
    protected String buildFileName() {
        fileSuffix = params.getRawFileType().getSuffix();
        String documentTitle = params.getDocumentTitle();
        String fileName;
        boolean tooLong = (documentTitle + fileSuffix).getBytes().length > 127;
        boolean notSingleName = documentTitle != null && !isSingleFileName(documentTitle);
        if (tooLong || notSingleName || !keepOriginalName) {
            fileBaseName = MD5Utils.encodeToString(documentTitle);
            fileName = fileBaseName + fileSuffix;
        } else {
            fileBaseName = documentTitle;
            fileName = documentTitle + fileSuffix;
        }
        return fileName;
    }

    /**
     * Accepts only a single path component: empty names, the dot names, any slash or backslash,
     * the platform separator and NUL are rejected, so the name stays inside the directory it is
     * joined to.
     */
    private static boolean isSingleFileName(String name) {
        return !name.isEmpty()
                && !".".equals(name)
                && !"..".equals(name)
                && name.indexOf('/') < 0
                && name.indexOf('\\') < 0
                && name.indexOf(File.separatorChar) < 0
                && name.indexOf('\0') < 0;
    }

    protected String getRemoteAddress() {
        return params.getDocumentRemoteAddress();
    }

    protected boolean isEncryptedFile() {
        return params.isEncryptedFile();
    }

    protected void sendCanceledEvent(Throwable error) {
        Bundle eventBundle = createEventBundle();
        eventBundle.putSerializable("Throwable", error);
        messagePoster.sendEventTo(this, contextName, "InternalEvent.DownloadTaskCanceled", eventBundle);
    }

    protected void sendSucceedEvent(DownloadResponse downloadResponse) {
        Bundle eventBundle = createEventBundle();
        eventBundle.putParcelable("InternalEvent.DownloadTaskResponse", downloadResponse);
        messagePoster.sendEventTo(this, this.contextName, "InternalEvent.DownloadTaskSucceed", eventBundle);
    }

    /**
     * Ignored after cancellation; otherwise the checksum is checked first, encrypted documents are
     * decrypted next, and only then is success reported.
     */
    @Override
    public void onComplete(boolean offDisk, File archived, byte[] bytes, String headers) {
        if (canceled) {
            RhLogger.e("下载任务已经取消");
            return;
        }
        Throwable error = null;
        File archivedTmp = archived;
        // params records the downloaded file's path; when decryption writes a separate file,
        // params keeps this path while the success response carries the decrypted one.
        params.setDocumentLocalAddress(archivedTmp.getAbsolutePath());
        boolean decryptFailed = false;
        final Map<String, List<String>> parsedHeaders = SimpleHttpHeadersParser.parseHeaders(headers);
        // The checksum comes from Content-Checksum, else Content-Hash, else Hash; only the first
        // value is compared with the file, and with none of these headers no check runs.
        if (parsedHeaders != null && !parsedHeaders.isEmpty()) {
            List<String> fileHash = parsedHeaders.get("Content-Checksum");
            if (fileHash == null || fileHash.isEmpty()) {
                fileHash = parsedHeaders.get("Content-Hash");
                if (fileHash == null || fileHash.isEmpty()) {
                    fileHash = parsedHeaders.get("Hash");
                }
            }
            if (fileHash != null && !fileHash.isEmpty()) {
                RhLogger.d("Downloaded file checksum: " + fileHash);
                if (!MD5Utils.checkMD5(fileHash.get(0), archivedTmp)) {
                    RhLogger.e("文件完整性校验失败");
                    finishDelay = 2000;
                    onError(new SecurityException(getString(R.string.mosdk_loading_download_checksum_failed)));
                    return;
                }
            }
        }
        if (isEncryptedFile()) {
            try {
                List<Class<? extends DocumentDataProvider>> providerClasses = DocumentsLibrary
                        .getInstance()
                        .queryEncryptedDocumentProviders(this);
                DocumentDataProvider assignableProvider = null;
                // Providers are tried in the returned order; the first whose isAssignableFor
                // accepts the address, custom field queries and response headers for an encrypted
                // download is used.
                if (providerClasses != null && !providerClasses.isEmpty()) {
                    for (Class<? extends DocumentDataProvider> providerClass : providerClasses) {
                        // Class.newInstance needs an accessible no-argument constructor; its
                        // failures land in the catch below.
                        DocumentDataProvider documentDataProvider = providerClass.newInstance();
                        String remoteAddress = params.getDocumentRemoteAddress();
                        Map<String, String> queries = customFields != null ? customFields.toQueryParams() : null;
                        Map<String, List<String>> respHeaders = parsedHeaders;
                        if (documentDataProvider.isAssignableFor(remoteAddress, queries, respHeaders,
                                Params.DataType.ENCRYPTED_FILE, DocumentDataProvider.CallbackType.DOWNLOAD)) {
                            assignableProvider = documentDataProvider;
                            break;
                        }
                    }
                }
                if (assignableProvider != null) {
                    // Decrypted output sits next to the download as base name + _decrypted +
                    // suffix, e.g. report_decrypted.pdf; a stale copy is deleted first.
                    File archivedDecrypt = new File(archivedTmp.getParent(), fileBaseName + "_decrypted" + this.fileSuffix);
                    if (archivedDecrypt.exists()) {
                        archivedDecrypt.delete();
                    }
                    // Nested finally blocks close the output, then the input, even when decoding
                    // throws.
                    FileInputStream inputStream = new FileInputStream(archivedTmp);
                    try {
                        FileOutputStream outputStream = new FileOutputStream(archivedDecrypt);
                        try {
                            DocumentDataProviderUtils.decode(assignableProvider, inputStream, outputStream);
                            outputStream.flush();
                        } finally {
                            outputStream.close();
                        }
                    } finally {
                        inputStream.close();
                    }
                    archivedTmp = archivedDecrypt;
                } else {
                    // Without a matching provider, onError receives an error describing that.
                    error = new IllegalStateException("没有可解密该文档的组件");
                    decryptFailed = true;
                }
            } catch (Exception e) {
                // Any exception here, including provider instantiation and stream errors, becomes
                // a decryption failure.
                error = e;
                decryptFailed = true;
            }
            // A failed decryption raises finishDelay to 2000 and goes through onError, which sends
            // the failure event since canceled is false here.
            if (decryptFailed) {
                finishDelay = 2000;
                onError(error);
                return;
            }
            RhLogger.d("文档已解密");
        }
        // The success event is posted on the main looper 500 ms later, with the decrypted path
        // when decryption ran; parsedHeaders is final so the runnable can capture it.
        showFinishingMessage();
        final String path = archivedTmp.getAbsolutePath();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadResponse downloadResponse = new DownloadResponse(path, parsedHeaders, ResponseType.BINARY, null, null);
                sendSucceedEvent(downloadResponse);
            }
        }, 500);
    }

    /**
     * Failure events add the throwable and its message under MessageText.
     */
    protected void sendFailedEvent(Throwable error) {
        Bundle eventBundle = createEventBundle();
        eventBundle.putSerializable("Throwable", error);
        eventBundle.putString("MessageText", error.getMessage());
        messagePoster.sendEventTo(this, contextName, "InternalEvent.DownloadTaskFailed", eventBundle);
    }

    protected void sendProgressEvent(long progress, long max, final NetworkMetrics metrics, boolean isFinish) {
        Bundle eventBundle = createEventBundle();
        eventBundle.putParcelable("Progressive", new ProgressiveData("文档下载", progress, max, metrics, isFinish));
        messagePoster.sendEventTo(this, contextName, "InternalEvent.DownloadTaskProgress", eventBundle);
    }

    protected void sendStartEvent() {
        messagePoster.sendEventTo(this, contextName, "InternalEvent.DownloadTaskStart", createEventBundle());
    }
}
