package com.evtania.app.pdf.viewer;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.UIImmersiveView;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.FileUploadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.pdf.params.PDFInMemoryBytesHolder;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFPageOrientation;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFViewMode;
import com.evtania.app.pdf.params.RhPDFViewDirection;
import com.evtania.app.pdf.task.RhPdfDocumentCleanCacheTask;
import com.evtania.app.pdf.task.RhPdfDocumentReplaceTask;
import com.evtania.app.pdf.viewer.component.AssistiveTouchButton;
import com.evtania.app.pdf.viewer.component.CustomTabNavigation;
import com.evtania.app.pdf.viewer.component.DigitalSignSetupView;
import com.evtania.app.pdf.viewer.component.ImageAnnotationToolsView;
import com.evtania.app.pdf.viewer.component.OutlinesView;
import com.evtania.app.pdf.viewer.component.PageConfigurationMenu;
import com.evtania.app.pdf.viewer.component.PenConfigurationView;
import com.evtania.app.pdf.viewer.component.SearchView;
import com.evtania.app.pdf.viewer.component.TextAnnotationToolsView;
import com.evtania.app.pdf.viewer.component.ThumbnailsView;
import com.evtania.app.pdf.viewer.component.search.OnSearchQueryUpdateListener;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignatureInfoView;
import com.evtania.app.pdf.viewer.fragments.outline.OnOutlineActionListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentClosedListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentReadyListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentSavedListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentTitleSetListener;
import com.evtania.app.pdf.viewer.options.BuildInOptionsMenuAdapter;
import com.evtania.app.pdf.viewer.page.PDFReader;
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
import com.evtania.app.pdf.viewer.page.model.Layer;
import com.evtania.app.pdf.viewer.page.model.PageWidget;
import com.evtania.app.pdf.viewer.page.widget.entity.ImageEntity;
import com.evtania.app.support.appcompat.Attachment;
import com.evtania.app.support.appcompat.PdfViewerPreference;
import com.evtania.app.support.session.RuntimeSessionId;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.InkSignature;
import com.evtania.app.utils.ScreenUtils;
import com.evtania.app.utils.UIHelper;
import java.io.File;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;

