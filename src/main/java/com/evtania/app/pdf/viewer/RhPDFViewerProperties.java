/*
 * Keeps one state object per key in a static map, so every component that asks for the same key
 * reads and writes the same document, page, scale, outline, stamp, signature and error values.
 * Most setters write a field of the private Holder and fire a PropertyChangeSupport event under a
 * property name. Listeners added through addChangeListener hear a fixed set of those names. The
 * file path, scroll center, pending page, progress and zoom setters only store, and reset() clears
 * fields without firing. The original params and settings are held as marshalled bytes and
 * unmarshalled on every read.
 */
package com.evtania.app.pdf.viewer;

import android.graphics.PointF;

import com.evtania.app.jni.PdfDocument;
import com.evtania.app.pdf.params.PDFDigitalSignature;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.PDFViewContext;
import com.evtania.app.pdf.params.RhPDFViewDirection;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.support.Params;
import com.evtania.app.utils.ParcelableUtil;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-key viewer state that notifies registered listeners of property changes.
 */
public final class RhPDFViewerProperties {

    /**
     * An instance is created on first request for a key, and no code here removes it. reset()
     * clears the state but keeps the object and its listeners.
     */
    private static final Map<String, RhPDFViewerProperties> instances = new HashMap<>();


    private String key;
    private Holder holder;

    /**
     * The event source is this object, and listeners are registered per property name.
     */
    private PropertyChangeSupport changeSupport;

    private RhPDFViewerProperties(String key) {
        this.key = key;
        this.holder = new Holder();
        this.changeSupport = new PropertyChangeSupport(this);
    }


    /**
     * Depth-first pre-order traversal, so a parent always precedes its children. For example, a
     * root A with children B (which has child D) and C yields A, B, D, C. Recursion depth equals
     * the nesting depth of the outline.
     */
    private void flattenBookmarks(final PdfDocument.Bookmark outline, final List<PdfDocument.Bookmark> linearList) {
        linearList.add(outline);
        if (outline.hasChildren()) {
            final List<PdfDocument.Bookmark> bookmarks = outline.getChildren();
            for (PdfDocument.Bookmark bookmark : bookmarks) {
                flattenBookmarks(bookmark, linearList);
            }
        }
    }

    /**
     * Callers that pass the same key get the same object. That object carries the same listeners,
     * so an event fired through one caller reaches listeners added by another.
     */
    public static RhPDFViewerProperties getInstance(String key) {
        RhPDFViewerProperties props = instances.get(key);
        if (props == null) {
            props = new RhPDFViewerProperties(key);
            instances.put(key, props);
        }
        return props;
    }

    void setCurrentFileId(final String currentFileId) {
        String oldValue = holder.currentFileId;
        this.holder.currentFileId = currentFileId;
        this.changeSupport.firePropertyChange("currentFileId", oldValue, currentFileId);
    }

    void setCurrentFilePassword(final String currentFilePassword) {
        String oldValue = holder.currentFilePassword;
        this.holder.currentFilePassword = currentFilePassword;
        this.changeSupport.firePropertyChange("currentFilePassword", oldValue, currentFilePassword);
    }

    /**
     * The float is boxed to a Float and compared with equals. A change from -1.0 to 1.5 fires an
     * event, while setting 1.5 twice fires only once.
     */
    public void setCurrentPageScale(final float currentPageScale) {
        float oldValue = holder.currentPageScale;
        this.holder.currentPageScale = currentPageScale;
        this.changeSupport.firePropertyChange("currentPageScale", oldValue, currentPageScale);
    }

    void setDigitalSignatures(final List<PDFDigitalSignature> digitalSignatures) {
        // The snapshot is taken before any clearing so listeners see the old entries. If the same
        // list is passed again, it is not cleared, and the event fires only if its contents now
        // differ from the snapshot. If a different list is passed, the previously held list is
        // emptied in place, so any other reference to it also sees it empty.
        final ArrayList<PDFDigitalSignature> oldValue = new ArrayList<>(holder.digitalSignatures);
        if (this.holder.digitalSignatures != digitalSignatures) {
            this.holder.digitalSignatures.clear();
        }
        this.holder.digitalSignatures = digitalSignatures;
        this.changeSupport.firePropertyChange("digitalSignatures", oldValue, digitalSignatures);
    }

    void setFilePath(final String filePath) {
        this.holder.filePath = filePath;
    }

    public void setHandWrittenDataApplied(final boolean handWrittenDataApplied) {
        boolean oldValue = holder.handWrittenDataApplied;
        holder.handWrittenDataApplied = handWrittenDataApplied;
        changeSupport.firePropertyChange("handWrittenDataApplied", oldValue, handWrittenDataApplied);
    }

    /**
     * This routes through setOriginalParamsData, so the event is named originalParams and carries
     * byte arrays rather than Params objects.
     */
    void setOriginalParams(final Params originalParams) {
        setOriginalParamsData(ParcelableUtil.marshall(originalParams));
    }

