/*
 * Bridges a PDF viewer and its host app. Public calls become named internal events whose arguments
 * travel in Bundles through the inherited messagePoster. Events coming back from the viewer are
 * routed by handleInternalEvent to the registered listeners and lifecycle callbacks. Viewer state
 * changes reach propertyChange through the shared RhPDFViewerProperties and are replayed on the
 * main thread. openDocument fills params, settings and custom fields, builds the launch Intent and
 * its handler, and then either dispatches the launch or first logs in to a sign server, whose
 * success path reuses that same handler.
 */
package com.evtania.app.support;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;

import com.evtania.app.base.activation.Provision;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.database.helper.OEMThemeDbHelper;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.exceptions.PdfCancelSaveInkSignature;
import com.evtania.app.pdf.params.PDFDigitalSignature;
import com.evtania.app.pdf.params.PDFDocumentInterceptor;
import com.evtania.app.pdf.params.PDFDocumentSaveIgnoredEvent;
import com.evtania.app.pdf.params.PDFPageOrientation;
import com.evtania.app.pdf.params.PDFParameters;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFStampAddResult;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.PDFStampItem;
import com.evtania.app.pdf.params.PDFViewContext;
import com.evtania.app.pdf.params.PDFViewMode;
import com.evtania.app.pdf.params.RhPDFViewDirection;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.params.assistive.PersistableAssistiveTouchMenu;
import com.evtania.app.pdf.params.assistive.event.PDFAssistiveTouchMenuItemClickedEvent;
import com.evtania.app.pdf.params.assistive.event.PDFAssistiveTouchMenuItemSwitchedEvent;
import com.evtania.app.pdf.params.mod.PDFUISpecification;
import com.evtania.app.pdf.params.navigation.CustomNavigationTabCreator;
import com.evtania.app.pdf.params.navigation.CustomToolbarNavigation;
import com.evtania.app.pdf.params.navigation.DefaultNavigationTabCreator;
import com.evtania.app.pdf.params.navigation.PersistableCustomNavigationTab;
import com.evtania.app.pdf.viewer.RhPDFEvents;
import com.evtania.app.pdf.viewer.RhPDFViewerActivity;
import com.evtania.app.pdf.viewer.RhPDFViewerProperties;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewType;
import com.evtania.app.signserver.NtkoSignServerAuthCallback;
import com.evtania.app.signserver.NtkoSignServerHelper;
import com.evtania.app.signserver.NtkoSignServerLoginCallback;
import com.evtania.app.signserver.NtkoSignServerLoginDialogHandler;
import com.evtania.app.support.appcompat.Credentials;
import com.evtania.app.support.appcompat.InternalLaunchPDFActivityHandler;
import com.evtania.app.support.appcompat.NtkoSignServerCredentials;
import com.evtania.app.support.appcompat.RhDocumentApi;
import com.evtania.app.support.appcompat.RhPDFApi;
import com.evtania.app.support.callback.LifecycleListener;
import com.evtania.app.support.callback.PDFAssistiveTouchMenuEventListener;
import com.evtania.app.support.callback.PDFCustomNavigationEventListener;
import com.evtania.app.support.v8.V8Deprecated;
import com.evtania.app.support.v8.V8DeprecatedApis;
import com.evtania.app.utils.MD5Utils;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.vm.OEMTheme;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the state of the most recent openDocument call. Each open replaces params, settings,
 * customFields, customNavigationTab and launchHandler, so the getters and the login callbacks work
 * on the last document opened through this adapter.
 */
class RhPDFApiAdapter extends RhSDKAdapter implements RhPDFApi, PDFViewContext, NtkoSignServerAuthCallback, PropertyChangeListener {

    /**
     * Shared viewer state looked up by the document API's event prefix. The constructor registers
     * this adapter as a change listener, and the getters for view direction, pen type and
     * hand-written data read from it.
     */
    private final RhPDFViewerProperties viewerProperties;

    /**
     * Assigned in openDocument. Before the first open, getFilePath and getFileName return null.
     */
    private Params params;
    private PDFSettings settings;
    private PDFDocumentInterceptor documentInterceptor;
    private CustomFields customFields;

    /**
     * Created at the end of openDocument. onLoginSignServerSucceed writes updated params into its
     * Intent and dispatches it, so a login success is only meaningful after an open has built this
     * handler.
     */
    private InternalLaunchPDFActivityHandler launchHandler;

    private PDFViewContext.ErrorCallback errorCallback;
    private PDFAssistiveTouchMenuEventListener assistiveTouchMenuListener;
    private PDFCustomNavigationEventListener customNavigationListener;
    private PDFViewContext.PDFPageEventListener pageEventListener;
    private PDFContentModeEventListener contentModeListener;
    private PDFViewContext.StampsInfoRetrieveCallback stampsInfoCallback;
    private PDFViewContext.DigitalSignatureRetrieveCallback digitalSignatureCallback;

    /**
     * Rebuilt on every open and passed to each navigation listener callback. Its tab creator is
     * cleared when the viewer reports the document closed.
     */
    private PersistableCustomNavigationTab customNavigationTab;
    /**
     * Created on the first assistive menu create request and then reused. The same object is
     * handed to the listener on later requests and clicks, and it stays null if no create request
     * has arrived yet.
     */
    private PersistableAssistiveTouchMenu assistiveTouchMenu;

    RhPDFApiAdapter(Activity context, RhDocumentApi documentApi) {
        super(context, documentApi);
        // Uses the same prefix that openDocument later puts into the launch extras as
        // events.prefix, so the viewer and this adapter share one property store.
        viewerProperties = RhPDFViewerProperties.getInstance(documentApi.getCurrentEventPrefix());
        viewerProperties.addChangeListener(this);
    }

    @Override
    @V8Deprecated
    @Deprecated
    public PDFViewContext getViewContext() {
        // Kept for older callers; it returns the same object as getPDFViewContext.
        return this;
    }

    @Override
    public PDFViewContext getPDFViewContext() {
        return this;
    }

    @Override
    public <L extends PDFCustomNavigationEventListener> RhDocumentApi setPDFCustomNavigationTabEventListener(L l) {
        // Writes the same field as setCustomNavigationEventListener, so whichever of the two
        // setters runs last decides the listener.
        customNavigationListener = l;
        return getDocumentApi();
    }

