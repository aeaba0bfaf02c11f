/*
 * Holds one public boolean flag per menu-bar item and lets callers read or write those flags by
 * name as well as directly. The nested enum lists the same names in the same order as the fields,
 * and the reflection methods use each constant's name to find the matching field, so enum
 * constants and field names must stay identical. mapEntries reports every flag to a callback,
 * while setNewValue and update change one flag and silently ignore names that do not resolve.
 * writeToParcel and the Parcel constructor move the flags as a fixed sequence of bytes, so both
 * must list the fields in the same order.
 */
package com.evtania.app.wps.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.lang.reflect.Field;

/**
 * The annotation keeps code shrinkers from renaming or removing this class and its members, which
 * matters because getField looks fields up by their literal names and a renamed field would cause
 * a NoSuchFieldException.
 */
@Keep
public class WPSMenuBarViewDisabledList implements Parcelable {

    /**
     * Each flag is public so that Class.getField, which only finds public fields, can reach it;
     * making one private would make the reflective lookups for that name fail.
     */
    public boolean VT_MENU_FILE               ;
    public boolean VT_MENU_VIEW               ;
    public boolean VT_MENU_EDIT               ;
    public boolean VT_MENU_INSERT             ;
    public boolean VT_MENU_REVIEW             ;
    public boolean VT_MENU_PEN                ;
    public boolean VT_MENU_FONT               ;
    public boolean VT_MENU_PARAGRAPH          ;
    public boolean VT_MENU_STYLE              ;
    public boolean VT_MENU_TABLE              ;
    public boolean VT_MENU_SHAPE              ;
    public boolean VT_FILE_SAVE               ;
    public boolean VT_FILE_SAVEAS             ;
    public boolean VT_FILE_SHARE              ;
    public boolean VT_FILE_ENCRYPT            ;
    public boolean VT_FILE_PRINT              ;
    public boolean VT_FILE_FILEINFO           ;
    public boolean VT_VIEW_READER             ;
    public boolean VT_VIEW_PAGELAYOUT         ;
    public boolean VT_VIEW_WEBLAYOUT          ;
    public boolean VT_VIEW_FIND               ;
    public boolean VT_VIEW_ALLBOOKBARKS       ;
    public boolean VT_WORDCOUNT               ;
    public boolean VT_VIEW_READINGSETTINGS    ;
    public boolean VT_EDIT_COPY               ;
    public boolean VT_EDIT_CUT                ;
    public boolean VT_EDIT_PASTE              ;
    public boolean VT_EDIT_FONT               ;
    public boolean VT_EDIT_PARAGRAPH          ;
    public boolean VT_EDIT_BULLETS            ;
    public boolean VT_EDIT_STYLE              ;
    public boolean VT_EDIT_PAGEBACKGROUND     ;
    public boolean VT_EDIT_PAGESETUP          ;
    public boolean VT_INSERT_PICTURE          ;
    public boolean VT_INSERT_TABLE            ;
    public boolean VT_INSERT_SHAPE            ;
    public boolean VT_COMMENT                 ;
    public boolean VT_INSERT_PAGEBREAK        ;
    public boolean VT_INSERT_HEADERFOOTER     ;
    public boolean VT_INSERT_FIELD            ;
    public boolean VT_INSERT_PAGENUMBER       ;
    public boolean VT_INSERT_HYPERLINK        ;
    public boolean VT_INSERT_BOOKMARK         ;
    public boolean VT_INSERT_TEXTBOX          ;
    public boolean VT_INSERT_DATETIME         ;
    public boolean VT_INSERT_EVERNOTE         ;
    public boolean VT_REVIEW_SPELLCHECK       ;
    public boolean VT_REVIEW_COMMENTREVISE    ;
    public boolean VT_REVIEW_SHOW             ;
    public boolean VT_REVIEW_ENTERREVISEMODE  ;
    public boolean VT_REVIEW_EXITREVISEMODE   ;
    public boolean VT_REVIEW_ACCEPTALLREVISIONS;
    public boolean VT_REVIEW_REJECTALLREVISIONS;
    public boolean VT_REVIEW_MODIFY_USERNAME   ;
    public boolean VT_PEN_BYFINGER            ;
    public boolean VT_PEN_PEN                 ;
    public boolean VT_PEN_HIGHLIGHTER         ;
    public boolean VT_PEN_ERASER              ;
    public boolean VT_PEN_COLOR               ;
    public boolean VT_PEN_THICKNESS           ;

