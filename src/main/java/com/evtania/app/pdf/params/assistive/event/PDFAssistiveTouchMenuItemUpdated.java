/*
 * Parcelable event that carries one PDFAssistiveTouchMenu.Menu whose contents have been updated.
 * The menu is the only thing written to the Parcel, and it is read back with the class loader of
 * Menu.
 */
package com.evtania.app.pdf.params.assistive.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFAssistiveTouchMenu;

@Keep
public class PDFAssistiveTouchMenuItemUpdated implements Parcelable {
  /**
   * Not final, yet it is assigned only in the constructors and has no setter.
   */
  private PDFAssistiveTouchMenu.Menu menu;

  public PDFAssistiveTouchMenuItemUpdated(PDFAssistiveTouchMenu.Menu menu) {
    this.menu = menu;
  }

  public PDFAssistiveTouchMenu.Menu getMenu() {
    return menu;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.menu, flags);
  }

  protected PDFAssistiveTouchMenuItemUpdated(Parcel in) {
    // readParcelable returns null if a null menu was written.
    this.menu = in.readParcelable(PDFAssistiveTouchMenu.Menu.class.getClassLoader());
  }

  public static final Parcelable.Creator<PDFAssistiveTouchMenuItemUpdated> CREATOR = new Parcelable.Creator<PDFAssistiveTouchMenuItemUpdated>() {
    @Override
    public PDFAssistiveTouchMenuItemUpdated createFromParcel(Parcel source) {
      return new PDFAssistiveTouchMenuItemUpdated(source);
    }

    @Override
    public PDFAssistiveTouchMenuItemUpdated[] newArray(int size) {
      return new PDFAssistiveTouchMenuItemUpdated[size];
    }
  };
}
