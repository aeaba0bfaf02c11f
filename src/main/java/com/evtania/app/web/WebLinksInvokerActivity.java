/*
 * Handles an external request to open a document or set a property. The request arrives either as
 * a "json" intent extra or as the "args" query parameter of an rhmo link with host open.oav.app.
 * Once permissions are granted, the request text is parsed into an OfficeArgsExtractor, which
 * drives an OfficeWebLauncher. Three property-style invoke names finish at once without a document
 * SDK; other requests build a fresh SDK and wait for the lifecycle listener. The activity ends
 * with code 200 on success and 404 on failure.
 */
package com.evtania.app.web;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.evtania.app.R;
import com.evtania.app.base.view.UICompatActivity;
import com.evtania.app.support.DocumentsLibrary;
import com.evtania.app.support.Params;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.DownloadInfo;
import com.evtania.app.support.appcompat.DownloadInterceptor;
import com.evtania.app.support.appcompat.Product;
import com.evtania.app.support.appcompat.RhDocumentApi;
import com.evtania.app.support.appcompat.SimpleDownloadInfo;
import com.evtania.app.support.appcompat.SimpleUploadInfo;
import com.evtania.app.support.appcompat.UploadInfo;
import com.evtania.app.support.appcompat.UploadInterceptor;
import com.evtania.app.support.callback.LifecycleListener;
import com.evtania.app.support.callback.SimpleLifecycleListener;
import com.evtania.app.utils.NativesHelper;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.web.args.OfficeArgsExtractor;
import com.evtania.app.web.launcher.OfficeWebLauncher;
import com.evtania.app.web.launcher.OfficeWebLauncherImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 外部调用组件
 */
@Keep
public class WebLinksInvokerActivity extends UICompatActivity {


    /**
     * Created by initSDK for each request and destroyed before the next one and in onDestroy; the
     * listener reads it when a document opens.
     */
    private RhDocumentApi officeSDK;
    /**
     * Set for each request before initSDK, propertiesCall and the listener read it.
     */
    private OfficeArgsExtractor argsExtractor;

    @Override
    protected void postOnPermissionsDenied() {
        // Releases any SDK, then finishes with code 200 through imOut after telling the user file
        // access was denied.
        destroySDK();
        toast("应用无文件的读写权限");
        imOut();
    }

    @Override
    protected void postOnPermissionsGranted(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.mosdk_activity_deep_link);

