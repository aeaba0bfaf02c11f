package com.evtania.app.pdf.viewer;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.UIImmersiveView;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.h5viewer.H5DocumentViewer;
import com.evtania.app.pdf.IPDFFileWriter;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.PDFViewContext;
import com.evtania.app.pdf.params.PDFViewMode;
import com.evtania.app.pdf.task.RhPdfDocumentCleanCacheTask;
import com.evtania.app.pdf.task.RhPdfDocumentReplaceTask;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.component.CustomTabNavigation;
import com.evtania.app.pdf.viewer.component.OptionsMenu;
import com.evtania.app.pdf.viewer.component.OutlinesView;
import com.evtania.app.pdf.viewer.component.PageConfigurationMenu;
import com.evtania.app.pdf.viewer.component.PenConfigurationView;
import com.evtania.app.pdf.viewer.component.SearchView;
import com.evtania.app.pdf.viewer.component.TextAnnotationToolsView;
import com.evtania.app.pdf.viewer.component.ThumbnailsView;
import com.evtania.app.pdf.viewer.component.search.OnSearchQueryUpdateListener;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignatureInfoView;
import com.evtania.app.pdf.viewer.fragments.outline.OnOutlineActionListener;
import com.evtania.app.pdf.viewer.listener.OnDocumentTitleSetListener;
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
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.Attachment;
import com.evtania.app.support.appcompat.DownloadInfo;
import com.evtania.app.support.appcompat.UploadInfo;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.vm.OEMTheme;
import java.io.File;
import java.io.IOException;
import java.util.List;

