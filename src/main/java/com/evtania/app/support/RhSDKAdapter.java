/*
 * Base for document adapters. It receives internal messages as an InternalMessageListener, drops
 * those whose context acceptContext rejects, and maps each known event name to a notify method
 * that fans the data out to every LifecycleListener of the RhDocumentApi. It then passes the
 * message on to the subclass's handleInternalEvent. documentPath keeps the last local path seen on
 * start, open, save or upload and fills in when a later event carries none. lastProgressTime is
 * shared by upload and download progress and holds both to one notification per 500 ms. License
 * state comes from a lazily created Provision, and destroy leaves getContext returning null.
 */
package com.evtania.app.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.evtania.app.R;
import com.evtania.app.base.activation.Licensed;
import com.evtania.app.base.activation.Provision;
import com.evtania.app.base.event.InternalMessageListener;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.pdf.params.PDFViewContext;
import com.evtania.app.support.appcompat.DownloadResponse;
import com.evtania.app.support.appcompat.LicenseInfo;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.support.appcompat.Product;
import com.evtania.app.support.appcompat.ProgressiveData;
import com.evtania.app.support.appcompat.ResponseType;
import com.evtania.app.support.appcompat.RhDocumentApi;
import com.evtania.app.support.appcompat.UploadResponse;
import com.evtania.app.support.callback.LifecycleListener;
import com.evtania.app.utils.UIHelper;

import java.util.Calendar;
import java.util.Date;

abstract class RhSDKAdapter implements InternalMessageListener {

    protected final InternalMessagePoster messagePoster;

    protected RhDocumentApi documentApi;

    protected Provision provision;

    protected boolean initialized;

    protected String documentPath;

    protected long lastProgressTime = 0;

    protected Activity context;

    RhSDKAdapter(Activity context, RhDocumentApi documentApi) {
        // The message poster is created first from documentApi, so a null documentApi makes
        // construction throw.
        this.messagePoster = documentApi.createMessagePoster();
        this.context = context;
        this.documentApi = documentApi;
        // Set true only here and false only in destroy; getContext returns null once it is false.
        this.initialized = true;

        ensureProvision();
    }

    /**
     * Creates the Provision when missing and adds category L1 on every call, not only on creation.
     * Because getLicenseInfo and getLicenseStatus go through here, they build a fresh Provision
     * even after destroy has cleared it.
     */
    private Provision ensureProvision() {
        if (provision == null) {
            provision = new Provision();
        }
        provision.addCategory(Provision.Category.L1);

        return provision;
    }

