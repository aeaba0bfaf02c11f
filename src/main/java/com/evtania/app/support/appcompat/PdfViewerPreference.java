/*
 * Viewer settings bean for scroll direction, page fit, scaling mode, immersive-mode trigger, and
 * signature, location and debug flags. Both constructors pass the four enumerated settings through
 * private safeGet helpers, so any unknown value becomes a fixed default. Of the setters, only
 * setPageScrollDirection normalises; the others store whatever they are given. The id is set only
 * by the first constructor.
 */
package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFPageFit;

@Keep
public class PdfViewerPreference {
    /**
     * AUTO_ON and MANUAL_OFF share value 1, and AUTO_OFF and MANUAL_ON share 2, so a stored
     * pageScaleType cannot tell which pair of names was used.
     */
    public static final int PAGE_SCALE_AUTO_ON = 1;
    public static final int PAGE_SCALE_AUTO_OFF = 2;
    public static final int PAGE_SCALE_MANUAL_ON = 2;
    public static final int PAGE_SCALE_MANUAL_OFF = 1;

    /**
     * Direction values are compared by exact, case-sensitive string equality in safeGetScrollDir.
     */
    public static final String PAGE_SCROLL_HORIZONTAL = "HORIZONTAL";
    public static final String PAGE_SCROLL_VERTICAL = "VERTICAL";

    //touch
    public static final int PAGE_IMMERSIVE_ON_TOUCH = 1;
    //long press
    public static final int PAGE_IMMERSIVE_ON_LONG_PRESS = 2;


    private String pageScrollDirection;
    /**
     * Holds a PDFPageFit constant name as text, such as "AUTO", not the enum itself.
     */
    private String pageFitType;
    private int pageScaleType = PAGE_SCALE_AUTO_ON;
    private boolean immersiveViewOnclick;
    private int immersiveActionType = PAGE_IMMERSIVE_ON_LONG_PRESS;
    private boolean highlightSignature;
    private boolean verifyDigitalSignatureCert;
    private boolean grayscaleSignatureWhenValidationFailed;
    private boolean gpsRequestAllowed;
    //是否输出调试信息
    private boolean developerDebugOutput;

    /**
     * Boxed so it can be null; the constructor without an id leaves it null, and getId then
     * returns null.
     */
    private Long id;


    /**
     * Example: ("vertical", "FOO", 3, ..., 0, ...) yields VERTICAL, "AUTO", PAGE_SCALE_AUTO_OFF
     * (2) and PAGE_IMMERSIVE_ON_LONG_PRESS (2); the primitive id is boxed into the Long field.
     */
    public PdfViewerPreference(long id, String pageScrollDirection, String pageFitType, int pageScaleType, boolean immersiveViewOnclick, int immersiveActionType, boolean highlightSignature, boolean verifyDigitalSignatureCert, boolean grayscaleSignatureWhenValidationFailed, boolean gpsRequestAllowed, boolean developerDebugOutput) {
        this.id = id;
        this.pageScrollDirection = safeGetScrollDir(pageScrollDirection);
        this.pageFitType = safeGetPageFit(pageFitType);
        this.pageScaleType = safeGetPageScaleType(pageScaleType);
        this.immersiveViewOnclick = immersiveViewOnclick;
        this.immersiveActionType = safeGetImmersiveAction(immersiveActionType);
        this.highlightSignature = highlightSignature;
        this.verifyDigitalSignatureCert = verifyDigitalSignatureCert;
        this.grayscaleSignatureWhenValidationFailed = grayscaleSignatureWhenValidationFailed;
        this.gpsRequestAllowed = gpsRequestAllowed;
        this.developerDebugOutput = developerDebugOutput;
    }

    /**
     * Accepts only the exact names of AUTO, SCREEN_WIDTH and SCREEN_HEIGHT; null, lower-case or
     * any other name falls back to "AUTO".
     */
    private String safeGetPageFit(String pageFitType) {
        if (PDFPageFit.AUTO.name().equals(pageFitType)
                || PDFPageFit.SCREEN_WIDTH.name().equals(pageFitType)
                || PDFPageFit.SCREEN_HEIGHT.name().equals(pageFitType)) {
            return pageFitType;
        }
        return PDFPageFit.AUTO.name();
    }

    private String safeGetScrollDir(String pageScrollDirection) {
        // Null, empty or whitespace-only input gives VERTICAL; otherwise only the exact string
        // "HORIZONTAL" survives, so "horizontal" or " HORIZONTAL" also become VERTICAL.
        if (pageScrollDirection != null && pageScrollDirection.trim().length() > 0) {
            if (PdfViewerPreference.PAGE_SCROLL_HORIZONTAL.equals(pageScrollDirection)) {
                return PdfViewerPreference.PAGE_SCROLL_HORIZONTAL;
            }
            return PdfViewerPreference.PAGE_SCROLL_VERTICAL;
        }
        return PdfViewerPreference.PAGE_SCROLL_VERTICAL;
    }