    /**
     * Starts every flag at false. Java already zeroes boolean fields, so these assignments only
     * make the default explicit; they are listed alphabetically, unlike the declaration order, and
     * that order has no effect.
     */
    public WPSMenuBarViewDisabledList() {

        VT_COMMENT = false;
        VT_EDIT_BULLETS = false;
        VT_EDIT_COPY = false;
        VT_EDIT_CUT = false;
        VT_EDIT_FONT = false;
        VT_EDIT_PAGEBACKGROUND = false;
        VT_EDIT_PAGESETUP = false;
        VT_EDIT_PARAGRAPH = false;
        VT_EDIT_PASTE = false;
        VT_EDIT_STYLE = false;
        VT_FILE_ENCRYPT = false;
        VT_FILE_FILEINFO = false;
        VT_FILE_PRINT = false;
        VT_FILE_SAVE = false;
        VT_FILE_SAVEAS = false;
        VT_FILE_SHARE = false;
        VT_INSERT_BOOKMARK = false;
        VT_INSERT_DATETIME = false;
        VT_INSERT_EVERNOTE = false;
        VT_INSERT_FIELD = false;
        VT_INSERT_HEADERFOOTER = false;
        VT_INSERT_HYPERLINK = false;
        VT_INSERT_PAGEBREAK = false;
        VT_INSERT_PAGENUMBER = false;
        VT_INSERT_PICTURE = false;
        VT_INSERT_SHAPE = false;
        VT_INSERT_TABLE = false;
        VT_INSERT_TEXTBOX = false;
        VT_MENU_EDIT = false;
        VT_MENU_FILE = false;
        VT_MENU_FONT = false;
        VT_MENU_INSERT = false;
        VT_MENU_PARAGRAPH = false;
        VT_MENU_PEN = false;
        VT_MENU_REVIEW = false;
        VT_MENU_SHAPE = false;
        VT_MENU_STYLE = false;
        VT_MENU_TABLE = false;
        VT_MENU_VIEW = false;
        VT_PEN_BYFINGER = false;
        VT_PEN_COLOR = false;
        VT_PEN_ERASER = false;
        VT_PEN_HIGHLIGHTER = false;
        VT_PEN_PEN = false;
        VT_PEN_THICKNESS = false;
        VT_REVIEW_ACCEPTALLREVISIONS = false;
        VT_REVIEW_COMMENTREVISE = false;
        VT_REVIEW_ENTERREVISEMODE = false;
        VT_REVIEW_EXITREVISEMODE = false;
        VT_REVIEW_MODIFY_USERNAME = false;
        VT_REVIEW_REJECTALLREVISIONS = false;
        VT_REVIEW_SHOW = false;
        VT_REVIEW_SPELLCHECK = false;
        VT_VIEW_ALLBOOKBARKS = false;
        VT_VIEW_FIND = false;
        VT_VIEW_PAGELAYOUT = false;
        VT_VIEW_READER = false;
        VT_VIEW_READINGSETTINGS = false;
        VT_VIEW_WEBLAYOUT = false;
        VT_WORDCOUNT = false;
    }

    /**
     * Callback used by mapEntries: it is called once per enum constant with this object, the
     * constant's name and the value read from the field of that name.
     */
    @Keep
    public interface Itr {
        void callback(WPSMenuBarViewDisabledList target, String name, boolean value);
    }

