/*
 * Hosts a document inside a Cordova web view, taking its parameters, settings and custom field
 * sets from the launching Intent. initViewer posts an open event. For a remote source it then
 * starts a FileDownloadTask, whose onComplete switches params to the downloaded file and loads it;
 * otherwise it loads the local address at once. interceptUri hands the local file to the page
 * whenever the page asks for file_content.pdf. A DocumentSaved local broadcast copies the saved
 * content over the local file and marks it modified; it then forks a temporary copy in the
 * background, and FileUploadTask sends that copy to the upload address when the address starts
 * with http. Download and upload progress, success and failure, as well as open, save and close,
 * are reported as internal PDF events through InternalMessagePoster.
 */
package com.evtania.app.h5viewer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.FileUploadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebViewEngine;
import com.evtania.app.h5viewer.webview.IonicWebViewEngine;
import com.evtania.app.h5viewer.webview.RequestInterceptor;
import com.evtania.app.pdf.params.PDFInMemoryBytesHolder;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.navigation.CustomNavigationTabCreator;
import com.evtania.app.pdf.viewer.RhPDFEvents;
import com.evtania.app.pdf.viewer.page.util.FileUtils;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.DownloadResponse;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.support.appcompat.ProgressiveData;
import com.evtania.app.support.appcompat.ResponseType;
import com.evtania.app.support.appcompat.UploadResponse;
import com.evtania.app.support.session.ContextSession;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.GestureHelper;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.MD5Utils;
import com.evtania.app.utils.SimpleHttpHeadersParser;
import com.evtania.app.utils.UIHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <h6>H5DocumentViewer</h6>
 * <p>文档阅读器，H5+Cordova实现。</p>
 */
public class H5DocumentViewer extends CordovaActivity implements RequestInterceptor, FileDownloadTask.DownloadCallback, UploadCallback {

    /**
     * Paired with savedUploadAddress: restoreUploadAddress writes the saved address back into
     * params only while this is true, then clears both fields.
     */
    private boolean uploadAddressReplaced;
    private String savedUploadAddress;
    private boolean downloadCheckEnabled;
    private boolean uploadEnabled;
    /**
     * Temporary copy last handed to startUpload; restoreUploadAddress deletes it once an upload
     * ends, whether it succeeded or failed.
     */
    private File localFile;
    /**
     * file Uri of the local document, built by loadDocument and returned by interceptUri for
     * requests ending in file_content.pdf; it stays null until loadDocument runs.
     */
    private Uri documentUri;
    /**
     * At most one download is referenced at a time: startRemoteDownload cancels and drops any
     * earlier task before creating a new one.
     */
    private FileDownloadTask downloadTask;
    /**
     * Set by startUpload and cleared by onResponse and onError, so resetUploadAndFork cancels only
     * an upload that has not yet reported back.
     */
    private FileUploadTask uploadTask;

    /**
     * Filled from the DocumentParams extra, then read again from the Intent by applyLocale. Many
     * methods use it without a null check, which relies on initViewer stopping early when it is
     * null.
     */
    protected com.evtania.app.support.Params params;
    protected SerializableSessionId session;
    private CustomFields customFields;
    /**
     * Headers and query parameters sent with the download; the headers also go with the upload,
     * where customFields supplies the form fields.
     */
    private CustomFields customHeaders;
    private CustomFields customQueries;
    private PDFSettings settings;

    private CustomNavigationTabCreator tabCreator;

