/*
 * Exposes a single facade over several document kinds by forwarding most calls to three delegates
 * that a subclass supplies: PDF calls go to getPDFApi(), OFD calls to getOfdApi(), and the word,
 * sheet, presentation, bookmark, revision, export and protection calls to getMSOApi(). The
 * delegates are looked up on every call and never cached, so whatever the subclass returns at that
 * moment receives the call. Image documents are the one kind handled here. The image open methods
 * check their input, build a Params object, and hand it to a private helper that starts
 * ImageViewerActivity on the main thread. A few networking settings are kept only as fixed values
 * or empty setters.
 */
package com.evtania.app.support;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.evtania.app.ofd.params.OfdReaderProperties;
import com.evtania.app.pdf.params.PDFDocumentInterceptor;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.subscaleview.viewer.ImageViewerActivity;
import com.evtania.app.support.appcompat.HttpRequestApi;
import com.evtania.app.support.appcompat.RhDocumentApi;
import com.evtania.app.support.appcompat.RhImageApi;
import com.evtania.app.support.appcompat.RhOfdApi;
import com.evtania.app.support.appcompat.RhPDFApi;
import com.evtania.app.support.appcompat.RhWPSApi;
import com.evtania.app.support.callback.ExcelServiceExecutor;
import com.evtania.app.support.callback.OnBookmarkContentRetrieved;
import com.evtania.app.support.callback.OnBookmarksRetrieved;
import com.evtania.app.support.callback.OnGetPageNumber;
import com.evtania.app.support.callback.PresentationServiceExecutor;
import com.evtania.app.support.callback.ProgressCallback;
import com.evtania.app.support.callback.WPSExcelParametersCallback;
import com.evtania.app.support.callback.WPSPresentationParametersCallback;
import com.evtania.app.support.callback.WPSWordParametersCallback;
import com.evtania.app.support.callback.WordServiceExecutor;
import com.evtania.app.utils.RandomStringUtils;
import com.evtania.app.wps.WPSAppEdition;
import com.evtania.app.wps.params.DocumentProtectionType;
import com.evtania.app.wps.params.WPSDisallowedActionList;
import com.evtania.app.wps.params.WPSExcelParameters;
import com.evtania.app.wps.params.WPSMenuBarViewDisabledList;
import com.evtania.app.wps.params.WPSMenuBarViewHiddenList;
import com.evtania.app.wps.params.WPSPresentationParameters;
import com.evtania.app.wps.params.WPSWordInterceptor;
import com.evtania.app.wps.params.WPSWordParameters;

import java.io.File;

/**
 * Abstract base that a concrete class in this package completes by supplying the context and the
 * three delegates. Apart from the image path and the fixed values, each method is one forwarding
 * call that passes its arguments unchanged. Any exception a delegate throws, checked or unchecked,
 * reaches the caller directly.
 */