    @Override
    public <L extends PDFAssistiveTouchMenuEventListener> RhDocumentApi setPDFAssistiveTouchMenuEventListener(L l) {
        assistiveTouchMenuListener = l;
        return getDocumentApi();
    }

    @Override
    public void setErrorCallback(PDFViewContext.ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void selectNavigationTabByTitle(String title) {
        Bundle bundle = new Bundle();
        // The viewer picks the tab by this title; nothing is stored locally.
        bundle.putString("OptNavTabVal", title);
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptSelectCustomNavTab", bundle);
    }

    @Override
    public RhPDFViewDirection getPageViewDirection() {
        // Reads the shared viewer properties rather than anything set through
        // setPageViewDirection, which only posts a request.
        return viewerProperties.getViewDirection();
    }

    @Override
    public void setPageViewDirection(RhPDFViewDirection viewDir) {
        Bundle bundle = new Bundle();
        // Sends the enum's numeric value, not its name, so the receiver must map the same values.
        bundle.putInt("OptViewDirInt", viewDir.getValue());
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptSetViewDir", bundle);
    }

    @Override
    public void setPageViewDirection(PDFPageOrientation pageOrientation) {
        // A null orientation is ignored instead of being posted.
        if(pageOrientation != null) {
            setPageViewDirection(pageOrientation.toViewDir());
        }
    }

    @Override
    public void setPageEventListener(PDFViewContext.PDFPageEventListener l) {
        this.pageEventListener = l;
    }

    @Override
    public void setContentModeEventListener(PDFViewContext.PDFContentModeEventListener contentModeListener) {
        this.contentModeListener = contentModeListener;
    }

    @Override
    public void showThumbnailsView() {
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptShowThumbnailsView", null);
    }

    @Override
    public void showSearchView() {
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptShowSearchView", null);
    }

    @Override
    public void showPresetSignaturesView() {
        // Preset signatures are shown by switching the viewer to SIGN mode through the same event
        // that setViewMode posts.
        setViewMode(PDFViewMode.SIGN);
    }

    @Override
    public void openTextAnnotationView(String annotText) {
        Bundle bundle = new Bundle();
        // Uses the same view-type event as setViewMode and adds the text to place in the
        // annotation.
        bundle.putInt("OptViewTypeInt", PDFViewMode.TEXT_ANNOTATE.getValue());
        bundle.putString("OptTextAnnotation", annotText);
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptSetViewType", bundle);
    }

    @Override
    public void clearUserSignatures() {
        // Fire-and-forget, like the other request methods here: no result comes back through this
        // call.
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptClearHandSignatures", null);
    }

    @Override
    public void openImageAnnotationView() {
        Bundle bundle = new Bundle();
        bundle.putInt("OptViewTypeInt", PDFViewMode.IMAGE_ANNOTATE.getValue());
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptSetViewType", bundle);
    }

    @Override
    public void setViewMode(PDFViewMode viewMode) {
        Bundle bundle = new Bundle();
        bundle.putInt("OptViewTypeInt", viewMode.getValue());
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptSetViewType", bundle);
    }

    @Override
    public void doLoginSignServer(final Activity context, final Credentials credentials) {
        // Requires a prior openDocument, because the server address comes from the current
        // settings.
        final SignServer signServer = settings.getSignServer();
        NtkoSignServerHelper helper = new NtkoSignServerHelper(signServer.getServerAddress(), credentials.getUsername());
        // The dialog stays up until one of the two login callbacks below dismisses it.
        final AlertDialog progressDialog = AppCompatAlertDialog.showProgressDialog(context, "请稍后", "正在登陆到签章服务器", true);

        // Both outcomes dismiss the progress dialog first, then hand off to the failure or success
        // handler on this adapter.
        helper.login(credentials.getPassword(), new NtkoSignServerLoginCallback() {
            @Override
            public void onLoginFailed(Throwable e) {
                progressDialog.dismiss();
                onLoginSignServerFailed(context, signServer.getServerAddress(), credentials, e);
            }

            @Override
            public void onLoginSucceed(NtkoSignServerCredentials credentials, Map<String, List<String>> headers) {
                progressDialog.dismiss();
                onLoginSignServerSucceed(context, credentials);
            }
        });
    }

    @Override
    public void setCustomNavigationEventListener(PDFCustomNavigationEventListener l) {
        this.customNavigationListener = l;
    }

    @Override
    public <T extends PDFDocumentInterceptor> void setPDFDocumentInterceptor(T interceptor) {
        this.documentInterceptor = interceptor;
    }

    @Override
    public void onLoginSignServerFailed(final Activity context, final String serverAddress, final Credentials credentials, Throwable ex) {
        // Lifecycle listeners hear about the failure before the login dialog is shown again.
        notifyLoginSignServerFailed(serverAddress, credentials.getUsername(), ex);
        runOnUiThread2(new Runnable() {
            @Override
            public void run() {
                // The dialog is prefilled with the failed server address and credentials. Its
                // handler points back at this adapter, so each further attempt repeats the same
                // login, fail or succeed cycle.
                SignServer signServer = new SignServer(serverAddress, credentials);
                AppCompatAlertDialog.showLoginDialog(getContext(), "登陆到签章服务器", signServer, new NtkoSignServerLoginDialogHandler(context, RhPDFApiAdapter.this));
            }
        });
    }

    @Override
    public void onLoginSignServerCanceled() {
        // A cancelled login ends the open: the viewer is never launched, and the failure is
        // reported against the document's path or URL.
        String filePathOrUrl = getFilePathOrUrl();
        Throwable throwable = new IllegalArgumentException("无效的签章服务器设定");
        notifyDocumentOpenFailed(filePathOrUrl, throwable);
    }

    @Override
    public void onLoginSignServerSucceed(final Activity context, NtkoSignServerCredentials ntkoSignServerCredentials) {
        // Listeners are told the server address from the current settings, so this also depends on
        // a prior openDocument.
        notifyLoginSignServerSucceed(settings.getSignServer().getServerAddress(), ntkoSignServerCredentials.getLogin());

        final String auth = ntkoSignServerCredentials.getLogin();
        final String userName = ntkoSignServerCredentials.getUserName();

        // The session user falls back to the login value when the server sends no user name. For
        // example, login "abc" with an empty user name sets both session fields to "abc".
        params.setSessionSignServerLogin(auth);
        if (StringUtils.validString(userName)) {
            params.setSessionUser(userName);
        } else {
            params.setSessionUser(auth);
        }
        // Replaces the DocumentParams extra in the already built launch Intent, so the viewer sees
        // the session fields set just above.
        launchHandler.getIntent().putExtra("DocumentParams", params);

        // Dispatches the same message that openDocument sends when no login is needed, so both
        // paths end in the same launch.
        Message msg = Message.obtain(null, 1);
        launchHandler.dispatchMessage(msg);
    }

    @Override
    protected void handleInternalEvent(String category, String action, Bundle param) {
        // The common fields are read once before the switch. With a null bundle they are null or
        // false, so the notification cases still run with empty values.
        boolean paramNotNull = param != null;
        String docName = paramNotNull ? param.getString("DocumentFile") : null;
        boolean docEncrypted = paramNotNull && param.getBoolean("DocumentEncrypted");
        boolean contentModified = paramNotNull && param.getBoolean("ContentModified");
        Throwable throwable = paramNotNull ? (Throwable) param.getSerializable("Throwable") : null;

        // Only the action is used to dispatch; the category is ignored here.
        switch (action) {
            case "InternalEvent.PageViewTypeSet":
                if (param != null) {
                    String viewTypeName = param.getString("PageViewTypeName");
                    // Unknown view type names map to null and are dropped without notifying the
                    // content mode listener.
                    RhPDFPageViewType pageViewType = RhPDFPageViewType.fromName(viewTypeName);
                    if (pageViewType != null) {
                        PDFContentModeEventListener contentModeEventListener = this.contentModeListener;
                        if (contentModeEventListener != null) {
                            contentModeEventListener.onContentModeChanged(pageViewType.toContextValue());
                        }
                    }
                }
                break;
            case "InternalEvent.PDFAssistiveMenuCreateRequest":
                // With no listener, the request goes unanswered. With a listener, a response is
                // posted only when it returns true from onCreateAssistiveTouchMenu.
                if (assistiveTouchMenuListener != null) {
                    if (assistiveTouchMenu == null) {
                        assistiveTouchMenu = new PersistableAssistiveTouchMenu(this);
                    }
                    if (assistiveTouchMenuListener.onCreateAssistiveTouchMenu(assistiveTouchMenu)) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("AssistiveTouchMenu", assistiveTouchMenu);
                        messagePoster.sendPdfEvent(getContext(), "InternalEvent.PDFAssistiveMenuCreateResponse", bundle);
                    }
                }
                break;
            case "InternalEvent.PDFAssistiveMenuItemClicked":
                if(param != null && assistiveTouchMenuListener != null) {
                    Parcelable eventParcelable = param.getParcelable("AssistiveMenuSource");
                    // The parcel type decides the callback: a click event or a switch event
                    // carrying its checked state. Any other parcel is ignored.
                    if(eventParcelable instanceof PDFAssistiveTouchMenuItemClickedEvent) {
                        PDFAssistiveTouchMenuItemClickedEvent clickedEvent = (PDFAssistiveTouchMenuItemClickedEvent) eventParcelable;
                        assistiveTouchMenuListener.onAssistiveMenuItemClicked(assistiveTouchMenu, clickedEvent.getParentMenuId(), clickedEvent.getMenuId(), clickedEvent.getTitle());
                    }else if(eventParcelable instanceof PDFAssistiveTouchMenuItemSwitchedEvent) {
                        PDFAssistiveTouchMenuItemSwitchedEvent switchedEvent = (PDFAssistiveTouchMenuItemSwitchedEvent) eventParcelable;
                        assistiveTouchMenuListener.onAssistiveMenuItemSwitchClicked(assistiveTouchMenu, switchedEvent.getParentMenuId(), switchedEvent.getMenuId(), switchedEvent.getTitle(), switchedEvent.isChecked());
                    }
                }
                break;
            case "InternalEvent.NavButtonAction":
                if(param != null) {
                    CustomToolbarNavigation.ActionButton button = param.getParcelable("NavButton");
                    if(button != null && customNavigationListener != null) {

                        // A listener that also implements V8DeprecatedApis first gets the older
                        // method, looked up by reflection. Any failure there is printed and
                        // swallowed, and the current callback below still runs, so such listeners
                        // hear the click twice.
                        if (customNavigationListener instanceof V8DeprecatedApis) {
                            try {
                                Object v8Tab = createV8Tab();
                                invokeNavigationListener("onCustomNavigationButtonClicked",
                                        new Class[]{Class.forName("com.evtania.app.pdf.navigation.CustomNavigationTab"), int.class},
                                        new Object[]{v8Tab, button.getId()});
                            } catch (Throwable ignored) {
                                ignored.printStackTrace();
                            }
                        }
                        // The current-API callback receives the persistable tab built during the
                        // last open, and it receives the button id.
                        customNavigationListener.onNavigationButtonClicked(customNavigationTab, button.getId());
                    }
                }
                break;
            case "InternalEvent.NavButtonOptionAction":
                if(param != null) {
                    CustomToolbarNavigation.ActionButton button = param.getParcelable("NavButton");
                    CustomToolbarNavigation.ActionButton.OptionEntry option = param.getParcelable("NavButtonOption");
                    if(button != null && option != null && customNavigationListener != null) {

                        // Same two-step dispatch as a button click, except that the option id is
                        // passed instead of the button id.
                        if (customNavigationListener instanceof V8DeprecatedApis) {
                            try {
                                Object v8Tab = createV8Tab();
                                invokeNavigationListener("onCustomNavigationButtonOptionsClicked",
                                        new Class[]{Class.forName("com.evtania.app.pdf.navigation.CustomNavigationTab"), int.class},
                                        new Object[]{v8Tab, option.getId()});
                            } catch (Throwable ignored) {
                                ignored.printStackTrace();
                            }
                        }
                        // Only the option id reaches the listener; the parent button is used just
                        // for the null check above.
                        customNavigationListener.onNavigationButtonOptionItemClicked(customNavigationTab, option.getId());
                    }
                }
                break;
            case "OptSelectedNavTab":
                if(param != null) {
                    CustomToolbarNavigation.NavigationTab selected = param.getParcelable("InternalEvent.OptSelectedNavTab");
                    CustomToolbarNavigation.NavigationTab unselected = param.getParcelable("InternalEvent.OptUnselectedNavTab");
                    if(selected != null) {
                        if(customNavigationListener != null) {
                            // The unselected callback fires only for a different tab. For example,
                            // selecting id 3 while id 3 is already current gives only
                            // onCustomNavigationTabSelected.
                            if(unselected != null && unselected.getId() != selected.getId()) {
                                customNavigationListener.onCustomNavigationTabUnSelected(customNavigationTab, unselected);
                            }
                            customNavigationListener.onCustomNavigationTabSelected(customNavigationTab, selected);
                        }
                    }
                }
                break;
            case "InternalEvent.PDFOpenedEvent":
                // The throwable comes from the event bundle and is null when the bundle carries
                // none, which listeners can take as a successful open.
                notifyDocumentOpened(docName, Params.DocType.PDF.getType(), Params.RawFileType.PDF, throwable);
                break;
            case "InternalEvent.PDFOnOpenEvent":
                notifyStartOpenDocument(docName, docEncrypted);
                break;
            case "InternalEvent.PDFSavedEvent":
                notifySaveDocument(docName);
                break;
            case "InternalEvent.PDFSaveFailedEvent":
                notifySaveDocumentFailed(docName);
                break;
            case "InternalEvent.PDFClosedEvent":
                // Listeners are told about the close before the tab creator is cleared, so they
                // can still read the tabs during the callback.
                notifyDocumentClosed(docName, contentModified);
                if (customNavigationTab != null) {
                    CustomNavigationTabCreator navTabCreator = customNavigationTab.getTabCreator();
                    if (navTabCreator != null) {
                        navTabCreator.clear();
                    }
                }
                break;
            case "InternalEvent.StampAdd":
                if(param != null) {
                    Parcelable stampKey = param.getParcelable("StampKey");
                    // The parcel is cast directly to PDFStampAddResult before every lifecycle
                    // listener is notified.
                    notifyStampAdded((PDFStampAddResult) stampKey);
                }
                break;
            case "InternalEvent.StampDelete":
                if(param != null) {
                    // When the bundle has no page index, -1 is passed on to the listeners.
                    int pageIndex = param.getInt("InternalEvent.PageIndex", -1);
                    String stampId = param.getString("StampKey");
                    PDFStampData pdfStampData = param.getParcelable("StampData");
                    notifyStampDeleted(pageIndex, stampId, pdfStampData);
                }
            default:
                break;
        }
    }

