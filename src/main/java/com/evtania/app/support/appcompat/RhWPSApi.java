/*
 * Declares the calls the app makes to drive WPS Office documents: opening local or server Word,
 * Excel and PowerPoint files, creating new ones, editing bookmarks, revisions and protection, and
 * saving or exporting. Most open and create overloads differ only in how the upload target is
 * given (a URL string or an FTPUploadingConfig) and in which of CustomFields, OfficeVersion and
 * bizKey they take. The three withParameters methods each take a type-specific parameters callback
 * and return a matching executor. Page numbers and bookmarks come back through callbacks, not
 * return values. @Keep keeps the interface and its method names through code shrinking.
 */
package com.evtania.app.support.appcompat;

import android.content.pm.PackageManager;
import android.os.RemoteException;

import androidx.annotation.Keep;

import com.evtania.app.support.CustomFields;
import com.evtania.app.support.FTPUploadingConfig;
import com.evtania.app.support.Params;
import com.evtania.app.support.callback.ExcelServiceExecutor;
import com.evtania.app.support.callback.OnBookmarkContentRetrieved;
import com.evtania.app.support.callback.OnBookmarksRetrieved;
import com.evtania.app.support.callback.OnGetPageNumber;
import com.evtania.app.support.callback.PresentationServiceExecutor;
import com.evtania.app.support.callback.WPSExcelParametersCallback;
import com.evtania.app.support.callback.WPSPresentationParametersCallback;
import com.evtania.app.support.callback.WPSWordParametersCallback;
import com.evtania.app.support.callback.WordServiceExecutor;
import com.evtania.app.wps.WPSAppEdition;
import com.evtania.app.wps.params.DocumentProtectionType;
import com.evtania.app.wps.params.WPSDisallowedActionList;
import com.evtania.app.wps.params.WPSExcelParameters;
import com.evtania.app.wps.params.WPSMenuBarViewDisabledList;
import com.evtania.app.wps.params.WPSMenuBarViewHiddenList;
import com.evtania.app.wps.params.WPSPresentationParameters;
import com.evtania.app.wps.params.WPSWordInterceptor;
import com.evtania.app.wps.params.WPSWordParameters;

/**
 * Word, Excel and PowerPoint in the WPS app: open, create, bookmarks, revisions, protection and export.
 */
@Keep
public interface RhWPSApi {

    WPSExcelParameters getExcelParameters();

    void clearWPSPreferences();

    WPSWordParameters getWordParameters();

    WPSPresentationParameters getPresentationParameters();

    /**
     * The three list getters return the types naming disallowed actions, disabled menu-bar views
     * and hidden menu-bar views.
     */
    WPSDisallowedActionList getWPSDisallowedActionList();

    WPSMenuBarViewDisabledList getWPSMenuBarViewDisabledList();

    WPSMenuBarViewHiddenList getWPSMenuBarViewHiddenList();

    /**
     * Declared to throw RemoteException, the checked exception of Android binder calls, so callers
     * must handle a failed cross-process call.
     */
    void openHandSignatureView(boolean usePen) throws RemoteException;

    /**
     * One of three withParameters overloads, chosen at compile time by callback type; a
     * WPSWordParametersCallback yields a WordServiceExecutor, and a bare null argument would be
     * ambiguous and fail to compile.
     */
    WordServiceExecutor withParameters(WPSWordParametersCallback callback);

    /**
     * The openLocalWordDocument overloads, including one declared further down with all six
     * arguments, are picked by argument types; openLocalWordDocument(t, p, null) matches the
     * OfficeVersion, FTPUploadingConfig and String forms and will not compile unless the null is
     * cast.
     */
    void openLocalWordDocument(String docTitle, String docPath, Params.OfficeVersion officeVersion);