abstract class V8DocumentLegacyApi implements
        RhPDFApi,
        RhOfdApi,
        RhWPSApi,
        RhImageApi,
        HttpRequestApi {

    /**
     * Returns the constant 30 on every call; nothing in this class stores a timeout, so this value
     * does not depend on what was passed to the setter.
     */
    @Deprecated
    public int getNetworkingConnectTimeout() {
        return 30;
    }

    /**
     * The body is empty, so the argument is not kept anywhere and a later
     * getNetworkingConnectTimeout() still returns 30.
     */
    @Deprecated
    public void setNetworkingConnectTimeout(int timeout) {

    }

    /**
     * Returns the fixed value 30 in the same way as the connect timeout getter.
     */
    @Deprecated
    public int getNetworkingReadTimeout() {
        return 30;
    }

    /**
     * Empty body, like the connect timeout setter, so the paired getter still returns 30.
     */
    @Deprecated
    public void setNetworkingReadTimeout(int timeout) {

    }

    /**
     * Returns the fixed value 30 in the same way as the other timeout getters.
     */
    @Deprecated
    public int getNetworkingWriteTimeout() {
        return 30;
    }

    /**
     * Empty body, like the other timeout setters, so the paired getter still returns 30.
     */
    @Deprecated
    public void setNetworkingWriteTimeout(int timeout) {

    }

    /**
     * Empty body, so calling this has no effect within this class.
     */
    @Deprecated
    public void setCorpInfoVisibility(CorpInfoVisibility visibility) {

    }

    /**
     * Empty body, so the flag passed in is not recorded or applied here.
     */
    @Deprecated
    public void setTrustAllHTTPSURL(boolean wantsToTrust) {

    }

    /**
     * Returns whatever the current PDF delegate holds, so this reflects that delegate's own state
     * and not a copy kept here.
     */
    @Override
    public Params getPdfParams() {
        return getPDFApi().getPdfParams();
    }

    /**
     * Forwards to the same PDF delegate as getPdfParams, so the two stay consistent as long as the
     * subclass returns the same delegate.
     */
    @Override
    public PDFSettings getPdfSettings() {
        return getPDFApi().getPdfSettings();
    }

    /**
     * Reads the OFD parameters from the OFD delegate that getOfdApi() returns at the moment of the
     * call.
     */
    @Override
    public Params getOfdParams() {
        return getOfdApi().getOfdParams();
    }

    /**
     * Forwards to the same OFD delegate as getOfdParams.
     */
    @Override
    public OfdReaderProperties getOfdReaderProperties() {
        return getOfdApi().getOfdReaderProperties();
    }

    /**
     * This group of getters, starting with the sheet parameters, all read from the getMSOApi()
     * delegate, so settings changed through them belong to that delegate.
     */
    @Override
    public WPSExcelParameters getExcelParameters() {
        return getMSOApi().getExcelParameters();
    }

    /**
     * Clearing preferences is done entirely by the getMSOApi() delegate; this class keeps no
     * preferences of its own.
     */
    @Override
    public void clearWPSPreferences() {
        getMSOApi().clearWPSPreferences();
    }

    @Override
    public WPSWordParameters getWordParameters() {
        return getMSOApi().getWordParameters();
    }

    @Override
    public WPSPresentationParameters getPresentationParameters() {
        return getMSOApi().getPresentationParameters();
    }

    @Override
    public WPSDisallowedActionList getWPSDisallowedActionList() {
        return getMSOApi().getWPSDisallowedActionList();
    }

    @Override
    public WPSMenuBarViewDisabledList getWPSMenuBarViewDisabledList() {
        return getMSOApi().getWPSMenuBarViewDisabledList();
    }

    @Override
    public WPSMenuBarViewHiddenList getWPSMenuBarViewHiddenList() {
        return getMSOApi().getWPSMenuBarViewHiddenList();
    }

    /**
     * The ignoreDocumentChanges flag is passed through unchanged; its effect is decided by the PDF
     * delegate.
     */
    @Override
    public void closePDFViewer(boolean ignoreDocumentChanges) {
        getPDFApi().closePDFViewer(ignoreDocumentChanges);
    }

    /**
     * The interceptor is passed on with its generic type intact; nothing is kept here, so a
     * delegate swapped in later does not get it.
     */
    @Override
    public <T extends PDFDocumentInterceptor> void setPDFDocumentInterceptor(T pdfDocumentInterceptor) {
        getPDFApi().setPDFDocumentInterceptor(pdfDocumentInterceptor);
    }

    /**
     * Each overload of openLocalPDFDocument forwards its arguments unchanged and in the same
     * order. This class does not check paths, captions or URLs for PDFs, unlike the image methods
     * further down.
     */
    @Override
    public void openLocalPDFDocument(String docCaption, String docPath, CustomFields customFields, String uploadUrl) {
        getPDFApi().openLocalPDFDocument(docCaption, docPath, customFields, uploadUrl);
    }

    @Override
    public void openLocalPDFDocument(String docCaption, String docPath, PDFSettings pdfSettings, CustomFields customFields, FTPUploadingConfig ftpUploadingConfig) {
        getPDFApi().openLocalPDFDocument(docCaption, docPath, pdfSettings, customFields, ftpUploadingConfig);
    }

    @Override
    public void openLocalPDFDocument(String docCaption, String docPath, PDFSettings pdfSettings, CustomFields customFields, String uploadUrl) {
        getPDFApi().openLocalPDFDocument(docCaption, docPath, pdfSettings, customFields, uploadUrl);
    }

    @Override
    public void openLocalPDFDocument(String docCaption, String docPath, String uploadUrl, PDFSettings pdfSettings, CustomFields customFields) {
        getPDFApi().openLocalPDFDocument(docCaption, docPath, uploadUrl, pdfSettings, customFields);
    }

    @Override
    public void openLocalPDFDocument(String docCaption, String docPath, PDFSettings pdfSettings) {
        getPDFApi().openLocalPDFDocument(docCaption, docPath, pdfSettings);
    }

    @Override
    public void openLocalPDFDocument(String docCaption, String docPath) {
        getPDFApi().openLocalPDFDocument(docCaption, docPath);
    }

    @Override
    public void openLocalPDFDocument(Params params, PDFSettings pdfSettings, CustomFields customFields) {
        getPDFApi().openLocalPDFDocument(params, pdfSettings, customFields);
    }

    @Override
    public void openLocalPDFDocument(Params params, PDFSettings pdfSettings) {
        getPDFApi().openLocalPDFDocument(params, pdfSettings);
    }

    /**
     * The openServerPDFDocument overloads pass downloadUrl and either uploadUrl or
     * ftpUploadingConfig straight through, leaving all validation to the PDF delegate.
     */
    @Override
    public void openServerPDFDocument(String docCaption, String downloadUrl, String uploadUrl, PDFSettings pdfSettings, CustomFields customFields) {
        getPDFApi().openServerPDFDocument(docCaption, downloadUrl, uploadUrl, pdfSettings, customFields);
    }

    @Override
    public void openServerPDFDocument(String docCaption, String downloadUrl, String uploadUrl, PDFSettings pdfSettings) {
        getPDFApi().openServerPDFDocument(docCaption, downloadUrl, uploadUrl, pdfSettings);
    }

    @Override
    public void openServerPDFDocument(String docCaption, String downloadUrl, String uploadUrl) {
        getPDFApi().openServerPDFDocument(docCaption, downloadUrl, uploadUrl);
    }

    @Override
    public void openServerPDFDocument(String docCaption, String downloadUrl, FTPUploadingConfig ftpUploadingConfig, PDFSettings pdfSettings, CustomFields customFields) {
        getPDFApi().openServerPDFDocument(docCaption, downloadUrl, ftpUploadingConfig, pdfSettings, customFields);
    }

    @Override
    public void openServerPDFDocument(String docCaption, String downloadUrl, String uploadUrl, CustomFields customFields) {
        getPDFApi().openServerPDFDocument(docCaption, downloadUrl, uploadUrl, customFields);
    }

    @Override
    public void openServerPDFDocument(Params params, PDFSettings pdfSettings, CustomFields customFields) {
        getPDFApi().openServerPDFDocument(params, pdfSettings, customFields);
    }

    @Override
    public void openServerPDFDocument(Params params, PDFSettings pdfSettings) {
        getPDFApi().openServerPDFDocument(params, pdfSettings);
    }

    /**
     * Both OFD open methods forward the caller's Params and reader properties unchanged to
     * getOfdApi().
     */
    @Override
    public void openLocalOfdDocument(Params params, OfdReaderProperties ofdReaderProperties) {
        getOfdApi().openLocalOfdDocument(params, ofdReaderProperties);
    }

    @Override
    public void openServerOfdDocument(Params params, OfdReaderProperties ofdReaderProperties) {
        getOfdApi().openServerOfdDocument(params, ofdReaderProperties);
    }

    /**
     * Declares RemoteException because the delegate call may throw it, and the exception reaches
     * the caller unchanged.
     */
    @Override
    public void openHandSignatureView(boolean usePen) throws RemoteException {
        getMSOApi().openHandSignatureView(usePen);
    }

    /**
     * Returns the executor that the getMSOApi() delegate builds, so the callback's parameters
     * apply to that delegate.
     */
    @Override
    public WordServiceExecutor withParameters(WPSWordParametersCallback callback) {
        return getMSOApi().withParameters(callback);
    }

    /**
     * The many openLocalWordDocument overloads differ only in which optional pieces they take
     * (upload URL or FTP config, custom fields, office version, bizKey). Each forwards to the
     * delegate overload with the same parameter list, so no defaults are filled in here.
     */
    @Override
    public void openLocalWordDocument(String docTitle, String docPath, Params.OfficeVersion officeVersion) {
        getMSOApi().openLocalWordDocument(docTitle, docPath, officeVersion);
    }

    @Override
    public void openLocalWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig) {
        getMSOApi().openLocalWordDocument(docTitle, docPath, ftpUploadingConfig);
    }

    @Override
    public void openLocalWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
        getMSOApi().openLocalWordDocument(docTitle, docPath, uploadUrl, customFields, officeVersion);
    }

    @Override
    public void openLocalWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openLocalWordDocument(docTitle, docPath, ftpUploadingConfig, officeVersion, bizKey);
    }

    @Override
    public void openLocalWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields) {
        getMSOApi().openLocalWordDocument(docTitle, docPath, uploadUrl, customFields);
    }

    @Override
    public void openLocalWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion) {
        getMSOApi().openLocalWordDocument(docTitle, docPath, ftpUploadingConfig, officeVersion);
    }

    @Override
    public void openLocalWordDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openLocalWordDocument(docTitle, docPath, uploadUrl, officeVersion, bizKey);
    }

    @Override
    public void openLocalWordDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion) {
        getMSOApi().openLocalWordDocument(docTitle, docPath, uploadUrl, officeVersion);
    }

    @Override
    public void openLocalWordDocument(String docTitle, String docPath, String uploadUrl) {
        getMSOApi().openLocalWordDocument(docTitle, docPath, uploadUrl);
    }

    @Override
    public void openLocalWordDocument(String docTitle, String docPath) {
        getMSOApi().openLocalWordDocument(docTitle, docPath);
    }

    /**
     * The openServerWordDocument overloads forward to the delegate's matching overload, whether
     * they take a Params object or separate title, path and upload pieces.
     */
    @Override
    public void openServerWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
        getMSOApi().openServerWordDocument(docTitle, docPath, uploadUrl, customFields, officeVersion);
    }

    @Override
    public void openServerWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields) {
        getMSOApi().openServerWordDocument(docTitle, docPath, uploadUrl, customFields);
    }

    @Override
    public void openServerWordDocument(Params params, CustomFields customFields) {
        getMSOApi().openServerWordDocument(params, customFields);
    }

    @Override
    public void openServerWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion) {
        getMSOApi().openServerWordDocument(docTitle, docPath, ftpUploadingConfig, officeVersion);
    }

    @Override
    public void openServerWordDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerWordDocument(docTitle, docPath, uploadUrl, officeVersion, bizKey);
    }

    @Override
    public void openServerWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerWordDocument(docTitle, docPath, ftpUploadingConfig, officeVersion, bizKey);
    }

    @Override
    public void openServerWordDocument(Params params) {
        getMSOApi().openServerWordDocument(params);
    }

    @Override
    public void openServerWordDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion) {
        getMSOApi().openServerWordDocument(docTitle, docPath, uploadUrl, officeVersion);
    }

    @Override
    public void openServerWordDocument(String docTitle, String docPath, String uploadUrl) {
        getMSOApi().openServerWordDocument(docTitle, docPath, uploadUrl);
    }

    @Override
    public void openServerWordDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig) {
        getMSOApi().openServerWordDocument(docTitle, docPath, ftpUploadingConfig);
    }

    @Override
    public void openServerWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerWordDocument(docTitle, docPath, uploadUrl, customFields, officeVersion, bizKey);
    }

    /**
     * The page number is delivered through the callback that the delegate invokes, not as a return
     * value, and any failure reaches the caller as an exception.
     */
    @Override
    public void getCurrentPageIndex(OnGetPageNumber callback) throws Exception {
        getMSOApi().getCurrentPageIndex(callback);
    }

    /**
     * Counting pages reports its result through the same OnGetPageNumber callback type as
     * getCurrentPageIndex.
     */
    @Override
    public void countPages(OnGetPageNumber callback) throws Exception {
        getMSOApi().countPages(callback);
    }

    /**
     * The bookmark methods pass the bookmark name through untouched; how a missing or duplicate
     * name is handled is left to the delegate.
     */
    @Override
    public void insertPicture(String bookmarkName, String filePath) throws Exception {
        getMSOApi().insertPicture(bookmarkName, filePath);
    }

    @Override
    public void setBookmarkContent(String bookmarkName, String content) throws Exception {
        getMSOApi().setBookmarkContent(bookmarkName, content);
    }

    /**
     * Bookmark content arrives asynchronously through the callback that the delegate invokes.
     */
    @Override
    public void getBookmarkContent(String bookmarkName, OnBookmarkContentRetrieved callback) throws Exception {
        getMSOApi().getBookmarkContent(bookmarkName, callback);
    }

    @Override
    public void getBookmarks(OnBookmarksRetrieved callback) throws Exception {
        getMSOApi().getBookmarks(callback);
    }

    @Override
    public void deleteBookmark(String bookmarkName) throws Exception {
        getMSOApi().deleteBookmark(bookmarkName);
    }

    /**
     * Revision mode entry, exit, accept-all and deny-all each map to one delegate call with no
     * state kept here, so the order of calls matters only to the delegate.
     */
    @Override
    public void enterRevisionMode() throws Exception {
        getMSOApi().enterRevisionMode();
    }

    @Override
    public void exitRevisionMode() throws Exception {
        getMSOApi().exitRevisionMode();
    }

    @Override
    public void acceptAllRevisions() throws Exception {
        getMSOApi().acceptAllRevisions();
    }

    @Override
    public void denyAllRevision() throws Exception {
        getMSOApi().denyAllRevision();
    }

    /**
     * Saving and saving under a new path are done by the delegate, and any failure reaches the
     * caller as an exception.
     */
    @Override
    public void save() throws Exception {
        getMSOApi().save();
    }

    @Override
    public void saveAs(String savePath) throws Exception {
        getMSOApi().saveAs(savePath);
    }

    /**
     * The target path for the PDF or the image is passed straight to the delegate; for images,
     * pageIndex is forwarded without a range check.
     */
    @Override
    public void exportPDF(String pdfPath) throws Exception {
        getMSOApi().exportPDF(pdfPath);
    }

    @Override
    public void exportImage(int pageIndex, final String imagePath) throws Exception {
        getMSOApi().exportImage(pageIndex, imagePath);
    }

    /**
     * Both app checks use the PackageManager supplied by the caller, so this class needs no
     * context to answer them.
     */
    @Override
    public boolean isWPSAppInstalled(PackageManager pm, WPSAppEdition edition) {
        return getMSOApi().isWPSAppInstalled(pm, edition);
    }

    @Override
    public boolean isWPSAppEnabled(PackageManager pm, WPSAppEdition edition) {
        return getMSOApi().isWPSAppEnabled(pm, edition);
    }

    /**
     * The password and protection type go to the delegate unchanged; this class does not store the
     * password.
     */
    @Override
    public void protectDocument(String password, DocumentProtectionType protectionType) throws Exception {
        getMSOApi().protectDocument(password, protectionType);
    }

    @Override
    public void unprotectDocument(String password) throws Exception {
        getMSOApi().unprotectDocument(password);
    }

    /**
     * Always returns PROFESSIONAL, without asking the getMSOApi() delegate.
     */
    public WPSAppEdition getWPSAppEdition() {
        return WPSAppEdition.PROFESSIONAL;
    }

    /**
     * Always reports NATIVE, a value fixed in this class.
     */
    public RhDocumentApi.Original getOriginal() {
        return RhDocumentApi.Original.NATIVE;
    }

    /**
     * The openLocalExcelDocument overloads, including the two placed further down, each forward to
     * the delegate overload with the same parameters.
     */
    @Override
    public void openLocalExcelDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion) {
        getMSOApi().openLocalExcelDocument(docTitle, docPath, uploadUrl, officeVersion);
    }

    @Override
    public void openLocalExcelDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openLocalExcelDocument(docTitle, docPath, ftpUploadingConfig, officeVersion, bizKey);
    }

    @Override
    public void openLocalExcelDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openLocalExcelDocument(docTitle, docPath, uploadUrl, customFields, officeVersion, bizKey);
    }

    /**
     * The openServerExcelDocument overloads forward unchanged, including those that take only a
     * Params object.
     */
    @Override
    public void openServerExcelDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
        getMSOApi().openServerExcelDocument(docTitle, docPath, uploadUrl, customFields, officeVersion);
    }

    @Override
    public void openServerExcelDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerExcelDocument(docTitle, docPath, uploadUrl, customFields, officeVersion, bizKey);
    }

    @Override
    public void openServerExcelDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerExcelDocument(docTitle, docPath, ftpUploadingConfig, officeVersion, bizKey);
    }

    @Override
    public void openServerExcelDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerExcelDocument(docTitle, docPath, ftpUploadingConfig, customFields, officeVersion, bizKey);
    }

    @Override
    public void openServerExcelDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerExcelDocument(docTitle, docPath, uploadUrl, officeVersion, bizKey);
    }

    @Override
    public void openServerExcelDocument(Params params, CustomFields customFields) {
        getMSOApi().openServerExcelDocument(params, customFields);
    }

    @Override
    public void openServerExcelDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion) {
        getMSOApi().openServerExcelDocument(docTitle, docPath, uploadUrl, officeVersion);
    }

    @Override
    public void openServerExcelDocument(Params params) {
        getMSOApi().openServerExcelDocument(params);
    }

    /**
     * The three-argument word creation methods forward customFields as given, which may be null.
     */
    @Override
    public void createNewWordDocument(String docTitle, String uploadUrl, CustomFields customFields) {
        getMSOApi().createNewWordDocument(docTitle, uploadUrl, customFields);
    }

    @Override
    public void createNewWordDocument(String docTitle, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields) {
        getMSOApi().createNewWordDocument(docTitle, ftpUploadingConfig, customFields);
    }

    /**
     * Fills in null for customFields and calls the delegate's three-argument overload, while the
     * two-argument Excel and PowerPoint creators call the delegate's two-argument overloads
     * directly.
     */
    @Override
    public void createNewWordDocument(String docTitle, String uploadUrl) {
        getMSOApi().createNewWordDocument(docTitle, uploadUrl, null);
    }

    /**
     * Gives back the Excel executor built by the getMSOApi() delegate for this callback.
     */
    @Override
    public ExcelServiceExecutor withParameters(WPSExcelParametersCallback callback) {
        return getMSOApi().withParameters(callback);
    }

    @Override
    public void createNewExcelDocument(String docTitle, String uploadUrl, CustomFields customFields) {
        getMSOApi().createNewExcelDocument(docTitle, uploadUrl, customFields);
    }

    @Override
    public void createNewExcelDocument(String docTitle, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields) {
        getMSOApi().createNewExcelDocument(docTitle, ftpUploadingConfig, customFields);
    }

    /**
     * Forwards to the delegate's own two-argument overload instead of supplying a null
     * customFields here.
     */
    @Override
    public void createNewExcelDocument(String docTitle, String uploadUrl) {
        getMSOApi().createNewExcelDocument(docTitle, uploadUrl);
    }

    /**
     * Gives back the presentation executor built by the getMSOApi() delegate.
     */
    @Override
    public PresentationServiceExecutor withParameters(WPSPresentationParametersCallback callback) {
        return getMSOApi().withParameters(callback);
    }

    /**
     * Like the Excel two-argument creator, this calls the delegate's two-argument overload.
     */
    @Override
    public void createNewPowerPointDocument(String docTitle, String uploadUrl) {
        getMSOApi().createNewPowerPointDocument(docTitle, uploadUrl);
    }

    @Override
    public void createNewPowerPointDocument(String docTitle, String uploadUrl, CustomFields customFields) {
        getMSOApi().createNewPowerPointDocument(docTitle, uploadUrl, customFields);
    }

    @Override
    public void createNewPowerPointDocument(String docTitle, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields) {
        getMSOApi().createNewPowerPointDocument(docTitle, ftpUploadingConfig, customFields);
    }

    /**
     * The interceptor is stored only by the delegate, so it applies to documents opened through
     * that same delegate.
     */
    @Override
    public void setWPSWordInterceptor(WPSWordInterceptor interceptor) {
        getMSOApi().setWPSWordInterceptor(interceptor);
    }

    /**
     * The openServerPowerPointDocument overloads each forward to the delegate overload with the
     * same parameter list.
     */
    @Override
    public void openServerPowerPointDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerPowerPointDocument(docTitle, docPath, uploadUrl, officeVersion, bizKey);
    }

    @Override
    public void openServerPowerPointDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerPowerPointDocument(docTitle, docPath, ftpUploadingConfig, officeVersion, bizKey);
    }

    @Override
    public void openServerPowerPointDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerPowerPointDocument(docTitle, docPath, ftpUploadingConfig, customFields, officeVersion, bizKey);
    }

    @Override
    public void openServerPowerPointDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openServerPowerPointDocument(docTitle, docPath, uploadUrl, customFields, officeVersion, bizKey);
    }

    @Override
    public void openServerPowerPointDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion) {
        getMSOApi().openServerPowerPointDocument(docTitle, docPath, uploadUrl, officeVersion);
    }

    @Override
    public void openServerPowerPointDocument(Params params, CustomFields customFields) {
        getMSOApi().openServerPowerPointDocument(params, customFields);
    }

    @Override
    public void openServerPowerPointDocument(Params params) {
        getMSOApi().openServerPowerPointDocument(params);
    }

    @Override
    public void openServerPowerPointDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
        getMSOApi().openServerPowerPointDocument(docTitle, docPath, uploadUrl, customFields, officeVersion);
    }

    /**
     * The openLocalPowerPointDocument overloads forward unchanged; none of them checks that
     * docPath exists.
     */
    @Override
    public void openLocalPowerPointDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openLocalPowerPointDocument(docTitle, docPath, ftpUploadingConfig, customFields, officeVersion, bizKey);
    }

    @Override
    public void openLocalPowerPointDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openLocalPowerPointDocument(docTitle, docPath, ftpUploadingConfig, officeVersion, bizKey);
    }

    @Override
    public void openLocalPowerPointDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
        getMSOApi().openLocalPowerPointDocument(docTitle, docPath, uploadUrl, customFields, officeVersion);
    }

    @Override
    public void openLocalPowerPointDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion) {
        getMSOApi().openLocalPowerPointDocument(docTitle, docPath, uploadUrl, officeVersion);
    }

    @Override
    public void openLocalPowerPointDocument(String docTitle, String docPath, String uploadUrl, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openLocalPowerPointDocument(docTitle, docPath, uploadUrl, officeVersion, bizKey);
    }

    @Override
    public void openLocalPowerPointDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openLocalPowerPointDocument(docTitle, docPath, uploadUrl, customFields, officeVersion, bizKey);
    }

    /**
     * The six-argument local word overload sits here, apart from its siblings, but forwards in the
     * same way.
     */
    @Override
    public void openLocalWordDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openLocalWordDocument(docTitle, docPath, uploadUrl, customFields, officeVersion, bizKey);
    }

    @Override
    public void openLocalExcelDocument(String docTitle, String docPath, String uploadUrl, CustomFields customFields, Params.OfficeVersion officeVersion) {
        getMSOApi().openLocalExcelDocument(docTitle, docPath, uploadUrl, customFields, officeVersion);
    }

    @Override
    public void openLocalExcelDocument(String docTitle, String docPath, FTPUploadingConfig ftpUploadingConfig, CustomFields customFields, Params.OfficeVersion officeVersion, String bizKey) {
        getMSOApi().openLocalExcelDocument(docTitle, docPath, ftpUploadingConfig, customFields, officeVersion, bizKey);
    }

    // Always posts to the main thread before starting the viewer.
    private void openImageDocument(final Params params) {
        // Posting to a Handler on the main looper makes the caller return before the activity
        // starts. The Params reference, getHttpHeaders() and getCustomFields() are all read when
        // run() executes, so changes made in between are what the viewer receives.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // getContext() is called inside run(), so it must still return a usable Activity
                // when the posted task runs.
                Intent intent = new Intent(getContext(), ImageViewerActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets Android start the viewer even when the context is
                // not part of an activity task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                // The extra keys are plain string literals, so anything reading this intent has to
                // use exactly the same spelling.
                intent.putExtra("DocumentParams", params);
                intent.putExtra("HttpHeaders", getHttpHeaders());
                intent.putExtra("CustomFields", getCustomFields());
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void openServerImageDocument(String docRemoteUrl, String docCaption, Params.ImageFileType imageFileType) {
        // Convenience overload that opens the image editable by passing readOnly as false.
        openServerImageDocument(docRemoteUrl, docCaption, false, imageFileType);
    }

    @Override
    public void openLocalImageDocument(String docCaption, String docLocalPath, Params.ImageFileType imageFileType) {
        // Convenience overload that opens the image editable by passing readOnly as false.
        openLocalImageDocument(docCaption, docLocalPath, false, imageFileType);
    }

    @Override
    public void openLocalImageDocument(String docCaption, String docLocalPath, boolean readOnly, Params.ImageFileType imageFileType) {
        // new File throws NullPointerException for a null path. A path that is missing or names a
        // directory makes the method return silently, with no error or callback.
        File file = new File(docLocalPath);
        if (!file.isFile()) {
            return;
        }
        // A null or blank caption is replaced by a random 32-character string; for example, "   "
        // trims to length 0 and so gets a random title.
        if (docCaption == null || docCaption.trim().length() == 0) {
            docCaption = RandomStringUtils.randomString(32);
        }
        Params params = new Params(Params.SourceType.LOCAL);
        params.setDocumentLocalAddress(docLocalPath);
        params.setDocumentTitle(docCaption);
        // imageFileType must not be null, or calling toRawFileType() throws NullPointerException.
        params.setRawFileType(imageFileType.toRawFileType());
        // The view mode is sent as the literal string "ReadOnly" or "Normal".
        params.setViewMode(readOnly ? "ReadOnly" : "Normal");
        openImageDocument(params);
    }

    @Override
    public void openServerImageDocument(String docRemoteUrl, String docCaption, boolean readOnly, Params.ImageFileType imageFileType) {
        if (!docRemoteUrl.startsWith("http")) {
            return;
        }
        // Same blank-caption rule as for local images: null or whitespace-only becomes a random
        // 32-character title.
        if (docCaption == null || docCaption.trim().length() == 0) {
            docCaption = RandomStringUtils.randomString(32);
        }
        // Uses SourceType.REMOTE and sets only the remote address, matching how the local variant
        // sets only the local address.
        Params params = new Params(Params.SourceType.REMOTE);
        params.setDocumentRemoteAddress(docRemoteUrl);
        params.setDocumentTitle(docCaption);
        params.setRawFileType(imageFileType.toRawFileType());
        params.setViewMode(readOnly ? "ReadOnly" : "Normal");
        openImageDocument(params);
    }

    @Override
    public void openLocalImageDocument(Params params, Params.ImageFileType imageFileType) {
        // A null Params makes the method return silently.
        if (params == null) {
            return;
        }
        // Despite the name, this method accepts both LOCAL and REMOTE sources and applies the same
        // checks as the string-based methods. Any other source type, including null, makes it
        // return without opening anything.
        Params.SourceType type = params.getSourceType();
        if (Params.SourceType.LOCAL.equals(type)) {
            String localPath = params.getDocumentLocalAddress();
            // Returns when the local address is null or does not name an existing regular file.
            if (localPath == null || !new File(localPath).isFile()) {
                return;
            }
        } else if (Params.SourceType.REMOTE.equals(type)) {
            String remoteUrl = params.getDocumentRemoteAddress();
            // Returns when the remote address is null or does not start with "http".
            if (remoteUrl == null || !remoteUrl.startsWith("http")) {
                return;
            }
        } else {
            return;
        }
        // These setters change the caller's own Params object, and the view mode is always reset
        // to "Normal", replacing any mode it already held.
        params.setRawFileType(imageFileType.toRawFileType());
        params.setViewMode("Normal");
        openImageDocument(params);
    }

    /**
     * The body is empty, so the method returns without acting on its arguments.
     */
    @Deprecated
    public void downloadFile(String fileName, String fileUrl, ProgressCallback<File> callback) {
    }


    /**
     * Supplies the Activity used both to build the viewer intent and to start it; it is called on
     * the main thread from inside the posted task.
     */
    abstract Activity getContext();

    /**
     * Delegate for the word, sheet and presentation calls; it is fetched again on every forwarding
     * call.
     */
    abstract RhWPSApi getMSOApi();

    /**
     * Delegate for the PDF calls; it is fetched again on every forwarding call.
     */
    abstract RhPDFApi getPDFApi();

    /**
     * Delegate for the OFD calls; it is fetched again on every forwarding call.
     */
    abstract RhOfdApi getOfdApi();
}
