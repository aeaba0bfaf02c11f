package com.evtania.app.pdf.viewer;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.UIImmersiveViewImpl;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.FileUploadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.pdf.IPDFFileWriter;
import com.evtania.app.pdf.IPDFFileWriterCallback;
import com.evtania.app.pdf.params.PDFDigitalSignature;
import com.evtania.app.pdf.params.PDFInMemoryBytesHolder;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFViewMode;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.params.navigation.CustomNavigationTabCreator;
import com.evtania.app.pdf.task.RhPdfDocumentCleanCacheTask;
import com.evtania.app.pdf.task.RhPdfDocumentReplaceTask;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.component.AssistiveTouchButton;
import com.evtania.app.pdf.viewer.component.CustomTabNavigation;
import com.evtania.app.pdf.viewer.component.DigitalSignSetupView;
import com.evtania.app.pdf.viewer.component.FileAttachment;
import com.evtania.app.pdf.viewer.component.ImageAnnotationToolsView;
import com.evtania.app.pdf.viewer.component.OptionsMenu;
import com.evtania.app.pdf.viewer.component.OutlinesView;
import com.evtania.app.pdf.viewer.component.PageConfigurationMenu;
import com.evtania.app.pdf.viewer.component.PenConfigurationView;
import com.evtania.app.pdf.viewer.component.PreferencesView;
import com.evtania.app.pdf.viewer.component.SearchView;
import com.evtania.app.pdf.viewer.component.TextAnnotationToolsView;
import com.evtania.app.pdf.viewer.component.ThumbnailsView;
import com.evtania.app.pdf.viewer.component.search.OnSearchQueryUpdateListener;
import com.evtania.app.pdf.viewer.component.search.SearchHighlight;
import com.evtania.app.pdf.viewer.component.search.SearchQuery;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignDialogView;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignatureInfoView;
import com.evtania.app.pdf.viewer.component.sign.SignServerStampView;
import com.evtania.app.pdf.viewer.fragments.outline.OnOutlineActionListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentClosedListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentReadyListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentSavedListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentTitleSetListener;
import com.evtania.app.pdf.viewer.listener.ViewDisallowTouchListener;
import com.evtania.app.pdf.viewer.options.BuildInOptionsMenuAdapter;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.PDFView;
import com.evtania.app.pdf.viewer.page.RhPDFPageContext;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewType;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewTypeChanged;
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
import com.evtania.app.pdf.viewer.page.util.FontProvider;
import com.evtania.app.pdf.writer.PDFFileWriter;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.Attachment;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.InkSignature;
import com.evtania.app.utils.NativesHelper;
import com.evtania.app.vm.OEMTheme;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RhPDFReader extends FrameLayout implements Application.ActivityLifecycleCallbacks, View.OnKeyListener, RhPDFReaderApi, BuildInOptionsMenuAdapter.BuildInOptionsClickListener, OnOutlineActionListener, RhPDFThumbnailsCallback, FileDownloadTask.DownloadCallback, UploadCallback, RhPdfDocumentCleanCacheTask.Callback, RhPdfDocumentReplaceTask.DocumentFileUpdateCallback, OnPageChangeListener, OnPageWidgetSelectedListener, OnTapListener, OnLoadCompleteListener, OnPageErrorListener, OnPageClickedByStylus, OnLongPressListener, OnDrawListener, PageConfigurationMenu.OnPageConfigurationChangedCallback, OnSearchQueryUpdateListener {

    /**
     * Preference keys all start with CONFIG_PREFIX followed by a dot.
     */
    public static final String CONFIG_PREFIX = "MOSDKUIConfigs";
    public static final String NIGHT_MODE_KEY = "MOSDKUIConfigs.NightMode";
    public static final String FREE_DRAW_PEN_TOOL_KEY = "MOSDKUIConfigs.FreeDrawPenTool";
    public static final String FREE_DRAW_PEN_WIDTH_KEY = "MOSDKUIConfigs.FreeDrawPenWidth";
    public static final String FREE_DRAW_PEN_COLOR_KEY = "MOSDKUIConfigs.FreeDrawPenColor";
    public static final String FREE_DRAW_PEN_COLOR_EXT_KEY = "MOSDKUIConfigs.FreeDrawPenColorExt";

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        NativesHelper.load();
    }

    protected com.evtania.app.support.Params params;
    protected OEMTheme oemTheme;
    protected boolean enabled = true;
    protected SerializableSessionId sessionId;
    protected String documentFilePath2;

    // region Layouts
    private RelativeLayout contentLayout;
    private LinearLayout pageContainer;
    private FrameLayout contentContainer;
    private CoordinatorLayout coordinatorLayout;
    private RelativeLayout bottomBar;
    private FrameLayout aboutLayout;
    private AppCompatTextView titleView;
    private AppCompatTextView subtitleView;
    // endregion

    // region Thumbnails

    private ThumbnailsView thumbnailsView;
    private ThumbnailsView thumbnailsView2;
    private PreferencesView preferencesView;
    private SearchView searchView;

    // endregion

    private File cachedFile;
    private Bitmap pageBitmap;
    private String cachedFilePath;
    private float pageScale;

    private Activity activity;
    private BroadcastReceiver broadcastReceiver;
    private UIImmersiveViewImpl immersiveView;
    private AssistiveTouchButton assistiveTouchButton;
    private CustomTabNavigation customTabNavigation;
    private DigitalSignatureInfoView signatureInfoView;
    private FileAttachment fileAttachment;
    private Attachment attachment;
    private Paint borderPaint;
    private InkSignature inkSignature;
    private boolean documentDirty;
    private boolean immersiveMode;
    private boolean documentModified;
    private boolean documentReady;
    private boolean annotationMode;
    private boolean closing;
    private boolean nightMode;
    private boolean fullScreen;
    private boolean aboutShown;
    private boolean searching;

    private Paint watermarkPaint;
    private RhPDFViewerProperties viewerProperties;
    private PageConfigurationMenu pageConfigurationMenu;
    private OptionsMenu optionsMenu;
    private List<? extends SubView> subViews;
    private CustomNavigationTabCreator navigationTabCreator;

    private ProgressBar progressBar;
    private TextView loadingTextView;

    private SQLiteDbHelper dbHelper;
    private InternalMessagePoster messagePoster;
    private FileDownloadTask downloadTask;
    private FileUploadTask uploadTask;

    private String documentFilePath;
    private String documentTitle;
    private String documentAddress;
    private String documentPassword;
    private String pendingResultFile;
    private OnDocumentTitleSetListener documentTitleListener;
    private OnDocumentReadyListener documentReadyListener;
    private OnDocumentSavedListener documentSavedListener;
    private OnDocumentClosedListener documentClosedListener;
    private CustomFields customFields;
    private CustomFields secondaryCustomFields;
    private CustomFields tertiaryCustomFields;
    private PDFReader pdfReader;
    private RhPDFPageViewType pageViewType;
    private RhPDFPageViewTypeChanged pageViewTypeChangedListener;
    /**
     * "all" selects every page until a narrower range is set.
     */
    private String pageRange = "all";
    private int currentPage = 0;
    /**
     * Reloads are forced unless another type is chosen.
     */
    private RhPDFReaderApi.ReloadType reloadType = RhPDFReaderApi.ReloadType.FORCE;
    private Bundle savedState = null;
    private List<Integer> pageIndexes = new ArrayList<>();

    private Intent intent = new Intent();

    private Map<Integer, SearchQuery> searchQueries;
    private SearchHighlight searchHighlight;
    private Paint searchHighlightPaint = new Paint();

    private LinearLayout messageLayout;
    private TextView messageView;

    private TextAnnotationToolsView textAnnotationTools;
    private ImageAnnotationToolsView imageAnnotationTools;
    private PenConfigurationView penConfigurationView;
    private FontProvider fontProvider;
    private SignServerStampView signServerStampView;
    private DigitalSignDialogView digitalSignDialogView;
    private DigitalSignSetupView digitalSignSetupView;
    private boolean dirty;
    private OutlinesView outlinesView;
    private PDFSettings pdfSettings;
    private boolean scrollable;
    private int downloadInterceptCount = 0;
    private boolean downloadEncodeUri = false;
    private int uploadInterceptCount = 0;

    private IPDFFileWriter fileWriter = null;

    /**
     * Callback handed to the file writer service. Binder calls arrive on a binder thread, so each
     * result that touches views or viewer state is reposted to the main looper through
     * postOnUIThread before it reaches the reader.
     */
    private IPDFFileWriterCallback pdfFileWriterCallback = new IPDFFileWriterCallback.Stub() {

        private void postOnUIThread(Runnable runnable) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(runnable);
        }

        @Override
        public String getCallbackId() throws RemoteException {
            return RhPDFReader.this.getDocumentId();
        }

        @Override
        public void onDigitalSignatureCreated(final String resultFilePath, final int signType) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onSignResult(resultFilePath, signType);
                }
            });
        }

        // A failed signature is reported through the same path as success, with a null path and
        // sign type 0.
        @Override
        public void onDigitalSignatureCreateFailed() throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onSignResult(null, 0);
                }
            });
        }

        @Override
        public void onTextMarkupComplete(final String resultFilePath) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onTextMarkupCompleted(resultFilePath);
                }
            });
        }

        @Override
        public void onV8StampCreateComplete(final int code, final String resultFilePath) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onStampCreateCompleted(resultFilePath);
                }
            });
        }

        @Override
        public void onV8StampItemCreated(final String resultFile, final String imageUriString, final String imageId, final byte[] imageData) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    notifyStampAdded(imageUriString, imageId, imageData);
                }
            });
        }

        @Override
        public void onV8StampItemCreateFailed(final int code) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onAnnotationError(code);
                }
            });
        }

        @Override
        public void onV8StampItemModified(final int page, final String imageId, final byte[] imageData, final String resultFilePath, final int code) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onStampModified(page, imageId, imageData, resultFilePath, code);
                }
            });
        }

        @Override
        public void onV8StampItemRemoved(final String resultFilePath, final String imageId, final boolean success) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onStampDeleted(resultFilePath, imageId, success);
                }
            });
        }

        // A total below 1 only clears stamp state. Otherwise the stamp list is rebuilt from the
        // local stamp table, not from anything passed in, and existing V8STAMP widgets are removed
        // first so a repeated retrieval does not leave duplicate widgets for the same image id.
        @Override
        public void onV8StampItemRetrieved(int totalSize) throws RemoteException {
            if (totalSize < 1) {
                pageContext.clearStamps();
                pdfReader.removeWidgetsOfType(PageWidget.WidgetType.V8STAMP);
            } else {
                pageContext.clearStamps();
                pdfReader.removeWidgetsOfType(PageWidget.WidgetType.V8STAMP);
                final List<PageWidget> pageWidgets = pdfReader.getPageWidgets();
                List<V8Stamp> stamps = getDbHelper().getV8StampDbHelper().getAll();
                // Each stored stamp goes into the context map keyed by its image id and also
                // becomes a page widget at its saved page and rectangle. A later stamp with the
                // same id replaces the earlier map entry.
                if (!stamps.isEmpty()) {
                    Map<String, V8Stamp> stampMap = pageContext.getStampMap();
                    for (V8Stamp stamp : stamps) {
                        stampMap.put(stamp.getImageId(), stamp);
                        pageWidgets.add(new PageWidget(
                                stamp.getData().getPage(),
                                stamp.getImageId(),
                                stamp.getRectF(),
                                PageWidget.WidgetType.V8STAMP
                        ));
                    }
                }
                // Viewer properties receive the full list read from the table, including when it
                // is empty.
                viewerProperties.setStamps(stamps);
            }
        }

        // Clears stale stamps as soon as a retrieval begins so old entries are not shown while new
        // ones load. pageContext may still be null here.
        @Override
        public void onV8StampItemRetrieveInProgress() throws RemoteException {
            if (null != pageContext) {
                pageContext.clearStamps();
            }
        }

        @Override
        public void onV8StampItemRetrieveFailed(int errorCode) throws RemoteException {
            RhLogger.v("加载批注失败: " + errorCode);
        }

        @Override
        public void onPdfDocumentOpened(boolean opened) throws RemoteException {
        }

        // Signatures are read back from the local signature table on the main thread.
        // DIGITAL_SIGNATURE widgets are dropped before re-adding, so calling this again rebuilds
        // the widget set rather than appending to it.
        @Override
        public void onDigitalSignaturesRetrieved() throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    List<NativeSignatureEntry> signatures = getDbHelper().getDigitalSignatureDbHelper().getAll();
                    pdfReader.removeWidgetsOfType(PageWidget.WidgetType.DIGITAL_SIGNATURE);
                    List<PDFDigitalSignature> nativeSignatures = new ArrayList<>();
                    for (NativeSignatureEntry e : signatures) {
                        pageContext.addSignature(e);
                        int pageIndex = e.getPageIndex();
                        String signId = e.getIdentifier();
                        PageWidget w = new PageWidget(pageIndex,signId,e.getBounds(),PageWidget.WidgetType.DIGITAL_SIGNATURE);
                        pdfReader.getPageWidgets().add(w);
                        nativeSignatures.add(PDFDigitalSignature.of(e));
                    }
                    // Redraw after all widgets are added so the signature overlays appear in one
                    // pass.
                    pdfReader.invalidate();
                    viewerProperties.setDigitalSignatures(nativeSignatures);
                }
            });
        }

        // Runs on the calling thread. The null check covers a retrieval that starts before the
        // page context exists.
        @Override
        public void onDigitalSignaturesRetrieveInProgress() throws RemoteException {
            if (null != pageContext) {
                pageContext.clearSignatures();
            }
        }

        @Override
        public void onValidateAfterDocumentSigned() throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    showStatusMessage("正在校验");
                }
            });

        }

        @Override
        public void onValidateFailedAfterDocumentSigned(final int code) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    showStatusMessage("校验失败，正在重新签名(" + code + ")");
                }
            });
        }
    };

    /**
     * The writer proxy is only usable between onServiceConnected and onServiceDisconnected. Code
     * that uses fileWriter must allow for it being null.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            fileWriter = IPDFFileWriter.Stub.asInterface(service);
            try {
                // The callback is registered before onFileWriterConnected runs, so any work
                // started there can already report results. A Binder is passed to
                // registerProcessDeath so the service can watch for this process ending.
                fileWriter.registerCallback(pdfFileWriterCallback);
                fileWriter.registerProcessDeath(new Binder());
                onFileWriterConnected();
            } catch (RemoteException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            fileWriter = null;
        }
    };

    private boolean loaded = false;

    private RhPDFPageContext pageContext;

    /**
     * The view binds itself to the hosting activity at construction time.
     */
    public RhPDFReader(@NonNull Context context) {
        super(context);
        attachToActivity(context);
    }

    /**
     * Binds by explicit package plus action, so only a service inside the host application can
     * match. BIND_AUTO_CREATE starts the service if it is not running.
     */
    private void bindFileWriterService() {
        Intent intent = new Intent(PDFFileWriter.class.getName());
        intent.setPackage(activity.getPackageName());
        intent.setAction("com.evtania.app.office.PDF_SERVICE");
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void addPlaceholderView() {
        final FrameLayout placeholderView = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.mosdk_pdf_reader_embed_placeholder, null);
        addView(placeholderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Read-only mode also resets the start page to 0 and stores the settings under
     * "DocumentSettings", so a later load picks them up.
     */
    private void applyReadOnlySettings() {
        pdfSettings.setViewMode(PDFViewMode.READ);
        pdfSettings.setViewPage(0);
        putParcelable("DocumentSettings", pdfSettings);
    }

    /**
     * Resets dirty whenever the status views are rebound to a new layout.
     */
    private void bindBottomStatusViews() {
        messageLayout = coordinatorLayout.findViewById(R.id.mosdk_bottom_status_view);
        messageView = messageLayout.findViewById(R.id.mosdk_bottom_status_text);
        progressBar = messageLayout.findViewById(R.id.mosdk_bottom_status_progress);
        dirty = false;
    }

    /**
     * When destroy is true the old navigation is torn down before a new one replaces it. Tabs are
     * filled and shown 200 ms after create so the new views are laid out before population.
     */
    private void recreateTabNavigation(boolean destroy) {
        if (destroy) {
            if (null != this.customTabNavigation) {
                customTabNavigation.destroy();
            }
        }
        this.customTabNavigation = new CustomTabNavigation(this);
        this.customTabNavigation.create();
        this.customTabNavigation.postDelayed(new Runnable() {
            @Override
            public void run() {
                RhPDFReader.this.customTabNavigation.populateTabs();
                RhPDFReader.this.customTabNavigation.show();
            }
        }, 200);
    }

    /**
     * The wrapper takes a touch listener so touches over the loading overlay are handled there
     * while content loads.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void bindProgressViews() {
        contentLayout = coordinatorLayout.findViewById(R.id.mosdk_content_progressbar_wrapper);
        loadingTextView = contentLayout.findViewById(R.id.content_progress_label);
        contentLayout.setOnTouchListener(new ViewDisallowTouchListener());
    }

    private void logBackgroundUpdateFailure(File originalFile, File targetFile) {
        RhLogger.e("文件在后台更新失败，临时把文件保存在：" + targetFile + ", 原始文档为： " + originalFile);
    }

    /**
     * The highlight paint fills and strokes with a 2 px stroke, using a translucent color
     * resource.
     */
    private void initHighlightPaint() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setDither(true);
        borderPaint.setFilterBitmap(true);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        borderPaint.setColor(ContextCompat.getColor(activity, R.color.mosdk_transparent_highlight_bg));
    }

    /**
     * Builds the page loader for the current source. Returns null when there are no params, when
     * no file path is available, or when the file is missing or unreadable. The caller must treat
     * null as nothing to load.
     */
    private PDFView.Configurator prepareConfigurator() {

        if (null == params) {
            return null;
        }

        String filePath = null;

        // An in-memory source loads from the shared byte holder. It skips every file-path step
        // below, so no result file is copied and onDocumentSaved is not called for it.
        if (isStreamSource()) {
            showContent();
            PDFView.Configurator streamConfigurator = pdfReader.fromBytes(PDFInMemoryBytesHolder.getImageBytes()).withPassword(documentPassword);
            // A dirty document is uploaded, or handed to an interceptor, when loading starts. For
            // a byte source no file is passed.
            if (documentDirty) {
                uploadFileOrIntercept(null);
            }
            return streamConfigurator;
        } else {
            // documentFilePath is only updated once a non-empty path is found, so an earlier value
            // survives a failed lookup.
            filePath = getDocumentFile();
            if (!TextUtils.isEmpty(filePath)) {
                documentFilePath = filePath;
            } else {
                return null;
            }
        }

        final File originalFile = new File(filePath);

        if (!originalFile.exists()) {
            return null;
        }

        if (!originalFile.canRead()) {
            return null;
        }

        // Content is shown only after the file passes the existence and read checks.
        showContent();

        PDFView.Configurator configurator = pdfReader.fromFile(originalFile).withPassword(documentPassword);

        if (documentDirty) {
            uploadFileOrIntercept(originalFile);
        }

        // The result path starts as the current params' local address. A non-empty local address
        // from the original params takes precedence, so a path changed during reloads still writes
        // back to the first requested location.
        String resultFilePath = params.getDocumentLocalAddress();

        com.evtania.app.support.Params originalParams = viewerProperties.getOriginalParams();
        if (null != originalParams) {
            String originalParamsFilePath = originalParams.getDocumentLocalAddress();
            if (!TextUtils.isEmpty(originalParamsFilePath)) {
                if (!TextUtils.equals(resultFilePath, originalParamsFilePath)) {
                    resultFilePath = originalParamsFilePath;
                }
            }
        }

        // When the opened file differs from the result path, the opened file is copied over the
        // result file in the background and documentFilePath points at the result. With an
        // attachment the opened file stays the working path and nothing is copied. When the paths
        // match, or the result path is null, the document counts as saved at once.
        if (!(filePath.equals(resultFilePath)) && null != resultFilePath) {
            if (hasAttachment()) {
                documentFilePath = filePath;
            } else {
                // 拷贝结果文件
                final File resultFile = new File(resultFilePath);
                documentFilePath = resultFilePath;
                new RhPdfDocumentReplaceTask(this).execute(originalFile, resultFile);
            }
        } else {
            // With an attachment the saved path reported is the opened file, not the result path.
            onDocumentSaved(hasAttachment() ? filePath : resultFilePath);
        }
        return configurator;
    }

}
