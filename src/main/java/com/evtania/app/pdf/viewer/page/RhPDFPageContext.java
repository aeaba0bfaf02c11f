/*
 * Holds the per-document state of a PDF viewer: page count, view mode, rotation, scale, pen
 * settings, pending stamp and note images with their scaled caches, per-page signatures, text
 * pages and named stamps. Instances come from create, which runs applySettings to copy options
 * from PDFSettings and the reader API. Several setters (pen color and width, rotation, scale, view
 * type, pan) also announce the change through broadcastEvent. That only sends while an activity is
 * held, so events are dropped after reset. Per-page data sits in SparseArrays keyed by zero-based
 * page index.
 */
package com.evtania.app.pdf.viewer.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.event.InternalMessageReceiver;
import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.pdf.params.PDFInMemoryBytesHolder;
import com.evtania.app.pdf.params.PDFPageFit;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFWatermark;
import com.evtania.app.pdf.params.TrustCertificateEntry;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.viewer.Link;
import com.evtania.app.pdf.viewer.RhPDFEvents;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.page.ink.InkTool;
import com.evtania.app.pdf.viewer.page.model.PageWidget;
import com.evtania.app.pdf.viewer.page.text.PdfTextPage;
import com.evtania.app.support.appcompat.SignServerRegisteredStamp;
import com.evtania.app.support.session.SerializableSessionId;
import com.evtania.app.utils.BitmapUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RhPDFPageContext {
    /**
     * Zoom bounds exposed as constants; setPageScale in this class stores any value without
     * clamping to them.
     */
    public final static float MAX_ZOOM_SCALE = 2.0f;
    public final static float MIN_ZOOM_SCALE = 0.5f;

    public final static int FLAG_BIT_25 = 1 << 25;
    public final static int FLAG_BIT_24 = 1 << 24;


    private final String contextName = "Acme - PDFContext";

    private Activity activity = null;

    /**
     * 用户名
     */
    private String userName;

    /**
     * Upper bound for isValidPage and for the page loops in countSignatures and getAllSignatures;
     * reset sets it to 0.
     */
    private int pageCount;

    /**
     * setPageRotation only ever stores 0, 90, 180 or 270.
     */
    private int pageRotation = 0;
    private float pageScale = 1.0f;
    private RhPDFPageViewType viewType = RhPDFPageViewType.VIEW;

    /**
     * Weak reference, so this context does not keep the reader API alive; getApi and
     * getDocumentPath can therefore see null.
     */
    private WeakReference<RhPDFReaderApi> apiRef;

    /**
     * Source stamp image; scaledStampCache holds the last resized copy, reused while the requested
     * size stays the same.
     */
    private Bitmap stampImage;
    private Bitmap scaledStampCache;

    private SignServerRegisteredStamp pendingStamp;

    /**
     * Source note image; scaledNoteImage caches its last resized copy the same way as the stamp
     * pair above.
     */
    private Bitmap pendingNoteImage;
    private Bitmap scaledNoteImage;

    // The chosen sign-server stamp's image, previewed while its place is picked.
    private Bitmap signatureBitmap;
    private boolean testMode = false;

    /**
     * 备用参数,可备用做标记,组合标记位
     */
    private boolean spareFlag = false;
    private boolean spareMarkFlag = false;
    private boolean spareComboFlag = false;

    private int renderQuality = 1;

    // 画笔相关
    private int penColor = Color.DKGRAY;
    private int penWidth = 8;
    /**
     * Used to build the broadcast action name and handed to the poster and receiver factories, so
     * senders and listeners share one channel.
     */
    private String eventPrefix;

    private boolean signatureVisible = true;
    private boolean highlightSignatures = true;
    private boolean omitSignatureDigestError = true;
    private boolean hideSignatureOnBleedingArea = true;
    private boolean signatureBorderVisible = true;
    private PDFPageFit pageFit = PDFPageFit.SCREEN_WIDTH;
    /**
     * setViewType ignores every request while this is false.
     */
    private boolean pageReady = false;

    /**
     * Same tint with alpha 50 for the fill and 220 for the title, so the title shows stronger than
     * the background.
     */
    private int signatureBackgroundColor = Color.argb(50, 200, 150, 150);
    private int signatureTitleColor = Color.argb(220, 200, 150, 150);
    /**
     * One list per page index; addSignature creates a list on first use and skips entries already
     * present by equals.
     */
    private final SparseArray<List<NativeSignatureEntry>> signaturesByPage = new SparseArray<>();
    /**
     * Filled with copies made by TrustCertificateEntry.createNew, not the caller's objects.
     */
    private List<TrustCertificateEntry> trustCertificates = new ArrayList<>();

    private PDFWatermark watermark;

    private boolean drawingEnabled = true;

    private int thumbnailWidth = 320;
    private int thumbnailHeight = 160;

    /**
     * Missing entries read as the origin through getPageCenter.
     */
    private final SparseArray<PointF> pageCenters = new SparseArray<>();
    private final SparseArray<List<Link>> pageLinks = new SparseArray<>();
    private final SparseArray<PointF> pageOffsets = new SparseArray<>();

    private boolean panEnabled = false;

    /**
     * Keyed by stamp name; getStamp looks entries up by widget identifier, so a stamp is only
     * found if it was stored under that identifier.
     */
    private final Map<String, V8Stamp> stampMap = new HashMap<>();

    private final SparseArray<PdfTextPage> textPages = new SparseArray<>();

    private RhPDFPageContext(RhPDFReaderApi api) {
        apiRef = new WeakReference<>(api);
        eventPrefix = api.getEventPrefix();
    }


    /**
     * Only way to build an instance, since the constructor is private; settings may be null,
     * leaving field defaults in place.
     */
    public static RhPDFPageContext create(RhPDFReaderApi api, int pageCount, PDFSettings settings) {
        RhPDFPageContext context = new RhPDFPageContext(api);

        context.applySettings(api, pageCount, settings);
        return context;
    }

    /**
     * Can re-point an existing context to another API and page count, and always resets the view
     * type to VIEW. The activity is set before the setters below, so their broadcasts are sent.
     * With null settings only the API, prefix, page count, view type and activity change. Trust
     * certificates are appended, so repeated calls accumulate them.
     */
    public void applySettings(RhPDFReaderApi api, int pageCount, PDFSettings settings) {
        this.apiRef = new WeakReference<>(api);
        this.eventPrefix = api.getEventPrefix();

        this.pageCount = pageCount;
        this.viewType = RhPDFPageViewType.VIEW;
        this.activity = api.getActivity();

        if (null != settings) {
            // 水印
            setWatermark(settings.getWatermark());
            // 画笔宽度
            setPenWidth(settings.getAnnotationLineWidth());

            // 画笔颜色
            try {
                // Resolving the color resource can throw, for example on an unknown resource id;
                // any Throwable falls back to red.
                int penColorRes = settings.getAnnotationColorRes();
                setPenColor(ContextCompat.getColor(api.getActivity(), penColorRes));
            } catch (Throwable e) {
                setPenColor(Color.RED);
            }
            // Assumes getParams() returns a non-null object; a null would throw here, outside the
            // try block.
            setUserName(api.getParams().getSessionUser());
            setPageFit(settings.getPageFit());
            setOmitSignatureDigestError(settings.isOmitSignatureDigestError());
            setHideSignatureOnBleedingArea(settings.isHideSignatureOnBleedingArea());
            setHighlightSignatures(settings.isHighlightSignatures());

            setSignatureBackgroundColor(settings.getSignatureBackgroundHighlightColor());
            setSignatureTitleColor(settings.getSignatureTitleHighlightColor());

            // 带上匹配的信任证书
            addTrustCertificates(settings.getTrustCertificateEntries());
        }
    }

    public float getPageScale() {
        return pageScale;
    }

    public void setPendingNoteImage(Bitmap noteImage) {
        this.pendingNoteImage = noteImage;
    }

    public RhPDFPageViewType getViewType() {
        return viewType;
    }

    public void setStampImage(Bitmap stampImage) {
        this.stampImage = stampImage;
    }

    public PointF getPageCenter(int pageIndex) {
        PointF center = pageCenters.get(pageIndex);
        if (null == center) {
            center = new PointF(0.0f, 0.0f);
        }
        return center;
    }

    public void setPendingStamp(SignServerRegisteredStamp pendingStamp) {
        this.pendingStamp = pendingStamp;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setSignatureBackgroundColor(int backgroundColor) {
        this.signatureBackgroundColor = backgroundColor;
    }

    public Bitmap getPendingNoteImage() {
        return pendingNoteImage;
    }

    // 设置签名标题颜色
    public void setSignatureTitleColor(int signatureTitleColor) {
        this.signatureTitleColor = signatureTitleColor;
    }

    /**
     * Sizes are rounded to whole pixels, e.g. 99.6 x 50.4 becomes 100 x 50. An exact-size original
     * is returned as is, a matching cache is reused, and otherwise a new scaled copy replaces the
     * cache. With no usable source image it returns the cache unchanged, which is null after
     * clearPendingImages.
     */
    public Bitmap getScaledNoteImage(final float width, final float height) {
        if (null != pendingNoteImage && !pendingNoteImage.isRecycled()) {
            int scaledWidth = (int) Math.round(width);
            int scaledHeight = (int) Math.round(height);
            if (pendingNoteImage.getWidth() == scaledWidth
                    && pendingNoteImage.getHeight() == scaledHeight) {
                return pendingNoteImage;
            }
            if (null != scaledNoteImage && !scaledNoteImage.isRecycled()) {
                if (scaledNoteImage.getWidth() == scaledWidth
                        && scaledNoteImage.getHeight() == scaledHeight) {
                    return scaledNoteImage;
                }
            }
            this.scaledNoteImage =
                    BitmapUtils.scaleBitmap(pendingNoteImage, scaledWidth, scaledHeight);
        }
        return scaledNoteImage;
    }

    /**
     * Null or empty lists are ignored; each entry is copied through createNew and appended after
     * the existing ones.
     */
    public void addTrustCertificates(List<TrustCertificateEntry> trustCertificateList) {
        if (null != trustCertificateList && !trustCertificateList.isEmpty()) {
            for (TrustCertificateEntry trustCert : trustCertificateList) {
                this.trustCertificates.add(TrustCertificateEntry.createNew(trustCert));
            }
        }
    }

    public Bitmap getStampImage() {
        return stampImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Same steps as getScaledNoteImage, applied to stampImage and scaledStampCache.
     */
    public Bitmap getScaledStampImage(final float width, final float height) {
        if (null != stampImage && !stampImage.isRecycled()) {
            int scaledWidth = (int) Math.round(width);
            int scaledHeight = (int) Math.round(height);
            if (stampImage.getWidth() == scaledWidth
                    && stampImage.getHeight() == scaledHeight) {
                return stampImage;
            }
            if (null != scaledStampCache && !scaledStampCache.isRecycled()) {
                if (scaledStampCache.getWidth() == scaledWidth
                        && scaledStampCache.getHeight() == scaledHeight) {
                    return scaledStampCache;
                }
            }
            this.scaledStampCache =
                    BitmapUtils.scaleBitmap(stampImage, scaledWidth, scaledHeight);
        }

        return scaledStampCache;
    }

    public void setDrawingEnabled(boolean drawingEnabled) {
        this.drawingEnabled = drawingEnabled;
    }

    public Bitmap getSignatureBitmap() {
        return signatureBitmap;
    }

    public void setSignatureBitmap(Bitmap signatureBitmap) {
        this.signatureBitmap = signatureBitmap;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public SignServerRegisteredStamp getPendingStamp() {
        return pendingStamp;
    }

    public void setWatermark(PDFWatermark watermark) {
        this.watermark = watermark;
    }

    public Bitmap getScaledStampCache() {
        return scaledStampCache;
    }

    /**
     * Only pages 0 to pageCount - 1 are summed, so signatures stored under other indices are not
     * counted.
     */
    public int countSignatures() {
        int cnt = 0;
        for (int i = 0; i < pageCount; i++) {
            List<NativeSignatureEntry> pageStampList = signaturesByPage.get(i);
            if (null != pageStampList && !pageStampList.isEmpty()) {
                cnt += pageStampList.size();
            }
        }
        return cnt;
    }

    public int getSignatureBackgroundColor() {
        return signatureBackgroundColor;
    }

    public int getSignatureTitleColor() {
        return signatureTitleColor;
    }

    /**
     * With pageCount 5, indices 0 to 4 pass and -1 or 5 fail.
     */
    public boolean isValidPage(int page) {
        return page > -1 && page < pageCount;
    }

    public PdfTextPage getTextPage(final int pageIndex) {
        return textPages.get(pageIndex);
    }

    public List<TrustCertificateEntry> getTrustCertificates() {
        return trustCertificates;
    }

    public String getUserName() {
        return userName;
    }

    public V8Stamp getStamp(PageWidget widget) {
        return stampMap.get(widget.getIdentifier());
    }

    /**
     * Read-only view backed by the map, so it reflects later putStamp and removeStamp calls.
     */
    public Collection<V8Stamp> getStamps() {
        return Collections.unmodifiableCollection(stampMap.values());
    }

    /**
     * Returns the live map; writes through it bypass the name and null checks in putStamp.
     */
    public Map<String, V8Stamp> getStampMap() {
        return stampMap;
    }

    public PDFWatermark getWatermark() {
        return watermark;
    }


    public boolean isSupported() {
        return true;
    }

    public boolean isSignatureVisible() {
        return this.signatureVisible;
    }

    public boolean isHandSignatureMode() {
        return (RhPDFPageViewType.HAND_SIGNATURE == viewType);
    }

    public boolean isHideSignatureOnBleedingArea() {
        return hideSignatureOnBleedingArea;
    }

    public boolean isHighlightSignatures() {
        return this.highlightSignatures;
    }

    public boolean isSignatureBorderVisible() {
        return this.signatureBorderVisible;
    }

    public boolean isOmitSignatureDigestError() {
        return this.omitSignatureDigestError;
    }

    /**
     * A page's list is created on its first signature; repeats found by equals are dropped.
     */
    public void addSignature(NativeSignatureEntry sig) {
        int pageIndex = sig.getPageIndex();
        List<NativeSignatureEntry> pageStampList = signaturesByPage.get(pageIndex);
        if (null == pageStampList) {
            pageStampList = new ArrayList<>();
            pageStampList.add(sig);
            signaturesByPage.put(pageIndex, pageStampList);
        } else {
            if (!pageStampList.contains(sig)) {
                pageStampList.add(sig);
            }

        }
    }


    public boolean isPageReady() {
        return pageReady;
    }

    /**
     * Ignored when the name fails StringUtils.validString or the stamp is null; an existing stamp
     * with the same name is replaced.
     */
    public void putStamp(String stampName, V8Stamp stamp) {
        if (StringUtils.validString(stampName)) {
            if (null != stamp) {
                stampMap.put(stampName, stamp);
            }
        }
    }

    public boolean isPanEnabled() {
        return panEnabled;
    }

    public void putTextPage(final int pageIndex, final PdfTextPage textPage) {
        textPages.put(pageIndex, textPage);
    }

    public boolean isStampingMode() {
        return (RhPDFPageViewType.STAMPING == viewType);
    }

    /**
     * Unlike putTextPage, the key comes from the text page's own page number.
     */
    public void addTextPage(final PdfTextPage textPage) {
        textPages.put(textPage.getPage(), textPage);
    }

    public boolean isTextMode() {
        return (RhPDFPageViewType.TEXT == viewType);
    }

    public void notifyFreeDrawToolChanged(@NonNull InkTool.ToolType tool) {
        Bundle eventBundle = new Bundle();
        eventBundle.putString("InternalEvent.PageFreeDrawTool", tool.name());
        broadcastEvent("InternalEvent.PageFreeDrawToolChanged", eventBundle);
    }

    public boolean hasTextPage(final int pageIndex) {
        // Uses indexOfKey, so a page stored with a null value through putTextPage still counts as
        // present.
        return textPages.indexOfKey(pageIndex) > -1;
    }


    public void clearSignatures() {
        this.signaturesByPage.clear();
    }

    public boolean isDrawingEnabled() {
        return this.drawingEnabled;
    }


    /**
     * Drops references to both the stamp and note images and their caches without recycling the
     * bitmaps; clearStampState below leaves the note images.
     */
    public void clearPendingImages() {
        this.stampImage = null;
        this.pendingStamp = null;
        this.scaledStampCache = null;
        this.scaledNoteImage = null;
        this.pendingNoteImage = null;
    }

    public boolean isViewMode() {
        return (RhPDFPageViewType.VIEW == viewType);
    }

    public void clearStampState() {
        this.scaledStampCache = null;
        this.pendingStamp = null;
        this.stampImage = null;
    }

    public void clearStamps() {
        stampMap.clear();
    }

    public void postEvent(String code) {
        broadcastEvent(code, new Bundle());
    }

    /**
     * Each call returns a new poster bound to the current event prefix.
     */
    public InternalMessagePoster getMessagePoster() {
        return new InternalMessagePoster(eventPrefix);
    }

    /**
     * Does nothing while activity is null. The intent uses the prefix-based action and carries the
     * event code, the extras bundle and a fixed context name. Delivery goes through
     * LocalBroadcastManager, so it stays inside the app process and runs asynchronously.
     */
    public void broadcastEvent(String code, Bundle extras) {
        if (null != activity) {
            final String actionName = RhPDFEvents.buildInternalEventName(eventPrefix);
            // 将事件通知Receiver
            Intent msgIntent = new Intent(actionName);
            msgIntent.putExtra("EventName", code);
            msgIntent.putExtra("EventData", extras);
            msgIntent.putExtra("ContextName", "InternalEvent.PDF");

            LocalBroadcastManager.getInstance(activity).sendBroadcast(msgIntent);
        }
    }

    public InternalMessageReceiver getMessageReceiver() {
        return new InternalMessageReceiver(eventPrefix);
    }

    /**
     * Returns the removed stamp, or null when the name is invalid or absent.
     */
    public V8Stamp removeStamp(String name) {
        if (StringUtils.validString(name)) {
            return stampMap.remove(name);
        }
        return null;
    }

    /**
     * Drops the activity, so later broadcasts are silently skipped, and clears all per-page data,
     * stamps, signatures and trust certificates. View type, pen settings, images, watermark and
     * the API reference are kept.
     */
    public void reset() {
        activity = null;
        pageCenters.clear();
        pageOffsets.clear();
        pageLinks.clear();
        textPages.clear();

        pageCount = 0;
        if (!stampMap.isEmpty()) {
            stampMap.clear();
        }
        signaturesByPage.clear();
        trustCertificates.clear();
    }

    public void setRenderQuality(int renderQuality) {
        this.renderQuality = renderQuality;
    }

    /**
     * Compares values with equals by scanning the whole map.
     */
    public boolean containsStamp(V8Stamp stamp) {
        return this.stampMap.containsValue(stamp);
    }

    /**
     * @param penColor color
     */
    public void setPenColor(int penColor) {
        // Stores the color first, then broadcasts it so listeners read the value just set.
        this.penColor = penColor;

        Bundle extras = new Bundle();
        extras.putInt("PageFreeDrawColor", penColor);
        broadcastEvent("InternalEvent.PageFreeDrawColor", extras);

    }

    /**
     * Returns the first accepted signature in list order, or null when the page has none that
     * pass.
     */
    public NativeSignatureEntry findSignature(int pageIndex, NativeSignatureEntry.Filter filter) {
        List<NativeSignatureEntry> signatureList = filterSignatures(pageIndex, filter);
        if (null == signatureList || signatureList.isEmpty()) {
            return null;
        }
        return signatureList.get(0);
    }

    /**
     * @param penWidth line width for annotation
     */
    public void setPenWidth(int penWidth) {
        this.penWidth = penWidth;

        Bundle extras = new Bundle();
        extras.putInt("PageFreeDrawWidth", penWidth);
        broadcastEvent("InternalEvent.PageFreeDrawWidth", extras);
    }

    /**
     * Flattens pages 0 to pageCount - 1 in page order into a new list.
     */
    public List<NativeSignatureEntry> getAllSignatures() {
        List<NativeSignatureEntry> signatureList = new ArrayList<>();
        int pageCnt = getPageCount();
        for (int i = 0; i < pageCnt; i++) {
            List<NativeSignatureEntry> pageSigList = signaturesByPage.get(i);
            if (null != pageSigList && !pageSigList.isEmpty()) {
                signatureList.addAll(pageSigList);
            }
        }
        return signatureList;
    }

    public void setSignatureVisible(boolean value) {
        this.signatureVisible = value;
    }

    /**
     * Returns the live stored list, or null for a page with no signatures; getSignatureList below
     * behaves the same.
     */
    public List<NativeSignatureEntry> getPageSignatures(int pageIndex) {
        return signaturesByPage.get(pageIndex);
    }

    public void setHideSignatureOnBleedingArea(boolean hideSignatureOnBleedingArea) {
        this.hideSignatureOnBleedingArea = hideSignatureOnBleedingArea;
    }

    public List<NativeSignatureEntry> getSignatureList(int pageIndex) {
        return signaturesByPage.get(pageIndex);
    }

    public void setHighlightSignatures(boolean value) {
        this.highlightSignatures = value;
    }

    /**
     * Never returns null. A null filter keeps every entry, and null entries are kept because the
     * filter is not applied to them.
     */
    public List<NativeSignatureEntry> filterSignatures(int pageIndex,
                                                       NativeSignatureEntry.Filter filter) {
        List<NativeSignatureEntry> sigList = new ArrayList<>();
        List<NativeSignatureEntry> pageSigList = signaturesByPage.get(pageIndex);
        if (null == pageSigList || pageSigList.isEmpty()) {
        } else {
            for (NativeSignatureEntry sigEntry : pageSigList) {
                if (null != sigEntry && null != filter) {
                    if (!filter.accept(sigEntry)) {
                        continue;
                    }
                }
                sigList.add(sigEntry);
            }
        }

        return sigList;
    }

    public void setSignatureBorderVisible(boolean value) {
        this.signatureBorderVisible = value;
    }

    public int getRenderQuality() {
        return renderQuality;
    }

    public void setOmitSignatureDigestError(boolean value) {
        this.omitSignatureDigestError = value;
    }

    /**
     * Returns null if the API is gone. For stream data the in-memory bytes are written to a new
     * temporary .pdf file on each call and its path is returned, or null on IOException. Otherwise
     * the API's document file is returned.
     */
    public String getDocumentPath() {
        RhPDFReaderApi api = apiRef.get();
        if (null != api) {
            if (api.isStreamData()) {
                byte[] docBytes = PDFInMemoryBytesHolder.getImageBytes();
                try {
                    File tempDocFile = IOUtils.copyToTemp(docBytes, ".pdf");
                    if (null != tempDocFile) {
                        return tempDocFile.getAbsolutePath();
                    }
                } catch (IOException e) {
                    return null;
                }
            } else {
                return api.getDocumentFile();
            }
        }

        return null;
    }

    public void setPageFit(PDFPageFit pageFit) {
        // A null fit becomes AUTO, which differs from the SCREEN_WIDTH field default.
        this.pageFit = null != pageFit ? pageFit : PDFPageFit.AUTO;
    }

    public int getPenColor() {
        return this.penColor;
    }

    public void setPageReady(boolean ready) {
        this.pageReady = ready;
    }

    public int getPenWidth() {
        return this.penWidth;
    }

    /**
     * Any other value, e.g. 45 or -90, is ignored without an event; accepted values are broadcast
     * tagged with sourceId.
     */
    public void setPageRotation(final SerializableSessionId sourceId, int pageRotation) {
        if (0 == pageRotation
                || 90 == pageRotation
                || 180 == pageRotation
                || 270 == pageRotation) {
            this.pageRotation = pageRotation;
            Bundle extras = new Bundle();
            extras.putParcelable("EventSourceId", sourceId);
            extras.putInt("PageRotationValue", this.pageRotation);
            broadcastEvent("InternalEvent.PageRotationSet", extras);
        }
    }

    public int getThumbnailWidth() {
        return this.thumbnailWidth;
    }

    /**
     * Stores and broadcasts the scale as given, with no clamping to the zoom constants.
     */
    public void setPageScale(final SerializableSessionId sourceId, float pageScale) {
        this.pageScale = pageScale;

        Bundle bundle = new Bundle();
        bundle.putParcelable("EventSourceId", sourceId);
        bundle.putFloat("PageScaleValue", pageScale);
        broadcastEvent("InternalEvent.PageScaleSet", bundle);
    }

    public RhPDFReaderApi getApi() {
        return apiRef == null ? null : apiRef.get();
    }

    /**
     * A null type, or any call before setPageReady(true), is ignored without an event.
     */
    public void setViewType(final SerializableSessionId sourceId,
                            RhPDFPageViewType viewType,
                            int pageIndex,
                            boolean fitPageSize) {
        if (viewType == null) return;
        if (!pageReady) return;
        this.viewType = viewType;

        Bundle bundle = new Bundle();
        bundle.putParcelable("EventSourceId", sourceId);
        bundle.putInt("InternalEvent.PageIndex", pageIndex);
        bundle.putString("PageViewTypeName", viewType.name());
        bundle.putBoolean("FitPageSize", fitPageSize);

        broadcastEvent("InternalEvent.PageViewTypeSet", bundle);

        // Listeners run after this method returns, so for any type other than STAMPING they find
        // stampImage already null.
        if (!RhPDFPageViewType.STAMPING.equals(viewType)) {
            setStampImage(null);
        }
    }

    public PDFPageFit getPageFit() {
        return this.pageFit;
    }

    public void putPageCenter(int pageIndex, PointF pageCenter) {
        pageCenters.put(pageIndex, pageCenter);
    }

    public int getPageRotation() {
        return pageRotation;
    }

    /**
     * Stores the flag, then broadcasts it in the PagePanMode extra.
     */
    public void setPanEnabled(boolean enabled) {
        this.panEnabled = enabled;

        Bundle bundle = new Bundle();
        bundle.putBoolean("PagePanMode", enabled);

        broadcastEvent("InternalEvent.PagePanSet", bundle);
    }
}
