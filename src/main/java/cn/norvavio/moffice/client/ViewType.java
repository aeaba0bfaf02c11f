/*
 * Enumerates 60 menus and buttons as a Parcelable enum that crosses a binder as nothing but its
 * ordinal. writeToParcel writes ordinal(), and CREATOR maps the int back through values(), so both
 * processes need the same constants in the same order.
 */
package cn.norvavio.moffice.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A menu or button of the WPS app that the client may hide or disable (the names of WPSMenuBarViewHiddenList).
 * Declared as a parcelable in the AIDL; it travels as its ordinal.
 */
public enum ViewType implements Parcelable {
  VT_MENU_FILE,
  VT_MENU_VIEW,
  VT_MENU_EDIT,
  VT_MENU_INSERT,
  VT_MENU_REVIEW,
  VT_MENU_PEN,
  VT_MENU_FONT,
  VT_MENU_PARAGRAPH,
  VT_MENU_STYLE,
  VT_MENU_TABLE,
  VT_MENU_SHAPE,
  VT_FILE_SAVE,
  VT_FILE_SAVEAS,
  VT_FILE_SHARE,
  VT_FILE_ENCRYPT,
  VT_FILE_PRINT,
  VT_FILE_FILEINFO,
  VT_VIEW_READER,
  VT_VIEW_PAGELAYOUT,
  VT_VIEW_WEBLAYOUT,
  VT_VIEW_FIND,
  VT_VIEW_ALLBOOKBARKS,
  VT_WORDCOUNT,
  VT_VIEW_READINGSETTINGS,
  VT_EDIT_COPY,
  VT_EDIT_CUT,
  VT_EDIT_PASTE,
  VT_EDIT_FONT,
  VT_EDIT_PARAGRAPH,
  VT_EDIT_BULLETS,
  VT_EDIT_STYLE,
  VT_EDIT_PAGEBACKGROUND,
  VT_EDIT_PAGESETUP,
  VT_INSERT_PICTURE,
  VT_INSERT_TABLE,
  VT_INSERT_SHAPE,
  VT_COMMENT,
  VT_INSERT_PAGEBREAK,
  VT_INSERT_HEADERFOOTER,
  VT_INSERT_FIELD,
  VT_INSERT_PAGENUMBER,
  VT_INSERT_HYPERLINK,
  VT_INSERT_BOOKMARK,
  VT_INSERT_TEXTBOX,
  VT_INSERT_DATETIME,
  VT_INSERT_EVERNOTE,
  VT_REVIEW_SPELLCHECK,
  VT_REVIEW_COMMENTREVISE,
  VT_REVIEW_SHOW,
  VT_REVIEW_ENTERREVISEMODE,
  VT_REVIEW_EXITREVISEMODE,
  VT_REVIEW_ACCEPTALLREVISIONS,
  VT_REVIEW_REJECTALLREVISIONS,
  VT_REVIEW_MODIFY_USERNAME,
  VT_PEN_BYFINGER,
  VT_PEN_PEN,
  VT_PEN_HIGHLIGHTER,
  VT_PEN_ERASER,
  VT_PEN_COLOR,
  VT_PEN_THICKNESS;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The ordinal is the wire value: for example, VT_MENU_FILE is 0 and VT_PEN_THICKNESS is 59.
    // Inserting a constant shifts every later number.
    dest.writeInt(ordinal());
  }

  public static final Creator<ViewType> CREATOR = new Creator<ViewType>() {
    @Override
    public ViewType createFromParcel(Parcel in) {
      // An int outside 0 to 59 throws ArrayIndexOutOfBoundsException here.
      return values()[in.readInt()];
    }

    @Override
    public ViewType[] newArray(int size) {
      // Returns an array of nulls of the requested size for Parcel to fill.
      return new ViewType[size];
    }
  };
}
