package com.evtania.app.vm;

/**
 * A customised theme of the viewer: the vendor (brand) part and the theme (variant) part of a
 * "Vendor.Theme" string. Resource names are built from both, e.g. mosdk_{brand}_{variant}_accent_color.
 */
public class OEMTheme {

    private final String vendor;
    private final String theme;

    public OEMTheme(String vendor, String theme) {
        this.vendor = vendor;
        this.theme = theme;
    }

    public String getVendor() {
        return vendor;
    }

    public String getTheme() {
        return theme;
    }

    public String getBrand() {
        return vendor;
    }

    public String getPackageName() {
        return vendor;
    }

    public String getThemeName() {
        return vendor;
    }

    public String getVariant() {
        return theme;
    }

    public String getVersion() {
        return theme;
    }

    public String getThemeVariant() {
        return theme;
    }
}
