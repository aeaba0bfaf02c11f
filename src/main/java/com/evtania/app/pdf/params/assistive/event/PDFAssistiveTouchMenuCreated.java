/*
 * Parcelable event that announces a newly created PersistableAssistiveTouchMenu. It holds the
 * concrete class but exposes it only through the AssistiveTouchMenu interface. Parceling it goes
 * through PersistableAssistiveTouchMenu's own format, which keeps the type and the creator but not
 * the view context.
 */
package com.evtania.app.pdf.params.assistive.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.assistive.AssistiveTouchMenu;
import com.evtania.app.pdf.params.assistive.PersistableAssistiveTouchMenu;

@Keep
public class PDFAssistiveTouchMenuCreated implements Parcelable {
  /**
   * Final, and assigned once in each constructor; the menu object itself can still be changed
   * through its own methods.
   */
  private final PersistableAssistiveTouchMenu mAssistiveTouchMenu;

  public PDFAssistiveTouchMenuCreated(PersistableAssistiveTouchMenu assistiveTouchMenu) {
    this.mAssistiveTouchMenu = assistiveTouchMenu;
  }

  public AssistiveTouchMenu getAssistiveTouchMenu() {
    return mAssistiveTouchMenu;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.mAssistiveTouchMenu, flags);
  }

  protected PDFAssistiveTouchMenuCreated(Parcel in) {
    // Uses the concrete class's loader because writeParcelable recorded a
    // PersistableAssistiveTouchMenu.
    this.mAssistiveTouchMenu = in.readParcelable(PersistableAssistiveTouchMenu.class.getClassLoader());
  }

  public static final Parcelable.Creator<PDFAssistiveTouchMenuCreated> CREATOR = new Parcelable.Creator<PDFAssistiveTouchMenuCreated>() {
    @Override
    public PDFAssistiveTouchMenuCreated createFromParcel(Parcel source) {
      return new PDFAssistiveTouchMenuCreated(source);
    }

    @Override
    public PDFAssistiveTouchMenuCreated[] newArray(int size) {
      return new PDFAssistiveTouchMenuCreated[size];
    }
  };
}
