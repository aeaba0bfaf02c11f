/*
 * Holds one immutable options menu entry. It is either a regular row with a title, icon resource
 * and integer code, or a divider with none of these.
 */
package com.evtania.app.pdf.viewer.options;

public class BuildInOptionsMenuItem {
    private final String title;
    private final int icon;
    private final int code;
    private final boolean divider;

    public BuildInOptionsMenuItem(String title, int icon, int code) {
        this.title = title;
        this.icon = icon;
        this.code = code;
        this.divider = false;
    }

    public int getCode() {
        return code;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDivider() {
        return divider;
    }

    /**
     * In the divider form the title is null, and both the icon and the code are -1.
     */
    public BuildInOptionsMenuItem() {
        this.title = null;
        this.icon = -1;
        this.code = -1;
        this.divider = true;
    }
}
