/*
 * Gives every LifecycleListener callback an empty body, so DocumentCallback, PDFDocumentCallback
 * and other subclasses override only the events they need. No method here calls another, so
 * overriding one overload of a paired callback, such as the path and path-less onDocumentOpened,
 * leaves the other silent. A subclass that must react whichever overload is invoked has to
 * override each one. Several overloads differ only in argument order or extra detail, as noted
 * below.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFStampAddResult;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.support.Params;
import com.evtania.app.support.appcompat.DownloadResponse;
import com.evtania.app.support.appcompat.ProgressiveData;
import com.evtania.app.support.appcompat.UploadResponse;

/**
 * A simplified {@link LifecycleListener} implementation with empty callbacks.
 */
@Keep
public class SimpleLifecycleListener implements LifecycleListener {

    @Override
    @Keep
    public void onDocumentOpened(String filePath, int docType, Params.RawFileType rawFileType) {

    }

    /**
     * Path-less overload, deprecated on the interface in favour of the three-argument form; both
     * stay empty and neither forwards to the other.
     */
    @Keep
    @Override
    public void onDocumentOpened(int docType, Params.RawFileType rawFileType) {

    }

    @Keep
    @Override
    public void onDocumentOpenFailed(String filePath, Throwable throwable) {

    }

    @Keep
    @Override
    public void onDocumentOpenFailed(Throwable throwable) {

    }

    @Keep
    @Override
    public void onDownloadStart(String filePath) {

    }

    @Keep
    @Override
    public void onDownloadProgress(ProgressiveData progressiveData) {

    }

    /**
     * Argument order is total then loaded, the reverse of the deprecated upload progress overload.
     */
    @Keep
    @Override
    public void onDownloadProgress(long total, long loaded) {

    }

    @Keep
    @Override
    public void onDownloadComplete(String filePath) {

    }

    @Keep
    @Override
    public void onDownloadComplete(DownloadResponse downloadResponse) {

    }

    @Keep
    @Override
    public void onDownloadFailed(int code, String message, Throwable ex) {

    }

    @Keep
    @Override
    public void onDownloadCanceled(String url, Throwable ex) {

    }

    @Keep
    @Override
    public void onDownloadCanceled() {

    }

    @Keep
    @Override
    public void onStartOpenDocument(String path, boolean isEncrypted) {

    }

    @Keep
    @Override
    public void onSaveDocument(String path) {

    }

    @Keep
    @Override
    public void onSaveDocumentFailed(String path) {

    }

    /**
     * Deprecated only in this class, not on the interface, so calls made through a
     * LifecycleListener reference show no deprecation mark.
     */
    @Keep
    @Deprecated
    @Override
    public void onDocServiceAttached(String packageName) {

    }

    @Keep
    @Deprecated
    @Override
    public void onDocServiceDetached(String packageName) {

    }

    @Keep
    @Override
    public void onAddStampToPdfDocument(PDFStampAddResult pdfStampAddResult) {

    }

    @Keep
    @Override
    public void onDeleteStamp(String stampId, PDFStampData pdfStampData, int pageNumber) {

    }

    @Keep
    @Override
    public void onLoginSignServerFailed(String signServer, String userName, Throwable throwable) {

    }

    @Keep
    @Override
    public void onLoginSignServerSucceed(String signServer, String userName) {

    }

    @Keep
    @Override
    public void onStartUpload(String any, String path, String title, String uploadUrl) {

    }

    /**
     * Oldest upload failure overload, deprecated on the interface; the five- and six-argument
     * versions add file path and URL, and the last one also adds the response body.
     */
    @Keep
    @Override
    public void onUploadFailed(String address, String any, int code, Throwable ex) {

    }

    /**
     * Loaded comes before total here, unlike the deprecated download progress overload.
     */
    @Keep
    @Override
    public void onUploadProgress(long loaded, long total) {

    }

    @Keep
    @Override
    public void onUploadProgress(ProgressiveData progressiveData) {

    }

    @Keep
    @Override
    public void onUploadProgress(float loaded, float total, float progress) {

    }

    @Keep
    @Override
    public void onUploadSucceed(String address, String responseString) {

    }

    @Keep
    @Override
    public void onUploadSucceed(UploadResponse uploadResponse) {

    }

    @Keep
    @Override
    public void onUploadCanceled(String filePath, String serverAddress, String tag) {

    }

    @Keep
    @Override
    public void onUploadFailed(String filePath, String uploadURL, String any, int code, Throwable ex) {

    }

    @Keep
    @Override
    public void onUploadFailed(String filePath, String uploadURL, String any, int code, String responseBody, Throwable ex) {

    }

    @Keep
    @Override
    public void onDocumentClosed(String filePath, boolean isModified) {

    }

    /**
     * Also deprecated only here; the interface method carries no such mark.
     */
    @Keep
    @Deprecated
    @Override
    public void onWPSClientServiceStopped() {

    }

}
