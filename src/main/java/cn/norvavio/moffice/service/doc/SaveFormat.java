package cn.norvavio.moffice.service.doc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The format a document is saved in by Document.saveAs.
 * Declared as a parcelable in the AIDL; it travels as its ordinal.
 */
public enum SaveFormat implements Parcelable {
  DOCX,
  PDF;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(ordinal());
  }

  public static final Creator<SaveFormat> CREATOR = new Creator<SaveFormat>() {
    @Override
    public SaveFormat createFromParcel(Parcel in) {
      return values()[in.readInt()];
    }

    @Override
    public SaveFormat[] newArray(int size) {
      return new SaveFormat[size];
    }
  };
}
