package com.evtania.app.pdf.viewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.evtania.app.R;
import com.evtania.app.base.activation.Licensed;
import com.evtania.app.base.activation.Provision;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.FileUploadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.pdf.IPDFFileWriter;
import com.evtania.app.pdf.params.PDFInMemoryBytesHolder;
import com.evtania.app.pdf.params.PDFPageFit;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFPageOrientation;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.task.RhPdfDocumentCleanCacheTask;
import com.evtania.app.pdf.task.RhPdfDocumentReplaceTask;
import com.evtania.app.pdf.task.RhPdfTaskParameters;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.component.OptionsMenu;
import com.evtania.app.pdf.viewer.component.OutlinesView;
import com.evtania.app.pdf.viewer.component.PageConfigurationMenu;
import com.evtania.app.pdf.viewer.component.PenConfigurationView;
import com.evtania.app.pdf.viewer.component.SearchView;
import com.evtania.app.pdf.viewer.component.search.OnSearchQueryUpdateListener;
import com.evtania.app.pdf.viewer.component.search.SearchHighlight;
import com.evtania.app.pdf.viewer.component.search.SearchMatch;
import com.evtania.app.pdf.viewer.component.search.SearchQuery;
import com.evtania.app.pdf.viewer.fragments.outline.OnOutlineActionListener;
import com.evtania.app.pdf.viewer.options.BuildInOptionsMenuAdapter;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.PDFView;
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
import com.evtania.app.pdf.viewer.page.model.RawSignature;
import com.evtania.app.pdf.viewer.page.text.PdfTextPage;
import com.evtania.app.pdf.viewer.page.text.TextExtractCallback;
import com.evtania.app.pdf.viewer.page.util.FontProvider;
import com.evtania.app.pdf.viewer.page.util.PdfCoordinates;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.SimpleDownloadInfo;
import com.evtania.app.support.appcompat.SimpleUploadInfo;
import com.evtania.app.support.session.ContextSession;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.BitmapUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.InkSignature;
import com.evtania.app.utils.MD5Utils;
import com.evtania.app.utils.RectHelper;
import java.io.File;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