    /**
     * Each constant name must match a field name exactly, because mapEntries and update resolve
     * fields through name(). Adding a flag means adding the field, a constant here, a line in
     * writeToParcel and the Parcel constructor at the same position, and a toString entry.
     */
    @Keep
    public enum NamedMenuItem {
        VT_MENU_FILE, VT_MENU_VIEW, VT_MENU_EDIT, VT_MENU_INSERT,
        VT_MENU_REVIEW, VT_MENU_PEN, VT_MENU_FONT, VT_MENU_PARAGRAPH, VT_MENU_STYLE,
        VT_MENU_TABLE, VT_MENU_SHAPE, VT_FILE_SAVE, VT_FILE_SAVEAS, VT_FILE_SHARE, VT_FILE_ENCRYPT,
        VT_FILE_PRINT, VT_FILE_FILEINFO, VT_VIEW_READER, VT_VIEW_PAGELAYOUT, VT_VIEW_WEBLAYOUT,
        VT_VIEW_FIND, VT_VIEW_ALLBOOKBARKS, VT_WORDCOUNT, VT_VIEW_READINGSETTINGS, VT_EDIT_COPY,
        VT_EDIT_CUT, VT_EDIT_PASTE, VT_EDIT_FONT, VT_EDIT_PARAGRAPH, VT_EDIT_BULLETS,
        VT_EDIT_STYLE, VT_EDIT_PAGEBACKGROUND, VT_EDIT_PAGESETUP, VT_INSERT_PICTURE,
        VT_INSERT_TABLE, VT_INSERT_SHAPE, VT_COMMENT, VT_INSERT_PAGEBREAK, VT_INSERT_HEADERFOOTER,
        VT_INSERT_FIELD, VT_INSERT_PAGENUMBER, VT_INSERT_HYPERLINK, VT_INSERT_BOOKMARK,
        VT_INSERT_TEXTBOX, VT_INSERT_DATETIME, VT_INSERT_EVERNOTE, VT_REVIEW_SPELLCHECK,
        VT_REVIEW_COMMENTREVISE, VT_REVIEW_SHOW, VT_REVIEW_ENTERREVISEMODE,
        VT_REVIEW_EXITREVISEMODE, VT_REVIEW_ACCEPTALLREVISIONS, VT_REVIEW_REJECTALLREVISIONS,
        VT_REVIEW_MODIFY_USERNAME, VT_PEN_BYFINGER, VT_PEN_PEN, VT_PEN_HIGHLIGHTER,
        VT_PEN_ERASER, VT_PEN_COLOR, VT_PEN_THICKNESS,
    }