public class RhPDFReader extends FrameLayout implements
        Application.ActivityLifecycleCallbacks, View.OnKeyListener, RhPDFReaderApi,
        BuildInOptionsMenuAdapter.BuildInOptionsClickListener,
        OnOutlineActionListener,
        RhPDFThumbnailsCallback, FileDownloadTask.DownloadCallback, UploadCallback,
        RhPdfDocumentCleanCacheTask.Callback, RhPdfDocumentReplaceTask.DocumentFileUpdateCallback,
        OnPageChangeListener, OnPageWidgetSelectedListener, OnTapListener, OnLoadCompleteListener,
        OnPageErrorListener, OnPageClickedByStylus, OnLongPressListener, OnDrawListener,
        PageConfigurationMenu.OnPageConfigurationChangedCallback, OnSearchQueryUpdateListener {

    public static final String CONFIG_PREFIX = "MOSDKUIConfigs";

    public static final String FREE_DRAW_PEN_COLOR_KEY = CONFIG_PREFIX + ".FreeDrawPenColor";

    private Activity activity;

    protected boolean enabled = true;

    protected com.evtania.app.support.Params params;
    protected SerializableSessionId sessionId;
    protected OEMTheme oemTheme;
    private PenConfigurationView penConfigurationView;
    private TextAnnotationToolsView textAnnotationTools;

    private List<? extends SubView> subViews;

    private String documentFilePath;

    private RelativeLayout contentLayout;
    private ThumbnailsView thumbnailsView;
    private InternalMessagePoster messagePoster;

    private boolean contentModified;
    private boolean annotationSaving;
    private boolean uploadEncodeUri = false;
    private boolean uploadAddressOverridden;
    private String uploadFieldName;
    private String originalUploadAddress;
    private LinearLayout pageContainer;
    private TextView loadingTextView;
    private TextView messageView;
    private Bitmap pageBitmap;
    private DigitalSignatureInfoView signatureInfoView;
    private PDFReader pdfReader;
    private int uploadInterceptCount = 0;
    private CoordinatorLayout coordinatorLayout;
    private RhPDFViewerProperties viewerProperties;
    private CustomFields customHeaders;
    private CustomFields customFields;
    private int downloadInterceptCount = 0;
    private boolean downloadEncodeUri = false;
    private RhPDFPageViewType pageViewType;
    private RhPDFPageContext pageContext;
    private PageConfigurationMenu pageConfigurationMenu;
    private boolean cacheEnabled;
    private OutlinesView outlinesView;
    private SearchView searchView;
    private OptionsMenu optionsMenu;
    private CustomTabNavigation customTabNavigation;
    private Bundle reloadArguments = null;
    private boolean dirty;
    private CustomFields customQueries;
    private IPDFFileWriter fileWriter = null;
    private OnDocumentTitleSetListener documentTitleListener;
    private boolean closed;
    private AppCompatTextView buildInfoView;

    /**
     * The local document path is passed as a file URI with the PDF MIME type.
     */
    public void openInH5Viewer() {
        String documentFile = getDocumentFile();
        Uri uri = Uri.fromFile(new File(documentFile));
        Intent intent = new Intent(getContext(), H5DocumentViewer.class);
        intent.setDataAndType(uri, "application/pdf");
        startIntent(intent);
    }

    @Override
    public void onDocumentUpdateFailed(String resultFile) {
        String text = "更新文档失败";
        toast(text);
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
        // Preference writes use apply(), which saves asynchronously and does not report failures.
        getUiSharedPreferences().edit().putFloat(key, val).apply();
    }

    @Override
    public void onDownloadStarted() {
        Bundle bundle = new Bundle();
        // The full parameters travel with the start event under the "Params" key.
        bundle.putParcelable("Params", params);
        messagePoster.sendPdfEvent(activity, "InternalEvent.DownloadTaskStart", bundle);
    }

    public void setNightMode(boolean val) {
        // The night mode flag is stored under the shared UI config prefix, and the product info is
        // refreshed afterwards so it reflects the change.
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
    public void onDownloadFailed(Throwable throwable) {
        // No failure is reported once the reader is closed.
        if(!this.closed) {
            RhLogger.e("无法下载文档", throwable);
            toast(activity.getString(R.string.mosdk_loading_download_failed));
            Bundle bundle = new Bundle();
            // Listeners receive both the cause and the message text that was shown in the toast.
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
     * The checks below run in a fixed priority and each one consumes the back press by returning
     * true, so only the topmost open layer is dismissed per press. Reordering them changes which
     * panel closes first.
     */
    protected boolean handleBackPressed() {
        // A save in progress only shows a notice and does not stop the checks that follow.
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
        // Any view type other than VIEW counts as an editing mode, and leaving it goes through the
        // boolean overload.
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
        if(shouldResetViewType()) {
            setPageViewType(RhPDFPageViewType.VIEW);
            return true;
        }
        // False tells the caller that nothing here handled the key, so the default back behaviour
        // can proceed.
        return false;
    }

    /**
     * The events are dispatched on the "EventName" extra, and each one's payload comes from the
     * "EventData" bundle. Most actions need that bundle. Only the actions in the final else branch
     * are matched when it is absent.
     */
    protected void handleInternalEvent(Intent eventIntent) {

        if(null == eventIntent) {
            return;
        }

        String action = eventIntent.getStringExtra("EventName");
        Bundle eventData = eventIntent.getBundleExtra("EventData");

        // TrimMemory is matched before the bundle check, so it never falls through to the
        // bundle-less actions.
        if ("InternalEvent.TrimMemory".equals(action)) {
            if (null != eventData) {
                eventData.getInt("TrimLevel", 80);
            }
        }
        else if(null != eventData) {
            if("InternalEvent.PageScrollToPage".equals(action)) {
                int toPage = eventData.getInt("PageScrollToPage", 0);
                if(null != this.pdfReader && this.pageContext.getPageCount() < 20) {
                    this.pdfReader.jumpToPage(toPage);
                }
            } else if("InternalEvent.PageLongPressed".equals(action)) {
                if(null != this.pageContext &&
                        RhPDFPageViewType.VIEW.equals(this.pageContext.getViewType())) {
                    onImmersiveAction(2);
                }
            } else if("InternalEvent.PageClicked".equals(action)) {
                outlinesView.hide();
                // The immersive toggle runs as the hide callback, so it starts only after the
                // signature info view has finished hiding.
                signatureInfoView.hide(new Runnable() {
                    @Override
                    public void run() {
                        onImmersiveAction(1);
                    }
                });
            } else if ("InternalEvent.StampMode".equals(action)) {
                // A page index of -1 means the key was missing, and the writer receives it
                // unchanged.
                int pageIndex = eventData.getInt("InternalEvent.PageIndex", -1);
                String stampKey = eventData.getString("StampKey");
                PDFStampData stampData = eventData.getParcelable("StampData");
                RhLogger.v(String.format("更新自定义批(Page/Id): %s/%s", pageIndex, stampKey));

                if (fileWriter != null && stampData != null) {
                    try {
                        // The stamp is handed to the writer in serialized form. Failures are only
                        // printed, so the event does not abort dispatch to the sub views.
                        fileWriter.updateV8Stamp(this.getDocumentId(), pageIndex, stampKey, stampData.toByteArray());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if("InternalEvent.StampDelete".equals(action)) {
                int pageIndex = eventData.getInt("InternalEvent.PageIndex", -1);
                PDFStampData stampData = eventData.getParcelable("StampData");
                String stampKey = eventData.getString("StampKey");
                // The user name is used only for the log line, and it becomes an empty string when
                // no stamp data came with the event.
                String stampUser = stampData != null ? stampData.getUserName() : "";
                RhLogger.v(String.format("删除自定义批(Page/Id/User): %s/%s/%s", pageIndex, stampKey, stampUser));

                // Deleting is attempted only on a valid page. Any other index is reported to the
                // user as a damaged stamp instead.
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
                // A value of 0 selects the multi-page layout, and any other value selects the
                // single-page layout.
                if(0 == viewDirInt) {
                    this.setPageLayout(PDFPageLayout.MULTI_PAGES);
                } else {
                    this.setPageLayout(PDFPageLayout.SINGLE_PAGE);
                }
            }
            else if("InternalEvent.OptSetViewType".equals(action)) {
                // The bundle is kept so that the reload requested below can read its arguments
                // later.
                this.reloadArguments = eventData;
                int viewTypeVal = eventData.getInt("OptViewTypeInt");
                PDFViewMode pdfViewMode = PDFViewMode.fromValue(viewTypeVal);
                // Text and image annotation modes need a full reload. The other modes switch the
                // view type in place.
                boolean shouldUpdate = PDFViewMode.TEXT_ANNOTATE == pdfViewMode ||
                        PDFViewMode.IMAGE_ANNOTATE == pdfViewMode;
                if(shouldUpdate) {
                    this.requestReload(RhPDFReaderApi.ReloadType.ANNOTATION_TYPE_SET);
                } else {
                    if(PDFViewMode.READ.equals(pdfViewMode)) {
                        this.handleBackPressed(true);
                    } else {
                        this.setPageViewType(RhPDFPageViewType.fromViewMode(pdfViewMode));
                    }
                    // A visible tab bar is rebuilt so that it matches the new view type.
                    if(this.customTabNavigation.isVisible()) {
                        this.recreateTabNavigation(false);
                    }
                }
            }
            else if("InternalEvent.ViewAttachment".equals(action)) {
                String attachmentName = eventData.getString("OptAttachmentName", null);
                if(attachmentName != null) {
                    List<Attachment> attachments = this.getAttachments();
                    // Only the first attachment whose file name matches is opened. Null entries
                    // are skipped, and if nothing matches, nothing happens.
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
                // The three note modes submit their annotations. Every other mode simply leaves
                // editing.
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
                if(StringUtils.validUrl(uploadUrl)) {
                    // The previous address is saved before it is replaced, so the override can be
                    // undone later. The flag marks that an override is active.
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
                // Save-as needs both a name and a directory. Each missing value gets its own
                // message, and the method stops at that point.
                if(!StringUtils.validString(saveName)) {
                    toast(activity.getString(R.string.mosdk_file_save_as_with_no_name));
                    return;
                }
                if(!StringUtils.validString(savePath)){
                    toast(activity.getString(R.string.mosdk_file_save_as_with_no_path));
                    return;
                }
                // The target file is created first, so a path that cannot be written fails before
                // any copying starts. If the source is not a regular file, nothing is copied and
                // no message is shown, but the empty target stays in place.
                File saveAsTarget = new File(savePath, saveName);
                try {
                    saveAsTarget.createNewFile();
                } catch(IOException e) {
                    toast(activity.getString(R.string.mosdk_file_save_as_failed));
                    return;
                }
                File docSrc = new File(getDocumentFile());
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
                // A value of 0, including a missing key, resets the intercept counter. Any other
                // value is added to it, and that value may be negative.
                int revertIntercept = eventData.getInt("UploadInterceptCall", 0);
                if(0 == revertIntercept) {
                    this.uploadInterceptCount = 0;
                } else {
                    uploadInterceptCount += revertIntercept;
                }
                // Upload settings from the interceptor are merged only into field and header sets
                // that already exist. The file-field name and the encoding flag are replaced.
                // Without upload info, the file passed on is null.
                UploadInfo uploadInfo = eventData.getParcelable("UploadInfo");
                File f = null;
                if(null != uploadInfo) {
                    if(null != customFields) {
                        this.customFields.merge(uploadInfo.getFormFields());
                    }
                    if(null != this.customHeaders) {
                        this.customHeaders.merge(uploadInfo.getHttpHeaders());
                    }
                    this.uploadFieldName = uploadInfo.getFileUploadFieldName();
                    this.uploadEncodeUri = uploadInfo.encodeURIComponent();

                    f = uploadInfo.getFile();
                }
                this.uploadFileOrIntercept(f);
            }
            else if("DownloadInterceptChecked".equals(action)) {
                // This follows the same counter rule as the upload intercept.
                int revertIntercept = eventData.getInt("DownloadInterceptCall", 0);
                if(0 == revertIntercept) {
                    this.downloadInterceptCount = 0;
                } else {
                    downloadInterceptCount += revertIntercept;
                }

                // Unlike the upload path, missing header and query sets are created here, so the
                // merges below never run on null.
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
                    // The interceptor may redirect the download address before the download
                    // starts.
                    params.setDocumentRemoteAddress(downloadInfo.getDownloadAddress());
                }
                // The download starts whether or not any download info was supplied.
                this.startDownload();
            }
            else if("InternalEvent.OptClearHandSignatures".equals(action)) {
                if(null != pdfReader && null != pageViewType) {
                    // Only hand signature and stamping modes have something to clear. Other modes
                    // are ignored.
                    switch(pageViewType) {
                        case HAND_SIGNATURE:
                            pdfReader.clearHandSignatures();
                            break;
                        case STAMPING:
                            pdfReader.clearStamps();
                            break;
                    }
                }
            }
            else if("InternalEvent.OptShowPenColorChooser".equals(action)) {
                if(null != pdfReader && null != pageViewType) {
                    // Choosing a pen color first switches into hand signature mode when another
                    // mode is active.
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
                        int newPenTypeInt = eventData.getInt("OptViewDirInt", 0);
                        // The integer is used as an ordinal of PenType, so it must lie within that
                        // enum's range. Each pen type maps to stylus tool 0, 1 or 2.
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
                    // Red is used when no color is given.
                    int colorVal = eventData.getInt("OptPenColorVal", Color.RED);
                    penConfigurationView.setPenColor(colorVal);
                }
            } else if("InternalEvent.OptSetPenWidth".equals(action)) {
                if(null != pdfReader && null != pageViewType) {
                    // A width of 6 is used when no width is given.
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
                // Search leaves any editing mode but then only logs that it is not supported.
                if(inEditingMode){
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

        // Every event, whether handled above or not, is forwarded to each sub view with the same
        // name and bundle. The save-as branch is the exception: its early returns skip this step.
        if(null != subViews) {
            for(SubView subView : subViews) {
                subView.handleInternalEvent(action, eventData);
            }
        }
    }

    @Override
    public void clearDocumentCache() {
        // A new task is created on each call, and this reader receives its callback.
        new RhPdfDocumentCleanCacheTask().setCallback(this).execute();
    }

    public void hideTabNavigation() {
        this.customTabNavigation.hide();
    }
}