public class RhPDFReader extends FrameLayout implements Application.ActivityLifecycleCallbacks,
        View.OnKeyListener, RhPDFReaderApi, BuildInOptionsMenuAdapter.BuildInOptionsClickListener,
        OnOutlineActionListener, RhPDFThumbnailsCallback,
        FileDownloadTask.DownloadCallback, UploadCallback,
        RhPdfDocumentCleanCacheTask.Callback, RhPdfDocumentReplaceTask.DocumentFileUpdateCallback,
        OnPageChangeListener, OnPageWidgetSelectedListener, OnTapListener, OnLoadCompleteListener, OnPageErrorListener,
        OnPageClickedByStylus, OnLongPressListener, OnDrawListener,
        PageConfigurationMenu.OnPageConfigurationChangedCallback,
        OnSearchQueryUpdateListener {

    /**
     * 界面配置项前缀
     */
    public static final String CONFIG_PREFIX = "MOSDKUIConfigs";

    /**
     * 夜间模式
     */
    public static final String NIGHT_MODE_KEY = CONFIG_PREFIX + ".NightMode";

    /**
     * 手绘线条类型
     */
    public static final String FREE_DRAW_PEN_TOOL_KEY = CONFIG_PREFIX + ".FreeDrawPenTool";

    /**
     * 手绘线条宽度
     */
    public static final String FREE_DRAW_PEN_WIDTH_KEY = CONFIG_PREFIX + ".FreeDrawPenWidth";

    /**
     * 手绘线条颜色
     */
    public static final String FREE_DRAW_PEN_COLOR_KEY = CONFIG_PREFIX + ".FreeDrawPenColor";

    /**
     * 手绘线条颜色(扩展)
     */
    public static final String FREE_DRAW_PEN_COLOR_EXT_KEY = CONFIG_PREFIX + ".FreeDrawPenColorExt";

    private RelativeLayout bottomBar;

    private CustomFields customFields;
    private CustomFields customHeaders;
    private CustomFields customQueries;

    private PDFReader pdfReader;
    private PDFSettings pdfSettings;
    private OptionsMenu optionsMenu;
    private OutlinesView outlinesView;
    private FileUploadTask uploadTask;
    private RhPDFViewerProperties viewerProperties;

    private FontProvider fontProvider;
    private InternalMessagePoster messagePoster;

    private String documentPassword;

    private List<? extends SubView> subViews;

    private RhPDFPageContext pageContext;

    private RelativeLayout contentLayout;

    private String originalUploadAddress;

    private boolean closed;

    private boolean scrollable;

    private Bitmap pageBitmap;

    private InkSignature inkSignature;

    private boolean loaded;

    private IPDFFileWriter fileWriter;

    private SearchView searchView;

    private SearchHighlight searchHighlight;

    private FileDownloadTask downloadTask;

    private boolean interactiveFlag;

    private TextView messageView;
    private ProgressBar progressBar;

    private File cachedFile;

    private String cachedFilePath;

    private BroadcastReceiver broadcastReceiver;
    
    protected boolean enabled = true;

    private String eventPrefix = "all";

    private int changeCount = 0;

    /**
     * 重新加载文档的方式
     */
    private ReloadType reloadType = ReloadType.FORCE;

    private Paint borderPaint;

    /**
     * 搜索结果高亮画笔
     */
    private Paint annotationPaint = new Paint();


    private PenConfigurationView penConfigurationView;

    protected SerializableSessionId sessionId;

    private boolean immersiveMode;

    private Intent intent = new Intent();

    /**
     * 下载拦截计数器
     */
    private int downloadInterceptCount = 0;

    private boolean downloadEncodeUri = false;

    /**
     * 上传拦截计数器
     */
    private int uploadInterceptCount = 0;

    protected com.evtania.app.support.Params params;

    private CoordinatorLayout coordinatorLayout;

    private Activity activity;

    private String documentFilePath;

    private boolean annotationModeEnabled;

    private Map<Integer, SearchQuery> searchQueries;

    private boolean documentReady;
    private boolean cacheEnabled;
    private boolean pendingUpload;

    private FrameLayout aboutLayout;

    private AppCompatTextView appNameView;
    private AppCompatTextView buildInfoView;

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
        // The first call only sends a "DownloadInterceptCheck" event and returns. The counter is
        // reset to 0 here, so a later call passes this check only after something else has made
        // downloadInterceptCount positive.
        if (this.documentReady && downloadInterceptCount <= 0) {
            downloadInterceptCount = 0;
            Bundle bundle = new Bundle();
            bundle.putParcelable("DownloadInfo", new SimpleDownloadInfo(params.getDocumentRemoteAddress(),
                    customHeaders == null ? null : customHeaders.toQueryParams(),
                    customQueries ==null ? null : customQueries.toQueryParams(),
                    true));
            messagePoster.sendPdfEvent(activity, "DownloadInterceptCheck", bundle);
            return;
        }
        showStatusMessage(activity.getString(R.string.mosdk_loading_downloading));
        if (downloadTask != null) {
            downloadTask.cancel(true);
            downloadTask = null;
        }

        // 文档保存在本地的文件名
        String suffix = params.getRawFileType().getSuffix();
        String documentFileName = params.getDocumentTitle() + suffix;

        // The limit is on the encoded byte count, not the character count, so titles with
        // multi-byte characters reach it sooner. An over-long title is replaced by the MD5 of the
        // remote address plus the same suffix, which gives the same local name for the same
        // address.
        if (documentFileName.getBytes().length > 127) {
            // 文件名超过限制, 需要换成md5名
            documentFileName = MD5Utils.encodeToString(params.getDocumentRemoteAddress()) + suffix;
        }

        downloadTask = new FileDownloadTask(documentFileName, params.getDocumentRemoteAddress(),
                customHeaders, customQueries, downloadEncodeUri, isStreamSource(), this);
        downloadTask.execute();
    }

    /**
     * Draws each RAW_IMAGE widget on the given page, centred on its anchor. Widgets with no
     * anchor, no size, or a missing or recycled bitmap are skipped. As a side effect, both the
     * page bounds and the screen bounds of each drawn widget are updated.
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
            // The width is used for both sides of the rectangle. Only the larger screen side is
            // kept below, so the square shape makes the result follow the width alone.
            RectF iSizeInPdf = new RectF(0, 0, iw0, iw0);
            RectF actualSize = PdfCoordinates.toScreenRect(iSizeInPdf, pdfReader);

            // This returns from the whole method rather than skipping the widget, so when one
            // conversion fails, no later RAW_IMAGE widget on the page is drawn in this pass.
            if (actualSize == null) return;

            // 取宽高中的较大者
            float bitmapAdjustScale = 0.75f;
            // The screen size is scaled to 75%. For example, a 200-unit screen side gives a drawn
            // width of 150 pixels.
            float dstWidth = Math.max(actualSize.width(), actualSize.height()) * bitmapAdjustScale;
            
            // The height gets the same square treatment, so dstHeight follows the bitmap height
            // alone.
            iSizeInPdf = new RectF(0, 0, ih0, ih0);
            actualSize = PdfCoordinates.toScreenRect(iSizeInPdf, pdfReader);

            if (actualSize == null) return;

            float dstHeight = Math.max(actualSize.width(), actualSize.height()) * bitmapAdjustScale;

            // 以锚点为中心计算边界
            signature.setBounds(new RectF(
                    anchor.x - size.x / 2, anchor.y - size.y / 2,
                    anchor.x + size.x / 2, anchor.y + size.y / 2));

            Point screenLeftTop = PdfCoordinates.toScreenPoint(currentPage, new PointF(anchor.x, anchor.y), pdfReader);

            // The anchor is treated as the image centre, so half the drawn size is taken off on
            // each side.
            Point left = new Point((int)(screenLeftTop.x - dstWidth / 2.0f), (int)(screenLeftTop.y - dstHeight / 2.0f));
            Point right = new Point((int)(screenLeftTop.x + dstWidth / 2.0f), (int)(screenLeftTop.y + dstHeight / 2.0f));

            RectF screenBounds = new RectF(left.x, left.y, right.x, right.y);
            // sort() puts left before right and top before bottom, so the bounds stay valid if the
            // coordinate mapping flips an axis.
            screenBounds.sort();
            signature.setScreenBounds(screenBounds);
            RectF border = new RectF(screenBounds);
            // The border is 24 pixels wider than the image on every side and is drawn before the
            // bitmap, so the image appears on top of it.
            RectHelper.expand(border, 24);
            canvas.drawRoundRect(border, 12f, 12f, borderPaint);

            // 缩放图片并绘制
            canvas.drawBitmap(BitmapUtils.scale(bitmap, (int) dstWidth, (int) dstHeight),
                    screenBounds.left, screenBounds.top, borderPaint);
        }
    }

    /**
     * Draws a rounded highlight for every rectangle of every match on the page. The paint colour
     * is chosen again for each rectangle, so the active match shows in yellow and all others in
     * blue.
     */
    private void drawSearchMatches(Canvas canvas, int currentPage) {
        if (searchQueries == null) return;

        SearchQuery query = searchQueries.get(currentPage);
        if (query == null) return;
        if (!query.hasMatches()) return;
        RhLogger.i("Draw matches on page " + currentPage + ", total " + query.getMatches().size());

        for (SearchMatch searchRect : query.getMatches()) {
            for (RectF match : searchRect.getRects()) {
                RectF actualBounds = PdfCoordinates.toScreenRect(match, pdfReader);
                if (actualBounds == null) {
                    continue;
                }
                // This call changes the shared annotationPaint, so it must come right before the
                // draw that uses it.
                setupSearchHighlightPaint(searchRect);
                RectF displayBounds = RectHelper.inflate(RectHelper.normalize(actualBounds));
                canvas.drawRoundRect(displayBounds, 8f, 8f, annotationPaint);
            }
        }
    }

    /**
     * fileWriter is cleared in the finally block, so this method only has an effect once, even if
     * unregistering throws.
     */
    private void unbindWriterService() {
        if (fileWriter != null) {
            try {
                fileWriter.unregisterCallback(pdfFileWriterCallback);
                activity.unbindService(serviceConnection);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                fileWriter = null;
            }
        }
    }
    /**
     * interactiveFlag works as a one-shot guard: a second call does nothing until the flag is set
     * true again elsewhere.
     */
    private void extractTextThenShowSearch() {
        if (!interactiveFlag) return;
        interactiveFlag = false;
        showStatusMessage("请稍后");
        pdfReader.extractPageTexts(new TextExtractCallback() {
            @Override
            public void onPageExtracted(PdfTextPage page) {
                // The search view is shown as soon as a page with an index above 3 has been
                // extracted, not when extraction finishes. This callback may run off the UI
                // thread, so the view work is posted to it.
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

            }

            @Override
            public boolean onPageProgress(int i) {
                return true;
            }

            @Override
            public void onExtractFinished() {

            }
        });
    }

    private void uploadFileOrIntercept(File file) {
        // Stream sources are sent without a file even when one exists on disk.
        boolean nullPdfFile = file == null || !file.isFile() || isStreamSource();
        // In immersive mode, the first call only posts an "UploadInterceptCheck" event and sets
        // the counter to 1. The next call then performs the upload and resets the counter to 0.
        if (immersiveMode && uploadInterceptCount <= 0) {
            uploadInterceptCount = 1;
            Bundle bundle = new Bundle();
            bundle.putParcelable("UploadInfo", new SimpleUploadInfo(
                    nullPdfFile ? null : file,
                    params.getDocumentUploadAddress(),
                    customHeaders, customFields));
            messagePoster.sendPdfEvent(activity, "UploadInterceptCheck", bundle);
        } else {
            uploadInterceptCount = 0;
            pendingUpload = false;
            // Any running upload is cancelled before a new one starts, so two uploads never run
            // from here at the same time.
            if (uploadTask != null) {
                uploadTask.cancel();
            }
            uploadInBackground(file);
            uploadInterceptCount = 0;
        }
    }

    private void startUpload(File file) {
        cachedFile = file;
        final String documentUploadAddress = params.getDocumentUploadAddress();
        // An upload starts only when the address begins with "http", which also covers "https".
        // Otherwise only cachedFile is recorded.
        if (!TextUtils.isEmpty(documentUploadAddress) && documentUploadAddress.startsWith("http")) {
            boolean nullPdfFile = file == null || !file.isFile() || isStreamSource();
            uploadTask = new FileUploadTask(params.getDocumentTitle(),
                    PDFInMemoryBytesHolder.getBytes(),
                    nullPdfFile ? null : file.getAbsolutePath(),
                    params.getDocumentUploadAddress(), customFields, customHeaders,
                    cachedFilePath, loaded, this);
            uploadTask.start();
        }
    }

    private void uploadFile(String filePath) {
        uploadFileOrIntercept(new File(filePath));
    }


    private void uploadInBackground(final File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new UploadFileForkTask(RhPDFReader.this).execute(file);
            }
        }).start();
    }


    /**
     * When scrollable is set, the upload address is put back to the value saved in
     * originalUploadAddress. Both fields are then reset, so a second call does not restore it
     * again.
     */
    private void cleanupTempFile() {
        if (cachedFile != null && cachedFile.exists()) {
            IOUtils.delete(cachedFile);
        }

        if (scrollable) {
            params.setDocumentUploadAddress(originalUploadAddress);
        }

        scrollable = false;
        originalUploadAddress = null;
    }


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

    private void onBackgroundFileUpdated(File file) {
        RhLogger.i("文件在后台已经更新");
        // The document is reloaded only in VIEW mode, so an annotation or signing session is not
        // replaced underneath the user.
        if (RhPDFPageViewType.VIEW.equals(getPageViewType())) {
            reloadDocument(file, ReloadType.FORCE);
        }
    }

    private boolean isAboutViewVisible() {
        return aboutLayout.getVisibility() == View.VISIBLE;
    }

    private void showLicenseInfo() {
        TextView licenseView = aboutLayout.findViewById(R.id.product_licensed);
        Provision provision = new Provision();
        Licensed licensed = provision.getLicensed();

        // An evaluation licence always shows the evaluation text, even when a valid licence and a
        // company name are present.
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

    private void loadDocument() {
        annotationModeEnabled = false;
        closed = false;
        // A remote source goes through the download first. The local load below runs only when
        // there is no remote source.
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

        // A single-page layout scrolls vertically, and every other layout scrolls horizontally.
        // The orientation is written into the settings before they are stored as the original
        // settings.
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

    private void setupSearchHighlightPaint(SearchMatch searchRect) {
        if (searchHighlight != null && searchRect.equals(searchHighlight.getMatch())) {
            annotationPaint.setColor(ContextCompat.getColor(getActivity(), R.color.mosdk_yellow_alpha));
        } else {
            annotationPaint.setColor(ContextCompat.getColor(getActivity(), R.color.mosdk_blue_alpha));
        }
    }

    /**
     * Any RemoteException leads to another try one second later, with no limit on how many times.
     * It does nothing while fileWriter or pageContext is null.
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

    private void onAnnotationError(int error) {
        String errReason;
        // -1 and -3 both mean an IO error, -2 means invalid annotation data, 0 adds no reason, and
        // any other code is reported as an invalid parameter.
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
        pdfReader.removeWidgetsOfType(PageWidget.WidgetType.RAW_IMAGE);
        pageContext.clearPendingImages();
    }

    private void attachToActivity(@NonNull Context context) {
        // Only an Activity is accepted, because the view registers lifecycle callbacks and sets
        // window flags through it.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("创建PDFReader视图失败: Context必须为Activity实例");
        }
        activity = (Activity) context;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        overrideViewTheme();
        initLocale();

        sessionId = new ContextSession(activity);
        fontProvider = new FontProvider(getResources());
        initSelectionPaint();
        addPlaceholderView();
        setOnKeyListener(this);
    }

    /**
     * Resources are released and the view returns to VIEW mode whatever the result. Only code 1
     * counts as success.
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
            // The old path is kept before documentFilePath is replaced, so the replace task can
            // copy the signed file over it. A successful replace reloads as SIGN, and a failed one
            // forces a full reload.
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
        // Any positive code counts as success. The new file is marked as modified before the
        // reload so that later uploads use it.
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

}
