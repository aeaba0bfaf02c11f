package com.evtania.app.pdf.viewer;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.UIImmersiveView;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.FileUploadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.jni.PdfDocument;
import com.evtania.app.pdf.IPDFFileWriter;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.UserKeyStore;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.params.navigation.CustomNavigationTabCreator;
import com.evtania.app.pdf.task.RhPdfDocumentCleanCacheTask;
import com.evtania.app.pdf.task.RhPdfDocumentReplaceTask;
import com.evtania.app.pdf.task.RhPdfTaskParameters;
import com.evtania.app.pdf.toolbox.image.ImageData;
import com.evtania.app.pdf.toolbox.image.ImageDataFactory;
import com.evtania.app.pdf.viewer.component.CustomTabNavigation;
import com.evtania.app.pdf.viewer.component.DigitalSignSetupView;
import com.evtania.app.pdf.viewer.component.FileAttachment;
import com.evtania.app.pdf.viewer.component.OutlinesView;
import com.evtania.app.pdf.viewer.component.PageConfigurationMenu;
import com.evtania.app.pdf.viewer.component.ThumbnailsView;
import com.evtania.app.pdf.viewer.component.search.OnSearchQueryUpdateListener;
import com.evtania.app.pdf.viewer.component.search.SearchQuery;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignDialogView;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignatureInfoView;
import com.evtania.app.pdf.viewer.fragments.outline.OnOutlineActionListener;
import com.evtania.app.pdf.viewer.fragments.v8stamps.RhV8StampPropertiesDialog;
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
import com.evtania.app.pdf.viewer.page.model.PageWidget;
import com.evtania.app.pdf.viewer.page.model.RawSignature;
import com.evtania.app.support.appcompat.Attachment;
import com.evtania.app.support.appcompat.PdfViewerPreference;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.BitmapUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.InkSignature;
import com.evtania.app.utils.res.AppCompatResource;
import com.evtania.app.utils.res.AppCompatResourceImpl;
import com.evtania.app.vm.OEMTheme;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.MalformedURLException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

/**
 * PDF 文档阅览器
 *
 */
