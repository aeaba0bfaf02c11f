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
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.PDFWatermark;
import com.evtania.app.pdf.params.RhPDFViewDirection;
import com.evtania.app.pdf.task.RhPdfTaskParameters;
import com.evtania.app.pdf.viewer.component.PenColorViewAdapter;
import com.evtania.app.pdf.viewer.handler.RequestSaveInkSignatureHandler;
import com.evtania.app.pdf.viewer.page.model.Font;
import com.evtania.app.pdf.viewer.page.model.RawSignature;
import com.evtania.app.pdf.viewer.page.model.TextLayer;
import com.evtania.app.support.appcompat.FontFile;
import com.evtania.app.support.appcompat.PdfViewerPreference;
import com.evtania.app.support.callback.ValueCallback;
import com.evtania.app.utils.BitmapUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.StringUtils;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.UUID;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Parcelable;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import com.evtania.app.base.activation.Licensed;
import com.evtania.app.base.activation.Provision;
import com.evtania.app.pdf.params.PDFPageFit;
import com.evtania.app.pdf.params.PDFPageOrientation;
import com.evtania.app.pdf.viewer.component.search.SearchMatch;
import com.evtania.app.pdf.viewer.page.text.PdfTextPage;
import com.evtania.app.pdf.viewer.page.text.TextExtractCallback;
import com.evtania.app.pdf.viewer.page.util.PdfCoordinates;
import com.evtania.app.support.appcompat.SimpleDownloadInfo;
import com.evtania.app.support.appcompat.SimpleUploadInfo;
import com.evtania.app.support.session.ContextSession;
import com.evtania.app.utils.MD5Utils;
import com.evtania.app.utils.RectHelper;
import java.text.MessageFormat;
import android.os.Message;
import com.evtania.app.base.view.UIImmersiveView;
import com.evtania.app.database.helper.OEMThemeDbHelper;
import com.evtania.app.pdf.params.PDFDigitalNoteText;
import com.evtania.app.pdf.params.SimpleInkSignature;
import com.evtania.app.pdf.params.UserKeyStore;
import com.evtania.app.pdf.viewer.listener.RhPDFToolbarApi;
import com.evtania.app.pdf.viewer.options.BuildInOptionsMenuItem;
import com.evtania.app.pdf.viewer.page.widget.entity.MotionEntity;
import com.evtania.app.pdf.viewer.page.widget.entity.TextEntity;
import com.evtania.app.support.appcompat.DocumentDataProvider;
import com.evtania.app.support.appcompat.MemoryUsage;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.support.appcompat.ProgressiveData;
import com.evtania.app.utils.DateUtils;
import com.evtania.app.utils.DocumentDataProviderUtils;
import java.util.Iterator;
import android.content.res.Configuration;
import android.net.Uri;
import com.evtania.app.h5viewer.H5DocumentViewer;
import com.evtania.app.pdf.params.PDFViewContext;
import com.evtania.app.support.appcompat.DownloadInfo;
import com.evtania.app.support.appcompat.UploadInfo;
import java.io.IOException;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Keep;
import androidx.annotation.UiThread;
import com.evtania.app.jni.compat.SizeF;
import com.evtania.app.pdf.viewer.page.PdfFile;
import com.evtania.app.utils.Identifier;
import com.evtania.app.utils.ScreenUtils;
import com.evtania.app.utils.UIHelper;
import com.evtania.app.utils.res.AppCompatResourceImpl;
import android.Manifest;
import android.app.FragmentManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import androidx.appcompat.app.AppCompatActivity;
import com.evtania.app.database.helper.PdfViewerPreferenceDbHelper;
import com.evtania.app.jni.PdfDocument;
import com.evtania.app.support.appcompat.ResponseType;
import com.evtania.app.support.appcompat.UploadResponse;
import android.view.KeyEvent;
import com.evtania.app.pdf.toolbox.image.ImageData;
import com.evtania.app.pdf.toolbox.image.ImageDataFactory;
import com.evtania.app.pdf.viewer.fragments.v8stamps.RhV8StampPropertiesDialog;
import com.evtania.app.utils.res.AppCompatResource;
import java.net.MalformedURLException;
import com.evtania.app.pdf.viewer.page.model.Layer;
import com.evtania.app.pdf.viewer.page.widget.entity.ImageEntity;
import com.evtania.app.support.session.RuntimeSessionId;
import java.lang.ref.WeakReference;
import android.os.AsyncTask;
import android.os.Build;
import android.util.AttributeSet;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import com.evtania.app.base.event.InternalMessageReceiver;
import com.evtania.app.exceptions.PdfCancelSaveInkSignature;
import com.evtania.app.pdf.params.DefaultStampAddResult;
import com.evtania.app.support.appcompat.DownloadResponse;
import com.evtania.app.utils.SimpleHttpHeadersParser;
import java.io.FileNotFoundException;
import java.util.Locale;

public class RhPDFReader extends FrameLayout implements Application.ActivityLifecycleCallbacks, View.OnKeyListener, RhPDFReaderApi, BuildInOptionsMenuAdapter.BuildInOptionsClickListener, OnOutlineActionListener, RhPDFThumbnailsCallback, FileDownloadTask.DownloadCallback, UploadCallback, RhPdfDocumentCleanCacheTask.Callback, RhPdfDocumentReplaceTask.DocumentFileUpdateCallback, OnPageChangeListener, OnPageWidgetSelectedListener, OnTapListener, OnLoadCompleteListener, OnPageErrorListener, OnPageClickedByStylus, OnLongPressListener, OnDrawListener, PageConfigurationMenu.OnPageConfigurationChangedCallback, OnSearchQueryUpdateListener {

    /**
     * Prefix of every UI preference key below; the same string is the name of the
     * SharedPreferences file opened by getUiSharedPreferences, which UI_CONFIGS_NAME repeats.
     */
    public static final String CONFIG_PREFIX = "MOSDKUIConfigs";
    /**
     * Read by isNightModeEnabled and written by setNightMode, both through the same literal, so
     * changing this constant alone does not move where night mode is stored.
     */
    public static final String NIGHT_MODE_KEY = "MOSDKUIConfigs.NightMode";
    public static final String FREE_DRAW_PEN_TOOL_KEY = "MOSDKUIConfigs.FreeDrawPenTool";
    public static final String FREE_DRAW_PEN_WIDTH_KEY = "MOSDKUIConfigs.FreeDrawPenWidth";
    /**
     * Holds a palette index; setupDocument writes a colour outside the palette under this key plus
     * "Ext", which yields the same string as FREE_DRAW_PEN_COLOR_EXT_KEY.
     */
    public static final String FREE_DRAW_PEN_COLOR_KEY = "MOSDKUIConfigs.FreeDrawPenColor";
    public static final String FREE_DRAW_PEN_COLOR_EXT_KEY = "MOSDKUIConfigs.FreeDrawPenColorExt";

    /**
     * Document parameters from the "DocumentParams" option. openAttachment rewrites its fields in
     * place, so the top-level values survive only through the copy handed to
     * viewerProperties.setOriginalParams.
     */
    protected com.evtania.app.support.Params params;
    protected OEMTheme oemTheme;
    /**
     * Cleared by setupDocument and set again by onDetachedFromWindow just before destroy; destroy
     * puts the placeholder back only while it is false, and onConfigurationChanged reloads only
     * while it is false.
     */
    protected boolean enabled = true;
    protected SerializableSessionId sessionId;
    /**
     * getDocumentSourceFile returns this in place of the working file when the raw file type is
     * OFD, and that value is what the open, close and upload-error events carry.
     */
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
    /**
     * Second thumbnails view, switched to partial pages in createSubViews; its callback jumps to
     * the tapped page without hiding any thumbnails view, unlike onThumbnailReady.
     */
    private ThumbnailsView thumbnailsView2;
    private PreferencesView preferencesView;
    private SearchView searchView;

    // endregion

    private File cachedFile;
    /**
     * Watermark image decoded by setupWatermark; onDraw paints it only when no watermark text is
     * set, scaling it by the current zoom on every frame.
     */
    private Bitmap pageBitmap;
    /**
     * Passed as is to each FileUploadTask that startUpload builds.
     */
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
    /**
     * Set by setModified; while true, prepareConfigurator starts an upload of the document it is
     * about to open, so every reload after an edit also uploads.
     */
    private boolean documentDirty;
    /**
     * Filled from the "DocumentUploadChk" option; when true, uploadFileOrIntercept first asks the
     * host through an "UploadInterceptCheck" event instead of uploading.
     */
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
    /**
     * Per-prefix shared state that outlives a single load: original params and settings, pending
     * page, zoom, scroll centre, page progress, stamps, signatures and the last error. destroy
     * resets it.
     */
    private RhPDFViewerProperties viewerProperties;
    private PageConfigurationMenu pageConfigurationMenu;
    private OptionsMenu optionsMenu;
    /**
     * Every sub view built by createSubViews; each is created there once and gets every internal
     * event at the end of handleInternalEvent.
     */
    private List<? extends SubView> subViews;
    private CustomNavigationTabCreator navigationTabCreator;

    private ProgressBar progressBar;
    private TextView loadingTextView;

    private SQLiteDbHelper dbHelper;
    private InternalMessagePoster messagePoster;
    private FileDownloadTask downloadTask;
    private FileUploadTask uploadTask;

    protected String documentFilePath;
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
    private String pageRange = "all";
    private int currentPage = 0;
    /**
     * Why the current load happens. It selects what restoreViewState restores, whether
     * loadDocument allows dual pages, and whether saveAndClose closes the writer's document. Null
     * stands for no reload kind; requestReload maps a null argument to FORCE.
     */
    private RhPDFReaderApi.ReloadType reloadType = RhPDFReaderApi.ReloadType.FORCE;
    private Bundle savedState = null;
    private List<Integer> pageIndexes = new ArrayList<>();

    /**
     * Private option store. handleIntent merges the host's extras into it, and every option getter
     * reads from it rather than from the Activity's own intent.
     */
    private Intent intent = new Intent();

    /**
     * Search results keyed by page index; null means drawSearchMatches paints nothing.
     * clearSearchHighlight nulls it, onSearchQueriesUpdated replaces it.
     */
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
    /**
     * Marks the bottom status bar as holding upload progress; bindBottomStatusViews and
     * hideUploadProgress clear it, and hideUploadProgress does its work only while it is true.
     */
    private boolean dirty;
    private OutlinesView outlinesView;
    private PDFSettings pdfSettings;
    private boolean scrollable;
    /**
     * Zero or below means the next startDownload only asks the host through
     * "DownloadInterceptCheck"; any positive value lets it download. The
     * "DownloadInterceptChecked" reply adjusts it.
     */
    private int downloadInterceptCount = 0;
    private boolean downloadEncodeUri = false;
    private int uploadInterceptCount = 0;

    /**
     * Remote interface to the writer service. It stays null until onServiceConnected and is null
     * again after onServiceDisconnected or unbindWriterService, so every caller checks it first.
     */
    private IPDFFileWriter fileWriter = null;
    private boolean writerServiceBound = false;

