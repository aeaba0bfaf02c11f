/*
 * Turns one JSON request for opening an office document into a flat set of options, plus
 * ready-made parameter objects for the word, spreadsheet and presentation viewers and for the PDF
 * viewer. extract reads type and invoke from the top level of the request, the file location from
 * body, and every other option from body.config. It fills in defaults, trims or clamps some
 * values, and derives the shared settings before it builds the four parameter objects. The getters
 * return these stored and derived values, so callers should run extract first; until then most
 * fields are null or false. The class is also Parcelable: writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, and CREATOR rebuilds an instance from that
 * stream.
 */
package com.evtania.app.web.args;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFDrawType;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFWatermark;
import com.evtania.app.pdf.params.mod.PDFUISpecification;
import com.evtania.app.pdf.viewer.fragments.v8stamps.V8StampPropertiesUtilities;
import com.evtania.app.support.CustomFieldKeyPair;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.Params;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.wps.params.WPSAppLicenseVersion;
import com.evtania.app.wps.params.WPSDisallowedActionList;
import com.evtania.app.wps.params.WPSExcelParameters;
import com.evtania.app.wps.params.WPSMenuBarViewDisabledList;
import com.evtania.app.wps.params.WPSPresentationParameters;
import com.evtania.app.wps.params.WPSWordParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class OfficeArgsExtractor implements ArgsExtractor {
    /**
     * type and invoke are read from the top level of the request JSON. body holds the file details
     * and a nested config object with the viewer options.
     */
    private String type;
    private JSONObject body;
    private String invoke;

    private String fileName;
    /**
     * Set by extract from the fileType text in body. Parcelled as its enum ordinal, with -1
     * standing for null.
     */
    private Params.RawFileType fileType;

    private String localFilePath;
    private String downloadURL;
    private String uploadURL;
    private String fileUploadFieldName;
    /**
     * Holds the raw version text from body. getOfficeVersion converts it to an enum each time it
     * is called.
     */
    private String officeVersion;
    private boolean keepOriginalName;
    /**
     * FILE is only the starting value; extract replaces it with the config's dataType, or with
     * FILE again when the key is absent.
     */
    private Params.DataType dataType = Params.DataType.FILE;
    /**
     * Starts as an empty list so it can be parcelled before extract runs. extract replaces it with
     * the filtered list from optDataProviders.
     */
    private List<String> dataProviderClass = new ArrayList<>();

    private boolean readOnly;
    private boolean enableRevision;
    private boolean revisionPanelVisible;
    private boolean usePenMode;
    private String openInView;
    private String inkColor;
    private int inkSize;
    private String username;

    /**
     * The three CustomFields stay null when their config arrays are missing or empty, because
     * parseCustomFields returns null in those cases.
     */
    private CustomFields formFields;
    private CustomFields httpHeaders;
    private CustomFields bookmarkReplacements;

    /**
     * extract overwrites this with the config value. An unknown name makes extract fail before it
     * builds any parameter objects.
     */
    private WPSAppLicenseVersion wpsAppLicense = WPSAppLicenseVersion.AFTER_2019_MID;
    private String wpsAppDownloadURL;
    private String wpsAppCheckVersion;

    private String license1;
    private String license2;

    private String licenseServer;

    private WPSPresentationParameters presentationParameters;
    private WPSWordParameters wordParameters;
    private WPSExcelParameters excelParameters;

    private PDFSettings pdfSettings;

    private boolean deleteLocalFile;
    private boolean secureAnnotations;
    private String annotationPassword;
    private boolean hideActionButton;
    private boolean enableSlideOut;

    /**
     * extract builds one instance of each list and passes it to all three WPS parameter objects,
     * so the three share it.
     */
    private WPSMenuBarViewDisabledList disableMenuItems;
    private WPSDisallowedActionList disallowedActionList;

    /**
     * The three maps start empty so writeToParcel can call size() on an instance that extract has
     * not filled. The two annotation maps are replaced only when the config carries non-blank text
     * for them.
     */
    private Map<String, String> userDefinedProperties = new HashMap<>();

    private Map<String, String> customAnnotationProperties = new HashMap<>();
    private Map<String, String> customAnnotationQueries = new HashMap<>();


    private boolean acceptAllRevisions;

    private String watermarkText;
    private String watermarkTextColor;
    /**
     * The 18 lasts only until extract runs; extract replaces it with the config value clamped to
     * 24..56. writeToParcel does not write this field.
     */
    private long watermarkTextSize = 18;

    public OfficeArgsExtractor() {
    }

    public String getUsername() {
        return username;
    }

    public Params.RawFileType getFileType() {
        return fileType;
    }

    public void setLicenseServer(String licenseServer) {
        this.licenseServer = licenseServer;
    }


    public CustomFields getBookmarkReplacements() {
        return bookmarkReplacements;
    }

    /**
     * Works out the enum from the stored text on every call instead of caching it, so a changed
     * officeVersion string takes effect at once.
     */
    public Params.OfficeVersion getOfficeVersion() {
        return Params.OfficeVersion.fromName(officeVersion);
    }

    public PDFSettings getPdfSettings() {
        return pdfSettings;
    }

    public WPSWordParameters getWordParameters() {
        return wordParameters;
    }

    public WPSExcelParameters getExcelParameters() {
        return excelParameters;
    }

    public WPSPresentationParameters getPresentationParameters() {
        return presentationParameters;
    }

    public List<String> getDataProviderClass() {
        return dataProviderClass;
    }

    public Params.DataType getDataType() {
        return dataType;
    }

    public WPSAppLicenseVersion getWpsAppLicense() {
        return wpsAppLicense;
    }

    public String getWpsAppCheckVersion() {
        return wpsAppCheckVersion;
    }

    public String getLicense1() {
        return license1;
    }

    public String getLicense2() {
        return license2;
    }

    public String getLicenseServer() {
        return licenseServer;
    }

    /**
     * Picks out the five action names that belong in the disallowed-action list and not in the
     * menu-bar list. parseDisableMenuItems skips them and parseDisallowedActionList matches
     * exactly these five, so adding a name here also needs a new branch there.
     */
    private boolean escapeWPSAppMenuItems(String itemName) {
        return "AT_MULTIDOCCHANGE".equals(itemName)
                || "AT_QUICK_CLOSE_REVISEMODE".equals(itemName)
                || "AT_EDIT_REVISION".equals(itemName)
                || "AT_CHANGE_COMMENT_USER".equals(itemName)
                || "AT_EXPORT_AS_PDF".equals(itemName);
    }

    /**
     * Builds a new list from the optional dataProviders array. A missing array gives an empty
     * list, not null.
     */
    private List<String> optDataProviders(JSONObject config) {
        List<String> list = new ArrayList<>();
        JSONArray dataProviders = config.optJSONArray("dataProviders");
        if (dataProviders != null) {
            for (int i = 0; i < dataProviders.length(); i++) {
                try {
                    String clazz = dataProviders.getString(i);
                    // Blank or whitespace-only class names are dropped. For example, ["a.B", " ",
                    // ""] yields just ["a.B"].
                    if (clazz != null && !clazz.trim().equals("")) {
                        list.add(clazz);
                    }
                } catch (JSONException e) {
                    // don't care
                }
            }
        }
        return list;
    }

    /**
     * The six named colors, matched case-insensitively, return the packed ARGB value of that
     * color. Any other non-null string is passed to Color.parseColor, which returns a packed ARGB
     * value or throws. A null input yields black.
     */
    private int parseColor(String colorId) {
        if (colorId != null) {
            String formatColorId = colorId.toLowerCase();
            if ("black".equals(formatColorId)) {
                return Color.BLACK;
            } else if ("red".equals(formatColorId)) {
                return Color.RED;
            } else if ("yellow".equals(formatColorId)) {
                return Color.YELLOW;
            } else if ("blue".equals(formatColorId)) {
                return Color.BLUE;
            } else if ("green".equals(formatColorId)) {
                return Color.GREEN;
            } else if ("white".equals(formatColorId)) {
                return Color.WHITE;
            } else {
                return Color.parseColor(formatColorId);
            }
        }
        return Color.BLACK;
    }

    /**
     * Turns an array of {name, value} objects into CustomFields in array order. Entries that are
     * not JSON objects are skipped.
     */
    private CustomFields parseCustomFields(JSONArray fields) {
        if (fields != null && fields.length() > 0) {
            CustomFields customFields = new CustomFields();
            for (int i = 0; i < fields.length(); i++) {
                JSONObject formFieldDefinition = fields.optJSONObject(i);
                if (formFieldDefinition != null) {
                    String name = formFieldDefinition.optString("name");
                    String value = formFieldDefinition.optString("value");
                    // optString gives "" for a missing key, so an entry such as {"name":"x"} still
                    // adds the pair ("x", "").
                    if (name != null && value != null) {
                        CustomFieldKeyPair customField = new CustomFieldKeyPair(name, value);
                        customFields.add(customField);
                    }
                }
            }
            return customFields;
        }
        // A null or empty array returns null, not an empty container, so getFormFields,
        // getHttpHeaders and getBookmarkReplacements can return null.
        return null;
    }

    /**
     * The returned list is never null. For a missing or empty array it simply has no items
     * enabled.
     */
    private WPSMenuBarViewDisabledList parseDisableMenuItems(JSONArray items) {
        WPSMenuBarViewDisabledList list = new WPSMenuBarViewDisabledList();
        if (items != null && items.length() > 0) {
            for (int i = 0; i < items.length(); i++) {
                String itemName = items.optString(i);
                if (itemName != null) {
                    if (!escapeWPSAppMenuItems(itemName)) {
                        // valueOf throws IllegalArgumentException for any text that is not an
                        // exact constant name, and that exception escapes extract. An entry like
                        // "AT_UNKNOWN" therefore stops parsing partway through.
                        list.update(WPSMenuBarViewDisabledList.NamedMenuItem.valueOf(itemName), true);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Reads the same array as parseDisableMenuItems but sets only the five names it knows. Any
     * other text is ignored here, and a repeated name just sets the same flag again.
     */
    private WPSDisallowedActionList parseDisallowedActionList(JSONArray items) {
        WPSDisallowedActionList list = new WPSDisallowedActionList();
        if (items != null && items.length() > 0) {
            for (int i = 0; i < items.length(); i++) {
                String itemName = items.optString(i);
                if (itemName != null) {
                    if ("AT_MULTIDOCCHANGE".equals(itemName)) {
                        list.update(WPSDisallowedActionList.NamedMenuItem.AT_MULTIDOCCHANGE, true);
                    }

                    if ("AT_QUICK_CLOSE_REVISEMODE".equals(itemName)) {
                        list.update(WPSDisallowedActionList.NamedMenuItem.AT_QUICK_CLOSE_REVISEMODE, true);
                    }

                    if ("AT_EDIT_REVISION".equals(itemName)) {
                        list.update(WPSDisallowedActionList.NamedMenuItem.AT_EDIT_REVISION, true);
                    }

                    if ("AT_CHANGE_COMMENT_USER".equals(itemName)) {
                        list.update(WPSDisallowedActionList.NamedMenuItem.AT_CHANGE_COMMENT_USER, true);
                    }

                    if ("AT_EXPORT_AS_PDF".equals(itemName)) {
                        list.update(WPSDisallowedActionList.NamedMenuItem.AT_EXPORT_AS_PDF, true);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Maps the request's view mode onto the viewer's terms. OPEN_IN_READONLY and OPEN_IN_READ both
     * give "ReadOnly", OPEN_IN_HAND_SIGNATURE gives "EditMode2", and any other value, including ""
     * or null, gives "EditMode".
     */
    private String transformOpenInViewType(String soruce) {
        if ("OPEN_IN_READONLY".equals(soruce)) {
            return "ReadOnly";
        } else if ("OPEN_IN_READ".equals(soruce)) {
            return "ReadOnly";
        } else if ("OPEN_IN_HAND_SIGNATURE".equals(soruce)) {
            return "EditMode2";
        } else {
            return "EditMode";
        }
    }

    /**
     * Fills every field from the request in one pass, then derives the four viewer parameter
     * objects from the values just read. Calling it again overwrites most fields. The two
     * annotation maps change only if the new config supplies text for them. The JSON must have a
     * body object holding a config object: a missing config makes getJSONObject throw
     * JSONException, and a missing body leaves body null so the next line fails.
     */
    @Override
    public void extract(JSONObject json) throws JSONException {
        type = json.optString("type");
        body = json.optJSONObject("body");
        invoke = json.optString("invoke");

        JSONObject config = body.getJSONObject("config");

        // The file name arrives URI-encoded and is decoded once here. The decoded form is the one
        // parcelled and returned by getFileName.
        fileName = StringUtils.decodeURI(body.optString("fileName"));
        fileType = Params.RawFileType.fromSuffix(body.optString("fileType"));

        localFilePath = body.optString("localFilePath");
        downloadURL = body.optString("downloadURL");
        uploadURL = body.optString("uploadURL");
        officeVersion = body.optString("version");

        keepOriginalName = config.optBoolean("keepOriginalName", false);

        // Uses "fileUpload" as the upload form field name when the config gives none.
        fileUploadFieldName = config.optString("fileUploadFieldName", "fileUpload");

        // The one disabledMenuItems array feeds both lists. Each name ends up in exactly one of
        // them, depending on escapeWPSAppMenuItems.
        JSONArray disabledMenuItems = config.optJSONArray("disabledMenuItems");
        disableMenuItems = parseDisableMenuItems(disabledMenuItems);
        disallowedActionList = parseDisallowedActionList(disabledMenuItems);

        bookmarkReplacements = parseCustomFields(config.optJSONArray("bookmarkReplacement"));

        // When no username is configured, a fixed default name is used, and it goes through the
        // same URI decoding as a supplied one.
        username = StringUtils.decodeURI(config.optString("username", "用户"));

        // optBoolean with no default gives false for absent keys, so each of these switches is off
        // unless the config turns it on.
        readOnly = config.optBoolean("readOnly");
        enableRevision = config.optBoolean("enableRevision");
        revisionPanelVisible = config.optBoolean("revisionPanelVisible");

        formFields = parseCustomFields(config.optJSONArray("formFields"));

        httpHeaders = parseCustomFields(config.optJSONArray("httpHeaders"));

        // Unlike most string options, these use a null default, so an absent key stays null
        // instead of becoming "".
        wpsAppDownloadURL = config.optString("wpsAppDownloadURL", null);
        // The name must match a WPSAppLicenseVersion constant exactly. Anything else makes valueOf
        // throw IllegalArgumentException, and extract stops before any parameter object is built.
        wpsAppLicense = WPSAppLicenseVersion.valueOf(config.optString("wpsAppLicense", WPSAppLicenseVersion.AFTER_2019_MID.name()));
        wpsAppCheckVersion = config.optString("wpsAppCheckVersion", "Pro");

        // An absent openInView becomes "", which transformOpenInViewType later maps to "EditMode".
        openInView = config.optString("openInView");
        inkColor = config.optString("inkColor", "black");
        // Ink width defaults to 9. The same value is used as the WPS ink width and as the PDF
        // annotation thickness.
        inkSize = config.optInt("inkSize", 9);

        usePenMode = config.optBoolean("usePenMode");

        deleteLocalFile = config.optBoolean("deleteLocalFile");
        secureAnnotations = config.optBoolean("secureAnnotations");
        annotationPassword = config.optString("annotationPassword");

        license1 = config.optString("license1", null);
        license2 = config.optString("license2", null);
        acceptAllRevisions = config.optBoolean("acceptAllRevisions", false);

        watermarkText = config.optString("watermarkText", null);
        watermarkTextColor = config.optString("watermarkTextColor", null);
        // Clamps the size into 24..56: 10 becomes 24, 80 becomes 56, and 30 stays 30. A missing
        // value gives 24.
        watermarkTextSize = config.optLong("watermarkTextSize", 24);
        watermarkTextSize = Math.min(watermarkTextSize, 56);
        watermarkTextSize = Math.max(watermarkTextSize, 24);

        licenseServer = config.optString("licenseServer", "http://license-server.example");

        // Stores the enum the shared helper returns for the configured name. The WPS parameter
        // objects below take this same value.
        dataType = Params.DataType.nameOf(config.optString("dataType", Params.DataType.FILE.name()));

        dataProviderClass = optDataProviders(config);

        hideActionButton = config.optBoolean("hideActionButton");
        enableSlideOut = config.optBoolean("enableSlideOut");

        // The result replaces the initial empty map. getUserDefinedProperties returns it wrapped
        // read-only when it has entries.
        userDefinedProperties = V8StampPropertiesUtilities.processParams(config.optString("userDefinedProperties", null));

        // An inkColor of "" or spaces, which the "black" default above does not cover, falls back
        // here to "black", and surrounding spaces are removed. This must come before the
        // Color.parseColor calls below, which throw on blank text.
        inkColor = inkColor != null && inkColor.trim().length() != 0 ? inkColor.trim() : "black";

        // The three WPS parameter objects are filled with the same values in the same order. A new
        // option added to one usually needs adding to the other two.
        wordParameters = new WPSWordParameters();
        wordParameters.setUsername(username);
        wordParameters.setKeepOriginalName(keepOriginalName);
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of color names. Any other text
        // throws IllegalArgumentException and ends extract.
        wordParameters.setInkColor(Color.parseColor(inkColor));
        wordParameters.setInkWidth(inkSize);
        wordParameters.setUsePenMode(usePenMode);
        // readOnly takes priority over openInView. With readOnly true the mode is always
        // "ReadOnly", whatever openInView says.
        wordParameters.setOpenInView(transformOpenInViewType(readOnly ? "OPEN_IN_READONLY" : openInView));
        // Revision mode needs both editing and enableRevision, and the review panel also needs
        // revisionPanelVisible. For example, readOnly=true with enableRevision=true turns off both
        // revision and the panel.
        boolean templateEnableRevision = !readOnly && enableRevision;
        wordParameters.setRevisionMode(templateEnableRevision);
        wordParameters.setShowReviewPanel(templateEnableRevision && revisionPanelVisible);
        wordParameters.setWpsAppDownloadURL(wpsAppDownloadURL);
        wordParameters.setWPSAppLicenseVersion(wpsAppLicense);

        // These lists are the same instances given to the excel and presentation parameters, so
        // changing one after extract changes all three.
        wordParameters.setMenuBarViewDisabledList(disableMenuItems);
        wordParameters.setDisallowedActionList(disallowedActionList);
        wordParameters.setDataType(dataType);
        wordParameters.setWatermark(watermarkText);
        // parseColor turns a missing watermark color into black, so every viewer gets a valid
        // color even when no watermark text is set.
        wordParameters.setWatermarkColor(parseColor(watermarkTextColor));


        // Mirrors the word parameters value for value, reusing templateEnableRevision computed
        // above.
        excelParameters = new WPSExcelParameters();
        excelParameters.setUsername(username);
        excelParameters.setKeepOriginalName(keepOriginalName);
        excelParameters.setInkColor(Color.parseColor(inkColor));
        excelParameters.setInkWidth(inkSize);
        excelParameters.setUsePenMode(usePenMode);
        excelParameters.setOpenInView(transformOpenInViewType(readOnly ? "OPEN_IN_READONLY" : openInView));
        excelParameters.setRevisionMode(templateEnableRevision);
        excelParameters.setShowReviewPanel(templateEnableRevision && revisionPanelVisible);
        excelParameters.setWpsAppDownloadURL(wpsAppDownloadURL);
        excelParameters.setWPSAppLicenseVersion(wpsAppLicense);

        excelParameters.setMenuBarViewDisabledList(disableMenuItems);
        excelParameters.setDisallowedActionList(disallowedActionList);
        excelParameters.setDataType(dataType);
        excelParameters.setWatermark(watermarkText);
        excelParameters.setWatermarkColor(parseColor(watermarkTextColor));

        // Mirrors the word and excel parameters so all three WPS viewers open with the same
        // settings.
        presentationParameters = new WPSPresentationParameters();
        presentationParameters.setUsername(username);
        presentationParameters.setKeepOriginalName(keepOriginalName);
        presentationParameters.setInkColor(Color.parseColor(inkColor));
        presentationParameters.setInkWidth(inkSize);
        presentationParameters.setUsePenMode(usePenMode);
        presentationParameters.setOpenInView(transformOpenInViewType(readOnly ? "OPEN_IN_READONLY" : openInView));
        presentationParameters.setRevisionMode(templateEnableRevision);
        presentationParameters.setShowReviewPanel(templateEnableRevision && revisionPanelVisible);
        presentationParameters.setWpsAppDownloadURL(wpsAppDownloadURL);
        presentationParameters.setWPSAppLicenseVersion(wpsAppLicense);

        presentationParameters.setMenuBarViewDisabledList(disableMenuItems);
        presentationParameters.setDisallowedActionList(disallowedActionList);
        presentationParameters.setDataType(dataType);
        presentationParameters.setWatermark(watermarkText);
        presentationParameters.setWatermarkColor(parseColor(watermarkTextColor));

        // The PDF settings reuse the ink, read-only and pen options but read none of the WPS menu
        // or license fields.
        pdfSettings = new PDFSettings();
        // The PDF annotation color goes through parseColor, while the WPS ink color above goes
        // through Color.parseColor directly. Both give a packed ARGB value.
        pdfSettings.setAnnotationColor(parseColor(inkColor));
        pdfSettings.setAnnotationThickness(inkSize);
        pdfSettings.setSecureAnnotations(secureAnnotations);
        pdfSettings.setAnnotationPassword(annotationPassword);
        // Pen mode selects the STYLUS draw type; otherwise the PDF viewer uses DEFAULT.
        pdfSettings.setDrawType(usePenMode ? PDFDrawType.STYLUS : PDFDrawType.DEFAULT);
        pdfSettings.setDeleteLocalFile(deleteLocalFile);
        pdfSettings.setReadOnly(readOnly);
        pdfSettings.setHideActionButton(hideActionButton);
        pdfSettings.setEnableSlideOut(enableSlideOut);
        // Uses the clamped size from above, so the PDF watermark is never smaller than 24 or
        // larger than 56.
        PDFWatermark watermark = PDFWatermark.createFromText(watermarkText, parseColor(watermarkTextColor), watermarkTextSize);
        pdfSettings.setWatermark(watermark);

        // optString returns "" when the key is absent, so trim() is safe here. A blank value keeps
        // the existing map, which is the empty one on a first call.
        String customAnnotationPropertiesJSONString = config.optString("customAnnotationProperties");
        if (customAnnotationPropertiesJSONString.trim().length() > 0) {
            customAnnotationProperties = V8StampPropertiesUtilities.processParams(customAnnotationPropertiesJSONString);
        }

        String customAnnotationQueriesJSONString = config.optString("customAnnotationQueries");
        if (customAnnotationQueriesJSONString.trim().length() > 0) {
            customAnnotationQueries = V8StampPropertiesUtilities.processParams(customAnnotationQueriesJSONString);
        }
        // The theme must have the form "first.second". The two parts go to a PDFUISpecification
        // only when StringUtils.valid accepts them; otherwise pdfSettings keeps no UI
        // specification.
        String theme = config.optString("theme", null);
        if (theme != null && theme.trim().length() > 0 && theme.contains(".")) {
            // split drops trailing empty strings, so "a." gives ["a"] and "a.b.c" gives three
            // parts, and both are ignored by the length check. "dark.blue" gives ["dark", "blue"].
            String[] themes = theme.split("\\.");
            if (themes.length == 2) {
                if (StringUtils.valid(themes[0], themes[1])) {
                    PDFUISpecification uiSpecification = new PDFUISpecification();
                    uiSpecification.setCustomizeThemeEnabled(true);
                    uiSpecification.setCustomizedTheme(themes[0], themes[1]);
                    pdfSettings.setUiSpecification(uiSpecification);
                }
            }
        }
    }

    public boolean isKeepOriginalName() {
        return keepOriginalName;
    }

    public boolean isAcceptAllRevisions() {
        return acceptAllRevisions;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public String getFileUploadFieldName() {
        return fileUploadFieldName;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public boolean isUsePenMode() {
        return usePenMode;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public CustomFields getFormFields() {
        return formFields;
    }

    public CustomFields getHttpHeaders() {
        return httpHeaders;
    }

    public boolean isEnableRevision() {
        return enableRevision;
    }

    public boolean isRevisionPanelVisible() {
        return revisionPanelVisible;
    }

    public String getType() {
        return type;
    }

    public JSONObject getBody() {
        return body;
    }

    public String getInvoke() {
        return invoke;
    }

    public String getOpenInView() {
        return openInView;
    }

    public String getInkColor() {
        return inkColor;
    }

    public int getInkSize() {
        return inkSize;
    }


    public String getWpsAppDownloadURL() {
        return wpsAppDownloadURL;
    }

    public String getAnnotationPassword() {
        return annotationPassword;
    }

    public boolean isDeleteLocalFile() {
        return deleteLocalFile;
    }

    public boolean isSecureAnnotations() {
        return secureAnnotations;
    }

    public boolean isHideActionButton() {
        return hideActionButton;
    }

    public boolean isEnableSlideOut() {
        return enableSlideOut;
    }

    /**
     * A non-empty map comes back as a read-only view, while an empty map is returned as the field
     * itself.
     */
    public Map<String, String> getUserDefinedProperties() {
        if (!userDefinedProperties.isEmpty()) {
            return Collections.unmodifiableMap(userDefinedProperties);
        }
        return userDefinedProperties;
    }

    /**
     * Unlike getUserDefinedProperties, this returns the stored map directly, so callers can change
     * it.
     */
    public Map<String, String> getCustomAnnotationProperties() {
        return customAnnotationProperties;
    }

    public Map<String, String> getCustomAnnotationQueries() {
        return customAnnotationQueries;
    }

    public String getUploadURL() {
        return uploadURL;
    }

    public String getWatermarkText() {
        return watermarkText;
    }

    public String getWatermarkTextColor() {
        return watermarkTextColor;
    }

    /**
     * Stores the caller's list as given; later changes to that list show through
     * getDataProviderClass.
     */
    public void setDataProviderClass(List<String> dataProviderClass) {
        this.dataProviderClass = dataProviderClass;
    }


    public void setWpsAppCheckVersion(String wpsAppCheckVersion) {
        this.wpsAppCheckVersion = wpsAppCheckVersion;
    }

    public void setFileType(Params.RawFileType fileType) {
        this.fileType = fileType;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setLicense1(String license1) {
        this.license1 = license1;
    }

    public void setLicense2(String license2) {
        this.license2 = license2;
    }

    /**
     * Returns 0 because none of the written values carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one by one. Adding,
     * removing or reordering a write needs the same change there, or every later value is read
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.invoke);
        dest.writeString(this.fileName);
        dest.writeByte(this.keepOriginalName ? (byte) 1 : (byte) 0);
        // Enums are written as ordinals, with -1 for null. The reader indexes values() with them,
        // so both sides must use the same constant order.
        dest.writeInt(this.fileType == null ? -1 : this.fileType.ordinal());
        dest.writeString(this.localFilePath);
        dest.writeString(this.downloadURL);
        dest.writeString(this.uploadURL);
        dest.writeString(this.fileUploadFieldName);
        dest.writeString(this.officeVersion);
        dest.writeInt(this.dataType == null ? -1 : this.dataType.ordinal());
        dest.writeStringList(this.dataProviderClass);
        dest.writeString(this.wpsAppDownloadURL);
        // Written by name, so wpsAppLicense must not be null here. It starts at AFTER_2019_MID and
        // extract sets it only through valueOf.
        dest.writeString(this.wpsAppLicense.name());
        dest.writeString(this.wpsAppCheckVersion);
        dest.writeString(this.licenseServer);
        dest.writeString(this.license1);
        dest.writeString(this.license2);
        dest.writeString(this.username);
        dest.writeByte(this.readOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableRevision ? (byte) 1 : (byte) 0);
        dest.writeByte(this.revisionPanelVisible ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.formFields, flags);
        dest.writeParcelable(this.httpHeaders, flags);
        dest.writeString(this.openInView);
        dest.writeString(this.inkColor);
        dest.writeInt(this.inkSize);
        dest.writeByte(this.usePenMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deleteLocalFile ? (byte) 1 : (byte) 0);
        dest.writeByte(this.secureAnnotations ? (byte) 1 : (byte) 0);
        dest.writeString(this.annotationPassword);
        dest.writeByte(this.hideActionButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableSlideOut ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.disableMenuItems, flags);
        dest.writeParcelable(this.disallowedActionList, flags);
        // Each map is written as its entry count, then key and value strings in turn. The reader
        // relies on this count to know how many pairs follow.
        dest.writeInt(this.userDefinedProperties.size());
        for (Map.Entry<String, String> entry : this.userDefinedProperties.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeInt(this.customAnnotationProperties.size());
        for (Map.Entry<String, String> entry : this.customAnnotationProperties.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeInt(this.customAnnotationQueries.size());
        for (Map.Entry<String, String> entry : this.customAnnotationQueries.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        // The nested parameter objects are written with their own Parcelable code, after the three
        // maps and before the last flag and watermark strings.
        dest.writeParcelable(this.bookmarkReplacements, flags);
        dest.writeParcelable(this.wordParameters, flags);
        dest.writeParcelable(this.excelParameters, flags);
        dest.writeParcelable(this.presentationParameters, flags);
        dest.writeParcelable(this.pdfSettings, flags);
        dest.writeByte(this.acceptAllRevisions ? (byte) 1 : (byte) 0);
        dest.writeString(this.watermarkText);
        dest.writeString(this.watermarkTextColor);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. Fields that writeToParcel
     * does not write keep their initial values.
     */
    protected OfficeArgsExtractor(Parcel in) {
        this.type = in.readString();
        this.invoke = in.readString();
        this.fileName = in.readString();
        this.keepOriginalName = in.readByte() != 0;
        int tmpFileType = in.readInt();
        // -1 restores null. Any other value is used as an index into values(), matching the
        // ordinal written earlier.
        this.fileType = tmpFileType == -1 ? null : Params.RawFileType.values()[tmpFileType];
        this.localFilePath = in.readString();
        this.downloadURL = in.readString();
        this.uploadURL = in.readString();
        this.fileUploadFieldName = in.readString();
        this.officeVersion = in.readString();
        int tmpDataType = in.readInt();
        this.dataType = tmpDataType == -1 ? null : Params.DataType.values()[tmpDataType];
        this.dataProviderClass = in.createStringArrayList();
        this.wpsAppDownloadURL = in.readString();
        // valueOf turns the written name back into the constant; a name with no match throws
        // IllegalArgumentException.
        this.wpsAppLicense = WPSAppLicenseVersion.valueOf(in.readString());
        this.wpsAppCheckVersion = in.readString();
        this.licenseServer = in.readString();
        this.license1 = in.readString();
        this.license2 = in.readString();
        this.username = in.readString();
        this.readOnly = in.readByte() != 0;
        this.enableRevision = in.readByte() != 0;
        this.revisionPanelVisible = in.readByte() != 0;
        this.formFields = in.readParcelable(CustomFields.class.getClassLoader());
        this.httpHeaders = in.readParcelable(CustomFields.class.getClassLoader());
        this.openInView = in.readString();
        this.inkColor = in.readString();
        this.inkSize = in.readInt();
        this.usePenMode = in.readByte() != 0;
        this.deleteLocalFile = in.readByte() != 0;
        this.secureAnnotations = in.readByte() != 0;
        this.annotationPassword = in.readString();
        this.hideActionButton = in.readByte() != 0;
        this.enableSlideOut = in.readByte() != 0;
        this.disableMenuItems = in.readParcelable(WPSMenuBarViewDisabledList.class.getClassLoader());
        this.disallowedActionList = in.readParcelable(WPSDisallowedActionList.class.getClassLoader());
        int userDefinedPropertiesSize = in.readInt();
        this.userDefinedProperties = new HashMap<String, String>(userDefinedPropertiesSize);
        for (int i = 0; i < userDefinedPropertiesSize; i++) {
            String key = in.readString();
            String value = in.readString();
            // Both strings of a pair are always read, even when one is null and the pair is
            // dropped, so the stream stays aligned for the next field.
            if (key != null && value != null) {
                this.userDefinedProperties.put(key, value);
            }
        }
        int customAnnotationPropertiesSize = in.readInt();
        this.customAnnotationProperties = new HashMap<String, String>(customAnnotationPropertiesSize);
        for (int i = 0; i < customAnnotationPropertiesSize; i++) {
            String key = in.readString();
            String value = in.readString();
            if (key != null && value != null) {
                this.customAnnotationProperties.put(key, value);
            }
        }
        int customAnnotationQueriesSize = in.readInt();
        this.customAnnotationQueries = new HashMap<String, String>(customAnnotationQueriesSize);
        for (int i = 0; i < customAnnotationQueriesSize; i++) {
            String key = in.readString();
            String value = in.readString();
            if (key != null && value != null) {
                this.customAnnotationQueries.put(key, value);
            }
        }
        // Each nested object is read with its own class's loader, in the order writeToParcel wrote
        // it.
        this.bookmarkReplacements = in.readParcelable(CustomFields.class.getClassLoader());
        this.wordParameters = in.readParcelable(WPSWordParameters.class.getClassLoader());
        this.excelParameters = in.readParcelable(WPSExcelParameters.class.getClassLoader());
        this.presentationParameters = in.readParcelable(WPSPresentationParameters.class.getClassLoader());
        this.pdfSettings = in.readParcelable(PDFSettings.class.getClassLoader());
        this.acceptAllRevisions = in.readByte() != 0;
        this.watermarkText = in.readString();
        this.watermarkTextColor = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel. newArray gives a
     * typed array of the requested size, with all entries null.
     */
    public static final Parcelable.Creator<OfficeArgsExtractor> CREATOR = new Parcelable.Creator<OfficeArgsExtractor>() {
        @Override
        public OfficeArgsExtractor createFromParcel(Parcel source) {
            return new OfficeArgsExtractor(source);
        }

        @Override
        public OfficeArgsExtractor[] newArray(int size) {
            return new OfficeArgsExtractor[size];
        }
    };
}