    /**
     * Visits the flags in enum declaration order and reads each value reflectively, then passes it
     * to the callback synchronously on the calling thread. If one name cannot be resolved or read,
     * the stack trace is printed, that item is skipped and the loop goes on, so the callback may
     * see fewer items than there are constants. Exceptions thrown by the callback itself, other
     * than the two caught types, propagate and end the loop.
     */
    public void mapEntries(Itr itr) {
        // values() returns a fresh array in declaration order, so iteration follows the enum's
        // listing, for example VT_MENU_FILE first and VT_PEN_THICKNESS last.
        NamedMenuItem[] namedMenuItems = NamedMenuItem.values();
        for (NamedMenuItem nm : namedMenuItems) {
            String userMe = nm.name();
            try {
                // getBoolean reads the primitive directly without boxing; the lookup is repeated
                // for every item, which costs one reflective search per constant on each call.
                itr.callback(this, userMe, getClass().getField(userMe).getBoolean(this));
            } catch (NoSuchFieldException e) {
                // A missing field only produces a stack trace on standard error; the callback is
                // simply not called for that name.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the flag whose public field has exactly the given name. The lookup is case-sensitive:
     * setNewValue("VT_FILE_SAVE", true) sets that flag, while "vt_file_save" matches nothing, and
     * the resulting exception is swallowed, so nothing changes. A null name also ends up in the
     * catch block. The caller gets no signal of failure and should check the result with
     * mapEntries or by reading the field if that matters.
     */
    public void setNewValue(String name, boolean val) {
        try {
            final Field field = this.getClass().getField(name);
            if (null != field) {
                field.setAccessible(true);
                // Field.set receives val boxed as a Boolean and unwraps it into the primitive
                // boolean field.
                field.set(this, val);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Lists every flag as NAME=value in field declaration order, which is handy for logging the
     * whole state in one line.
     */
    @Override
    public String toString() {
        return "WPSMenuBarViewDisabledList{" +
                "VT_MENU_FILE=" + VT_MENU_FILE +
                ", VT_MENU_VIEW=" + VT_MENU_VIEW +
                ", VT_MENU_EDIT=" + VT_MENU_EDIT +
                ", VT_MENU_INSERT=" + VT_MENU_INSERT +
                ", VT_MENU_REVIEW=" + VT_MENU_REVIEW +
                ", VT_MENU_PEN=" + VT_MENU_PEN +
                ", VT_MENU_FONT=" + VT_MENU_FONT +
                ", VT_MENU_PARAGRAPH=" + VT_MENU_PARAGRAPH +
                ", VT_MENU_STYLE=" + VT_MENU_STYLE +
                ", VT_MENU_TABLE=" + VT_MENU_TABLE +
                ", VT_MENU_SHAPE=" + VT_MENU_SHAPE +
                ", VT_FILE_SAVE=" + VT_FILE_SAVE +
                ", VT_FILE_SAVEAS=" + VT_FILE_SAVEAS +
                ", VT_FILE_SHARE=" + VT_FILE_SHARE +
                ", VT_FILE_ENCRYPT=" + VT_FILE_ENCRYPT +
                ", VT_FILE_PRINT=" + VT_FILE_PRINT +
                ", VT_FILE_FILEINFO=" + VT_FILE_FILEINFO +
                ", VT_VIEW_READER=" + VT_VIEW_READER +
                ", VT_VIEW_PAGELAYOUT=" + VT_VIEW_PAGELAYOUT +
                ", VT_VIEW_WEBLAYOUT=" + VT_VIEW_WEBLAYOUT +
                ", VT_VIEW_FIND=" + VT_VIEW_FIND +
                ", VT_VIEW_ALLBOOKBARKS=" + VT_VIEW_ALLBOOKBARKS +
                ", VT_WORDCOUNT=" + VT_WORDCOUNT +
                ", VT_VIEW_READINGSETTINGS=" + VT_VIEW_READINGSETTINGS +
                ", VT_EDIT_COPY=" + VT_EDIT_COPY +
                ", VT_EDIT_CUT=" + VT_EDIT_CUT +
                ", VT_EDIT_PASTE=" + VT_EDIT_PASTE +
                ", VT_EDIT_FONT=" + VT_EDIT_FONT +
                ", VT_EDIT_PARAGRAPH=" + VT_EDIT_PARAGRAPH +
                ", VT_EDIT_BULLETS=" + VT_EDIT_BULLETS +
                ", VT_EDIT_STYLE=" + VT_EDIT_STYLE +
                ", VT_EDIT_PAGEBACKGROUND=" + VT_EDIT_PAGEBACKGROUND +
                ", VT_EDIT_PAGESETUP=" + VT_EDIT_PAGESETUP +
                ", VT_INSERT_PICTURE=" + VT_INSERT_PICTURE +
                ", VT_INSERT_TABLE=" + VT_INSERT_TABLE +
                ", VT_INSERT_SHAPE=" + VT_INSERT_SHAPE +
                ", VT_COMMENT=" + VT_COMMENT +
                ", VT_INSERT_PAGEBREAK=" + VT_INSERT_PAGEBREAK +
                ", VT_INSERT_HEADERFOOTER=" + VT_INSERT_HEADERFOOTER +
                ", VT_INSERT_FIELD=" + VT_INSERT_FIELD +
                ", VT_INSERT_PAGENUMBER=" + VT_INSERT_PAGENUMBER +
                ", VT_INSERT_HYPERLINK=" + VT_INSERT_HYPERLINK +
                ", VT_INSERT_BOOKMARK=" + VT_INSERT_BOOKMARK +
                ", VT_INSERT_TEXTBOX=" + VT_INSERT_TEXTBOX +
                ", VT_INSERT_DATETIME=" + VT_INSERT_DATETIME +
                ", VT_INSERT_EVERNOTE=" + VT_INSERT_EVERNOTE +
                ", VT_REVIEW_SPELLCHECK=" + VT_REVIEW_SPELLCHECK +
                ", VT_REVIEW_COMMENTREVISE=" + VT_REVIEW_COMMENTREVISE +
                ", VT_REVIEW_SHOW=" + VT_REVIEW_SHOW +
                ", VT_REVIEW_ENTERREVISEMODE=" + VT_REVIEW_ENTERREVISEMODE +
                ", VT_REVIEW_EXITREVISEMODE=" + VT_REVIEW_EXITREVISEMODE +
                ", VT_REVIEW_ACCEPTALLREVISIONS=" + VT_REVIEW_ACCEPTALLREVISIONS +
                ", VT_REVIEW_REJECTALLREVISIONS=" + VT_REVIEW_REJECTALLREVISIONS +
                ", VT_REVIEW_MODIFY_USERNAME=" + VT_REVIEW_MODIFY_USERNAME +
                ", VT_PEN_BYFINGER=" + VT_PEN_BYFINGER +
                ", VT_PEN_PEN=" + VT_PEN_PEN +
                ", VT_PEN_HIGHLIGHTER=" + VT_PEN_HIGHLIGHTER +
                ", VT_PEN_ERASER=" + VT_PEN_ERASER +
                ", VT_PEN_COLOR=" + VT_PEN_COLOR +
                ", VT_PEN_THICKNESS=" + VT_PEN_THICKNESS +
                '}';
    }

    /**
     * Typed form of setNewValue: because the name comes from an enum constant that mirrors a
     * field, the lookup normally succeeds. A null constant throws a NullPointerException at
     * ns.name(), and that is swallowed too, leaving the object unchanged.
     */
    public void update(NamedMenuItem ns, boolean val) {
        try {
            Field field = this.getClass().getField(ns.name());
            // setBoolean writes the primitive without boxing, unlike the set call in setNewValue.
            field.setBoolean(this, val);
        } catch (Exception ignored) {
        }
    }

    /**
     * Zero means the parcel contains no file descriptors or other special objects; only plain
     * bytes are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one byte per flag, 1 for true and 0 for false, in field declaration order. A Parcel
     * is read back purely by position, with no names or tags, so this sequence must match the
     * Parcel constructor line for line. For example, inserting a new flag here after VT_FILE_SAVE
     * without doing the same there would make every later flag read its neighbour's value. The
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.VT_MENU_FILE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_VIEW ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_EDIT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_INSERT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_REVIEW ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_PEN ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_FONT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_PARAGRAPH ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_STYLE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_TABLE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_MENU_SHAPE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_SAVE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_SAVEAS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_SHARE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_ENCRYPT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_PRINT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_FILE_FILEINFO ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_READER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_PAGELAYOUT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_WEBLAYOUT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_FIND ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_ALLBOOKBARKS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_WORDCOUNT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_VIEW_READINGSETTINGS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_COPY ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_CUT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_PASTE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_FONT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_PARAGRAPH ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_BULLETS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_STYLE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_PAGEBACKGROUND ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_EDIT_PAGESETUP ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_PICTURE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_TABLE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_SHAPE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_COMMENT ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_PAGEBREAK ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_HEADERFOOTER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_FIELD ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_PAGENUMBER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_HYPERLINK ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_BOOKMARK ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_TEXTBOX ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_DATETIME ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_INSERT_EVERNOTE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_SPELLCHECK ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_COMMENTREVISE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_SHOW ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_ENTERREVISEMODE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_EXITREVISEMODE ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_ACCEPTALLREVISIONS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_REJECTALLREVISIONS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_REVIEW_MODIFY_USERNAME ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_BYFINGER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_PEN ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_HIGHLIGHTER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_ERASER ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_COLOR ? (byte) 1 : (byte) 0);
        dest.writeByte(this.VT_PEN_THICKNESS ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading the bytes in the same order writeToParcel wrote them. Any
     * nonzero byte becomes true, so a value of 1 from writeToParcel yields true and 0 yields
     * false. This constructor does not run the no-argument constructor, but every field is
     * assigned here, so none is left at its default.
     */
    protected WPSMenuBarViewDisabledList(Parcel in) {
        this.VT_MENU_FILE = in.readByte() != 0;
        this.VT_MENU_VIEW = in.readByte() != 0;
        this.VT_MENU_EDIT = in.readByte() != 0;
        this.VT_MENU_INSERT = in.readByte() != 0;
        this.VT_MENU_REVIEW = in.readByte() != 0;
        this.VT_MENU_PEN = in.readByte() != 0;
        this.VT_MENU_FONT = in.readByte() != 0;
        this.VT_MENU_PARAGRAPH = in.readByte() != 0;
        this.VT_MENU_STYLE = in.readByte() != 0;
        this.VT_MENU_TABLE = in.readByte() != 0;
        this.VT_MENU_SHAPE = in.readByte() != 0;
        this.VT_FILE_SAVE = in.readByte() != 0;
        this.VT_FILE_SAVEAS = in.readByte() != 0;
        this.VT_FILE_SHARE = in.readByte() != 0;
        this.VT_FILE_ENCRYPT = in.readByte() != 0;
        this.VT_FILE_PRINT = in.readByte() != 0;
        this.VT_FILE_FILEINFO = in.readByte() != 0;
        this.VT_VIEW_READER = in.readByte() != 0;
        this.VT_VIEW_PAGELAYOUT = in.readByte() != 0;
        this.VT_VIEW_WEBLAYOUT = in.readByte() != 0;
        this.VT_VIEW_FIND = in.readByte() != 0;
        this.VT_VIEW_ALLBOOKBARKS = in.readByte() != 0;
        this.VT_WORDCOUNT = in.readByte() != 0;
        this.VT_VIEW_READINGSETTINGS = in.readByte() != 0;
        this.VT_EDIT_COPY = in.readByte() != 0;
        this.VT_EDIT_CUT = in.readByte() != 0;
        this.VT_EDIT_PASTE = in.readByte() != 0;
        this.VT_EDIT_FONT = in.readByte() != 0;
        this.VT_EDIT_PARAGRAPH = in.readByte() != 0;
        this.VT_EDIT_BULLETS = in.readByte() != 0;
        this.VT_EDIT_STYLE = in.readByte() != 0;
        this.VT_EDIT_PAGEBACKGROUND = in.readByte() != 0;
        this.VT_EDIT_PAGESETUP = in.readByte() != 0;
        this.VT_INSERT_PICTURE = in.readByte() != 0;
        this.VT_INSERT_TABLE = in.readByte() != 0;
        this.VT_INSERT_SHAPE = in.readByte() != 0;
        this.VT_COMMENT = in.readByte() != 0;
        this.VT_INSERT_PAGEBREAK = in.readByte() != 0;
        this.VT_INSERT_HEADERFOOTER = in.readByte() != 0;
        this.VT_INSERT_FIELD = in.readByte() != 0;
        this.VT_INSERT_PAGENUMBER = in.readByte() != 0;
        this.VT_INSERT_HYPERLINK = in.readByte() != 0;
        this.VT_INSERT_BOOKMARK = in.readByte() != 0;
        this.VT_INSERT_TEXTBOX = in.readByte() != 0;
        this.VT_INSERT_DATETIME = in.readByte() != 0;
        this.VT_INSERT_EVERNOTE = in.readByte() != 0;
        this.VT_REVIEW_SPELLCHECK = in.readByte() != 0;
        this.VT_REVIEW_COMMENTREVISE = in.readByte() != 0;
        this.VT_REVIEW_SHOW = in.readByte() != 0;
        this.VT_REVIEW_ENTERREVISEMODE = in.readByte() != 0;
        this.VT_REVIEW_EXITREVISEMODE = in.readByte() != 0;
        this.VT_REVIEW_ACCEPTALLREVISIONS = in.readByte() != 0;
        this.VT_REVIEW_REJECTALLREVISIONS = in.readByte() != 0;
        this.VT_REVIEW_MODIFY_USERNAME = in.readByte() != 0;
        this.VT_PEN_BYFINGER = in.readByte() != 0;
        this.VT_PEN_PEN = in.readByte() != 0;
        this.VT_PEN_HIGHLIGHTER = in.readByte() != 0;
        this.VT_PEN_ERASER = in.readByte() != 0;
        this.VT_PEN_COLOR = in.readByte() != 0;
        this.VT_PEN_THICKNESS = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name to unparcel the class, so it is kept from
     * shrinking as well. createFromParcel hands the Parcel to the protected constructor, and
     * newArray returns an array of the requested size whose elements are all null.
     */
    @Keep
    public static final Parcelable.Creator<WPSMenuBarViewDisabledList> CREATOR = new Parcelable.Creator<WPSMenuBarViewDisabledList>() {
        @Override
        public WPSMenuBarViewDisabledList createFromParcel(Parcel source) {
            return new WPSMenuBarViewDisabledList(source);
        }

        @Override
        public WPSMenuBarViewDisabledList[] newArray(int size) {
            return new WPSMenuBarViewDisabledList[size];
        }
    };
}