    /**
     * Binder stub the writer service calls back into. Its methods run on a binder thread, so most
     * of them hand the work to the main looper before touching views or reader state.
     */
    private IPDFFileWriterCallback pdfFileWriterCallback = new IPDFFileWriterCallback.Stub() {

        // A new main-looper Handler per call; the runnable runs after the binder call has
        // returned, in post order.
        private void postOnUIThread(Runnable runnable) {
            Handler uiHandler = new Handler(Looper.getMainLooper());
            uiHandler.post(runnable);
        }

        @Override
        public String getCallbackId() throws RemoteException {
            // The service tells readers apart by document id; getDocumentId reads params, so this
            // needs params set.
            return RhPDFReader.this.getDocumentId();
        }

        @Override
        public void onDigitalSignatureCreated(final String resultFilePath, final int signType) throws RemoteException {
            // Success and failure both go to onSignResult; only a signType of 1 counts as success
            // there, and the failure callback passes 0.
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    onSignResult(resultFilePath, signType);
                }
            });
        }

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
                    // The code is not looked at; onStampCreateCompleted marks the result file
                    // modified and reloads it with ReloadType.STAMP.
                    onStampCreateCompleted(resultFilePath);
                }
            });
        }

        @Override
        public void onV8StampItemCreated(final String resultFile, final String imageUriString, final String imageId, final byte[] imageData) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    // Only the image URI, the image id and the stamp bytes go on; notifyStampAdded
                    // uses them as the stamp image file, the tag and the record to rebuild.
                    notifyStampAdded(imageUriString, imageId, imageData);
                }
            });
        }

        @Override
        public void onV8StampItemCreateFailed(final int code) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    // onAnnotationError turns the code into a reason suffix and returns to plain
                    // viewing.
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

        @Override
        public void onV8StampItemRetrieved(final int totalSize) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
            // Rebuilds the stamp widgets from the local database. Both branches first drop the
            // cached stamps and every V8STAMP widget; with a totalSize of 0 the page is left
            // without stamp widgets and viewerProperties is not updated.
            if (null == pageContext || null == pdfReader) {
                return;
            }
            if (totalSize < 1) {
                pageContext.clearStamps();
                pdfReader.removeWidgetsOfType(PageWidget.WidgetType.V8STAMP);
            } else {
                pageContext.clearStamps();
                pdfReader.removeWidgetsOfType(PageWidget.WidgetType.V8STAMP);
                final List<PageWidget> pageWidgets = pdfReader.getPageWidgets();
                // Reads through getDbHelper, which reopens the helper if its database is closed.
                List<V8Stamp> stamps = getDbHelper().getV8StampDbHelper().getAll();
                if (!stamps.isEmpty()) {
                    // The map is keyed by image id, the same identifier given to each widget,
                    // which is how onPageWidgetSelected finds the stamp behind a tapped widget.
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
                // The list goes to viewerProperties even when the database returned no stamps.
                viewerProperties.setStamps(stamps);
            }
                }
            });
        }

        @Override
        public void onV8StampItemRetrieveInProgress() throws RemoteException {
            // Runs straight on the binder thread, not posted, and only clears the page context's
            // cached stamps.
            if (null != pageContext) {
                pageContext.clearStamps();
            }
        }

        @Override
        public void onV8StampItemRetrieveFailed(int errorCode) throws RemoteException {
            // A retrieval failure is only logged; existing widgets are left in place.
            RhLogger.v("加载批注失败: " + errorCode);
        }

        @Override
        public void onPdfDocumentOpened(boolean opened) throws RemoteException {
        }

        @Override
        public void onDigitalSignaturesRetrieved() throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    // Same rebuild pattern as for stamps: remove every DIGITAL_SIGNATURE widget,
                    // add one per database entry using its page, identifier and bounds, then
                    // invalidate so they draw.
                    List<NativeSignatureEntry> signatures = getDbHelper().getDigitalSignatureDbHelper().getAll();
                    pdfReader.removeWidgetsOfType(PageWidget.WidgetType.DIGITAL_SIGNATURE);
                    List<PDFDigitalSignature> nativeSignatures = new ArrayList<>();
                    for (NativeSignatureEntry e : signatures) {
                        pageContext.addSignature(e);
                        int pageIndex = e.getPageIndex();
                        String signId = e.getIdentifier();
                        PageWidget w = new PageWidget(pageIndex,signId,e.getBounds(),PageWidget.WidgetType.DIGITAL_SIGNATURE);
                        pdfReader.getPageWidgets().add(w);
                        // Converted entries are handed to viewerProperties after the loop,
                        // replacing its previous list.
                        nativeSignatures.add(PDFDigitalSignature.of(e));
                    }
                    pdfReader.invalidate();
                    viewerProperties.setDigitalSignatures(nativeSignatures);
                }
            });
        }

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
                    // Shown in the loading overlay while the service checks the freshly signed
                    // file.
                    showLoadingMessage("正在校验");
                }
            });

        }

        @Override
        public void onValidateFailedAfterDocumentSigned(final int code) throws RemoteException {
            postOnUIThread(new Runnable() {
                @Override
                public void run() {
                    // The service's code is appended to the retry message, e.g. "(3)" for code 3.
                    showLoadingMessage("校验失败，正在重新签名(" + code + ")");
                }
            });
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The binder is wrapped, the callback registered, a Binder token passed so the service
            // can watch this process, and only then is the document opened. A RemoteException in
            // either registration skips the open.
            fileWriter = IPDFFileWriter.Stub.asInterface(service);
            try {
                fileWriter.registerCallback(pdfFileWriterCallback);
                fileWriter.registerProcessDeath(new Binder());
                onFileWriterConnected();
            } catch (RemoteException e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Only the reference is cleared; writerServiceBound stays true so unbindWriterService
            // still unbinds later.
            fileWriter = null;
        }
    };

    /**
     * Passed to each FileUploadTask.
     */
    private boolean loaded = false;

    private RhPDFPageContext pageContext;

    private String documentName;

    /**
     * Scopes the broadcast names, the InternalMessagePoster and the viewerProperties instance;
     * "all" until setupDocument reads "events.prefix".
     */
    private String eventPrefix = "all";
    /**
     * Number of reloads since the document opened. Zero marks the first load: setupDocument reads
     * options only then, loadDocument uses the configured page, restoreViewState applies the
     * configured view mode. destroy resets it.
     */
    private int changeCount = 0;
    private AppCompatTextView appNameView;
    private AppCompatTextView buildInfoView;
    private CustomFields customQueries;
    private CustomFields customHeaders;
    /**
     * True from the moment stamps are sent to the writer until applySignatureResult or
     * cancelHandSignature; back presses meanwhile show a wait notice.
     */
    private boolean annotationSaving;
    private boolean downloadChecked;
    /**
     * Here it guards the hand-signature back press: while true, further presses return at once
     * instead of queuing another whenNotSaving wait.
     */
    private boolean cacheEnabled;
    private boolean documentLoaded;
    /**
     * Watermark text; when set, onDraw paints it and ignores pageBitmap.
     */
    private String watermarkText;
    private float watermarkTextSize;
    private Paint annotationPaint = new Paint();

    /**
     * Upload address saved before an "OptUploadDoc" event replaces it; cleanupTempFile writes it
     * back and nulls it.
     */
    private String originalUploadAddress;

    private boolean closed;

    /**
     * Set by options item 11 before a reload; onLoadComplete then runs extractTextThenShowSearch,
     * which clears it so the extraction runs once.
     */
    private boolean interactiveFlag;

    /**
     * True from onLoadComplete until the next loadDocument or saveAndClose; setPageViewType
     * accepts only VIEW while it is false.
     */
    private boolean annotationModeEnabled;
    /**
     * Cleared when an upload actually starts.
     */
    private boolean pendingUpload;
    public static final String UI_CONFIGS_NAME = "MOSDKUIConfigs";
    private RelativeLayout secondaryPanel;
    private String documentPath;
    private String extraValue;
    private TextAnnotationToolsView textAnnotationToolsView;
    private OnDocumentTitleSetListener documentTitleSetListener;
    private ImageAnnotationToolsView imageAnnotationToolsView;
    private CustomFields uploadFields;
    private CustomFields extraFields;
    private String extraText;
    private ThumbnailsView partialThumbnailsView;
    private AppCompatTextView labelTextView;
    protected String readerTag;
    private CustomTabNavigation tabNavigation;
    /**
     * Non-null while an attachment is open; isAttachmentOpened tests it, and recreatePageViews
     * clears it on the way back to the main document.
     */
    private Attachment currentAttachment;
    private Bitmap cachedBitmap;
    private boolean loadingVisible;
    private TextView messageTextView;
    protected boolean active = true;
    private String scope = "all";
    /**
     * Incremented by each openAttachment and not lowered anywhere here; once above zero,
     * prepareDocument restores the original settings whenever no attachment is open.
     */
    private int attachmentLevel = 0;
    /**
     * Page indexes handed to the partial thumbnails view; starts empty.
     */
    private List<Integer> partialPageIndexes = new ArrayList<>();

    /**
     * Set by every reload and by setModified; destroy reports it as "ContentModified", and
     * restoreViewState skips the opened event once it is true after a reload.
     */
    private boolean contentModified;
    private boolean uploadEncodeUri = false;
    private boolean uploadAddressOverridden;
    private String uploadFieldName;
    /**
     * Event data of the last "OptSetViewType"; restoreViewState reads the view type and text from
     * it after an ANNOTATION_TYPE_SET reload.
     */
    private Bundle reloadArguments = null;

    /**
     * requestReload sets it and onLoadComplete clears it; saveAndClose sends
     * "InternalEvent.DocumentClosed" only while it is false, so closes that are part of a reload
     * send no event.
     */
    private boolean documentOpened;
    private File documentFile;
    private Paint paint;
    private boolean stateFlag;

    /**
     * Pages added by addBookmark; the contains check keeps each index once.
     */
    private List<Integer> bookmarkedPages = new ArrayList<>();

    static {
        // Runs once when the class loads, before any instance exists: vector drawables may be
        // loaded from resources, and the native library is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        NativesHelper.load();
    }

    public RhPDFReader(@NonNull Context context) {
        super(context);
        // attachToActivity throws IllegalArgumentException unless the context is an Activity.
        attachToActivity(context);
    }

    private void bindFileWriterService() {
        // The explicit package keeps the bind inside this app; BIND_AUTO_CREATE starts the service
        // if it is not running. The result is kept so unbindWriterService unbinds only what was
        // bound.
        Intent intent = new Intent(PDFFileWriter.class.getName());
        intent.setPackage(activity.getPackageName());
        intent.setAction("com.evtania.app.office.PDF_SERVICE");
        writerServiceBound = activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void addPlaceholderView() {
        // Fills the view until setupDocument adds the real layout; destroy adds it back after
        // removing everything.
        final FrameLayout placeholderView = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.mosdk_pdf_reader_embed_placeholder, null);
        addView(placeholderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Runs at the end of restoreViewState: once the configured view mode and start page have been
     * applied, the live settings switch to READ and page 0 and are written back under
     * "DocumentSettings", so a later setup reading that option does not enter the editing mode or
     * jump to the start page again.
     */
    private void applyReadOnlySettings() {
        pdfSettings.setViewMode(PDFViewMode.READ);
        pdfSettings.setViewPage(0);
        putParcelable("DocumentSettings", pdfSettings);
    }

    private void bindBottomStatusViews() {
        // Bottom status bar shared by showTemporaryMessage, fadeOutLoading and hideUploadProgress.
        messageLayout = coordinatorLayout.findViewById(R.id.mosdk_bottom_status_view);
        messageView = messageLayout.findViewById(R.id.mosdk_bottom_status_text);
        progressBar = messageLayout.findViewById(R.id.mosdk_bottom_status_progress);
        dirty = false;
    }

    /**
     * When destroy is true the old navigation is torn down before a new one replaces it; otherwise
     * the navigation in place is kept and only refilled, as a second one would inflate another tab
     * header and pager into the same container. Tabs are filled and shown 200 ms later so the new
     * views are laid out before population.
     */
    private void recreateTabNavigation(boolean destroy) {
        // setPageViewType calls this with false on each view type change, so the existing
        // navigation is refilled for the new type.
        if (destroy) {
            if (null != this.customTabNavigation) {
                customTabNavigation.destroy();
            }
        }
        if (destroy || null == this.customTabNavigation) {
            this.customTabNavigation = new CustomTabNavigation(this);
            this.customTabNavigation.create();
        }
        this.customTabNavigation.postDelayed(new Runnable() {
            @Override
            public void run() {
                RhPDFReader.this.customTabNavigation.populateTabs();
                RhPDFReader.this.customTabNavigation.show();
            }
        }, 200);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void bindProgressViews() {
        // Loading overlay used by showLoadingMessage, showTitle, showLoadingViews and
        // hideLoadingViews.
        contentLayout = coordinatorLayout.findViewById(R.id.mosdk_content_progressbar_wrapper);
        loadingTextView = contentLayout.findViewById(R.id.content_progress_label);
        contentLayout.setOnTouchListener(new ViewDisallowTouchListener());
    }

    private void logBackgroundUpdateFailure(File originalFile, File targetFile) {
        // Reached from the "ReloadFilePending" event; the document is not reloaded, only both
        // paths are logged.
        RhLogger.e("文件在后台更新失败，临时把文件保存在：" + targetFile + ", 原始文档为： " + originalFile);
    }

    private void initHighlightPaint() {
        // Used for both the rounded frame and the bitmap of raw image widgets in
        // drawRawImageWidgets, so the frame gets the translucent highlight colour.
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setDither(true);
        borderPaint.setFilterBitmap(true);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        borderPaint.setColor(ContextCompat.getColor(activity, R.color.mosdk_transparent_highlight_bg));
    }

    private PDFView.Configurator prepareConfigurator() {

        // Returns null when params are missing, the path is empty, or the file is missing or
        // unreadable; loadDocument then shows an open failure.
        if (null == params) {
            return null;
        }

        String filePath = null;

        // In-memory documents are opened from the bytes in PDFInMemoryBytesHolder and return
        // early, skipping the file checks and the result-file copy below.
        if (isStreamData()) {
            showContentLayout();
            PDFView.Configurator streamConfigurator = pdfReader.fromBytes(PDFInMemoryBytesHolder.getImageBytes()).withPassword(documentPassword);
            if (documentDirty) {
                // A null file makes the upload path fall back to the in-memory bytes.
                uploadFileOrIntercept(null);
            }
            return streamConfigurator;
        } else {
            // getDocumentFile prefers documentFilePath and falls back to the local address in
            // params.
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

        showContentLayout();

        PDFView.Configurator configurator = pdfReader.fromFile(originalFile).withPassword(documentPassword);

        if (documentDirty) {
            // Uploads the file that is about to be opened.
            uploadFileOrIntercept(originalFile);
        }

        // The result file, where edits must end up, is the local address in params unless the
        // stored original parameters name a different non-empty local address, which then wins
        // even while params describe an attachment.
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

        // For an edited copy, e.g. opening "/d/tmp.pdf" with a result path "/d/doc.pdf",
        // documentFilePath becomes "/d/doc.pdf" and RhPdfDocumentReplaceTask copies the opened
        // file over it in the background; an open attachment keeps its own path and nothing is
        // copied.
        if (!(filePath.equals(resultFilePath)) && null != resultFilePath) {
            if (isAttachmentOpened()) {
                documentFilePath = filePath;
            } else {
                // 拷贝结果文件
                final File resultFile = new File(resultFilePath);
                documentFilePath = resultFilePath;
                new RhPdfDocumentReplaceTask(this).execute(originalFile, resultFile);
            }
        } else {
            // Same file: no copy is needed, so onDocumentSaved is told right away, with the opened
            // path for attachments.
            onDocumentSaved(isAttachmentOpened() ? filePath : resultFilePath);
        }
        return configurator;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initProductInfo() {
        // setupDocument calls setNightMode before inflating the layout, so on first setup this
        // returns at once and the later direct call does the theming.
        if (coordinatorLayout == null) {
            return;
        }

        ImageView corpLogo = (ImageView) coordinatorLayout.findViewById(R.id.corp_logo);

        aboutLayout = coordinatorLayout.findViewById(R.id.mosdk_product_info);
        appNameView = coordinatorLayout.findViewById(R.id.product_label);
        buildInfoView = coordinatorLayout.findViewById(R.id.product_version);
        // Touching the backdrop stops any running fade and starts the hide animation.
        aboutLayout.setOnTouchListener(new ViewDisallowTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.clearAnimation();
                hideAboutView();
                return super.onTouch(view, motionEvent);
            }
        });
        View viewInner = aboutLayout.findViewById(R.id.mosdk_product_info_inner);
        viewInner.setOnTouchListener(new ViewDisallowTouchListener());
        showLicenseInfo();
        // Logo, text and divider colours follow the night mode stored in the UI preferences.
        if (isNightModeEnabled()) {
            viewInner.setBackgroundResource(R.drawable.mosdk_view_dark_bg);
            corpLogo.setImageResource(R.drawable.mosdk_corp_logo_dark);
            appNameView.setTextColor(ContextCompat.getColor(activity, R.color.mosdk_barely_white));
            buildInfoView.setTextColor(ContextCompat.getColor(activity, R.color.mosdk_barely_white_disabled_light));
            View viewDivider = coordinatorLayout.findViewById(R.id.provision_divider);
            viewDivider.setBackgroundColor(ContextCompat.getColor(activity, R.color.mosdk_canvas));
        } else {
            viewInner.setBackgroundResource(R.drawable.mosdk_view_light_bg);
            corpLogo.setImageResource(R.drawable.mosdk_corp_logo);
            appNameView.setTextColor(ContextCompat.getColor(activity, R.color.mosdk_canvas_alpha75));
            buildInfoView.setTextColor(ContextCompat.getColor(activity, R.color.mosdk_barely_white_disabled));
            View viewDivider = coordinatorLayout.findViewById(R.id.provision_divider);
            viewDivider.setBackgroundColor(ContextCompat.getColor(activity, R.color.mosdk_drawer_background));
        }

        // Starts gone and fully transparent so showAboutView can fade alpha from 0 to 1.
        visibilityGone(aboutLayout);
        aboutLayout.setAlpha(0.0f);
    }

    /**
     * Resolves one back action and returns true when it consumed it: edit modes are handled first,
     * then overlays. forceClose asks the user even when the settings turn prompting off.
     */
    private boolean handleBackPressed(final boolean forceClose) {
        // Clears the pending reload kind, so the next saveAndClose does not close the writer's
        // document on account of an earlier ANNOTATION_TYPE_SET.
        reloadType = null;
        if (pageContext != null) {
            RhPDFPageViewType viewType = pageContext.getViewType();

            if (pdfReader != null) {
                // Switches on the page context's view type, not on the pageViewType field.
                switch (viewType) {
                    case TEXT:
                        setPageViewType(RhPDFPageViewType.VIEW);
                        return true;
                    case TEXT_NOTE:
                    case IMAGE_NOTE:
                        // With no pending note image the note is discarded and viewing resumes;
                        // with one it falls through to the stamping case.
                        if (pageContext.getPendingNoteImage() == null) {
                            pdfReader.deleteSelectedEntity();
                            PDFReader reader = getReaderView();
                            if (reader != null) {
                                reader.clearEntities();
                            }
                            setPageViewType(RhPDFPageViewType.VIEW);
                            return true;
                        }
                        // falls through: a pending note is handled like a stamp
                    case STAMPING:
                        // Example: "OptSaveDoc" while stamping calls this with false, so with
                        // prompting off the annotations are submitted silently; the key path
                        // passes true and always shows the dialog.
                        if (!forceClose && !pdfSettings.isPromptUserToSaveSignature()) {
                            submitAnnotations();
                            return true;
                        }

                        // RequestSaveInkSignatureHandler acts on the user's choice; the view type
                        // is reset to VIEW right after the dialog is shown, while it is still
                        // open.
                        AppCompatAlertDialog.showTwoButtonDialog(activity,
                                activity.getString(R.string.mosdk_exit_button_desc),
                                activity.getString(R.string.mosdk_annotation_save_req),
                                activity.getString(R.string.mosdk_save_annot_button_desc),
                                activity.getString(R.string.mosdk_exit_button_desc),
                                new RequestSaveInkSignatureHandler(this));

                        setPageViewType(RhPDFPageViewType.VIEW);
                        return true;
                    case HAND_SIGNATURE:

                        // The flag is held while waiting for the reader to finish saving ink;
                        // repeated presses return true without starting another wait.
                        if (cacheEnabled) {
                            return true;
                        }
                        cacheEnabled = true;

                        // The overlay covers the page while pending ink is saved, and the stylus
                        // is turned off first so no new strokes start.
                        showLoadingViews();
                        pdfReader.setStylusMode(false);

                        pdfReader.whenNotSaving(new ValueCallback<Boolean>() {
                            @Override
                            public void callback(Boolean response) {
                                cacheEnabled = false;
                                hideLoadingViews();

                                // A false response ends the hand signature with the no-data
                                // message.
                                if (response) {

                                    if (forceClose || pdfSettings.isPromptUserToSaveSignature()) {

                                        AppCompatAlertDialog.showTwoButtonDialog(activity,
                                                activity.getString(R.string.mosdk_annotation_exit),
                                                activity.getString(R.string.mosdk_annotation_save_req),
                                                activity.getString(R.string.mosdk_save_annot_button_desc),
                                                activity.getString(R.string.mosdk_exit_button_desc),
                                                new RequestSaveInkSignatureHandler(RhPDFReader.this));

                                    } else {
                                        submitAnnotations();
                                    }
                                } else {
                                    cancelHandSignature(activity.getString(R.string.mosdk_annotation_no_data));
                                }
                            }
                        });

                        return true;
                    default:
                        break;
                }
            }

        }

        // Overlays close one per back press in this order: preferences, outlines, options menu,
        // about panel, signature info.
        if (preferencesView.isVisible()) {
            preferencesView.hide();
            return true;
        }

        if (outlinesView.isVisible()) {
            outlinesView.hide();
            return true;
        }

        if (optionsMenu.isVisible()) {
            optionsMenu.hide();
            return true;
        }

        if (isAboutViewVisible()) {
            hideAboutView();
            return true;
        }

        if (signatureInfoView.isVisible()) {
            signatureInfoView.hide();
            return true;
        }

        return false;
    }

    private void initSelectionPaint() {
        // The same paint is reused for search highlights; setupSearchHighlightPaint changes its
        // colour per match.
        annotationPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        annotationPaint.setAlpha(50);
        annotationPaint.setColor(ContextCompat.getColor(getActivity(), R.color.mosdk_blue_alpha));
    }

    /**
     * Serialises every raw signature as a V8StampAdd record into one buffer, an int count followed
     * by the records, and sends it to the writer; results arrive through onV8StampItemCreated and
     * onV8StampCreateComplete.
     */
    private void saveInkSignatures() {
        List<RawSignature> signatures = inkSignature.getRawSignatures();
        // Nothing drawn: the hand signature is cancelled and viewing resumes.
        if (signatures == null || signatures.isEmpty()) {
            cancelHandSignature(activity.getString(R.string.mosdk_annotation_no_data));
            setPageViewType(RhPDFPageViewType.VIEW);
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream daos = new DataOutputStream(baos);
        try {
            daos.writeInt(signatures.size());
            for (RawSignature signature : signatures) {
                int pageIndex = signature.getPageIndex();
                Bitmap signBitmap = signature.getBitmap();
                RectF rectF = signature.getBounds();
                // Entries without bounds or on a page the context rejects are skipped.
                if (rectF == null || !pageContext.isValidPage(pageIndex)) {
                    continue;
                }

                // Each bitmap goes to a temp file; if one cannot be saved, the whole save stops
                // with a failure message and the edit mode stays as it is.
                File signatureFile = BitmapUtils.saveToTempFile(signBitmap);
                if (signatureFile == null) {
                    showTemporaryMessage(activity.getString(R.string.mosdk_annotation_failed));
                    return;
                }

                // createStamp gives every entry a new random image id, the sorted bounds, the
                // user, time and password.
                V8Stamp stampInfo = createStamp(pageIndex, rectF);
                PDFStampData pdfStampData = stampInfo.getData();

                // The note text is carried only for text-note signatures whose entry is a note
                // annotation.
                if (pdfStampData != null && signature instanceof PDFReader.NoteAnnotation && inkSignature.isTextNoteSignature()) {
                    PDFDigitalNoteText noteText = ((PDFReader.NoteAnnotation) signature).getNoteText();
                    pdfStampData.setDigitalNoteText(noteText);
                }

                String documentId = params.getDocumentId();
                RhPdfTaskParameters.V8StampAdd stampAddTask = new RhPdfTaskParameters.V8StampAdd(documentId, stampInfo, signatureFile);
                // The bitmap's alpha bytes travel with the record next to the temp file.
                byte[] buffer = BitmapUtils.extractAlphaBytes(signBitmap);
                stampAddTask.setImageBytes(buffer);
                IOUtils.writeBytes(daos, stampAddTask.toByteArray());
            }

            if (fileWriter != null) {
                // The service is asked to open the current document path first, in case its copy
                // was closed, e.g. by saveAndClose during an ANNOTATION_TYPE_SET reload.
                fileWriter.openDocumentIfClosed(getDocumentId(), pageContext.getDocumentPath(), documentPassword);
                fileWriter.createV8Stamp(getDocumentId(), baos.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showTemporaryMessage(activity.getString(R.string.mosdk_annotation_failed));
            return;
        } finally {
            IOUtils.close(daos);
            IOUtils.close(baos);
        }

        // Stays set until applySignatureResult or cancelHandSignature; the overlay title shows the
        // saving notice meanwhile.
        annotationSaving = true;
        showTitle(activity.getString(R.string.mosdk_annotation_saving));
        setHomeAsUp(false);
    }

    /**
     * Runs on every setupDocument: builds fresh sub views, keeps them in subViews for event
     * fan-out, creates each one, then wires the callbacks back to this reader.
     */
    private void createSubViews() {
        searchView = new SearchView(this);
        penConfigurationView = new PenConfigurationView(this);
        optionsMenu = new OptionsMenu(this);
        pageConfigurationMenu = new PageConfigurationMenu(this);
        signatureInfoView = new DigitalSignatureInfoView(this);
        outlinesView = new OutlinesView(this);
        thumbnailsView = new ThumbnailsView(this);
        thumbnailsView2 = new ThumbnailsView(this);
        fileAttachment = new FileAttachment(this);
        preferencesView = new PreferencesView(this);
        signServerStampView = new SignServerStampView(this);
        digitalSignDialogView = new DigitalSignDialogView(this);
        digitalSignSetupView = new DigitalSignSetupView(this);
        customTabNavigation = new CustomTabNavigation(this);
        assistiveTouchButton = new AssistiveTouchButton(this);
        textAnnotationTools = new TextAnnotationToolsView(this);
        imageAnnotationTools = new ImageAnnotationToolsView(this);

        subViews = Arrays.asList(searchView, penConfigurationView, optionsMenu, pageConfigurationMenu,
                signatureInfoView, outlinesView, thumbnailsView, thumbnailsView2,
                preferencesView, signServerStampView,
                digitalSignDialogView, digitalSignSetupView, customTabNavigation,
                fileAttachment, assistiveTouchButton, textAnnotationTools, imageAnnotationTools);

        for (SubView subView : subViews) {
            subView.create();
        }

        pageConfigurationMenu.setCallback(this);
        searchView.setSearchUpdateListener(this);
        optionsMenu.setCallback(this);
        outlinesView.setCallback(this);
        thumbnailsView.setCallback(this);
        // The second thumbnails view lists partial pages and jumps without hiding, unlike the main
        // thumbnails callback.
        thumbnailsView2.setPartialPages(true);
        thumbnailsView2.setCallback(new RhPDFThumbnailsCallback() {

            @Override
            public void onThumbnailReady(int currentPage) {
                pdfReader.jumpTo(currentPage);
            }
        });
    }

    /**
     * Default layer for a new text annotation: black text at size 0.075 in the provider's default
     * font.
     */
    private TextLayer createTextLayer(String text) {
        TextLayer textLayer = new TextLayer();
        Font font = new Font();
        font.setColor(Color.BLACK);
        font.setSize(0.075f);
        font.setFontName(fontProvider.getDefaultFontName());
        textLayer.setFont(font);
        textLayer.setText(text);
        return textLayer;
    }

    private V8Stamp createStamp(int pageIndex, RectF rectF) {
        // sort swaps edges so left ≤ right and top ≤ bottom; e.g. (200,300,100,100) becomes
        // (100,100,200,300), giving x 100, y 100, width 100, height 200, all truncated to int.
        rectF.sort();
        V8Stamp stampInfo = new V8Stamp();
        stampInfo.setBounds(rectF);
        stampInfo.setImageId(UUID.randomUUID().toString());
        PDFStampData pdfStampData = new PDFStampData();
        stampInfo.setData(pdfStampData);
        pdfStampData.setUserName(params.getSessionUser());
        // The user-defined annotation fields are stored twice, as labels and as a query string.
        CustomFields annotationData = pdfSettings.getCustomAnnotationData();
        pdfStampData.setUserDefinedLabels(annotationData.toDataInfo());
        pdfStampData.setUserDefinedQueries(annotationData.toDataString());
        pdfStampData.setPage(pageIndex);
        pdfStampData.setX((int) rectF.left);
        pdfStampData.setY((int) rectF.top);
        pdfStampData.setWidth((int) rectF.width());
        pdfStampData.setHeight((int) rectF.height());
        pdfStampData.setTime(System.currentTimeMillis());
        pdfStampData.setPassword(pdfSettings.getAnnotationPassword());

        PdfViewerPreference viewerPreference = getLastPreference();
        // A location is added only when the stored preference allows GPS; getLocation gives null
        // without a location permission.
        if (viewerPreference != null && viewerPreference.isGpsRequestAllowed()) {
            pdfStampData.setLocation(getLocation());
        }

        return stampInfo;
    }

    @SuppressLint("InflateParams")
    private void setupDocument() {

        // Options are read only on the first setup; later setups reuse the fields already held.
        if (changeCount == 0) {
            eventPrefix = getStringOption("events.prefix", "all");
            params = getIntentExtra("DocumentParams");
            pdfSettings = getParcelableOrDefault("DocumentSettings", new PDFSettings());
            documentFilePath = getStringOption("OFDFilePath", null);
            navigationTabCreator = getIntentExtra("TabCreator");
            customFields = getParcelableOrDefault("CustomFields", new CustomFields());
            customHeaders = getParcelableOrDefault("CustomHeaders", new CustomFields());
            customQueries = getParcelableOrDefault("CustomQueries", new CustomFields());
            downloadChecked = getBooleanOption("DocumentDownloadChk", false);
            // The immersiveMode field is filled from the "DocumentUploadChk" option and then gates
            // the upload intercept round trip.
            immersiveMode = getBooleanOption("DocumentUploadChk", false);
            documentPassword = getStringOption("DocumentPassword", null);

            // Without params nothing else runs, including the layout inflation below.
            if (params == null) {
                toast("打开文档失败：无效的参数");
                return;
            }

            // Fonts are registered before any text entity can ask the provider for them.
            List<FontFile> fontFiles = pdfSettings.getTextNoteFonts();
            if (fontFiles != null && !fontFiles.isEmpty()) {
                for (FontFile fontFile : fontFiles) {
                    fontProvider.addFont(fontFile.getFontName(), fontFile.getFontFile());
                }
            }

            viewerProperties = RhPDFViewerProperties.getInstance(eventPrefix);

            PDFPageLayout pageLayout = pdfSettings.getPageLayout();
            // The configured page layout fixes the initial view direction.
            RhPDFViewDirection viewDirection = RhPDFViewDirection.valueOf(pageLayout);
            viewerProperties.setViewDirection(viewDirection);

            int color = pdfSettings.getAnnotationColorRes();
            // Integer.MIN_VALUE marks that no annotation colour was configured, so the stored pen
            // colour is left alone.
            if (Integer.MIN_VALUE != color) {
                int index = PenColorViewAdapter.getIndexByColor(color);
                // A negative index, meaning the color is not in the palette, stores the raw color
                // under the "Ext" key. A palette color is stored as its index under the plain
                // pen-color key.
                if (index < 0) {
                    setUiInt(RhPDFReader.FREE_DRAW_PEN_COLOR_KEY + "Ext", color);
                } else {
                    setUiInt(RhPDFReader.FREE_DRAW_PEN_COLOR_KEY, index);
                }
            }
            int lineWidth = pdfSettings.getAnnotationLineWidth();
            // The width is stored unconditionally; the literal equals FREE_DRAW_PEN_WIDTH_KEY.
            setUiInt("MOSDKUIConfigs.FreeDrawPenWidth", lineWidth);

            boolean isNightMode = pdfSettings.isNightMode();
            // Persists the mode to the UI preferences, which isNightModeEnabled reads from then
            // on.
            setNightMode(isNightMode);

            // Forwards each local broadcast to handleInternalEvent; registered once per first
            // setup and unregistered in destroy.
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    handleInternalEvent(intent);
                }
            };

            String prefix = getStringOption("events.prefix", "all");
            LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, new IntentFilter(RhPDFEvents.buildInternalEventName(prefix)));
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        // The layout is inflated and added on every setup, replacing nothing that was added
        // before.
        coordinatorLayout = (CoordinatorLayout) inflater.inflate(R.layout.mosdk_pdf_reader_embed, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(coordinatorLayout, layoutParams);

        pageContainer = coordinatorLayout.findViewById(R.id.viewer_activity_content);
        bottomBar = coordinatorLayout.findViewById(R.id.viewer_activity_controllers);
        contentContainer = coordinatorLayout.findViewById(R.id.mosdk_reader_container);

        // The page reader is built once and reused across setups; single-page layout enables page
        // snapping.
        if (pdfReader == null) {
            pdfReader = new PDFReader(getContext(), null, this);
            boolean snap = PDFPageLayout.SINGLE_PAGE.equals(pdfSettings.getPageLayout());
            pdfReader.setPageSnap(snap);
            contentContainer.addView(pdfReader);
            pdfReader.bringToFront();
        } else {
            pdfReader.setVisibility(View.VISIBLE);
            pdfReader.bringToFront();
        }

        // Marks setup as done; destroy and onConfigurationChanged test this.
        enabled = false;

        messagePoster = new InternalMessagePoster(eventPrefix);
        // The database helper is kept across setups.
        if (dbHelper == null) {
            dbHelper = new SQLiteDbHelper(activity);
        }

        createSubViews();

        bindBottomStatusViews();
        bindProgressViews();

        initProductInfo();

        setupWatermark();

        initHighlightPaint();

        // Goes on to load the document once every view is in place.
        prepareDocument();
    }

    /**
     * The image is decoded when its file exists; text, colour, a bundled font and size are set
     * when the text is valid. onDraw draws the text if any, else the image.
     */
    private void setupWatermark() {
        watermarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PDFWatermark customWatermark = pdfSettings.getWatermark();

        if (customWatermark != null) {
            File watermarkImageFile = customWatermark.getImageFile();
            if (watermarkImageFile != null && watermarkImageFile.exists()) {
                pageBitmap = BitmapUtils.decodeBitmapFile(watermarkImageFile);
            }

            if (StringUtils.validString(customWatermark.getText())) {
                watermarkText = customWatermark.getText();
                int textColor = customWatermark.getTextColor();
                watermarkPaint.setColor(textColor);

                Typeface typeface = Typeface.createFromAsset(
                        activity.getAssets(), "fonts/mosdk_simsun_gb2312.ttf");
                watermarkPaint.setTypeface(typeface);

                watermarkTextSize = customWatermark.getTextSize();
            }
        }
    }

    /**
     * The licence line is refreshed, the panel made visible and faded to opaque; the product
     * labels are picked at animation start, OFD or PDF.
     */
    private void showAboutView() {
        showLicenseInfo();
        visibilityShow(aboutLayout);
        aboutLayout.animate()
                .alpha(1f)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (isOfdFile()) {
                            appNameView.setText(R.string.mosdk_ofd_app_name);
                            buildInfoView.setText(R.string.mosdk_ofd_app_build_info);
                        } else {
                            appNameView.setText(R.string.mosdk_app_name);
                            buildInfoView.setText(R.string.mosdk_app_build_info);
                        }
                    }
                }).start();
    }

    private void startDownload() {
        // With download checks on, the first call only sends a "DownloadInterceptCheck" event and
        // returns. The counter is set to 1 here, so the next call goes on to download.
        if (this.downloadChecked && downloadInterceptCount <= 0) {
            downloadInterceptCount = 1;
            Bundle bundle = new Bundle();
            bundle.putParcelable("DownloadInfo", new SimpleDownloadInfo(params.getDocumentRemoteAddress(),
                    customHeaders == null ? null : customHeaders.toQueryParams(),
                    customQueries ==null ? null : customQueries.toQueryParams(),
                    true));
            messagePoster.sendPdfEvent(activity, "DownloadInterceptCheck", bundle);
            return;
        }
        showLoadingMessage(activity.getString(R.string.mosdk_loading_downloading));
        // A running download is cancelled so that only one task reports to this reader.
        if (downloadTask != null) {
            downloadTask.cancel(true);
            downloadTask = null;
        }

        // 文档保存在本地的文件名
        String suffix = params.getRawFileType().getSuffix();
        String documentFileName = params.getDocumentTitle() + suffix;

        // Example: a 50-character Chinese title at 3 bytes each is 150 bytes, over 127, so the
        // file is named from the MD5 of the remote address plus the suffix.
        if (documentFileName.getBytes().length > 127) {
            // 文件名超过限制, 需要换成md5名
            documentFileName = MD5Utils.encodeToString(params.getDocumentRemoteAddress()) + suffix;
        }

        // The task reports back through onDownloadStart, onProgress, onComplete and onError on
        // this reader.
        downloadTask = new FileDownloadTask(documentFileName, params.getDocumentRemoteAddress(),
                customHeaders, customQueries, downloadEncodeUri, isStreamData(), this);
        downloadTask.execute();
    }

    /**
     * For each RAW_IMAGE widget on this page, maps the bitmap's pixel size through the
     * PDF-to-screen transform, takes the larger side times 0.75 as drawn size, centres it on the
     * anchor's screen point, then draws a frame and the scaled bitmap.
     */
    private void drawRawImageWidgets(Canvas canvas, int currentPage) {
        List<RawSignature> rawSignatures = pdfReader.getRawPageWidget();
        if (rawSignatures.isEmpty()) return;

        for (RawSignature rawSignature : rawSignatures) {
            if (!(rawSignature instanceof PageWidget)) continue;
            PageWidget signature = (PageWidget) rawSignature;
            if (currentPage != signature.getPageIndex()) continue;
            if (signature.getType() != PageWidget.WidgetType.RAW_IMAGE) continue;
            PointF anchor = signature.getAnchor();
            PointF size = signature.getSize();
            Bitmap bitmap = signature.getBitmap();
            if (anchor == null || size == null || bitmap == null || bitmap.isRecycled()) continue;
            int iw0 = bitmap.getWidth();
            int ih0 = bitmap.getHeight();
            RectF iSizeInPdf = new RectF(0, 0, iw0, iw0);
            RectF actualSize = PdfCoordinates.toScreenRect(iSizeInPdf, pdfReader);

            // An unmapped rectangle ends drawing for the rest of this frame, not only for this
            // widget.
            if (actualSize == null) return;

            // 取宽高中的较大者
            float bitmapAdjustScale = 0.75f;
            float dstWidth = Math.max(actualSize.width(), actualSize.height()) * bitmapAdjustScale;
            
            iSizeInPdf = new RectF(0, 0, ih0, ih0);
            actualSize = PdfCoordinates.toScreenRect(iSizeInPdf, pdfReader);

            if (actualSize == null) return;

            float dstHeight = Math.max(actualSize.width(), actualSize.height()) * bitmapAdjustScale;

            // 以锚点为中心计算边界
            signature.setBounds(new RectF(
                    anchor.x - size.x / 2, anchor.y - size.y / 2,
                    anchor.x + size.x / 2, anchor.y + size.y / 2));

            Point screenLeftTop = PdfCoordinates.toScreenPoint(currentPage, new PointF(anchor.x, anchor.y), pdfReader);

            // Example: screen point (500,800) with 150 by 90 drawn size gives screen bounds
            // (425,755,575,845); the frame below grows 24 px to (401,731,599,869).
            Point left = new Point((int)(screenLeftTop.x - dstWidth / 2.0f), (int)(screenLeftTop.y - dstHeight / 2.0f));
            Point right = new Point((int)(screenLeftTop.x + dstWidth / 2.0f), (int)(screenLeftTop.y + dstHeight / 2.0f));

            RectF screenBounds = new RectF(left.x, left.y, right.x, right.y);
            screenBounds.sort();
            signature.setScreenBounds(screenBounds);
            RectF border = new RectF(screenBounds);
            RectHelper.inflate(border, 24);
            canvas.drawRoundRect(border, 12f, 12f, borderPaint);

            // 缩放图片并绘制
            canvas.drawBitmap(BitmapUtils.scaleBitmap(bitmap, (int) dstWidth, (int) dstHeight),
                    screenBounds.left, screenBounds.top, borderPaint);
        }
    }

    /**
     * Paints each highlight of the page's query in screen space, normalised, grown 8 px and
     * rounded 8 px; the selected match is yellow, others blue.
     */
    private void drawSearchMatches(Canvas canvas, int currentPage) {
        if (searchQueries == null) return;

        SearchQuery query = searchQueries.get(currentPage);
        if (query == null) return;
        if (!query.hasMatches()) return;
        RhLogger.i("Draw matches on page " + currentPage + ", total " + query.getMatches().size());

        for (SearchMatch searchRect : query.getMatches()) {
            for (RectF match : searchRect.getHighlights()) {
                RectF actualBounds = PdfCoordinates.toScreenRect(match, pdfReader);
                if (actualBounds == null) {
                    continue;
                }
                setupSearchHighlightPaint(searchRect);
                RectF displayBounds = RectHelper.inflate(RectHelper.normalize(actualBounds), 8f);
                canvas.drawRoundRect(displayBounds, 8f, 8f, annotationPaint);
            }
        }
    }

    /**
     * The callback is unregistered and the reference cleared even on failure; the bound flag is
     * cleared before unbinding so a second call does nothing.
     */
    private void unbindWriterService() {
        if (fileWriter != null) {
            try {
                fileWriter.unregisterCallback(pdfFileWriterCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                fileWriter = null;
            }
        }
        if (writerServiceBound) {
            writerServiceBound = false;
            activity.unbindService(serviceConnection);
        }
    }
    private void extractTextThenShowSearch() {
        // The flag makes the extraction run once per request from options item 11.
        if (!interactiveFlag) return;
        interactiveFlag = false;
        showLoadingMessage("请稍后");
        pdfReader.extractPageTexts(new TextExtractCallback() {
            @Override
            public void onPageExtracted(PdfTextPage page) {
                // The search view is shown as soon as a page with an index above 3 has been
                // extracted (a shorter document's once extraction finishes). This callback may run
                // off the UI thread, so the view work is posted to it.
                if (page.getPage() > 3) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingViews();
                            searchView.show();
                        }
                    });
                }
            }

            @Override
            public void onExtractError(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingViews();
                        if (!searchView.isVisible()) {
                            searchView.show();
                        }
                    }
                });
            }

            @Override
            public boolean onPageProgress(int i) {
                return true;
            }

            @Override
            public void onExtractFinished() {
                // Runs on the UI thread once every page is extracted: shows the search view of a
                // document with no page above 3 (a longer one's is shown already, and keeps its text).
                if (!searchView.isVisible()) {
                    hideLoadingViews();
                    searchView.show();
                }
            }
        });
    }

    /**
     * With the intercept on and the counter at zero, only an "UploadInterceptCheck" event is sent
     * and the counter set to 1; the host's reply comes back through handleInternalEvent, which
     * calls here again.
     */
    private void uploadFileOrIntercept(File file) {
        // A missing path, a directory or stream data is sent to the host as a null file.
        boolean nullPdfFile = file == null || !file.isFile() || isStreamData();
        if (immersiveMode && uploadInterceptCount <= 0) {
            uploadInterceptCount = 1;
            Bundle bundle = new Bundle();
            bundle.putParcelable("UploadInfo", new SimpleUploadInfo(
                    nullPdfFile ? null : file,
                    params.getDocumentUploadAddress(),
                    customHeaders, customFields));
            messagePoster.sendPdfEvent(activity, "UploadInterceptCheck", bundle);
        } else {
            // The counter is zeroed before and after forking, so the next upload asks the host
            // again.
            uploadInterceptCount = 0;
            pendingUpload = false;
            // A running upload is cancelled so only one reports back.
            if (uploadTask != null) {
                uploadTask.cancel();
            }
            uploadInBackground(file);
            uploadInterceptCount = 0;
        }
    }

    /**
     * Called with the temp copy made by UploadFileForkTask; it is kept in cachedFile so
     * cleanupTempFile deletes it after the response or error. Nothing starts unless the upload
     * address begins with "http".
     */
    private void startUpload(File file) {
        cachedFile = file;
        final String documentUploadAddress = params.getDocumentUploadAddress();
        if (!TextUtils.isEmpty(documentUploadAddress) && documentUploadAddress.startsWith("http")) {
            boolean nullPdfFile = file == null || !file.isFile() || isStreamData();
            // The in-memory bytes are always passed; the file path is null for stream data or a
            // failed copy.
            uploadTask = new FileUploadTask(params.getDocumentTitle(),
                    PDFInMemoryBytesHolder.getImageBytes(),
                    nullPdfFile ? null : file.getAbsolutePath(),
                    params.getDocumentUploadAddress(), customFields, customHeaders,
                    cachedFilePath, loaded, this);
            uploadTask.start();
        }
    }

    private void uploadFile(String filePath) {
        uploadFileOrIntercept(new File(filePath));
    }


    /**
     * A plain thread executes the AsyncTask; AsyncTask still delivers onPostExecute on the main
     * thread, where startUpload runs.
     */
    private void uploadInBackground(final File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new UploadFileForkTask(RhPDFReader.this).execute(file);
            }
        }).start();
    }


    /**
     * When uploadAddressOverridden is set, the upload address is put back to the value saved in
     * originalUploadAddress. Both fields are then reset, so a second call does not restore it
     * again.
     */
    private void cleanupTempFile() {
        // Deletes the temp copy sent by the last upload.
        if (cachedFile != null && cachedFile.exists()) {
            IOUtils.delete(cachedFile);
        }

        if (uploadAddressOverridden) {
            params.setDocumentUploadAddress(originalUploadAddress);
        }

        uploadAddressOverridden = false;
        originalUploadAddress = null;
    }


    /**
     * Fades the panel out and marks it gone only when the fade ends.
     */
    private void hideAboutView() {
        aboutLayout.animate()
                .alpha(0f)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        visibilityGone(aboutLayout);
                    }
                }).start();
    }

    private Intent getIntent() {
        return intent;
    }

    /**
     * A background update reloads only in plain viewing; while editing, the update is only logged.
     */
    private void onBackgroundFileUpdated(File file) {
        RhLogger.i("文件在后台已经更新");
        if (RhPDFPageViewType.VIEW.equals(getPageViewType())) {
            reloadDocument(file, ReloadType.FORCE);
        }
    }

    private boolean isAboutViewVisible() {
        return aboutLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The evaluation text is the default; a licensed corporation name is shown only for a valid
     * licence, a type other than "EVALUATE" and a non-empty name.
     */
    private void showLicenseInfo() {
        TextView licenseView = aboutLayout.findViewById(R.id.product_licensed);
        Provision provision = new Provision();
        Licensed licensed = provision.getLicensed();

        boolean isEvaluation = "EVALUATE".equals(provision.getLicenseType());
        String corporation = activity.getString(R.string.mosdk_app_eva_toast);
        if (licensed != null && licensed.valid() && !isEvaluation) {
            String corpName = provision.getCorporationName();
            if (!TextUtils.isEmpty(corpName)) {
                corporation = MessageFormat.format(activity.getString(R.string.mosdk_app_licensed), corpName);
            }
        }
        licenseView.setText(corporation);
        visibilityShow(licenseView);
    }

    /**
     * Remote sources download first and return; onComplete calls prepareDocument again once the
     * source is local or in memory.
     */
    private void loadDocument() {
        // Annotation mode stays off until onLoadComplete, and clearing closed lets download
        // callbacks through again.
        annotationModeEnabled = false;
        closed = false;
        if (hasRemoteSource()) {
            startDownload();
            return;
        }
        PDFView.Configurator configurator = prepareConfigurator();
        if (configurator == null) {
            toast("打开文档失败");
            return;
        }

        // changeCount 为 0 时使用设置中的默认页码, 否则使用待跳转的页码
        int defaultPage = changeCount == 0 ? pdfSettings.getViewPage() : viewerProperties.getPendingPageIndex();

        // 适应屏幕
        PDFPageFit fitPolicy = pdfSettings.getPageFit();

        // 显示模式
        PDFPageLayout fitMode = pdfSettings.getPageLayout();

        // Example: MULTI_PAGES gives HORIZONTAL and dual-page mode, unless this load is an
        // ANNOTATION_TYPE_SET reload; SINGLE_PAGE gives VERTICAL and single-page layout.
        final boolean verticalLayout = PDFPageLayout.SINGLE_PAGE.equals(fitMode);
        final PDFPageOrientation orientation = verticalLayout ? PDFPageOrientation.VERTICAL : PDFPageOrientation.HORIZONTAL;
        pdfSettings.setOrientation(orientation);
        viewerProperties.setOriginalSettings(pdfSettings);

        final boolean dualPageOptimized = PDFPageOrientation.HORIZONTAL.equals(orientation) &&
                PDFPageLayout.MULTI_PAGES.equals(fitMode);

        configurator.enableSwipe(true)
                .dualPageMode(!ReloadType.ANNOTATION_TYPE_SET.equals(reloadType) && dualPageOptimized)
                .onLoad(this)
                .onPageChange(this)
                .onPageError(this)
                .onTap(this)
                .onDraw(this)
                .enableAntialiasing(true)
                .onLongPress(this)
                .onWidgetSelected(this)
                .onStylusClick(this)
                .pageFitPolicy(PDFPageFit.toFitPolicy(fitPolicy))
                .spacing(10)
                .defaultPage(defaultPage)
                .nightMode(isNightModeEnabled())
                .singlePageLayout(verticalLayout)
                .load();
    }

    /**
     * The selected match is yellow, every other match blue.
     */
    private void setupSearchHighlightPaint(SearchMatch searchRect) {
        if (searchHighlight != null && searchRect.equals(searchHighlight.getMatch())) {
            annotationPaint.setColor(ContextCompat.getColor(getActivity(), R.color.mosdk_yellow_alpha));
        } else {
            annotationPaint.setColor(ContextCompat.getColor(getActivity(), R.color.mosdk_blue_alpha));
        }
    }

    /**
     * Any RemoteException retries after one second, again and again until the open succeeds; with
     * no writer or page context it does nothing.
     */
    private void openDocumentWithRetry() {
        try {
            if (fileWriter != null && pageContext != null) {
                fileWriter.openDocument(getDocumentId(), pageContext.getDocumentPath(), getDocumentPassword());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    openDocumentWithRetry();
                }
            }, 1000);
        }
    }

    /**
     * Example: -2 adds the invalid-data reason, 0 adds nothing, and any unlisted code such as 5
     * adds the invalid-parameter reason.
     */
    private void onAnnotationError(int error) {
        String errReason;
        switch (error) {
            case -1:
                errReason = ": IO错误";
                break;
            case -3:
                errReason = ": IO Error";
                break;
            case -2:
                errReason = ": 无效的批注数据";
                break;
            case 0:
                errReason = "";
                break;
            default:
                errReason = ": 无效的参数";
                break;
        }
        showTemporaryMessage(activity.getString(R.string.mosdk_annotation_failed) + errReason);
        // 批注失败，以普通查看模式打开
        setPageViewType(RhPDFPageViewType.VIEW);
        // Pending raw image widgets and images are dropped so the failed stamp is not drawn again.
        pdfReader.removeWidgetsOfType(PageWidget.WidgetType.RAW_IMAGE);
        pageContext.clearPendingImages();
    }

    /**
     * Runs from every constructor: checks for an Activity, registers lifecycle callbacks, turns on
     * hardware acceleration for the window, looks up the theme and locale, then sets up the
     * session, fonts, selection paint, placeholder and key listener.
     */
    private void attachToActivity(@NonNull Context context) {
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("创建PDFReader视图失败: Context必须为Activity实例");
        }
        activity = (Activity) context;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        overrideViewTheme();
        // At construction the private intent has no extras yet, so initLocale leaves params null
        // and sets the simplified Chinese locale until setupDocument reads "DocumentParams".
        initLocale();

        sessionId = new ContextSession(activity);
        fontProvider = new FontProvider(getResources());
        initSelectionPaint();
        addPlaceholderView();
        setOnKeyListener(this);
    }

    /**
     * Drops the pending signature state and returns to viewing first. On code 1 the signed file
     * becomes the working file, is marked modified and uploaded, then copied over the old path; a
     * good copy reloads with SIGN, a failed one with FORCE.
     */
    private void onSignResult(String signedFilePath, int code) {
        if (inkSignature != null) {
            // 回收图片资源
            inkSignature.recycle();
            inkSignature = null;
        }
        pageContext.clearPendingImages();
        setHomeAsUp(true);
        hideLoadingViews();
        fadeOutLoading();
        setPageViewType(RhPDFPageViewType.VIEW);

        if (code == 1) {
            File oldFile = new File(documentFilePath);
            documentFilePath = signedFilePath;
            setModified(documentFilePath);
            uploadFile(documentFilePath);
            toast(activity.getString(R.string.mosdk_sign_complete));
            new RhPdfDocumentReplaceTask(new RhPdfDocumentReplaceTask.DocumentFileUpdateCallback() {
                @Override
                public void onReplaceFailed(String filePath) {
                    requestReload(ReloadType.FORCE);
                }

                @Override
                public void onReplaceSucceeded(String filePath) {
                    requestReload(ReloadType.SIGN);
                }
            }).execute(new File(signedFilePath), oldFile);
        } else {
            toast(activity.getString(R.string.mosdk_sign_failed));
        }
    }

    @Override
    public void applyTextMarkup(RhPdfTaskParameters.TextMarkup textMarkup) {
        if (fileWriter != null) {
            try {
                fileWriter.openDocumentIfClosed(getDocumentId(), pageContext.getDocumentPath(), documentPassword);
                byte[] param = textMarkup.toByteArray();
                fileWriter.markupText(getDocumentId(), param);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T extends Parcelable> T getIntentExtra(String key) {
        return getIntent().getParcelableExtra(key);
    }

    public void onStampModified(int pageIndex, String name, byte[] pageAppearance, String newPdfFile, int code) {
        // A positive code means the update succeeded; the new file is then marked modified and
        // reloaded as a STAMP reload.
        if (code > 0) {
            toast(activity.getString(R.string.mosdk_v8_stamp_modified));
            RhLogger.intd("批注(" + pageIndex + ", '" + name +"')已更新. 文件存储在: " + newPdfFile);
            setModified(newPdfFile);

            reloadDocument(new File(newPdfFile), ReloadType.STAMP);
        } else {
            toast(activity.getString(R.string.mosdk_v8_stamp_modify_failed));
        }
    }

    @Override
    public void startActivityWithIntent(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public boolean getBooleanOption(String key, boolean defaultValue) {
        return getIntent().getBooleanExtra(key, defaultValue);
    }

    /**
     * Marks the result modified and reloads it with TEXT_MARKUP, so restoreViewState returns to
     * text selection.
     */
    public void onTextMarkupCompleted(String resultFilePath) {
        setModified(resultFilePath);
        reloadDocument(new File(resultFilePath), RhPDFReaderApi.ReloadType.TEXT_MARKUP);
        RhLogger.intd("文本标记完成.");
    }

    public void onStampCreateCompleted(String resultFilePath) {
        setModified(resultFilePath);
        reloadDocument(new File(resultFilePath), RhPDFReaderApi.ReloadType.STAMP);
    }

    /**
     * Opens the current document in the freshly connected service.
     */
    private void onFileWriterConnected() {
        openDocumentWithRetry();
    }

    /**
     * The top-level document's path is kept, so an abandoned attachment can return to it.
     */
    private void onFirstLoad() {
        viewerProperties.setFilePath(documentFilePath);
    }

    /**
     * Returns to viewing and closes the current document before an attachment is prepared.
     */
    private void prepareReload() {
        setPageViewType(RhPDFPageViewType.VIEW);
        saveAndClose();
    }

    private void showLoadingViews() {
        visibilityShow(loadingTextView, contentLayout);
    }

    private void hideOverlayViews() {
        visibilityGone(messageLayout);
        hideSecondaryPanel();
    }

    private boolean promptSaveChanges(boolean forceClose) {
        return handleBackPressed(forceClose);
    }

    /**
     * Any view type other than VIEW is an editing mode.
     */
    public boolean isEditing() {
        // A null type, as set by onConfigurationChanged and destroy, does not count as editing.
        return pageViewType != null && RhPDFPageViewType.VIEW != pageViewType;
    }

    /**
     * Uploads go through the data providers for the same documents whose downloads do: encrypted streams.
     */
    private boolean isDataProviderEnabled() {
        // isReady is true only for encrypted stream data.
        return isReady();
    }

    @Override
    public void onSearchReset() {
        clearSearchHighlight();
    }

    @Override
    public String rewriteUrl(String url) {
        // Download URLs are passed through unchanged.
        return url;
    }

    @Override
    public void onCleanFinished() {
        // Cleaning runs silently when the reader closes; only the log tells of it.
        RhLogger.i("Document cache cleaned, " + getCacheSizeInMb() + " MB left");
    }

    @Override
    public boolean onStylusClick(boolean isEraser) {
        // Enters hand signature only from plain viewing; the eraser flag is not looked at.
        return startHandSignature(isEraser);
    }

    @Override
    public void onReplaceSucceeded(String filePath) {
        // The replace task finished copying the opened file over the result path.
        onDocumentSaved(filePath);
    }

    @Override
    public void onBackPressed() {
        // Uses the overlay-first back order, not the close path of onKey.
        handleBackPressed();
    }

    @Override
    public void showProgress() {
        showLoadingMessage("请稍后");
    }

    @Override
    public void showWarning(String message) {
        showTemporaryMessage(message);
    }

    @Override
    public void hideToolbar() {
        // Only hosts that implement RhPDFToolbarApi are asked to hide their toolbar.
        if (activity instanceof RhPDFToolbarApi) {
            ((RhPDFToolbarApi) activity).hideToolbar();
        }
    }

    @Override
    public void addTextEntity(String text) {
        TextLayer textLayer = createTextLayer(text);
        // The entity is sized to the page container and then moved to half its centre height, e.g.
        // a centre y of 500 in a 1000 px container moves to 250.
        MotionEntity textEntity = new TextEntity(textLayer, pageContainer.getWidth(), pageContainer.getHeight(), fontProvider);
        pdfReader.addStyledEntity(textEntity);
        PointF pointF = textEntity.getAbsoluteCenter();
        pointF.y *= 0.5f;
        textEntity.moveCenterTo(pointF);
        pdfReader.invalidate();
    }

    /**
     * 获取并提交墨迹批注
     */
    @Override
    public void submitAnnotations() {
        if (pdfReader != null) {
            // The stylus is switched off and the callback waits until the reader has stopped
            // saving ink, so every stroke is included.
            pdfReader.setStylusMode(false);
            pdfReader.whenNotSaving(new ValueCallback<Boolean>() {
                @Override
                public void callback(Boolean response) {
                    //获取墨迹签名
                    List motionWidgets = pdfReader.getRawPageWidget();
                    //获取便签批注
                    PDFReader.NoteAnnotation noteAnnotation = pdfReader.getNoteAnnotation();
                    List<Object> annotations = new ArrayList<Object>();
                    // Without ink widgets the note annotation is used instead, its text appearance
                    // captured from the text entity.
                    if (motionWidgets.isEmpty()) {
                        if (noteAnnotation != null) {
                            if (noteAnnotation.getEntity() instanceof TextEntity) {
                                TextEntity textEntity = (TextEntity) noteAnnotation.getEntity();
                                PDFDigitalNoteText pdfDigitalNoteText = new PDFDigitalNoteText();
                                pdfDigitalNoteText.setDrawnBorder(false);
                                pdfDigitalNoteText.setDrawnTimestamp(false);
                                pdfDigitalNoteText.setAppearance(textEntity.getAppearance());
                                pdfDigitalNoteText.setText(textEntity.getLayer().getText());
                                pdfDigitalNoteText.setTimestamp(DateUtils.formatDateTime(System.currentTimeMillis()));
                                pdfDigitalNoteText.setTextSize(textEntity.getLayer().getFont().getSize());
                                pdfDigitalNoteText.setTextColor(textEntity.getLayer().getFont().getColor());
                                noteAnnotation.setNoteText(pdfDigitalNoteText);
                            }
                            annotations.add(noteAnnotation);
                        }
                        motionWidgets = annotations;
                    }
                    if (motionWidgets.isEmpty()) {
                        cancelHandSignature(activity.getString(R.string.mosdk_annotation_no_data));
                    } else {
                        inkSignature = new SimpleInkSignature(motionWidgets);
                        // Digital-sign mode signs with the first keystore; without keystores it
                        // returns to viewing and shows a dialog. Outside that mode the annotations
                        // are saved as stamps.
                        boolean hasPdfDigitalSignerInfo = !pdfSettings.getKeyStores().isEmpty();
                        if (pdfSettings.isDigitalSignMode()) {
                            // 数字签名
                            if (hasPdfDigitalSignerInfo) {
                                //已提供数字证书
                                List<UserKeyStore> keyStoreList = getSettings().getKeyStores();
                                if (keyStoreList != null && !keyStoreList.isEmpty()) {
                                    UserKeyStore keyStore = keyStoreList.get(0);
                                    doSign(keyStore);
                                }
                            } else {
                                // 未提供用于数字签名的证书
                                setPageViewType(RhPDFPageViewType.VIEW);
                                AppCompatAlertDialog.showSimpleMessageDialog(activity, activity.getString(R.string.mosdk_annotation_failed), activity.getString(R.string.mosdk_user_keystore_required));
                            }
                        } else {
                            saveInkSignatures();
                        }
                    }
                }
            });
        } else {
            setPageViewType(RhPDFPageViewType.VIEW);
        }
    }

    public void checkMemoryPressure() {
        // Example: 12 % free system memory, or 18 % free heap, records an OutOfMemoryError as the
        // last error in viewerProperties; nothing else changes.
        boolean lowSystemMemory = MemoryUsage.getAvailableSystemMemoryPercent(activity) < 15.0;
        boolean lowHeapMemory = MemoryUsage.getAvailableHeapPercent() < 20.0;
        if (lowSystemMemory || lowHeapMemory) {
            viewerProperties.setLastError(new OutOfMemoryError());
        }
    }

    public void onStampDeleted(String resultFilePath, String stampIdentifier, boolean success) {
        // A failed deletion only shows a message; on success the result file is marked modified
        // and reloaded.
        if (!success) {
            showTemporaryMessage(activity.getString(R.string.mosdk_v8_stamp_delete_failed));
            return;
        }
        setModified(resultFilePath);
        reloadDocument(new File(resultFilePath), RhPDFReaderApi.ReloadType.STAMP);
        toast(activity.getString(R.string.mosdk_v8_stamp_deleted));
        RhLogger.intd("批注('" + stampIdentifier + "')已删除.");
    }

    @Override
    public void openAttachment(Attachment attachment) {
        // 首次打开附件时保存原文档的参数
        if (currentAttachment == null) {
            // The main document's params and path are saved only when the first attachment opens,
            // so nested attachments return to the main document.
            viewerProperties.setOriginalParams(params);
            viewerProperties.setFilePath(documentFilePath);
        }
        currentAttachment = attachment;
        // params is rewritten in place: remote when the attachment has a download URL, local when
        // it has only a file path.
        params.setDocumentRemoteAddress(attachment.getDownloadUrl());
        params.setDocumentUploadAddress(attachment.getUploadUrl());
        params.setDocumentLocalAddress(attachment.getFilePath());
        params.setDocumentTitle(attachment.getFileName());
        params.setViewMode(attachment.getViewMode());
        if (StringUtils.valid(attachment.getDownloadUrl())) {
            params.setSourceType(com.evtania.app.support.Params.SourceType.REMOTE);
        } else if (StringUtils.valid(attachment.getFilePath())) {
            params.setSourceType(com.evtania.app.support.Params.SourceType.LOCAL);
        }
        // Clearing the path makes getDocumentFile fall back to the attachment's local address.
        documentFilePath = null;
        attachmentLevel++;
        reloadType = RhPDFReaderApi.ReloadType.ATTACHMENT;
        // Closes the current document, then prepareDocument loads the attachment under the
        // ATTACHMENT reload type.
        prepareReload();
        prepareDocument();
    }

    @Override
    public void requestDigitalSign() {
        showDigitalSignDialog();
    }

    protected OEMTheme loadOEMTheme() {
        // The table is created first so the query works on a fresh database; the first row wins,
        // and no row means no OEM theme.
        OEMThemeDbHelper helper = new SQLiteDbHelper(activity).getOemThemeDbHelper();
        helper.createTable();
        List<OEMTheme> list = helper.findAll();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public void showLoadingMessage(final String message) {
        // Posted to the UI thread; the text and colour are set as the fade-in starts, with the
        // status bar and secondary panel hidden, and loadingVisible is set when it ends.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contentLayout.animate().alpha(1.0F).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        loadingVisible = true;
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        hideOverlayViews();
                        int colorRes = isNightModeEnabled() ? R.color.mosdk_barely_white
                                : R.color.mosdk_canvas;
                        loadingTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
                        loadingTextView.setText(message);
                        visibilityShow(contentLayout);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                }).start();
            }
        });
    }

    @Override
    public boolean startHandSignature(boolean isEraser) {
        if (RhPDFPageViewType.VIEW == getPageViewType()) {
            setPageViewType(RhPDFPageViewType.HAND_SIGNATURE);
            return true;
        }
        return false;
    }

    @Override
    public void confirmSaveChanges() {
        // Asks before closing, as if the user pressed back with forceClose.
        promptSaveChanges(true);
    }

    @Override
    public void showContentLayout() {
        // messageTextView is not assigned here; the visibility helpers skip a null view.
        visibilityHide(messageTextView);
        visibilityShow(contentLayout);
    }

    @Override
    public void clearSearchHighlight() {
        searchHighlight = null;
        searchQueries = null;
        pdfReader.invalidate();
    }

    /**
     * At attachment level 0 the path is recorded, and the original params and settings too when no
     * attachment is open. Above level 0 with no attachment open, the original settings are
     * restored before loading.
     */
    @Override
    public void prepareDocument() {
        if (attachmentLevel == 0) {
            onFirstLoad();
            if (currentAttachment == null) {
                viewerProperties.setOriginalParams(params);
                viewerProperties.setOriginalSettings(pdfSettings);
            }
        } else if (!isAttachmentOpened()) {
            pdfSettings = viewerProperties.getOriginalSettings();
        }
        loadDocument();
    }

    @Override
    public void hideSecondaryPanel() {
        visibilityGone(secondaryPanel);
    }

    @Override
    public boolean isAttachmentOpened() {
        return currentAttachment != null;
    }

    @Override
    public String getStringOption(String key, String defaultValue) {
        // A null extra gives the default; an empty string is returned as is.
        String stringExtra = getIntent().getStringExtra(key);
        return stringExtra != null ? stringExtra : defaultValue;
    }

    @Override
    public void closeReader(boolean ignoreDocumentChanges) {
        // Without ignoring changes the reader is destroyed only when the back logic consumed
        // nothing, e.g. in hand signature mode the first close asks and keeps the reader.
        if (ignoreDocumentChanges) {
            destroy();
        } else if (!promptSaveChanges(true)) {
            destroy();
        }
    }

    @Override
    public byte[] transformBody(byte[] fileBytes) {
        // The upload-start event is sent before any encoding.
        Bundle bundle = new Bundle();
        bundle.putString("DocumentFile", "内存数据(in-memory byte[])");
        bundle.putParcelable("Params", params);
        messagePoster.sendPdfEvent(activity, "InternalEvent.UploadTaskStart", bundle);
        // Encrypted stream data is encoded by the first provider that accepts an encrypted-stream
        // upload to this address; a failing encode yields an empty array, no provider yields null,
        // plain data is returned unchanged.
        if (isDataProviderEnabled()) {
            // 查找第一个可处理加密上传的数据提供者
            Iterator iterator = DocumentDataProviderUtils.queryProviders(activity).iterator();
            DocumentDataProvider provider;
            while (true) {
                if (!iterator.hasNext()) {
                    provider = null;
                    break;
                }
                Class providerClass = (Class) iterator.next();
                try {
                    // newInstance needs a public no-argument constructor; any failure moves on to
                    // the next provider class.
                    provider = (DocumentDataProvider) providerClass.newInstance();
                    String documentUploadAddress = params.getDocumentUploadAddress();
                    CustomFields fields = uploadFields;
                    if (!provider.isAssignableFor(documentUploadAddress, fields != null ? fields.toQueryParams() : null,
                            null, com.evtania.app.support.Params.DataType.ENCRYPTED_STREAM,
                            DocumentDataProvider.CallbackType.UPLOAD)) {
                        continue;
                    }
                } catch (Throwable e) {
                    continue;
                }
                break;
            }
            if (provider != null) {
                try {
                    return provider.encode(fileBytes);
                } catch (Exception e) {
                    return new byte[0];
                }
            }
            return null;
        }
        return fileBytes;
    }

    public void showPartialPages() {
        // Built once; every call hands it the current partial page list and creates and shows it
        // again.
        if (partialThumbnailsView == null) {
            partialThumbnailsView = new ThumbnailsView(this);
            partialThumbnailsView.setCallback(this);
        }
        partialThumbnailsView.setPartialPages(true);
        partialThumbnailsView.setPartialPagesIndex(partialPageIndexes);
        partialThumbnailsView.create();
        partialThumbnailsView.show();
    }

    @Override
    public String getUiPreference(@NonNull String key, String defaultValue) {
        return getUiSharedPreferences().getString(key, defaultValue);
    }

    @Override
    public void onProgress(float bytesUploaded, float totalBytes, float progress, NetworkMetrics metrics) {
        // Upload progress is forwarded to the host as an event.
        Bundle bundle = new Bundle();
        bundle.putFloat("bytesUploaded", bytesUploaded);
        bundle.putFloat("totalBytes", totalBytes);
        bundle.putFloat("progress", progress);
        bundle.putParcelable("metrics", metrics);
        messagePoster.sendPdfEvent(activity, "InternalEvent.UploadTaskProgress", bundle);
    }

    @Override
    public void onProgress(long bytesDownloaded, long totalBytes, final NetworkMetrics metrics, boolean done) {
        Activity activity = this.activity;
        int downloadingText = R.string.mosdk_loading_downloading;
        // Example: 1.5 MB downloaded shows the downloading text plus a readable size; the same
        // figures go out in a progress event.
        showLoadingMessage(activity.getString(downloadingText) + " - " + StringUtils.humanReadableByteCount(bytesDownloaded, false));
        Bundle bundle = new Bundle();
        bundle.putParcelable("Params", params);
        bundle.putParcelable("Progressive",
                new ProgressiveData(this.activity.getString(downloadingText), bytesDownloaded, totalBytes, metrics,
                        done));
        messagePoster.sendPdfEvent(this.activity, "InternalEvent.DownloadTaskProgress", bundle);
    }

    @Override
    public void onPasswordProvided(String password) {
        Bundle extras = getExtras();
        // The password is stored back into the options so a later setup reads it, then the
        // document loads again.
        if (extras != null && password != null) {
            extras.putString("DocumentPassword", password);
        }
        documentPassword = password;
        loadDocument();
    }

    public void showTabNavigation() {
        customTabNavigation.show();
    }

    @Override
    public boolean isStreamData() {
        com.evtania.app.support.Params params = this.params;
        if (params == null) {
            return false;
        }
        com.evtania.app.support.Params.DataType dataType = params.getDataType();
        return com.evtania.app.support.Params.DataType.STREAM.equals(dataType)
                || com.evtania.app.support.Params.DataType.ENCRYPTED_STREAM.equals(dataType);
    }

    public void toggleOptionsMenu() {
        optionsMenu.toggle();
    }

    public void showPreferences() {
        preferencesView.show();
    }

    public void hideOptionsMenu() {
        optionsMenu.hide();
    }

    public void hideOptionsMenuThen(Runnable endRun) {
        optionsMenu.hide(endRun);
    }

    protected void showDigitalSignDialog() {
        // Chooses the sign-server stamp view or the local dialog from the settings.
        if (pdfSettings.isUploadFileToSignServerAndSign()) {
            signServerStampView.show();
        } else {
            digitalSignDialogView.show();
        }
    }

    @Override
    public void showPageContainer() {
        visibilityShow(pageContainer);
    }

    public void showThumbnails() {
        thumbnailsView.show();
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void onMenuItemClick(BuildInOptionsMenuItem item) {
        // The action runs only after the options menu has finished hiding.
        final int code = item.getCode();
        hideOptionsMenuThen(new Runnable() {
            @Override
            public void run() {
                switch (code) {
                    case 1:
                        if (activity instanceof UIImmersiveView) {
                            ((UIImmersiveView) activity).toggleImmersiveMode();
                        }
                        break;
                    case 2:
                        setPageViewType(RhPDFPageViewType.TEXT);
                        break;
                    case 4:
                        outlinesView.show();
                        break;
                    case 5:
                        showAboutView();
                        break;
                    case 6:
                        closeReader(false);
                        break;
                    case 7:
                        showThumbnails();
                        break;
                    case 8:
                        showPreferences();
                        break;
                    case 9:
                        fileAttachment.show();
                        break;
                    case 10:
                        if (activity instanceof RhPDFToolbarApi) {
                            View toolbarView = ((RhPDFToolbarApi) activity).getToolbarView();
                            if (toolbarView != null) {
                                pageConfigurationMenu.show(toolbarView);
                            }
                        }
                        break;
                    case 11:
                        // Search switches to vertical single pages fitted to height, stores the
                        // settings and reloads; interactiveFlag makes onLoadComplete extract text
                        // and open the search view.
                        if (SearchView.enabled) {
                            pdfSettings.setOrientation(PDFPageOrientation.VERTICAL);
                            pdfSettings.setPageFit(PDFPageFit.SCREEN_HEIGHT);
                            pdfSettings.setPageLayout(PDFPageLayout.SINGLE_PAGE);
                            viewerProperties.setOriginalSettings(pdfSettings);
                            putParcelable("DocumentSettings", pdfSettings);
                            interactiveFlag = true;
                            requestReload(RhPDFReaderApi.ReloadType.CONFIGURATION_CHANGED);
                        }
                        break;
                    case 13:
                        showPartialPages();
                        break;
                    case 14:
                        AppCompatAlertDialog.showTextInputDialog(getActivity(), "转到页面", new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                String text = msg.getData().getString("TextValue");
                                try {
                                    // Input is one-based: "5" becomes index 4 and is accepted when
                                    // below the page count; non-numbers are caught and get the
                                    // same error toast.
                                    int index = Integer.parseInt(text) - 1;
                                    if (index >= 0 && index < pdfReader.getPageCount()) {
                                        pdfReader.jumpTo(index);
                                    } else {
                                        toast("输入的页数错误");
                                    }
                                } catch (Throwable ignored) {
                                    toast("输入的页数错误");
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void openInH5Viewer() {
        String documentFile = getDocumentFile();
        // The viewer gets a file URI with the PDF type and the current params.
        Uri uri = Uri.fromFile(new File(documentFile));
        Intent intent = new Intent(getContext(), H5DocumentViewer.class);
        intent.setDataAndType(uri, "application/pdf");
        intent.putExtra("DocumentParams", params);
        startActivityWithIntent(intent);
    }

    @Override
    public void onReplaceFailed(String resultFile) {
        String text = "更新文档失败";
        toast(text);
        // If the result file exists, it is reloaded as is after the failed copy.
        if (resultFile != null) {
            File file = new File(resultFile);
            if (file.exists()) {
                reloadDocument(file, RhPDFReaderApi.ReloadType.FORCE);
            }
        }
    }

    public void toggleOptionsMenu2() {
        optionsMenu.toggle();
    }

    @Override
    public void setUiFloat(@NonNull String key, float val) {
        getUiSharedPreferences().edit().putFloat(key, val).apply();
    }

    @Override
    public void onDownloadStart() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Params", params);
        messagePoster.sendPdfEvent(activity, "InternalEvent.DownloadTaskStart", bundle);
    }

    public void setNightMode(boolean val) {
        // Only persists the mode and re-themes the about panel; pages change only after a reload.
        this.putUiBoolean("MOSDKUIConfigs.NightMode", val);
        this.initProductInfo();
    }

    @Override
    public long getUiLong(@NonNull String key, long defaultValue) {
        return getUiSharedPreferences().getLong(key, defaultValue);
    }

    @Override
    public void setUiInt(@NonNull String key, int val) {
        getUiSharedPreferences().edit().putInt(key, val).apply();
    }

    @Override
    public void onError(Throwable throwable) {
        // Download errors are ignored once the reader is closed.
        if(!this.closed) {
            RhLogger.e("无法下载文档", throwable);
            toast(activity.getString(R.string.mosdk_loading_download_failed));
            Bundle bundle = new Bundle();
            bundle.putSerializable("Throwable", throwable);
            bundle.putString("MessageText", activity.getString(R.string.mosdk_loading_download_failed));
            messagePoster.sendPdfEvent(activity, "InternalEvent.DownloadTaskFailed", bundle);
        }
    }

    @Override
    public final boolean hasOemTheme() {
        return this.oemTheme != null;
    }

    @Override
    public boolean getUiBoolean(@NonNull String key, boolean defaultValue) {
        return this.getUiSharedPreferences().getBoolean(key, defaultValue);
    }

    /**
     * Back order for the key and event paths: a wait notice while saving (without stopping), then
     * preferences, immersive mode, thumbnails, outlines, edit modes, signature info, about panel,
     * editing type.
     */
    protected boolean handleBackPressed() {
        if(annotationSaving){
            toast("正在保存批注，请稍后");
        }

        if(isPreferencesVisible()) {
            hidePreferences();
            return true;
        }
        if(activity instanceof UIImmersiveView) {
            boolean immersiveModeActivated = ((UIImmersiveView)activity).isImmersiveModeActivated();
            if(immersiveModeActivated) {
                ((UIImmersiveView)activity).deActiveImmersiveMode();
                return true;
            }
        }
        if(isThumbnailsVisible()) {
            hideThumbnails();
            return true;
        }
        if(this.outlinesView.isVisible()) {
            this.outlinesView.hide();
            return true;
        }
        if(this.pageContext != null && !RhPDFPageViewType.VIEW.equals(this.pageContext.getViewType())) {
            handleBackPressed(true);
            return true;
        }

        if(signatureInfoView.isVisible()) {
            signatureInfoView.hide();
            return true;
        }
        if(isAboutViewVisible()) {
            hideAboutView();
            return true;
        }
        if(isEditing()) {
            setPageViewType(RhPDFPageViewType.VIEW);
            return true;
        }
        return false;
    }

    /**
     * Dispatches on "EventName". Events with data and events without data go to separate chains;
     * afterwards every sub view also gets the action and data, except when the save-as branch
     * returns early.
     */
    protected void handleInternalEvent(Intent eventIntent) {

        if(null == eventIntent) {
            return;
        }

        String action = eventIntent.getStringExtra("EventName");
        Bundle eventData = eventIntent.getBundleExtra("EventData");

        if ("InternalEvent.TrimMemory".equals(action)) {
            if (null != eventData) {
                eventData.getInt("TrimLevel", 80);
            }
        }
        else if(null != eventData) {
            if("InternalEvent.PageScrollToPage".equals(action)) {
                int toPage = eventData.getInt("PageScrollToPage", 0);
                // Only indexes from 0 to the page count minus one are honoured.
                if(null != this.pdfReader && toPage >= 0 && toPage < this.pageContext.getPageCount()) {
                    this.pdfReader.jumpToPage(toPage);
                }
            } else if("InternalEvent.PageLongPressed".equals(action)) {
                if(null != this.pageContext &&
                        RhPDFPageViewType.VIEW.equals(this.pageContext.getViewType())) {
                    // onImmersiveAction toggles immersive mode only when the stored action type is
                    // 2 for long press.
                    onImmersiveAction(2);
                }
            } else if("InternalEvent.PageClicked".equals(action)) {
                outlinesView.hide();
                // The immersive toggle for a click runs only after the signature info view has
                // hidden.
                signatureInfoView.hide(new Runnable() {
                    @Override
                    public void run() {
                        onImmersiveAction(1);
                    }
                });
            } else if ("InternalEvent.StampMode".equals(action)) {
                int pageIndex = eventData.getInt("InternalEvent.PageIndex", -1);
                String stampKey = eventData.getString("StampKey");
                PDFStampData stampData = eventData.getParcelable("StampData");
                RhLogger.v(String.format("更新自定义批(Page/Id): %s/%s", pageIndex, stampKey));

                if (fileWriter != null && stampData != null) {
                    try {
                        // The writer updates the stamp; the outcome arrives through
                        // onV8StampItemModified.
                        fileWriter.updateV8Stamp(this.getDocumentId(), pageIndex, stampKey, stampData.toByteArray());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if("InternalEvent.StampDelete".equals(action)) {
                int pageIndex = eventData.getInt("InternalEvent.PageIndex", -1);
                PDFStampData stampData = eventData.getParcelable("StampData");
                String stampKey = eventData.getString("StampKey");
                String stampUser = stampData != null ? stampData.getUserName() : "";
                RhLogger.v(String.format("删除自定义批(Page/Id/User): %s/%s/%s", pageIndex, stampKey, stampUser));

                // Deletion is sent only for a valid page; the outcome arrives through
                // onV8StampItemRemoved.
                if(pageContext.isValidPage(pageIndex)) {
                    String title = activity.getString(R.string.mosdk_v8_stamp_deleting);
                    showTitle(title);
                    if (fileWriter != null) {
                        try {
                            fileWriter.removeV8Stamp(this.getDocumentId(), pageIndex, stampKey);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    showTemporaryMessage(activity.getString(R.string.mosdk_v8_stamp_damaged));
                }

            } else if("InternalEvent.CloseViewer".equals(action)) {
                boolean ignoreChanges = eventData.getBoolean("IgnoreDocumentChanges");
                this.closeReader(ignoreChanges);
            } else if("ReloadFile".equals(action)) {
                File updatedFile = (File)eventData.getSerializable("DocumentFile");
                onBackgroundFileUpdated(updatedFile);
            } else if("ReloadFilePending".equals(action)) {
                File originalFile = (File)eventData.getSerializable("OriginalFile");
                File pendingFile = (File)eventData.getSerializable("DocumentFile");
                logBackgroundUpdateFailure(originalFile, pendingFile);
            }
            else if("InternalEvent.OptSetViewDir".equals(action)) {
                int viewDirInt = eventData.getInt("OptViewDirInt", 0);
                // 0 selects multiple pages side by side; any other value selects single pages.
                // setPageLayout reloads.
                if(0 == viewDirInt) {
                    this.setPageLayout(PDFPageLayout.MULTI_PAGES);
                } else {
                    this.setPageLayout(PDFPageLayout.SINGLE_PAGE);
                }
            }
            else if("InternalEvent.OptSetViewType".equals(action)) {
                // Kept for restoreViewState, which reads the view type and text from it after the
                // reload.
                this.reloadArguments = eventData;
                int viewTypeVal = eventData.getInt("OptViewTypeInt");
                PDFViewMode pdfViewMode = PDFViewMode.fromValue(viewTypeVal);
                boolean shouldUpdate = PDFViewMode.TEXT_ANNOTATE == pdfViewMode ||
                        PDFViewMode.IMAGE_ANNOTATE == pdfViewMode;
                // Text and image annotation need an ANNOTATION_TYPE_SET reload so restoreViewState
                // can add the text entity or the stamp picker; READ acts as a forced back, other
                // modes switch directly.
                if(shouldUpdate) {
                    this.requestReload(RhPDFReaderApi.ReloadType.ANNOTATION_TYPE_SET);
                } else {
                    if(PDFViewMode.READ.equals(pdfViewMode)) {
                        this.handleBackPressed(true);
                    } else {
                        this.setPageViewType(RhPDFPageViewType.fromViewMode(pdfViewMode));
                    }
                    // A visible tab bar is refilled so that it matches the new view type.
                    if(this.customTabNavigation.isVisible()) {
                        this.recreateTabNavigation(false);
                    }
                }
            }
            else if("InternalEvent.ViewAttachment".equals(action)) {
                String attachmentName = eventData.getString("OptAttachmentName", null);
                // The first attachment with a matching file name is opened.
                if(attachmentName != null) {
                    List<Attachment> attachments = this.getAttachments();
                    if(!attachments.isEmpty()) {
                        Attachment it = null;
                        for(Attachment attachment : attachments) {
                            if(attachment != null && StringUtils.equals(attachment.getFileName(), attachmentName)) {
                                it = attachment;
                                break;
                            }
                        }
                        if(it != null) {
                            this.openAttachment(it);
                        }
                    }
                }

            }
            else if("InternalEvent.OptSaveDoc".equals(action)) {
                // Note modes submit at once; other modes take the back path without forcing, so
                // stamping with prompting off submits silently.
                if(this.pageViewType == RhPDFPageViewType.IMAGE_NOTE ||
                        this.pageViewType == RhPDFPageViewType.TEXT_NOTE ||
                        this.pageViewType == RhPDFPageViewType.DIGITAL_NOTE) {
                    submitAnnotations();
                } else {
                    this.handleBackPressed(false);
                }
            }
            else if("InternalEvent.OptUploadDoc".equals(action)) {
                String uploadUrl = eventData.getString("OptUploadURL", null);
                String uploadName = eventData.getString("OptUploadPath", null);
                // A valid URL overrides the upload address until cleanupTempFile restores it; an
                // upload starts now only when no "OptUploadPath" was given.
                if(StringUtils.validUrl(uploadUrl)) {
                    this.uploadAddressOverridden = true;
                    this.originalUploadAddress = params.getDocumentUploadAddress();
                    params.setDocumentUploadAddress(uploadUrl);
                    if(!StringUtils.validString(uploadName)) {
                        uploadFile(this.pageContext.getDocumentPath());
                    }
                }
            }
            else if("InternalEvent.OptSaveAsDoc".equals(action)) {
                String saveName = eventData.getString("OptSaveName");
                String savePath = eventData.getString("OptSavePath");
                if(!StringUtils.validString(saveName)) {
                    toast(activity.getString(R.string.mosdk_file_save_as_with_no_name));
                    return;
                }
                if(!StringUtils.validString(savePath)){
                    toast(activity.getString(R.string.mosdk_file_save_as_with_no_path));
                    return;
                }
                File saveAsTarget = new File(savePath, saveName);
                try {
                    // createNewFile returns false for an existing file without error, so an
                    // existing target is overwritten by the copy.
                    saveAsTarget.createNewFile();
                } catch(IOException e) {
                    toast(activity.getString(R.string.mosdk_file_save_as_failed));
                    return;
                }
                File docSrc = new File(getDocumentFile());
                // A source that is not a regular file is skipped without a message.
                if(docSrc.isFile()) {
                    try {
                        IOUtils.copy(docSrc, saveAsTarget);
                    } catch (IOException e) {
                        toast(activity.getString(R.string.mosdk_file_save_as_failed));
                        return;
                    }

                    toast("文件已经另存为到：" + saveAsTarget.getAbsolutePath());
                }
            }
            else if("UploadInterceptChecked".equals(action)) {
                int revertIntercept = eventData.getInt("UploadInterceptCall", 0);
                // Example: a reply of 0 resets the counter, so uploadFileOrIntercept sends the
                // check again; a reply of 1 makes it 2 and the upload proceeds.
                if(0 == revertIntercept) {
                    this.uploadInterceptCount = 0;
                } else {
                    uploadInterceptCount += revertIntercept;
                }
                UploadInfo uploadInfo = eventData.getParcelable("UploadInfo");
                File fileToUpload = null;
                if(null != uploadInfo) {
                    if(null != customFields) {
                        // Form fields and headers from the host are merged into the ones used by
                        // the upload.
                        this.customFields.merge(uploadInfo.getFormFields());
                    }
                    if(null != this.customHeaders) {
                        this.customHeaders.merge(uploadInfo.getHttpHeaders());
                    }
                    this.uploadFieldName = uploadInfo.getFileUploadFieldName();
                    this.uploadEncodeUri = uploadInfo.encodeURIComponent();

                    fileToUpload = uploadInfo.getFile();
                }
                this.uploadFileOrIntercept(fileToUpload);
            }
            else if("DownloadInterceptChecked".equals(action)) {
                int revertIntercept = eventData.getInt("DownloadInterceptCall", 0);
                // Same counter rule as uploads: 0 makes startDownload ask again, a positive value
                // lets it download.
                if(0 == revertIntercept) {
                    this.downloadInterceptCount = 0;
                } else {
                    downloadInterceptCount += revertIntercept;
                }

                // Empty field sets are created so the merge below always has a target.
                if(null == this.customHeaders) {
                    this.customHeaders = new CustomFields();
                }

                if(null == customQueries) {
                    this.customQueries = new CustomFields();
                }

                DownloadInfo downloadInfo = eventData.getParcelable("DownloadInfo");
                if(null != downloadInfo) {
                    this.customHeaders.merge(downloadInfo.getHttpHeaders());
                    this.customQueries.merge(downloadInfo.getQueryParameters());
                    this.downloadEncodeUri = downloadInfo.encodeURIComponent();
                    // The host's download address replaces the remote address in params.
                    params.setDocumentRemoteAddress(downloadInfo.getDownloadAddress());
                }
                this.startDownload();
            }
            else if("InternalEvent.OptClearHandSignatures".equals(action)) {
                if(null != pdfReader && null != pageViewType) {
                    // Hand signature clears stylus ink, stamping clears entities; other view types
                    // ignore the event.
                    switch(pageViewType) {
                        case HAND_SIGNATURE:
                            pdfReader.clearStylusInk();
                            break;
                        case STAMPING:
                            pdfReader.clearEntities();
                            break;
                    }
                }
            }
            else if("InternalEvent.OptShowPenColorChooser".equals(action)) {
                if(null != pdfReader && null != pageViewType) {
                    // Only switches to hand signature; setPageViewType shows the pen configuration
                    // there.
                    if(!RhPDFPageViewType.HAND_SIGNATURE.equals(pageViewType)) {
                        setPageViewType(RhPDFPageViewType.HAND_SIGNATURE);
                    }
                }
            }
            else if("InternalEvent.OptShowPenWidthChooser".equals(action)) {
                if(null != pdfReader && null != pageViewType) {
                    if(!RhPDFPageViewType.HAND_SIGNATURE.equals(pageViewType)) {
                        setPageViewType(RhPDFPageViewType.HAND_SIGNATURE);
                    }
                    this.penConfigurationView.show();
                }
            }
            else if("InternalEvent.OptSetPenType".equals(action)) {
                if(null != pdfReader && null != pageViewType) {
                    if(RhPDFPageViewType.HAND_SIGNATURE.equals(pageViewType)) {
                        // The pen type comes from the "OptViewDirInt" key and must be a valid
                        // PenType ordinal; the three types map to stylus tools 0, 1 and 2.
                        int newPenTypeInt = eventData.getInt("OptViewDirInt", 0);
                        PDFViewContext.PenType penType = PDFViewContext.PenType.values()[newPenTypeInt];
                        switch(penType) {
                            case HARD_TRIMMED:
                                pdfReader.setStylusViewTool(0);
                                break;
                            case SOFT:
                                pdfReader.setStylusViewTool(1);
                                break;
                            case ERASER:
                                pdfReader.setStylusViewTool(2);
                                break;
                        }
                    }
                }
            } else if("InternalEvent.OptSetPenColor".equals(action)) {
                if(null != pdfReader && null != pageViewType) {
                    // Defaults: red pen and width 6.
                    int colorVal = eventData.getInt("OptPenColorVal", Color.RED);
                    penConfigurationView.setPenColor(colorVal);
                }
            } else if("InternalEvent.OptSetPenWidth".equals(action)) {
                if(null != pdfReader && null != pageViewType) {
                    int widthVal = eventData.getInt("OptPenWidthVal", 6);
                    penConfigurationView.setPenWidth(widthVal);
                }
            } else if("InternalEvent.OptOnConfigurationChanged".equals(action)) {
                Configuration configuration = eventData.getParcelable("InternalEvent.OptOnConfigurationChanged");
                onConfigurationChanged(configuration);
            }  else if("InternalEvent.OptOnBackPressed".equals(action)) {
                handleBackPressed();
            }
        } else {
            if("InternalEvent.OptShowThumbnailsView".equals(action)) {
                boolean inEditingMode = pageViewType != RhPDFPageViewType.VIEW;
                // thumbnails only open once any editing mode has been left
                if(!inEditingMode || !handleBackPressed(true)) {
                    showThumbnails();
                }
            }
            else if("InternalEvent.OptShowSearchView".equals(action)) {
                boolean inEditingMode = pageViewType != RhPDFPageViewType.VIEW;
                if(inEditingMode){
                    // The search request only leaves the editing mode and is logged.
                    handleBackPressed(true);
                }

                RhLogger.intd("尚不支持PDF全文检索功能");
            }
            else if("InternalEvent.OptRetrieveDigitalSignatures".equals(action)) {
                this.viewerProperties.notifyDigitalSignaturesCleared();
            }
            else if("InternalEvent.OptRetrieveStamps".equals(action)) {
                this.viewerProperties.notifyStampsCleared();
            }

        }

        // Every sub view sees each event, including ones handled above.
        if(null != subViews) {
            for(SubView subView : subViews) {
                subView.handleInternalEvent(action, eventData);
            }
        }
    }

    @Override
    public void clearDocumentCache() {
        // Cleaning runs as an async task and reports to onCleanFinished.
        new RhPdfDocumentCleanCacheTask().setCallback(this).execute();
    }

    public void hideTabNavigation() {
        this.customTabNavigation.hide();
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onDraw(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

        // Text watermark at alpha 125, sized in dp converted to px and times zoom, rotated −45°
        // about the page centre; e.g. 200 by 40 bounds shift the origin by (−100, 20), and the
        // transforms are undone before restore.
        if (watermarkText != null) {
            canvas.save();
            watermarkPaint.setAlpha(125);
            watermarkPaint.setTextSize(UIHelper.convertDpToPixel(watermarkTextSize) * pdfReader.getZoom());
            Rect rect = new Rect();
            watermarkPaint.getTextBounds(watermarkText, 0, watermarkText.length(), rect);
            int width = rect.width();
            int height = rect.height();
            canvas.rotate(-45f, (int) pageWidth / 2, (int) pageHeight / 2);
            canvas.translate(-width / 2, height / 2);
            watermarkPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(watermarkText, ((int) pageWidth / 2), ((int) pageHeight / 2), watermarkPaint);
            canvas.translate(width / 2, -height / 2);
            canvas.rotate(45f, (int) pageWidth / 2, (int) pageHeight / 2);
            canvas.restore();
        } else if (pageBitmap != null) {
            float zoom = pdfReader.getZoom();
            int scaledWidth = Math.round(pageBitmap.getWidth() * zoom);
            int scaledHeight = Math.round(pageBitmap.getHeight() * zoom);
            Bitmap bitmap = BitmapUtils.scaleBitmap(pageBitmap, scaledWidth, scaledHeight);
            if (bitmap != null) {
                canvas.save();
                watermarkPaint.setAlpha(125);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                canvas.rotate(-45f, (int) pageWidth / 2, (int) pageHeight / 2);
                canvas.translate(-width / 2, height / 2);
                canvas.drawBitmap(bitmap, ((int) pageWidth / 2), ((int) pageHeight / 2), watermarkPaint);
                canvas.translate(width / 2, -height / 2);
                canvas.rotate(45f, (int) pageWidth / 2, (int) pageHeight / 2);
                canvas.restore();
            }
        }
        // Pending stamp images and search highlights draw over the watermark.
        drawRawImageWidgets(canvas, displayedPage);
        drawSearchMatches(canvas, displayedPage);
    }

    @Override
    public <T extends Parcelable> T getParcelableOrDefault(String key, T defaultValue) {
        // Any null extra, missing or absent, gives the default.
        T t = getIntent().getParcelableExtra(key);
        if (t == null) {
            return defaultValue;
        } else {
            return t;
        }
    }

    public void hideSignatureInfo() {
        signatureInfoView.hide();
    }

    @Override
    public void onPageLayoutChanged(PDFPageLayout newPageLayout, boolean nightMode) {
        // Night mode goes into the settings; setPageLayout then reloads with it.
        pdfSettings.setNightMode(nightMode);
        setPageLayout(newPageLayout);
    }

    public void hideOutlines() {
        outlinesView.hide();
    }

    @Override
    public boolean onTap(final MotionEvent event) {
        // In plain viewing with immersive action type 1 a tap only toggles immersive mode.
        if (RhPDFPageViewType.VIEW == pageViewType) {
            PdfViewerPreference lastPreference = getLastPreference();
            if (lastPreference != null) {
                if (lastPreference.getImmersiveActionType() == 1) {
                    if (activity instanceof UIImmersiveView) {
                        ((UIImmersiveView) activity).toggleImmersiveMode();
                        return false;
                    }
                }
            }
        }
        signatureInfoView.hide();
        pdfReader.clearSelectedTexts();
        // Each tap drops the previous pending stamp, so only one placed image waits at a time.
        pdfReader.removeRawImageWidgets();
        float zoom = pdfReader.getZoom();
        PdfFile pdfFile = pdfReader.getPdfFile();
        float xOffset = pdfReader.getCurrentXOffset();
        float yOffset = pdfReader.getCurrentYOffset();

        int pageIndex = PdfCoordinates.getPageIndex(event, pdfReader);
        Bitmap bitmap = null;
        // A stamp is placed only in stamping mode when the page context has a stamp image.
        if (RhPDFPageViewType.STAMPING == pageViewType) {
            bitmap = pageContext.getStampImage();
        }
        if (null != bitmap) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            PageWidget widget = new PageWidget();
            widget.setBitmap(bitmap);
            widget.setType(PageWidget.WidgetType.RAW_IMAGE);
            widget.setKeepImageRatio(true);
            widget.setIdentifier(Identifier.randomIdentifier());

            // widget在PDF页面中的中心坐标
            widget.setAnchor(PdfCoordinates.getPointOnPage(event, pdfReader));

            SizeF pageSize = pdfFile.getPageSize(pageIndex, zoom);
            float pageExtentInPx = pdfFile.getPageExtent(pageIndex, zoom);
            float halfW = w / 2.0f;
            float halfH = h / 2.0f;
            // A screen rectangle the bitmap's pixel size, centred on the tap, is mapped into page
            // space to get its size on the page.
            RectF screenBound = new RectF(event.getX(0) - halfW, event.getY(0) - halfH, event.getX(0) + halfW, event.getY(0) + halfH);
            RectF pageBound = PdfCoordinates.mapToPage(screenBound, pdfReader);
            if (pageBound == null) {
                return false;
            }
            float pageBoundWidth = pageBound.width();
            float pageBoundHeight = pageBound.height();

            // Example: anchor x 30 with page-space width 80 gives 30 − 40 < 0, a left-edge
            // overflow.
            boolean marginLeft = widget.getAnchor().x - pageBoundWidth / 2.0f < 0;
            float topOffset = Math.abs(pdfReader.isHorizontal() ? yOffset + pageExtentInPx : yOffset);
            boolean marginTop = topOffset < pageBoundHeight && topOffset + pageBoundHeight > event.getY();
            if (marginLeft) {
                toast("选择的位置超出了页面左侧边界，请重新选择");
            } else if (marginTop) {
                toast("选择的位置超出了页面顶部边界，请重新选择");
            } else {
                boolean offsetXOverflow = false;
                if (pdfReader.isHorizontal()) {
                    // Positive offset: overflow when tap x plus half the width passes xOffset plus
                    // the band; e.g. screen 1080, xOffset 40, band 1000, tap 1000 with half width
                    // 60 gives 1060 > 1040.
                    if (xOffset > 0) {
                        float scrollWidth = ScreenUtils.getScreenWidth() - xOffset * 2;
                        offsetXOverflow = event.getX() + halfW> xOffset + scrollWidth;
                    } else {
                        float scrollWidth = pageSize.getWidth() - (ScreenUtils.getScreenWidth() + Math.abs(xOffset));
                        offsetXOverflow = (halfW - (ScreenUtils.getScreenWidth() - event.getX(0))) > Math.abs(scrollWidth);
                    }
                } else {
                    int pageCount = pdfReader.getPageCount();
                    // In vertical layout, pages other than the last are checked against the next
                    // page's extent minus the scaled spacing.
                    if (pageIndex < pageCount - 1) {
                        offsetXOverflow = event.getX(0) + halfW > (xOffset + pdfFile.getPageExtent(pageIndex + 1, zoom)) - pdfReader.getSpacingPx() * zoom;
                    } else {
                        float pageExtent = ScreenUtils.getScreenWidth() - (xOffset + pageExtentInPx);
                        float x1 = pageSize.getWidth() - pageExtent;
                        float x2 = ScreenUtils.getScreenWidth() - event.getX(0);
                        offsetXOverflow = (x1 + x2) < halfW;
                    }
                }

                if (offsetXOverflow) {
                    toast("选择的位置超出了页面右侧边界，请重新选择");
                } else {
                    // offsetYOverflow
                    if (widget.getAnchor().y  - pageBoundHeight / 2.0f < 0) {
                        toast("选择的位置超出了页面底部边界，请重新选择");
                    } else {
                        // The widget keeps its pixel size and page and is drawn by
                        // drawRawImageWidgets on the next frame.
                        widget.setSize(new PointF(w, h));
                        widget.setPageIndex(pageIndex);
                        pdfReader.addWidget(widget);
                    }
                }
            }

        }
        // Taps are never reported as consumed.
        return false;
    }

    @Override
    public void onHighlightSelected(SearchHighlight request) {
        this.searchHighlight = request;
        if (null != request) {
            SearchQuery query = request.getQuery();
            if (null != query && query.hasMatches()) {
                int pageIndex = query.getPageIndex();
                // A negative page index jumps to page 0.
                pdfReader.jumpToPage(Math.max(0, pageIndex));
            }
        }
    }

    public void hidePreferences() {
        preferencesView.hide();
    }

    @UiThread
    @Override
    public void destroy() {
        // Order matters: position and file are saved and closed before the writer is unbound and
        // the shared buffers cleared.
        saveAndClose();
        unbindWriterService();
        PDFInMemoryBytesHolder.clear();
        NativeSignatureEntry.X509CertificateHolder.clear();
        setOnKeyListener(null);
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver);
        }
        if (pdfReader != null) {
            pdfReader.clearEntities();
            pdfReader.release();
        }
        if (messagePoster != null) {
            Bundle eventData = new Bundle();
            // Stream documents are named by a fixed label instead of a path.
            eventData.putString("DocumentFile", isStreamData() ? "内存数据(in-memory byte[])" : getDocumentSourceFile());
            eventData.putBoolean("ContentModified", contentModified || changeCount > 0);
            messagePoster.sendPdfEvent(activity, "InternalEvent.PDFClosedEvent",eventData);
        }
        if (viewerProperties != null) {
            viewerProperties.reset();
        }
        // An unfinished upload is cancelled, its temp copy deleted and the upload address
        // restored.
        if (uploadTask != null && !uploadTask.isAborted()) {
            uploadTask.cancel();
            uploadTask = null;
            cleanupTempFile();
            RhLogger.e("有文件上传任务未完成");
        }
        if (downloadTask != null) {
            downloadTask.cancel(true);
            downloadTask = null;
        }
        NativesHelper.cancelAnyNetworkOps();
        clearDocumentCache();
        // Still attached: the views are swapped for the placeholder; when detaching,
        // onDetachedFromWindow set enabled first and the views stay.
        if (!enabled) {
            removeAllViews();
            addPlaceholderView();
        }
        pdfReader = null;
        pageViewType = null;
        immersiveView = null;
        changeCount = 0;
        if (null != sessionId) {
            sessionId.destroy();
        }
        if (null != documentClosedListener) {
            documentClosedListener.onDocumentClosed();
        }
    }

    @Override
    public void saveAndClose() {
        // Only closes outside a reload send "InternalEvent.DocumentClosed".
        if (!documentOpened) {
            Bundle bundle = new Bundle();
            bundle.putString("DocumentFile", getDocumentSourceFile());
            sendInternalEvent("InternalEvent.DocumentClosed", bundle);
        }

        if (pdfReader != null && pageContext != null && pdfReader.getPdfFile() != null) {
            // Page, centre, zoom and scroll offset are kept so restoreViewState can return to the
            // same spot.
            int curPageNo = pdfReader.getCurrentPage();
            PointF center = pageContext.getPageCenter(curPageNo);
            float zoom = pdfReader.getZoom();
            float pageProgress = pdfReader.getPositionOffset();
            viewerProperties.setPendingPageIndex(curPageNo);
            viewerProperties.setZoomLevel(zoom);
            viewerProperties.setScrollCenter(center);
            viewerProperties.setPageProgress(pageProgress);
        }

        if (null != pdfReader) {
            PdfFile pdfFile = pdfReader.getPdfFile();
            if (null != pdfFile) {
                pdfFile.close();
            }
        }

        if (null != fileWriter) {
            // The writer's copy is closed only for ANNOTATION_TYPE_SET; onLoadComplete does not
            // reopen it for that type, and later writer calls use openDocumentIfClosed.
            if (RhPDFReaderApi.ReloadType.ANNOTATION_TYPE_SET.equals(reloadType)) {
                try {
                    fileWriter.closeDocument(getDocumentId());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        if (null != pageContext) {
            pageContext.reset();
        }
        annotationModeEnabled = false;
        // Download callbacks check this flag and stop reporting.
        closed = true;
    }

    @Override
    public void updateToolbar() {
        // toggle night mode and rebuild the menus
        boolean nextNightMode = !pdfReader.isNightMode();
        pdfSettings.setNightMode(nextNightMode);
        setNightMode(nextNightMode);
        initProductInfo();

        optionsMenu = new OptionsMenu(this);
        optionsMenu.create();
        optionsMenu.setCallback(this);

        recreateTabNavigation(true);

        requestReload(RhPDFReaderApi.ReloadType.CONFIGURATION_CHANGED);
    }

    @Override
    public void onLoadComplete(int totalPages) {
        // Current file, id, password, outline and page count are recorded first, for the sub views
        // that read viewerProperties.
        viewerProperties.setCurrentFile(params.getDocumentLocalAddress());
        viewerProperties.setCurrentFileId(params.getDocumentId());
        viewerProperties.setCurrentFilePassword(documentPassword);
        viewerProperties.setOutlines(pdfReader.getTableOfContents());
        viewerProperties.setTotalPages(totalPages);
        // The page context is created on the first load and re-applied afterwards.
        if (null != pageContext) {
            pageContext.applySettings(this, totalPages, pdfSettings);
        } else {
            pageContext = RhPDFPageContext.create(this, totalPages, pdfSettings);
        }
        String documentTitle = params.getDocumentTitle();
        documentName = documentTitle;
        setDocumentTitle(documentTitle, false);
        thumbnailsView.create();
        hideLoadingViews();
        annotationModeEnabled = true;
        // Cleared so a later close outside a reload sends the closed event.
        documentOpened = false;
        restoreViewState();
        // The first load binds the service, whose connection opens the document; later loads with
        // a connected writer reopen it, except for ANNOTATION_TYPE_SET.
        if (null == fileWriter) {
            bindFileWriterService();
        } else {
            if (!RhPDFReaderApi.ReloadType.ANNOTATION_TYPE_SET.equals(reloadType)) {
                openDocumentWithRetry();
            }
        }
        checkMemoryPressure();
        if (null != documentReadyListener) {
            documentReadyListener.onDocumentReady();
        }
        // Search requested through options item 11 starts only after pages have loaded.
        if (interactiveFlag) {
            extractTextThenShowSearch();
        }
    }

    @Override
    public int getIntNonNull(@NonNull String key, int defaultValue) {
        return getUiSharedPreferences().getInt(key, defaultValue);
    }

    protected void hideSignComponent() {
        if (pdfSettings.isUploadFileToSignServerAndSign()) {
            signServerStampView.hide();
        } else {
            digitalSignDialogView.hide();
        }
    }

    @Override
    public void handleIntent(final Intent intent) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted to the main thread; the host's extras are merged into the private options and
        // setup runs. A null intent or one without extras only shows a toast.
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean valid = false;
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        valid = true;
                        RhPDFReader.this.intent.putExtras(extras);
                        setupDocument();
                    }
                }
                if (!valid) {
                    toast("打开文档失败：无效的参数");
                }
            }
        });
    }

    @Override
    public void refreshMenu() {
        // Hides the page container; showPageContainer shows it again.
        visibilityGone(pageContainer);
    }

    public void hideThumbnails() {
        thumbnailsView.hide();
    }

    @ColorRes
    @Keep
    @Override
    public int getAccentColor() {
        int accentColor = R.color.mosdk_pdf_accent;
        if (hasOemTheme()) {
            try {
                String variant = oemTheme.getVariant();
                String brand = oemTheme.getBrand();
                AppCompatResourceImpl compatResource = AppCompatResourceImpl.of(activity);
                //format: mosdk_{brand}_{variant}_accent_color
                String targetColor = "mosdk_"+brand.toLowerCase()+"_"+variant.toLowerCase()+"_accent_color";
                accentColor = compatResource.color(targetColor);
            } catch (Resources.NotFoundException ex) {
                Log.e("ExampleSoft", "获取自定义主题颜色失败");
            }
        }
        return accentColor;
    }

    @ColorInt
    @Keep
    public int getAccentColorInt() {
        return ContextCompat.getColor(activity, getAccentColor());
    }

    @Override
    public Activity getActivity() {
        // attachToActivity guarantees the context is an Activity.
        return (Activity) getContext();
    }

    @Override
    public AssetManager getAssets() {
        return activity.getAssets();
    }

    @Override
    public List<Attachment> getAttachments() {
        if (null != params) {
            return params.getAttachments();
        }
        return new ArrayList<>();
    }

    @Override
    public long getCacheSizeInMb() {
        // Sums the direct entries of the roaming and cache directories; integer division floors,
        // so 5,500,000 bytes reports 5 MB. Errors return the sum so far.
        long length = 0;
        try {
            File roamingPath = IOUtils.getRoamingDirectory();
            File cacheDir = IOUtils.getCacheDirectory();
            if (roamingPath.isDirectory()) {
                File[] listFiles = roamingPath.listFiles();
                if (listFiles != null) {
                    for(File file : listFiles) {
                        length += file.length();
                    }
                }

            }
            if (cacheDir.isDirectory()) {
                File[] listFiles = cacheDir.listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        length += file.length();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return length / 1024 / 1024;
    }

    @Override
    @ColorRes
    @Keep
    public int getControllerActivatedColor() {
        int res = R.color.mosdk_pdf_accent;
        if (hasOemTheme()) {
            String oemColorKey = "mosdk_"
                    + oemTheme.getBrand().toLowerCase()
                    + "_" + oemTheme.getVariant().toLowerCase()
                    + "_controller_activated_color";
            try {
                res = AppCompatResourceImpl.of(activity).color(oemColorKey);
            } catch (Resources.NotFoundException e) {
                Log.e("示例组件", "获取自定义主题颜色失败");
            }
        }

        return res;
    }

    @ColorInt
    @Keep
    public int getControllerActivatedColorInt() {
        return ContextCompat.getColor(activity, getControllerActivatedColor());
    }

    @Override
    public String getCurrentTitle() {
        return documentName;
    }

    @Override
    public CustomNavigationTabCreator getCustomTabCreator() {
        return navigationTabCreator;
    }

    @Override
    public SQLiteDbHelper getDbHelper() {
        if (dbHelper == null) {
            dbHelper = new SQLiteDbHelper(activity);
        } else {
            // The helper is replaced when its readable database is null, closed or fails to open.
            boolean needReopen = true;
            try {
                SQLiteDatabase database = dbHelper.getReadableDatabase();
                if (null != database && database.isOpen()) {
                    needReopen = false;
                }
            } catch (Throwable e) {
            }
            if (needReopen) {
                dbHelper = new SQLiteDbHelper(activity);
            }
        }
        return dbHelper;
    }

    @Override
    @ColorInt
    @Keep
    public int getDisabledTextColor() {
        if (hasOemTheme()) {
            // OEM themes use their "disabled_text" colour resource.
            return ContextCompat.getColor(activity, getRawColor("disabled_text"));
        }

        return ContextCompat.getColor(activity, R.color.mosdk_default_disabled_text_color);
    }

    @Override
    public String getDocumentFile() {
        // An empty working path falls back to the local address in params.
        if (TextUtils.isEmpty(documentFilePath)) {
            if (null != params) {
                return params.getDocumentLocalAddress();
            }
        }
        return documentFilePath;
    }

    @Override
    public String getDocumentId() {
        return params.getDocumentId();
    }

    @Override
    public String getDocumentPassword() {
        return documentPassword;
    }

    @Override
    public String getDocumentSourceFile() {
        String sourceFile = getDocumentFile();
        // OFD documents report their source path instead of the working file.
        if (isOfdFile()) {
            sourceFile = documentFilePath2;
        }
        return sourceFile;
    }

    @Override
    public String getEventPrefix() {
        return eventPrefix;
    }

    @Override
    public Bundle getExtras() {
        return getIntent().getExtras();
    }

    @Override
    public FontProvider getFontProvider() {
        return fontProvider;
    }

    @Override
    public FragmentManager getFragmentManager() {
        return activity.getFragmentManager();
    }

    @Override
    public PdfViewerPreference getLastPreference() {

        // Built from the settings as a default: horizontal only when orientation is horizontal and
        // layout is multi-page. An empty table stores this default; otherwise the first stored row
        // is returned and current settings do not apply. Database errors return the default
        // unsaved.
        PdfViewerPreference preference;

        PDFPageOrientation orientation = pdfSettings.getOrientation();
        PDFPageFit fit = pdfSettings.getPageFit();
        PDFPageLayout layout = pdfSettings.getPageLayout();

        boolean horizontalOrientation = PDFPageOrientation.HORIZONTAL.equals(orientation);
        boolean multiPages = PDFPageLayout.MULTI_PAGES.equals(layout);

        if (horizontalOrientation && multiPages) {
            preference = new PdfViewerPreference("HORIZONTAL", fit.name(), 2, false, 2, true, true, true, false, false);
        } else {
            preference = new PdfViewerPreference("VERTICAL", fit.name(), 2, false, 2, true, true, true, false, false);
        }

        try {
            PdfViewerPreferenceDbHelper dbHelper = getPreferenceDb();
            if (dbHelper.count() == 0) {
                preference = dbHelper.save(preference);
            } else {
                preference = (PdfViewerPreference) dbHelper.getAll().get(0);
            }
        } catch (Throwable e) {
        }

        return preference;
    }

    public Location getLocation() {
        Context context = activity.getApplicationContext();
        // Without a location permission null is returned. Otherwise the last known fix is tried
        // from GPS, then network, passive and fused providers, stopping at the first non-null one.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            if (locationManager != null) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }

            if (null == location) {
                if (locationManager != null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                if (null == location) {
                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }
                    if (null == location) {
                        if (locationManager != null) {
                            location = locationManager.getLastKnownLocation(LocationManager.FUSED_PROVIDER);
                        }
                    }
                }
            }
            return location;
        }
        return null;
    }

    @Override
    public InternalMessagePoster getMessagePoster() {
        return messagePoster;
    }

    @Override
    @ColorInt
    @Keep
    public int getNormalTextColor() {
        if (hasOemTheme()) {
            return ContextCompat.getColor(activity, getRawColor("normal_text"));
        }

        return ContextCompat.getColor(activity, R.color.mosdk_default_normal_text_color);
    }

    @Override
    public final OEMTheme getOEMTheme() {
        return oemTheme;
    }

    @Override
    public List<PdfDocument.Bookmark> getOutlines() {
        // Reads the outline from the reader, so the reader must exist.
        return pdfReader.getTableOfContents();
    }

    @Override
    public RhPDFPageContext getPageContext() {
        return pageContext;
    }

    @Override
    public RhPDFPageViewType getPageViewType() {
        return pageViewType;
    }

    @Override
    public com.evtania.app.support.Params getParams() {
        return params;
    }

    @Override
    public PdfViewerPreferenceDbHelper getPreferenceDb() {
        return getDbHelper().getPdfViewerPreferenceDbHelper();
    }

    @Override
    @ColorRes
    @Keep
    public int getPrimaryColor() {
        int res = R.color.mosdk_pdf_primary;
        if (hasOemTheme()) {
            String oemColorKey = "mosdk_"
                    + oemTheme.getBrand().toLowerCase()
                    + "_" + oemTheme.getVariant().toLowerCase()
                    + "_primary_color";
            try {
                res = AppCompatResourceImpl.of(activity).color(oemColorKey);
            } catch (Resources.NotFoundException e) {
                Log.e("示例组件", "获取自定义主题颜色失败");
            }
        }
        return res;
    }

    @ColorInt
    @Keep
    public int getPrimaryColorInt() {
        return ContextCompat.getColor(activity, getPrimaryColor());
    }

    @Override
    @ColorRes
    @Keep
    public int getPrimaryControlColor() {
        int res = R.color.mosdk_pdf_primary_control;
        if (hasOemTheme()) {
            String oemColorKey = "mosdk_"
                    + oemTheme.getBrand().toLowerCase()
                    + "_" + oemTheme.getVariant().toLowerCase()
                    + "_primary_control_color";
            try {
                res = AppCompatResourceImpl.of(activity).color(oemColorKey);
            } catch (Resources.NotFoundException e) {
                Log.e("示例组件", "获取自定义主题颜色失败");
            }
        }
        return res;
    }

    @ColorInt
    @Keep
    public int getPrimaryControlColorInt() {
        return ContextCompat.getColor(activity, getPrimaryControlColor());
    }

    @Override
    @ColorRes
    @Keep
    public int getPrimaryDarkColor() {
        int res = R.color.mosdk_black_primary_dark;
        if (hasOemTheme()) {
            String oemColorKey = "mosdk_"
                    + oemTheme.getBrand().toLowerCase()
                    + "_" + oemTheme.getVariant().toLowerCase()
                    + "_primary_dark_color";
            try {
                res = AppCompatResourceImpl.of(activity).color(oemColorKey);
            } catch (Resources.NotFoundException e) {
                Log.e("示例组件", "获取自定义主题颜色失败");
            }
        }
        return res;
    }

    @ColorInt
    @Keep
    public int getPrimaryDarkColorInt() {
        return ContextCompat.getColor(activity, getPrimaryDarkColor());
    }

    /**
     * Example: "disabled_text" with brand "Tx" and variant "Night" resolves
     * "mosdk_tx_night_disabled_text_color"; without an OEM theme, or when missing, the accent
     * colour is used.
     */
    @ColorRes
    @Keep
    public int getRawColor(String colorName) {
        int res = R.color.mosdk_pdf_accent;
        if (hasOemTheme()) {
            String oemColorKey = "mosdk_"
                    + oemTheme.getBrand().toLowerCase()
                    + "_" + oemTheme.getVariant().toLowerCase()
                    + "_" + colorName + "_color";
            try {
                res = AppCompatResourceImpl.of(activity).color(oemColorKey);
            } catch (Resources.NotFoundException e) {
                Log.e("示例组件", "获取自定义主题颜色失败");
            }
        }
        return res;
    }

    @Override
    public PDFReader getReaderView() {
        return pdfReader;
    }

    @Override
    public ResponseType getResponseType() {
        final ResponseType responseType = params.getUploadResponseType();
        // A missing response type defaults to TEXT.
        return (null != responseType) ? responseType : ResponseType.TEXT;
    }

    @Override
    public PDFSettings getSettings() {
        return this.pdfSettings;
    }

    @Override
    public String getString(int resId) {
        return activity.getString(resId);
    }

    @Override
    public androidx.fragment.app.FragmentManager getSupportFragmentManager() {
        if (activity instanceof AppCompatActivity) {
            return ((AppCompatActivity) activity).getSupportFragmentManager();
        }
        return null;
    }

    @Override
    public SharedPreferences getUiSharedPreferences() {
        // Private UI preferences file under the same name as CONFIG_PREFIX.
        return activity.getSharedPreferences("MOSDKUIConfigs", Context.MODE_PRIVATE);
    }

    @Override
    public File getWorkingDirectory() {

        // Needs a local address in params. The directory name is "~" plus an MD5: of the trimmed
        // remote address for http sources, otherwise of the local file's name. It is created if
        // absent; null when the source is missing or an error occurs.
        File src = new File(this.params.getDocumentLocalAddress());
        if (src.exists()) {
            try {
                final String remoteAddress = this.params.getDocumentRemoteAddress();
                final boolean stringUpdateTask = (!TextUtils.isEmpty(remoteAddress) && remoteAddress.startsWith("http"));
                final String md5 = stringUpdateTask ? MD5Utils.encodeToString(remoteAddress.trim()) : MD5Utils.encodeToString(IOUtils.getFileName(src.getName()));

                File workingDirectory = new File(IOUtils.getMarshallDirectory(), "~" + md5);
                if (workingDirectory.exists()) {
                    return workingDirectory;
                } else {
                    workingDirectory.mkdirs();
                    return workingDirectory;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void reloadDocument(File dst, RhPDFReaderApi.ReloadType reloadType) {
        contentModified = true;
        if (!isStreamData()) {
            if (null != dst && dst.exists()) {
                this.documentFilePath = dst.getAbsolutePath();
            } else {
                toast(activity.getString(R.string.mosdk_update_file_failed));
                setPageViewType(RhPDFPageViewType.VIEW);
                return;
            }
        }
        requestReload(reloadType);
    }

    @Override
    public String startUpload(String targetFile) {

        // Only announces the upload start and returns the path unchanged.
        Bundle extras = new Bundle();
        extras.putString("DocumentFile", targetFile);
        extras.putParcelable("Params", this.params);

        messagePoster.sendPdfEvent(activity, "InternalEvent.UploadTaskStart", extras);

        return targetFile;
    }

    @Override
    public void setCustomTabCreator(final CustomNavigationTabCreator customTabCreator) {
        this.navigationTabCreator = customTabCreator;
    }

    public boolean isSignatureInfoVisible() {
        return this.signatureInfoView.isVisible();
    }

    @Override
    public boolean isNightModeEnabled() {
        // Read from the UI preferences on every call.
        return getUiBoolean("MOSDKUIConfigs.NightMode", false);
    }

    @Override
    public void fadeOutLoading() {
        // Fades the status bar out; hideUploadProgress then clears it only if it held upload
        // progress.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messageLayout.animate().alpha(0f)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                hideUploadProgress();
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        }).start();
            }
        });
    }

    public boolean isOutlinesVisible() {
        return outlinesView.isVisible();
    }

    @Override
    public void putLongPreference(@NonNull String key, long value) {
        getUiSharedPreferences().edit().putLong(key, value).apply();
    }

    public boolean isPreferencesVisible() {
        return preferencesView.isVisible();
    }

    /**
     * Upload finished: the response goes to the host, the task is dropped, the temp copy deleted
     * and any overridden address restored.
     */
    @Override
    public void onResponse(UploadResponse response) {

        Bundle extras = new Bundle();
        extras.putParcelable("UploadResponseData", response);
        extras.putParcelable("Params", this.params);
        messagePoster.sendPdfEvent(activity, "InternalEvent.UploadTaskComplete", extras);

        uploadTask = null;
        cleanupTempFile();
        checkMemoryPressure();
    }

    @Override
    public void hideUploadProgress() {
        // Posted to the UI thread; the progress bar is made visible again for the next upload.
        if (dirty) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    messageView.setText("");
                    visibilityGone(messageLayout);
                    visibilityShow(progressBar);
                    dirty = false;
                }
            });
        }
    }

    /**
     * Upload failed: the host gets status, text and cause, then the same cleanup as a response.
     */
    @Override
    public void onError(int statusCode, String failureText, Throwable cause) {

        Bundle extras = new Bundle();
        extras.putString("MessageText", "上传失败");
        extras.putString("DocumentFile", getDocumentSourceFile());
        extras.putString("UploadResponseText", failureText);
        extras.putInt("UploadResponseStatusCode", statusCode);
        extras.putSerializable("Throwable", cause);
        extras.putParcelable("Params", this.params);

        messagePoster.sendPdfEvent(activity, "InternalEvent.UploadTaskFailed", extras);

        uploadTask = null;
        cleanupTempFile();
    }

    protected boolean hasRemoteSource() {
        // Only REMOTE with a non-empty address downloads; onComplete switches the source type to
        // LOCAL or MEMORY, so the following prepareDocument does not download again.
        final com.evtania.app.support.Params.SourceType sourceType = this.params.getSourceType();
        if (com.evtania.app.support.Params.SourceType.REMOTE.equals(sourceType)) {
            final String remoteAddress = this.params.getDocumentRemoteAddress();
            return !TextUtils.isEmpty(remoteAddress);
        }

        return false;
    }

    public boolean isTextMode() {
        return RhPDFPageViewType.TEXT.equals(pageViewType);
    }

    /**
     * Hides thumbnails before jumping, unlike the partial thumbnails view.
     */
    @Override
    public void onThumbnailReady(int pageIndex) {
        hideThumbnails();
        pdfReader.jumpTo(pageIndex);
    }

    @Override
    public void doSign(UserKeyStore userKeyStore) {
        // An invalid or missing keystore falls back to saving the annotations as stamps.
        if (userKeyStore != null && userKeyStore.isValid()) {
            List<RawSignature> rawSignatureList = inkSignature.getRawSignatures();
            if (rawSignatureList != null
                    && !rawSignatureList.isEmpty()) {
                ByteArrayOutputStream bytesStream = null;
                DataOutputStream dataStream = null;
                try {
                    bytesStream = new ByteArrayOutputStream();
                    dataStream = new DataOutputStream(bytesStream);
                    // Records are written as an int count then one SignDocument record per
                    // accepted signature.
                    dataStream.writeInt(rawSignatureList.size());

                    RectF finalBounds;
                    for (RawSignature rawSignature : rawSignatureList) {
                        int pageIndex = rawSignature.getPageIndex();
                        RectF bounds = rawSignature.getBounds();

                        // Entries without bounds or on an invalid page are skipped.
                        if (bounds == null || !pageContext.isValidPage(pageIndex)) {
                            continue;
                        }

                        Bitmap signBitmap = rawSignature.getBitmap();

                        File tmpFile = BitmapUtils.saveToTempFile(signBitmap);

                        // A bitmap that cannot be saved, or read back as image data, ends signing
                        // with a failure toast.
                        if (null == tmpFile) {
                            toast(activity.getString(R.string.mosdk_sign_failed));
                            return;
                        }
                        byte[] imageData;
                        byte[] maskData;
                        try {
                            ImageData image = ImageDataFactory.create(tmpFile.getAbsolutePath());
                            imageData = image.getData();
                            ImageData mask = image.getImageMask();
                            maskData = mask != null ? mask.getData() : null;
                        } catch (MalformedURLException e) {
                            toast(activity.getString(R.string.mosdk_sign_failed));
                            return;
                        }

                        if (rawSignature instanceof PageWidget
                                && ((PageWidget) rawSignature).isTextSignature()) {
                            //对于文字电子签名，按位图尺寸的 0.75 倍重新计算区域
                            PointF ct = new PointF();
                            ct.x = bounds.left + bounds.width() / 2;
                            ct.y = bounds.top + bounds.height() / 2;
                            float offset = (signBitmap.getWidth() * 0.75f / 2);
                            float vOffset = (signBitmap.getHeight() * 0.75f / 2);
                            finalBounds = new RectF(ct.x - offset, ct.y - vOffset, ct.x + offset, ct.y + vOffset);
                        } else {
                            finalBounds = bounds;
                        }


                        V8Stamp v8Stamp = createStamp(pageIndex, finalBounds);
                        PDFStampData data = v8Stamp.getData();
                        // The stamp's size is the bitmap's pixel size, not the area's.
                        data.setWidth(signBitmap.getWidth());
                        data.setHeight(signBitmap.getHeight());
                        // "StampSign" outside hand signature for stamp or image-note input,
                        // "NoteSign" for text notes, otherwise "HandSign".
                        String inkSignType = "HandSign";
                        if (RhPDFPageViewType.HAND_SIGNATURE != pageViewType
                                && (inkSignature.isStampSignature() || inkSignature.isImageNoteSignature())) {
                            inkSignType = "StampSign";
                        } else if (inkSignature.isTextNoteSignature()) {
                            if (rawSignature instanceof PDFReader.NoteAnnotation) {
                                data.setDigitalNoteText(((PDFReader.NoteAnnotation) rawSignature).getNoteText());
                            }
                            inkSignType = "NoteSign";
                        }

                        RhPdfTaskParameters.SignDocument parameters = new RhPdfTaskParameters.SignDocument(params.getSessionSignServerLogin(), params.getSessionUser(), pdfSettings.getSignaturePassword(),
                                imageData, maskData, signBitmap.getWidth(), signBitmap.getHeight(),
                                pageIndex, finalBounds,
                                userKeyStore,
                                pdfSettings.getSignatureAppearance(),
                                v8Stamp,
                                pageContext.getPendingStamp(),
                                inkSignType
                        );
                        IOUtils.writeBytes(dataStream, parameters.toByteArray());
                    }

                    // 写入器为空时按签批失败处理
                    if (fileWriter != null) {
                        fileWriter.openDocumentIfClosed(getDocumentId(), pageContext.getDocumentPath(), documentPassword);
                        // The signed result arrives through onDigitalSignatureCreated.
                        fileWriter.signDocument(getDocumentId(), bytesStream.toByteArray());

                        showTitle(activity.getString(R.string.mosdk_signing_document));
                        setHomeAsUp(false);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    IOUtils.close(dataStream);
                    IOUtils.close(bytesStream);
                }
                // Reached after an exception or with no writer: signing ends as failed and viewing
                // resumes.
                setHomeAsUp(true);
                hideLoadingViews();
                toast(activity.getString(R.string.mosdk_sign_failed));
                setPageViewType(RhPDFPageViewType.VIEW);
                inkSignature.recycle();
            } else {
                cancelHandSignature(activity.getString(R.string.mosdk_annotation_no_data));
                setPageViewType(RhPDFPageViewType.VIEW);
            }

        } else {
            saveInkSignatures();
        }
    }

    /**
     * 正在查看文档
     */
    @Override
    public void onPageWidgetSelected(MotionEvent e, PageWidget widget) {

        // Widget taps act only in plain viewing.
        if (pageViewType == RhPDFPageViewType.VIEW) {
            if (widget != null) {
                final PageWidget.WidgetType widgetType = widget.getType();
                if (PageWidget.WidgetType.DIGITAL_SIGNATURE == widgetType) {
                    //数字签名, 显示签名信息
                    int pageIndex = widget.getPageIndex();
                    String fieldName = widget.getIdentifier();
                    signatureInfoView.show(pageIndex, fieldName);

                } else if (PageWidget.WidgetType.V8STAMP == widgetType) {
                    //V8Stamp, 点击交互查看
                    final V8Stamp v8Stamp = pageContext.getStamp(widget);
                    int pageIndex = widget.getPageIndex();
                    signatureInfoView.hide();
                    // The properties dialog opens only when the stamp is known and its stored page
                    // matches the tapped widget's page.
                    if (pageIndex > -1
                            && v8Stamp != null && v8Stamp.getData() != null
                            && v8Stamp.getData().getPage() == pageIndex) {
                        Bundle args = new Bundle();
                        args.putParcelable("SessionId", sessionId);
                        args.putParcelable("StampData", v8Stamp);
                        args.putInt("PageIndex", pageIndex);
                        args.putString("ImageId", v8Stamp.getImageId());
                        args.putBoolean("DocumentReadOnly", pdfSettings.isReadOnly());
                        args.putString("SessionUser", params.getSessionUser());
                        args.putString("events.prefix", getEventPrefix());
                        RhV8StampPropertiesDialog dialog = new RhV8StampPropertiesDialog(activity, args, isNightModeEnabled());
                        dialog.show();
                    }
                }
            }
        }
    }

    public boolean isThumbnailsVisible() {
        return thumbnailsView.isVisible();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reloads only after a load, while attached, and before close.
        if (annotationModeEnabled && !enabled && !closed) {

            setHomeAsUp(true);
            // Nulling the type lets requestReload's switch to VIEW run fully instead of stopping
            // at the same-type check.
            pageViewType = null;
            if (customTabNavigation != null) {
                customTabNavigation.hide();
            }

            requestReload(ReloadType.CONFIGURATION_CHANGED);
        }
    }

    @Override
    protected void onDetachedFromWindow() {

        // Set first so destroy leaves the views and does not add the placeholder back.
        this.enabled = true;

        destroy();

        super.onDetachedFromWindow();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts on key release only and closes through the prompt path.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            closeReader(false);
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        //在设置沉浸模式的时候，长按页面切换沉浸模式
        if (RhPDFPageViewType.VIEW == pageViewType) {
            PdfViewerPreference pdfViewerPreference = getLastPreference();
            if (pdfViewerPreference != null) {
                // Long press toggles immersive mode only when the stored action type is 2.
                if (pdfViewerPreference.getImmersiveActionType() == 2 && activity instanceof UIImmersiveView) {
                    ((UIImmersiveView) activity).toggleImmersiveMode();
                }
            }
        }
    }

    @Override
    public void onOutlineClicked(PdfDocument.Bookmark outline) {
        toast(outline.getTitle());
        if (pdfReader != null) {
            // The outline's page index is truncated to int.
            pdfReader.jumpTo((int) outline.getPageIndex());
        }
        outlinesView.hide();
    }

    @Override
    public void onPageChanged(int pageIndex, int pageCount) {
        if (pageContext != null) {

            // Example: index 4 of 10 pages fills the title placeholder with the title, 5 and 10.
            documentName = MessageFormat.format(activity.getString(R.string.mosdk_pdf_viewer_title_placeholder), params.getDocumentTitle(), pageIndex + 1, pageCount);
            setDocumentTitle(documentName, false);
            viewerProperties.setPageIndex(pageIndex);
            signatureInfoView.hide();

            Bundle internalEventArgs = new Bundle();
            internalEventArgs.putInt("InternalEvent.PageIndex", pageIndex);
            sendInternalEvent("InternalEvent.PageOnSight", internalEventArgs);
        }
        // Runs on every page change, loaded or not.
        checkMemoryPressure();
    }

    // 覆盖一些视图主题

    @Keep
    protected int overrideViewTheme() {
        AppCompatResource appCompatResource = AppCompatResourceImpl.of(activity);

        oemTheme = loadOEMTheme();
        if (oemTheme != null) {
            String oemThemeName = oemTheme.getPackageName() + "." + oemTheme.getThemeName();
            // Example: package "p" and theme "t" give "MOSDKAppTheme.OEM.p.t.PDFViewer".
            final String oemStyleName = "MOSDKAppTheme.OEM." + oemThemeName + '.' + getViewNameForTheme();
            try {
                int id = appCompatResource.style(oemStyleName);
                Resources androidResource = getResources();
                Log.i("示例科技", "自定义主题的名称: " + androidResource.getResourceName(id));
                return id;
            } catch (Resources.NotFoundException notFoundException) {
                Log.e("示例科技", "获取自定义主题失败: " + oemStyleName);
            }
        }

        int defaultStyle = appCompatResource.style(isNightModeEnabled() ? "MOSDKAppTheme.PDFViewer.Dark" : "MOSDKAppTheme.PDFViewer");

        // With an OEM theme whose style was not found, the looked-up default style id is returned;
        // without one, the compiled style ids.
        return hasOemTheme() ? defaultStyle : isNightModeEnabled() ? R.style.MOSDKAppTheme_PDFViewer_Dark : R.style.MOSDKAppTheme_PDFViewer;
    }

    @Override
    public boolean isReady() {

        com.evtania.app.support.Params.DataType dataType = params.getDataType();
        // True only for encrypted stream data.
        return isStreamData()
                && com.evtania.app.support.Params.DataType.ENCRYPTED_STREAM.equals(dataType);
    }

    /**
     * 强制使用当前的设置
     */
    @Override
    public void recreatePageViews() {
        // Returns from an attachment to the main document's params and path before reloading.
        if (currentAttachment != null) {
            params = viewerProperties.getOriginalParams();
            documentFilePath = viewerProperties.getFilePath();
            currentAttachment = null;
        }
        reloadType = ReloadType.CONFIGURATION_CHANGED;
        //直接销毁、重新加载
        saveAndClose();
        prepareDocument();
    }

    @Override
    public void hideSystemUi() {
        // Makes the bottom controls visible.
        visibilityShow(bottomBar);
    }

    @Override
    public void putParcelable(String key, Parcelable parcelable) {
        getIntent().putExtra(key, parcelable);
    }

    protected void sendDocumentOpenedEvent() {
        // Sent only on the first load; the encrypted flag is true only for in-memory sources.
        if (params != null && changeCount == 0) {
            Bundle args = new Bundle();
            if (com.evtania.app.support.Params.SourceType.LOCAL.equals(params.getSourceType())) {
                args.putString("DocumentFile", getDocumentSourceFile());
                args.putBoolean("DocumentEncrypted", false);
            } else if (com.evtania.app.support.Params.SourceType.REMOTE.equals(params.getSourceType())) {
                args.putString("DocumentFile", params.getDocumentTitle());
                args.putBoolean("DocumentEncrypted", false);
            } else if (com.evtania.app.support.Params.SourceType.MEMORY.equals(params.getSourceType())) {
                args.putString("DocumentFile", "内存数据(in-memory byte[])");
                args.putBoolean("DocumentEncrypted", true);
            }
            messagePoster.sendPdfEvent(activity, "InternalEvent.PDFOnOpenEvent", args);
        }
    }

    /**
     * 请求重新加载文档
     *
     * @see RhPDFReaderApi.ReloadType
     */
    @Override
    public void requestReload(RhPDFReaderApi.ReloadType type) {
        // Marks the close below as part of a reload, so saveAndClose sends no closed event.
        documentOpened = true;
        contentModified = true;
        changeCount++;
        reloadType = type == null ? ReloadType.FORCE : type;
        // ANNOTATION_TYPE_SET keeps the type the host asked for; every other reload returns to
        // viewing first.
        if (ReloadType.ANNOTATION_TYPE_SET != type) {
            //重置 ViewType 为 RhPDFPageViewType.VIEW
            setPageViewType(RhPDFPageViewType.VIEW);
        }

        if (!isAttachmentOpened()) {
            // These reload types store the current settings as the original ones, but only for the
            // main document.
            if (ReloadType.ANNOTATION_TYPE_SET == type ||
                    ReloadType.VIEW_SETTINGS_CHANGED == type ||
                    ReloadType.STAMP == type ||
                    ReloadType.SIGN == type ||
                    ReloadType.TEXT_MARKUP == type
            ) {
                viewerProperties.setOriginalSettings(pdfSettings);
            }
        }

        //执行
        saveAndClose();
        prepareDocument();
        checkMemoryPressure();
    }

    /**
     * Restores after each load: page position, preference record, signature display flags and the
     * view type chosen by the reload kind.
     */
    protected void restoreViewState() {
        if (activity instanceof UIImmersiveView) {
            ((UIImmersiveView) activity).deActiveImmersiveMode();
        }
        pageContext.setPageReady(true);
        if (null != customTabNavigation) {
            customTabNavigation.show();
        }
        if (null != assistiveTouchButton) {
            assistiveTouchButton.show();
        }
        // The opened event goes out on the first load, or on a reload while nothing has been
        // modified.
        if (!contentModified || changeCount == 0) {
            Bundle data = new Bundle();
            data.putString("DocumentFile", getDocumentSourceFile());
            messagePoster.sendPdfEvent(activity, "InternalEvent.PDFOpenedEvent", data);
        }

        PdfViewerPreference lastPreference = getLastPreference();
        // The stored preference is updated from the current settings and saved back.
        lastPreference.setVerifyDigitalSignatureCert(pdfSettings.isVerifyDigitalSignatureCert());
        lastPreference.setHighlightSignature(pdfSettings.isHighlightSignatures());
        lastPreference.setPageFitType(pdfSettings.getPageFit().name());
        PDFPageLayout pageLayout = pdfSettings.getPageLayout();
        PDFPageOrientation orientation = pdfSettings.getOrientation();
        boolean horizontalMultiPages = PDFPageOrientation.HORIZONTAL.equals(orientation) && PDFPageLayout.MULTI_PAGES.equals(pageLayout);
        lastPreference.setPageScrollDirection(horizontalMultiPages ? "HORIZONTAL" : "VERTICAL");

        lastPreference = getPreferenceDb().save(lastPreference);

        pageContext.setSignatureBorderVisible(pdfSettings.isInteractiveSign());
        pageContext.setHighlightSignatures(lastPreference.isHighlightSignature());
        pageContext.setDrawingEnabled(lastPreference.isVerifyDigitalSignatureCert());
        pageContext.setSignatureVisible(lastPreference.isGrayscaleSignatureWhenValidationFailed());

        int pendingPageIndex = viewerProperties.getPendingPageIndex();
        int viewPage = pdfSettings.getViewPage();
        if (pendingPageIndex < 0) {
            pendingPageIndex = viewPage;
        }
        // The index is checked against -1 and the page count. A pending index below zero falls
        // back to the configured view page, so -1 from both means no jump and no title update.
        if (pendingPageIndex > -1 && pendingPageIndex < pageContext.getPageCount()) {
            pdfReader.jumpTo(pendingPageIndex);
            // The in-page scroll offset is restored 200 ms after the jump so the jump has taken
            // effect first.
            pdfReader.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pdfReader.setPositionOffset(viewerProperties.getPageProgress());
                }
            }, 200);

            int pageTotal = pageContext.getPageCount();
            int currentPageNumber = pendingPageIndex + 1;
            final String title = MessageFormat.format(activity.getString(R.string.mosdk_pdf_viewer_title_placeholder), params.getDocumentTitle(), currentPageNumber, pageTotal);
            setDocumentTitle(title, false);
        }

        // First load: −1 read-only, 1 text selection, 2 hand signature with pen configuration, 3
        // stamping, anything else viewing.
        if (changeCount == 0) {
            // show page view mode when open doc file
            PDFViewMode viewMode = pdfSettings.getViewMode();
            if (null != viewMode) {
                switch (viewMode.getValue()) {
                    case -1:
                        setPageViewType(RhPDFPageViewType.READ_ONLY);
                        break;
                    case 2:
                        RhPDFPageViewType handSignature = RhPDFPageViewType.HAND_SIGNATURE;
                        setPageViewType(handSignature);
                        if (handSignature.equals(getPageViewType()) && !penConfigurationView.isVisible()) {
                            penConfigurationView.show();
                        }
                        break;
                    case 1:
                        setPageViewType(RhPDFPageViewType.TEXT);
                        break;
                    case 3:
                        setPageViewType(RhPDFPageViewType.STAMPING);
                        break;
                    default:
                        setPageViewType(RhPDFPageViewType.VIEW);
                }
            }
        } else {
            // show page view mode when modified or signed
            if (RhPDFReaderApi.ReloadType.TEXT_MARKUP.equals(reloadType)) {
                setPageViewType(RhPDFPageViewType.TEXT);
            } else if (RhPDFReaderApi.ReloadType.ANNOTATION_TYPE_SET.equals(reloadType)) {
                // Needs reloadArguments, which the "OptSetViewType" event set before this reload.
                String optTextAnnotation = reloadArguments.getString("OptTextAnnotation");
                PDFViewMode viewMode;
                int optViewTypeInt = reloadArguments.getInt("OptViewTypeInt");
                viewMode = PDFViewMode.fromValue(optViewTypeInt);
                RhPDFPageViewType viewType = RhPDFPageViewType.fromViewMode(viewMode);
                setPageViewType(viewType);
                if (null != pdfReader) {
                    if (PDFViewMode.TEXT_ANNOTATE == viewMode) {
                        pdfReader.clearEntities();
                        addTextEntity(optTextAnnotation);
                    } else if (PDFViewMode.IMAGE_ANNOTATE == viewMode) {
                        imageAnnotationTools.showStampPicker();
                    }
                }
            } else if (RhPDFReaderApi.ReloadType.ATTACHMENT.equals(reloadType)) {
                String viewMode = params.getViewMode();
                setPageViewType(RhPDFPageViewType.fromViewMode(PDFViewMode.fromString(viewMode)));
            } else {
                setPageViewType(RhPDFPageViewType.VIEW);
            }
        }
        // Switches the stored settings to READ and page 0 once the configured ones were applied.
        applyReadOnlySettings();
        hideLoadingViews();
    }

    @Override
    public void toast(final String message) {
        // A new main-looper handler per toast, themed by the current night mode.
        MainThreadHandler handler = new MainThreadHandler(activity, isNightModeEnabled());
        handler.showToast(message);
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        if (null != runnable) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void hideLoadingViews() {
        visibilityHide(loadingTextView);
        visibilityGone(contentLayout);
    }

    @Override
    public void putUiString(@NonNull String key, String val) {
        SharedPreferences uiSharedPreferences = getUiSharedPreferences();
        uiSharedPreferences.edit().putString(key, val).apply();
    }

    @Override
    public void putUiBoolean(@NonNull String key, boolean val) {
        SharedPreferences uiSharedPreferences = getUiSharedPreferences();
        uiSharedPreferences.edit().putBoolean(key, val).apply();
    }

    @Override
    public int getIntentInt(String key, int defaultValue) {
        return getIntent().getIntExtra(key, defaultValue);
    }

    @Override
    public void setModified(String filePath) {
        // The dirty flag makes the next prepareConfigurator upload; reloadType is cleared, then
        // the listener and the host hear of the saved path.
        contentModified = true;
        documentDirty = true;
        reloadType = null;
        if (null != documentSavedListener) {
            documentSavedListener.onDocumentSaved(filePath);
        }
        Bundle data = new Bundle();
        data.putString("DocumentFile", filePath);
        messagePoster.sendPdfEvent(activity, "InternalEvent.PDFSavedEvent", data);
    }

    public void setOnDocumentClosedListener(OnDocumentClosedListener onDocumentClosedListener) {
        this.documentClosedListener = onDocumentClosedListener;
    }

    public void setOnDocumentReadyListener(OnDocumentReadyListener onDocumentReadyListener) {
        this.documentReadyListener = onDocumentReadyListener;
    }

    public void setOnDocumentSavedListener(OnDocumentSavedListener onDocumentSavedListener) {
        this.documentSavedListener = onDocumentSavedListener;
    }

    public void setOnDocumentTitleSetListener(OnDocumentTitleSetListener mTitleCallback) {
        this.documentTitleListener = mTitleCallback;
    }

    @Override
    public void setPageLayout(PDFPageLayout pageLayout) {
        // A null layout or missing settings does nothing; multi-page means horizontal, single-page
        // vertical, then a VIEW_SETTINGS_CHANGED reload.
        if (null != pdfSettings && null != pageLayout) {
            pdfSettings.getPageLayout();
            pdfSettings.setPageLayout(pageLayout);
            if (PDFPageLayout.MULTI_PAGES.equals(pageLayout)) {
                pdfSettings.setOrientation(PDFPageOrientation.HORIZONTAL);
                viewerProperties.setViewDirection(RhPDFViewDirection.HORIZONTAL);
            } else {
                pdfSettings.setOrientation(PDFPageOrientation.VERTICAL);
                viewerProperties.setViewDirection(RhPDFViewDirection.VERTICAL);
            }
            requestReload(RhPDFReaderApi.ReloadType.VIEW_SETTINGS_CHANGED);
        }
    }

    @Override
    public void setPageViewType(RhPDFPageViewType pageViewType) {

        // Same type: nothing happens; onConfigurationChanged nulls the field to get past this.
        if (this.pageViewType == pageViewType) {
            return;
        }

        RuntimeSessionId sessionId = new RuntimeSessionId(this.getClass());

        // A null request means viewing.
        if (null == pageViewType) {
            pageViewType = RhPDFPageViewType.VIEW;
        }

        // Before a load finishes, or after close, only viewing is accepted.
        if (!annotationModeEnabled && RhPDFPageViewType.VIEW != pageViewType) {
            return;
        }

        // Read-only documents accept only viewing and show a notice otherwise.
        if (pdfSettings.isReadOnly()) {
            if (RhPDFPageViewType.VIEW != pageViewType) {
                toast(activity.getString(R.string.mosdk_open_readonly_alert));
                return;
            }
        }

        hideOptionsMenu();
        signatureInfoView.hide();
        fadeOutLoading();
        outlinesView.hide();
        penConfigurationView.hide();
        hideThumbnails();
        // The field changes after every overlay is hidden.
        this.pageViewType = pageViewType;

        switch (pageViewType) {
            case VIEW:
            case READ_ONLY:
                ScreenUtils.showSystemBars(activity);
                penConfigurationView.hide();
                textAnnotationTools.hide();
                imageAnnotationTools.hide();
                digitalSignSetupView.hide();
                // The reader's modes are reset only once a load has completed.
                if (annotationModeEnabled) {
                    pdfReader.setStylusMode(false);
                    pdfReader.setTextSelectionEnabled(false);
                }
                break;
            case TEXT_NOTE:
                ScreenUtils.hideSystemBars(activity);
                penConfigurationView.hide();
                imageAnnotationTools.hide();
                digitalSignSetupView.hide();
                pdfReader.setStylusMode(false);
                pdfReader.setTextSelectionEnabled(false);
                textAnnotationTools.show();
                break;
            case IMAGE_NOTE:
                ScreenUtils.hideSystemBars(activity);
                penConfigurationView.hide();
                textAnnotationTools.hide();
                digitalSignSetupView.hide();
                pdfReader.setStylusMode(false);
                pdfReader.setTextSelectionEnabled(false);
                imageAnnotationTools.show();
                break;
            case STAMPING:
                digitalSignSetupView.show();
                penConfigurationView.hide();
                textAnnotationTools.hide();
                imageAnnotationTools.hide();
                ScreenUtils.hideSystemBars(activity);
                pdfReader.setStylusMode(false);
                pdfReader.setTextSelectionEnabled(false);
                break;
            case TEXT:
                ScreenUtils.hideSystemBars(activity);
                pdfReader.setTextSelectionEnabled(true);
                pdfReader.setStylusMode(false);
                penConfigurationView.hide();
                textAnnotationTools.hide();
                imageAnnotationTools.hide();
                digitalSignSetupView.hide();
                break;
            case HAND_SIGNATURE:
                // hide system bars
                ScreenUtils.hideSystemBars(activity);
                pdfReader.setTextSelectionEnabled(false);
                textAnnotationTools.hide();
                imageAnnotationTools.hide();
                digitalSignSetupView.hide();
                // Settings are applied before enabling the stylus, and only when it is off.
                if (!pdfReader.isStylusEnabled()) {
                    pdfReader.applySettings(pdfSettings);
                    pdfReader.setStylusMode(true);
                }
                // Pen configuration stays hidden when custom tabs are visible and the settings ask
                // to hide it.
                if (customTabNavigation.isVisible() && pdfSettings.isHidePenConfigOnCustomMenuEnabled()) {
                    penConfigurationView.hide();
                } else {
                    penConfigurationView.resetPenEraserMode();
                    penConfigurationView.show();
                }
                break;
            default:
                break;
        }

        // Returning to viewing drops pending entities and the reload kind.
        if (RhPDFPageViewType.VIEW.equals(pageViewType)) {
            setHomeAsUp(true);
            if (null != pdfReader) {
                this.pdfReader.clearEntities();
            }
            reloadType = null;
        } else if (RhPDFPageViewType.TEXT.equals(pageViewType)) {
            this.onDocumentTitleSet(true, "选择文本");
        } else if (RhPDFPageViewType.HAND_SIGNATURE.equals(pageViewType) ||
                RhPDFPageViewType.DIGITAL_NOTE.equals(pageViewType) ||
                RhPDFPageViewType.TEXT_NOTE.equals(pageViewType) ||
                RhPDFPageViewType.IMAGE_NOTE.equals(pageViewType) ||
                RhPDFPageViewType.STAMPING.equals(pageViewType)) {
            this.onDocumentTitleSet(true, "文档签名");
        } else {
            setHomeAsUp(true);
        }

        if (RhPDFPageViewType.STAMPING.equals(pageViewType)) {
            showDigitalSignDialog();
        } else {
            hideSignComponent();
        }

        if (null != pageContext && null != pdfReader) {
            // The page context learns the type with the current page and the auto-fit setting.
            pageContext.setViewType(sessionId, pageViewType, pdfReader.getCurrentPage(), pdfSettings.isAutoFitPageOnSign());
        }

        recreateTabNavigation(false);

        checkMemoryPressure();

        if (null != pageViewTypeChangedListener) {
            pageViewTypeChangedListener.onViewTypeChanged(pageViewType);
        }
    }

    /**
     * Result of a stamp save: pending state is cleared first. Stream documents replace the
     * in-memory bytes from the file, file documents switch path; then modified and STAMP reload. A
     * missing file returns to viewing with a failure message.
     */
    public void applySignatureResult(final String imageFile) {
        annotationSaving = false;
        inkSignature.recycle();
        inkSignature = null;
        pdfReader.removeWidgetsOfType(PageWidget.WidgetType.RAW_IMAGE);
        pageContext.clearPendingImages();
        setHomeAsUp(true);
        hideLoadingViews();
        final File imageSource = new File(imageFile);
        if (imageSource.isFile()) {
            if (isStreamData()) {
                PDFInMemoryBytesHolder.clear();
                byte[] fileBytes = IOUtils.readFully(imageSource);
                PDFInMemoryBytesHolder.setImageBytes(fileBytes);
            } else {
                this.documentFilePath = imageFile;
            }
            setModified(documentFilePath);
            requestReload(RhPDFReaderApi.ReloadType.STAMP);
        } else {
            setPageViewType(RhPDFPageViewType.VIEW);
            showTemporaryMessage(this.activity.getString(R.string.mosdk_annotation_failed));
        }
    }

    @Override
    public void setPageViewTypeChangeCallback(RhPDFPageViewTypeChanged viewTypeChangedListener) {
        this.pageViewTypeChangedListener = viewTypeChangedListener;
    }

    @Override
    public void addImageEntity(final Bitmap bitmap) {

        // Posted to the reader's queue so the container has its measured size.
        pdfReader.post(new Runnable() {
            @Override
            public void run() {
                Layer layer = new Layer();
                ImageEntity imageWidget = new ImageEntity(layer, bitmap,
                        pageContainer.getWidth(), pageContainer.getHeight());
                pdfReader.addStyledEntity(imageWidget);

            }
        });
    }

    @Override
    public float getUiFloat(@NonNull String key, float defValue) {
        SharedPreferences uiSharedPreferences = getUiSharedPreferences();
        return uiSharedPreferences.getFloat(key, defValue);
    }

    @Override
    public boolean isOfdFile() {
        // Without params it is false.
        if (null != params) {
            com.evtania.app.support.Params.RawFileType rawFileType = params.getRawFileType();
            return com.evtania.app.support.Params.RawFileType.OFD.equals(rawFileType);
        }
        return false;
    }

    /**
     * Posts toasts to the main looper; the weak reference skips the toast if the context has been
     * collected.
     */
    private static class MainThreadHandler extends Handler {

        private WeakReference<Context> contextRef;
        private boolean nightMode;

        MainThreadHandler(Context context, boolean isNightMode) {
            super(Looper.getMainLooper());
            this.contextRef = new WeakReference<>(context);
            this.nightMode = isNightMode;
        }

        void showToast(final String message) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (null != contextRef && null != contextRef.get()) {
                        UIHelper.toast(contextRef.get(), message, nightMode);
                    }
                }
            });
        }
    }

    @Override
    public void visibilityHide(final View view) {
        if (view != null) {
            // Each change is posted even from the main thread, so it applies after the current
            // work, in post order.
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

    @Override
    public void visibilityHide(View... views) {
        // Null or empty arrays do nothing; null entries are skipped by the single-view version.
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
        // A new receiver per call, scoped to the event prefix.
        return new InternalMessageReceiver(eventPrefix);
    }

    @Override
    public void onComplete(final boolean success, final File file, final byte[] dataBytes, final String contentType) {
        // Results after close are dropped.
        if (closed) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingViews();
                Map<String, List<String>> responseHeaders =
                        SimpleHttpHeadersParser.parseHeaders(contentType);
                // True means the body arrived as bytes, false means it was written to a file.
                if (success) {
                    if (isReady()) {
                        List<Class<? extends DocumentDataProvider>> dataProviders = DocumentDataProviderUtils.queryProviders(activity);
                        if (dataProviders.isEmpty()) {
                            toast(activity.getString(R.string.mosdk_open_failed_file_damaged));
                            return;
                        }
                        // 使用第一个可处理该文档的数据提供者
                        DocumentDataProvider dataProvider = null;
                        // A matching provider breaks out; non-matching ones and failures reset to
                        // null, so after the loop it is non-null only on a match.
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
                            try {
                                // Decrypted bytes replace the in-memory document; a decode failure
                                // stops with a decryption error.
                                byte[] decodeDataBytes = dataProvider.decode(dataBytes);
                                PDFInMemoryBytesHolder.setImageBytes(decodeDataBytes);
                            } catch (Throwable err) {
                                toast(activity.getString(R.string.mosdk_open_failed_with_decryption_err));
                                return;
                            }
                        } else {
                            toast(activity.getString(R.string.mosdk_open_failed_file_damaged));
                            return;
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

                    // Switching to MEMORY with no local address makes the following
                    // prepareDocument open the bytes instead of downloading again.
                    params.setSourceType(com.evtania.app.support.Params.SourceType.MEMORY);
                    params.setDocumentLocalAddress(null);
                    prepareDocument();
                } else {
                    if (file != null && file.exists()) {
                        // 下载到文件
                        DownloadResponse downloadResponse = new DownloadResponse(
                                file.getAbsolutePath(),
                                responseHeaders, ResponseType.BINARY,
                                null, null);
                        Bundle evtData = new Bundle();
                        evtData.putParcelable("InternalEvent.DownloadTaskResponse", downloadResponse);
                        messagePoster.sendPdfEvent(activity, "InternalEvent.DownloadTaskSucceed", evtData);

                        // The downloaded file becomes the local source; a missing file goes to the
                        // download error path.
                        params.setSourceType(com.evtania.app.support.Params.SourceType.LOCAL);
                        params.setDocumentLocalAddress(file.getAbsolutePath());
                        prepareDocument();
                    } else {
                        onError(new FileNotFoundException());
                    }
                }
            }
        });
    }

    /**
     * Empty hook; setPageViewType calls it with the mode's title.
     */
    public void onDocumentTitleSet(boolean show, String title) {
    }

    /**
     * 负责退出手写批注
     *
     * @param message 提示信息，为空时使用默认提示
     */
    @Override
    public void cancelHandSignature(String message) {
        // A null message uses the default cancel text, while the recorded error keeps the null.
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
        // Pending raw images are removed and the host is told to close its hand-signature
        // controls.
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
        // Only stamps with bytes, and only with the stamp-added callback setting, produce a
        // "StampAdd" event, with the tag under "StampId" and the result under "StampKey".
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
    public void onSearchQueriesUpdated(Map<Integer, SearchQuery> queries) {
        // New queries replace the old ones and the page redraws.
        this.searchQueries = queries;
        pdfReader.invalidate();
    }

    public void onImmersiveAction(int actionType) {
        PdfViewerPreference preference = getLastPreference();
        // Toggles only when clicking is enabled and the action type matches, 1 for click and 2 for
        // long press.
        boolean immersiveViewOnclick = preference.isImmersiveViewOnclick();
        if (immersiveViewOnclick && actionType == preference.getImmersiveActionType()) {
            if (activity instanceof UIImmersiveView) {
                ((UIImmersiveView) activity).toggleImmersiveMode();
            }
        }
    }

    @Override
    public void showTitle(final String title) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int colorId = isNightModeEnabled() ? R.color.mosdk_barely_white : R.color.mosdk_canvas;
                int color = ContextCompat.getColor(getContext(), colorId);
                loadingTextView.setTextColor(color);
                loadingTextView.setText(title);
            }
        };
        // The overlay is shown through posted changes while the text is set on the UI thread.
        visibilityShow(loadingTextView, contentLayout);
        activity.runOnUiThread(runnable);
    }

    public void addBookmark() {
        if (pdfReader != null) {
            int pageIndex = pdfReader.getCurrentPage();
            // Each page is bookmarked once; the toast shows the one-based page number.
            if (!bookmarkedPages.contains(pageIndex)) {
                bookmarkedPages.add(pageIndex);
                pageIndex += 1;
                toast("\u7b2c" + pageIndex + "\u5df2\u6dfb\u52a0\u5230\u4e66\u7b7e");
            }
        }
    }

    @Override
    public void showTemporaryMessage(final String message) {
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                // Fades in with the progress bar hidden, then fades out 2 s after the fade-in
                // ends; the handler belongs to the UI thread running the animation callback.
                messageLayout.animate().alpha(1f).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        messageView.setText(message);
                        visibilityGone(progressBar);
                        visibilityShow(messageLayout);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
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
        // The listener gets the name and the show flag unchanged.
        this.documentName = name;
        if (this.documentTitleListener != null) {
            this.documentTitleListener.onDocumentTitleSet(name, show);
        }
    }

    protected void initLocale() {
        this.params = getIntentExtra("DocumentParams");
        // Without params the locale is simplified Chinese; the app's resources are updated with
        // it.
        Locale locale = this.params != null ? this.params.getLocale() : Locale.SIMPLIFIED_CHINESE;
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    @Override
    public void onDocumentSaved(String filePath) {
    }

    protected void sendInternalEvent(String eventName, Bundle bundle) {
        // Sent as a local broadcast under the event prefix, with the name and data in "EventName"
        // and "EventData".
        Intent intent = RhPDFEvents.createInternalIntent(eventPrefix);
        intent.putExtra("ContextName", "InternalEvent.PDF");
        intent.putExtra("EventName", eventName);
        intent.putExtra("EventData", bundle);
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(intent);
    }

    @Override
    public void toast(@StringRes final int messageInt) {
        // The resource is resolved before posting.
        final String messageString = activity.getString(messageInt);
        new MainThreadHandler(activity, isNightModeEnabled())
                .showToast(messageString);
    }

    /**
     * Lifecycle callbacks are registered in attachToActivity and unregistered in destroy; they do
     * nothing here.
     */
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
        // Layout inflation path; the context must be an Activity.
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

    /**
     * Empty hook called after loading and signing.
     */
    public void setHomeAsUp(boolean b) {

    }

    @Override
    public void onPageError(int err, Throwable throwable) {

    }

    /**
     * Last part of the OEM style name built in overrideViewTheme.
     */
    protected String getViewNameForTheme() {
        return "PDFViewer";
    }

    /**
     * Copies the document to a temp file off the main thread, then hands the copy to startUpload
     * on the main thread.
     */
    private static class UploadFileForkTask extends AsyncTask<File, Void, File> {

        private WeakReference<RhPDFReader> activityRef;

        UploadFileForkTask(RhPDFReader activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected File doInBackground(File... files) {
            // Returns null when the reader is gone, no file was given, the upload address is not
            // http, or the copy fails.
            if ((activityRef != null && activityRef.get() != null) && files.length > 0) {
                RhPDFReader activity = activityRef.get();
                File ret = null;
                // A null file for stream data copies the in-memory bytes instead.
                boolean streamSource = files[0] == null && activity.isStreamData();
                String address = activity.params.getDocumentUploadAddress();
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
                    // Runs on the main thread with the copy, or null.
                    activity.startUpload(file);
                }
            }
        }

    }
}