    void setOriginalParamsData(final byte[] originalParamsData) {
        byte[] oldValue = holder.originalParamsData;
        holder.originalParamsData = originalParamsData;
        // Arrays compare by identity, so any new array fires an event even when its bytes match
        // the old ones.
        changeSupport.firePropertyChange("originalParams", oldValue, originalParamsData);
    }

    void setOriginalSettings(final PDFSettings originalSettings) {
        setOriginalSettingsData(ParcelableUtil.marshall(originalSettings));
    }

    void setOriginalSettingsData(final byte[] originalSettingsData) {
        byte[] oldValue = holder.originalSettingsData;
        holder.originalSettingsData = originalSettingsData;
        changeSupport.firePropertyChange("originalSettings", oldValue, originalSettingsData);
    }

    public void setOutlines(List<PdfDocument.Bookmark> outlines) {
        // copy the old entries, otherwise old and new values are the same list and no event fires
        final List<PdfDocument.Bookmark> oldValue = new ArrayList<>(holder.outlines);
        holder.outlines.clear();
        for (PdfDocument.Bookmark outline : outlines) {
            flattenBookmarks(outline, holder.outlines);
        }
        // The new value is the held list itself, so a listener that keeps it will see later
        // setOutlines and reset calls clear and refill it.
        changeSupport.firePropertyChange("outlines", oldValue, holder.outlines);
    }

    public void setPageCenter(final PointF pageCenter) {
        PointF oldValue = holder.pageCenter;
        holder.pageCenter = pageCenter;
        changeSupport.firePropertyChange("pageCenter", oldValue, pageCenter);
    }

    void setTotalPages(final int totalPages) {
        int oldValue = holder.totalPages;
        holder.totalPages = totalPages;
        changeSupport.firePropertyChange("totalPages", oldValue, totalPages);
    }

    /**
     * The int overload fires only when the value differs. The value -1 is both the initial value
     * and the reset value.
     */
    public void setPageIndex(final int pageIndex) {
        int oldValue = holder.pageIndex;
        this.holder.pageIndex = pageIndex;
        changeSupport.firePropertyChange("pageIndex", oldValue, pageIndex);
    }

    void setViewDirection(final RhPDFViewDirection viewDirection) {
        RhPDFViewDirection oldValue = holder.viewDirection;
        holder.viewDirection = viewDirection;
        changeSupport.firePropertyChange("viewDirection", oldValue, viewDirection);
    }

    public void setPenType(final PDFViewContext.PenType penType) {
        PDFViewContext.PenType oldValue = holder.penType;
        holder.penType = penType;
        changeSupport.firePropertyChange("penType", oldValue, penType);
    }

    /**
     * These five values never fire events, so consumers must read them through the getters.
     */
    void setScrollCenter(final PointF scrollCenter) {
        this.holder.scrollCenter = scrollCenter;
    }

    void setPendingPageIndex(final int pageIndex) {
        this.holder.pendingPageIndex = pageIndex;
    }

    void setPageProgress(final float pageProgress) {
        this.holder.pageProgress = pageProgress;
    }

    void setZoomLevel(final float zoomLevel) {
        this.holder.zoomLevel = zoomLevel;
    }

    /**
     * The same listener is registered once per name, covering 15 names. Adding it twice makes it
     * receive each event twice, and a null listener is ignored. "currentFile" is included, while
     * filePath, which never fires, is not.
     */
    public void addChangeListener(final PropertyChangeListener listener) {
        if (listener != null) {
            changeSupport.addPropertyChangeListener("originalParams", listener);
            changeSupport.addPropertyChangeListener("currentFileId", listener);
            changeSupport.addPropertyChangeListener("currentFile", listener);
            changeSupport.addPropertyChangeListener("currentFilePassword", listener);
            changeSupport.addPropertyChangeListener("pageIndex", listener);
            changeSupport.addPropertyChangeListener("currentPageScale", listener);
            changeSupport.addPropertyChangeListener("pageCenter", listener);
            changeSupport.addPropertyChangeListener("totalPages", listener);
            changeSupport.addPropertyChangeListener("handWrittenDataApplied", listener);
            changeSupport.addPropertyChangeListener("viewDirection", listener);
            changeSupport.addPropertyChangeListener("outlines", listener);
            changeSupport.addPropertyChangeListener("stamps", listener);
            changeSupport.addPropertyChangeListener("digitalSignatures", listener);
            changeSupport.addPropertyChangeListener("penType", listener);
            changeSupport.addPropertyChangeListener("lastError", listener);
        }
    }

    void setStamps(final List<V8Stamp> stamps) {
        List<V8Stamp> oldValue = new ArrayList<>(holder.stamps);
        if (holder.stamps != stamps) {
            holder.stamps.clear();
        }
        // The new list is stored, not copied, so later changes the caller makes to it show through
        // the getters and are emptied by reset().
        holder.stamps = stamps;
        changeSupport.firePropertyChange("stamps", oldValue, stamps);
    }

    void setLastError(final Throwable lastError) {
        Throwable oldValue = holder.lastError;
        holder.lastError = lastError;
        changeSupport.firePropertyChange("lastError", oldValue, lastError);
    }

    public String getCurrentFile() {
        return holder.currentFile;
    }