    void openLocalWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig);

    void openLocalWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion);

    void openLocalWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey);

    void openLocalWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields);

    void openLocalWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion);

    void openLocalWordDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion, String bizKey);

    void openLocalWordDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion);

    void openLocalWordDocument(String docTitle, String docPath, String uploadUrl);

    void openLocalWordDocument(String docTitle, String docPath);

    /**
     * The openServerWordDocument overloads follow the local ones and also accept a Params object,
     * alone or with CustomFields.
     */
    void openServerWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion);

    void openServerWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields);

    void openServerWordDocument(Params params, CustomFields customFields);

    void openServerWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion);

    void openServerWordDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion, String bizKey);

    void openServerWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey);

    void openServerWordDocument(Params params);

    void openServerWordDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion);

    void openServerWordDocument(String docTitle, String docPath, String uploadUrl);

    void openServerWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig);

    void openServerWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey);

    /**
     * The page index and page count are delivered by calling OnGetPageNumber, not returned; both
     * calls throw Exception.
     */
    void getCurrentPageIndex(OnGetPageNumber callback) throws Exception;

    void countPages(OnGetPageNumber callback) throws Exception;

    /**
     * The bookmark calls name the bookmark by a String; getBookmarkContent and getBookmarks hand
     * their results to a callback.
     */
    void insertPicture(String bookmarkName, String filePath) throws Exception;

    void setBookmarkContent(String bookmarkName, String content) throws Exception;

    void getBookmarkContent(String bookmarkName, OnBookmarkContentRetrieved callback) throws Exception;

    void getBookmarks(OnBookmarksRetrieved callback) throws Exception;

    void deleteBookmark(String bookmarkName) throws Exception;

    /**
     * The revision calls take no arguments and throw the checked Exception, so each caller must
     * catch or declare it.
     */
    void enterRevisionMode() throws Exception;

    void exitRevisionMode() throws Exception;

    void acceptAllRevisions() throws Exception;

    void denyAllRevision() throws Exception;

    /**
     * save takes no path; saveAs, exportPDF and exportImage each take the destination path, and
     * exportImage also takes a page index.
     */
    void save() throws Exception;

    void saveAs(String savePath) throws Exception;

    void exportPDF(String pdfPath) throws Exception;

    void exportImage(int pageIndex, String imagePath) throws Exception;

    /**
     * The installed and enabled checks are separate because an Android package can be installed
     * yet disabled; both use the caller's PackageManager and WPS edition.
     */
    boolean isWPSAppInstalled(PackageManager pm, WPSAppEdition edition);

    boolean isWPSAppEnabled(PackageManager pm, WPSAppEdition edition);

    /**
     * protectDocument takes a password and a DocumentProtectionType, while unprotectDocument takes
     * only the password.
     */
    void protectDocument(String password, DocumentProtectionType protectionType) throws Exception;

    void unprotectDocument(String password) throws Exception;

    /**
     * The Excel open overloads take the same combinations of upload target, CustomFields,
     * OfficeVersion and bizKey as the Word ones; two more local forms are declared at the end.
     */
    void openLocalExcelDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion);

    void openLocalExcelDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey);

    void openLocalExcelDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey);

    void openServerExcelDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion);

    void openServerExcelDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey);

    void openServerExcelDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey);

    /**
     * The only server Excel form that takes an FTPUploadingConfig together with CustomFields.
     */
    void openServerExcelDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey);

    void openServerExcelDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion, String bizKey);

    void openServerExcelDocument(Params params, CustomFields customFields);

    void openServerExcelDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion);

    void openServerExcelDocument(Params params);

    /**
     * The create methods take a title and an upload target but no path.
     */
    void createNewWordDocument(String docTitle, String uploadUrl, CustomFields customFields);

    void createNewWordDocument(String docTitle, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields);

    void createNewWordDocument(String docTitle, String uploadUrl);

    /**
     * Picked when the argument is a WPSExcelParametersCallback; returns an ExcelServiceExecutor.
     */
    ExcelServiceExecutor withParameters(WPSExcelParametersCallback callback);

    void createNewExcelDocument(String docTitle, String uploadUrl, CustomFields customFields);

    void createNewExcelDocument(String docTitle, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields);

    void createNewExcelDocument(String docTitle, String uploadUrl);

    /**
     * Picked when the argument is a WPSPresentationParametersCallback; returns a
     * PresentationServiceExecutor.
     */
    PresentationServiceExecutor withParameters(WPSPresentationParametersCallback callback);

    void createNewPowerPointDocument(String docTitle, String uploadUrl);

    void createNewPowerPointDocument(String docTitle, String uploadUrl, CustomFields customFields);

    void createNewPowerPointDocument(String docTitle, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields);

    /**
     * Takes a single WPSWordInterceptor.
     */
    void setWPSWordInterceptor(WPSWordInterceptor interceptor);

    /**
     * The server PowerPoint overloads also include Params forms, alone or with CustomFields.
     */
    void openServerPowerPointDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion, String bizKey);

    void openServerPowerPointDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey);

    void openServerPowerPointDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey);

    void openServerPowerPointDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey);

    void openServerPowerPointDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion);

    void openServerPowerPointDocument(Params params, CustomFields customFields);

    void openServerPowerPointDocument(Params params);

    void openServerPowerPointDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion);

    /**
     * The local PowerPoint overloads all take an OfficeVersion, unlike the shortest Word forms.
     */
    void openLocalPowerPointDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey);

    void openLocalPowerPointDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey);

    void openLocalPowerPointDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion);

    void openLocalPowerPointDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion);

    void openLocalPowerPointDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion, String bizKey);

    void openLocalPowerPointDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey);

    /**
     * Same as the five-argument Word form with an upload URL and CustomFields, plus a bizKey.
     */
    void openLocalWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey);

    void openLocalExcelDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion);

    /**
     * The local Excel form pairing FTPUploadingConfig with CustomFields, OfficeVersion and bizKey.
     */
    void openLocalExcelDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey);
}
