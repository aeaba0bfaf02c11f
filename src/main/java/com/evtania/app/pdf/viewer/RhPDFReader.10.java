package com.evtania.app.pdf.viewer;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.event.InternalMessageReceiver;
import com.evtania.app.base.view.UIImmersiveView;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.exceptions.PdfCancelSaveInkSignature;
import com.evtania.app.pdf.params.DefaultStampAddResult;
import com.evtania.app.pdf.params.PDFInMemoryBytesHolder;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.task.RhPdfDocumentCleanCacheTask;
import com.evtania.app.pdf.task.RhPdfDocumentReplaceTask;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.component.OptionsMenu;
import com.evtania.app.pdf.viewer.component.OutlinesView;
import com.evtania.app.pdf.viewer.component.PageConfigurationMenu;
import com.evtania.app.pdf.viewer.component.PenConfigurationView;
import com.evtania.app.pdf.viewer.component.ThumbnailsView;
import com.evtania.app.pdf.viewer.component.search.OnSearchQueryUpdateListener;
import com.evtania.app.pdf.viewer.component.search.SearchHighlight;
import com.evtania.app.pdf.viewer.component.search.SearchQuery;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignDialogView;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignatureInfoView;
import com.evtania.app.pdf.viewer.fragments.outline.OnOutlineActionListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentTitleSetListener;
import com.evtania.app.pdf.viewer.options.BuildInOptionsMenuAdapter;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewType;
import com.evtania.app.pdf.viewer.page.RhPDFThumbnailsCallback;
import com.evtania.app.pdf.viewer.page.listener.OnDrawListener;
import com.evtania.app.pdf.viewer.page.listener.OnLoadCompleteListener;
import com.evtania.app.pdf.viewer.page.listener.OnLongPressListener;
import com.evtania.app.pdf.viewer.page.listener.OnPageChangeListener;
import com.evtania.app.pdf.viewer.page.listener.OnPageClickedByStylus;
import com.evtania.app.pdf.viewer.page.listener.OnPageErrorListener;
import com.evtania.app.pdf.viewer.page.listener.OnPageWidgetSelectedListener;
import com.evtania.app.pdf.viewer.page.listener.OnTapListener;
import com.evtania.app.pdf.viewer.page.model.PageWidget;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.appcompat.DocumentDataProvider;
import com.evtania.app.support.appcompat.DownloadResponse;
import com.evtania.app.support.appcompat.PdfViewerPreference;
import com.evtania.app.support.appcompat.ResponseType;
import com.evtania.app.utils.DocumentDataProviderUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.SimpleHttpHeadersParser;
import com.evtania.app.utils.UIHelper;
import com.evtania.app.vm.OEMTheme;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Embeddable PDF viewer view that also acts as the listener for downloads, uploads, page events,
 * outlines, thumbnails and search. Each constructor calls attachToActivity, so it has to be
 * created with an Activity-backed context before any method that uses the activity field runs.
 */