    protected void notifySaveDocumentFailed(String filePath) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onSaveDocumentFailed(filePath);
        }
    }

    /**
     * Each listener first gets the raw response. When the response is non-null, it also gets a
     * path-plus-body call chosen by type: JSON as its string form, TEXT as the string; other types
     * get only the first call. The path comes from the PDF view context and falls back to
     * documentPath only when that context exists but has no path. Without a context the path stays
     * null.
     */
    protected void notifyUploadSucceed(UploadResponse response) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onUploadSucceed(response);
            if (response != null) {
                ResponseType responseType = response.type();
                String filePath = null;
                PDFViewContext ctx = getDocumentApi().getPDFViewContext();
                if (ctx != null) {
                    filePath = ctx.getFilePath();
                    if (filePath == null) {
                        filePath = documentPath;
                    }
                }
                //noinspection ConstantConditions
                switch (responseType) {
                    case JSON:
                        listener.onUploadSucceed(filePath, response.json().toString());
                        break;
                    case TEXT:
                        listener.onUploadSucceed(filePath, response.string());
                        break;
                }
            }
        }
    }

    /**
     * Each listener gets three overloads: float values, a ProgressiveData, and long byte counts.
     * Byte counts are truncated, so 1536.7 becomes 1536. The completed flag is set only when
     * progress is exactly 100f, so 99.99f reports not complete.
     */
    protected void notifyUploadProgress(float bytesUploaded, float totalBytes, float progress, NetworkMetrics metrics) {
        // Progress notifications are throttled through shouldNotifyProgress. The timestamp is
        // updated only when a notification was sent.
        if (shouldNotifyProgress()) {
            for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
                listener.onUploadProgress(bytesUploaded, totalBytes, progress);
                ProgressiveData progressiveData = new ProgressiveData(
                        "文档上传",
                        (long) bytesUploaded,
                        (long) totalBytes,
                        metrics, progress == 100f
                );
                listener.onUploadProgress(progressiveData);
                listener.onUploadProgress((long) bytesUploaded, (long) totalBytes);
            }
            lastProgressTime = System.currentTimeMillis();
        }
    }

    protected void notifyStartUpload(String taskId, String fileFath, String title, String serverAddress) {
        // Remembered so later upload-success and close notifications have a path to fall back on.
        documentPath = fileFath;
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onStartUpload(taskId, fileFath, title, serverAddress);
        }
    }

    /**
     * Uses the activity's runOnUiThread when it is an AppCompatActivity. Otherwise the runnable is
     * posted to the main looper, which always queues it. That includes the case where getContext
     * returns null after destroy, since null fails the instanceof test.
     */
    protected void runOnUiThread2(Runnable runnable) {
        Activity activity = getContext();
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).runOnUiThread(runnable);
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(runnable);
        }
    }

    /**
     * Silently skipped once the adapter is destroyed or has no context.
     */
    protected void showToast(String msg) {
        Activity context = this.getContext();
        if (context != null) {
            UIHelper.toast(context, msg, true);
        }
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    /**
     * For the null, missing-period, expired and invalid statuses, it raises a "round" counter in
     * private preferences up to 10. Once the counter is at 10, each call shows the evaluation
     * toast instead. For example, 9 becomes 10 with no toast, and the next call shows it. Success
     * and self-host statuses clear the whole preferences file, which resets the counter.
     */
    void checkEvaluationRound() {
        Activity context = this.getContext();
        if (context != null) {
            // 评估轮次
            final SharedPreferences sharedPreferences = context.getSharedPreferences("LicenseCheckData", Context.MODE_PRIVATE);
            int licenseStatus = getLicenseStatus();
            if (licenseStatus == LICENSE_NULL
                    || licenseStatus == LICENSE_VALID_PERIOD_NULL
                    || licenseStatus == LICENSE_EXPIRED
                    || licenseStatus == LICENSE_INVALID) {
                int round = sharedPreferences.getInt("round", 0);
                if (round < 10) {
                    sharedPreferences.edit().putInt("round", round + 1).apply();
                } else {
                    showToast(context.getString(R.string.mosdk_app_eva_toast));
                }
            } else {
                sharedPreferences.edit().clear().apply();
            }
        }
    }

    RhDocumentApi getDocumentApi() {
        return documentApi;
    }

    /**
     * Called after the base switch for every message whose context is accepted, including event
     * names the switch ignores.
     */
    abstract protected void handleInternalEvent(String p, String e, Bundle args);

    /**
     * Default accepts every event; subclasses narrow it, as the OFD adapter does.
     */
    @Override
    public boolean accept(String p, String e) {
        return true;
    }

    /**
     * Checked first in onReceiveInternalMessage; returning false stops the message before any
     * listener or handleInternalEvent sees it.
     */
    protected boolean acceptContext(String e, String ctx) {
        return true;
    }

    /**
     * After this, getContext returns null, so toasts and the evaluation check do nothing. The
     * reader is also removed from DocumentsLibrary. Provision is rebuilt lazily if license methods
     * are called again.
     */
    public void destroy() {
        provision = null;
        initialized = false;
        if (context != null) {
            context = null;
        }
        DocumentsLibrary.getInstance().removeReader(documentApi);
    }

    LicenseInfo getLicenseInfo() {
        return ensureProvision().getLicense();
    }

    Product getProduct2() {
        return getLicenseInfo().getProduct();
    }

    /**
     * Returns null after destroy or when no context was given, even if the field was set again
     * through setContext after destroy.
     */
    public Activity getContext() {
        if (!initialized || context == null) {
            return null;
        }
        return context;
    }

    protected boolean shouldNotifyProgress() {
        // True for the first call (timestamp 0) or when the last call was at least 500 ms ago. For
        // example, a call 800 ms after the previous one passes, and one 200 ms later does not.
        return lastProgressTime == 0 || System.currentTimeMillis() - lastProgressTime >= 500;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Codes returned by getLicenseStatus; checkEvaluationRound treats codes 1 to 4 as unlicensed.
     */
    static final int LICENSE_SUCCESS = 0;

    static final int LICENSE_NULL = 1;

    static final int LICENSE_VALID_PERIOD_NULL = 2;

    static final int LICENSE_EXPIRED = 3;

    static final int LICENSE_INVALID = 4;

    static final int LICENSE_SELF_HOST = 5;

    /**
     * Decides in order: an "EVALUATE" license type gives SELF_HOST whatever the license holds.
     * Otherwise a missing license gives NULL, and a missing expiry date gives VALID_PERIOD_NULL.
     * An expiry before now gives EXPIRED. Only then does license.valid() choose SUCCESS or
     * INVALID. An expiry exactly equal to now is not before it, so it goes on to the validity
     * check.
     */
    int getLicenseStatus() {
        ensureProvision();
        String licenseType = provision.getLicenseType();
        final int licenseStatus;
        if ("EVALUATE".equals(licenseType)) {
            licenseStatus = LICENSE_SELF_HOST;
        } else {
            Licensed license = provision.getLicensed();
            if (license == null) {
                licenseStatus = LICENSE_NULL;
            } else {
                Date validEnd = provision.getExpiresDate();
                if (validEnd == null) {
                    licenseStatus = LICENSE_VALID_PERIOD_NULL;
                } else {
                    Calendar c1 = Calendar.getInstance();
                    c1.setTime(validEnd);
                    Calendar c2 = Calendar.getInstance();
                    c2.setTime(new Date());
                    if (c1.before(c2)) {
                        licenseStatus = LICENSE_EXPIRED;
                    } else {
                        boolean valid = license.valid();
                        licenseStatus = valid ? LICENSE_SUCCESS : LICENSE_INVALID;
                    }
                }
            }
        }
        return licenseStatus;
    }

    /**
     * 上传失败
     *
     * @param fileFath       本地文档路径
     * @param serverAddress  服务器地址
     * @param failureMessage 失败消息
     * @param statusCode     状态码
     * @param responseString 远程响应内容
     * @param throwable      触发的失败异常
     */
    protected void notifyUploadFailed(String fileFath, String serverAddress, String failureMessage, int statusCode, String responseString, Throwable throwable) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onUploadFailed(fileFath, serverAddress, failureMessage, statusCode, responseString, throwable);
        }
    }

    /**
     * A null path falls back to the last remembered documentPath.
     */
    protected void notifyDocumentClosed(String localPath, boolean changed) {
        if (localPath == null) {
            localPath = documentPath;
        }
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onDocumentClosed(localPath, changed);
        }
    }

    /**
     * Passes 0 as the first argument to every listener, since only a message and throwable are
     * available.
     */
    protected void notifyDownloadFailed(String failureMessage, Throwable throwable) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onDownloadFailed(0, failureMessage, throwable);
        }
    }

    /**
     * Missing args give nulls and a status code of 0 for every field. Upload start and upload
     * failure are dropped without Params. Download start and cancel still notify, with a null URL.
     * Upload completion is forwarded even with a null response, which notifyUploadSucceed
     * tolerates.
     */
    @Override
    public void onReceiveInternalMessage(String p, String ctx, String e, Bundle args) {
        boolean hasArgs = args != null;
        if (!acceptContext(e, ctx)) {
            return;
        }
        Params params = hasArgs ? args.getParcelable("Params") : null;
        UploadResponse uploadResponse = hasArgs ? args.getParcelable("UploadResponseData") : null;
        String message = hasArgs ? args.getString("MessageText") : null;
        String localPath = hasArgs ? args.getString("DocumentFile") : null;
        String uploadResponseText = hasArgs ? args.getString("UploadResponseText") : null;
        // Bundle.getInt returns 0 when the key is absent, so a missing status code reads as 0.
        int uploadResponseStatusCode = hasArgs ? args.getInt("UploadResponseStatusCode") : 0;
        Throwable throwable = hasArgs ? (Throwable) args.getSerializable("Throwable") : null;
        switch (e) {
            case "InternalEvent.UploadTaskStart":
                if (params != null) {
                    notifyStartUpload(params.getDocumentId(), localPath, params.getDocumentTitle(), params.getDocumentRemoteAddress());
                }
                break;

            case "InternalEvent.UploadTaskProgress":
                if (args != null) {
                    notifyUploadProgress(
                            args.getFloat("bytesUploaded"),
                            args.getFloat("totalBytes"),
                            args.getFloat("progress"),
                            args.getParcelable("metrics")
                    );
                }
                break;

            case "InternalEvent.UploadTaskComplete":
                notifyUploadSucceed(uploadResponse);
                break;

            case "InternalEvent.UploadTaskFailed":
                if (params != null) {
                    String remoteAddress = params.getDocumentRemoteAddress();
                    notifyUploadFailed(localPath, remoteAddress, message, uploadResponseStatusCode, uploadResponseText, throwable);
                }
                break;

            case "InternalEvent.DownloadTaskSucceed":
                if (hasArgs) {
                    // The download response is read under the event name itself as the key, and a
                    // null response is skipped.
                    DownloadResponse response = args.getParcelable("InternalEvent.DownloadTaskResponse");
                    if (response != null) {
                        notifyDownloadComplete(response);
                    }
                }
                break;

            case "InternalEvent.DownloadTaskProgress":
                if (hasArgs) {
                    ProgressiveData progressiveData = args.getParcelable("Progressive");
                    notifyDownloadProgress(progressiveData);
                }
                break;

            case "InternalEvent.DownloadTaskStart":
                String urlAddress = params == null ? null : params.getDocumentRemoteAddress();
                notifyDownloadStart(urlAddress);
                break;

            case "InternalEvent.DownloadTaskFailed":
                // 在这里无法获取下载文件的 URL 地址
                notifyDownloadFailed(message, throwable);
                break;

            case "InternalEvent.DownloadTaskCanceled":
                // Reuses the urlAddress variable declared in the DownloadTaskStart case, since all
                // cases share one switch block scope.
                urlAddress = params == null ? null : params.getDocumentRemoteAddress();
                notifyDownloadCanceled(urlAddress, throwable);
                break;

            default:
                break;
        }
        handleInternalEvent(p, e, args);
    }

    protected void notifyDownloadProgress(ProgressiveData progressiveData) {
        // A null payload is skipped; the throttle timestamp moves only when a notification is sent.
        if (progressiveData != null && shouldNotifyProgress()) {
            for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
                listener.onDownloadProgress(progressiveData);
                // Total is passed before proceeded in this overload.
                listener.onDownloadProgress(progressiveData.getTotal(), progressiveData.getProceed());
            }
            lastProgressTime = System.currentTimeMillis();
        }
    }

    /**
     * A non-null path is remembered. Each listener gets the path overload, then the path-less one.
     */
    protected void notifyDocumentOpened(String localFilePath, int pageCount, Params.RawFileType rawFileType, Throwable throwable) {
        if (localFilePath != null) {
            documentPath = localFilePath;
        }
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onDocumentOpened(localFilePath, pageCount, rawFileType);
            listener.onDocumentOpened(pageCount, rawFileType);
        }
    }

    /**
     * Uses the five-argument listener overload, which has no response text, unlike
     * notifyUploadFailed.
     */
    protected void notifyUploadError(String fileFath, String serverAddress, String message, int statusCode, Throwable throwable) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onUploadFailed(fileFath, serverAddress, message, statusCode, throwable);
        }
    }

    protected void notifyDownloadCanceled(String url, Throwable throwable) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onDownloadCanceled(url, throwable);
        }
    }

    protected void notifyDownloadComplete(DownloadResponse response) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onDownloadComplete(response.getFilePath());
            listener.onDownloadComplete(response);
        }
    }

    protected void notifyDownloadStart(String url) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onDownloadStart(url);
        }
    }

    protected void notifyLoginSignServerFailed(String signServer, String login, Throwable throwable) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onLoginSignServerFailed(signServer, login, throwable);
        }
    }

    protected void notifyLoginSignServerSucceed(String signServer, String login) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onLoginSignServerSucceed(signServer, login);
        }
    }

    /**
     * A non-null path is remembered as documentPath before listeners run.
     */
    protected void notifyStartOpenDocument(String filePath, boolean value) {
        if (filePath != null) {
            documentPath = filePath;
        }
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onStartOpenDocument(filePath, value);
        }
    }

    protected void notifyDocumentOpenFailed(String localFilePath, Throwable throwable) {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onDocumentOpenFailed(localFilePath, throwable);
        }
    }

    /**
     * A non-null path becomes the new documentPath, so a later close without a path reports the
     * saved location.
     */
    protected void notifySaveDocument(String filePath) {
        if (filePath != null) {
            documentPath = filePath;
        }
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onSaveDocument(filePath);
        }
    }
}