    public String getCurrentFileId() {
        return holder.currentFileId;
    }

    public String getCurrentFilePassword() {
        return holder.currentFilePassword;
    }

    /**
     * The -1 sentinel from the Holder default and from reset() reads as 0.0. For example, right
     * after reset this returns 0.0.
     */
    public float getCurrentPageScale() {
        return holder.currentPageScale < 0.0f ? 0.0f : holder.currentPageScale;
    }


    public String getFilePath() {
        return holder.filePath;
    }

    public String getKey() {
        return key;
    }

    /**
     * If unmarshalling throws for any reason, a default Params is returned instead of the error
     * propagating.
     */
    Params getOriginalParams() {
        try {
            return ParcelableUtil.unmarshall(holder.originalParamsData, Params.CREATOR);
        } catch (Throwable e) {
            return new Params();
        }
    }

    /**
     * This follows the same fallback as getOriginalParams, returning a default PDFSettings on any
     * throwable.
     */
    PDFSettings getOriginalSettings() {
        try {
            return ParcelableUtil.unmarshall(holder.originalSettingsData, PDFSettings.CREATOR);
        } catch (Throwable e) {
            return new PDFSettings();
        }
    }


    /**
     * This is a read-only view of the held list, not a copy. The outlines list is never
     * reassigned, so the view follows later setOutlines and reset calls.
     */
    public List<PdfDocument.Bookmark> getOutlines() {
        return Collections.unmodifiableList(holder.outlines);
    }

    public PointF getPageCenter() {
        return holder.pageCenter;
    }

    public int getTotalPages() {
        return holder.totalPages;
    }

    public int getPageIndex() {
        return holder.pageIndex;
    }

    public RhPDFViewDirection getViewDirection() {
        return holder.viewDirection;
    }

    public PDFViewContext.PenType getPenType() {
        return holder.penType;
    }

    public PointF getScrollCenter() {
        return holder.scrollCenter;
    }

    int getPendingPageIndex() {
        return holder.pendingPageIndex;
    }

    float getPageProgress() {
        return holder.pageProgress;
    }

    public float getZoomLevel() {
        return holder.zoomLevel;
    }

    /**
     * Because outlines are stored flattened, this is true whenever at least one outline entry
     * exists at any level.
     */
    public boolean hasOutlines() {
        return !holder.outlines.isEmpty();
    }

    public boolean isHandWrittenDataApplied() {
        return holder.handWrittenDataApplied;
    }

    void notifyDigitalSignaturesCleared() {
        // Old value is null so the event fires even when the current list is also
        // empty: PropertyChangeSupport skips events whose old and new values are equal and
        // non-null.
        changeSupport.firePropertyChange("digitalSignatures", null, holder.digitalSignatures);
    }

    void notifyStampsCleared() {
        changeSupport.firePropertyChange("stamps", null, holder.stamps);
    }

    /**
     * No events fire, so listeners are not told about the reset. The file id, file path, total
     * pages, view direction, pen type and original params and settings survive. The stamp and
     * signature lists are cleared in place, which empties the caller's list if it was stored by
     * setStamps or setDigitalSignatures.
     */
    public void reset() {
        this.holder.lastError = null;
        this.holder.currentFile = null;
        this.holder.currentFilePassword = null;
        this.holder.pageIndex = -1;
        this.holder.currentPageScale = -1;
        this.holder.pageCenter = null;
        this.holder.pendingPageIndex = -1;
        this.holder.zoomLevel = -1;
        this.holder.pageProgress = 0;
        this.holder.scrollCenter = null;

        this.holder.handWrittenDataApplied = false;

        this.holder.outlines.clear();
        this.holder.stamps.clear();
        this.holder.digitalSignatures.clear();
    }

    void setCurrentFile(final String currentFile) {
        String oldValue = holder.currentFile;
        this.holder.currentFile = currentFile;
        changeSupport.firePropertyChange("currentFile", oldValue, currentFile);
    }

    /**
     * The -1 defaults mark page index, page scale, pending page and zoom as not yet set. The view
     * direction starts HORIZONTAL and the pen type starts HARD_TRIMMED.
     */
    private static class Holder {
        byte[] originalParamsData;
        byte[] originalSettingsData;

        String currentFileId;
        String currentFile;
        String currentFilePassword;
        String filePath;
        int pageIndex = -1;
        float currentPageScale = -1;
        PointF pageCenter = null;
        int totalPages = 0;
        boolean handWrittenDataApplied = false;
        int pendingPageIndex = -1;
        float zoomLevel = -1;
        float pageProgress = 0;
        PointF scrollCenter = null;
        Throwable lastError = null;
        RhPDFViewDirection viewDirection = RhPDFViewDirection.HORIZONTAL;
        PDFViewContext.PenType penType = PDFViewContext.PenType.HARD_TRIMMED;
        List<PdfDocument.Bookmark> outlines = new ArrayList<>();
        List<V8Stamp> stamps = new ArrayList<>();
        List<PDFDigitalSignature> digitalSignatures = new ArrayList<>();
    }

}
