package com.evtania.app.pdf.viewer;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.UIImmersiveViewImpl;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.base.view.loading.FileUploadTask;
import com.evtania.app.base.view.loading.UploadCallback;
import com.evtania.app.database.helper.PdfViewerPreferenceDbHelper;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.jni.PdfDocument;
import com.evtania.app.pdf.params.PDFPageFit;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFPageOrientation;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.navigation.CustomNavigationTabCreator;
import com.evtania.app.pdf.task.RhPdfDocumentCleanCacheTask;
import com.evtania.app.pdf.task.RhPdfDocumentReplaceTask;
import com.evtania.app.pdf.viewer.component.OutlinesView;
import com.evtania.app.pdf.viewer.component.PageConfigurationMenu;
import com.evtania.app.pdf.viewer.component.PreferencesView;
import com.evtania.app.pdf.viewer.component.search.OnSearchQueryUpdateListener;
import com.evtania.app.pdf.viewer.component.sign.DigitalSignatureInfoView;
import com.evtania.app.pdf.viewer.fragments.outline.OnOutlineActionListener;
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
import com.evtania.app.pdf.viewer.page.util.FontProvider;
import com.evtania.app.support.appcompat.PdfViewerPreference;
import com.evtania.app.support.appcompat.ResponseType;
import com.evtania.app.support.appcompat.UploadResponse;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.MD5Utils;
import com.evtania.app.utils.res.AppCompatResourceImpl;
import com.evtania.app.vm.OEMTheme;
import java.io.File;
import java.util.List;

/**
 * Reader view that hosts the PDF page view and its side panels. It is also the callback target for
 * lifecycle, key, outline, thumbnail, download, upload, cache-clean, file-replace, page, search
 * and page-configuration events, so most of those flows end up back on this object.
 */