    /**
     * Local broadcast receiver that receives local messages.
     */
    private final BroadcastReceiver localReceiver = new BroadcastReceiver() {

        // Acts only on the save and close actions; the DocumentReady action that registerReceivers
        // also subscribes falls through both branches.
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("RHC.PDFViewer.DocumentSaved".equals(action)) {
                onDocumentSaved(intent);
            } else if ("RHC.PDFViewer.CloseDocument".equals(action)) {
                finish();
            }
        }
    };

    // Loading dialog
    private AlertDialog loadingDialog;
    // Internal message sender
    private InternalMessagePoster messagePoster;
    // Doc content modified
    private boolean contentModified;
    // Client side events prefix
    private String eventsPrefix = "all";

    // Private flags
    private int unusedFlag = 0;
    /**
     * Created only after params pass the check in initViewer, which is why onDestroy unregisters
     * it only when it is set.
     */
    private BroadcastReceiver placeholderReceiver;
    /**
     * Passed unchanged as a flag argument to FileDownloadTask; uploadFlag plays the same part for
     * FileUploadTask.
     */
    private boolean downloadFlag = false;
    private int counter = 0;
    private boolean uploadFlag = false;

    /**
     * Posts the dismissal to the UI thread so download callbacks can call it from any thread; it
     * does nothing when no dialog is showing.
     */
    private void dismissLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 发送文档关闭事件
     */
    private void sendClosedEvent() {
        // Posts nothing when params never arrived, so onDestroy is harmless after initViewer has
        // failed.
        if (params == null) {
            return;
        }
        // PDFClose.Event
        final Bundle eventData = new Bundle();
        eventData.putString("DocumentFile", params.getDocumentLocalAddress());
        // Tells listeners whether any DocumentSaved broadcast arrived while this viewer was open.
        eventData.putBoolean("ContentModified", contentModified);
        messagePoster.sendPdfEvent(this, "InternalEvent.PDFClosedEvent", eventData);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntentExtras();
        if (bundle != null) {
            // With cdvStartInBackground set, the whole task moves behind other apps while the
            // viewer still goes on to initialise.
            boolean cdvStartInBackground = bundle.getBoolean("cdvStartInBackground", false);
            if (cdvStartInBackground) {
                moveTaskToBack(true);
            }
        }

        initViewer();
    }

    private void initViewer() {
        session = new ContextSession(this);
        eventsPrefix = getStringExtraOr("events.prefix", "all");
        // params stays null when the extra is missing. The check below then ends setup after a
        // toast, with no receivers registered, no messagePoster and no document loaded.
        params = getParcelableExtra2("DocumentParams");
        // Settings and the three custom field sets fall back to fresh instances, so later code can
        // use them without null checks.
        settings = getParcelableExtraOr("DocumentSettings", new PDFSettings());
        tabCreator = getParcelableExtra2("TabCreator");
        customFields = getParcelableExtraOr("CustomFields", new CustomFields());
        customHeaders = getParcelableExtraOr("CustomHeaders", new CustomFields());
        customQueries = getParcelableExtraOr("CustomQueries", new CustomFields());

        downloadCheckEnabled = getBooleanExtraOr("DocumentDownloadChk", false);

        if (params == null) {
            showToast("打开文档失败：无效的参数");
            return;
        }

        // Receivers are registered only after params is known to be valid, because onDocumentSaved
        // dereferences params.
        registerReceivers();

        // Runs after params is read; it rereads DocumentParams from the Intent and applies the
        // locale it carries.
        applyLocale();

        settings.getPageLayout();

        // Create the receiver.
        placeholderReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };

        // Register for broadcasts.
        final String eventsPrefix = getStringExtraOr("events.prefix", "all");
        final String eventName = RhPDFEvents.buildInternalEventName(eventsPrefix);
        // The event name comes from the same events.prefix extra that messagePoster uses, read
        // again here into a local variable.
        LocalBroadcastManager.getInstance(this).registerReceiver(placeholderReceiver, new IntentFilter(eventName));

        // messagePoster must exist before sendOpenEvent below, which uses it without a check.
        messagePoster = new InternalMessagePoster(this.eventsPrefix);

        sendOpenEvent();
        // A remote document returns here; loadDocument runs later from onComplete, once the file
        // is on disk.
        if (isRemoteSource()) {
            startRemoteDownload();
            return;
        }

        settings.getViewPage();
        loadDocument();
    }


    private void onDocumentSaved(Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            // The content saved elsewhere at "fullPath" is copied over the document's local
            // address, replacing it. A copy failure is printed, and no saved event or upload
            // follows.
            final File localFileToSave = new File(params.getDocumentLocalAddress());
            final String savedFullPath = extras.getString("fullPath");
            // When fullPath is absent or names no existing file, nothing is copied, yet the save
            // is still reported and the current local file is still uploaded.
            if (savedFullPath != null) {
                final File tmpFile = new File(savedFullPath);
                if (tmpFile.exists()) {
                    try {
                        FileUtils.copyToFile(new FileInputStream(tmpFile), localFileToSave, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }

            // 文档内容被修改
            contentModified = true;
            // document saved success.
            final Bundle bundle = new Bundle();
            bundle.putString("DocumentFile", params.getDocumentLocalAddress());
            messagePoster.sendPdfEvent(this, "InternalEvent.PDFSavedEvent", bundle);

            // Cancels any upload still in flight so that the newest saved content takes its place.
            resetUploadAndFork(localFileToSave);
        }
    }

    /**
     * All three actions share one receiver. LocalBroadcastManager keeps each filter for that
     * receiver, and a single unregisterReceiver call in onDestroy removes all of them.
     */
    private void registerReceivers() {
        final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        final IntentFilter saveIntentFilter = new IntentFilter("RHC.PDFViewer.DocumentSaved");
        lbm.registerReceiver(localReceiver, saveIntentFilter);
        final IntentFilter closeIntentFilter = new IntentFilter("RHC.PDFViewer.CloseDocument");
        lbm.registerReceiver(localReceiver, closeIntentFilter);
        final IntentFilter documentReadyIntentFilter = new IntentFilter("RHC.PDFViewer.DocumentReady");
        lbm.registerReceiver(localReceiver, documentReadyIntentFilter);
    }

    private void showDownloadingDialog() {
        // Any dialog already showing is dismissed first. Both runnables are queued on the UI
        // thread in order, so the dismissal happens before the new dialog appears.
        dismissLoadingDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog = AppCompatAlertDialog.showProgressDialog(H5DocumentViewer.this, "请稍后", "正在从服务器下载文档", false);
            }
        });
    }

    private void resetUploadAndFork(File localFileToSave) {
        if (uploadTask != null) {
            uploadTask.cancel();
        }
        forkFileForUpload(localFileToSave);
    }

    private void startRemoteDownload() {
        // Any earlier task is cancelled and dropped before a new one starts.
        if (downloadTask != null) {
            downloadTask.cancel(true);
            downloadTask = null;
        }

        final String suffix = params.getRawFileType().getSuffix();
        // The download's file name is the title plus the raw file type's suffix; for example,
        // title Report with suffix .pdf gives Report.pdf.
        String filenameWithExt = params.getDocumentTitle() + suffix;

        // A name over 127 bytes in the default charset is replaced by MD5Utils' string for the
        // remote address plus the suffix. For example, a title of 60 Chinese characters takes 180
        // UTF-8 bytes, so it gets the derived name.
        if (filenameWithExt.getBytes().length > 127) {
            filenameWithExt = MD5Utils.encodeToString(params.getDocumentRemoteAddress()) + suffix;
        }

        downloadTask = new FileDownloadTask(filenameWithExt,
                params.getDocumentRemoteAddress(),
                customHeaders,
                customQueries,
                downloadFlag,
                false, this);
        downloadTask.execute();
    }

    /**
     * Called on the UI thread from UploadFileForkTask.onPostExecute with the temporary copy, or
     * with null when forking failed or was skipped.
     */
    private void startUpload(File file) {
        localFile = file;
        final String documentUploadAddress = params.getDocumentUploadAddress();
        if (!TextUtils.isEmpty(documentUploadAddress)) {
            // Only addresses that start with http are uploaded, which includes https. A null file,
            // an empty address or any other scheme starts nothing and leaves uploadTask unchanged.
            if (file != null && documentUploadAddress.startsWith("http")) {
                // Besides the file path, the upload carries the title, whatever image bytes
                // PDFInMemoryBytesHolder holds, the custom fields and headers, and the fixed
                // string fileUpload.
                uploadTask = new FileUploadTask(params.getDocumentTitle(),
                        PDFInMemoryBytesHolder.getImageBytes(),
                        file.getAbsolutePath(),
                        params.getDocumentUploadAddress(),
                        customFields,
                        customHeaders,
                        "fileUpload",
                        uploadFlag,
                        this);
                uploadTask.start();
            }
        }
    }

    /**
     * The copy runs off the UI thread so that a large document does not hold it up;
     * UploadFileForkTask passes its result back to startUpload.
     */
    private void forkFileForUpload(final File localFileToSave) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new UploadFileForkTask(H5DocumentViewer.this).execute(localFileToSave);
            }
        }).start();
    }

    /**
     * Called after every upload outcome: it deletes the temporary copy, if one is still on disk,
     * and puts back any upload address that was saved earlier.
     */
    private void restoreUploadAddress() {
        if (localFile != null) {
            if (localFile.exists()) {
                IOUtils.delete(localFile);
            }
        }

        if (uploadAddressReplaced) {
            params.setDocumentUploadAddress(savedUploadAddress);
        }
        savedUploadAddress = null;
        uploadAddressReplaced = false;
    }

    /**
     * 返回Intent数据
     *
     * @return Intent数据
     */
    public Bundle getIntentExtras() {
        return getIntent().getExtras();
    }

    /**
     * 返回Intent中指定的int字段数据或默认值
     *
     * @param fieldName    字段名
     * @param defaultValue 默认值
     * @return 字段对应的数据
     */
    public int getIntExtraOr(String fieldName, int defaultValue) {
        return getIntent().getIntExtra(fieldName, defaultValue);
    }

    /**
     * 返回Intent中指定的boolean字段数据或默认值
     *
     * @param fieldName    字段名
     * @param defaultValue 默认值
     * @return 字段对应的数据
     */
    public boolean getBooleanExtraOr(String fieldName, boolean defaultValue) {
        return getIntent().getBooleanExtra(fieldName, defaultValue);
    }

    /**
     * 返回Intent中指定的字段数据
     *
     * @param fieldName 字段名
     * @param <T>       需要指定类型参数
     * @return 字段对应的数据
     */
    public <T extends Parcelable> T getParcelableExtra2(String fieldName) {
        // Intent中提取Parcelable对象
        return getIntent().getParcelableExtra(fieldName);
    }

    /**
     * 返回Intent中指定的字段数据或默认值
     *
     * @param fieldName    字段名
     * @param defaultValue 默认值
     * @param <T>          需要指定类型参数
     * @return 字段对应的数据
     */
    public <T extends Parcelable> T getParcelableExtraOr(String fieldName, T defaultValue) {
        // A missing extra and an extra stored as null both yield defaultValue.
        final T value = getIntent().getParcelableExtra(fieldName);
        if (value == null) {
            return defaultValue;
        }
        return value;
    }

    /**
     * 返回Intent中指定的字符串字段数据或默认值
     *
     * @param fieldName    字段名
     * @param defaultValue 默认值
     * @return 字段对应的数据
     */
    public String getStringExtraOr(String fieldName, String defaultValue) {
        final String value = getIntent().getStringExtra(fieldName);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    /**
     * 判断是否为远程服务器文档
     *
     * @return true 远程服务器文档 false 其他类型文档
     */
    protected boolean isRemoteSource() {
        // A REMOTE source with a null or empty remote address counts as not remote, so initViewer
        // goes on to load the local address instead.
        final com.evtania.app.support.Params.SourceType sourceType = params.getSourceType();
        if (com.evtania.app.support.Params.SourceType.REMOTE.equals(sourceType)) {
            final String documentRemoteAddress = params.getDocumentRemoteAddress();
            return !TextUtils.isEmpty(documentRemoteAddress);
        }

        return false;
    }

    /**
     * 发送PDFOnOpenEvent事件
     */
    protected void sendOpenEvent() {
        if (params == null) {
            return;
        }

        final Bundle bundle = new Bundle();
        // 1.根据DocumentParams.SourceType 传入不同参数值
        // (1)."Local" source
        if (com.evtania.app.support.Params.SourceType.LOCAL.equals(params.getSourceType())) {
            bundle.putString("DocumentFile", params.getDocumentLocalAddress());
            bundle.putBoolean("DocumentEncrypted", false);
        }
        // (2).“Remote” source
        else if (com.evtania.app.support.Params.SourceType.REMOTE.equals(params.getSourceType())) {
            // A remote document has no local file yet, so the title is reported as DocumentFile.
            bundle.putString("DocumentFile", params.getDocumentTitle());
            bundle.putBoolean("DocumentEncrypted", false);
        }
        // (3).“Memory” source
        else if (com.evtania.app.support.Params.SourceType.MEMORY.equals(params.getSourceType())) {
            bundle.putString("DocumentFile", "内存数据(in-memory byte[])");
            // Only the in-memory source is flagged as encrypted.
            bundle.putBoolean("DocumentEncrypted", true);
        }
        messagePoster.sendPdfEvent(this, "InternalEvent.PDFOnOpenEvent", bundle);
    }

    @Override
    public byte[] transformBody(byte[] bodyContent) {
        // Returns the body unchanged; its only effect is posting UploadTaskStart together with
        // params.
        final byte[] result = bodyContent;

        // 发送事件
        final Bundle bundle = new Bundle();
        bundle.putString("DocumentFile", "内存数据(in-memory byte[])");
        bundle.putParcelable("Params", params);
        messagePoster.sendPdfEvent(this, "InternalEvent.UploadTaskStart", bundle);

        return result;
    }

    protected void loadDocument() {
        final String localDocumentAddress = params.getDocumentLocalAddress();
        // new File throws NullPointerException on a null path, so the local address must be set;
        // for remote documents onComplete sets it first.
        File file = new File(localDocumentAddress);
        documentUri = Uri.fromFile(file);
        // The page itself is launchUrl, inherited from CordovaActivity; the document reaches the
        // page through interceptUri and the Uri stored above.
        loadUrl(launchUrl);
    }

    @Override
    public void onProgress(float bytesUploaded, float totalBytes, float progress, NetworkMetrics metrics) {
        // Send progress changing event.
        Bundle bundle = new Bundle();
        bundle.putFloat("bytesUploaded", bytesUploaded);
        bundle.putFloat("totalBytes", totalBytes);
        bundle.putFloat("progress", progress);
        bundle.putParcelable("metrics", metrics);
        messagePoster.sendPdfEvent(H5DocumentViewer.this,
                "InternalEvent.UploadTaskProgress",
                bundle);
    }

    @Override
    public void onProgress(long bytesDownloaded, long totalBytes, final NetworkMetrics metrics, boolean done) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("Params", params);
        bundle.putParcelable("Progressive", new ProgressiveData(
                getString(R.string.mosdk_loading_downloading),
                bytesDownloaded,
                totalBytes,
                metrics,
                done));
        messagePoster.sendPdfEvent(H5DocumentViewer.this,
                "InternalEvent.DownloadTaskProgress",
                bundle);
    }

    /***
     * 以Toast形式显示文本
     *
     * @param message 提示文本
     */
    public void showToast(final String message) {
        UIHelper.toast(this, message, false);
    }

    /**
     * 向Intent中存储一个Parcelable对象
     *
     * @param fieldName 字段名
     * @param data      <T extends Parcelable>
     */
    public void putIntentExtra(String fieldName, Parcelable data) {
        getIntent().putExtra(fieldName, data);
    }

    /**
     * Download failure path, also reached from onComplete when the result file is missing.
     */
    @Override
    public void onError(Throwable throwable) {
        // Hide loading dialog
        dismissLoadingDialog();
        // Log error
        RhLogger.e("无法下载文档", throwable);
        // Send download task error event
        final Bundle bundle = new Bundle();
        bundle.putSerializable("Throwable", throwable);
        bundle.putString("MessageText", getString(R.string.mosdk_loading_download_failed));
        messagePoster.sendPdfEvent(H5DocumentViewer.this, "InternalEvent.DownloadTaskFailed", bundle);

        // Show alert dialog to notify end-user
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Confirming the dialog fires FinishHandler, which closes the viewer.
                AppCompatAlertDialog.showMessageDialog(H5DocumentViewer.this,
                        "警告", "网络错误，下载文档失败", "确定",
                        new FinishHandler(H5DocumentViewer.this));
            }
        });
    }

    /**
     * The no-argument super() binds the handler to the Looper of the thread that creates it, here
     * the UI thread. Holding only a weak reference means a pending message does not keep a
     * destroyed activity alive, and any message finishes the activity if it still exists.
     */
    @SuppressLint("HandlerLeak")
    static class FinishHandler extends Handler {
        WeakReference<? extends Activity> activityRef;

        public FinishHandler(Activity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (activityRef != null) {
                final Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onDownloadStart() {
        // Show downloading dialog to notify end-user
        showDownloadingDialog();
        // Send event to notify developer
        final Bundle bundle = new Bundle();
        bundle.putParcelable("Params", params);
        messagePoster.sendPdfEvent(this, "InternalEvent.DownloadTaskStart", bundle);
    }

    @Override
    public Uri interceptUri(Uri url) {
        final String urlText = url.toString();
        if (urlText.endsWith("file_content.pdf")) {
            return documentUri;
        }
        if (urlText.endsWith("file_config.json")) {
            return null;
        }
        return url;
    }

    @Override
    public ResponseType getResponseType() {
        // Falls back to TEXT when params carries no upload response type.
        final ResponseType uploadResponseType = params.getUploadResponseType();
        if (uploadResponseType != null) {
            return uploadResponseType;
        }
        return ResponseType.TEXT;
    }

    @Override
    public String rewriteUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("DocumentFile", url);
        bundle.putParcelable("Params", params);
        messagePoster.sendPdfEvent(H5DocumentViewer.this, "InternalEvent.UploadTaskStart", bundle);

        return url;
    }

    @Override
    protected CordovaWebViewEngine makeWebViewEngine() {
        CordovaWebViewEngine engine = super.makeWebViewEngine();
        // Only an IonicWebViewEngine receives this activity as its RequestInterceptor; other
        // engines are returned without one.
        if (engine instanceof IonicWebViewEngine) {
            ((IonicWebViewEngine) engine).setRequestInterceptor(this);
        }
        // Pinch gestures on the engine's view are passed to the page by calling
        // window.onViewZoomChanged with the scale.
        GestureHelper.attach(this, engine.getView(), new GestureHelper.GestureListener() {
            private void notifyZoomChanged(float newScale) {
                // Notify client-side by javascript invocation
                if (appView != null) {
                    CordovaWebViewEngine webViewEngine = appView.getEngine();
                    if (webViewEngine != null) {
                        webViewEngine.evaluateJavascript("window.onViewZoomChanged(" + newScale + ")", null);
                    }
                }
            }

            @Override
            public void onZoomOut(float newScale) {
                // Zoom-out sends the scale negated, so a scale of 1.5 reaches the page as -1.5 and
                // the sign tells it the direction.
                notifyZoomChanged(-newScale);
            }

            @Override
            public void onZoomEnd() {
                RhLogger.i("WebView ZoomEnd");
            }

            @Override
            public boolean onTap() {
                RhLogger.i("WebView Tapped");
                return false;
            }

            @Override
            public void onZoomIn(float newScale) {
                notifyZoomChanged(newScale);
            }
        });
        return engine;
    }

    @Override
    public void onResponse(UploadResponse currentResponse) {
        // 服务器返回处理结果
        final Bundle bundleUpload = new Bundle();
        bundleUpload.putParcelable("UploadResponseData", currentResponse);
        bundleUpload.putParcelable("Params", params);
        messagePoster.sendPdfEvent(H5DocumentViewer.this, "InternalEvent.UploadTaskComplete", bundleUpload);

        // 重置task引用
        uploadTask = null;
        // 恢复上传地址
        restoreUploadAddress();
    }

    @Override
    public void onError(int responseCode, String errMessage, Throwable throwable) {
        // 服务器返回处理结果
        final Bundle bundleUploadFailed = new Bundle();
        bundleUploadFailed.putString("MessageText", "上传失败");
        bundleUploadFailed.putString("DocumentFile", params.getDocumentLocalAddress());
        bundleUploadFailed.putString("UploadResponseText", errMessage);
        bundleUploadFailed.putInt("UploadResponseStatusCode", responseCode);
        bundleUploadFailed.putSerializable("Throwable", throwable);
        bundleUploadFailed.putParcelable("Params", params);
        messagePoster.sendPdfEvent(H5DocumentViewer.this, "InternalEvent.UploadTaskFailed", bundleUploadFailed);
        // 重置task引用
        uploadTask = null;
        // 恢复上传地址
        restoreUploadAddress();
    }

    @Override
    public void onComplete(final boolean offDisk, final File result, final byte[] fileBytes, final String headers) {
        // Hide loading dialog
        dismissLoadingDialog();
        // The raw headers string is parsed into a map and placed in the DownloadResponse. A null
        // result, or a result file that does not exist, goes to the download error path instead.
        Map<String, List<String>> headerMap = SimpleHttpHeadersParser.parseHeaders(headers);
        if (result != null && result.exists()) {
            DownloadResponse response = new DownloadResponse(result.getAbsolutePath(), headerMap, ResponseType.BINARY, null,
                    null);
            final Bundle bundle = new Bundle();
            bundle.putParcelable("InternalEvent.DownloadTaskResponse", response);
            messagePoster.sendPdfEvent(this, "InternalEvent.DownloadTaskSucceed", bundle);
            // Downloaded document is opened as a local file
            params.setSourceType(com.evtania.app.support.Params.SourceType.LOCAL);
            params.setDocumentLocalAddress(result.getAbsolutePath());
            // loadDocument drives the web view, so it is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadDocument();
                }
            });
        } else {
            onError(new FileNotFoundException());
        }
    }

    @Override
    public void onDestroy() {
        final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        // Receivers are removed before the close event; sendClosedEvent still needs messagePoster
        // and params, which are both still set at that point.
        lbm.unregisterReceiver(localReceiver);
        if (placeholderReceiver != null) {
            lbm.unregisterReceiver(placeholderReceiver);
        }
        sendClosedEvent();
        super.onDestroy();
    }

    /**
     * Applies the locale of params, or Simplified Chinese when DocumentParams is missing, to the
     * JVM default and to this activity's resources. Locale.setDefault throws on null, so params
     * must carry a locale.
     */
    protected void applyLocale() {
        params = getIntent().getParcelableExtra("DocumentParams");
        Locale locale = null;
        if (params != null) {
            locale = params.getLocale();
        } else {
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Copies the saved document to a temporary file in the background and hands the result to
     * startUpload on the UI thread. It holds the viewer only weakly, so a viewer that has been
     * destroyed receives nothing.
     */
    private static class UploadFileForkTask extends AsyncTask<File, Void, File> {

        private WeakReference<H5DocumentViewer> viewerRef;

        UploadFileForkTask(H5DocumentViewer activity) {
            viewerRef = new WeakReference<H5DocumentViewer>(activity);
        }

        @Override
        protected File doInBackground(File... params) {
            if (viewerRef != null) {
                final H5DocumentViewer viewer = viewerRef.get();
                if (viewer != null) {
                    // Returns null when the viewer is gone, no file was given, the address is
                    // empty or not http, or the copy fails; startUpload then starts nothing.
                    if (params.length > 0) {
                        final File localFileToSave = params[0];
                        final String documentUploadAddress = viewer.params.getDocumentUploadAddress();
                        if (!TextUtils.isEmpty(documentUploadAddress)) {
                            if (documentUploadAddress.startsWith("http")) {
                                try {
                                    return IOUtils.copyToTemp(localFileToSave);
                                } catch (IOException e) {
                                    RhLogger.e("Fork file to upload failed", e);
                                }
                            }
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            if (viewerRef != null) {
                final H5DocumentViewer viewer = viewerRef.get();
                if (viewer != null) {
                    // Runs only while the viewer still exists; a null file is passed on as is.
                    viewer.startUpload(file);
                }
            }
        }
    }
}
