/*
 * Holds the inputs of one stamping request, filled through setters and read by
 * NtkoSignServerHelper.addStamp. That method reads the whole file and sends it with the stamp's
 * signSN, the password (empty when null), the page index and the type's name. The coordinate,
 * style and page position are sent only when set, so leaving them null omits those fields. The
 * type starts as NORMAL, and a stamp must be set before the request is sent.
 */
package com.evtania.app.signserver;

import android.graphics.Point;

import com.evtania.app.support.appcompat.SignServerRegisteredStamp;

import java.io.File;

/**
 * What one stamping on the sign server needs: the stamp and its password, the document, and where
 * and how the stamp goes.
 */
public class AddStampVariables {
    private SignServerRegisteredStamp stamp;
    private String password;
    private File file;
    /**
     * The page index defaults to 0 and is sent as given, with no range check.
     */
    private int pageIndex;
    /**
     * When set, the coordinate's x and y are sent as separate integer form fields.
     */
    private Point coordinate;
    private StampType type = StampType.NORMAL;
    private StampStyle style;
    private StampPagePosition pagePosition;

    public SignServerRegisteredStamp getStamp() {
        return stamp;
    }

    public void setStamp(SignServerRegisteredStamp stamp) {
        this.stamp = stamp;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Point getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(Point coordinate) {
        this.coordinate = coordinate;
    }

    public StampType getType() {
        return type;
    }

    public void setType(StampType type) {
        this.type = type;
    }

    public StampStyle getStyle() {
        return style;
    }

    public void setStyle(StampStyle style) {
        this.style = style;
    }

    public StampPagePosition getPagePosition() {
        return pagePosition;
    }

    public void setPagePosition(StampPagePosition pagePosition) {
        this.pagePosition = pagePosition;
    }
}
