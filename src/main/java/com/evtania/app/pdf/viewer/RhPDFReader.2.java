package com.evtania.app.pdf.viewer;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.pdf.IPDFFileWriter;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.PDFWatermark;
import com.evtania.app.pdf.params.RhPDFViewDirection;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.params.navigation.CustomNavigationTabCreator;
import com.evtania.app.pdf.task.RhPdfDocumentCleanCacheTask;
import com.evtania.app.pdf.task.RhPdfDocumentReplaceTask;
import com.evtania.app.pdf.task.RhPdfTaskParameters;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.component.AssistiveTouchButton;
import com.evtania.app.pdf.viewer.component.CustomTabNavigation;
import com.evtania.app.pdf.viewer.component.DigitalSignSetupView;
import com.evtania.app.pdf.viewer.component.FileAttachment;
import com.evtania.app.pdf.viewer.component.ImageAnnotationToolsView;
import com.evtania.app.pdf.viewer.component.OptionsMenu;
import com.evtania.app.pdf.viewer.component.OutlinesView;
import com.evtania.app.pdf.viewer.component.PageConfigurationMenu;
import com.evtania.app.pdf.viewer.component.PenColorViewAdapter;
import com.evtania.app.pdf.viewer.component.PenConfigurationView;
import com.evtania.app.pdf.viewer.component.PreferencesView;
import com.evtania.app.pdf.viewer.component.SearchView;
import com.evtania.app.pdf.viewer.component.TextAnnotationToolsView;
import com.evtania.app.pdf.viewer.component.ThumbnailsView;
import com.evtania.app.pdf.viewer.component.search.OnSearchQueryUpdateListener;
import com.evtania.app.pdf.viewer.component.search.SearchQuery;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignDialogView;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignatureInfoView;
import com.evtania.app.pdf.viewer.component.sign.SignServerStampView;
import com.evtania.app.pdf.viewer.fragments.outline.OnOutlineActionListener;
import com.evtania.app.pdf.viewer.handler.RequestSaveInkSignatureHandler;
import com.evtania.app.pdf.viewer.listener.ViewDisallowTouchListener;
import com.evtania.app.pdf.viewer.options.BuildInOptionsMenuAdapter;
import com.evtania.app.pdf.viewer.page.PDFReader;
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
import com.evtania.app.pdf.viewer.page.model.Font;
import com.evtania.app.pdf.viewer.page.model.RawSignature;
import com.evtania.app.pdf.viewer.page.model.TextLayer;
import com.evtania.app.pdf.viewer.page.util.FontProvider;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.appcompat.Attachment;
import com.evtania.app.support.appcompat.FontFile;
import com.evtania.app.support.appcompat.PdfViewerPreference;
import com.evtania.app.support.callback.ValueCallback;
import com.evtania.app.utils.BitmapUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.InkSignature;
import com.evtania.app.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class RhPDFReader extends FrameLayout
        implements
        Application.ActivityLifecycleCallbacks,
        View.OnKeyListener,
        RhPDFReaderApi,
        BuildInOptionsMenuAdapter.BuildInOptionsClickListener,
        OnOutlineActionListener,
        RhPDFThumbnailsCallback,
        FileDownloadTask.DownloadCallback, UploadCallback,
        RhPdfDocumentCleanCacheTask.Callback,
        RhPdfDocumentReplaceTask.DocumentFileUpdateCallback,
        OnPageChangeListener,
        OnPageWidgetSelectedListener,
        OnTapListener,
        OnLoadCompleteListener,
        OnPageErrorListener,
        OnPageClickedByStylus, OnLongPressListener,
        OnDrawListener,
        PageConfigurationMenu.OnPageConfigurationChangedCallback, OnSearchQueryUpdateListener {

    public static final String CONFIG_PREFIX = "MOSDKUIConfigs";
    public static final String NIGHT_MODE_KEY = CONFIG_PREFIX + ".NightMode";

    public static final String FREE_DRAW_PEN_TOOL_KEY = CONFIG_PREFIX + ".FreeDrawPenTool";

    public static final String FREE_DRAW_PEN_COLOR_KEY = CONFIG_PREFIX + ".FreeDrawPenColor";

    protected com.evtania.app.support.Params params;

    protected boolean enabled = true;

    protected String documentFilePath;

    private String documentPassword;

    private String documentName;

    private String eventPrefix = "all";
    private Activity activity;
    private int changeCount = 0;
    private RhPDFReaderApi.ReloadType reloadType = RhPDFReaderApi.ReloadType.FORCE;

    private BroadcastReceiver broadcastReceiver;
    private InternalMessagePoster messagePoster;
    private OptionsMenu optionsMenu;

    private PreferencesView preferencesView;

    private OutlinesView outlinesView;
    private ThumbnailsView thumbnailsView;

    private List<? extends SubView> subViews;

    private CoordinatorLayout coordinatorLayout;
    private LinearLayout pageContainer;
    private RelativeLayout bottomBar;
    private FrameLayout contentContainer;
    private FrameLayout aboutLayout;
    private AppCompatTextView appNameView;
    private AppCompatTextView buildInfoView;
    private PageConfigurationMenu pageConfigurationMenu;
    private DigitalSignatureInfoView signatureInfoView;
    private SignServerStampView signServerStampView;
    private DigitalSignDialogView digitalSignDialogView;
    private DigitalSignSetupView digitalSignSetupView;
    private CustomTabNavigation customTabNavigation;
    private CustomNavigationTabCreator navigationTabCreator;
    private AssistiveTouchButton assistiveTouchButton;
    private TextAnnotationToolsView textAnnotationTools;
    private ImageAnnotationToolsView imageAnnotationTools;
    private PenConfigurationView penConfigurationView;
    private ThumbnailsView thumbnailsView2;
    private FileAttachment fileAttachment;
    private Attachment attachment;
    private ProgressBar progressBar;
    private PDFSettings pdfSettings;
    private FontProvider fontProvider;
    private PDFReader pdfReader;
    private RhPDFPageContext pageContext;
    private SQLiteDbHelper dbHelper;
    private RhPDFViewerProperties viewerProperties;
    private CustomFields customFields;
    private CustomFields customQueries;
    private CustomFields customHeaders;
    private InkSignature inkSignature;
    private boolean annotationSaving;
    private boolean downloadChecked;
    private boolean cacheEnabled;
    private boolean immersiveMode;
    private boolean documentLoaded;
    private boolean documentModified;
    private Bitmap pageBitmap;
    private Paint watermarkPaint;
    private String watermarkText;
    private float watermarkTextSize;
    private SearchView searchView;
    private Map<Integer, SearchQuery> searchQueries;
    private Paint annotationPaint = new Paint();
    private IPDFFileWriter fileWriter = null;

    @SuppressLint("ClickableViewAccessibility")
    private void initProductInfo() {
        // Without the inflated layout there are no views to bind, so nothing is set up.
        if (coordinatorLayout == null) {
            return;
        }

        ImageView corpLogo = (ImageView) coordinatorLayout.findViewById(R.id.corp_logo);

        aboutLayout = coordinatorLayout.findViewById(R.id.mosdk_product_info);
        appNameView = coordinatorLayout.findViewById(R.id.product_label);
        buildInfoView = coordinatorLayout.findViewById(R.id.product_version);
        // Any touch on the about overlay dismisses it. The inner panel has its own listener, so
        // touches on the panel itself do not close it.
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

        // The about overlay starts hidden and fully transparent, ready to be faded in.
        visibilityGone(aboutLayout);
        aboutLayout.setAlpha(0.0f);
    }

    private boolean handleBackPressed(final boolean forceClose) {
        // Clearing reloadType on every back press means a back press never leaves a pending FORCE
        // reload behind, even when it only closes a panel.
        reloadType = null;
        if (pageContext != null) {
            RhPDFPageViewType viewType = pageContext.getViewType();

            if (pdfReader != null) {
                switch (viewType) {
                    case TEXT:
                        setPageViewType(RhPDFPageViewType.VIEW);
                        return true;
                    case TEXT_NOTE:
                    case IMAGE_NOTE:
                        // With no pending note image there is nothing to keep. The selected entity
                        // and any entities still held by the reader are dropped before returning
                        // to plain viewing.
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
                        // Without forceClose and with the save prompt turned off, annotations are
                        // submitted silently. Any other case shows the two-button dialog.
                        if (!forceClose && !pdfSettings.isPromptUserToSaveSignature()) {
                            submitAnnotations();
                            return true;
                        }

                        AppCompatAlertDialog.showTwoButtonDialog(activity,
                                activity.getString(R.string.mosdk_exit_button_desc),
                                activity.getString(R.string.mosdk_annotation_save_req),
                                activity.getString(R.string.mosdk_save_annot_button_desc),
                                activity.getString(R.string.mosdk_exit_button_desc),
                                new RequestSaveInkSignatureHandler(this));

                        // The view type is reset right after the dialog is shown, without waiting
                        // for the user's answer, so the reader is already in VIEW mode behind the
                        // dialog.
                        setPageViewType(RhPDFPageViewType.VIEW);
                        return true;
                    case HAND_SIGNATURE:

                        // cacheEnabled acts as a re-entry guard here. A second back press while
                        // the first is still waiting on whenNotSaving is swallowed, so only one
                        // loading view and one dialog appear.
                        if (cacheEnabled) {
                            return true;
                        }
                        cacheEnabled = true;

                        showLoadingViews();
                        pdfReader.setStylusMode(false);

                        pdfReader.whenNotSaving(new ValueCallback<Boolean>() {
                            @Override
                            public void callback(Boolean response) {
                                // The guard is cleared before any dialog or submit runs, so a
                                // later back press can start the sequence again.
                                cacheEnabled = false;
                                hideLoadingViews();

                                if (response) {

                                    if (forceClose || pdfSettings.isPromptUserToSaveSignature()) {

                                        // Only reached when whenNotSaving reported true, that is,
                                        // there is ink to keep. Either the caller forced the close
                                        // or settings ask for a prompt, so the user chooses
                                        // between saving and exiting through the handler.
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
                                    // A false response means no ink was captured, so the hand
                                    // signature is cancelled with a "no data" message instead of
                                    // saving.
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

        // Overlays are closed one per back press in this fixed order, preferences first and the
        // signature info last. The method returns false only when nothing was open, so the caller
        // can then handle the key itself.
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
        annotationPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // setColor replaces the alpha set just above with the color resource's own alpha, so the
        // call before it has no lasting effect.
        annotationPaint.setAlpha(50);
        annotationPaint.setColor(ContextCompat.getColor(getActivity(), R.color.mosdk_blue_alpha));
    }

    private void saveInkSignatures() {
        List<RawSignature> signatures = inkSignature.getRawSignatures();
        if (signatures == null || signatures.isEmpty()) {
            cancelHandSignature(activity.getString(R.string.mosdk_annotation_no_data));
            setPageViewType(RhPDFPageViewType.VIEW);
            return;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream daos = new DataOutputStream(baos);
        try {
            // The payload starts with the original signature count, but entries skipped below are
            // not written. The count can therefore be larger than the number of records that
            // follow, and readers of this buffer must not rely on it matching.
            daos.writeInt(signatures.size());
            for (RawSignature signature : signatures) {
                int pageIndex = signature.getPageIndex();
                Bitmap signBitmap = signature.getBitmap();
                RectF rectF = signature.getBounds();
                // Signatures without bounds or on a page outside the document are skipped silently
                // instead of aborting the whole batch.
                if (rectF == null || !pageContext.isValidPage(pageIndex)) {
                    continue;
                }

                File signatureFile = BitmapUtils.saveToTempFile(signBitmap);
                if (signatureFile == null) {
                    showTemporaryMessage(activity.getString(R.string.mosdk_annotation_failed));
                    // One failed temp-file write stops the whole save. Nothing is sent to
                    // fileWriter, the finally block still closes the streams, and the "saving"
                    // state below is never entered.
                    return;
                }

                V8Stamp stampInfo = createStamp(pageIndex, rectF);
                PDFStampData pdfStampData = stampInfo.getData();

                // Note text is attached only when the signature really is a NoteAnnotation and the
                // ink session is a text-note one. Plain ink signatures carry no note text.
                if (pdfStampData != null && signature instanceof PDFReader.NoteAnnotation && inkSignature.isTextNoteSignature()) {
                    String noteText = ((PDFReader.NoteAnnotation) signature).getNoteText();
                    pdfStampData.setDigitalNoteText(noteText);
                }

                String documentId = params.getDocumentId();
                RhPdfTaskParameters.V8StampAdd stampAddTask = new RhPdfTaskParameters.V8StampAdd(documentId, stampInfo, signatureFile);
                byte[] buffer = BitmapUtils.extractAlphaBytes(signBitmap);
                stampAddTask.setImageBytes(buffer);
                // Each record is written through IOUtils.writeBytes after the leading count, so
                // the buffer is a count followed by one serialized V8StampAdd per kept signature.
                IOUtils.writeBytes(daos, stampAddTask.toByteArray());
            }

            // The document is reopened if needed before the stamps are created, because
            // createV8Stamp acts on the open document for this id. With no writer set, the buffer
            // is built and thrown away.
            if (fileWriter != null) {
                fileWriter.openDocumentIfClosed(getDocumentId(), pageContext.getDocumentPath(), documentPassword);
                fileWriter.createV8Stamp(getDocumentId(), baos.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(daos);
            IOUtils.close(baos);
        }

        // annotationSaving marks that a save is in progress. Up navigation is switched off until
        // it completes.
        annotationSaving = true;
        showTitle(activity.getString(R.string.mosdk_annotation_saving));
        setHomeAsUp(false);
    }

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

        // Every sub-view gets create() called in this list order. A new sub-view must be added
        // here or it is never created.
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
        // This second thumbnails view shows partial pages, and tapping a thumbnail only jumps the
        // reader to that page instead of using this class's thumbnail callback.
        thumbnailsView2.setPartialPages(true);
        thumbnailsView2.setCallback(new RhPDFThumbnailsCallback() {

            @Override
            public void onThumbnailReady(int currentPage) {
                pdfReader.jumpTo(currentPage);
            }
        });
    }

    private TextLayer createTextLayer(String text) {
        TextLayer textLayer = new TextLayer();
        Font font = new Font();
        font.setColor(Color.BLACK);
        // The size is a small fraction, 0.075, and is not in points.
        font.setSize(0.075f);
        font.setFontName(fontProvider.getDefaultFontName());
        textLayer.setFont(font);
        textLayer.setText(text);
        return textLayer;
    }

    private V8Stamp createStamp(int pageIndex, RectF rectF) {
        // sort() swaps the edges in place so that left <= right and top <= bottom. A rectangle
        // dragged upward, such as top 300 and bottom 100, then gives y 100 and height 200 rather
        // than a negative height. The caller's RectF is changed as well.
        rectF.sort();
        V8Stamp stampInfo = new V8Stamp();
        stampInfo.setBounds(rectF);
        // A fresh random id is used for each stamp, so two stamps made from the same bitmap still
        // get separate image ids.
        stampInfo.setImageId(UUID.randomUUID().toString());
        PDFStampData pdfStampData = new PDFStampData();
        stampInfo.setData(pdfStampData);
        pdfStampData.setUserName(params.getSessionUser());
        CustomFields annotationData = pdfSettings.getCustomAnnotationData();
        pdfStampData.setUserDefinedLabels(annotationData.toDataInfo());
        pdfStampData.setUserDefinedQueries(annotationData.toDataString());
        pdfStampData.setPage(pageIndex);
        // The bounds are truncated toward zero. For example, left 10.9 and width 50.6 are stored
        // as 10 and 50.
        pdfStampData.setX((int) rectF.left);
        pdfStampData.setY((int) rectF.top);
        pdfStampData.setWidth((int) rectF.width());
        pdfStampData.setHeight((int) rectF.height());
        pdfStampData.setTime(System.currentTimeMillis());
        pdfStampData.setPassword(pdfSettings.getAnnotationPassword());

        PdfViewerPreference viewerPreference = getLastPreference();
        // Location is added only when the last saved preference exists and allows GPS requests.
        // Otherwise the stamp carries no location.
        if (viewerPreference != null && viewerPreference.isGpsRequestAllowed()) {
            pdfStampData.setLocation(getLocation());
        }

        return stampInfo;
    }

    @SuppressLint("InflateParams")
    private void setupDocument() {

        // Intent options, the broadcast receiver and the fonts are set up only on the first call.
        // Later calls, with changeCount not 0, only rebuild the views, so the receiver is not
        // registered twice.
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
            immersiveMode = getBooleanOption("DocumentUploadChk", false);
            documentPassword = getStringOption("DocumentPassword", null);

            // With no DocumentParams the method stops before any layout is inflated, and the
            // reader stays empty.
            if (params == null) {
                toast("打开文档失败：无效的参数");
                return;
            }

            List<FontFile> fontFiles = pdfSettings.getTextNoteFonts();
            if (fontFiles != null && !fontFiles.isEmpty()) {
                for (FontFile fontFile : fontFiles) {
                    fontProvider.addFont(fontFile.getFontName(), fontFile.getFontFile());
                }
            }

            viewerProperties = RhPDFViewerProperties.getInstance(eventPrefix);

            PDFPageLayout pageLayout = pdfSettings.getPageLayout();
            RhPDFViewDirection viewDirection = RhPDFViewDirection.valueOf(pageLayout);
            viewerProperties.setViewDirection(viewDirection);

            int color = pdfSettings.getAnnotationColorRes();
            // Integer.MIN_VALUE means no annotation color was configured, so the stored pen color
            // is left untouched.
            if (Integer.MIN_VALUE != color) {
                int index = PenColorViewAdapter.getIndexByColor(color);
                // A negative index, meaning the color is not in the palette, is stored under the
                // plain pen-color key. A palette color is stored as a raw color under the "Ext"
                // key.
                if (index < 0) {
                    setUiInt(RhPDFReader.FREE_DRAW_PEN_COLOR_KEY, index);
                } else {
                    setUiInt(RhPDFReader.FREE_DRAW_PEN_COLOR_KEY + "Ext", color);
                }
            }
            int lineWidth = pdfSettings.getAnnotationLineWidth();
            setUiInt("MOSDKUIConfigs.FreeDrawPenWidth", lineWidth);

            boolean isNightMode = pdfSettings.isNightMode();
            setNightMode(isNightMode);

            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    handleInternalEvent(intent);
                }
            };

            // The receiver listens only to events built from the configured prefix, which defaults
            // to "all", so several readers with different prefixes do not receive each other's
            // internal events.
            String prefix = getStringOption("events.prefix", "all");
            LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, new IntentFilter(RhPDFEvents.buildInternalEventName(prefix)));
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        coordinatorLayout = (CoordinatorLayout) inflater.inflate(R.layout.mosdk_pdf_reader_embed, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(coordinatorLayout, layoutParams);

        pageContainer = coordinatorLayout.findViewById(R.id.viewer_activity_content);
        bottomBar = coordinatorLayout.findViewById(R.id.viewer_activity_controllers);
        contentContainer = coordinatorLayout.findViewById(R.id.mosdk_reader_container);

        // The PDFReader survives a rebuild. On later setups the existing instance is made visible
        // and raised again instead of being recreated, which keeps its loaded state.
        if (pdfReader == null) {
            pdfReader = new PDFReader(getContext(), null, this);
            // Page snapping is turned on only for the single-page layout.
            boolean snap = PDFPageLayout.SINGLE_PAGE.equals(pdfSettings.getPageLayout());
            pdfReader.setPageSnap(snap);
            contentContainer.addView(pdfReader);
            pdfReader.bringToFront();
        } else {
            pdfReader.setVisibility(View.VISIBLE);
            pdfReader.bringToFront();
        }

        // Input stays disabled while the document is being prepared.
        enabled = false;

        messagePoster = new InternalMessagePoster(eventPrefix);
        if (dbHelper == null) {
            dbHelper = new SQLiteDbHelper(activity);
        }

        // The sub-views are created after pdfReader exists and the layout is attached, because
        // thumbnailsView2 jumps pages through pdfReader.
        createSubViews();

        bindBottomStatusViews();
        bindProgressViews();

        initProductInfo();

        setupWatermark();

        initHighlightPaint();

        // The refresh runs last, once every view, paint and watermark it may use is ready.
        refreshDocument();
    }

    private void setupWatermark() {
        watermarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PDFWatermark customWatermark = pdfSettings.getWatermark();

        if (customWatermark != null) {
            File watermarkImageFile = customWatermark.getImageFile();
            // A missing or absent image file leaves pageBitmap unchanged, so a text-only watermark
            // is still possible.
            if (watermarkImageFile != null && watermarkImageFile.exists()) {
                pageBitmap = BitmapUtils.decodeBitmapFile(watermarkImageFile);
            }

            // Text, color, typeface and size are set only for a valid text, so an image-only
            // watermark keeps the default paint.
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
}