public class RhPDFReader extends FrameLayout
        implements Application.ActivityLifecycleCallbacks,
        View.OnKeyListener,
        RhPDFReaderApi,
        BuildInOptionsMenuAdapter.BuildInOptionsClickListener,
        OnOutlineActionListener,
        RhPDFThumbnailsCallback,
        FileDownloadTask.DownloadCallback,
        UploadCallback,
        RhPdfDocumentCleanCacheTask.Callback,
        RhPdfDocumentReplaceTask.DocumentFileUpdateCallback,
        OnPageChangeListener,
        OnPageWidgetSelectedListener,
        OnTapListener,
        OnLoadCompleteListener,
        OnPageErrorListener,
        OnPageClickedByStylus,
        OnLongPressListener,
        OnDrawListener,
        PageConfigurationMenu.OnPageConfigurationChangedCallback,
        OnSearchQueryUpdateListener {

    public static final String CONFIG_PREFIX = "MOSDKUIConfigs";
    public static final String NIGHT_MODE_KEY = CONFIG_PREFIX + ".NightMode";
    public static final String FREE_DRAW_PEN_TOOL_KEY = CONFIG_PREFIX + ".FreeDrawPenTool";
    public static final String FREE_DRAW_PEN_WIDTH_KEY = CONFIG_PREFIX + ".FreeDrawPenWidth";

    private String documentName;

    private OnDocumentTitleSetListener documentTitleListener;

    protected com.evtania.app.support.Params params;
    private PDFReader pdfReader;
    private FileDownloadTask downloadTask;
    private LinearLayout pageContainer;
    private LinearLayout messageLayout;
    private TextView messageView;
    private ProgressBar progressBar;
    private TextView loadingTextView;
    private RelativeLayout contentLayout;
    private OptionsMenu optionsMenu;
    private DigitalSignatureInfoView signatureInfoView;
    private PenConfigurationView penConfigurationView;
    private InternalMessagePoster messagePoster;
    private ThumbnailsView thumbnailsView2;
    private FrameLayout contentContainer;
    private BroadcastReceiver broadcastReceiver;
    private OutlinesView outlinesView;
    private CoordinatorLayout coordinatorLayout;
    private SearchHighlight searchHighlight;
    private Map<Integer, SearchQuery> searchQueries;
    private DigitalSignDialogView digitalSignDialogView;
    private PDFSettings pdfSettings;
    private List<? extends SubView> subViews;
    private Activity activity;
    private CustomFields customFields;
    private boolean closed;
    private RhPDFViewerProperties viewerProperties;
    private boolean annotationSaving;
    protected OEMTheme oemTheme;

    protected boolean enabled = true;

    private String eventPrefix = "all";

    private List<Integer> bookmarkedPages = new ArrayList<>();

    /**
     * Posting to the main looper lets this be called from any thread. The change is applied later,
     * not before this method returns.
     */
    @Override
    public void visibilityHide(final View view) {
        if (view != null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @Override
    public void visibilityGone(final View view) {
        if (view != null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void visibilityShow(final View view) {
        if (view != null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Null or empty arrays are ignored. Null entries are skipped by the single-view overload.
     */
    @Override
    public void visibilityHide(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                visibilityHide(view);
            }
        }
    }

    @Override
    public void visibilityGone(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                visibilityGone(view);
            }
        }
    }

    @Override
    public void visibilityShow(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                visibilityShow(view);
            }
        }
    }

    /**
     * 创建阅读器事件的接收者
     *
     * @return 消息接收者
     */
    @Override
    public InternalMessageReceiver getMessageReceiver() {
        // A new receiver is created on each call, and it is bound to the current event prefix.
        return new InternalMessageReceiver(eventPrefix);
    }

    /**
     * Ignored once the reader is closed. Otherwise all work is moved onto the UI thread, because
     * the download task may call back from a worker thread. A true success means the content
     * arrived in memory. A false success with an existing file means it was written to disk. Any
     * other case is reported as a download failure.
     */
    @Override
    public void onDownloadComplete(final boolean success, final File file, final byte[] dataBytes, final String contentType) {
        if (closed) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingViews();
                Map<String, List<String>> responseHeaders =
                        SimpleHttpHeadersParser.parse(contentType);
                if (success) {
                    // Encrypted streams must go through the first DocumentDataProvider that
                    // accepts this address, query fields and response headers. If none is
                    // registered, opening stops with a "file damaged" message.
                    if (isEncryptedStream()) {
                        List<Class<? extends DocumentDataProvider>> dataProviders = DocumentDataProviderUtils.findDataProviders(activity);
                        if (dataProviders.isEmpty()) {
                            toast(activity.getString(R.string.mosdk_open_failed_file_damaged));
                            return;
                        }
                        // 使用第一个可处理该文档的数据提供者
                        DocumentDataProvider dataProvider = null;
                        // dataProvider is cleared after every provider that refuses or throws. It
                        // keeps a value only when the loop breaks on an accepting provider.
                        for (Iterator<Class<? extends DocumentDataProvider>> iterator = dataProviders.iterator(); iterator.hasNext(); ) {
                            Class<? extends DocumentDataProvider> clazz = iterator.next();
                            try {
                                dataProvider = clazz.newInstance();
                                if (dataProvider
                                        .isAssignableFor(params.getDocumentRemoteAddress(),
                                                customFields != null ? customFields.toQueryParams() : null,
                                                responseHeaders,
                                                com.evtania.app.support.Params.DataType.ENCRYPTED_STREAM,
                                                DocumentDataProvider.CallbackType.DOWNLOAD)
                                ) {
                                    break;
                                }
                            } catch (Throwable err) {
                                dataProvider = null;
                                continue;
                            }
                            dataProvider = null;
                        }
                        if (dataProvider != null) {
                            // A decode failure of any kind, including runtime errors, stops the
                            // open with a decryption message instead of passing partial bytes on.
                            try {
                                byte[] decodeDataBytes = dataProvider.decode(dataBytes);
                                PDFInMemoryBytesHolder.setImageBytes(decodeDataBytes);
                            } catch (Throwable err) {
                                toast(activity.getString(R.string.mosdk_open_failed_with_decryption_err));
                                return;
                            }
                        }
                    } else {
                        PDFInMemoryBytesHolder.setImageBytes(dataBytes);
                    }
                    // 下载到内存
                    DownloadResponse downloadResponse = new DownloadResponse(
                            null,
                            responseHeaders, ResponseType.BINARY,
                            null, null);
                    Bundle evtData = new Bundle();
                    evtData.putParcelable("InternalEvent.DownloadTaskResponse", downloadResponse);
                    messagePoster.sendPdfEvent(activity, "InternalEvent.DownloadTaskSucceed", evtData);

                    params.setSourceType(com.evtania.app.support.Params.SourceType.MEMORY);
                    params.setDocumentLocalAddress(null);
                    refreshDocument();
                } else {
                    // The file path is published with the event and stored as the local address
                    // before refreshDocument, so the reload opens that file.
                    if (file != null && file.exists()) {
                        // 下载到文件
                        DownloadResponse downloadResponse = new DownloadResponse(
                                file.getAbsolutePath(),
                                responseHeaders, ResponseType.BINARY,
                                null, null);
                        Bundle evtData = new Bundle();
                        evtData.putParcelable("InternalEvent.DownloadTaskResponse", downloadResponse);
                        messagePoster.sendPdfEvent(activity, "InternalEvent.DownloadTaskSucceed", evtData);

                        params.setSourceType(com.evtania.app.support.Params.SourceType.LOCAL);
                        params.setDocumentLocalAddress(file.getAbsolutePath());
                        refreshDocument();
                    } else {
                        onDownloadFailed(new FileNotFoundException());
                    }
                }
            }
        });
    }

    public void onDocumentTitleSet(boolean show, String title) {
    }

    /**
     * 负责退出手写批注
     *
     * @param message 提示信息，为空时使用默认提示
     */
    @Override
    public void cancelHandSignature(String message) {
        // A null message shows the default "annotation canceled" text. The recorded last error
        // still receives the original argument, which may be null.
        String msgStr = message != null ? message : activity.getString(R.string.mosdk_annotation_canceled);
        showTemporaryMessage(msgStr);
        setPageViewType(RhPDFPageViewType.VIEW);
        annotationSaving = false;
        setHomeAsUp(true);
        hideLoadingViews();
        penConfigurationView.hide();
        Bundle activityEvtData = new Bundle();
        activityEvtData.putBoolean("EvtBoolValue", true);
        sendInternalEvent("InternalEvent.OptCloseHandSignatures", activityEvtData);
        // Unsaved raw-image widgets are removed so cancelled ink does not stay on the pages.
        pdfReader.removeWidgetsOfType(PageWidget.WidgetType.RAW_IMAGE);
        viewerProperties.setLastError(new PdfCancelSaveInkSignature(message));
    }

    /**
     * 通知印章添加
     *
     * @param stampImageFile 印章图片文件
     * @param preTag         印章标识
     * @param stampBytes     印章数据
     */
    public void notifyStampAdded(String stampImageFile, String preTag, byte[] stampBytes) {
        // Nothing is sent when the bytes are null, when they do not parse to stamp data, or when
        // the settings turn off the stamp-added callback. The position and page come from the
        // parsed stamp data, not from the caller.
        if (stampBytes != null) {
            V8Stamp v8Stamp = new V8Stamp(stampBytes);
            PDFStampData stampData = v8Stamp.getData();
            if (stampData != null && pdfSettings.isCallbackOnStampAdded()) {
                DefaultStampAddResult stampAddResult = new DefaultStampAddResult(
                        stampData, new PointF(stampData.getX(), stampData.getY()),
                        new File(stampImageFile),
                        stampData.getUserName(), stampData.getPage());
                Bundle activityEvtData = new Bundle();
                activityEvtData.putString("StampId", preTag);
                activityEvtData.putParcelable("StampKey", stampAddResult);
                sendInternalEvent("InternalEvent.StampAdd", activityEvtData);
            }
        }
    }

    @Override
    public void onSearchQueryUpdate(Map<Integer, SearchQuery> queries) {
        this.searchQueries = queries;
        pdfReader.invalidate();
    }

    /**
     * Immersive mode is toggled only when the preference allows it, the action type matches the
     * configured one, and the host activity implements UIImmersiveView.
     */
    public void onImmersiveAction(int actionType) {
        PdfViewerPreference preference = getLastPreference();
        boolean immersiveViewOnclick = preference.isImmersiveViewOnclick();
        if (immersiveViewOnclick && actionType == preference.getImmersiveActionType()) {
            if (activity instanceof UIImmersiveView) {
                ((UIImmersiveView) activity).toggleImmersiveMode();
            }
        }
    }

    @Override
    public void showTitle(final String title) {
        // The views are made visible through the main-looper post, while the text and colour are
        // set via runOnUiThread. The colour is read when the runnable runs, so it follows the
        // current night mode.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int colorId = isNightModeEnabled() ? R.color.mosdk_barely_white : R.color.mosdk_canvas;
                int color = ContextCompat.getColor(getContext(), colorId);
                loadingTextView.setTextColor(color);
                loadingTextView.setText(title);
            }
        };
        visibilityShow(loadingTextView, contentLayout);
        activity.runOnUiThread(runnable);
    }

    /**
     * Page indexes are stored zero-based and shown one-based, so index 4 is reported as page 5. A
     * page that is already bookmarked is neither added again nor announced. Nothing happens before
     * the reader exists.
     */
    public void addBookmark() {
        if (pdfReader != null) {
            int pageIndex = pdfReader.getCurrentPage();
            if (!bookmarkedPages.contains(pageIndex)) {
                bookmarkedPages.add(pageIndex);
                pageIndex += 1;
                toast("\u7b2c" + pageIndex + "\u5df2\u6dfb\u52a0\u5230\u4e66\u7b7e");
            }
        }
    }

    @Override
    public void showTemporaryMessage(final String message) {
        // The message text is set when the fade-in starts, not before. Two seconds after the
        // fade-in ends, the message layout fades out. Overlapping calls each schedule their own
        // fade-out.
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                messageLayout.animate().alpha(1f).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        messageView.setText(message);
                        visibilityGone(progressBar);
                        visibilityShow(messageLayout);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // This Handler binds to the looper of the calling thread. That is the UI
                        // thread here, because animator callbacks run there.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fadeOutLoading();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
            }
        };
        activity.runOnUiThread(task);
    }

    @Override
    public void setDocumentTitle(final String name, boolean show) {
        this.documentName = name;
        if (this.documentTitleListener != null) {
            this.documentTitleListener.onDocumentTitleSet(name, show);
        }
    }

    /**
     * When there are no document params, the locale falls back to simplified Chinese. It sets the
     * process-wide default locale as well as the activity resources, so later string lookups
     * follow it.
     */
    protected void initLocale() {
        this.params = getIntentExtra("DocumentParams");
        Locale locale = this.params != null ? this.params.getLocale() : Locale.SIMPLIFIED_CHINESE;
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    @Override
    public void onDocumentSaved(String filePath) {
    }

    /**
     * Events carry the reader's eventPrefix, so only receivers built by getMessageReceiver with
     * the same prefix, "all" by default, get them.
     */
    protected void sendInternalEvent(String eventName, Bundle bundle) {
        Intent intent = RhPDFEvents.createInternalIntent(eventPrefix);
        intent.putExtra("ContextName", "InternalEvent.PDF");
        intent.putExtra("EventName", eventName);
        intent.putExtra("EventData", bundle);
        LocalBroadcastManager.getInstance(activity)
                .d(intent);
    }

    @Override
    public void toast(@StringRes final int messageInt) {
        // The string is resolved on the calling thread, and the toast is shown on the main thread.
        final String messageString = activity.getString(messageInt);
        new MainThreadHandler(activity, isNightModeEnabled())
                .showToast(messageString);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public RhPDFReader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        attachToActivity(context);
    }

    public RhPDFReader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attachToActivity(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RhPDFReader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        attachToActivity(context);
    }

    @Override
    public void onDocumentLoaded() {

    }

    public void setHomeAsUp(boolean b) {

    }

    @Override
    public void onPageError(int err, Throwable throwable) {

    }

    protected String getViewNameForTheme() {
        return "PDFViewer";
    }

    /**
     * Posts toasts to the main looper from any thread. The context is held weakly, and a toast is
     * silently dropped if the context has been collected first. The night-mode flag is fixed when
     * the handler is built.
     */
    private static class MainThreadHandler extends Handler {

        private WeakReference<Context> contextRef;
        private boolean nightMode;

        MainThreadHandler(Context ctx, boolean nightMode) {
            super(Looper.getMainLooper());
            contextRef = new WeakReference<>(ctx);
            this.nightMode = nightMode;
        }

        void showToast(final String msg) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (contextRef != null && contextRef.get() != null) {
                        UIHelper.toast(contextRef.get(), msg, nightMode);
                    }
                }
            };
            this.post(runnable);
        }

    }

    /**
     * Holds the reader weakly so the background copy does not keep the view alive. If the reader
     * is gone, both steps do nothing.
     */
    private static class UploadFileForkTask extends AsyncTask<File, Void, File> {

        private WeakReference<RhPDFReader> activityRef;

        UploadFileForkTask(RhPDFReader activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected File doInBackground(File... files) {
            if ((activityRef != null && activityRef.get() != null) && files.length > 0) {
                RhPDFReader activity = activityRef.get();
                File ret = null;
                // A null first file means upload the in-memory bytes, but only when the reader's
                // source is a stream. Either way the data is copied to a temp file first.
                boolean streamSource = files[0] == null && activity.isStreamSource();
                String address = activity.params.getDocumentUploadAddress();
                // Only addresses starting with "http" are accepted. For an empty address, a
                // non-http address or a copy IOException, null is returned and still handed to
                // startUpload.
                boolean validUrl = !TextUtils.isEmpty(address) && address.startsWith("http");
                if (validUrl) {
                    try {
                        ret = streamSource ?
                                IOUtils.copyToTemp(PDFInMemoryBytesHolder.getImageBytes()) :
                                IOUtils.copyToTemp(files[0]);
                    } catch (IOException ignore) {
                    }
                }
                return ret;
            }
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            if (activityRef != null) {
                RhPDFReader activity = activityRef.get();
                if (activity != null) {
                    activity.startUpload(file);
                }
            }
        }

    }

}