    @Override
    public InternalMessagePoster createMessagePoster() {
        return documentApi.createMessagePoster();
    }

    @Override
    protected boolean acceptContext(String category, String action) {
        // Only the "InternalEvent.PDF" action counts as a context event for this adapter.
        if ("InternalEvent.PDF".equals(action)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean accept(String category, String action) {
        // Membership in the viewer-and-transfer event set decides which actions reach
        // handleInternalEvent.
        return RhPDFEvents.viewerAndTransferEvents.contains(action);
    }

    @Override
    public String getFilePath() {
        // For documents opened from a server, the local address may be unset. getFilePathOrUrl
        // covers that case by falling back to the remote address.
        return getParams() != null ? getParams().getDocumentLocalAddress() : null;
    }

    @Override
    public String getFileName() {
        return getParams() != null ? getParams().getDocumentTitle() : null;
    }

    @Override
    public <P extends Params> P getParams() {
        // Unchecked cast: a caller expecting a subtype that params is not gets a
        // ClassCastException at its own assignment.
        return (P)params;
    }

    @Override
    public Params getPdfParams() {
        return params;
    }

    @Override
    public PDFSettings getPdfSettings() {
        return settings;
    }

    @Override
    public <D extends PDFSettings> D getSettings() {
        // Same unchecked-cast rule as getParams, applied to the current settings.
        return (D)settings;
    }

    @Override
    public <F extends CustomFields> F getCustomFields() {
        return (F)customFields;
    }

    @Override
    public boolean hasHandWrittenData() {
        return viewerProperties.isHandWrittenDataApplied();
    }

    @Override
    public void onBackPressed() {
        // Sends an empty bundle rather than null, unlike the other parameterless requests.
        Bundle bundle = new Bundle();
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptOnBackPressed", bundle);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Configuration", newConfig);
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptOnConfigurationChanged", bundle);
    }

    @Override
    public void closePDFViewer(boolean ignoreAnyDocumentChanged) {
        Bundle bundle = new Bundle();
        // When true, the viewer is asked to close without regard to unsaved changes; close()
        // passes false.
        bundle.putBoolean("IgnoreDocumentChanges", ignoreAnyDocumentChanged);
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.CloseViewer", bundle);
    }

    @Override
    public void close() {
        closePDFViewer(false);
    }

    @Override
    public void save() {
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptSaveDoc", null);
    }

    @Override
    public void saveAs(String path, String title) {
        Bundle bundle = new Bundle();
        // Both values travel in the bundle as given; nothing here checks the path or the title.
        bundle.putString("OptSaveName", title);
        bundle.putString("OptSavePath", path);
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptSaveAsDoc", bundle);
    }

    @Override
    public void upload(String httpUrl, String postField) {
        Bundle bundle = new Bundle();
        bundle.putString("OptUploadURL", httpUrl);
        // The post field name is sent under the upload path key, and the one-argument upload below
        // leaves that key out.
        bundle.putString("OptUploadPath", postField);
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptUploadDoc", bundle);
    }

    @Override
    public void upload(String httpUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("OptUploadURL", httpUrl);
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptUploadDoc", bundle);
    }


    @Override
    public void openLocalPDFDocument(String docTitle, String docPath) {
        // This overload uses a default-constructed PDFSettings. The custom-fields overload below
        // instead uses the two-argument settings that the server overloads also use.
        openLocalPDFDocument(docTitle, docPath, new PDFSettings(), CustomFields.empty(), (String) null);
    }

    @Override
    public void openLocalPDFDocument(String docTitle, String docPath, PDFSettings settings) {
        openLocalPDFDocument(docTitle, docPath, settings, CustomFields.empty(), (String) null);
    }

    @Override
    public void openLocalPDFDocument(String docTitle, String docPath, CustomFields customFields, String formPostAddress) {
        openLocalPDFDocument(docTitle, docPath, new PDFSettings(-16776961, 5), customFields, formPostAddress);
    }

    @Override
    public void openLocalPDFDocument(String docTitle, String docPath, PDFSettings settings, CustomFields customFields, String formPostAddress) {
        // Builds local-source Params with the HTTP upload address and title, then hands them to
        // the shared open path.
        Params params = new Params(Params.SourceType.LOCAL);
        params.setRawFileType(Params.RawFileType.PDF);
        params.setDocumentLocalAddress(docPath);
        params.setDocumentUploadAddress(formPostAddress);
        params.setDocumentTitle(docTitle);

        openDocument(params, settings, customFields);
    }

    @Override
    public void openLocalPDFDocument(String docTitle, String docPath, String formPostAddress, PDFSettings settings, CustomFields customFields) {
        // Differs from the overload above only in argument order.
        openLocalPDFDocument(docTitle, docPath, settings, customFields, formPostAddress);
    }

    @Override
    public void openLocalPDFDocument(String docTitle, String docPath, PDFSettings settings, CustomFields customFields, FTPUploadingConfig ftpUploadingConfig) {
        // The FTP variant sets the HTTP upload address to null so that only the FTP config
        // describes where the document is uploaded.
        Params params = new Params(Params.SourceType.LOCAL);
        params.setRawFileType(Params.RawFileType.PDF);
        params.setDocumentLocalAddress(docPath);
        params.setDocumentUploadAddress(null);
        params.setDocumentTitle(docTitle);
        params.setFtpUploadingConfig(ftpUploadingConfig);

        openDocument(params, settings, customFields);
    }

    @Override
    public void openLocalPDFDocument(Params params, PDFSettings settings) {
        // Passes null custom fields, whereas most other overloads pass CustomFields.empty().
        openDocument(params, settings, null);
    }

    @Override
    public void openLocalPDFDocument(Params params, PDFSettings settings, CustomFields customFields) {
        openDocument(params, settings, customFields);
    }

    @Override
    public void openServerPDFDocument(String docTitle, String docDownloadAddress, String formPostAddress) {
        // Defaults to the two-argument PDFSettings and empty custom fields.
        openServerPDFDocument(docTitle, docDownloadAddress, formPostAddress, new PDFSettings(-16776961, 5), CustomFields.empty());
    }

    @Override
    public void openServerPDFDocument(String docTitle, String docDownloadAddress, String formPostAddress, PDFSettings settings) {
        openServerPDFDocument(docTitle, docDownloadAddress, formPostAddress, settings, CustomFields.empty());
    }

    @Override
    public void openServerPDFDocument(String docTitle, String docDownloadAddress, String formPostAddress, CustomFields customFields) {
        openServerPDFDocument(docTitle, docDownloadAddress, formPostAddress, new PDFSettings(-16776961, 5), customFields);
    }

    @Override
    public void openServerPDFDocument(String docTitle, String docDownloadAddress, String formPostAddress, PDFSettings settings, CustomFields customFields) {
        // Remote documents store the download address instead of a local path, so getFilePath may
        // be empty for them.
        Params params = new Params(Params.SourceType.REMOTE);
        params.setRawFileType(Params.RawFileType.PDF);
        params.setDocumentRemoteAddress(docDownloadAddress);
        params.setDocumentUploadAddress(formPostAddress);
        params.setDocumentTitle(docTitle);

        openDocument(params, settings, customFields);
    }

    @Override
    public void openServerPDFDocument(String docTitle, String docDownloadAddress, FTPUploadingConfig ftpUploadingConfig, PDFSettings settings, CustomFields customFields) {
        Params params = new Params(Params.SourceType.REMOTE);
        params.setRawFileType(Params.RawFileType.PDF);
        params.setDocumentRemoteAddress(docDownloadAddress);
        params.setDocumentUploadAddress(null);
        params.setFtpUploadingConfig(ftpUploadingConfig);
        params.setDocumentTitle(docTitle);

        openDocument(params, settings, customFields);
    }

    @Override
    public void openServerPDFDocument(Params params, PDFSettings settings) {
        openServerPDFDocument(params, settings, CustomFields.empty());
    }

    @Override
    public void openServerPDFDocument(Params params, PDFSettings settings, CustomFields customFields) {
        // Mutates the caller's Params: the source and file type are forced to REMOTE and PDF
        // whatever they were before.
        params.setSourceType(Params.SourceType.REMOTE);
        params.setRawFileType(Params.RawFileType.PDF);

        openDocument(params, settings, customFields);
    }

    @Override
    public boolean isNightModeEnabled() {
        // Mode 0 is Context.MODE_PRIVATE. The flag defaults to false when it was never written.
        return getContext().getSharedPreferences("MOSDKUIConfigs", 0).getBoolean("MOSDKUIConfigs.NightMode", false);
    }

    @Override
    public PenType getPenType() {
        return viewerProperties.getPenType();
    }

    @Override
    public void setPenWidth(int penWidth) {
        Bundle bundle = new Bundle();
        bundle.putInt("OptPenWidthVal", penWidth);
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptSetPenWidth", bundle);
    }

    @Override
    public void setPenColor(int penColor) {
        Bundle bundle = new Bundle();
        bundle.putInt("OptPenColorVal", penColor);
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptSetPenColor", bundle);
    }

    @Override
    public void setPenType(PenType type) {
        // A null type falls back to HARD_TRIMMED. The ordinal is what gets sent, so reordering
        // PenType changes the value the viewer receives.
        PenType penTypeVal = type != null ? type : PenType.HARD_TRIMMED;
        Bundle bundle = new Bundle();
        bundle.putInt("OptViewDirInt", penTypeVal.ordinal());
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptSetPenType", bundle);
    }

    @Override
    public void showPenWidthSettingsView() {
        // The request is posted to the main looper after 200 ms rather than sent right away.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptShowPenWidthChooser", null);
            }
        }, 200);
    }

    @Override
    public void showPenColorSettingsView() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptShowPenColorChooser", null);
            }
        }, 200);
    }

    @Override
    public void postContextEvent(String eventName, Bundle params) {
        // Null or empty event names are dropped silently, and the bundle may be null.
        if(!TextUtils.isEmpty(eventName)) {
            messagePoster.sendPdfEvent(getContext(), eventName, params);
        }
    }

    @Override
    public void openAttachment(String attachmentName) {
        Bundle bundle = new Bundle();
        bundle.putString("OptAttachmentName", attachmentName);
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.ViewAttachment", bundle);
    }

    @Override
    public void setStampsInfoRetrieveCallback(PDFViewContext.StampsInfoRetrieveCallback callback) {
        // Invoked from propertyChange whenever the shared properties report a "stamps" change.
        this.stampsInfoCallback = callback;
    }

    @Override
    public <Y extends PDFViewContext.DigitalSignatureRetrieveCallback> void setDigitalSignatureRetrieveCallback(Y callback) {
        this.digitalSignatureCallback = callback;
    }

    @Override
    public void retrieveStamps() {
        // Only posts the request. Stamp lists reach stampsInfoCallback later, when the shared
        // properties report a stamps change.
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptRetrieveStamps", null);
    }

    @Override
    public void retrieveDigitalSignatures() {
        // Same pattern as retrieveStamps: results arrive through the "digitalSignatures" property.
        messagePoster.sendPdfEvent(getContext(), "InternalEvent.OptRetrieveDigitalSignatures", null);
    }

    /**
     * Central open path. It records params, settings and custom fields, applies the read-only
     * rules, lets the interceptor adjust them, prepares the theme and navigation extras, and then
     * either launches the viewer or first logs in to the sign server. A null settings argument
     * means no sign server, and default settings are used by the later null check.
     */
    private void openDocument(Params params, PDFSettings settings, CustomFields dataCustomFields) {
        checkEvaluationRound();

        // The L2 category is added only for a valid sign server and removed otherwise. Near the
        // end, this category decides whether login must come before the launch.
        SignServer ntkoSignServer = settings != null ? settings.getSignServer() : null;
        if(ntkoSignServer != null && ntkoSignServer.isValid()) {
            provision.addCategory(Provision.Category.L2);
        } else {
            provision.removeCategory(Provision.Category.L2);
        }

        // The document id is the MD5 of the title, so two documents with the same title get the
        // same id.
        params.setDocumentId(MD5Utils.encodeToString(params.getDocumentTitle()));
        this.params = params;

        this.settings = settings;
        this.customFields = dataCustomFields;

        // A missing view mode defaults to "Normal" before the read-only rules compare it.
        if(params.getViewMode() == null) {
            params.setViewMode("Normal");
        }

        if(this.settings == null) {
            this.settings = new PDFSettings();
            this.settings.setReadOnly("ReadOnly".equals(params.getViewMode()));
        } else {
            // Read-only on either side forces both. For example, settings marked read-only with
            // view mode "Normal" leave the mode as "ReadOnly".
            if(this.settings.isReadOnly() || "ReadOnly".equals(params.getViewMode())) {
                this.settings.setReadOnly(true);
                params.setViewMode("ReadOnly");
            }
        }
        if(documentInterceptor != null) {
            // The interceptor sees the values after the read-only rules, and a non-null result
            // overrides them. Its content mode can therefore replace "ReadOnly", and its user
            // replaces the session user.
            PDFParameters evt = documentInterceptor.beforeOpenPDF(this.settings, params.getSessionUser(), params.getViewMode());
            if(evt != null) {
                this.settings.merge(evt.getSettings());
                params.setViewMode(evt.getContentMode());
                params.setSessionUser(evt.getUserName());
            }
        }
        this.params = params;

        // Computed after params are final; it is used only in the failure report for an invalid
        // sign server.
        String address = getFilePathOrUrl();

        PDFUISpecification ui = this.settings.getUiSpecification();
        // A custom theme is stored only when a UI spec is present, its theme string is non-empty
        // and the feature is enabled. In every other case the stored themes are simply deleted.
        if (ui != null && StringUtils.validString(ui.getCustomizedTheme()) && ui.isCustomizeThemeEnabled()) {
            SQLiteDbHelper helper = new SQLiteDbHelper(getContext());
            OEMThemeDbHelper themeDbHelper = helper.getOemThemeDbHelper();
            themeDbHelper.open();
            themeDbHelper.deleteAll();

            String customizedTheme = ui.getCustomizedTheme();
            // Splits at the first dot. For example, "Dark.Main" saves theme "Dark" with activity
            // "Main", and "a.b.c" saves "a" with "b.c". Without a dot, nothing is saved and the
            // table stays empty.
            int index = customizedTheme.indexOf(".");
            if (index != -1) {
                String theme = customizedTheme.substring(0, index);
                String activity = customizedTheme.substring(index + 1);
                themeDbHelper.save(new OEMTheme(theme, activity));
                RhLogger.i("自定义主题保存成功");
            }
        } else {
            SQLiteDbHelper sqLiteDbHelper = new SQLiteDbHelper(getContext());
            OEMThemeDbHelper themeDbHelper = sqLiteDbHelper.getOemThemeDbHelper();
            themeDbHelper.deleteAll();
        }

        DocumentsLibrary documentsLibrary = DocumentsLibrary.getInstance();
        // Without a detached reader, the viewer activity is started in a new task. With one, a
        // bare Intent is built and handed to the reader through the launch handler.
        DocumentsLibrary.DetachedReader reader = documentsLibrary.getDetachedReader(documentApi);

        Intent launchIntent;
        if(reader == null) {
            launchIntent = new Intent(getContext(), RhPDFViewerActivity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.setAction(Intent.ACTION_VIEW);
        } else {
            launchIntent = new Intent();
        }

        Bundle launchExtras = new Bundle();
        // These extras are what the viewer reads on launch. Settings changed after this point do
        // not reach it through this bundle.
        launchExtras.putParcelable("DocumentParams", this.params);
        launchExtras.putParcelable("DocumentSettings", this.settings);
        launchExtras.putParcelable("CustomFields", customFields);
        launchExtras.putParcelable("CustomHeaders", getDocumentApi().getHttpHeaders());
        launchExtras.putParcelable("CustomQueries", getDocumentApi().getUrlRequestQueries());
        // The download flag follows the download interceptor, the upload flag the upload one.
        launchExtras.putBoolean("DocumentDownloadChk", getDocumentApi().getDownloadInterceptor() != null);
        launchExtras.putBoolean("DocumentUploadChk", getDocumentApi().getUploadInterceptor() != null);
        // Gives the viewer the same event prefix as this adapter, so its events come back to this
        // adapter.
        launchExtras.putString("events.prefix", documentApi.getCurrentEventPrefix());

        // A fresh tab is created on every open, before the listener is asked to fill it.
        customNavigationTab = new PersistableCustomNavigationTab(this);
        boolean resolveCustomNavigation = false;
        if(customNavigationListener != null) {
            if(customNavigationListener instanceof V8DeprecatedApis) {
                try {
                    Object v8NavTab = createV8Tab();
                    // For V8 listeners, only a Boolean result enables the custom navigation. A
                    // null result or a reflection failure leaves it disabled.
                    Object result = invokeNavigationListener("onCreateCustomNavigationMenu",
                            new Class[]{Class.forName("com.evtania.app.pdf.navigation.CustomNavigationTab")},
                            new Object[]{v8NavTab});
                    if (result instanceof Boolean) {
                        resolveCustomNavigation = (boolean) result;
                    }
                } catch (Throwable ignored) { ignored.printStackTrace(); }
            } else {
                resolveCustomNavigation = customNavigationListener.onCreateCustomNavigationMenu(customNavigationTab);
            }
        }

        // The tab creator is attached only when the listener agreed and a creator exists, so the
        // viewer otherwise shows its own navigation.
        if(resolveCustomNavigation) {
            DefaultNavigationTabCreator customNavigationTabCreator = customNavigationTab.getTabCreator();
            if(customNavigationTabCreator != null) {
                launchExtras.putParcelable("TabCreator", customNavigationTabCreator);
            }
        }

        if(Params.SourceType.LOCAL.equals(params.getSourceType())) {
            File documentFile = new File(params.getDocumentLocalAddress());
            // The extension is whatever follows the last dot. For "report.pdf" it is "pdf", and
            // for a name with no dot, lastIndexOf gives -1, so the whole name is used.
            String extName = documentFile.getName().substring(documentFile.getName().lastIndexOf(".") + 1);
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extName);
            launchIntent.setDataAndType(Uri.fromFile(documentFile), mimeTypeFromExtension);
        }

        launchIntent.putExtras(launchExtras);

        // Built last, once the Intent holds every extra. The login success path dispatches this
        // same handler later.
        launchHandler = new InternalLaunchPDFActivityHandler(getContext(), reader, launchIntent);

        if(provision.getCategories().contains(Provision.Category.L2)) {
            SignServer remoteSignServer = ntkoSignServer;
            if (remoteSignServer != null) {
                // A valid account with a password logs in directly. An account without a password
                // opens the login dialog. Both paths return and leave the handler for the success
                // callback.
                String account = remoteSignServer.getDefaultUserName();
                String password = remoteSignServer.getDefaultPassword();

                // Dialogs belong to the reader's parent activity when a detached reader is in use,
                // otherwise to this adapter's context.
                final Activity owner = reader == null ? getContext() : reader.getParentActivity();

                if (StringUtils.valid(account)) {
                    if (StringUtils.validString(password)) {
                        doLoginSignServer(owner, new Credentials(account, password));
                    } else {
                        AppCompatAlertDialog.showLoginDialog(owner, "登陆到签章服务器", remoteSignServer, new NtkoSignServerLoginDialogHandler(owner, this));
                    }
                    return;
                }
            }
            // Reached when the sign server was valid but has no usable default account. The
            // handler is released and the open is reported as failed, so the viewer never starts.
            launchHandler.release();
            notifyDocumentOpenFailed(address, new IllegalArgumentException("无效的签章服务器设定"));
        } else {
            // Without a sign server, the launch is dispatched immediately.
            Message msg = Message.obtain(null, 1);
            launchHandler.dispatchMessage(msg);
        }
    }



    private void notifyStampAdded(PDFStampAddResult addResult) {
        // Notifies every lifecycle listener. V8 listeners first get a result converted by a static
        // method on their own class, and failures there are swallowed without a trace. The current
        // callback runs for each listener either way.
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            if (listener instanceof V8DeprecatedApis) {
                try {
                    Class<?> listenerClass = listener.getClass();
                    Object stampAddResult = listenerClass.getMethod("getV8StampAddResult", PDFStampAddResult.class).invoke(null, addResult);
                    listenerClass.getMethod("onAddStampToDocument", Class.forName("com.evtania.app.vm.PDFStampAddResult")).invoke(listener, stampAddResult);
                } catch (Throwable ignored) { }
            }
            listener.onAddStampToPdfDocument(addResult);
        }
    }

    private void notifyStampDeleted(int page, String identifier, PDFStampData data) {
        // Same two-step dispatch as notifyStampAdded, but reflection failures are printed. The
        // older method takes identifier, data and page in that order.
        for (LifecycleListener listener : getDocumentApi().getLifecycleListeners()) {
            if (listener instanceof V8DeprecatedApis) {
                try {
                    Class<?> listenerClass = listener.getClass();
                    Object stampData = listenerClass.getMethod("getV8StampData", PDFStampData.class).invoke(null, data);
                    listenerClass.getMethod("onDeleteStamp", String.class, Class.forName("com.evtania.app.pdf.PDFStampData"), int.class).invoke(listener, identifier,  stampData, page);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            listener.onDeleteStamp(identifier, data, page);
        }
    }

    // Converts the navigation tab for listeners still written against the V8 API.
    private Object createV8Tab() {
        // Stays null when no tab exists yet or the conversion fails, and callers pass that null on
        // to the listener.
        Object v8Tab = null;
        try {
            if (customNavigationTab != null) {
                v8Tab = Class.forName("com.evtania.app.pdf.navigation.V9ApiTransforms")
                        .getMethod("createV8TabFrom", CustomToolbarNavigation.class)
                        .invoke(null, customNavigationTab);
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return v8Tab;
    }

    /**
     * Looks up a public method by its exact parameter types. It returns null when no listener is
     * set, when the method is missing, when the call throws, or when the method returns void.
     */
    private Object invokeNavigationListener(String name, Class[] parameterTypes, Object[] params) {
        Object result = null;
        if (customNavigationListener != null) {
            Class<?> listenerClass = customNavigationListener.getClass();
            try {
                Method method = listenerClass.getMethod(name, parameterTypes);
                result = method.invoke(customNavigationListener, params);
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public String getFilePathOrUrl() {
        String filePath = getFilePath();
        // Prefers a non-empty local path, then a remote address that URLUtil accepts as a valid
        // URL. If neither applies, it returns the local path as it is, which can be empty or null.
        return StringUtils.validString(filePath) ? filePath : URLUtil.isValidUrl(params.getDocumentRemoteAddress()) ? params.getDocumentRemoteAddress() : filePath;
    }

    @Override
    public void propertyChange(final PropertyChangeEvent evt) {
        if(evt != null) {
            // Every property change is replayed on the main thread. The values are taken from the
            // event inside the runnable, so listeners always run there.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String attrName = evt.getPropertyName();
                    Object oldValue = evt.getOldValue();
                    Object newValue = evt.getNewValue();
                    if(StringUtils.equals("lastError", attrName)) {
                        if(errorCallback != null && newValue instanceof Throwable) {
                            // A cancelled ink-signature save becomes a save-ignored event with
                            // code 0 and the current file path. An OutOfMemoryError gets its own
                            // callback, and any other Throwable goes to onErrorRaised.
                            if(newValue instanceof PdfCancelSaveInkSignature) {
                                String message = ((PdfCancelSaveInkSignature)newValue).getMessage();
                                errorCallback.onSaveIgnored(new PDFDocumentSaveIgnoredEvent(0, message, getFilePath()));
                            } else if (newValue instanceof OutOfMemoryError) {
                                errorCallback.onOutOfMemory();
                            } else {
                                errorCallback.onErrorRaised((Throwable)newValue);
                            }
                        }
                    } else if(StringUtils.equals("pageIndex", attrName)) {
                        if(pageEventListener != null && newValue instanceof Integer) {
                            // The stored index is zero-based and the listener gets a one-based
                            // page. For example, index 0 with 10 pages is reported as page 1 of
                            // 10.
                            int currentPageIndex = (int)newValue;
                            pageEventListener.onPageChanged(currentPageIndex+1, viewerProperties.getTotalPages());
                            return;
                        }
                    } else if(StringUtils.equals("viewDirection", attrName)) {
                        // Both the old and the new value must be directions. If the old value is
                        // null, the listener is not called.
                        if(pageEventListener != null && oldValue instanceof RhPDFViewDirection && newValue instanceof RhPDFViewDirection) {
                            RhPDFViewDirection previous = (RhPDFViewDirection)oldValue;
                            RhPDFViewDirection current = (RhPDFViewDirection)newValue;
                            pageEventListener.onViewDirectionChanged(previous, current);
                        }
                    } else if(StringUtils.equals("handWrittenDataApplied", attrName)) {
                        if(pageEventListener != null && newValue instanceof Boolean) {
                            boolean applied = (Boolean)newValue;
                            pageEventListener.onHandWrittenDataApplied(applied);
                        }
                    } else if(StringUtils.equals("penType", attrName)) {
                        // Same rule as the view direction: both values must be PenType, so a first
                        // assignment from null is not reported.
                        if(pageEventListener != null && oldValue instanceof PenType && newValue instanceof PenType) {
                            pageEventListener.onPenTypeChanged((PenType) oldValue, (PenType) newValue);
                        }
                    } else if(StringUtils.equals("stamps", attrName)) {
                        if(stampsInfoCallback != null && newValue instanceof List) {
                            // Groups stamps by page. Each page's SparseArray is keyed 0, 1, 2 in
                            // list order, so stamps on pages 2, 2 and 5 give {2: {0, 1}, 5: {0}}.
                            // Elements that are not V8Stamp are skipped.
                            Map<Integer, SparseArray<PDFStampItem>> infoMap = new HashMap<Integer, SparseArray<PDFStampItem>>();
                            List<V8Stamp> stampList = (List<V8Stamp>) newValue;
                            for(Object stampObj : stampList) {
                                if(stampObj instanceof V8Stamp) {
                                    V8Stamp v8Stamp = (V8Stamp) stampObj;
                                    PDFStampData data = v8Stamp.getData();
                                    int page = data.getPage();
                                    SparseArray<PDFStampItem> infoSparseArray = infoMap.get(page);
                                    if(infoSparseArray == null) {
                                        infoSparseArray = new SparseArray<PDFStampItem>();
                                        infoMap.put(page, infoSparseArray);
                                    }
                                    PDFStampItem stampInfo = new PDFStampItem();
                                    stampInfo.setData(data);
                                    stampInfo.setPage(page);
                                    stampInfo.setSerialNumber(v8Stamp.getImageId());
                                    // Using the current size as the key appends the item without
                                    // overwriting earlier entries on the same page.
                                    infoSparseArray.put(infoSparseArray.size(), stampInfo);
                                }
                            }
                            stampsInfoCallback.onStampListRetrieved(infoMap);
                        }
                    } else if(StringUtils.equals("digitalSignatures", attrName)) {
                        if(digitalSignatureCallback != null && newValue instanceof List) {
                            // Same grouping as for stamps, keyed by each signature's page index.
                            // An empty list still calls the callback with an empty map.
                            Map<Integer, SparseArray<PDFDigitalSignature>> infoMap = new HashMap<Integer, SparseArray<PDFDigitalSignature>>();
                            List<PDFDigitalSignature> newList = (List<PDFDigitalSignature>) newValue;
                            for (Object obj: newList) {
                                if(obj instanceof PDFDigitalSignature) {
                                    PDFDigitalSignature item = (PDFDigitalSignature) obj;
                                    int pageIndex = item.getPageIndex();
                                    SparseArray<PDFDigitalSignature> infoSparseArray = infoMap.get(pageIndex);
                                    if (infoSparseArray == null) {
                                        infoSparseArray = new SparseArray<PDFDigitalSignature>();
                                        infoMap.put(pageIndex, infoSparseArray);
                                    }
                                    infoSparseArray.put(infoSparseArray.size(), item);
                                }
                            }
                            digitalSignatureCallback.onDigitalSignaturesRetrieved(infoMap);
                        }
                    }
                }
            });
        }
    }
}
