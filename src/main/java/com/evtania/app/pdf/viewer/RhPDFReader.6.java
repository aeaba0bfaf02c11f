package com.evtania.app.pdf.viewer;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.UIImmersiveView;
import com.evtania.app.base.view.UIImmersiveViewImpl;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.FileUploadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.jni.compat.SizeF;
import com.evtania.app.pdf.IPDFFileWriter;
import com.evtania.app.pdf.params.PDFInMemoryBytesHolder;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.task.RhPdfDocumentCleanCacheTask;
import com.evtania.app.pdf.task.RhPdfDocumentReplaceTask;
import com.evtania.app.pdf.viewer.component.CustomTabNavigation;
import com.evtania.app.pdf.viewer.component.OptionsMenu;
import com.evtania.app.pdf.viewer.component.OutlinesView;
import com.evtania.app.pdf.viewer.component.PageConfigurationMenu;
import com.evtania.app.pdf.viewer.component.PreferencesView;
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
import com.evtania.app.pdf.viewer.options.BuildInOptionsMenuAdapter;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.PdfFile;
import com.evtania.app.pdf.viewer.page.RhPDFPageContext;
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
import com.evtania.app.pdf.viewer.page.util.PdfCoordinates;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.Attachment;
import com.evtania.app.support.appcompat.PdfViewerPreference;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.BitmapUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.Identifier;
import com.evtania.app.utils.NativesHelper;
import com.evtania.app.utils.ScreenUtils;
import com.evtania.app.utils.UIHelper;
import com.evtania.app.utils.res.AppCompatResourceImpl;
import com.evtania.app.vm.OEMTheme;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RhPDFReader extends FrameLayout
        implements Application.ActivityLifecycleCallbacks, View.OnKeyListener,
        RhPDFReaderApi, BuildInOptionsMenuAdapter.BuildInOptionsClickListener,
        OnOutlineActionListener, RhPDFThumbnailsCallback,
        FileDownloadTask.DownloadCallback, UploadCallback, RhPdfDocumentCleanCacheTask.Callback,
        RhPdfDocumentReplaceTask.DocumentFileUpdateCallback, OnPageChangeListener, OnPageWidgetSelectedListener,
        OnTapListener, OnLoadCompleteListener, OnPageErrorListener, OnPageClickedByStylus, OnLongPressListener,
        OnDrawListener, PageConfigurationMenu.OnPageConfigurationChangedCallback, OnSearchQueryUpdateListener {

    protected com.evtania.app.support.Params params;

    private RhPDFPageViewType pageViewType;

    protected OEMTheme oemTheme;

    protected boolean enabled = true;

    protected SerializableSessionId sessionId;

    public final static String CONFIG_PREFIX = "MOSDKUIConfigs";

    public final static String NIGHT_MODE_KEY = CONFIG_PREFIX + ".NightMode";

    public final static String FREE_DRAW_PEN_WIDTH_KEY = CONFIG_PREFIX + ".FreeDrawPenWidth";

    public final static String FREE_DRAW_PEN_COLOR_KEY = CONFIG_PREFIX + ".FreeDrawPenColor";

    public final static String FREE_DRAW_PEN_COLOR_EXT_KEY = CONFIG_PREFIX + ".FreeDrawPenColorExt";

    private String eventPrefix = "all";

    /**
     * 文档标题
     */
    private String documentName;

    private Activity activity;

    private boolean contentModified;

    private PreferencesView preferencesView;

    private OutlinesView outlinesView;

    private int changeCount = 0;

    private SignServerStampView signServerStampView;

    private DigitalSignDialogView digitalSignDialogView;

    private RhPDFViewerProperties viewerProperties;

    private FrameLayout aboutLayout;

    private AppCompatTextView appNameView;

    private AppCompatTextView buildInfoView;

    private UIImmersiveViewImpl immersiveView;

    private InternalMessagePoster messagePoster;

    private OptionsMenu optionsMenu;

    private LinearLayout pageContainer;

    private CustomTabNavigation customTabNavigation;

    private PDFReader pdfReader;

    private ThumbnailsView thumbnailsView;

    private OnDocumentClosedListener documentClosedListener;

    private OnDocumentReadyListener documentReadyListener;

    private Intent intent = new Intent();

    private boolean documentDirty;

    private boolean documentOpened;

    private boolean closed;

    private boolean annotationModeEnabled;

    private String documentPassword;

    private RhPDFPageContext pageContext;

    private BroadcastReceiver broadcastReceiver;

    private PDFSettings pdfSettings;

    private DigitalSignatureInfoView signatureInfoView;

    private FileDownloadTask downloadTask;

    private RhPDFReaderApi.ReloadType reloadType = RhPDFReaderApi.ReloadType.FORCE;

    private ProgressBar progressBar;

    private FileUploadTask uploadTask;

    private IPDFFileWriter fileWriter = null;

    private Bitmap pageBitmap;

    private Paint watermarkPaint;

    private String watermarkText;

    private float watermarkTextSize;

    private boolean interactiveFlag;

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onDraw(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

        // A text watermark takes precedence over an image watermark; when watermarkText is
        // non-null, pageBitmap is never drawn. Both branches rely on watermarkPaint being
        // initialised whenever either watermark is set.
        if (watermarkText != null) {
            canvas.save();
            watermarkPaint.setAlpha(125);
            // The dp size is converted to pixels and multiplied by the zoom, so the watermark
            // scales with the page. For example, 20 dp at 2x zoom on a density-2 screen gives 80
            // px.
            watermarkPaint.setTextSize(UIHelper.convertDpToPixel(watermarkTextSize) * pdfReader.getZoom());
            // Text bounds are measured after the size is set, so the centring offsets below follow
            // the current zoom.
            Rect rect = new Rect();
            watermarkPaint.getTextBounds(watermarkText, 0, watermarkText.length(), rect);
            int width = rect.width();
            int height = rect.height();
            // The canvas is rotated 45 degrees counter-clockwise about the page centre, so the
            // watermark runs diagonally from bottom-left to top-right.
            canvas.rotate(-45f, (int) pageWidth / 2, (int) pageHeight / 2);
            // Shifting left by half the width and down by half the height centres the text on the
            // page centre, because drawText anchors at the baseline's left end.
            canvas.translate(-width / 2, height / 2);
            watermarkPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(watermarkText, ((int) pageWidth / 2), ((int) pageHeight / 2), watermarkPaint);
            // These inverse translate and rotate calls are undone again by restore(), which
            // returns the canvas to the saved state either way.
            canvas.translate(width / 2, -height / 2);
            canvas.rotate(45f, (int) pageWidth / 2, (int) pageHeight / 2);
            canvas.restore();
        } else if (pageBitmap != null) {
            float zoom = pdfReader.getZoom();
            // The bitmap is rescaled from its original size on every draw, so repeated zooming
            // does not compound rounding. For example, a 200x100 bitmap at zoom 1.5 becomes
            // 300x150.
            int scaledWidth = Math.round(pageBitmap.getWidth() * zoom);
            int scaledHeight = Math.round(pageBitmap.getHeight() * zoom);
            Bitmap bitmap = BitmapUtils.scaleBitmap(pageBitmap, scaledWidth, scaledHeight);
            // If scaling fails and returns null, the image watermark is silently skipped for this
            // frame, but the widgets and search matches below are still drawn.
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
        // Widgets and search matches are drawn after the watermark, so they appear above it.
        drawRawImageWidgets(canvas, displayedPage);
        drawSearchMatches(canvas, displayedPage);
    }

    @Override
    public <T extends Parcelable> T getParcelableOrDefault(String key, T defaultValue) {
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
        pdfSettings.setNightMode(nightMode);
        setPageLayout(newPageLayout);
    }

    public void hideOutlines() {
        outlinesView.hide();
    }

    @Override
    public boolean onTap(final MotionEvent event) {
        // In VIEW mode with immersive action type 1, a tap only toggles immersive mode. It returns
        // before clearing the selection or widgets, so those stay on screen.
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
        pdfReader.clearTextSelection();
        pdfReader.removeRawImageWidgets();
        float zoom = pdfReader.getZoom();
        PdfFile pdfFile = pdfReader.getPdfFile();
        float xOffset = pdfReader.getCurrentXOffset();
        float yOffset = pdfReader.getCurrentYOffset();

        int pageIndex = PdfCoordinates.getPageIndex(event, pdfReader);
        Bitmap bitmap = null;
        // A stamp is placed only in STAMPING mode and only when the page context holds a stamp
        // image. In every other case the tap just clears the selection and widgets.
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
            // The stamp's screen rectangle is centred on the first pointer, using the bitmap's
            // pixel size. It is then mapped to page space to check the page bounds.
            RectF screenBound = new RectF(event.getX(0) - halfW, event.getY(0) - halfH, event.getX(0) + halfW, event.getY(0) + halfH);
            RectF pageBound = PdfCoordinates.mapToPage(screenBound, pdfReader);
            // A null mapping means the rectangle could not be mapped to a page, so nothing is
            // placed.
            if (pageBound == null) {
                return false;
            }
            float pageBoundWidth = pageBound.width();
            float pageBoundHeight = pageBound.height();

            // The left edge overflows when half the mapped width, subtracted from the anchor's
            // page x, drops below zero.
            boolean marginLeft = widget.getAnchor().x - pageBoundWidth / 2.0f < 0;
            // In horizontal layout, the page's top offset includes the page extent added to
            // yOffset. In vertical layout only the absolute yOffset is used.
            float topOffset = Math.abs(pdfReader.isHorizontal() ? yOffset + pageExtentInPx : yOffset);
            boolean marginTop = topOffset < pageBoundHeight && topOffset + pageBoundHeight > event.getY();
            if (marginLeft) {
                toast("选择的位置超出了页面左侧边界，请重新选择");
            } else if (marginTop) {
                toast("选择的位置超出了页面顶部边界，请重新选择");
            } else {
                // The right-edge test depends on the layout. In horizontal layout it compares
                // against the visible scroll width. In vertical layout it uses the next page's
                // extent, or the screen width for the last page.
                boolean offsetXOverflow = false;
                if (pdfReader.isHorizontal()) {
                    if (xOffset > 0) {
                        float scrollWidth = ScreenUtils.getScreenWidth() - xOffset * 2;
                        offsetXOverflow = event.getX() + halfW> xOffset + scrollWidth;
                    } else {
                        float scrollWidth = pageSize.getWidth() - (ScreenUtils.getScreenWidth() + Math.abs(xOffset));
                        offsetXOverflow = (halfW - (ScreenUtils.getScreenWidth() - event.getX(0))) > Math.abs(scrollWidth);
                    }
                } else {
                    int pageCount = pdfReader.getPageCount();
                    // Every page except the last is bounded by where the next page starts.
                    // Inter-page spacing is scaled by the zoom before it is subtracted.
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
                        // The widget is added only after all four edge checks pass. Its size is
                        // the unscaled bitmap size.
                        widget.setSize(new PointF(w, h));
                        widget.setPageIndex(pageIndex);
                        pdfReader.addWidget(widget);
                    }
                }
            }

        }
        // Tap handling always reports the event as not consumed.
        return false;
    }

    private SearchHighlight searchHighlight;

    @Override
    public void onHighlightSelected(SearchHighlight request) {
        this.searchHighlight = request;
        if (null != request) {
            SearchQuery query = request.getQuery();
            if (null != query && query.hasMatches()) {
                int pageIndex = query.getPageIndex();
                // A negative page index from the query is clamped to 0 before jumping.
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
        // The document is saved and closed before the reader is released, because saveAndClose
        // reads the reader's zoom and position.
        saveAndClose();
        unbindWriterService();
        PDFInMemoryBytesHolder.clear();
        NativeSignatureEntry.X509CertificateHolder.clear();
        setOnKeyListener(null);
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        if (broadcastReceiver != null) {
            // This requires that activity is non-null whenever broadcastReceiver was registered.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver);
        }
        if (pdfReader != null) {
            pdfReader.clearEntities();
            pdfReader.release();
        }
        if (messagePoster != null) {
            Bundle eventData = new Bundle();
            eventData.putString("DocumentFile", isStreamSource() ? "内存数据(in-memory byte[])" : getDocumentSourceFile());
            // The document counts as modified if either the content flag is set or any change was
            // counted.
            eventData.putBoolean("ContentModified", contentModified || changeCount > 0);
            messagePoster.sendPdfEvent(activity, "InternalEvent.PDFClosedEvent",eventData);
        }
        if (viewerProperties != null) {
            viewerProperties.reset();
        }
        // An unfinished upload is cancelled and its temp file removed. Downloads are cancelled
        // whether or not they are running.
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
        // A disabled reader is replaced by a placeholder view so the layout does not keep stale
        // content.
        if (!enabled) {
            removeAllViews();
            addPlaceholderView();
        }
        // These fields are cleared after the listeners and tasks above have used them.
        // documentClosedListener is notified last, so it sees a fully torn-down state.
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
        // When documentOpened is false, a DocumentClosed event is sent before the state is saved.
        // onLoadComplete resets this flag to false after every load.
        if (!documentOpened) {
            Bundle bundle = new Bundle();
            bundle.putString("DocumentFile", getDocumentSourceFile());
            sendInternalEvent("InternalEvent.DocumentClosed", bundle);
        }

        // The view state is captured only while a file is loaded, so a later restoreViewState can
        // return to the same page, zoom and scroll position.
        if (pdfReader != null && pageContext != null && pdfReader.getPdfFile() != null) {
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
            // The writer-side document is closed only for the ANNOTATION_TYPE_SET reload type. A
            // RemoteException is logged and otherwise ignored.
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
        viewerProperties.setCurrentFile(params.getDocumentLocalAddress());
        viewerProperties.setCurrentFileId(params.getDocumentId());
        viewerProperties.setCurrentFilePassword(documentPassword);
        viewerProperties.setOutlines(pdfReader.getTableOfContents());
        viewerProperties.setTotalPages(totalPages);
        // The existing page context is reused across reloads. One is created only on the first
        // load.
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
        // Annotation mode is enabled before restoring the view state and binding the writer
        // service. saveAndClose disables it again.
        annotationModeEnabled = true;
        documentOpened = false;
        restoreViewState();
        if (null == fileWriter) {
            bindFileWriterService();
        } else {
            // If the writer service is already bound, the document is reopened there, except for
            // the ANNOTATION_TYPE_SET reload, which keeps it open.
            if (!RhPDFReaderApi.ReloadType.ANNOTATION_TYPE_SET.equals(reloadType)) {
                openDocumentWithRetry();
            }
        }
        checkMemoryPressure();
        if (null != documentReadyListener) {
            documentReadyListener.onDocumentReady();
        }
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
        // The work is posted to the main looper, so setupDocument runs on the UI thread whatever
        // thread calls this method.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean valid = false;
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        valid = true;
                        // The extras are merged into the reader's own intent rather than replacing
                        // it, so keys from earlier calls persist unless they are overwritten.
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
        visibilityGone(pageContainer);
    }

    public void hideThumbnails() {
        thumbnailsView.hide();
    }

    @ColorRes
    @Keep
    @Override
    public int getAccentColor() {
        // This defaults to the built-in accent resource. If the OEM colour resource is missing,
        // the default is kept.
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
        // This casts the view context rather than returning the activity field, so it throws if
        // the view was created with a non-Activity context.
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
        // A new empty list is returned when there are no parameters, never null.
        return new ArrayList<>();
    }

    /**
     * Only the top-level files of the two directories are counted; subdirectory contents are not
     * summed. Any error is ignored and yields the partial total.
     */
    @Override
    public long getCacheSizeInMb() {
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
        // Integer division truncates, so anything under 1 MiB reports as 0. For example, 3,500,000
        // bytes reports 3.
        return length / 1024 / 1024;
    }

}
