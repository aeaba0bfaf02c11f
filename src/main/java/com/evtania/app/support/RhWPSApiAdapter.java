/*
 * Opens Word, Excel and PowerPoint documents in an external office app, and passes the app's
 * events, page and bookmark queries and saved-file uploads back to the host through listeners and
 * callbacks. Most open methods build a Params and let the stored per-type parameters, set through
 * withParameters, overwrite it and write menu settings to shared preferences. They then call
 * launchDocument, which records params and formFields on the adapter for every later call. Local
 * files go straight to openWithWps, while remote files are fetched by FileDownloadActivity first,
 * and the success event comes back through handleInternalEvent to openWithWps. openWithWps binds
 * RHOfficeService, and loadDocument then asks that service to open the document, retrying while it
 * is not ready or falling back to starting the app directly. The bookmark, revision, save and
 * export methods act on the service's active document and skip their work unless a document was
 * launched and the service is bound.
 */
package com.evtania.app.support;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import cn.norvavio.moffice.service.OfficeService;
import cn.norvavio.moffice.service.doc.Bookmark;
import cn.norvavio.moffice.service.doc.Bookmarks;
import cn.norvavio.moffice.service.doc.Document;
import cn.norvavio.moffice.service.doc.Documents;
import cn.norvavio.moffice.service.doc.Page;
import cn.norvavio.moffice.service.doc.PictureFormat;
import cn.norvavio.moffice.service.doc.Range;
import cn.norvavio.moffice.service.doc.SaveFormat;
import cn.norvavio.moffice.service.doc.Selection;
import cn.norvavio.moffice.service.presentation.Presentations;
import cn.norvavio.moffice.service.spreadsheet.Workbooks;

import com.evtania.app.base.view.loading.FileDownloadActivity;
import com.evtania.app.base.view.loading.FileUploadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.database.helper.DocumentSessionDbHelper;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.pdf.viewer.RhPDFEvents;
import com.evtania.app.support.appcompat.BookmarkList;
import com.evtania.app.support.appcompat.DocumentSession;
import com.evtania.app.support.appcompat.DownloadInfo;
import com.evtania.app.support.appcompat.DownloadInterceptor;
import com.evtania.app.support.appcompat.DownloadResponse;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.support.appcompat.Product;
import com.evtania.app.support.appcompat.ProgressiveData;
import com.evtania.app.support.appcompat.ResponseType;
import com.evtania.app.support.appcompat.RhDocumentApi;
import com.evtania.app.support.appcompat.RhWPSApi;
import com.evtania.app.support.appcompat.SDKInitParams;
import com.evtania.app.support.appcompat.SimpleDownloadInfo;
import com.evtania.app.support.appcompat.SimpleUploadInfo;
import com.evtania.app.support.appcompat.UploadInfo;
import com.evtania.app.support.appcompat.UploadInterceptor;
import com.evtania.app.support.appcompat.UploadResponse;
import com.evtania.app.support.callback.ExcelServiceExecutor;
import com.evtania.app.support.callback.LifecycleListener;
import com.evtania.app.support.callback.OnBookmarkContentRetrieved;
import com.evtania.app.support.callback.OnBookmarksRetrieved;
import com.evtania.app.support.callback.OnGetPageNumber;
import com.evtania.app.support.callback.PresentationServiceExecutor;
import com.evtania.app.support.callback.WPSExcelParametersCallback;
import com.evtania.app.support.callback.WPSPresentationParametersCallback;
import com.evtania.app.support.callback.WPSWordParametersCallback;
import com.evtania.app.support.callback.WordServiceExecutor;
import com.evtania.app.support.session.RuntimeSessionId;
import com.evtania.app.utils.AppUtils;
import com.evtania.app.utils.ConfidentialUtils;
import com.evtania.app.utils.ContextUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.MD5Utils;
import com.evtania.app.wps.RHOfficeService;
import com.evtania.app.wps.RHOfficeServiceBinder;
import com.evtania.app.wps.ServiceDisconnectedException;
import com.evtania.app.wps.WPSAppDownloadActivity;
import com.evtania.app.wps.WPSAppEdition;
import com.evtania.app.wps.WPSAppHelper;
import com.evtania.app.wps.client.MOfficeClientService;
import com.evtania.app.wps.params.DocumentProtectionType;
import com.evtania.app.wps.params.WPSAppLicenseVersion;
import com.evtania.app.wps.params.WPSDisallowedActionList;
import com.evtania.app.wps.params.WPSDocumentParameters;
import com.evtania.app.wps.params.WPSExcelParameters;
import com.evtania.app.wps.params.WPSMenuBarViewDisabledList;
import com.evtania.app.wps.params.WPSMenuBarViewHiddenList;
import com.evtania.app.wps.params.WPSPresentationParameters;
import com.evtania.app.wps.params.WPSWordInterceptor;
import com.evtania.app.wps.params.WPSWordParameters;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Two roles meet here. As RHOfficeService.Callback, the bound service reports open, close, save
 * and connection events through the onReceive methods. As UploadCallback, the adapter is handed to
 * FileUploadTask in uploadSavedDocument, so that rewriteUrl, transformBody, onProgress, onResponse
 * and onError receive that upload's progress and outcome.
 */
public class RhWPSApiAdapter extends RhSDKAdapter implements RhWPSApi, RHOfficeService.Callback, UploadCallback {

    /**
     * Form fields for the current document. launchDocument sets them by merging the caller's
     * fields with the document API's global fields. uploadSavedDocument reads them as the base
     * form of each upload, and openWithWps forwards them to the download activity so the open can
     * resume after the app is installed.
     */
    private CustomFields formFields;
    /**
     * Read and written only by the deprecated accessors. The getter turns a null value back into
     * UNIVERSE before returning it.
     */
    private DeviceManufacturer deviceManufacturer = DeviceManufacturer.UNIVERSE;
    /**
     * The document currently being opened or edited. Each launchDocument call replaces it. A
     * download-success event without a prior value can adopt the Params carried in the event. The
     * document operations, upload callbacks and createIntent read it, and destroy clears it.
     */
    private Params params;
    /**
     * Local service object taken from the binder in onServiceConnected and set to null on
     * disconnect or destroy. getOfficeService unwraps the remote OfficeService from it for the
     * document operations.
     */
    private RHOfficeService officeService;
    /**
     * Counts consecutive "not ready" results from openDocument. canRetry increments it and
     * resetRetryCount sets it back to zero, so a later open starts from a fresh budget.
     */
    private AtomicInteger retryCounter = new AtomicInteger(0);

    /**
     * The three parameter objects come from callback.prepare() in the matching withParameters call
     * and stay in place until replaced or until destroy. The apply*Parameters methods copy them
     * into each new Params. wordParameters is also read by createIntent, by loadDocument and by
     * saveDownloadUrl, whatever the document type.
     */
    private WPSExcelParameters excelParameters;
    private WPSPresentationParameters presentationParameters;
    private WPSWordParameters wordParameters;
    /**
     * Optional hook that applyWordParameters runs before each Word open. Its return value replaces
     * wordParameters for the rest of the adapter's life, not just for that one open.
     */
    private WPSWordInterceptor wordInterceptor;
    /**
     * Overwritten by every apply*Parameters call that finds parameters. createIntent uses it to
     * choose the bundle key that carries the serial number, and AFTER_2019_MID applies until some
     * parameters say otherwise.
     */
    private WPSAppLicenseVersion licenseVersion = WPSAppLicenseVersion.AFTER_2019_MID;

    /**
     * Starts MOfficeClientService with startService when it is not already running. Because it is
     * started rather than bound, the unbindService call in destroy does not affect it; the
     * separately bound RHOfficeService is a different component.
     */
    RhWPSApiAdapter(Activity context, RhDocumentApi documentApi) {
        super(context, documentApi);

        if (!AppUtils.isServiceRunning(getContext(), MOfficeClientService.class.getName())) {
            Intent service = new Intent(getContext(), MOfficeClientService.class);
            getContext().startService(service);
        }
    }

    /**
     * The callbacks run on the main thread. The connect handler resumes the open begun in
     * openWithWps, which binds only after params has been stored by launchDocument, so
     * loadDocument(null) can build its intent from that field.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires RHOfficeService to hand back an RHOfficeServiceBinder. That holds
            // for a service in the same process, where the binder object arrives unchanged.
            officeService = ((RHOfficeServiceBinder) service).getService();
            serviceConnected = true;
            loadDocument(null);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // With both fields cleared, the next openWithWps binds again instead of calling
            // loadDocument on a stale service.
            serviceConnected = false;
            officeService = null;
        }
    };

    /**
     * 检查当前的重试次数是否超过了服务最大重试次数
     * 如果超过了，返回false，否则返回true
     *
     * @param maxRetryCount 最高重试次数
     * @return true:可以继续重试，false:超过重试次数，不能继续重试
     */
    private boolean canRetry(int maxRetryCount) {
        // The requested limit is clamped to the range 2 to 5, with anything below 1 becoming 2.
        // For example, 0 gives 2, 8 gives 5 and 3 stays 3.
        int retryCount = 2;
        if (maxRetryCount < 1) {
            retryCount = 2;
        } else if (maxRetryCount > 5) {
            retryCount = 5;
        } else {
            retryCount = maxRetryCount;
        }
        // The counter is incremented before the comparison. With a limit of 5, calls one to five
        // return true and the sixth returns false. Nothing here resets it; loadDocument does that
        // through resetRetryCount.
        return retryCounter.incrementAndGet() <= retryCount;
    }

    /**
     * True only between onServiceConnected and either onServiceDisconnected or destroy.
     * openWithWps and handleInvalidDocument check it together with officeService.
     */
    private boolean serviceConnected = false;