public class RhPDFReader extends FrameLayout implements Application.ActivityLifecycleCallbacks, View.OnKeyListener,
        RhPDFReaderApi, BuildInOptionsMenuAdapter.BuildInOptionsClickListener, OnOutlineActionListener,
    RhPDFThumbnailsCallback, FileDownloadTask.DownloadCallback, UploadCallback,
    RhPdfDocumentCleanCacheTask.Callback,
    RhPdfDocumentReplaceTask.DocumentFileUpdateCallback,
    OnPageChangeListener,
    OnPageWidgetSelectedListener, OnTapListener,
    OnLoadCompleteListener,
    OnPageErrorListener, OnPageClickedByStylus, OnLongPressListener, OnDrawListener, PageConfigurationMenu.OnPageConfigurationChangedCallback, OnSearchQueryUpdateListener {

    private String documentName;
    private String documentFilePath;

    protected boolean enabled = true;
    private boolean documentDirty;

    private boolean annotationModeEnabled;

    protected com.evtania.app.support.Params params;
    private InternalMessagePoster messagePoster;
    private Activity activity;
    private boolean interactiveFlag;
    private boolean stateFlag;

    private RhPDFPageContext pageContext;

    private PDFReader pdfReader;

    private BroadcastReceiver broadcastReceiver;
    private AppCompatTextView buildInfoView;

    private boolean annotationSaving;
    private Bitmap pageBitmap;

    private RhPDFPageViewType pageViewType;
    private TextView messageView;
    private boolean contentModified;

    private LinearLayout pageContainer;
    private PDFSettings pdfSettings;
    private RhPDFViewerProperties viewerProperties;
    private ThumbnailsView thumbnailsView2;
    private OutlinesView outlinesView;
    private ProgressBar progressBar;
    private PenConfigurationView penConfigurationView;
    private CustomTabNavigation customTabNavigation;
    private AssistiveTouchButton assistiveTouchButton;
    private TextView loadingTextView;
    private RelativeLayout contentLayout;
    private ImageAnnotationToolsView imageAnnotationTools;
    private TextAnnotationToolsView textAnnotationTools;
    private DigitalSignSetupView digitalSignSetupView;
    private InkSignature inkSignature;
    private FileDownloadTask downloadTask;
    private FileUploadTask uploadTask;
    private String watermarkText;
    private float watermarkTextSize;
    private Paint watermarkPaint;
    private Attachment attachment;
    private DigitalSignatureInfoView signatureInfoView;
    private RhPDFPageViewTypeChanged pageViewTypeChangedListener;
    private OnDocumentReadyListener documentReadyListener;
    private OnDocumentSavedListener documentSavedListener;
    private OnDocumentClosedListener documentClosedListener;
    private OnDocumentTitleSetListener documentTitleListener;
    private SearchView searchView;

    private String eventPrefix = "all";

    private int changeCount = 0;

    private RhPDFReaderApi.ReloadType reloadType = RhPDFReaderApi.ReloadType.FORCE;

    private Bundle reloadArguments = null;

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
        // The opened event fires on the first load, or whenever no content change is recorded.
        // After a save, a reload with a non-zero change count does not repeat it.
        if (!contentModified || changeCount == 0) {
            Bundle data = new Bundle();
            data.putString("DocumentFile", getDocumentSourceFile());
            messagePoster.sendPdfEvent(activity, "InternalEvent.PDFOpenedEvent", data);
        }

        PdfViewerPreference lastPreference = getLastPreference();
        lastPreference.setVerifyDigitalSignatureCert(pdfSettings.isVerifyDigitalSignatureCert());
        lastPreference.setHighlightSignature(pdfSettings.isHighlightSignatures());
        lastPreference.setPageFitType(pdfSettings.getPageFit().name());
        PDFPageLayout pageLayout = pdfSettings.getPageLayout();
        PDFPageOrientation orientation = pdfSettings.getOrientation();
        // Horizontal scrolling is stored only when the orientation is horizontal and the layout is
        // multi-page together. Every other combination is saved as vertical.
        boolean horizontalMultiPages = PDFPageOrientation.HORIZONTAL.equals(orientation) && PDFPageLayout.MULTI_PAGES.equals(pageLayout);
        lastPreference.setPageScrollDirection(horizontalMultiPages ? "HORIZONTAL" : "VERTICAL");

        // The value returned by save replaces the local copy, and the page context below reads
        // from that returned preference.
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
        // back to the configured view page, so -1 from both means no jump and no title update. The
        // upper bound is inclusive of the page count.
        if (pendingPageIndex > -1 && pendingPageIndex <= pageContext.getPageCount()) {
            pdfReader.jumpTo(pendingPageIndex);
            // The scroll offset is restored 200 ms after the jump rather than at once, so the jump
            // has time to settle before the stored page progress is applied on top of it.
            pdfReader.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pdfReader.setPositionOffset(viewerProperties.getPageProgress());
                }
            }, 200);

            int pageTotal = pageContext.getPageCount();
            // Page indexes are zero-based while the title shows one-based numbers. For example,
            // pending index 4 of a 12-page file formats as page 5 of 12.
            int currentPageNumber = pendingPageIndex + 1;
            final String title = MessageFormat.format(activity.getString(R.string.mosdk_pdf_viewer_title_placeholder), params.getDocumentTitle(), currentPageNumber, pageTotal);
            setDocumentTitle(title, false);
        }

        // A change count of zero means this is the initial open, so the configured view mode
        // decides the start state. Otherwise the reload type recorded before the reload decides
        // it.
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
                        // The pen panel is shown only if the switch actually took effect.
                        // setPageViewType can refuse it when annotation mode is off or the
                        // document is read-only.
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
                // This branch reads reloadArguments without a null check, so an
                // ANNOTATION_TYPE_SET reload must supply the bundle with these keys.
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
        applyReadOnlySettings();
        hideLoadingViews();
    }

    @Override
    public void toast(final String message) {
        // A new handler bound to the main looper is made per call, so toast can be called from any
        // thread. The message is shown asynchronously.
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
        // The loading text is only hidden, keeping its space in the layout, while the content
        // layout is removed from the layout entirely.
        visibilityGone(contentLayout);
    }

    @Override
    public void putUiString(@NonNull String key, String val) {
        SharedPreferences uiSharedPreferences = getUiSharedPreferences();
        // apply() writes asynchronously, so a read right after this call sees the in-memory value
        // before it reaches disk.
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

    /**
     * Marks the document as changed and clears the reload type before notifying the saved listener
     * and posting the saved event. A later restore with no new reload type set falls into the
     * plain VIEW branch.
     */
    @Override
    public void setModified(String filePath) {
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
        // A multi-page layout always pairs with horizontal orientation and direction, and every
        // other layout with vertical. A null layout or missing settings changes nothing and
        // triggers no reload.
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

        // Requesting the current type is a no-op, so the side effects below run only on a real
        // change. A null request is compared before it is turned into VIEW.
        if (this.pageViewType == pageViewType) {
            return;
        }

        // The session id is created before any early return, but it is only used when the page
        // context is updated at the end.
        RuntimeSessionId sessionId = new RuntimeSessionId(this.getClass());

        if (null == pageViewType) {
            pageViewType = RhPDFPageViewType.VIEW;
        }

        // With annotation mode off, only VIEW is accepted, and any other request returns silently
        // without hiding panels or changing state.
        if (!annotationModeEnabled && RhPDFPageViewType.VIEW != pageViewType) {
            return;
        }

        // Read-only documents allow only VIEW. Other requests show the read-only toast and leave
        // the current type unchanged.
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
        // The new type is stored only after every refusal check has passed and the shared panels
        // are hidden. Early returns therefore never leave a half-applied state.
        this.pageViewType = pageViewType;

        switch (pageViewType) {
            case VIEW:
            case READ_ONLY:
                ScreenUtils.showSystemBars(activity);
                penConfigurationView.hide();
                textAnnotationTools.hide();
                imageAnnotationTools.hide();
                digitalSignSetupView.hide();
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
                // Settings are pushed to the reader only when stylus mode is first turned on, so
                // re-entering hand signature with the stylus already active keeps the current pen
                // state.
                if (!pdfReader.isStylusEnabled()) {
                    pdfReader.applySettings(pdfSettings);
                    pdfReader.setStylusMode(true);
                }
                // When the custom tab navigation is visible and the setting asks for it, the pen
                // panel stays hidden. Otherwise the eraser mode is reset so the pen always starts
                // in drawing mode.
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

        // Returning to VIEW drops any unplaced entities and clears the reload type, so a later
        // restore does not reapply an old annotation mode.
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

        // Only STAMPING opens the sign dialog. Every other type hides the sign component so it
        // cannot stay open across modes.
        if (RhPDFPageViewType.STAMPING.equals(pageViewType)) {
            showSignDialog();
        } else {
            hideSignComponent();
        }

        if (null != pageContext && null != pdfReader) {
            // The page context gets the current page so the new mode applies to the page in view,
            // with auto-fit on sign taken from settings.
            pageContext.setViewType(sessionId, pageViewType, pdfReader.getCurrentPage(), pdfSettings.isAutoFitPageOnSign());
        }

        recreateTabNavigation(false);

        checkMemoryPressure();

        if (null != pageViewTypeChangedListener) {
            pageViewTypeChangedListener.onViewTypeChanged(pageViewType);
        }
    }

    /**
     * Applies the file produced by a signing step. inkSignature must be non-null here because it
     * is recycled and then cleared. Pending raw images and widgets are dropped before the result
     * is checked, so they are gone even when the result is missing.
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
            // For stream sources the result bytes go into the in-memory holder, and
            // documentFilePath keeps its old value. For file sources the path is switched to the
            // result file.
            if (isStreamSource()) {
                PDFInMemoryBytesHolder.clear();
                byte[] fileBytes = IOUtils.readFully(imageSource);
                PDFInMemoryBytesHolder.setImageBytes(fileBytes);
            } else {
                this.documentFilePath = imageFile;
            }
            // Records the change before requesting the reload. If the result is not a regular
            // file, the reader falls back to VIEW with a failure message and no reload.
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

        // Posted to the reader so the entity is built on the UI thread. Posting also lets the
        // container size be taken after layout, since the image is sized to the container's width
        // and height.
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
        // With no params the file is never treated as OFD.
        if (null != params) {
            com.evtania.app.support.Params.RawFileType rawFileType = params.getRawFileType();
            return com.evtania.app.support.Params.RawFileType.OFD.equals(rawFileType);
        }
        return false;
    }

    /**
     * Holds the context weakly so a pending toast does not keep the activity alive. If the context
     * is collected before the post runs, the toast is skipped.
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

}
