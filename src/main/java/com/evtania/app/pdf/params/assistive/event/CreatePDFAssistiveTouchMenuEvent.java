/*
 * Parcelable event that carries a Params object and a PDFSettings object together, both optional.
 * The no-argument constructor and the setters allow the object to be filled in step by step. The
 * two values are parceled in a fixed order: params first, then settings.
 */
package com.evtania.app.pdf.params.assistive.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.support.Params;

@Keep
public class CreatePDFAssistiveTouchMenuEvent implements Parcelable {
  private Params params;
  private PDFSettings settings;

  /**
   * Leaves both fields null until the setters are called. writeParcelable accepts null, and
   * readParcelable returns null for it.
   */
  public CreatePDFAssistiveTouchMenuEvent() {
  }

  public CreatePDFAssistiveTouchMenuEvent(Params params, PDFSettings settings) {
    this.params = params;
    this.settings = settings;
  }

  public Params getParams() {
    return params;
  }

  public PDFSettings getSettings() {
    return settings;
  }

  public void setParams(Params params) {
    this.params = params;
  }

  public void setSettings(PDFSettings settings) {
    this.settings = settings;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor reads these two values in the same order, so they must not be swapped
    // here alone.
    dest.writeParcelable(this.params, flags);
    dest.writeParcelable(this.settings, flags);
  }

  protected CreatePDFAssistiveTouchMenuEvent(Parcel in) {
    // Each value is read with its own type's class loader, so that type's CREATOR can be found.
    this.params = in.readParcelable(Params.class.getClassLoader());
    this.settings = in.readParcelable(PDFSettings.class.getClassLoader());
  }

  public static final Parcelable.Creator<CreatePDFAssistiveTouchMenuEvent> CREATOR = new Parcelable.Creator<CreatePDFAssistiveTouchMenuEvent>() {
    @Override
    public CreatePDFAssistiveTouchMenuEvent createFromParcel(Parcel source) {
      return new CreatePDFAssistiveTouchMenuEvent(source);
    }

    @Override
    public CreatePDFAssistiveTouchMenuEvent[] newArray(int size) {
      return new CreatePDFAssistiveTouchMenuEvent[size];
    }
  };
}
