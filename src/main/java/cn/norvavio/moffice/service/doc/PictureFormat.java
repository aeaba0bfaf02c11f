package cn.norvavio.moffice.service.doc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The image format of Page.saveToImage.
 * Declared as a parcelable in the AIDL; it travels as its ordinal.
 */
public enum PictureFormat implements Parcelable {
  PNG;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(ordinal());
  }

  public static final Creator<PictureFormat> CREATOR = new Creator<PictureFormat>() {
    @Override
    public PictureFormat createFromParcel(Parcel in) {
      return values()[in.readInt()];
    }

    @Override
    public PictureFormat[] newArray(int size) {
      return new PictureFormat[size];
    }
  };
}