public class RhPDFReader extends FrameLayout implements
        Application.ActivityLifecycleCallbacks,
        View.OnKeyListener,
        RhPDFReaderApi,
        BuildInOptionsMenuAdapter.BuildInOptionsClickListener,
        OnOutlineActionListener,
        RhPDFThumbnailsCallback,
        FileDownloadTask.DownloadCallback,
        UploadCallback, RhPdfDocumentCleanCacheTask.Callback,
        RhPdfDocumentReplaceTask.DocumentFileUpdateCallback,
        OnPageChangeListener, OnPageWidgetSelectedListener,
        OnTapListener, OnLoadCompleteListener, OnPageErrorListener,
        OnPageClickedByStylus, OnLongPressListener, OnDrawListener,
        PageConfigurationMenu.OnPageConfigurationChangedCallback,
        OnSearchQueryUpdateListener{

    /**
     * Key in the "MOSDKUIConfigs" shared preferences, the same file that getUiSharedPreferences
     * opens.
     */
    public static final String FREE_DRAW_PEN_COLOR_KEY = "MOSDKUIConfigs.FreeDrawPenColor";
    protected OEMTheme oemTheme;
    private Activity activity;

    protected com.evtania.app.support.Params params;
    private OutlinesView outlinesView;
    private PreferencesView preferencesView;
    private DigitalSignatureInfoView signatureInfoView;
    private RhPDFPageViewType pageViewType;
    private FontProvider fontProvider;
    private UIImmersiveViewImpl immersiveView;
    private CustomNavigationTabCreator navigationTabCreator;
    private SQLiteDbHelper dbHelper;
    private Paint borderPaint;
    private PDFReader pdfReader;
    private boolean contentModified;

    private LinearLayout messageLayout;
    private TextView messageView;
    private ProgressBar progressBar;
    private boolean dirty;

    protected String documentFilePath2;
    protected SerializableSessionId sessionId;
    private FileUploadTask uploadTask;

    protected boolean enabled = true;
    private FileDownloadTask downloadTask;
    private String documentFilePath;
    private String documentPassword;
    private boolean documentOpened;
    private PDFSettings pdfSettings;
    private Bitmap pageBitmap;
    private String eventPrefix = "all";
    private String documentName;

    private InternalMessagePoster messagePoster;
    private RhPDFPageContext pageContext;

    @Override
    @ColorRes
    @Keep
    public int getControllerActivatedColor() {
        // Falls back to the built-in accent colour when there is no OEM theme or the themed
        // resource lookup fails. The return value is a colour resource id, not an ARGB value.
        int res = R.color.mosdk_pdf_accent;
        if (hasOemTheme()) {
            // Builds a key of the form "mosdk_<b>_<a>_controller_activated_color", with both theme
            // parts lower-cased. Both parts must be non-null, or toLowerCase throws, and that
            // exception is not caught here.
            String oemColorKey = "mosdk_"
                    + oemTheme.b().toLowerCase()
                    + "_" + oemTheme.a().toLowerCase()
                    + "_controller_activated_color";
            try {
                res = AppCompatResourceImpl.of(activity).color(oemColorKey);
            } catch (Resources.NotFoundException e) {
                // Only a missing resource is caught. In that case res keeps the default accent id.
                Log.e("示例组件", "获取自定义主题颜色失败");
            }
        }

        return res;
    }

    @ColorInt
    @Keep
    public int getControllerActivatedColorInt() {
        // Turns the resource id into an ARGB int. This needs activity to be set.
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
        // Creates the helper lazily on first use.
        if (dbHelper == null) {
            dbHelper = new SQLiteDbHelper(activity);
        } else {
            // Assumes a reopen is needed unless a readable database is confirmed open. A throw
            // from getReadableDatabase therefore also leads to a fresh helper.
            boolean needReopen = true;
            try {
                SQLiteDatabase database = dbHelper.getReadableDatabase();
                if (null != database && database.isOpen()) {
                    needReopen = false;
                }
            } catch (Throwable e) {
            }
            // Replaces the helper rather than reopening it. The old helper is not closed here.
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
            // getRawColor falls back to the accent colour, not the default disabled colour, when
            // the themed key is missing.
            return ContextCompat.getColor(activity, getRawColor("disabled_text"));
        }

        return ContextCompat.getColor(activity, R.color.mosdk_default_disabled_text_color);
    }

    @Override
    public String getDocumentFile() {
        // An explicit path set by reloadDocument takes precedence. Only an empty path falls back
        // to the local address in params. If params is null, the empty value is returned as it
        // stands.
        if (TextUtils.isEmpty(documentFilePath)) {
            if (null != params) {
                return params.getDocumentLocalAddress();
            }
        }
        return documentFilePath;
    }

    @Override
    public String getDocumentId() {
        // Throws NullPointerException if params has not been set.
        return params.getDocumentId();
    }

    @Override
    public String getDocumentPassword() {
        return documentPassword;
    }

    @Override
    public String getDocumentSourceFile() {
        String sourceFile = getDocumentFile();
        // For OFD documents the source is documentFilePath2 instead of the displayed file. It may
        // be null if that field was never assigned.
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

        PdfViewerPreference preference;

        // pdfSettings must be non-null here, and so must fit, because fit.name() is called
        // unconditionally.
        PDFPageOrientation orientation = pdfSettings.getOrientation();
        PDFPageFit fit = pdfSettings.getPageFit();
        PDFPageLayout layout = pdfSettings.getPageLayout();

        boolean horizontalOrientation = PDFPageOrientation.HORIZONTAL.equals(orientation);
        boolean multiPages = PDFPageLayout.MULTI_PAGES.equals(layout);

        // Only horizontal plus multi-page maps to "HORIZONTAL". Every other combination, including
        // horizontal single-page, is stored as "VERTICAL".
        if (horizontalOrientation && multiPages) {
            preference = new PdfViewerPreference("HORIZONTAL", fit.name(), 2, false, 2, true, true, true, false, false);
        } else {
            preference = new PdfViewerPreference("VERTICAL", fit.name(), 2, false, 2, true, true, true, false, false);
        }

        // The first call persists the default built above. Later calls return the first stored row
        // and ignore the current settings. Any database error silently returns the unsaved
        // default.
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
        // Either fine or coarse permission is enough. Without either, the method returns null
        // without touching LocationManager.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            // Providers are tried in this order: GPS, network, passive, fused. Each is asked only
            // if the previous one had no cached fix. These are last-known fixes only, and no new
            // fix is requested.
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
                            // FUSED_PROVIDER is an API 31 constant. On older devices the call may
                            // fail with an unknown provider.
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
            // Same "mosdk_<b>_<a>_…" key scheme as getControllerActivatedColor, with the suffix
            // "_primary_color".
            String oemColorKey = "mosdk_"
                    + oemTheme.b().toLowerCase()
                    + "_" + oemTheme.a().toLowerCase()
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
                    + oemTheme.b().toLowerCase()
                    + "_" + oemTheme.a().toLowerCase()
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
        // The default comes from the black theme's primary dark colour, unlike the other getters,
        // which use mosdk_pdf_* defaults.
        int res = R.color.mosdk_black_primary_dark;
        if (hasOemTheme()) {
            String oemColorKey = "mosdk_"
                    + oemTheme.b().toLowerCase()
                    + "_" + oemTheme.a().toLowerCase()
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

    @ColorRes
    @Keep
    public int getRawColor(String colorName) {
        int res = R.color.mosdk_pdf_accent;
        if (hasOemTheme()) {
            // colorName is inserted between the theme parts and "_color". For example,
            // "normal_text" becomes "mosdk_<b>_<a>_normal_text_color".
            String oemColorKey = "mosdk_"
                    + oemTheme.b().toLowerCase()
                    + "_" + oemTheme.a().toLowerCase()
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
        // Falls back to TEXT when params gives no response type. params itself must be non-null.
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
        // Returns null for hosts that are not AppCompat, so callers must handle a missing support
        // FragmentManager.
        if (activity instanceof AppCompatActivity) {
            return ((AppCompatActivity) activity).getSupportFragmentManager();
        }
        return null;
    }

    @Override
    public SharedPreferences getUiSharedPreferences() {
        return activity.getSharedPreferences("MOSDKUIConfigs", Context.MODE_PRIVATE);
    }

    @Override
    public File getWorkingDirectory() {

        // Throws if params or its local address is null, because File(String) rejects null. That
        // exception happens outside the try block.
        File src = new File(this.params.getDocumentLocalAddress());
        if (src.exists()) {
            try {
                final String remoteAddress = this.params.getDocumentRemoteAddress();
                final boolean stringUpdateTask = (!TextUtils.isEmpty(remoteAddress) && remoteAddress.startsWith("http"));
                final String md5 = stringUpdateTask ? MD5Utils.encodeToString(remoteAddress.trim()) : MD5Utils.encodeToString(IOUtils.getFileName(src.getName()));

                // The directory name is "~" followed by the MD5, placed under the marshall
                // directory.
                File workingDirectory = new File(IOUtils.getMarshallDirectory(), "~" + md5);
                if (workingDirectory.exists()) {
                    return workingDirectory;
                } else {
                    // The result of mkdirs is ignored, so the returned directory may not exist if
                    // creation failed.
                    workingDirectory.mkdirs();
                    return workingDirectory;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns null when the local source file is missing or hashing fails.
        return null;
    }

    @Override
    public void reloadDocument(File dst, RhPDFReaderApi.ReloadType reloadType) {
        // Marks the content as modified even when the reload is aborted below.
        contentModified = true;
        // Stream sources keep their current path and reload directly. File sources must supply an
        // existing dst, or the view returns to VIEW mode without reloading.
        if (!isStreamSource()) {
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

        // The upload itself is started by whoever handles "InternalEvent.UploadTaskStart". This
        // method only posts the event and echoes the path back.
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
        return getUiBoolean("MOSDKUIConfigs.NightMode", false);
    }

    @Override
    public void fadeOutLoading() {
        // Posted to the UI thread because the view animation may be requested from a worker
        // thread.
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
                                // After the fade completes, the message layout is hidden. That
                                // only happens when dirty is set. No listener is removed, so the
                                // alpha stays at 0 for later displays.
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
        // apply() writes asynchronously, so a read immediately afterwards in another process may
        // not see the value.
        getUiSharedPreferences().edit().putLong(key, value).apply();
    }

    public boolean isPreferencesVisible() {
        return preferencesView.isVisible();
    }

    @Override
    public void onUploadComplete(UploadResponse response) {

        Bundle extras = new Bundle();
        extras.putParcelable("UploadResponseData", response);
        extras.putParcelable("Params", this.params);
        messagePoster.sendPdfEvent(activity, "InternalEvent.UploadTaskComplete", extras);

        // Clears the task reference only after the completion event is posted. Temp-file cleanup
        // then runs after the event's extras are built.
        uploadTask = null;
        cleanupTempFile();
        checkMemoryPressure();
    }

    @Override
    public void hideUploadProgress() {
        // Does nothing unless a message was shown. dirty is reset inside the UI-thread runnable,
        // so two quick calls may both post a runnable.
        if (dirty) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    messageView.setText("");
                    visibilityGone(messageLayout);
                    // Restores the progress bar for the next display while the surrounding layout
                    // stays gone.
                    visibilityShow(progressBar);
                    dirty = false;
                }
            });
        }
    }

    @Override
    public void onUploadFailed(int statusCode, String failureText, Throwable cause) {

        Bundle extras = new Bundle();
        extras.putString("MessageText", "上传失败");
        // Reports the source file, which is documentFilePath2 for OFD, not the displayed file.
        extras.putString("DocumentFile", getDocumentSourceFile());
        extras.putString("UploadResponseText", failureText);
        extras.putInt("UploadResponseStatusCode", statusCode);
        // cause must be Serializable at runtime for the bundle to be marshalled across processes.
        extras.putSerializable("Throwable", cause);
        extras.putParcelable("Params", this.params);

        messagePoster.sendPdfEvent(activity, "InternalEvent.UploadTaskFailed", extras);

        // Unlike the success path, no memory-pressure check runs after a failure.
        uploadTask = null;
        cleanupTempFile();
    }

    protected boolean hasRemoteSource() {
        final com.evtania.app.support.Params.SourceType sourceType = this.params.getSourceType();
        // Remote only counts when the type is REMOTE and an address is present. A REMOTE type with
        // an empty address returns false.
        if (com.evtania.app.support.Params.SourceType.REMOTE.equals(sourceType)) {
            final String remoteAddress = this.params.getDocumentRemoteAddress();
            return !TextUtils.isEmpty(remoteAddress);
        }

        return false;
    }
}
