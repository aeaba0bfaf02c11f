/*
 * Holds a display density plus a size bucket and a screen type, all set by the caller; nothing
 * here measures the screen. The set*Screen helpers assign a type and a size together in one call,
 * while the plain setters change one field alone. Until they are set, density is 0 and both enum
 * fields are null.
 */
package com.evtania.app.base.model;

public class ScreenMetrics {
    public enum ScreenSize {
        LDPI, MDPI, HDPI, XHDPI, XXHDPI, XXXHDPI, TVDPI, UNKNOWN
    }

    public enum ScreenType {
        SMALL, NORMAL, LARGE, XLARGE
    }

    private float density;
    private ScreenSize screenSize;
    private ScreenType screenType;

    /**
     * 分辨率密度(Dots-Per-Inch)
     *
     * @return Dots-Per-Inch
     */
    public float getDensity() {
        // Returns whatever value setDensity last stored; the class does no conversion.
        return density;
    }

    public ScreenSize getScreenSize() {
        return screenSize;
    }

    public ScreenType getScreenType() {
        return screenType;
    }

    public void setLargeScreen(ScreenSize largeScreenSize) {
        screenType = ScreenType.LARGE;
        screenSize = largeScreenSize;
    }

    public void setNormalScreen(ScreenSize normalScreenSize) {
        screenType = ScreenType.NORMAL;
        screenSize = normalScreenSize;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setScreenSize(ScreenSize screenSize) {
        this.screenSize = screenSize;
    }

    public void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    public void setSmallScreen(ScreenSize smallScreenSize) {
        screenType = ScreenType.SMALL;
        screenSize = smallScreenSize;
    }

    public void setXLargeScreen(ScreenSize xLargeScreenSize) {
        screenType = ScreenType.XLARGE;
        screenSize = xLargeScreenSize;
    }
}
