/*
 * Turns arguments sent from a web bridge into calls on a document SDK agent. A launcher is built
 * through withJSON or withArgsExtractor and holds its Activity only weakly. setup fills or
 * replaces the shared extractor and broadcasts any user-defined properties, and run then posts
 * launchInternal to the UI thread. launchInternal reads all its values from that extractor,
 * registers data provider classes, and picks one action by the invoke string: create or open a
 * word, spreadsheet, presentation or PDF document, store license values in shared preferences, or
 * check whether an app edition is installed. setup has to come before run, because run uses
 * whatever the extractor holds at the moment the posted task executes.
 */
package com.evtania.app.web.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.evtania.app.base.activation.Provision;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.DocumentsCompatAgent;
import com.evtania.app.support.DocumentsLibrary;
import com.evtania.app.support.Params;
import com.evtania.app.support.appcompat.DocumentDataProvider;
import com.evtania.app.support.appcompat.RhDocumentApi;
import com.evtania.app.support.callback.WPSExcelParametersCallback;
import com.evtania.app.support.callback.WPSPresentationParametersCallback;
import com.evtania.app.support.callback.WPSWordParametersCallback;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.utils.UIHelper;
import com.evtania.app.web.args.OfficeArgsExtractor;
import com.evtania.app.wps.WPSAppEdition;
import com.evtania.app.wps.WPSAppHelper;
import com.evtania.app.wps.params.WPSExcelParameters;
import com.evtania.app.wps.params.WPSPresentationParameters;
import com.evtania.app.wps.params.WPSWordParameters;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cordova bridge to SDK.
 */
@Keep
public class OfficeWebLauncherImpl implements OfficeWebLauncher {

    /**
     * Held weakly so the launcher does not keep a finished Activity alive; each use reads it again
     * and stops if it has been cleared.
     */
    private WeakReference<Activity> activityReference;

    public static final String TAG = "Example 移动编辑";

    /**
     * Starts as an empty extractor so that setup(JSONObject) can fill it in place;
     * withArgsExtractor and setup(OfficeArgsExtractor) replace it outright.
     */
    private OfficeArgsExtractor argsExtractor = new OfficeArgsExtractor();

    /**
     * Convert JSON arguments to OfficeWebLauncher for further invoking documents sdk.
     *
     * @param jsonObject Arguments passed via cordova bridge.
     * @return OfficeWebLauncher instance.
     * @throws JSONException
     */
    public static OfficeWebLauncher withJSON(Activity context, JSONObject jsonObject)
            throws JSONException {
        // Extraction runs inside setup, so a JSONException from malformed arguments reaches the
        // caller before any launcher is returned.
        OfficeWebLauncherImpl officeWebLauncher = new OfficeWebLauncherImpl(context);
        officeWebLauncher.setup(jsonObject);
        return officeWebLauncher;
    }

    /**
     * Create OfficeWebLauncher with JSON converter.
     *
     * @param argsExtractor JSON parser.
     * @return OfficeWebLauncher instance to setup parameters or run SDK directly.
     */
    public static OfficeWebLauncher withArgsExtractor(Activity context, OfficeArgsExtractor argsExtractor)
            throws JSONException {
        OfficeWebLauncherImpl officeWebLauncher = new OfficeWebLauncherImpl(context);
        // Assigned directly rather than through setup, so parseCustomFields does not run here and
        // no custom-property broadcast is sent until setup is called.
        officeWebLauncher.argsExtractor = argsExtractor;
        return officeWebLauncher;
    }

    /**
     * Private, so instances come only from the two static factory methods.
     */
    private OfficeWebLauncherImpl(Activity context){
        activityReference = new WeakReference<>(context);
    }

    @Override
    public OfficeWebLauncher setup(JSONObject jsonObject) throws JSONException {
        // Extraction must come first, because parseCustomFields reads the user-defined properties
        // that this call has just parsed.
        argsExtractor.extract(jsonObject);
        parseCustomFields();
        return this;
    }

    @Override
    public OfficeWebLauncher setup(OfficeArgsExtractor argsExtractor) {
        // Replaces the extractor entirely. If null is passed it is kept, and parseCustomFields
        // then returns early without sending anything.
        this.argsExtractor = argsExtractor;
        parseCustomFields();
        return this;
    }