    public Long getId() {
        return id;
    }

    public int getImmersiveActionType() {
        return immersiveActionType;
    }

    public String getPageFitType() {
        return pageFitType;
    }

    public int getPageScaleType() {
        return pageScaleType;
    }

    public String getPageScrollDirection() {
        return pageScrollDirection;
    }

    public boolean isDeveloperDebugOutput() {
        return developerDebugOutput;
    }

    public boolean isGpsRequestAllowed() {
        return gpsRequestAllowed;
    }

    public boolean isGrayscaleSignatureWhenValidationFailed() {
        return grayscaleSignatureWhenValidationFailed;
    }

    public boolean isHighlightSignature() {
        return highlightSignature;
    }

    public boolean isImmersiveViewOnclick() {
        return immersiveViewOnclick;
    }

    public boolean isVerifyDigitalSignatureCert() {
        return verifyDigitalSignatureCert;
    }

    public void setDeveloperDebugOutput(boolean developerDebugOutput) {
        this.developerDebugOutput = developerDebugOutput;
    }

    public void setGpsRequestAllowed(boolean gpsRequestAllowed) {
        this.gpsRequestAllowed = gpsRequestAllowed;
    }

    public void setGrayscaleSignatureWhenValidationFailed(boolean grayscaleSignatureWhenValidationFailed) {
        this.grayscaleSignatureWhenValidationFailed = grayscaleSignatureWhenValidationFailed;
    }

    public void setHighlightSignature(boolean highlightSignature) {
        this.highlightSignature = highlightSignature;
    }

    /**
     * Unlike the constructors, this stores the value unchecked, so values other than 1 and 2 can
     * be held here.
     */
    public void setImmersiveActionType(int immersiveActionType) {
        this.immersiveActionType = immersiveActionType;
    }

    public void setImmersiveViewOnclick(boolean immersiveViewOnclick) {
        this.immersiveViewOnclick = immersiveViewOnclick;
    }

    /**
     * Stored as given; no check against PDFPageFit names happens here.
     */
    public void setPageFitType(String pageFitType) {
        this.pageFitType = pageFitType;
    }

    /**
     * Stored as given; safeGetPageScaleType is not applied.
     */
    public void setPageScaleType(int pageScaleType) {
        this.pageScaleType = pageScaleType;
    }

    public void setPageScrollDirection(String pageScrollDirection) {
        this.pageScrollDirection = safeGetScrollDir(pageScrollDirection);
    }

    public void setVerifyDigitalSignatureCert(boolean verifyDigitalSignatureCert) {
        this.verifyDigitalSignatureCert = verifyDigitalSignatureCert;
    }

    /**
     * Same normalisation as the other constructor, but id stays null.
     */
    public PdfViewerPreference(String pageScrollDirection, String pageFitType, int pageScaleType, boolean immersiveViewOnclick, int immersiveActionType, boolean highlightSignature, boolean verifyDigitalSignatureCert, boolean grayscaleSignatureWhenValidationFailed, boolean gpsRequestAllowed, boolean developerDebugOutput) {
        this.pageScrollDirection = safeGetScrollDir(pageScrollDirection);
        this.pageFitType = safeGetPageFit(pageFitType);
        this.pageScaleType = safeGetPageScaleType(pageScaleType);
        this.immersiveViewOnclick = immersiveViewOnclick;
        this.immersiveActionType = safeGetImmersiveAction(immersiveActionType);
        this.highlightSignature = highlightSignature;
        this.verifyDigitalSignatureCert = verifyDigitalSignatureCert;
        this.grayscaleSignatureWhenValidationFailed = grayscaleSignatureWhenValidationFailed;
        this.gpsRequestAllowed = gpsRequestAllowed;
        this.developerDebugOutput = developerDebugOutput;
    }

    /**
     * Only PAGE_IMMERSIVE_ON_TOUCH (1) is kept; any other int gives PAGE_IMMERSIVE_ON_LONG_PRESS.
     */
    private int safeGetImmersiveAction(int immersiveActionType) {
        if (immersiveActionType == PAGE_IMMERSIVE_ON_TOUCH) {
            return PAGE_IMMERSIVE_ON_TOUCH;
        }
        return PAGE_IMMERSIVE_ON_LONG_PRESS;
    }

    /**
     * Only 1 is kept; every other value, including PAGE_SCALE_MANUAL_ON (2) and 0, maps to
     * PAGE_SCALE_AUTO_OFF (2).
     */
    private int safeGetPageScaleType(int pageScaleType) {
        if (pageScaleType == PAGE_SCALE_AUTO_ON) {
            return PAGE_SCALE_AUTO_ON;
        }
        return PAGE_SCALE_AUTO_OFF;
    }

}
