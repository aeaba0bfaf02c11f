package com.evtania.app.pdf.viewer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.view.View;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.event.InternalMessageReceiver;
import com.evtania.app.database.helper.PdfViewerPreferenceDbHelper;
import com.evtania.app.jni.PdfDocument;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.navigation.CustomNavigationTabCreator;
import com.evtania.app.pdf.task.RhPdfTaskParameters;
import com.evtania.app.pdf.viewer.page.PDFReader;
import com.evtania.app.pdf.viewer.page.RhPDFPageContext;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewType;
import com.evtania.app.pdf.viewer.page.util.FontProvider;
import com.evtania.app.support.appcompat.Attachment;
import com.evtania.app.support.appcompat.PdfViewerPreference;
import com.evtania.app.vm.OEMTheme;
import java.io.File;
import java.util.List;
import android.app.FragmentManager;

/**
 * What the SDK, its views and its tasks call on an embedded PDF reader; RhPDFReader implements it.
 */
public interface RhPDFReaderApi {

    enum ReloadType {
        FORCE, ANNOTATION_TYPE_SET, ATTACHMENT, CONFIGURATION_CHANGED, SIGN, STAMP, TEXT_MARKUP, VIEW_SETTINGS_CHANGED
    }

    <T extends View> T findViewById(int id);
    Activity getActivity();
    AssetManager getAssets();
    CustomNavigationTabCreator getCustomTabCreator();
    FontProvider getFontProvider();
    FragmentManager getFragmentManager();
    InternalMessagePoster getMessagePoster();
    InternalMessageReceiver getMessageReceiver();
    List<Attachment> getAttachments();
    List<PdfDocument.Bookmark> getOutlines();
    PDFReader getReaderView();
    PDFSettings getSettings();
    PdfViewerPreference getLastPreference();
    PdfViewerPreferenceDbHelper getPreferenceDb();
    RhPDFPageContext getPageContext();
    String getCurrentTitle();
    String getDocumentFile();

    String getDocumentPassword();
    String getEventPrefix();
    String getString(int resId);
    androidx.fragment.app.FragmentManager getSupportFragmentManager();
    boolean isNightModeEnabled();
    com.evtania.app.support.Params getParams();
    OEMTheme getOEMTheme();
    int getAccentColor();
    int getControllerActivatedColor();
    int getDisabledTextColor();
    int getNormalTextColor();
    int getPrimaryColor();
    int getPrimaryControlColor();
    int getPrimaryDarkColor();
    void applyTextMarkup(RhPdfTaskParameters.TextMarkup textMarkup);
    void destroy();
    void handleIntent(Intent intent);
    void hideSystemUi();
    void refreshMenu();
    void reloadDocument(File dst, ReloadType reloadType);
    void requestReload(ReloadType type);
    void runOnUiThread(Runnable runnable);
    void setCustomTabCreator(CustomNavigationTabCreator customTabCreator);
    void setModified(String filePath);
    void setPageLayout(PDFPageLayout pageLayout);
    void setPageViewType(RhPDFPageViewType pageViewType);
    void startActivityWithIntent(Intent intent);
    void toast(String message);
    void toast(int messageInt);
    void updateToolbar();
    void visibilityGone(View... views);
    void visibilityGone(View view);
    void visibilityShow(View... views);
    void visibilityShow(View view);
    void clearPageCache();
    void closeDocument();
    void dismissDialogs();
    void finishViewer();
    void hideToolbar();
    boolean isDarkTheme();
    boolean isEncrypted();
    void onBackPressed();
    void openAttachment(Attachment attachment);
    void setBackgroundBitmap(Bitmap bitmap);
    void setCurrentTitle(String title);
    void setStampEnabled(String title, boolean enabled);
    void showProgress();
    void showWarning(String message);
}
