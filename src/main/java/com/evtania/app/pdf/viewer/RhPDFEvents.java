package com.evtania.app.pdf.viewer;

import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The SDK's internal events: the broadcast channel of an event prefix, the contexts that post
 * events (PDF viewer, WPS) and the events each adapter takes.
 */
public final class RhPDFEvents {

    private static final String CHANNEL = "com.evtania.app.InternalEvent.";

    private static final String[] TRANSFER = {
            "InternalEvent.DownloadTaskStart", "InternalEvent.DownloadTaskProgress",
            "InternalEvent.DownloadTaskSucceed", "InternalEvent.DownloadTaskResponse",
            "InternalEvent.DownloadTaskFailed", "InternalEvent.DownloadTaskCanceled",
            "InternalEvent.UploadTaskStart", "InternalEvent.UploadTaskProgress",
            "InternalEvent.UploadTaskComplete", "InternalEvent.UploadTaskFailed"};

    private static final String[] VIEWER = {
            "InternalEvent.PDFOnOpenEvent", "InternalEvent.PDFOpenedEvent", "InternalEvent.PDFSavedEvent",
            "InternalEvent.PDFSaveFailedEvent", "InternalEvent.PDFClosedEvent", "InternalEvent.DocumentClosed",
            "InternalEvent.CloseViewer", "InternalEvent.PageOnSight", "InternalEvent.PageClicked",
            "InternalEvent.PageLongPressed", "InternalEvent.PageViewTypeSet", "InternalEvent.PageScrollToPage",
            "InternalEvent.PageScaleSet", "InternalEvent.PageRotationSet", "InternalEvent.PagePanSet",
            "InternalEvent.PageFreeDrawTool", "InternalEvent.PageFreeDrawToolChanged",
            "InternalEvent.PageFreeDrawColor", "InternalEvent.PageFreeDrawWidth", "InternalEvent.StampAdd",
            "InternalEvent.StampDelete", "InternalEvent.StampMode", "InternalEvent.ViewAttachment",
            "InternalEvent.PDFViewerNavTabChanged", "InternalEvent.NavButtonAction",
            "InternalEvent.NavButtonOptionAction", "InternalEvent.PDFAssistiveMenuItemClicked",
            "InternalEvent.PDFAssistiveMenuCreateRequest", "InternalEvent.PDFAssistiveMenuCreateResponse",
            "InternalEvent.PDFAssistiveMenuSourceInvalidate", "InternalEvent.TrimMemory"};

    private static final String[] WPS = {
            "InternalEvent.WPSOnSaveEvent", "InternalEvent.WPSOnCloseEvent", "InternalEvent.WPSOnSCFOpenEvent",
            "InternalEvent.WPSOnSCFOpenedEvent", "InternalEvent.WPSOnSCFOpenFailedEvent",
            "InternalEvent.WPSOnSCFUploadFailedEvent", "InternalEvent.WPSOnSCFDownloadStartEvent",
            "InternalEvent.WPSOnSCFDownloadSProgressEvent", "InternalEvent.WPSOnSCFDownloadCompleteEvent",
            "InternalEvent.WPSOnSCFDownloadFailedEvent", "InternalEvent.WPSAppDownloadStart",
            "InternalEvent.WPSAppDownloadProgress", "InternalEvent.WPSAppDownloadComplete",
            "InternalEvent.WPSAppDownloadFailed", "InternalEvent.WPSAppDownloadCanceled",
            "InternalEvent.WPSClientServiceStoppedEvent", "InternalEvent.ApkInstallationStart"};

    /** Events of the PDF viewer and of its downloads and uploads. */
    public static final Set<String> viewerAndTransferEvents = setOf(VIEWER, TRANSFER);

    /** Events of the WPS service and of its downloads and uploads. */
    public static final Set<String> wpsServiceEvents = setOf(WPS, TRANSFER);

    /** Contexts whose events the WPS adapter takes. */
    public static final Set<String> wpsEvents = setOf(new String[]{"InternalEvent.WPS", "InternalEvent.All"});

    /** Contexts whose documents the download screen fetches. */
    public static final Set<String> pdfWpsEvents = setOf(new String[]{"InternalEvent.PDF", "InternalEvent.WPS"});

    /** Events that the OFD adapter takes: an OFD is shown as a PDF, with its transfers. */
    public static final Set<String> ofdEvents = viewerAndTransferEvents;

    /** Contexts whose events the OFD adapter takes. */
    public static final Set<String> ofdContexts = setOf(new String[]{"InternalEvent.PDF", "InternalEvent.All"});

    private RhPDFEvents() {
    }

    /** The broadcast action of the channel of an event prefix. */
    public static String buildInternalEventName(String eventPrefix) {
        return CHANNEL + eventPrefix;
    }

    public static String getEventAction(String eventPrefix) {
        return buildInternalEventName(eventPrefix);
    }

    public static Intent createInternalIntent(String eventPrefix) {
        return new Intent(buildInternalEventName(eventPrefix));
    }

    private static Set<String> setOf(String[]... groups) {
        Set<String> set = new HashSet<>();
        for (String[] group : groups) {
            set.addAll(Arrays.asList(group));
        }
        return Collections.unmodifiableSet(set);
    }
}