        Intent intent = getIntent();
        Bundle payload = intent.getExtras();
        Uri data = intent.getData();
        // Non-rhmo intents carry the request in the "json" extra, while rhmo intents must target
        // host open.oav.app and carry it in "args". A missing extra, an args value rejected by
        // validString or another host falls through to the 404 below.
        if (!"rhmo".equals(intent.getScheme())) {
            if (payload != null) {
                final String json = payload.getString("json", null);
                if (json != null) {
                    // True only for property calls; on false the SDK listener now decides when the
                    // activity ends, or errorOut has already run.
                    if(processJSONRequest(json)) {
                        imOut();
                    }
                    return;
                }
            }
        }
        else if(data != null && data.getHost() != null && "open.oav.app".equals(data.getHost())) {
            final String query = data.getQueryParameter("args");
            if(StringUtils.validString(query)) {
                if(processJSONRequest(query)) {
                    imOut();
                }
                return;
            }
        }
        setResult(404);
        finish();
    }

    @Override
    protected void onDestroy() {
        destroySDK();
        super.onDestroy();
    }

    private boolean processJSONRequest(final String jsonString) {
        try {

            // These are static flags, so full logging stays on for the rest of the process once
            // any request arrives.
            RhLogger.debug = true;
            RhLogger.debugNetworking = true;
            RhLogger.debugWPSLicenseInfo = true;
            RhLogger.printInternalMessage = true;

            // Drops the SDK of any previous request before the new one is parsed.
            destroySDK();

            final JSONObject jsonObject = new JSONObject(jsonString);
            argsExtractor = new OfficeArgsExtractor();
            argsExtractor.extract(jsonObject);

            final OfficeWebLauncher officeWebLauncher = OfficeWebLauncherImpl.withArgsExtractor(this, argsExtractor);

            // Property calls need no document SDK, so the launcher runs with null and the caller
            // finishes with 200.
            if(propertiesCall()) {
                officeWebLauncher.run(null);
                return true;
            }

            // Must come after extract, because initSDK checks the invoke name through
            // argsExtractor.
            initSDK();

            officeWebLauncher.setup(argsExtractor);
            officeWebLauncher.run(officeSDK);

        } catch (JSONException e) {
            // Unparseable request text ends the activity with 404; false is still returned, but
            // the activity is already finishing.
            e.printStackTrace();
            errorOut();
        }
        return false;
    }

    private boolean propertiesCall() {
        // Matches the invoke name against the three internal property operations that skip SDK
        // setup.
        return StringUtils.equalsAny(argsExtractor.getInvoke(),
                "setLicenseInternal",
                "setOfflineLicenseInternal",
                "isWPSAppInstalledInternal");
    }

    private void imOut() {
        setResult(200);
        finish();
    }

    private void errorOut() {
        setResult(404);
        finish();
    }

    private final LifecycleListener lifecycleListener = new SimpleLifecycleListener() {

        @Override
        public void onDocumentOpened(String filePath, int fileType, Params.RawFileType rawFileType) {
            if (officeSDK == null || argsExtractor == null) return;
            // Revision handling applies only to the six Word, Excel and PowerPoint raw types.
            if (Params.RawFileType.WORD == rawFileType
                    || Params.RawFileType.WORD_X == rawFileType
                    || Params.RawFileType.EXCEL == rawFileType
                    || Params.RawFileType.EXCEL_X == rawFileType
                    || Params.RawFileType.POWER_POINT == rawFileType
                    || Params.RawFileType.POWER_POINT_X == rawFileType) {
                try {
                    // Existing revisions are accepted first, then revision mode is entered if
                    // requested; a failure in either step is printed and ignored so the document
                    // stays open.
                    if(argsExtractor.isAcceptAllRevisions()) {
                        officeSDK.acceptAllRevisions();
                    }
                    if(argsExtractor.isEnableRevision()) {
                        officeSDK.enterRevisionMode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onDocumentOpenFailed(String filePath, Throwable throwable) {
            RhLogger.e("文件打开失败", throwable);
            errorOut();
        }

        @Override
        public void onDocumentClosed(String filePath, boolean isModified) {
            RhLogger.d("文件已经关闭");
            // Closing the document is the normal end of an SDK request and returns 200.
            imOut();
        }

        @Override
        public void onDownloadFailed(int errorCode, String errorMessage, Throwable throwable) {
            RhLogger.e("文件下载失败", throwable);
            errorOut();
        }

        @Override
        public void onDownloadCanceled(String downloadUrl, Throwable throwable) {
            RhLogger.e("文件下载已取消", throwable);
            errorOut();
        }
    };

    private void destroySDK() {
        if (officeSDK != null) {
            officeSDK.destroy();
        }
    }

    private void initSDK() {
        if(propertiesCall()) return;

        // Values stored under license1, license2 and licenseServer override the bundled string
        // resources and the default license host.
        final SharedPreferences prefs = getSharedPreferences("app_licenses_cordova", Context.MODE_PRIVATE);

        final String SDKPDFSerialNumber = prefs.getString("license1",
                getString(R.string.SDKPDFSerialNumber));

        final String SDKWPSSerialNumber = prefs.getString("license2",
                getString(R.string.SDKWPSSerialNumber));

        final String OfflineLicenseHost = prefs.getString("licenseServer",
                "http://license.vendor.example");

        RhLogger.printWPSLicenseInfo("授权信息已设定。 PDF:" + SDKPDFSerialNumber + ", WPS:" + SDKWPSSerialNumber);

        final DocumentsLibrary documentsLibrary = DocumentsLibrary.getInstance();
        documentsLibrary.enableOfflineProvision(OfflineLicenseHost);

        // Builds the SDK for the enterprise office product with both serial numbers and registers
        // the listener that finishes this activity.
        officeSDK = documentsLibrary.newSDKInstance(this)
                .initialize(Product.OFFICE_ENT, SDKWPSSerialNumber, SDKPDFSerialNumber)
                .addLifecycleListener(lifecycleListener);

        // Every upload and download is rewrapped so that encodeURIComponent reports false.
        officeSDK.setUploadInterceptor(new UploadInterceptor() {
            @Override
            public UploadInfo beforeUpload(UploadInfo uploadInfo) {
                return new SimpleUploadInfo(uploadInfo) {
                    @Override
                    public boolean encodeURIComponent() {
                        return false;
                    }
                };
            }
        });

        officeSDK.setDownloadInterceptor(new DownloadInterceptor() {
            @Override
            public DownloadInfo beforeDownload(DownloadInfo downloadInfo) {
                return new SimpleDownloadInfo(downloadInfo) {
                    @Override
                    public boolean encodeURIComponent() {
                        return false;
                    }
                };
            }
        });
    }

    private static final String TAG = "Contoso 移动编辑";

    static {
        // Runs once when the class is first loaded, before any instance is created.
        NativesHelper.load();
    }
}