public class RhPDFReader extends FrameLayout
        implements Application.ActivityLifecycleCallbacks, View.OnKeyListener, RhPDFReaderApi,
        BuildInOptionsMenuAdapter.BuildInOptionsClickListener,
        OnOutlineActionListener, RhPDFThumbnailsCallback,
        FileDownloadTask.DownloadCallback,
        UploadCallback,
        RhPdfDocumentCleanCacheTask.Callback,
        RhPdfDocumentReplaceTask.DocumentFileUpdateCallback,
        OnPageChangeListener,
        OnPageWidgetSelectedListener, OnTapListener, OnLoadCompleteListener, OnPageErrorListener, OnPageClickedByStylus, OnLongPressListener, OnDrawListener, PageConfigurationMenu.OnPageConfigurationChangedCallback, OnSearchQueryUpdateListener {
    private Activity activity;
    protected boolean enabled = true;
    private CoordinatorLayout coordinatorLayout;
    protected com.evtania.app.support.Params params;
    private RelativeLayout bottomBar;
    private BroadcastReceiver broadcastReceiver;
    private CustomNavigationTabCreator navigationTabCreator;
    private ThumbnailsView thumbnailsView;
    private CustomTabNavigation customTabNavigation;
    private OutlinesView outlinesView;
    private DigitalSignatureInfoView signatureInfoView;
    private DigitalSignSetupView digitalSignSetupView;
    private DigitalSignDialogView digitalSignDialogView;
    private FileUploadTask uploadTask;
    private String documentPassword;
    private String documentFilePath;
    private String documentName;
    protected SerializableSessionId sessionId;
    private LinearLayout pageContainer;
    private RelativeLayout contentLayout;
    private ProgressBar progressBar;
    private File documentFile;
    private Paint paint;
    private Bitmap cachedBitmap;
    private Map<Integer, SearchQuery> searchQueries;
    private boolean closed;
    private boolean annotationModeEnabled;
    private String eventPrefix = "all";
    private boolean documentOpened;
    private int changeCount = 0;

    private RhPDFViewerProperties viewerProperties;
    private PDFSettings pdfSettings;

    protected OEMTheme oemTheme;

    public static final String FREE_DRAW_PEN_WIDTH_KEY = "MOSDKUIConfigs.FreeDrawPenWidth";
    public static final String FREE_DRAW_PEN_COLOR_KEY = "MOSDKUIConfigs.FreeDrawPenColor";
    public static final String FREE_DRAW_PEN_COLOR_EXT_KEY = "MOSDKUIConfigs.FreeDrawPenColorExt";
    private boolean contentModified;

    private InkSignature inkSignature;

    private RhPDFPageContext pageContext;

    private RhPDFPageViewType pageViewType;

    private InternalMessagePoster messagePoster;

    private PDFReader pdfReader;

    public boolean isTextMode() {
        return RhPDFPageViewType.TEXT.equals(pageViewType);
    }

    @Override
    public void onThumbnailReady(int pageIndex) {
        hideThumbnails();
        pdfReader.jumpTo(pageIndex);
    }

    private Attachment attachment;
    private FileAttachment fileAttachment;

    /**
     * Serializes every usable ink signature into one buffer and hands it to the file writer; with
     * a null or invalid key store, the ink signatures are saved instead of signed.
     */
    @Override
    public void doSign(UserKeyStore userKeyStore) {
        if (userKeyStore != null && userKeyStore.isValid()) {
            List<RawSignature> rawSignatureList = inkSignature.getRawSignatures();
            if (rawSignatureList != null
                    && !rawSignatureList.isEmpty()) {
                ByteArrayOutputStream bytesStream = null;
                DataOutputStream dataStream = null;
                try {
                    bytesStream = new ByteArrayOutputStream();
                    dataStream = new DataOutputStream(bytesStream);
                    // The count is written before the loop, so skipped signatures (no bounds or an
                    // invalid page) still count; the reader of this buffer must tolerate fewer
                    // records than the stated count.
                    dataStream.writeInt(rawSignatureList.size());

                    RectF finalBounds;
                    for (RawSignature rawSignature : rawSignatureList) {
                        int pageIndex = rawSignature.getPageIndex();
                        RectF bounds = rawSignature.getBounds();

                        // A signature without bounds or on a page the context rejects is dropped
                        // silently, without failing the whole batch.
                        if (bounds == null || !pageContext.isValidPage(pageIndex)) {
                            continue;
                        }

                        Bitmap signBitmap = rawSignature.getBitmap();

                        File tmpFile = BitmapUtils.saveToTempFile(signBitmap);

                        // One bitmap that cannot be written to a temp file aborts the whole
                        // signing, and nothing collected so far is sent.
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
                            // The new rectangle keeps the centre of the original bounds. For
                            // example, bounds 100..300 wide and a 200 px bitmap give a centre of
                            // 200, an offset of 75 and a final span of 125..275.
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
                        // The stamp records the full bitmap size, even when the text-signature
                        // bounds were scaled by 0.75.
                        data.setWidth(signBitmap.getWidth());
                        data.setHeight(signBitmap.getHeight());
                        String inkSignType = "HandSign";
                        // Outside hand-signature view, stamp and image-note signatures are tagged
                        // "StampSign". Text notes become "NoteSign" and carry their note text only
                        // when the record is a NoteAnnotation. Everything else stays "HandSign".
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
                        // The document is reopened if needed before signing, because the writer
                        // works on the document id and the current document path.
                        fileWriter.openDocumentIfClosed(getDocumentId(), pageContext.getDocumentPath(), documentPassword);
                        fileWriter.signDocument(getDocumentId(), bytesStream.toByteArray());

                        showTitle(activity.getString(R.string.mosdk_signing_document));
                        setHomeAsUp(false);
                        // On success the method returns here, leaving the "signing" title shown
                        // and up-navigation off until the writer reports back. Every other path
                        // falls through to the failure handling below.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The streams are closed on every path, including the early returns inside the
                    // loop.
                    IOUtils.close(dataStream);
                    IOUtils.close(bytesStream);
                }
                // This point is reached only when the writer is null or an exception was thrown.
                // It restores navigation, drops back to VIEW and recycles the collected ink.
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

        // Widget taps are handled only in plain VIEW mode, so editing and signing modes never open
        // the info or stamp dialogs.
        if (pageViewType == RhPDFPageViewType.VIEW) {
            if (widget != null) {
                final PageWidget.WidgetType widgetType = widget.getWidgetType();
                if (PageWidget.WidgetType.DIGITAL_SIGNATURE == widgetType) {
                    //数字签名, 显示签名信息
                    int pageIndex = widget.getPageIndex();
                    String fieldName = widget.getFieldName();
                    signatureInfoView.show(pageIndex, fieldName);

                } else if (PageWidget.WidgetType.V8STAMP == widgetType) {
                    //V8Stamp, 点击交互查看
                    final V8Stamp v8Stamp = pageContext.getStampForWidget(widget);
                    int pageIndex = widget.getPageIndex();
                    signatureInfoView.hide();
                    // The dialog opens only when the stamp found for the widget claims the same
                    // page as the widget, so a stamp that does not match the page is ignored.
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
        // Only a live reader in annotation mode with input disabled is rebuilt on rotation. The
        // view type is cleared to null so the reload sets it fresh.
        if (annotationModeEnabled && !enabled && !closed) {

            setHomeAsUp(true);
            pageViewType = null;
            if (customTabNavigation != null) {
                customTabNavigation.hide();
            }

            requestReload(ReloadType.CONFIGURATION_CHANGED);
        }
    }

    @Override
    protected void onDetachedFromWindow() {

        // Input is re-enabled before destroy() so the reader is not left in the disabled
        // annotation state.
        this.enabled = true;

        destroy();

        super.onDetachedFromWindow();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting on ACTION_UP only means one back press closes the reader once, not once for down
        // and again for up.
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
                // Immersive action type 2 is the only setting for which a long press toggles
                // immersive mode, and only when the host activity supports it.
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
            pdfReader.jumpTo((int) outline.getPageIndex());
        }
        outlinesView.hide();
    }

    @Override
    public void onPageChanged(int pageIndex, int pageCount) {
        if (pageContext != null) {

            // The title shows a 1-based page number, so page index 0 of 10 is displayed as page 1
            // of 10.
            documentName = MessageFormat.format(activity.getString(R.string.mosdk_pdf_viewer_title_placeholder), params.getDocumentTitle(), pageIndex + 1, pageCount);
            setDocumentTitle(documentName, false);
            viewerProperties.setPageIndex(pageIndex);
            signatureInfoView.hide();

            Bundle internalEventArgs = new Bundle();
            internalEventArgs.putInt("InternalEvent.PageIndex", pageIndex);
            sendInternalEvent("InternalEvent.PageOnSight", internalEventArgs);
        }
        // Memory pressure is checked on every page change, even before a page context exists.
        checkMemoryPressure();
    }

    // 覆盖一些视图主题

    @Keep
    protected int overrideViewTheme() {
        AppCompatResource appCompatResource = AppCompatResourceImpl.of(activity);

        oemTheme = loadOemTheme();
        if (oemTheme != null) {
            // The OEM style name is built as "MOSDKAppTheme.OEM.<package>.<theme>.<view>". If it
            // is missing, the code falls back to the default theme.
            String oemThemeName = oemTheme.getPackageName() + "." + oemTheme.getThemeName();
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

        // When an OEM theme exists, the style is resolved by name through the compat resource.
        // Otherwise the R constants are used directly.
        return hasOemTheme() ? defaultStyle : isNightModeEnabled() ? R.style.MOSDKAppTheme_PDFViewer_Dark : R.style.MOSDKAppTheme_PDFViewer;
    }

    @Override
    public boolean isReady() {

        com.evtania.app.support.Params.DataType dataType = params.getDataType();
        // This is true only for stream sources whose data type is ENCRYPTED_STREAM.
        return isStreamSource()
                && com.evtania.app.support.Params.DataType.ENCRYPTED_STREAM.equals(dataType);
    }

    /**
     * 强制使用当前的设置
     */
    @Override
    public void recreatePageViews() {
        // An attachment being viewed is abandoned, and the original params and file path are
        // restored before rebuilding.
        if (attachment != null) {
            params = viewerProperties.getOriginalParams();
            documentFilePath = viewerProperties.getFilePath();
            attachment = null;
        }
        reloadType = ReloadType.CONFIGURATION_CHANGED;
        //直接销毁、重新加载
        saveAndClose();
        // Closing comes before refreshing so the rebuilt views load the saved document and not the
        // one still open.
        refreshDocument();
    }

    @Override
    public void hideSystemUi() {
        visibilityShow(bottomBar);
    }

    @Override
    public void putParcelable(String key, Parcelable parcelable) {
        getIntent().putExtra(key, parcelable);
    }

    protected void sendDocumentOpenedEvent() {
        // The opened event is sent only for the first open. Any reload raises changeCount, which
        // suppresses it afterwards.
        if (params != null && changeCount == 0) {
            Bundle args = new Bundle();
            if (com.evtania.app.support.Params.SourceType.LOCAL.equals(params.getSourceType())) {
                args.putString("DocumentFile", getDocumentSourceFile());
                args.putBoolean("DocumentEncrypted", false);
            } else if (com.evtania.app.support.Params.SourceType.REMOTE.equals(params.getSourceType())) {
                args.putString("DocumentFile", params.getDocumentTitle());
                args.putBoolean("DocumentEncrypted", false);
            } else if (com.evtania.app.support.Params.SourceType.MEMORY.equals(params.getSourceType())) {
                // Memory sources have no file path, so a fixed label is sent and they are reported
                // as encrypted.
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
        // Every reload marks the document as opened and modified, whatever the reason.
        documentOpened = true;
        contentModified = true;
        changeCount++;
        // A null type is treated as FORCE. The comparisons below still use the raw argument, so a
        // null type resets the view type but never stores the settings.
        reloadType = type == null ? ReloadType.FORCE : type;
        // Setting an annotation type must keep the current view type; every other reload returns
        // to VIEW.
        if (ReloadType.ANNOTATION_TYPE_SET != type) {
            //重置 ViewType 为 RhPDFPageViewType.VIEW
            setPageViewType(RhPDFPageViewType.VIEW);
        }

        // While an attachment is shown, its settings are not stored as the original settings, so
        // the parent document's settings stay intact.
        if (!hasAttachment()) {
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
        refreshDocument();
        checkMemoryPressure();
    }

    /**
     * 文件刷新处理
     *
     * @see ReloadType
     */
    private ReloadType reloadType = ReloadType.FORCE;

    /**
     * 签批时用于写入文档的写入器
     */
    private IPDFFileWriter fileWriter = null;

}
