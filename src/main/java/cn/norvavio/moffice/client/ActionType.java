package cn.norvavio.moffice.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An action of the WPS app that the client may disallow (the names of WPSDisallowedActionList).
 * Declared as a parcelable in the AIDL; it travels as its ordinal.
 */
public enum ActionType implements Parcelable {
  AT_SAVE,
  AT_SAVEAS,
  AT_COPY,
  AT_CUT,
  AT_PASTE,
  AT_EDIT_TEXT,
  AT_EDIT_PICTURE,
  AT_EDIT_SHAPE,
  AT_EDIT_CHART,
  AT_SHARE,
  AT_PRINT,
  AT_SPELLCHECK,
  AT_MULTIDOCCHANGE,
  AT_QUICK_CLOSE_REVISEMODE,
  AT_EDIT_REVISION,
  AT_CHANGE_COMMENT_USER,
  AT_SHARE_PLAY,
  AT_GRID_BACKBOARD,
  AT_EXPORT_AS_PDF;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(ordinal());
  }

  public static final Creator<ActionType> CREATOR = new Creator<ActionType>() {
    @Override
    public ActionType createFromParcel(Parcel in) {
      return values()[in.readInt()];
    }

    @Override
    public ActionType[] newArray(int size) {
      return new ActionType[size];
    }
  };
}
