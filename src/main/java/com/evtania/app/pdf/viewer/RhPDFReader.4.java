package com.evtania.app.pdf.viewer;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.UIImmersiveView;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.database.helper.OEMThemeDbHelper;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.pdf.params.PDFDigitalNoteText;
import com.evtania.app.pdf.params.PDFPageFit;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFPageOrientation;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.SimpleInkSignature;
import com.evtania.app.pdf.params.UserKeyStore;
import com.evtania.app.pdf.params.navigation.CustomNavigationTabCreator;
import com.evtania.app.pdf.task.RhPdfDocumentCleanCacheTask;
import com.evtania.app.pdf.task.RhPdfDocumentReplaceTask;
import com.evtania.app.pdf.viewer.component.CustomTabNavigation;
import com.evtania.app.pdf.viewer.component.DigitalSignSetupView;
import com.evtania.app.pdf.viewer.component.FileAttachment;
import com.evtania.app.pdf.viewer.component.ImageAnnotationToolsView;
import com.evtania.app.pdf.viewer.component.OptionsMenu;
import com.evtania.app.pdf.viewer.component.OutlinesView;
import com.evtania.app.pdf.viewer.component.PageConfigurationMenu;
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
import com.evtania.app.pdf.viewer.listener.OnDocumentTitleSetListener;
import com.evtania.app.pdf.viewer.listener.RhPDFToolbarApi;
import com.evtania.app.pdf.viewer.options.BuildInOptionsMenuAdapter;
import com.evtania.app.pdf.viewer.options.BuildInOptionsMenuItem;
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
import com.evtania.app.pdf.viewer.page.model.TextLayer;
import com.evtania.app.pdf.viewer.page.util.FontProvider;
import com.evtania.app.pdf.viewer.page.widget.entity.MotionEntity;
import com.evtania.app.pdf.viewer.page.widget.entity.TextEntity;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.Attachment;
import com.evtania.app.support.appcompat.DocumentDataProvider;
import com.evtania.app.support.appcompat.MemoryUsage;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.support.appcompat.ProgressiveData;
import com.evtania.app.support.callback.ValueCallback;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.DateUtils;
import com.evtania.app.utils.DocumentDataProviderUtils;
import com.evtania.app.utils.InkSignature;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.vm.OEMTheme;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RhPDFReader extends FrameLayout
        implements Application.ActivityLifecycleCallbacks, View.OnKeyListener, RhPDFReaderApi, BuildInOptionsMenuAdapter.BuildInOptionsClickListener,
        OnOutlineActionListener, RhPDFThumbnailsCallback, FileDownloadTask.DownloadCallback, UploadCallback, RhPdfDocumentCleanCacheTask.Callback,
        RhPdfDocumentReplaceTask.DocumentFileUpdateCallback, OnPageChangeListener, OnPageWidgetSelectedListener, OnTapListener, OnLoadCompleteListener,
        OnPageErrorListener, OnPageClickedByStylus, OnLongPressListener, OnDrawListener, PageConfigurationMenu.OnPageConfigurationChangedCallback,
        OnSearchQueryUpdateListener {
    public static final String UI_CONFIGS_NAME = "MOSDKUIConfigs";
    /**
     * 可配置的布尔值 isNightModeEnabled
     */
    public static final String NIGHT_MODE_KEY = "MOSDKUIConfigs.NightMode";
    /**
     * 自由绘图笔工具使用的参数
     */
    public static final String FREE_DRAW_PEN_TOOL_KEY = "MOSDKUIConfigs.FreeDrawPenTool";
    public static final String FREE_DRAW_PEN_WIDTH_KEY = "MOSDKUIConfigs.FreeDrawPenWidth";
    public static final String FREE_DRAW_PEN_COLOR_KEY = "MOSDKUIConfigs.FreeDrawPenColor";
    private RelativeLayout secondaryPanel;
    private String documentPath;
    private FontProvider fontProvider;
    private String extraValue;
    private TextAnnotationToolsView textAnnotationToolsView;
    private OnDocumentTitleSetListener documentTitleSetListener;
    private ImageAnnotationToolsView imageAnnotationToolsView;
    private CustomFields uploadFields;
    private PreferencesView preferencesView;
    private CustomFields customFields;
    private SignServerStampView signServerStampView;
    private CustomFields extraFields;
    private DigitalSignDialogView digitalSignDialogView;
    private String extraText;
    private DigitalSignSetupView digitalSignSetupView;
    private PDFReader pdfReader;
    private ThumbnailsView thumbnailsView;
    private String documentPassword;
    private ThumbnailsView partialThumbnailsView;
    private PDFSettings pdfSettings;
    private InternalMessagePoster messagePoster;
    private RhPDFViewerProperties viewerProperties;
    private InkSignature inkSignature;
    private OptionsMenu optionsMenu;
    private PageConfigurationMenu pageConfigurationMenu;
    private Activity activity;
    private AppCompatTextView labelTextView;
    protected SerializableSessionId sessionId;
    private BroadcastReceiver broadcastReceiver;
    protected com.evtania.app.support.Params params;
    private Paint borderPaint;
    protected String readerTag;
    private CustomNavigationTabCreator navigationTabCreator;
    private CustomTabNavigation tabNavigation;
    private DigitalSignatureInfoView signatureInfoView;
    private FileAttachment fileAttachment;
    private Paint watermarkPaint;
    private Attachment currentAttachment;
    private Bitmap cachedBitmap;
    private ProgressBar progressBar;
    private TextView loadingTextView;
    private LinearLayout loadingLayout;
    private boolean loadingVisible;
    private boolean interactiveFlag;
    private TextView messageTextView;
    private Map<Integer, SearchQuery> searchQueries;
    private RelativeLayout contentLayout;
    private SearchHighlight searchHighlight;
    private CoordinatorLayout coordinatorLayout;
    private LinearLayout pageContainer;
    private OutlinesView outlinesView;
    protected boolean active = true;
    private String scope = "all";
    private int attachmentLevel = 0;
    private RhPDFReaderApi.ReloadType reloadType = RhPDFReaderApi.ReloadType.FORCE;
    private List<Integer> partialPageIndexes = new ArrayList<>();

    @Override
    public boolean getBooleanOption(String key, boolean defaultValue) {
        return getIntent().getBooleanExtra(key, defaultValue);
    }

    public void onTextMarkupCompleted(String resultFilePath) {
        setModified(resultFilePath);
        reloadDocument(new File(resultFilePath), RhPDFReaderApi.ReloadType.TEXT_MARKUP);
        RhLogger.intd("文本标记完成.");
    }

    @Override
    public void addTextEntity(String text) {
        TextLayer textLayer = createTextLayer(text);
        // The entity is sized against the current page container, so it is expected to be laid out
        // already (nonzero width and height).
        MotionEntity textEntity = new TextEntity(textLayer, pageContainer.getWidth(), pageContainer.getHeight(), fontProvider);
        pdfReader.addStyledEntity(textEntity);
        PointF pointF = textEntity.getAbsoluteCenter();
        // Halving y moves the entity up. For example, a centre at y=800 moves to y=400, keeping
        // the x position.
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
            // Stylus mode is switched off before collecting, so no new strokes are added while the
            // annotations are gathered.
            pdfReader.setStylusMode(false);
            // Collecting waits until no save is in progress, so the widgets read inside the
            // callback are not changing under a running save.
            pdfReader.whenNotSaving(new ValueCallback<Boolean>() {
                @Override
                public void callback(Boolean response) {
                    //获取墨迹签名
                    List motionWidgets = pdfReader.getRawPageWidget();
                    //获取便签批注
                    PDFReader.NoteAnnotation noteAnnotation = pdfReader.getNoteAnnotation();
                    List<Object> annotations = new ArrayList<Object>();
                    // With no ink widgets, the list is rebuilt from the note annotation alone.
                    // When there is no note either, it stays empty and the submission is cancelled
                    // below.
                    if (motionWidgets.isEmpty()) {
                        if (noteAnnotation != null) {
                            // Only a text entity gets a PDFDigitalNoteText built from its font and
                            // text. Any other entity is still submitted, but without note text.
                            if (noteAnnotation.getEntity() instanceof TextEntity) {
                                TextEntity textEntity = (TextEntity) noteAnnotation.getEntity();
                                PDFDigitalNoteText pdfDigitalNoteText = new PDFDigitalNoteText();
                                pdfDigitalNoteText.setDrawnBorder(false);
                                pdfDigitalNoteText.setDrawnTimestamp(false);
                                pdfDigitalNoteText.setAppearance(textEntity.getAppearance());
                                pdfDigitalNoteText.setText(textEntity.getLayer().getText());
                                // The timestamp is taken when the annotation is submitted, not
                                // when the note was written.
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
                        // This is read from the settings object, while the list below comes from
                        // getSettings(). Both need to yield key stores for the document to be
                        // unlocked.
                        boolean hasPdfDigitalSignerInfo = !pdfSettings.getKeyStores().isEmpty();
                        if (pdfSettings.isDigitalSignMode()) {
                            // 数字签名
                            if (hasPdfDigitalSignerInfo) {
                                //已提供数字证书
                                List<UserKeyStore> keyStoreList = getSettings().getKeyStores();
                                if (keyStoreList != null && !keyStoreList.isEmpty()) {
                                    // Only the first key store is used for signing; any further
                                    // ones are ignored here.
                                    UserKeyStore keyStore = keyStoreList.get(0);
                                    unlockDocument(keyStore);
                                }
                            } else {
                                // 未提供用于数字签名的证书
                                setPageViewType(RhPDFPageViewType.VIEW);
                                AppCompatAlertDialog.showSimpleMessageDialog(activity, activity.getString(R.string.mosdk_annotation_failed), activity.getString(R.string.mosdk_user_keystore_required));
                            }
                        } else {
                            // Outside digital-sign mode the ink signatures are saved directly,
                            // with no certificate.
                            saveInkSignatures();
                        }
                    }
                }
            });
        } else {
            // With no page reader there is nothing to submit, so only the view type is reset.
            setPageViewType(RhPDFPageViewType.VIEW);
        }
    }

    /**
     * Both ratios are in percent. For example, 12% of system memory free, or 18% of heap free,
     * records an OutOfMemoryError as the last error. Nothing here clears that error once memory
     * recovers.
     */
    public void checkMemoryPressure() {
        boolean lowSystemMemory = MemoryUsage.getAvailableSystemMemoryPercent(activity) < 15.0;
        boolean lowHeapMemory = MemoryUsage.getAvailableHeapPercent() < 20.0;
        if (lowSystemMemory || lowHeapMemory) {
            viewerProperties.setLastError(new OutOfMemoryError());
        }
    }

    public void onStampDeleted(String resultFilePath, String stampIdentifier, boolean success) {
        if (!success) {
            showTemporaryMessage(activity.getString(R.string.mosdk_v8_stamp_delete_failed));
            return;
        }
        setModified(resultFilePath);
        reloadDocument(new File(resultFilePath), RhPDFReaderApi.ReloadType.STAMP);
        toast(activity.getString(R.string.mosdk_v8_stamp_deleted));
        RhLogger.intd("批注('" + stampIdentifier + "')已删除.");
    }

    /**
     * Attachments can nest. attachmentLevel counts how many have been opened, and the original
     * document's params and path are recorded only on the first one, so nesting never overwrites
     * them.
     */
    @Override
    public void openAttachment(Attachment attachment) {
        // 首次打开附件时保存原文档的参数
        if (currentAttachment == null) {
            viewerProperties.setOriginalParams(params);
            viewerProperties.setOriginalDocumentPath(documentPath);
        }
        currentAttachment = attachment;
        params.setDocumentRemoteAddress(attachment.getDownloadUrl());
        params.setDocumentUploadAddress(attachment.getUploadUrl());
        params.setDocumentLocalAddress(attachment.getFilePath());
        params.setDocumentTitle(attachment.getFileName());
        params.setViewMode(attachment.getViewMode());
        // A download URL takes precedence over a local path. If neither is valid, the source type
        // left over from the previous document stays in effect.
        if (StringUtils.valid(attachment.getDownloadUrl())) {
            params.setSourceType(com.evtania.app.support.Params.SourceType.REMOTE);
        } else if (StringUtils.valid(attachment.getFilePath())) {
            params.setSourceType(com.evtania.app.support.Params.SourceType.LOCAL);
        }
        // The old path is cleared so the next load resolves the attachment's source rather than
        // reopening the previous file.
        documentPath = null;
        attachmentLevel++;
        reloadType = RhPDFReaderApi.ReloadType.ATTACHMENT;
        prepareReload();
        prepareDocument();
    }

    @Override
    public void requestDigitalSign() {
        showDigitalSignDialog();
    }

    protected OEMTheme loadOEMTheme() {
        OEMThemeDbHelper helper = new SQLiteDbHelper(activity).getOEMThemeDbHelper();
        helper.prepare();
        List<OEMTheme> list = helper.findAll();
        // Only the first stored theme is used; null means no theme is stored.
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public void showLoadingMessage(final String message) {
        // The loading overlay is changed only on the UI thread, so this may be called from
        // download or worker threads.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingLayout.animate().alpha(1.0F).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // loadingVisible turns true only once the fade-in finishes, not when it
                        // starts.
                        loadingVisible = true;
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        hideOverlayViews();
                        // The text colour follows night mode at the moment the animation starts.
                        int colorRes = isNightModeEnabled() ? R.color.mosdk_barely_white
                                : R.color.mosdk_canvas;
                        loadingTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
                        loadingTextView.setText(message);
                        visibilityShow(loadingLayout);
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
        // Hand signing can start only from VIEW. From any other view type, false is returned and
        // nothing changes.
        if (RhPDFPageViewType.VIEW == getPageViewType()) {
            setPageViewType(RhPDFPageViewType.HAND_SIGNATURE);
            return true;
        }
        return false;
    }

    @Override
    public void confirmSaveChanges() {
        promptSaveChanges(true);
    }

    @Override
    public void showContentLayout() {
        visibilityHide(messageTextView);
        visibilityShow(contentLayout);
    }

    @Override
    public void clearSearchHighlight() {
        searchHighlight = null;
        // Both are cleared together, and the redraw removes the highlights already painted.
        searchQueries = null;
        pdfReader.invalidate();
    }

    @Override
    public void prepareDocument() {
        // Only the top-level document runs the first-load setup and records its params and
        // settings as the originals.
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
        String stringExtra = getIntent().getStringExtra(key);
        // A missing extra falls back to the default; an empty string does not.
        return stringExtra != null ? stringExtra : defaultValue;
    }

    @Override
    public void closeReader(boolean ignoreDocumentChanges) {
        // Without ignoring changes, the reader is destroyed here only when promptSaveChanges
        // returns false. Otherwise closing is left to the save prompt.
        if (ignoreDocumentChanges) {
            destroy();
        } else if (!promptSaveChanges(true)) {
            destroy();
        }
    }

    /**
     * Three results are possible. The input bytes come back unchanged when data providers are
     * disabled. null comes back when no provider accepts an encrypted upload. An empty array comes
     * back when the chosen provider fails to encode.
     */
    @Override
    public byte[] encodeUploadData(byte[] fileBytes) {
        Bundle bundle = new Bundle();
        bundle.putString("DocumentFile", "内存数据(in-memory byte[])");
        bundle.putParcelable("Params", params);
        // The upload-start event is posted before any provider lookup, so listeners receive it
        // even when encoding later yields null or an empty array.
        messagePoster.post(activity, "InternalEvent.UploadTaskStart", bundle);
        if (isDataProviderEnabled()) {
            // 查找第一个可处理加密上传的数据提供者
            Iterator iterator = DocumentDataProviderUtils.getProviderClasses(activity).iterator();
            DocumentDataProvider provider;
            // Providers are tried in the order returned, and the first one accepting an
            // ENCRYPTED_STREAM upload for this address and these upload fields wins. A provider
            // that cannot be instantiated, or that throws while being checked, is skipped.
            while (true) {
                if (!iterator.hasNext()) {
                    provider = null;
                    break;
                }
                Class providerClass = (Class) iterator.next();
                try {
                    provider = (DocumentDataProvider) providerClass.newInstance();
                    String documentUploadAddress = params.getDocumentUploadAddress();
                    CustomFields fields = uploadFields;
                    // A null upload field set is passed as null query parameters rather than as an
                    // empty map.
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
    public void onUploadProgress(float bytesUploaded, float totalBytes, float progress, NetworkMetrics metrics) {
        Bundle bundle = new Bundle();
        bundle.putFloat("bytesUploaded", bytesUploaded);
        bundle.putFloat("totalBytes", totalBytes);
        bundle.putFloat("progress", progress);
        bundle.putParcelable("metrics", metrics);
        messagePoster.post(activity, "InternalEvent.UploadTaskProgress", bundle);
    }

    @Override
    public void onDownloadProgress(long bytesDownloaded, long totalBytes, final NetworkMetrics metrics, boolean done) {
        Activity activity = this.activity;
        int downloadingText = R.string.mosdk_loading_downloading;
        updateLoadingMessage(activity.getString(downloadingText) + " - " + StringUtils.humanReadableByteCount(bytesDownloaded, false));
        Bundle bundle = new Bundle();
        bundle.putParcelable("Params", params);
        bundle.putParcelable("Progressive",
                new ProgressiveData(this.activity.getString(downloadingText), bytesDownloaded, totalBytes, metrics,
                        done));
        messagePoster.post(this.activity, "InternalEvent.DownloadTaskProgress", bundle);
    }

    @Override
    public void onPasswordProvided(String password) {
        Bundle extras = getExtras();
        // The password is stored in the extras only when it is non-null, so a later reload from
        // the extras can reuse it. The field is set in either case.
        if (extras != null && password != null) {
            extras.putString("DocumentPassword", password);
        }
        documentPassword = password;
        loadDocument();
    }

    public void showTabNavigation() {
        tabNavigation.show();
    }

    @Override
    public boolean isStreamData() {
        com.evtania.app.support.Params params = this.params;
        if (params == null) {
            return false;
        }
        com.evtania.app.support.Params.DataType dataType = params.getDataType();
        // Both plain and encrypted streams count as stream data; a missing params object counts as
        // not stream data.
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
        // The sign-server flag selects the sign-server stamp view instead of the local signing
        // dialog.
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
    public void onBuildInOptionClicked(BuildInOptionsMenuItem item) {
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
                    // The search layout forces vertical, single-page and screen-height fit.
                    // Storing it as the original settings and in the extras keeps it in effect
                    // after the reload and after returning from attachments.
                    case 11:
                        if (SearchView.enabled) {
                            pdfSettings.setOrientation(PDFPageOrientation.VERTICAL);
                            pdfSettings.setPageFit(PDFPageFit.SCREEN_HEIGHT);
                            pdfSettings.setPageLayout(PDFPageLayout.SINGLE_PAGE);
                            viewerProperties.setOriginalSettings(pdfSettings);
                            putParcelable("DocumentSettings", pdfSettings);
                            // The flag is set before the reload, so the reload can tell it was
                            // requested interactively.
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
                                    // The user enters a 1-based page number. For example, "3"
                                    // jumps to index 2, while "0", a number above the page count,
                                    // or non-numeric text shows the error toast.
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
}
