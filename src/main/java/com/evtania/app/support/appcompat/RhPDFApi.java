/*
 * PDF viewer operations: read the current params, settings and view context, close the viewer,
 * open local or server documents through many overloads that differ in password, settings, custom
 * fields and FTP upload config, and register an interceptor and event listeners.
 */
package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.evtania.app.pdf.params.PDFDocumentInterceptor;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFViewContext;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.FTPUploadingConfig;
import com.evtania.app.support.Params;
import com.evtania.app.support.callback.PDFAssistiveTouchMenuEventListener;
import com.evtania.app.support.callback.PDFCustomNavigationEventListener;

@Keep
public interface RhPDFApi {
    /**
     * Interface field, so it is implicitly public static final and shared by every implementation.
     */
    String PDF_SESSION_PREF = "rh_pdfsdk_session_preferences";

    /**
     * Nullable, so callers must handle no params being present.
     */
    @Nullable
    Params getPdfParams();

    PDFSettings getPdfSettings();

    /**
     * Marked deprecated; getPDFViewContext has the same return type.
     */
    @Deprecated
    PDFViewContext getViewContext();

    PDFViewContext getPDFViewContext();

    void closePDFViewer(boolean removeFragment);

    void openServerPDFDocument(String url, String fileName, String password);

    void openServerPDFDocument(String url, String fileName, String password, PDFSettings settings);

    void openServerPDFDocument(String url, String fileName, String password, PDFSettings settings, CustomFields customFields);

    void openServerPDFDocument(String url, String fileName, String password, CustomFields customFields);

    void openServerPDFDocument(Params params, PDFSettings settings);

    /**
     * The only server overload taking an FTPUploadingConfig; the local counterpart is the
     * five-argument openLocalPDFDocument with settings and customFields.
     */
    void openServerPDFDocument(String url, String fileName, FTPUploadingConfig ftpUploadingConfig, PDFSettings settings, CustomFields customFields);

    void openServerPDFDocument(Params params, PDFSettings settings, CustomFields customFields);

    void openLocalPDFDocument(String filePath, String password);

    void openLocalPDFDocument(String filePath, String fileName, CustomFields customFields, String password);

    void openLocalPDFDocument(String filePath, String fileName, PDFSettings settings);

    void openLocalPDFDocument(String filePath, String fileName, PDFSettings settings, CustomFields customFields, FTPUploadingConfig uploadingConfig);

    /**
     * This overload and the next take the same types in different orders: this one takes settings,
     * customFields, then password, and the next takes password, then settings and customFields, so
     * the argument order picks the method.
     */
    void openLocalPDFDocument(String path, String fileName, PDFSettings settings, CustomFields customFields, String password);

    void openLocalPDFDocument(String path, String fileName, String password, PDFSettings settings, CustomFields customFields);

    void openLocalPDFDocument(Params params, PDFSettings settings, CustomFields customFields);

    void openLocalPDFDocument(Params params, PDFSettings settings);

    <T extends PDFDocumentInterceptor> void setPDFDocumentInterceptor(T interceptor);

    <L extends PDFAssistiveTouchMenuEventListener> RhDocumentApi setPDFAssistiveTouchMenuEventListener(L listener);

    <L extends PDFCustomNavigationEventListener> RhDocumentApi setPDFCustomNavigationTabEventListener(L listener);

    /**
     * Unlike setPDFCustomNavigationTabEventListener above, this returns nothing, so it cannot be
     * chained.
     */
    void setCustomNavigationEventListener(PDFCustomNavigationEventListener customNavigationEventListener);

}