    /**
     * Waits for the workbook at path and then quits the workbook collection. A RemoteException
     * from those two calls is caught and printed. Only the lookup of the Workbooks handle lies
     * outside the try, so only that can reach the declared throws clause.
     */
    private void closeWorkbook(String path) throws RemoteException {
        if (null != getOfficeService()) {
            Workbooks workbooks = getOfficeService().getWorkbooks();

            if (null != workbooks) {
                try {
                    workbooks.waitForWorkbook(path);
                    workbooks.quit();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same pattern as closeWorkbook, applied to the Presentations collection: wait for the file,
     * then close the presentations, printing any RemoteException from those calls.
     */
    private void closePresentation(String path) throws RemoteException {
        if (null != getOfficeService()) {
            Presentations presentations = getOfficeService().getPresentations();

            if (null != presentations) {
                try {
                    presentations.waitForPresentation(path);
                    presentations.closePresentations();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same pattern again for the Documents collection, used by handleInvalidDocument for Word
     * files.
     */
    private void closeDocument(String path) throws RemoteException {
        if (null != getOfficeService()) {
            Documents documents = getOfficeService().getDocuments();

            if (null != documents) {
                try {
                    documents.waitForDocument(path);
                    documents.close();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the VIEW intent for the office app. The extras bundle carries the user, open mode,
     * watermark, revision flags and serial number. With enableService true the intent targets
     * PreStartActivity2 in the first installed office package; with false it targets
     * PreStartActivity in one fixed package. The result is null when params or the context is
     * null, when no package is found in service mode, or when a non-confidential document has no
     * existing local file.
     */
    private Intent createIntent(Params params, boolean enableService) {
        if (null == params) {
            RhLogger.e("无效的参数！");
            return null;
        }

        if (null == getContext()) {
            RhLogger.e("无效的调用，Context为null！");
            return null;
        }

        final Context context = getContext();
        final String thirdPackage = context.getPackageName();
        final String sessionUser = params.getSessionUser();
        final String viewMode = params.getViewMode();

        Intent startIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ThirdPackage", thirdPackage);
        bundle.putBoolean("BackKeyDown", true);
        bundle.putBoolean("HomeKeyDown", true);
        bundle.putBoolean("SendCloseBroad", true);
        bundle.putString("UserName", sessionUser);
        bundle.putBoolean("CacheFileInvisible", true);
        bundle.putBoolean("huawei_print_enable", true);
        // The watermark keys are added only when the text has a non-whitespace character. A title
        // such as "  " trims to length 0, so neither text nor colour is sent.
        if (null != params.getWatermark() && params.getWatermark().trim().length() > 0) {
            bundle.putString("WaterMaskText", params.getWatermark());
            bundle.putInt("WaterMaskColor", params.getWatermarkColor());
        }
        bundle.putString("OpenMode", viewMode);
        bundle.putBoolean("DisplayView", true);
        bundle.putBoolean("SendSaveBroad", true);

        // These flags come from the adapter-wide wordParameters. Once a Word configuration has
        // been set through withParameters, they are sent for any document type.
        if (null != wordParameters) {
            bundle.putBoolean("EnterReviseMode", wordParameters.isRevisionMode());
            bundle.putBoolean("ShowReviewingPaneRightDefault", wordParameters.isShowReviewPanel());
            bundle.putBoolean("RevisionNoMarkup", false);
        }

        // licenseVersion decides the key. AFTER_2019_MID writes the serial number under
        // SerialNumberOtherPc and any other version writes SerialNumberOther. Without init params,
        // no serial number key is written at all.
        final SDKInitParams initParams = getDocumentApi().getInitParams();
        if (null != initParams) {
            final String sn = initParams.getWPSAppSerialNumber();
            if (licenseVersion.equals(WPSAppLicenseVersion.AFTER_2019_MID)) {
                bundle.putString("SerialNumberOtherPc", sn);
            } else {
                bundle.putString("SerialNumberOther", sn);
            }

            RhLogger.printWPSLicenseInfo("(Invoke) WPS 授权信息。 Version:" + licenseVersion + ", SN:" + sn);
        }

        // The agent class name comes from the app's manifest meta-data key OfficeAgentAPIName
        // rather than from a constant in this class.
        final String officeAgentAPIName = ContextUtils.getAppMetaData("OfficeAgentAPIName");
        bundle.putString("agentClassName", officeAgentAPIName);
        bundle.putBoolean("ClearBuffer", true);
        bundle.putBoolean("ClearTrace", true);
        bundle.putBoolean("ClearFile", false);
        bundle.putBoolean("AutoJump", true);

        // The bundle flag is the inverse of the Params setting: isScreenshotAllowed true sends
        // false.
        bundle.putBoolean("isScreenshotForbid", !params.isScreenshotAllowed()); // 是否允许截屏
        startIntent.putExtras(bundle);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startIntent.setAction(Intent.ACTION_VIEW);

        // Packages are checked in a fixed order and the first installed one wins, so when two
        // office packages are installed the earlier entry in this chain is always the target. When
        // none is installed, the method logs and returns null, and loadDocument reports that as an
        // invalid-parameter failure.
        if (enableService) {
            if (AppUtils.isAppInstalled(context, "com.kingsoft.moffice_pro")) {
                startIntent.setClassName("com.kingsoft.moffice_pro",
                        "cn.norvavio.moffice.documentmanager.PreStartActivity2");
            } else if (AppUtils.isAppInstalled(context, "cn.norvavio.moffice")) {
                startIntent.setClassName("cn.norvavio.moffice",
                        "cn.norvavio.moffice.documentmanager.PreStartActivity2");
            } else if (AppUtils.isAppInstalled(context, "cn.norvavio.moffice_eng")) {
                startIntent.setClassName("cn.norvavio.moffice_eng",
                        "cn.norvavio.moffice.documentmanager.PreStartActivity2");
            } else if (AppUtils.isAppInstalled(context, "com.kingsoft.moffice_pro_hw")) {
                startIntent.setClassName("com.kingsoft.moffice_pro_hw",
                        "cn.norvavio.moffice.documentmanager.PreStartActivity2");
            } else if (AppUtils.isAppInstalled(context, "cn.kingsoft.moffice_eng")) {
                startIntent.setClassName("cn.kingsoft.moffice_eng",
                        "cn.norvavio.moffice.documentmanager.PreStartActivity2");
            } else {
                RhLogger.e("设备上没有安装WPS应用！");
                return null;
            }
        } else {
            startIntent.setClassName("cn.norvavio.moffice_eng",
                    "cn.norvavio.moffice.documentmanager.PreStartActivity");
        }

        String customFilePath = params.getDocumentLocalAddress();

        // A normal document must have a non-null local path that exists on disk; otherwise the
        // method logs and returns null. Confidential off-disk documents skip this check and use
        // the stored address as given.
        if (!params.isConfidentialDocumentAndOffDisk()) {
            if (null != customFilePath) {
                File file = new File(customFilePath);
                if (file.exists()) {
                    if (enableService) {
                        Uri apkURI = null;
                        // 兼容两个版本的Provide
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            apkURI = FileProvider.getUriForFile(context,
                                    context.getApplicationInfo().packageName + ".OfficeFileProvider", file);
                        } else {
                            apkURI = Uri.fromFile(file);
                        }
                        // In service mode the MIME type comes from the content resolver for the
                        // URI. The data is set together with the type because setting one alone
                        // clears the other.
                        startIntent.setDataAndType(apkURI, context.getContentResolver().getType(apkURI));
                    } else {
                        // The direct-launch path always uses the content URI, takes the MIME type
                        // from the file name through IOUtils, and grants read permission. Without
                        // that grant, the receiving app could not open a URI owned by this app's
                        // provider.
                        final Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName +
                                ".OfficeFileProvider", file);
                        final String mimeType = IOUtils.getMimeType(file.getAbsolutePath());
                        startIntent.setDataAndType(contentUri, mimeType);
                        startIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                } else {
                    RhLogger.e("无法打开不存在的文档！");
                    return null;
                }
            } else {
                RhLogger.e("无法打开不存在的文档！");
                return null;
            }
        } else {
            // For confidential documents in service mode, the stored local address, which
            // createConfidentialFile sets to the placeholder's absolute path, is parsed as a URI
            // without further checks. In direct-launch mode the method logs and still returns the
            // intent, but with no data attached.
            if (enableService) {
                Uri data = Uri.parse(customFilePath);
                startIntent.setDataAndType(data, context.getContentResolver().getType(data));
            } else {
                RhLogger.e("非个人版支持的功能");
            }
        }
        return startIntent;
    }

    /**
     * Tears down in a fixed order: unbind, wipe the shared preferences, drop all per-document
     * state, then let the base class finish. unbindService throws IllegalArgumentException when
     * the connection was never bound, which is why any Throwable is swallowed there.
     */
    @Override
    public void destroy() {
        try {
            getContext().unbindService(serviceConnection);
        } catch (Throwable ignore) {
        }

        // Removes everything the apply*Parameters methods stored: menu lists, revision flags and
        // the app download URL. A later open starts from its own parameters only.
        clearWPSPreferences();

        serviceConnected = false;
        params = null;
        officeService = null;
        wordInterceptor = null;
        wordParameters = null;
        excelParameters = null;
        presentationParameters = null;
        super.destroy();
    }

    /**
     * Returns null while the service is unbound. Every document operation routes through this
     * method and checks for null before touching the active document.
     */
    private OfficeService getOfficeService() {
        return officeService != null ? officeService.getOfficeService() : null;
    }

    /**
     * A null version becomes LATEST, so callers may omit it despite the NonNull annotation on the
     * public overloads.
     */
    private Params.OfficeVersion resolveOfficeVersion(Params.OfficeVersion version) {
        if (null == version) {
            return Params.OfficeVersion.LATEST;
        }

        return version;
    }

    /**
     * The open methods pass a base suffix, ".doc", ".xls" or ".ppt", and the resolved
     * OfficeVersion maps it to the stored RawFileType. A null version is handled as LATEST.
     */
    private Params.RawFileType resolveRawFileType(Params.OfficeVersion version, String suffix) {
        return resolveOfficeVersion(version).toRawFileType(suffix);
    }

    private void launchLocal(Params params, CustomFields formFields) {
        launchDocument(params, formFields, Params.LaunchType.LOCAL);
    }

    private void launchRemote(Params params, CustomFields formFields) {
        launchDocument(params, formFields, Params.LaunchType.REMOTE);
    }

    /**
     * Shared entry for every open and create call. It merges form fields, stores params and
     * formFields on the adapter, prepares an empty file for new documents, and then either opens
     * locally, builds a confidential placeholder, or hands the remote URL to the download
     * activity. Later callbacks, such as service connection, download success and uploads, depend
     * on the fields stored here.
     */
    private void launchDocument(Params params, CustomFields formFields, Params.LaunchType launchType) {
        checkEvaluationRound();

        if (null == formFields) {
            formFields = CustomFields.empty();
        }

        // Global custom fields from the document API are merged into the caller's fields. A caller
        // passing null still gets the global fields, on top of a fresh empty set.
        final CustomFields globalFormFields = getDocumentApi().getCustomFields();
        if (null != globalFormFields) {
            formFields.merge(globalFormFields);
        }

        // These fields are stored before any branch runs. Even when creating a new file fails and
        // the method returns early, they already describe the attempted document.
        RhWPSApiAdapter.this.params = params;
        RhWPSApiAdapter.this.formFields = formFields;

        // A new document gets an empty file in the roaming directory, named from the title plus
        // the raw type's suffix. A file of that name left by an earlier session is deleted first.
        // If that deletion fails, an open failure with a null path is reported and nothing is
        // launched. The local address is set only when createNewFile succeeds.
        if (Params.SourceType.NEW == params.getSourceType()) {
            File file;
            try {
                file = new File(IOUtils.getRoamingDirectory(),
                        params.getDocumentTitle() + params.getRawFileType().getSuffix());
                if (file.exists()) {
                    if (!file.delete()) {
                        IOException exception = new IOException();
                        notifyDocumentOpenFailed(null, exception);
                        return;
                    }
                }

                if (file.createNewFile()) {
                    params.setDocumentLocalAddress(file.getAbsolutePath());
                }
            } catch (IOException e) {
                notifyDocumentOpenFailed(null, e);
                return;
            }
        }

        switch (launchType) {
            case LOCAL:
                openWithWps(params);
                break;
            case REMOTE:
                // Confidential off-disk documents are not downloaded. A placeholder file stands in
                // for the document, and the session is saved to the database after the file
                // exists, so the stored session includes the placeholder path.
                if (params.isConfidentialDocumentAndOffDisk()) {
                    createConfidentialFile(params);
                    saveDocumentSession();
                    openWithWps(params);
                } else {
                    // Download headers start as a copy container holding the global HTTP headers.
                    // An optional download interceptor can add headers and query parameters,
                    // replace the address and choose URI encoding; its values are merged over the
                    // globals.
                    CustomFields globalHeaders = getDocumentApi().getHttpHeaders();
                    CustomFields customHeaders = new CustomFields().merge(globalHeaders);
                    DownloadInterceptor downloadInterceptor = getDocumentApi().getDownloadInterceptor();
                    DownloadInfo downloadInfo = null;
                    String remoteUrl = params.getDocumentRemoteAddress();
                    boolean encodeUriComponent = false;

                    if (null != downloadInterceptor) {
                        downloadInfo = downloadInterceptor.beforeDownload(new SimpleDownloadInfo(remoteUrl, customHeaders.toQueryParams(), null, true));
                    }

                    CustomFields customQueries = new CustomFields();
                    if (null != downloadInfo) {
                        customHeaders.merge(downloadInfo.getHttpHeaders());
                        customQueries.merge(downloadInfo.getQueryParameters());
                        // The interceptor's address is written back into params, so the download
                        // activity and later event handling use the rewritten URL.
                        params.setDocumentRemoteAddress(downloadInfo.getDownloadAddress());
                        encodeUriComponent = downloadInfo.encodeURIComponent();
                    }

                    // The download runs in FileDownloadActivity in a new task. Its success arrives
                    // later as InternalEvent.DownloadTaskSucceed in handleInternalEvent, which
                    // calls openWithWps. Params, headers and queries travel in the extras.
                    final Intent intent = new Intent(getContext(), FileDownloadActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("encodeUriComponent", encodeUriComponent);
                    bundle.putBoolean("keepOriginalName", params.isKeepOriginalName());
                    bundle.putParcelable("sessionId", new RuntimeSessionId(this.getClass()));
                    bundle.putBoolean("encodeUriComponent", encodeUriComponent);
                    bundle.putParcelable("customHeaders", customHeaders);
                    bundle.putParcelable("customQueries", customQueries);
                    bundle.putParcelable("params", params);
                    // The activity tags its events with this context name and the current event
                    // prefix. acceptContext then admits only context names listed in
                    // RhPDFEvents.wpsEvents, and accept only event names in
                    // RhPDFEvents.wpsServiceEvents.
                    bundle.putString("ContextName", "InternalEvent.WPS");
                    bundle.putString("events.prefix", documentApi.getCurrentEventPrefix());
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean accept(String contextName, String eventName) {
        return RhPDFEvents.wpsServiceEvents.contains(eventName);
    }

    @Override
    protected boolean acceptContext(String eventName, String contextName) {
        return RhPDFEvents.wpsEvents.contains(contextName);
    }

    /**
     * Every bundle value is read with a null-safe default, so a missing bundle yields nulls, a
     * status code of 0 and an UNKNOWN file type. Each event name then maps to one listener
     * notification, and some are followed by cleanup or an open.
     */
    @Override
    protected void handleInternalEvent(String contextName, String eventName, Bundle eventData) {
        final boolean notEmpty = null != eventData;
        Params params = notEmpty ? eventData.getParcelable("Params") : null;
        String errorMessage = notEmpty ? eventData.getString("MessageText") : null;
        Throwable throwable = notEmpty ? (Throwable) eventData.getSerializable("Throwable") : null;
        String docPath = notEmpty ? eventData.getString("DocumentFile") : null;
        String docUrl = notEmpty ? eventData.getString("DocumentURL") : null;
        int statusCode = notEmpty ? eventData.getInt("StatusCode") : 0;
        String docType = notEmpty ? eventData.getString("DocumentType") : null;
        Params.RawFileType rawFileType = Params.RawFileType.UNKNOWN;

        // DocumentType must be the exact name of a RawFileType constant, because Enum.valueOf
        // throws IllegalArgumentException for any other string.
        if (null != docType) {
            rawFileType = Params.RawFileType.valueOf(docType);
        }

        switch (eventName) {
            case "InternalEvent.WPSOnSaveEvent":
                if (notEmpty) {
                    // The document path doubles as the upload key. The export and recovery flags
                    // are forwarded unchanged to uploadSavedDocument, which ignores blank paths.
                    String docKey = docPath;
                    boolean exportAsPDF = eventData.getBoolean("WPSFileExported");
                    boolean fileRecovered = eventData.getBoolean("WPSFileRecovered");
                    uploadSavedDocument(docKey, exportAsPDF, fileRecovered);
                }
                break;
            case "InternalEvent.WPSOnCloseEvent":
                notifyDocumentClosed(docPath, true);
                break;
            // Progress of the office app's own installer is reported through the general download
            // notifications under a fixed tag, not the document's name.
            case "InternalEvent.WPSAppDownloadStart":
                String downloadTag = "WPS 应用安装程序";
                notifyDownloadStart(downloadTag);
                break;
            case "InternalEvent.WPSAppDownloadProgress":
                if (notEmpty) {
                    ProgressiveData progressiveData = eventData.getParcelable("Progressive");
                    notifyDownloadProgress(progressiveData);
                }
                break;
            case "InternalEvent.WPSAppDownloadComplete":
                RhLogger.d("WPS 应用安装程序下载完成");
                break;
            case "InternalEvent.WPSAppDownloadFailed": {
                String downloadFileName = "WPS 应用安装程序";
                notifyDownloadFailed(downloadFileName, throwable);
                break;
            }
            case "InternalEvent.WPSAppDownloadCanceled": {
                String downloadFileName = "WPS 应用安装程序";
                notifyDownloadCanceled(downloadFileName, throwable);
                break;
            }
            // When the adapter already holds params, only its local address is updated to the
            // downloaded file; otherwise the Params from the event becomes the adapter's state.
            // The argument passed on is the event's Params, but openWithWps reads the document
            // address from the field, which is the one updated here.
            case "InternalEvent.DownloadTaskSucceed":
                if (notEmpty) {
                    DownloadResponse downloadResponse = eventData.getParcelable("InternalEvent.DownloadTaskResponse");
                    if (null != downloadResponse) {
                        if (null != this.params) {
                            this.params.setDocumentLocalAddress(downloadResponse.getFilePath());
                        } else {
                            this.params = params;
                        }
                        openWithWps(params);
                    }
                }
                break;
            // For the confidential-file flow, download and open failures are reported first.
            // handleInvalidDocument then closes the document in the service and deletes the
            // placeholder file.
            case "InternalEvent.WPSOnSCFDownloadFailedEvent":
                notifyDownloadFailed(errorMessage, null);
                handleInvalidDocument(docPath, errorMessage);
                break;
            case "InternalEvent.WPSOnSCFOpenEvent":
                notifyStartOpenDocument(docPath, true);
                break;
            case "InternalEvent.WPSOnSCFOpenedEvent":
                notifyDocumentOpened(docPath, Params.DocType.MSO.getType(), rawFileType, throwable);
                break;
            case "InternalEvent.WPSOnSCFOpenFailedEvent":
                notifyDocumentOpenFailed(docPath, throwable);
                handleInvalidDocument(docPath, "错误的文档数据流格式");
                break;
            case "InternalEvent.WPSOnSCFUploadFailedEvent":
                notifyUploadError(docPath, docUrl, errorMessage, statusCode, null);
                break;
            case "InternalEvent.WPSClientServiceStoppedEvent":
                notifyServiceStopped();
                break;
            default:
                break;
        }
    }

    /**
     * Each registered lifecycle listener is told that MOfficeClientService stopped, in
     * registration order.
     */
    private void notifyServiceStopped() {
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onWPSClientServiceStopped();
        }
    }

    private void resetRetryCount() {
        retryCounter.set(0);
    }

    /**
     * Supported only for the six Word, Excel and PowerPoint raw types. The callback is not invoked
     * at all when the type differs or no active document exists, so callers must not block waiting
     * for it.
     */
    @Override
    public void countPages(final OnGetPageNumber callback) throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case EXCEL:
                    case EXCEL_X:
                    case POWER_POINT:
                    case POWER_POINT_X:
                    case WORD:
                    case WORD_X:
                        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                            final int count = getOfficeService().getActiveDocument().getPageCount();
                            callback.callback(count);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Only Word types are exported; other types log a warning. With a null path the PDF goes to
     * the Download folder of external storage, named after the title; for example, title "Report"
     * becomes .../Download/Report.pdf. Missing service or active document returns without output.
     */
    @Override
    public void exportPDF(String path) throws Exception {
        if (this.params != null) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case WORD_X:
                        if (null != getOfficeService()) {
                            final Document document = getOfficeService().getActiveDocument();
                            if (null == document) {
                                return;
                            }

                            if (null == path) {
                                path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download" + File.separator + this.params.getDocumentTitle() + ".pdf";
                            }
                            document.saveAs(path, SaveFormat.PDF, "", "");
                            RhLogger.v("另存为PDF完成，文件保存在: " + path);
                        }
                        break;
                    default:
                        RhLogger.w("无法另存为PDF：不支持的格式");
                        break;
                }
            }
        }
    }

    /**
     * RemoteException from entering or leaving revise mode propagates to the caller. A missing
     * service or active document is only logged.
     */
    private void setRevisionMode(boolean enterRevision) throws RemoteException {
        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
            Document document = getOfficeService().getActiveDocument();
            if (enterRevision) {
                document.enterReviseMode();
            } else {
                document.exitReviseMode();
            }
        } else {
            RhLogger.e("进入或者退出修订模式失败: 无文档服务");
        }
    }

    /**
     * Returns silently without params, a file type, a service or an active document. Otherwise all
     * tracked revisions are accepted in the active document.
     */
    @Override
    public void acceptAllRevisions() throws Exception {
        if (null == params) {
            return;
        }

        Params.RawFileType rawFileType = params.getRawFileType();
        if (null == rawFileType) {
            return;
        }

        switch (rawFileType) {
            case WORD:
            case EXCEL:
            case POWER_POINT:
            case EXCEL_X:
            case WORD_X:
            case POWER_POINT_X:
                if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                    getOfficeService().getActiveDocument().acceptAllRevisions();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a NEW Word document as WORD_X with the LATEST version, keeping the original name.
     * applyWordParameters runs afterwards, so configured parameters override these defaults,
     * including keepOriginalName and the document id.
     */
    @Override
    public void createNewWordDocument(final String title, final String address, CustomFields formFields) {
        final Params params = new Params(Params.SourceType.NEW);
        params.setRawFileType(Params.RawFileType.WORD_X);
        params.setOfficeVersion(Params.OfficeVersion.LATEST);
        params.setDocumentUploadAddress(address);
        params.setDocumentTitle(title);
        params.setKeepOriginalName(true);

        applyWordParameters(params);
        launchDocument(params, formFields, Params.LaunchType.LOCAL);
    }

    @Override
    public void createNewPowerPointDocument(final String title, final String address, CustomFields formFields) {
        final Params params = new Params(Params.SourceType.NEW);
        params.setRawFileType(Params.RawFileType.POWER_POINT_X);
        params.setOfficeVersion(Params.OfficeVersion.LATEST);
        params.setDocumentUploadAddress(address);
        params.setDocumentTitle(title);
        params.setKeepOriginalName(true);
        applyPresentationParameters(params);
        launchDocument(params, formFields, Params.LaunchType.LOCAL);
    }

    /**
     * Same as createNewWordDocument but for EXCEL_X. launchLocal is the same LOCAL launch that the
     * Word and PowerPoint variants call directly.
     */
    @Override
    public void createNewExcelDocument(final String title, final String address, CustomFields formFields) {
        final Params params = new Params(Params.SourceType.NEW);
        params.setRawFileType(Params.RawFileType.EXCEL_X);
        params.setOfficeVersion(Params.OfficeVersion.LATEST);
        params.setDocumentUploadAddress(address);
        params.setDocumentTitle(title);
        params.setKeepOriginalName(true);
        applyExcelParameters(params);

        launchLocal(params, formFields);
    }

    /**
     * Deletes every bookmark whose name equals name; name must not be null, since name.equals is
     * called on it. When nothing matches, only a warning is logged.
     */
    @Override
    public void deleteBookmark(String name) throws Exception {
        if (null == params) {
            return;
        }

        Params.RawFileType rawFileType = params.getRawFileType();
        if (null == rawFileType) {
            return;
        }

        switch (rawFileType) {
            case WORD:
            case EXCEL:
            case POWER_POINT:
            case EXCEL_X:
            case WORD_X:
            case POWER_POINT_X:
                if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                    final Bookmarks bookmarks = getOfficeService().getActiveDocument().getBookmarks();
                    int deletedCount = 0;
                    if (bookmarks.count() > 0) {
                        // The bookmark collection is indexed from 1, so loop index 0 to count-1
                        // reads items 1 to count; with three bookmarks, items 1, 2 and 3 are
                        // visited.
                        for (int index = 0; index < bookmarks.count(); index++) {
                            Bookmark bookmark = bookmarks.item(index + 1);
                            if (null != bookmark) {
                                if (name.equals(bookmark.getName())) {
                                    bookmark.delete();
                                    deletedCount++;
                                }
                            }
                        }
                    }

                    if (deletedCount == 0) {
                        RhLogger.w("删除书签失败: 文档没有名为「" + name + "」的书签");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the text of the first bookmark whose name matches, read from its range. When none
     * matches, or there is no active document, the callback is never called.
     */
    @Override
    public void getBookmarkContent(final String name, final OnBookmarkContentRetrieved callback) throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                            final Bookmarks bookmarks = getOfficeService().getActiveDocument().getBookmarks();
                            Bookmark targetBookmark = null;
                            for (int index = 0; index < bookmarks.count(); index++) {
                                Bookmark bookmark = bookmarks.item(index + 1);
                                if (null != bookmark) {
                                    if (name.equals(bookmark.getName())) {
                                        targetBookmark = bookmark;
                                        break;
                                    }
                                }
                            }

                            if (null != targetBookmark) {
                                final String bookmarkContent = targetBookmark.range().getText();
                                callback.callback(bookmarkContent);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Collects every bookmark name except "_GoBack"; for example, A, _GoBack, B gives the list A,
     * B. When an active document exists, the callback is called even if the list ends up empty.
     */
    @Override
    public void getBookmarks(final OnBookmarksRetrieved callback) throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                            final Bookmarks bookmarks = getOfficeService().getActiveDocument().getBookmarks();
                            List<String> bookmarkList = new ArrayList<>();
                            for (int index = 0; index < bookmarks.count(); index++) {
                                Bookmark bookmark = bookmarks.item(index + 1);
                                if (null != bookmark) {
                                    if (!"_GoBack".equals(bookmark.getName())) {
                                        bookmarkList.add(bookmark.getName());
                                    }
                                }
                            }

                            BookmarkList list = new BookmarkList();
                            list.setList(bookmarkList);
                            callback.callback(list);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Same type and service checks as countPages. The callback receives the active document's
     * current page number and is skipped when there is no active document.
     */
    @Override
    public void getCurrentPageIndex(final OnGetPageNumber callback) throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case EXCEL:
                    case EXCEL_X:
                    case POWER_POINT:
                    case POWER_POINT_X:
                    case WORD:
                    case WORD_X:
                        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                            callback.callback(getOfficeService().getActiveDocument().getCurrentPageNum(1));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Saves one page of the active document as a PNG sized to the page's own width and height.
     * Indexes from 0 up to the page count pass the check; with 5 pages, 0 to 5 are accepted and 6
     * returns silently. A null path falls back to the external storage root.
     */
    @Override
    public void exportImage(int index, String path) throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        if (null != getOfficeService()) {
                            final Document document = getOfficeService().getActiveDocument();

                            if (null == document) {
                                return;
                            }

                            if (index < 0 || index > document.getPageCount()) {
                                return;
                            }

                            if (null == path) {
                                path = Environment.getExternalStorageDirectory().getAbsolutePath();
                            }

                            final Page page = document.getPage(index);
                            page.saveToImage(path, PictureFormat.PNG, 100, page.getWidth(), page.getHeight(), 220, 1);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Asks the active document to save itself. The resulting save event comes back through
     * onReceiveSaveEventFromWPSApp or InternalEvent.WPSOnSaveEvent, and that is what triggers the
     * upload.
     */
    @Override
    public void save() throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                            getOfficeService().getActiveDocument().save(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The format argument is SaveFormat.DOCX for all six accepted types. A null target path is
     * replaced by the external storage root before the call.
     */
    @Override
    public void saveAs(String filePath) throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case WORD_X:
                    case EXCEL:
                    case EXCEL_X:
                    case POWER_POINT:
                    case POWER_POINT_X:
                        if (null == getOfficeService()) {
                            return;
                        }

                        if (null == getOfficeService().getActiveDocument()) {
                            return;
                        }

                        if (null == filePath) {
                            filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        }

                        getOfficeService().getActiveDocument().saveAs(filePath, SaveFormat.DOCX, "", "");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The picture file must exist and the service must have an active document, or the method
     * returns silently. The first bookmark with the given name receives the picture. A null
     * bookmarkName matches no bookmark.
     */
    @Override
    public void insertPicture(String bookmarkName, String picturePath) throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case WORD_X:
                    case EXCEL:
                    case EXCEL_X:
                    case POWER_POINT:
                    case POWER_POINT_X:
                        if (null == getOfficeService()) {
                            return;
                        }

                        final File f = new File(picturePath);
                        if (!f.exists()) {
                            return;
                        }

                        Document activateDoc = getOfficeService().getActiveDocument();
                        if (null == activateDoc) {
                            return;
                        }

                        Bookmarks bookmarks = activateDoc.getBookmarks();
                        int count = bookmarks.count();
                        if (count > 0) {
                            for (int index = 0; index < count; index++) {
                                Bookmark bookmark = bookmarks.item(index + 1);
                                if (null != bookmark) {
                                    if (bookmark.getName().equals(bookmarkName)) {
                                        Range range = bookmark.range();
                                        // The bookmark range is selected, and its start and end
                                        // offsets are then set explicitly on the document
                                        // selection. The picture is added as an inline shape at
                                        // that selection; offsets are cast to int for
                                        // setSelection.
                                        range.select();

                                        long start = range.getStart();
                                        long end = range.getEnd();

                                        Selection selection = activateDoc.getSelection();
                                        selection.setSelection((int) start, (int) end, true);
                                        selection.getInlineShapes().addPicture(picturePath);
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Replaces the text of the first bookmark named name. A document without bookmarks logs and
     * returns, and a name with no match changes nothing.
     */
    @Override
    public void setBookmarkContent(String name, String content) throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                            final Bookmarks bookmarks = getOfficeService().getActiveDocument().getBookmarks();
                            if (bookmarks.count() == 0) {
                                RhLogger.d("设置书签的值失败: 文档没有添加书签");
                                return;
                            }
                            for (int index = 0; index < bookmarks.count(); index++) {
                                Bookmark bookmark = bookmarks.item(index + 1);
                                if (null != bookmark) {
                                    if (!name.equals(bookmark.getName())) {
                                        continue;
                                    }

                                    bookmark.range().setText(content);
                                    break;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * A missing password is replaced by a fixed default and a missing type by
     * DocumentProtectionType.NONE. The type's numeric value is what the remote protect call
     * receives.
     */
    @Override
    public void protectDocument(String password, DocumentProtectionType type) throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                            if (null == password) {
                                password = "123456";
                            }

                            if (null == type) {
                                type = DocumentProtectionType.NONE;
                            }

                            getOfficeService().getActiveDocument().protect(password, type.value, true);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The password is passed through unchanged, including null. The call is made only when an
     * active document exists.
     */
    @Override
    public void unprotectDocument(String password) throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                            getOfficeService().getActiveDocument().unprotect(password);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Same guards as acceptAllRevisions; rejects every tracked revision in the active document.
     */
    @Override
    public void denyAllRevision() throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                            getOfficeService().getActiveDocument().denyAllRevision();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * For the six Office types this delegates to setRevisionMode(true), which logs rather than
     * throws when no document service is available.
     */
    @Override
    public void enterRevisionMode() throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        setRevisionMode(true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Mirror of enterRevisionMode, delegating to setRevisionMode(false).
     */
    @Override
    public void exitRevisionMode() throws Exception {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        setRevisionMode(false);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Both checks delegate to WPSAppHelper for the given edition. openWithWps uses the enabled
     * check, not the installed one, to decide whether the app must be downloaded.
     */
    @Override
    public boolean isWPSAppInstalled(PackageManager packageManager, WPSAppEdition wpsAppEdition) {
        return WPSAppHelper.isWPSAppInstalled(packageManager, wpsAppEdition);
    }

    @Override
    public boolean isWPSAppEnabled(PackageManager packageManager, WPSAppEdition wpsAppEdition) {
        return WPSAppHelper.isWPSAppEnabled(packageManager, wpsAppEdition);
    }

    /**
     * Only stored; nothing else in this class reads deviceManufacturer apart from the matching
     * getter.
     */
    @Deprecated
    public void setDeviceManufacturer(DeviceManufacturer mDeviceVendor) {
        this.deviceManufacturer = mDeviceVendor;
    }


    /**
     * 使用 MO SDK 的方式打开WPS文档
     *
     * @param params 文档打开参数
     */
    private void openWithWps(final Params params) {
        final Activity context = getContext();
        // The edition follows the product from the library's init params: OFFICE_ENT needs
        // PROFESSIONAL and any other product needs PERSONAL.
        final boolean enterpriseEdition = Product.OFFICE_ENT.equals(DocumentsLibrary.getInstance()
                .getInitParams().getProduct());
        final WPSAppEdition edition = enterpriseEdition
                ? WPSAppEdition.PROFESSIONAL : WPSAppEdition.PERSONAL;
        documentApi.getInitParams();
        // When the required edition is not enabled, the open turns into an app download.
        // WPSAppDownloadActivity receives the download URL that saveDownloadUrl stored, or "" if
        // none was ever saved, together with params, form fields and headers, so the open can
        // resume.
        if (!WPSAppHelper.isWPSAppEnabled(context.getPackageManager(), edition)) {
            final Context appContext = context;
            RhLogger.d("WPS 应用尚未安装，正在下载");
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SharedPreferences prefs = appContext.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
                    String url = prefs.getString("wps_app_url", "");
                    Intent intent = new Intent(appContext, WPSAppDownloadActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putString("WPSAppDownloadUrl", url);
                    bundle.putParcelable("params", params);
                    bundle.putParcelable("customFields", formFields);
                    bundle.putParcelable("CustomHeaders", getDocumentApi().getHttpHeaders());
                    bundle.putParcelable("sessionId", new RuntimeSessionId(this.getClass()));
                    bundle.putString("ContextName", "InternalEvent.WPSDownload");
                    bundle.putString("events.prefix", documentApi.getCurrentEventPrefix());
                    intent.putExtras(bundle);
                    appContext.startActivity(intent);
                }
            });
        } else {
            // The start notification names the local path. When that path is empty but a remote
            // address exists, the remote URL is used instead.
            String docUri = this.params.getDocumentLocalAddress();
            if (TextUtils.isEmpty(docUri) && !TextUtils.isEmpty(this.params.getDocumentRemoteAddress())) {
                docUri = this.params.getDocumentRemoteAddress();
            }
            notifyStartOpenDocument(docUri, this.params.isEncryptedFile());
            // Binding with BIND_AUTO_CREATE creates the service when needed; the open then
            // continues in onServiceConnected. An already connected service goes straight to
            // loadDocument.
            if (!serviceConnected || officeService == null) {
                RhLogger.d("连接到文档服务");
                Intent serviceIntent = new Intent(context, RHOfficeService.class);
                context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            } else {
                loadDocument(null);
            }
        }
    }

    /**
     * Direct launch without the service. A failure to find the target activity is caught and
     * passed as the throwable of the opened notification, so listeners learn of the failure
     * through that argument. The notification is sent whether or not the context was an Activity.
     */
    private void launchWpsApp() {
        if (params != null) {
            Context context = getContext();
            Intent startIntent = createIntent(params, false);
            Throwable throwable = null;
            try {
                if (context instanceof Activity) {
                    context.startActivity(startIntent);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                throwable = e;
            }
            onReceiveOpenEventFromWPSApp(params.getDocumentLocalAddress(), params.getRawFileType(), throwable);
        }
    }

    /**
     * Hands params, wordParameters and the intent to the service. A null intent is first built in
     * service mode. The result code chooses the next step: -1 falls back to launchWpsApp with this
     * adapter as the service callback, 1 only resets the retry budget, and -3 retries after 500 ms
     * on the main looper. Any other code does nothing.
     */
    private void loadDocument(Intent startIntent) {
        if (null == startIntent) {
            startIntent = createIntent(params, true);
        }

        if (null != startIntent) {
            final int code = officeService.openDocument(params, wordParameters, startIntent, this);
            switch (code) {
                case -1:
                    resetRetryCount();
                    officeService.setCallback(this);
                    launchWpsApp();
                    break;
                case 1:
                    resetRetryCount();
                    break;
                // 服务未就绪，延时重试
                case -3:
                    // With a limit of 5, five consecutive -3 results each schedule a retry with
                    // the same intent. The sixth -3 resets the counter and reports an open failure
                    // carrying ServiceDisconnectedException, after about 2.5 s of delays.
                    if (canRetry(5)) {
                        final Intent retryIntent = startIntent;
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadDocument(retryIntent);
                            }
                        }, 500);
                    } else {
                        resetRetryCount();

                        String docUri = params.getDocumentLocalAddress();
                        notifyDocumentOpenFailed(docUri, new ServiceDisconnectedException("WPS文档服务无法启动！"));
                    }
                    break;
            }
        } else {
            // A null intent means createIntent rejected the request, for example because the file
            // is missing or no office package is installed. The failure is reported with the local
            // path.
            notifyDocumentOpenFailed(params.getDocumentLocalAddress(),
                    new IllegalArgumentException("无效的参数"));
        }
    }

    @Override
    public WPSDisallowedActionList getWPSDisallowedActionList() {
        final Context context = getContext();
        if (null != context) {
            SharedPreferences prefs = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
            final boolean disabled = true;
            WPSDisallowedActionList list = new WPSDisallowedActionList();
            for (WPSDisallowedActionList.NamedMenuItem namedItem : WPSDisallowedActionList.NamedMenuItem.values()) {
                // Reads the same "Disallow_" keys that saveMenuPreferences writes, treating a
                // missing key as true.
                list.update(namedItem, prefs.getBoolean("Disallow_" + namedItem.name(), disabled));
            }
        }
        return null;
    }

    @Override
    public WPSMenuBarViewDisabledList getWPSMenuBarViewDisabledList() {
        final Context context = getContext();
        if (null != context) {
            SharedPreferences prefs = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
            final boolean disabled = true;
            WPSMenuBarViewDisabledList list = new WPSMenuBarViewDisabledList();
            for (WPSMenuBarViewDisabledList.NamedMenuItem namedItem : WPSMenuBarViewDisabledList.NamedMenuItem.values()) {
                // Reads the "Disabled_" keys written by saveMenuPreferences, with true as the
                // default for a missing key.
                list.update(namedItem, prefs.getBoolean("Disabled_" + namedItem.name(), disabled));
            }
        }
        return null;
    }

    @Override
    public WPSMenuBarViewHiddenList getWPSMenuBarViewHiddenList() {
        final Context context = getContext();
        if (null != context) {
            SharedPreferences prefs = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
            final boolean disabled = true;
            WPSMenuBarViewHiddenList list = new WPSMenuBarViewHiddenList();
            for (WPSMenuBarViewHiddenList.Names namedItem : WPSMenuBarViewHiddenList.Names.values()) {
                // Reads the "Hidden_" keys written by saveMenuPreferences, with true as the
                // default for a missing key.
                list.update(namedItem, prefs.getBoolean("Hidden_" + namedItem.name(), disabled));
            }
        }
        return null;
    }

    @Override
    public WPSExcelParameters getExcelParameters() {
        return excelParameters;
    }

    @Override
    public WPSPresentationParameters getPresentationParameters() {
        return presentationParameters;
    }

    @Override
    public WPSWordParameters getWordParameters() {
        return wordParameters;
    }

    /**
     * Upload hook that leaves the URL unchanged. It is used only to announce the upload start,
     * with the URL as path and the document id, title and upload address taken from params.
     */
    @Override
    public String rewriteUrl(String url) {
        if (null != params) {
            String path = url;
            final String docKey = params.getDocumentId();
            final String fileName = params.getDocumentTitle();
            final String address = params.getDocumentUploadAddress();
            notifyStartUpload(docKey, path, fileName, address);
        }
        return url;
    }

    @Override
    public ResponseType getResponseType() {
        // The upload response is parsed as TEXT unless params names another response type.
        return null != this.params && null != this.params.getUploadResponseType()
                ? this.params.getUploadResponseType() : ResponseType.TEXT;
    }

    @Override
    public byte[] transformBody(byte[] body) {
        if (null != this.params) {
            String path = "内存数据(in-memory byte[])";
            final String docKey = this.params.getDocumentId();
            final String fileName = this.params.getDocumentTitle();
            final String address = this.params.getDocumentUploadAddress();
            notifyStartUpload(docKey, path, fileName, address);
        }
        return body;
    }

    @Override
    public void onResponse(UploadResponse response) {
        notifyUploadSucceed(response);
    }

    /**
     * Reports the failure with the local path and the upload address from params. Nothing is
     * reported once params has been cleared, for example after destroy.
     */
    @Override
    public void onError(int code, String error, Throwable throwable) {
        if (null != params) {
            final String docUri = params.getDocumentLocalAddress();
            final String docUrl = params.getDocumentUploadAddress();
            notifyUploadFailed(docUri, docUrl,
                    "文档上传失败", code, error, throwable);
        }
    }

    @Override
    public void onProgress(float bytesWritten, float totalBytes, float percent, NetworkMetrics metrics) {
        notifyUploadProgress(bytesWritten, totalBytes, percent, metrics);
    }

    /**
     * Called by the service, and by launchWpsApp after a direct launch. A non-null throwable marks
     * the open as failed.
     */
    @Override
    public void onReceiveOpenEventFromWPSApp(String path, Params.RawFileType rawFileType, Throwable throwable) {
        notifyDocumentOpened(path, Params.DocType.MSO.getType(), rawFileType, throwable);
    }

    @Override
    public void onReceiveCloseEventFromWPSApp(String path) {
        notifyDocumentClosed(path, true);
    }

    private String getLocalDocumentPath() {
        return null != params ? params.getDocumentLocalAddress() : null;
    }

    @Override
    public void onReceiveSaveEventFromWPSApp(String path, boolean exportAsPDF, boolean fileRecovered) {
        uploadSavedDocument(path, exportAsPDF, fileRecovered);
    }

    /**
     * Tells each listener that the document service attached, passing the local path of the
     * current document, or null when no document is set.
     */
    @Override
    public void onReceiveConnectionOpenedEventFromWPSApp() {
        String path = getLocalDocumentPath();
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onDocServiceAttached(path);
        }
    }

    /**
     * After the detach notices, the document is also reported closed, with false as the flag,
     * whereas the app's own close event passes true.
     */
    @Override
    public void onReceiveConnectionClosedEventFromWPSApp() {
        String path = getLocalDocumentPath();
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onDocServiceDetached(path);
        }
        notifyDocumentClosed(path, false);
    }

    /**
     * Switches the active document to ink input. usePen adds a second toggle to pen mode after the
     * finger toggle.
     */
    @Override
    public void openHandSignatureView(boolean usePen) throws RemoteException {
        if (null != this.params) {
            final Params.RawFileType rawFileType = this.params.getRawFileType();
            if (null != rawFileType) {
                switch (rawFileType) {
                    case WORD:
                    case EXCEL:
                    case POWER_POINT:
                    case EXCEL_X:
                    case WORD_X:
                    case POWER_POINT_X:
                        if (null != getOfficeService() && null != getOfficeService().getActiveDocument()) {
                            Document activeDocument = getOfficeService().getActiveDocument();
                            activeDocument.toggleInkFinger();
                            if (usePen) {
                                activeDocument.toggleToPen();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void setWPSWordInterceptor(WPSWordInterceptor interceptor) {
        this.wordInterceptor = interceptor;
    }

    /**
     * Uses the same product-to-edition mapping as openWithWps, but reads the product from
     * getLicenseInfo instead of the library's init params.
     */
    public WPSAppEdition getWPSAppEdition() {
        boolean enterpriseEdition = getLicenseInfo().getProduct()
                .equals(Product.OFFICE_ENT);
        final WPSAppEdition edition = enterpriseEdition
                ? WPSAppEdition.PROFESSIONAL
                : WPSAppEdition.PERSONAL;
        return edition;
    }

    /**
     * callback.prepare() runs once and its result is stored before the executor is returned. Every
     * later Word open on this adapter uses those parameters, not only calls made through the
     * executor, until another withParameters call or destroy.
     */
    @Override
    public WordServiceExecutor withParameters(WPSWordParametersCallback callback) {
        wordParameters = callback.prepare();
        return new WordServiceExecutor() {
            @Override
            public void createNewWordDocument(String documentTitle, String uploadUrl, CustomFields customFields) {
                RhWPSApiAdapter.this.createNewWordDocument(documentTitle, uploadUrl, customFields);
            }

            @Override
            public void openLocalWordDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion) {
                RhWPSApiAdapter.this.openLocalWordDocument(documentTitle, path, uploadUrl, customFields, officeVersion);
            }

            @Override
            public void openServerWordDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion) {
                RhWPSApiAdapter.this.openServerWordDocument(documentTitle, url, uploadUrl, customFields, officeVersion);
            }

            @Override
            public void createNewWordDocument(String documentTitle) {
                // The String cast selects the two-argument String overload, which passes null form
                // fields.
                RhWPSApiAdapter.this.createNewWordDocument(documentTitle, (String) null);
            }

            @Override
            public void openLocalWordDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
                RhWPSApiAdapter.this.openLocalWordDocument(documentTitle, path, uploadUrl, customFields, officeVersion, documentId);
            }

            @Override
            public void openServerWordDocument(String documentTitle, String url, FTPUploadingConfig ftpUploadingConfig, @NonNull Params.OfficeVersion officeVersion, String documentId) {
                RhWPSApiAdapter.this.openServerWordDocument(documentTitle, url, ftpUploadingConfig, officeVersion, documentId);
            }

            @Override
            public void createNewWordDocument(String documentTitle, String uploadUrl) {
                RhWPSApiAdapter.this.createNewWordDocument(documentTitle, uploadUrl, null);
            }

            @Override
            public void openLocalWordDocument(String documentTitle, String path, FTPUploadingConfig ftpUploadingConfig, @NonNull Params.OfficeVersion officeVersion, String documentId) {
                RhWPSApiAdapter.this.openLocalWordDocument(documentTitle, path, ftpUploadingConfig, officeVersion, documentId);
            }

            @Override
            public void openServerWordDocument(Params params) {
                RhWPSApiAdapter.this.openServerWordDocument(params, getDocumentApi().getCustomFields());
            }

            @Override
            public void openLocalWordDocument(String documentTitle, String path, @NonNull Params.OfficeVersion officeVersion) {
                RhWPSApiAdapter.this.openLocalWordDocument(documentTitle, path, officeVersion);
            }

            @Override
            public void openServerWordDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
                RhWPSApiAdapter.this.openServerWordDocument(documentTitle, url, uploadUrl, customFields, officeVersion, documentId);
            }

            @Override
            public void openLocalWordDocument(String documentTitle, String path, String uploadUrl) {
                RhWPSApiAdapter.this.openLocalWordDocument(documentTitle, path, uploadUrl);
            }

            @Override
            public void openServerWordDocument(String documentTitle, String url) {
                // This short form defaults to LATEST, while the adapter's own two-argument
                // openLocalWordDocument uses COMPATIBLE. Version defaults differ between
                // overloads, so callers that care should pass one.
                RhWPSApiAdapter.this.openServerWordDocument(documentTitle, url, null, null, Params.OfficeVersion.LATEST);
            }

            @Override
            public void openLocalWordDocument(String documentTitle, String path, FTPUploadingConfig ftpUploadingConfig) {
                RhWPSApiAdapter.this.openLocalWordDocument(documentTitle, path, ftpUploadingConfig);
            }

            @Override
            public void openServerWordDocument(String documentTitle, String url, String uploadUrl) {
                RhWPSApiAdapter.this.openServerWordDocument(documentTitle, url, uploadUrl);
            }

            @Override
            public void openLocalWordDocument(String documentTitle, String path) {
                RhWPSApiAdapter.this.openLocalWordDocument(documentTitle, path);
            }

            @Override
            public void openServerWordDocument(String documentTitle, String url, FTPUploadingConfig ftpUploadingConfig) {
                RhWPSApiAdapter.this.openServerWordDocument(documentTitle, url, ftpUploadingConfig);
            }
        };
    }

    @Override
    public ExcelServiceExecutor withParameters(WPSExcelParametersCallback callback) {
        // Same contract as the Word variant. The Excel parameters persist for all later Excel
        // opens and creations until replaced or destroyed.
        excelParameters = callback.prepare();
        return new ExcelServiceExecutor() {
            @Override
            public void createNewExcelDocument(String documentTitle, String uploadUrl, CustomFields customFields) {
                RhWPSApiAdapter.this.createNewExcelDocument(documentTitle, uploadUrl, customFields);
            }

            @Override
            public void openLocalExcelDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
                RhWPSApiAdapter.this.openLocalExcelDocument(documentTitle, path, uploadUrl, customFields, officeVersion);
            }

            @Override
            public void openServerExcelDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
                RhWPSApiAdapter.this.openServerExcelDocument(documentTitle, url, uploadUrl, customFields, officeVersion);
            }

            @Override
            public void createNewExcelDocument(String documentTitle) {
                RhWPSApiAdapter.this.createNewExcelDocument(documentTitle, (String) null);
            }

            @Override
            public void openLocalExcelDocument(String documentTitle, String path, Params.OfficeVersion officeVersion) {
                RhWPSApiAdapter.this.openLocalExcelDocument(documentTitle, path, null, null, officeVersion);
            }

            @Override
            public void openServerExcelDocument(String documentTitle, String url) {
                RhWPSApiAdapter.this.openServerExcelDocument(documentTitle, url, null, Params.OfficeVersion.LATEST);
            }

            @Override
            public void createNewExcelDocument(String documentTitle, String uploadUrl) {
                RhWPSApiAdapter.this.createNewExcelDocument(documentTitle, uploadUrl, null);
            }

            @Override
            public void openLocalExcelDocument(String documentTitle, String path, String uploadUrl) {
                RhWPSApiAdapter.this.openLocalExcelDocument(documentTitle, path, uploadUrl, Params.OfficeVersion.LATEST);
            }

            @Override
            public void openServerExcelDocument(String documentTitle, String url, String uploadUrl) {
                RhWPSApiAdapter.this.openServerExcelDocument(documentTitle, url, uploadUrl, Params.OfficeVersion.LATEST);
            }

            @Override
            public void openLocalExcelDocument(String documentTitle, String path) {
                RhWPSApiAdapter.this.openLocalExcelDocument(documentTitle, path, null, Params.OfficeVersion.LATEST);
            }

        };
    }

    @Override
    public PresentationServiceExecutor withParameters(WPSPresentationParametersCallback callback) {
        // Same contract for presentations. Executor calls map onto the adapter's PowerPoint
        // methods.
        presentationParameters = callback.prepare();
        return new PresentationServiceExecutor() {
            @Override
            public void createNewPresentationDocument(String documentTitle, String uploadUrl, CustomFields customFields) {
                RhWPSApiAdapter.this.createNewPowerPointDocument(documentTitle, uploadUrl, customFields);
            }

            @Override
            public void openLocalPresentationDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
                RhWPSApiAdapter.this.openLocalPowerPointDocument(documentTitle, path, uploadUrl, customFields, officeVersion);
            }

            @Override
            public void openServerPresentationDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
                RhWPSApiAdapter.this.openServerPowerPointDocument(documentTitle, url, uploadUrl, customFields, officeVersion);
            }

            @Override
            public void createNewPresentationDocument(String documentTitle, String uploadUrl) {
                RhWPSApiAdapter.this.createNewPowerPointDocument(documentTitle, uploadUrl, null);
            }

            @Override
            public void openLocalPresentationDocument(String documentTitle, String path, Params.OfficeVersion officeVersion) {
                RhWPSApiAdapter.this.openLocalPowerPointDocument(documentTitle, path, null, null, officeVersion);
            }

            @Override
            public void openServerPresentationDocument(String documentTitle, String url, String uploadUrl) {
                RhWPSApiAdapter.this.openServerPowerPointDocument(documentTitle, url, uploadUrl, Params.OfficeVersion.LATEST);
            }

            @Override
            public void createNewPresentationDocument(String documentTitle) {
                RhWPSApiAdapter.this.createNewPowerPointDocument(documentTitle, (String) null);
            }

            @Override
            public void openLocalPresentationDocument(String documentTitle, String path, String uploadUrl) {
                RhWPSApiAdapter.this.openLocalPowerPointDocument(documentTitle, path, uploadUrl, Params.OfficeVersion.LATEST);
            }

            @Override
            public void openServerPresentationDocument(String documentTitle, String url) {
                RhWPSApiAdapter.this.openServerPowerPointDocument(documentTitle, url, null, Params.OfficeVersion.LATEST);
            }

            @Override
            public void openLocalPresentationDocument(String documentTitle, String path) {
                RhWPSApiAdapter.this.openLocalPowerPointDocument(documentTitle, path, null, Params.OfficeVersion.LATEST);
            }

        };
    }

    @Override
    public void openLocalWordDocument(String title, String path, String uploadUrl) {
        openLocalWordDocument(title, path, uploadUrl, null, Params.OfficeVersion.LATEST, null);
    }

    @Override
    public void openServerWordDocument(String documentTitle, String url, String uploadUrl) {
        openServerWordDocument(documentTitle, url, uploadUrl, null, Params.OfficeVersion.LATEST, null);
    }

    @Override
    public void openLocalWordDocument(String documentTitle, String path, FTPUploadingConfig ftpUploadingConfig) {
        // The FTP short forms default to COMPATIBLE with no document id, so the id falls back to
        // the MD5 of the title.
        openLocalWordDocument(documentTitle, path, ftpUploadingConfig, Params.OfficeVersion.COMPATIBLE, null);
    }

    @Override
    public void openServerWordDocument(String documentTitle, String url, FTPUploadingConfig ftpUploadingConfig) {
        openServerWordDocument(documentTitle, url, ftpUploadingConfig, Params.OfficeVersion.COMPATIBLE, null);
    }

    @Override
    public void openServerWordDocument(Params params) {
        openServerWordDocument(params, null);
    }

    @Override
    public void openLocalWordDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields) {
        openLocalWordDocument(documentTitle, path, uploadUrl, customFields, Params.OfficeVersion.COMPATIBLE, null);
    }

    @Override
    public void openLocalWordDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
        openLocalWordDocument(documentTitle, path, uploadUrl, customFields, officeVersion, null);
    }

    @Override
    public void openServerWordDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
        openServerWordDocument(documentTitle, url, uploadUrl, customFields, officeVersion, null);
    }

    @Override
    public void openServerWordDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields) {
        openServerWordDocument(documentTitle, url, uploadUrl, customFields, Params.OfficeVersion.COMPATIBLE, null);
    }

    @Override
    public void openLocalWordDocument(String documentTitle, String path, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion) {
        openLocalWordDocument(documentTitle, path, ftpUploadingConfig, officeVersion, null);
    }

    @Override
    public void openServerWordDocument(String documentTitle, String url, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion) {
        openServerWordDocument(documentTitle, url, ftpUploadingConfig, officeVersion, null);
    }

    /**
     * Builds a LOCAL Word Params and launches it. The id is the given documentId or the MD5 of the
     * title. applyWordParameters runs after these setters, so a configured unique identifier, view
     * mode or naming rule overrides them.
     */
    @Override
    public void openLocalWordDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.LOCAL);
        params.setRawFileType(resolveRawFileType(officeVersion, ".doc"));
        params.setDocumentLocalAddress(path);
        params.setDocumentUploadAddress(uploadUrl);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyWordParameters(params);
        launchDocument(params, customFields, Params.LaunchType.LOCAL);
    }

    /**
     * REMOTE counterpart: the URL becomes the remote address and the request goes through
     * openServerWordDocument(Params, CustomFields), which is launchRemote.
     */
    @Override
    public void openServerWordDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.REMOTE);
        params.setRawFileType(resolveRawFileType(officeVersion, ".doc"));
        params.setDocumentRemoteAddress(url);
        params.setDocumentUploadAddress(uploadUrl);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyWordParameters(params);
        openServerWordDocument(params, customFields);
    }

    /**
     * FTP variant: the upload address is null and the FTP configuration is stored instead. Form
     * fields are null here, so launchDocument uses only the global fields.
     */
    @Override
    public void openLocalWordDocument(String documentTitle, String path, FTPUploadingConfig ftpUploadingConfig, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.LOCAL);
        params.setRawFileType(resolveRawFileType(officeVersion, ".doc"));
        params.setDocumentLocalAddress(path);
        params.setDocumentUploadAddress(null);
        params.setFtpUploadingConfig(ftpUploadingConfig);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyWordParameters(params);
        launchDocument(params, null, Params.LaunchType.LOCAL);
    }

    @Override
    public void openServerWordDocument(String documentTitle, String url, FTPUploadingConfig ftpUploadingConfig, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.REMOTE);
        params.setRawFileType(resolveRawFileType(officeVersion, ".doc"));
        params.setDocumentRemoteAddress(url);
        params.setDocumentUploadAddress(null);
        params.setFtpUploadingConfig(ftpUploadingConfig);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyWordParameters(params);
        launchDocument(params, null, Params.LaunchType.REMOTE);
    }

    /**
     * New Word document uploaded through FTP rather than HTTP; otherwise it matches the HTTP
     * create method.
     */
    @Override
    public void createNewWordDocument(String documentTitle, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields) {
        Params params = new Params(Params.SourceType.NEW);
        params.setRawFileType(Params.RawFileType.WORD_X);
        params.setOfficeVersion(Params.OfficeVersion.LATEST);
        params.setDocumentUploadAddress(null);
        params.setFtpUploadingConfig(ftpUploadingConfig);
        params.setDocumentTitle(documentTitle);
        params.setKeepOriginalName(true);

        applyWordParameters(params);
        launchDocument(params, customFields, Params.LaunchType.LOCAL);
    }

    @Override
    public void openLocalWordDocument(String documentTitle, String path, Params.OfficeVersion officeVersion) {
        openLocalWordDocument(documentTitle, path, null, null, officeVersion, null);
    }

    @Override
    public void openLocalWordDocument(String title, String path) {
        openLocalWordDocument(title, path, null, null, Params.OfficeVersion.COMPATIBLE, null);
    }

    @Override
    public void openLocalWordDocument(String title, String path, String uploadUrl, Params.OfficeVersion officeVersion) {
        openLocalWordDocument(title, path, uploadUrl, null, officeVersion);
    }

    @Override
    public void openServerWordDocument(String title, String url, String uploadUrl, Params.OfficeVersion officeVersion) {
        openServerWordDocument(title, url, uploadUrl, null, officeVersion);
    }

    @Override
    public void openServerWordDocument(String title, String url, String uploadUrl, Params.OfficeVersion officeVersion, String documentId) {
        openServerWordDocument(title, url, uploadUrl, null, officeVersion, documentId);
    }

    /**
     * Callers supplying their own Params skip applyWordParameters, so stored Word parameters are
     * not copied into it.
     */
    @Override
    public void openServerWordDocument(Params params, CustomFields customFields) {
        launchRemote(params, customFields);
    }

    @Override
    public void openLocalWordDocument(String title, String path, String uploadUrl, Params.OfficeVersion officeVersion, String documentId) {
        openLocalWordDocument(title, path, uploadUrl, null, officeVersion, documentId);
    }

    @Override
    public void createNewExcelDocument(String documentTitle, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields) {
        Params params = new Params(Params.SourceType.NEW);
        params.setRawFileType(Params.RawFileType.EXCEL_X);
        params.setOfficeVersion(Params.OfficeVersion.LATEST);
        params.setDocumentUploadAddress(null);
        params.setFtpUploadingConfig(ftpUploadingConfig);
        params.setDocumentTitle(documentTitle);
        params.setKeepOriginalName(true);

        applyExcelParameters(params);
        launchDocument(params, customFields, Params.LaunchType.LOCAL);
    }

    /**
     * Excel counterpart of the full local Word open, ending in launchLocal after
     * applyExcelParameters.
     */
    @Override
    public void openLocalExcelDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.LOCAL);
        params.setDocumentLocalAddress(path);
        params.setDocumentUploadAddress(uploadUrl);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setRawFileType(resolveRawFileType(officeVersion, ".xls"));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyExcelParameters(params);
        launchLocal(params, customFields);
    }

    @Override
    public void openLocalExcelDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion) {
        openLocalExcelDocument(documentTitle, path, uploadUrl, customFields, officeVersion, null);
    }

    /**
     * PowerPoint counterpart of the full local open, using the ".ppt" base suffix and
     * applyPresentationParameters.
     */
    @Override
    public void openLocalPowerPointDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.LOCAL);
        params.setDocumentLocalAddress(path);
        params.setDocumentUploadAddress(uploadUrl);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setRawFileType(resolveRawFileType(officeVersion, ".ppt"));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyPresentationParameters(params);
        launchLocal(params, customFields);
    }

    @Override
    public void openLocalPowerPointDocument(String documentTitle, String path, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion) {
        openLocalPowerPointDocument(documentTitle, path, uploadUrl, customFields, officeVersion, null);
    }

    /**
     * Builds a REMOTE Excel Params and routes it through openServerExcelDocument(Params,
     * CustomFields) to launchRemote.
     */
    @Override
    public void openServerExcelDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.REMOTE);
        params.setDocumentRemoteAddress(url);
        params.setDocumentUploadAddress(uploadUrl);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setRawFileType(resolveRawFileType(officeVersion, ".xls"));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyExcelParameters(params);
        openServerExcelDocument(params, customFields);
    }

    @Override
    public void openServerExcelDocument(Params params, CustomFields customFields) {
        launchRemote(params, customFields);
    }

    /**
     * Builds a REMOTE PowerPoint Params and routes it through openServerPowerPointDocument(Params,
     * CustomFields) to launchRemote.
     */
    @Override
    public void openServerPowerPointDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.REMOTE);
        params.setDocumentRemoteAddress(url);
        params.setDocumentUploadAddress(uploadUrl);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setRawFileType(resolveRawFileType(officeVersion, ".ppt"));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyPresentationParameters(params);
        openServerPowerPointDocument(params, customFields);
    }

    @Override
    public void createNewPowerPointDocument(String documentTitle, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields) {
        Params params = new Params(Params.SourceType.NEW);
        params.setRawFileType(Params.RawFileType.POWER_POINT_X);
        params.setOfficeVersion(Params.OfficeVersion.LATEST);
        params.setDocumentUploadAddress(null);
        params.setFtpUploadingConfig(ftpUploadingConfig);
        params.setDocumentTitle(documentTitle);
        params.setKeepOriginalName(true);

        applyPresentationParameters(params);
        launchDocument(params, customFields, Params.LaunchType.LOCAL);
    }

    @Override
    public void openServerPowerPointDocument(Params params, CustomFields customFields) {
        launchRemote(params, customFields);
    }

    @Override
    public void openServerExcelDocument(String documentTitle, String url, String uploadUrl, Params.OfficeVersion officeVersion, String documentId) {
        openServerExcelDocument(documentTitle, url, uploadUrl, null, officeVersion, documentId);
    }

    @Override
    public void openServerPowerPointDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion) {
        openServerPowerPointDocument(documentTitle, url, uploadUrl, customFields, officeVersion, null);
    }

    @Override
    public void openServerPowerPointDocument(String documentTitle, String url, String uploadUrl, Params.OfficeVersion officeVersion) {
        openServerPowerPointDocument(documentTitle, url, uploadUrl, null, officeVersion);
    }

    @Override
    public void openServerExcelDocument(String documentTitle, String url, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String documentId) {
        openServerExcelDocument(documentTitle, url, ftpUploadingConfig, null, officeVersion, documentId);
    }

    /**
     * FTP remote Excel open: no upload address, FTP configuration stored, and launchDocument
     * called directly with REMOTE.
     */
    @Override
    public void openServerExcelDocument(String documentTitle, String url, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.REMOTE);
        params.setDocumentRemoteAddress(url);
        params.setDocumentUploadAddress(null);
        params.setFtpUploadingConfig(ftpUploadingConfig);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setRawFileType(resolveRawFileType(officeVersion, ".xls"));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyExcelParameters(params);
        launchDocument(params, customFields, Params.LaunchType.REMOTE);
    }

    @Override
    public void openServerExcelDocument(String documentTitle, String url, String uploadUrl, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion) {
        openServerExcelDocument(documentTitle, url, uploadUrl, customFields, officeVersion, null);
    }

    @Override
    public void openServerExcelDocument(Params params) {
        openServerExcelDocument(params, null);
    }

    @Override
    public void openServerExcelDocument(String title, String url, String uploadUrl, Params.OfficeVersion officeVersion) {
        openServerExcelDocument(title, url, uploadUrl, null, officeVersion);
    }

    @Override
    public void createNewPowerPointDocument(String documentTitle, String uploadUrl) {
        createNewPowerPointDocument(documentTitle, uploadUrl, null);
    }

    @Override
    public void createNewWordDocument(String documentTitle, String uploadUrl) {
        createNewWordDocument(documentTitle, uploadUrl, null);
    }

    @Override
    public void createNewExcelDocument(String documentTitle, String uploadUrl) {
        createNewExcelDocument(documentTitle, uploadUrl, null);
    }

    @Override
    public void openServerPowerPointDocument(Params params) {
        openServerPowerPointDocument(params, null);
    }

    @Override
    public void openServerPowerPointDocument(String documentTitle, String url, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String documentId) {
        openServerPowerPointDocument(documentTitle, url, ftpUploadingConfig, null, officeVersion, documentId);
    }

    /**
     * FTP remote PowerPoint open, mirroring the Excel variant.
     */
    @Override
    public void openServerPowerPointDocument(String documentTitle, String url, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.REMOTE);
        params.setDocumentRemoteAddress(url);
        params.setDocumentUploadAddress(null);
        params.setFtpUploadingConfig(ftpUploadingConfig);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setRawFileType(resolveRawFileType(officeVersion, ".ppt"));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyPresentationParameters(params);
        launchDocument(params, customFields, Params.LaunchType.REMOTE);
    }

    @Override
    public void openLocalPowerPointDocument(String documentTitle, String path, String uploadUrl, Params.OfficeVersion officeVersion, String documentId) {
        openLocalPowerPointDocument(documentTitle, path, uploadUrl, null, officeVersion, documentId);
    }

    @Override
    public void openLocalExcelDocument(String title, String path, String uploadUrl, Params.OfficeVersion officeVersion) {
        openLocalExcelDocument(title, path, uploadUrl, null, officeVersion);
    }

    @Override
    public void openServerPowerPointDocument(String title, String url, String uploadUrl, Params.OfficeVersion officeVersion, String documentId) {
        openServerPowerPointDocument(title, url, uploadUrl, null, officeVersion, documentId);
    }

    @Override
    public void openLocalPowerPointDocument(String title, String path, String uploadUrl, Params.OfficeVersion officeVersion) {
        openLocalPowerPointDocument(title, path, uploadUrl, null, officeVersion);
    }

    @Override
    public void openLocalPowerPointDocument(String documentTitle, String path, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String documentId) {
        openLocalPowerPointDocument(documentTitle, path, ftpUploadingConfig, null, officeVersion, documentId);
    }

    /**
     * FTP local PowerPoint open: no upload address and launched as LOCAL.
     */
    @Override
    public void openLocalPowerPointDocument(String documentTitle, String path, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.LOCAL);
        params.setDocumentLocalAddress(path);
        params.setDocumentUploadAddress(null);
        params.setRawFileType(resolveRawFileType(officeVersion, ".ppt"));
        params.setFtpUploadingConfig(ftpUploadingConfig);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyPresentationParameters(params);
        launchLocal(params, customFields);
    }

    @Override
    public void openLocalExcelDocument(String title, String path, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String documentId) {
        openLocalExcelDocument(title, path, ftpUploadingConfig, null, officeVersion, documentId);
    }

    /**
     * FTP local Excel open: no upload address and launched as LOCAL.
     */
    @Override
    public void openLocalExcelDocument(String documentTitle, String path, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, @NonNull Params.OfficeVersion officeVersion, String documentId) {
        Params params = new Params(Params.SourceType.LOCAL);
        params.setDocumentLocalAddress(path);
        params.setDocumentUploadAddress(null);
        params.setFtpUploadingConfig(ftpUploadingConfig);
        params.setOfficeVersion(resolveOfficeVersion(officeVersion));
        params.setRawFileType(resolveRawFileType(officeVersion, ".xls"));
        params.setDocumentTitle(documentTitle);
        params.setDocumentId(null != documentId ? documentId : MD5Utils.encodeToString(documentTitle));

        applyExcelParameters(params);
        launchLocal(params, customFields);
    }

    /**
     * Copies the stored Excel parameters into params and persists the menu settings. The view mode
     * is "Normal" when getOpenInView is null. Without parameters, params is left as the caller
     * built it and licenseVersion keeps its previous value.
     */
    private void applyExcelParameters(Params params) {
        if (null != this.excelParameters) {
            licenseVersion = this.excelParameters.getWPSAppLicenseVersion();
            params.setSessionUser(this.excelParameters.getUsername());
            params.setViewMode(null != excelParameters.getOpenInView() ? excelParameters.getFixedOpenInView() : "Normal");
            String documentId = excelParameters.getUniqueIdentifier();
            // The configured unique identifier wins; otherwise the id is the MD5 of the title,
            // replacing any id the caller set.
            params.setDocumentId(documentId == null ? MD5Utils.encodeToString(params.getDocumentTitle()) : documentId);
            params.setWatermark(excelParameters.getWatermark());
            params.setWatermarkColor(excelParameters.getWatermarkColor());
            params.setDataType(excelParameters.getDataType());
            params.setKeepOriginalName(excelParameters.isKeepOriginalName());
            params.setScreenshotAllowed(this.excelParameters.isScreenshotAllowed());
            Context context = getContext();
            if (null != context) {
                // Unlike the Word path, existing preference keys are not cleared first. Menu keys
                // left from an earlier document stay in place unless this document's lists
                // overwrite or remove them.
                SharedPreferences prefs = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                saveDownloadUrl(editor);
                saveMenuPreferences(this.excelParameters, editor);
                editor.apply();
            }
        }
    }

    /**
     * Presentation counterpart of applyExcelParameters, with the same view-mode, id and preference
     * rules.
     */
    private void applyPresentationParameters(Params params) {
        if (null != this.presentationParameters) {
            licenseVersion = this.presentationParameters.getWPSAppLicenseVersion();
            params.setSessionUser(this.presentationParameters.getUsername());
            params.setViewMode(null != presentationParameters.getOpenInView() ? presentationParameters.getFixedOpenInView() : "Normal");
            String documentId = presentationParameters.getUniqueIdentifier();
            params.setDocumentId(documentId == null ? MD5Utils.encodeToString(params.getDocumentTitle()) : documentId);
            params.setWatermark(presentationParameters.getWatermark());
            params.setWatermarkColor(presentationParameters.getWatermarkColor());
            params.setDataType(presentationParameters.getDataType());
            params.setKeepOriginalName(presentationParameters.isKeepOriginalName());
            params.setScreenshotAllowed(this.presentationParameters.isScreenshotAllowed());
            Context context = getContext();
            if (null != context) {
                SharedPreferences prefs = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                saveDownloadUrl(editor);
                saveMenuPreferences(this.presentationParameters, editor);
                editor.apply();
            }
        }
    }

    /**
     * The interceptor runs before anything is applied and may replace the parameters. Its result
     * is stored in wordParameters, so it also affects createIntent and loadDocument for this open.
     * Word adds ink colour and width to the fields copied by the other types.
     */
    private void applyWordParameters(Params params) {
        if (null != wordInterceptor) {
            this.wordParameters = wordInterceptor.beforeOpenWord(this.wordParameters);
        }
        if (null != this.wordParameters) {
            licenseVersion = this.wordParameters.getWPSAppLicenseVersion();
            params.setViewMode(null != wordParameters.getOpenInView() ? wordParameters.getFixedOpenInView() : "Normal");
            params.setSessionUser(this.wordParameters.getUsername());
            String documentId = this.wordParameters.getUniqueIdentifier();
            params.setDocumentId(documentId == null ? MD5Utils.encodeToString(params.getDocumentTitle()) : documentId);
            params.setInkColor(this.wordParameters.getInkColor());
            params.setInkWidth(this.wordParameters.getInkWidth());
            params.setWatermark(this.wordParameters.getWatermark());
            params.setWatermarkColor(this.wordParameters.getWatermarkColor());
            params.setDataType(this.wordParameters.getDataType());
            params.setKeepOriginalName(this.wordParameters.isKeepOriginalName());
            params.setScreenshotAllowed(this.wordParameters.isScreenshotAllowed());
            Context context = getContext();
            if (null != context) {
                // Clear Previous RevisionMode
                SharedPreferences prefs = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // SharedPreferences.Editor applies clear before any puts in the same edit,
                // whatever the call order. The download URL and menu keys written next survive,
                // while all older keys are dropped.
                editor.clear();
                saveDownloadUrl(editor);
                saveMenuPreferences(this.wordParameters, editor);
                editor.apply();
            }
        }
    }

    @Deprecated
    public DeviceManufacturer getDeviceManufacturer() {
        if (null == deviceManufacturer) {
            deviceManufacturer = DeviceManufacturer.UNIVERSE;
        }
        return deviceManufacturer;
    }

    @Override
    public void clearWPSPreferences() {
        final Context context = getContext();
        if (null != context) {
            context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE).edit().clear().apply();
        }
    }

    /**
     * The download URL comes only from wordParameters. Excel and PowerPoint opens store it only
     * when Word parameters were also set, and openWithWps otherwise reads "".
     */
    private void saveDownloadUrl(SharedPreferences.Editor editor) {
        if (null != wordParameters) {
            editor.putString("wps_app_url", wordParameters.getWpsAppDownloadURL());
        }
    }

    /**
     * The placeholder is named "scf@" plus the document id plus the type's suffix in the roaming
     * directory; for id abc that is scf@abc followed by the suffix. Any existing file is replaced.
     * An IOException is only printed, leaving the local address unset.
     */
    private void createConfidentialFile(Params params) {
        try {
            final String fileName = "scf@" + params.getDocumentId() + params.getRawFileType().getSuffix();
            File file = new File(IOUtils.getRoamingDirectory(), fileName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            ConfidentialUtils.writeConfidentialContent(new PrintWriter(file));
            params.setDocumentLocalAddress(file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Persists the current this.params as a DocumentSession. launchDocument calls it after
     * createConfidentialFile, so the stored session carries the placeholder path.
     */
    private void saveDocumentSession() {
        final SQLiteDbHelper sqLiteDbHelper = new SQLiteDbHelper(getContext());
        final DocumentSessionDbHelper documentSessionDbHelper = sqLiteDbHelper.getDocumentSessionDbHelper();
        DocumentSession session = new DocumentSession();
        session.createFrom(this.params);
        documentSessionDbHelper.save(session);
    }

    /**
     * Writes the three revision and stylus flags, then each list entry: true stores the prefixed
     * key as true and false removes it. For example, a hidden entry X writes Hidden_X = true and a
     * visible X removes Hidden_X. The prefixes Hidden_, Disabled_ and Disallow_ are the ones the
     * list getters read.
     */
    private void saveMenuPreferences(WPSDocumentParameters parameters, final SharedPreferences.Editor edit) {
        edit.putBoolean("wps_revision_mode", parameters.isRevisionMode());
        edit.putBoolean("wps_revision_panel_visible", parameters.isShowReviewPanel());
        edit.putBoolean("wps_use_stylus", parameters.isUsePenMode());

        WPSMenuBarViewHiddenList hiddenList = parameters.getMenuBarViewHiddenList();
        if (null != hiddenList) {
            hiddenList.mapEntries(new WPSMenuBarViewHiddenList.Itr() {
                @Override
                public void callback(WPSMenuBarViewHiddenList list, String name, boolean hidden) {
                    if (hidden) {
                        edit.putBoolean("Hidden_" + name, true);
                    } else {
                        edit.remove("Hidden_" + name);
                    }
                }
            });
        }

        WPSMenuBarViewDisabledList disabledList = parameters.getMenuBarViewDisabledList();
        if (null != disabledList) {
            disabledList.mapEntries(new WPSMenuBarViewDisabledList.Itr() {
                @Override
                public void callback(WPSMenuBarViewDisabledList list, String name, boolean disabled) {
                    if (disabled) {
                        edit.putBoolean("Disabled_" + name, true);
                    } else {
                        edit.remove("Disabled_" + name);
                    }
                }
            });
        }

        WPSDisallowedActionList disallowedActionList = parameters.getDisallowedActionList();
        if (null != disallowedActionList) {
            disallowedActionList.mapEntries(new WPSDisallowedActionList.Itr() {
                @Override
                public void callback(WPSDisallowedActionList list, String name, boolean isDisallow) {
                    if (isDisallow) {
                        edit.putBoolean("Disallow_" + name, true);
                    } else {
                        edit.remove("Disallow_" + name);
                    }
                }
            });
        }
    }

    /**
     * Notifies listeners of every non-blank save. The upload itself starts only when a non-blank
     * upload address is present. That check uses the interceptor's address when one is supplied.
     */
    private void uploadSavedDocument(String docKey, boolean exportAsPDF, boolean fileRecovered) {
        // Blank or whitespace-only paths, and a missing params, are ignored before any listener is
        // told.
        if (null == params || null == docKey || docKey.trim().length() == 0) {
            return;
        }

        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            listener.onSaveDocument(docKey);
        }

        String path = docKey;
        String fileUploadKey = Params.UPLOAD_FILE_KEY;
        String address = params.getDocumentUploadAddress();
        // The form starts from formFields, or from an empty set when none were stored, and the
        // headers start from the API's global HTTP headers.
        CustomFields customFields = formFields == null ? new CustomFields() : formFields.cloneProperties();
        CustomFields customHeaders = getDocumentApi().getHttpHeaders();
        boolean requestEncode = false;
        File file = new File(path);

        UploadInterceptor interceptor = getDocumentApi().getUploadInterceptor();
        UploadInfo uploadInfo = null;

        if (null != interceptor) {
            // The interceptor sees the original file, upload address, headers and form. Its result
            // can replace the file, field name, address and encoding flag, and add fields and
            // headers by merging.
            uploadInfo = interceptor.beforeUpload(new SimpleUploadInfo(file, params.getDocumentUploadAddress(), customHeaders, customFields));
        }

        if (null != uploadInfo) {
            file = uploadInfo.getFile();
            if (null == customFields) {
                customFields = new CustomFields();
            }

            if (null == customHeaders) {
                customHeaders = new CustomFields();
            }

            customFields.merge(uploadInfo.getFormFields());
            customHeaders.merge(uploadInfo.getHttpHeaders());
            fileUploadKey = uploadInfo.getFileUploadFieldName();
            address = uploadInfo.getUploadAddress();
            // When the interceptor returns no file, the path becomes null and is passed to
            // FileUploadTask as such.
            path = null != file ? file.getAbsolutePath() : null;
            requestEncode = uploadInfo.encodeURIComponent();
        }
        String uploadDocumentPath = address;
        // No upload starts without an address; null or "  " is skipped. Otherwise FileUploadTask
        // runs with this adapter as its callback, which feeds rewriteUrl, onProgress, onResponse
        // and onError.
        if (uploadDocumentPath != null && uploadDocumentPath.trim().length() > 0) {
            new FileUploadTask(params.getDocumentTitle(), null, path, address, customFields, customHeaders, fileUploadKey, requestEncode, this).start();
        }
    }

    private void handleInvalidDocument(final String filePath, final String errorMessage) {
        // Acts only for confidential off-disk documents while the service is connected. The open
        // document is closed by type before the placeholder file is deleted. Any exception is
        // printed, and the error message is logged only in this branch.
        if (null != params && serviceConnected && officeService != null) {
            if (params.isConfidentialDocumentAndOffDisk()) {
                try {
                    final Params.RawFileType rawFileType = params.getRawFileType();
                    if (null != rawFileType) {
                        switch (rawFileType) {
                            case EXCEL:
                            case EXCEL_X:
                                this.closeWorkbook(filePath);
                                break;
                            case POWER_POINT:
                            case POWER_POINT_X:
                                this.closePresentation(filePath);
                                break;
                            case WORD:
                            case WORD_X:
                                this.closeDocument(filePath);
                                break;
                            default:
                                break;
                        }
                    }
                    IOUtils.delete(filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RhLogger.e(errorMessage);
            }
        }
    }

    /**
     * One preferences file name for all reads, writes and clears in this adapter.
     */
    private String getPreferencesName() {
        return "rh_mosdk_session_preferences";
    }

}