    @Override
    public OfficeWebLauncher run(final RhDocumentApi documentApi) {
        // If the Activity is already gone, nothing is scheduled, yet this is still returned for
        // chaining. The cast to DocumentsCompatAgent happens inside the posted Runnable, so any
        // other RhDocumentApi type raises a ClassCastException on the UI thread rather than here;
        // a null argument passes the cast and is handled in launchInternal.
        Activity activity = activityReference.get();
        if(activity != null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    launchInternal(((DocumentsCompatAgent) documentApi));
                }
            });

        }
        return this;
    }

    private void launchInternal(final DocumentsCompatAgent documentApi) {
        // Read again because the Activity may have been cleared between run and the moment the
        // Runnable executes.
        final Activity activity = activityReference.get();
        if(activity == null){
            return;
        }
        String invoke = argsExtractor.getInvoke();
        final String documentName = argsExtractor.getFileName();
        final String localPath = argsExtractor.getLocalFilePath();
        final String downloadURL = argsExtractor.getDownloadURL();

        final String uploadURL = argsExtractor.getUploadURL();
        String sessionUser = argsExtractor.getUsername();

        final CustomFields httpCustomFields = argsExtractor.getHttpHeaders();
        final CustomFields formFields = argsExtractor.getFormFields();

        final Params.OfficeVersion officeVersion = argsExtractor.getOfficeVersion();

        final WPSWordParameters wordParameters = argsExtractor.getWordParameters();
        final WPSExcelParameters excelParameters = argsExtractor.getExcelParameters();
        final WPSPresentationParameters presentationParameters = argsExtractor.getPresentationParameters();

        final PDFSettings pdfSettings = argsExtractor.getPdfSettings();
        String formDataFileKey = argsExtractor.getFileUploadFieldName();
        // Only a valid key overrides the upload field name. Because Params.UPLOAD_FILE_KEY is
        // static, the value stays in effect for later launches in the same process, including
        // launches whose arguments omit it.
        if(StringUtils.valid(formDataFileKey)){
            Params.UPLOAD_FILE_KEY = formDataFileKey;
        }

        // register document data provider.
        List<String> documentProviderClasses = argsExtractor.getDataProviderClass();
        // Each listed class name is loaded and registered before any document action below is
        // started.
        if(documentProviderClasses != null && !documentProviderClasses.isEmpty()){
            for(String clz: documentProviderClasses){
                registerDataProvider(activity, clz);
            }
        }

        // With no agent, all document branches are skipped and only the license and install-check
        // actions further down can run.
        if(documentApi != null) {
            documentApi.withHttpHeaders(httpCustomFields);

            // Each exact invoke name maps to one SDK call. The callback hands back the parameters
            // captured from the extractor at launch time, and the return stops the license checks
            // below from also being tested.
            if ("createNewWordInternal".equals(invoke)) {
                documentApi.withParameters(new WPSWordParametersCallback() {
                    @Override
                    public WPSWordParameters prepare() {
                        return wordParameters;
                    }
                }).createNewWordDocument(documentName, uploadURL, formFields);
                return;
            } else if ("openWordFromDiskInternal".equals(invoke)) {
                documentApi.withHttpHeaders(httpCustomFields)
                        .withParameters(new WPSWordParametersCallback() {
                            @Override
                            public WPSWordParameters prepare() {
                                return wordParameters;
                            }
                        }).openLocalWordDocument(documentName, localPath, uploadURL, formFields, officeVersion);
                return;
            } else if ("openWordFromURLInternal".equals(invoke)) {
                documentApi.withHttpHeaders(httpCustomFields)
                        .withParameters(new WPSWordParametersCallback() {
                            @Override
                            public WPSWordParameters prepare() {
                                return wordParameters;
                            }
                        }).openServerWordDocument(documentName, downloadURL, uploadURL, formFields, officeVersion);
                return;
            } else if ("createNewExcelInternal".equals(invoke)) {
                documentApi
                        .withHttpHeaders(httpCustomFields)
                        .withParameters(new WPSExcelParametersCallback() {
                            @Override
                            public WPSExcelParameters prepare() {
                                return excelParameters;
                            }
                        })
                        .createNewExcelDocument(documentName, uploadURL, formFields);
                return;
            } else if ("openExcelFromURLInternal".equals(invoke)) {
                documentApi
                        .withHttpHeaders(httpCustomFields)
                        .withParameters(new WPSExcelParametersCallback() {
                            @Override
                            public WPSExcelParameters prepare() {
                                return excelParameters;
                            }
                        })
                        .openServerExcelDocument(documentName, downloadURL, uploadURL, formFields, officeVersion);
                return;
            } else if ("openExcelFromDiskInternal".equals(invoke)) {
                documentApi
                        .withHttpHeaders(httpCustomFields)
                        .withParameters(new WPSExcelParametersCallback() {
                            @Override
                            public WPSExcelParameters prepare() {
                                return excelParameters;
                            }
                        })
                        .openLocalExcelDocument(documentName, localPath, uploadURL, formFields, officeVersion);
                return;
            } else if ("createNewPowerPointInternal".equals(invoke)) {
                documentApi
                        .withHttpHeaders(httpCustomFields)
                        .withParameters(new WPSPresentationParametersCallback() {
                            @Override
                            public WPSPresentationParameters prepare() {
                                return presentationParameters;
                            }
                        })
                        .createNewPresentationDocument(documentName, uploadURL, formFields);
                return;
            } else if ("openPowerPointFromURLInternal".equals(invoke)) {
                documentApi
                        .withHttpHeaders(httpCustomFields)
                        .withParameters(new WPSPresentationParametersCallback() {
                            @Override
                            public WPSPresentationParameters prepare() {
                                return presentationParameters;
                            }
                        })
                        .openServerPresentationDocument(documentName, downloadURL, uploadURL, formFields, officeVersion);
                return;
            } else if ("openPowerPointFromDiskInternal".equals(invoke)) {
                documentApi
                        .withHttpHeaders(httpCustomFields)
                        .withParameters(new WPSPresentationParametersCallback() {
                            @Override
                            public WPSPresentationParameters prepare() {
                                return presentationParameters;
                            }
                        })
                        .openLocalPresentationDocument(documentName, localPath, uploadURL, formFields, officeVersion);
                return;
            } else if (invoke.contains("openPDF")) {
                // Instead of a parameters callback, the PDF route carries the title, upload
                // address, session user and a fixed "Normal" view mode in a Params object.
                Params predefined = new Params();
                predefined.setRawFileType(Params.RawFileType.PDF);
                predefined.setDocumentUploadAddress(uploadURL);
                predefined.setDocumentTitle(documentName);
                predefined.setDocumentTitle(documentName);
                predefined.setSessionUser(sessionUser);
                predefined.setViewMode("Normal");
                if (invoke.contains("FromURL")) {
                    predefined.setSourceType(Params.SourceType.REMOTE);
                    predefined.setDocumentRemoteAddress(downloadURL);
                    documentApi.withHttpHeaders(httpCustomFields)
                            .openServerPDFDocument(predefined, pdfSettings, formFields);
                } else if (invoke.contains("FromDisk")) {
                    predefined.setSourceType(Params.SourceType.LOCAL);
                    predefined.setDocumentLocalAddress(localPath);
                    documentApi.withHttpHeaders(httpCustomFields)
                            .openLocalPDFDocument(predefined, pdfSettings, formFields);
                }
                return;
            }
        }

        // The license actions run even when no agent was given. In both variants revokeProvision
        // runs after the new values are written.
        if ("setLicenseInternal".equals(invoke)) {
            // This variant pins the server entry to a constant and does not clear the file first,
            // so any other keys already in it survive.
            SharedPreferences preferences = activity.getSharedPreferences("app_licenses_cordova", Context.MODE_PRIVATE);
            preferences.edit()
                    .putString("license1", argsExtractor.getLicense1())
                    .putString("license2", argsExtractor.getLicense2())
                    .putString("licenseServer", "http://lic.example")
                    .apply();
            revokeProvision();
        } else if ("setOfflineLicenseInternal".equals(invoke)) {
            SharedPreferences preferences = activity.getSharedPreferences("app_licenses_cordova", Context.MODE_PRIVATE);
            // This variant first clears every key in the file, then writes the licenses with the
            // server taken from the arguments. apply updates the in-memory preferences at once and
            // queues the disk write, so the second edit starts from the cleared state.
            preferences.edit()
                    .clear().apply();

            // Looking the file up again by the same name gives the same preferences file that was
            // just cleared.
            preferences = activity.getSharedPreferences("app_licenses_cordova", Context.MODE_PRIVATE);
            preferences.edit()
                    .putString("license1", argsExtractor.getLicense1())
                    .putString("license2", argsExtractor.getLicense2())
                    .putString("licenseServer", argsExtractor.getLicenseServer())
                    .apply();
            revokeProvision();
        } else if ("isWPSAppInstalledInternal".equals(invoke)) {
            // translateWPSEdition returns only PERSONAL or PROFESSIONAL, so the switch below
            // always matches one of its two cases and toastContent is set.
            WPSAppEdition wpsAppEdition = translateWPSEdition(argsExtractor.getWpsAppCheckVersion());
            boolean hasInstalled = WPSAppHelper.isWPSAppInstalled(activity.getPackageManager(), wpsAppEdition);
            String toastContent = null;
            switch (wpsAppEdition) {
                case PERSONAL:
                    toastContent = "WPS 个人版应用" + (hasInstalled ? "已安装" : "尚未安装");
                    break;
                case PROFESSIONAL:
                    toastContent = "WPS 企业版应用" + (hasInstalled ? "已安装" : "尚未安装");
                    break;
            }
            UIHelper.toast(activity, toastContent, true);
        }
    }

    /**
     * Sends the user-defined properties as one broadcast with action "RH.SetCustomProperties".
     * "Size" holds the count, and entries are numbered from 1: for {a=1, b=2} the extras are
     * Key1=a, Value1=1, Key2=b, Value2=2, in the map's iteration order. Nothing is sent when there
     * is no Activity, no extractor, or no properties.
     */
    private void parseCustomFields() {
        Activity activity = activityReference.get();
        if (activity == null || argsExtractor == null) {
            return;
        }
        final Map<String, String> properties = argsExtractor.getUserDefinedProperties();
        if (properties != null && !properties.isEmpty()) {
            Set<String> keySet = properties.keySet();
            int size = keySet.size();
            int index = 0;
            Intent startWPSIntent = new Intent("RH.SetCustomProperties");
            startWPSIntent.putExtra("Size", size);
            for (String k : keySet) {
                // Incremented before use, so numbering starts at 1 and the last index equals Size.
                index++;
                startWPSIntent.putExtra("Key" + index, k);
                startWPSIntent.putExtra("Value" + index, properties.get(k));
            }
            activityReference.get().sendBroadcast(startWPSIntent);
        }
    }

    /**
     * Loads the class by name and registers it only if it is DocumentDataProvider or a subtype. A
     * name that cannot be loaded, or any exception while loading it, leaves dataProviderClz null,
     * and that name is skipped without notice.
     */
    private void registerDataProvider(Context context, String clz) {
        Class dataProviderClz = null;
        try {
            Class loadedClass = Class.forName(clz);
            if (DocumentDataProvider.class.isAssignableFrom(loadedClass)) {
                dataProviderClz = loadedClass;
            }
        } catch (Exception ignore) {
        }
        if (dataProviderClz != null) {
            DocumentsLibrary.getInstance().registerDocumentDataProvider(context, dataProviderClz);
        }
    }

    /**
     * Each call builds a new Provision just to call revoke on it; no Provision is kept between
     * calls.
     */
    private void revokeProvision() {
        Provision provision = new Provision();
        provision.revoke();
    }


    /**
     * Only "Cn", in any letter case, gives PERSONAL. Null, an empty string or any other value
     * gives PROFESSIONAL, because equalsIgnoreCase is called on the literal and returns false for
     * a null argument.
     */
    private WPSAppEdition translateWPSEdition(String edition) {
        if ("Cn".equalsIgnoreCase(edition)) {
            return WPSAppEdition.PERSONAL;
        }
        return WPSAppEdition.PROFESSIONAL;
    }
}
