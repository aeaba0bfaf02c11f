/*
 * Bundles the display options for a PDF viewer screen: several hide flags, a navigation bar
 * specification, an assistive touch button specification and an optional custom theme name. Most
 * hide flags default to true, while hideBuiltInMenus, hideFingerSwitcher and customizeThemeEnabled
 * start false and the theme starts null. The nested bar and button objects are written as
 * Parcelables inside this one, so the whole object travels as a single parcel. Getters return the
 * held nested objects themselves, so changes made through them affect this specification.
 */
package com.evtania.app.pdf.params.mod;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PDFUISpecification implements Parcelable {

    @Keep
    public enum Type {
        MOD, REGULAR
    }

    @Keep
    private boolean hideBuiltInMenus;
    /**
     * Defaults to true, so the bar is hidden in sign mode unless a caller sets this to false.
     */
    @Keep
    private boolean hideNavigationBarOnSignMode = true;
    @Keep
    private boolean hideNavigationBarOnReadOnlyDocument = true;
    @Keep
    private boolean hideAssistiveTouchButtonOnReadOnlyDocument = true;
    @Keep
    private boolean hideFingerSwitcher = false;

    /**
     * Starts as plain(): buttons at START, text not preferred.
     */
    @Keep
    private NavigationBarSpecification navigationBarSpecification = NavigationBarSpecification.plain();
    /**
     * Starts as defaultButton(): raw 48 by 48, the mosdk_dark_dot_24px icon, and GONE.
     */
    private AssistiveTouchButtonSpecification assistiveTouchButtonSpecification = AssistiveTouchButtonSpecification.defaultButton();

    @Keep
    private boolean customizeThemeEnabled;
    @Keep
    private String customizedTheme;

    public PDFUISpecification() {
    }

    @Keep
    public static PDFUISpecification basic(){
        // Same as the no-argument constructor, so every field keeps its declared default.
        return new PDFUISpecification();
    }

    @Keep
    public AssistiveTouchButtonSpecification getAssistiveTouchButtonSpecification() {
        return assistiveTouchButtonSpecification;
    }

    @Keep
    public String getCustomizedTheme() {
        return customizedTheme;
    }

    @Keep
    public NavigationBarSpecification getNavigationBarSpecification() {
        return navigationBarSpecification;
    }

    @Keep
    public boolean isCustomizeThemeEnabled() {
        return customizeThemeEnabled;
    }

    @Keep
    public boolean isHideAssistiveTouchButtonOnReadOnlyDocument() {
        return hideAssistiveTouchButtonOnReadOnlyDocument;
    }

    @Keep
    public boolean isHideBuiltInMenus() {
        return hideBuiltInMenus;
    }

    @Keep
    public boolean isHideFingerSwitcher() {
        return hideFingerSwitcher;
    }

    @Keep
    public boolean isHideNavigationBarOnReadOnlyDocument() {
        return hideNavigationBarOnReadOnlyDocument;
    }

    @Keep
    public boolean isHideNavigationBarOnSignMode() {
        return hideNavigationBarOnSignMode;
    }

    /**
     * The type bound accepts any subclass of AssistiveTouchButtonSpecification, and the argument
     * is stored as the same object.
     */
    @Keep
    public <T extends AssistiveTouchButtonSpecification> void setAssistiveTouchButtonSpecification(T touchButtonSpecification) {
        this.assistiveTouchButtonSpecification = touchButtonSpecification;
    }

    @Keep
    public void setCustomizeThemeEnabled(boolean customizeThemeEnabled) {
        this.customizeThemeEnabled = customizeThemeEnabled;
    }

    @Keep
    public void setCustomizedTheme(String vendorId, String theme) {
        // Joins the two parts with a dot, so ("v1", "blue") gives "v1.blue". A null part becomes
        // the text "null" through string concatenation.
        this.customizedTheme = vendorId + "." + theme;
    }

    @Keep
    public void setHideAssistiveTouchButtonOnReadOnlyDocument(boolean hideButtonOnReadOnlyDocument) {
        this.hideAssistiveTouchButtonOnReadOnlyDocument = hideButtonOnReadOnlyDocument;
    }

    @Keep
    public void setHideBuiltInMenus(boolean hideBuiltInMenus) {
        this.hideBuiltInMenus = hideBuiltInMenus;
    }

    @Keep
    public void setHideFingerSwitcher(boolean hideFingerSwitcher) {
        this.hideFingerSwitcher = hideFingerSwitcher;
    }

    @Keep
    public void setHideNavigationBarOnReadOnlyDocument(boolean hideNavigationBarOnReadOnlyDocument) {
        this.hideNavigationBarOnReadOnlyDocument = hideNavigationBarOnReadOnlyDocument;
    }

    @Keep
    public void setHideNavigationBarOnSignMode(boolean hideNavigationBarOnSignMode) {
        this.hideNavigationBarOnSignMode = hideNavigationBarOnSignMode;
    }

    @Keep
    public void setNavigationBarSpecification(NavigationBarSpecification navigationBarSpecification) {
        this.navigationBarSpecification = navigationBarSpecification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is button spec, bar spec, theme flag, theme name, then five hide flags.
        // The Parcel constructor must read in this same order, which differs from the field
        // declaration order.
        dest.writeParcelable(this.assistiveTouchButtonSpecification, flags);
        dest.writeParcelable(this.navigationBarSpecification, flags);
        dest.writeByte(this.customizeThemeEnabled ? (byte) 1 : (byte) 0);
        // writeString accepts null, so an unset theme comes back as null.
        dest.writeString(this.customizedTheme);
        dest.writeByte(this.hideBuiltInMenus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideNavigationBarOnSignMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideNavigationBarOnReadOnlyDocument ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideAssistiveTouchButtonOnReadOnlyDocument ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideFingerSwitcher ? (byte) 1 : (byte) 0);
    }

    protected PDFUISpecification(Parcel in) {
        // Each nested object is read with its own class's loader so readParcelable can find that
        // class's CREATOR.
        this.assistiveTouchButtonSpecification = in.readParcelable(AssistiveTouchButtonSpecification.class.getClassLoader());
        this.navigationBarSpecification = in.readParcelable(NavigationBarSpecification.class.getClassLoader());
        // Values read here overwrite the field initializers that already ran, so a parcelled false
        // stays false even where the default is true.
        this.customizeThemeEnabled = in.readByte() != 0;
        this.customizedTheme = in.readString();
        this.hideBuiltInMenus = in.readByte() != 0;
        this.hideNavigationBarOnSignMode = in.readByte() != 0;
        this.hideNavigationBarOnReadOnlyDocument = in.readByte() != 0;
        this.hideAssistiveTouchButtonOnReadOnlyDocument = in.readByte() != 0;
        this.hideFingerSwitcher = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PDFUISpecification> CREATOR = new Parcelable.Creator<PDFUISpecification>() {
        @Override
        public PDFUISpecification createFromParcel(Parcel source) {
            return new PDFUISpecification(source);
        }

        @Override
        public PDFUISpecification[] newArray(int size) {
            return new PDFUISpecification[size];
        }
    };
}
