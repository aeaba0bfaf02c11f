/*
 * Ties a menu creator to a PDFViewContext and records the creator's Type. When a single item
 * changes, it is wrapped in a Bundle and posted to the view context as an internal event. Only the
 * type and the creator go into a Parcel, and the view context does not. An instance rebuilt from a
 * Parcel therefore returns null from getViewContext.
 */
package com.evtania.app.pdf.params.assistive;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFAssistiveTouchMenu;
import com.evtania.app.pdf.params.PDFViewContext;

@Keep
public class PersistableAssistiveTouchMenu implements Parcelable, AssistiveTouchMenu {
  private AssistiveTouchMenuCreator mMenuCreator;
  private PDFViewContext mPDFViewContext;
  /**
   * Kept apart from the creator so the type survives parceling on its own, stored as an int.
   */
  private AssistiveTouchMenuCreator.Type mType;

  public PersistableAssistiveTouchMenu(PDFViewContext PDFViewContext) {
    mPDFViewContext = PDFViewContext;
  }

  @Override
  public void createFrom(AssistiveTouchMenuCreator creator) {
    mMenuCreator = creator;
    // Passing null clears the creator but keeps any type that was set earlier, because mType is
    // assigned only when the creator is not null.
    if (null != mMenuCreator) {
      mType = mMenuCreator.getType();
    }
  }

  @Override
  public AssistiveTouchMenuCreator getMenuCreator() {
    return mMenuCreator;
  }

  @Override
  public AssistiveTouchMenuCreator.Type getType() {
    return mType;
  }

  @Override
  public PDFViewContext getViewContext() {
    return mPDFViewContext;
  }

  @Override
  public void notifyMenuItemChanged(PDFAssistiveTouchMenu.Menu menu) {
    // A new Bundle is built on every call. It carries the changed menu under the key
    // "AssistiveMenuSource", which receivers of the invalidate event read.
    Bundle bundle = new Bundle();
    bundle.putParcelable("AssistiveMenuSource", menu);
    mPDFViewContext.postContextEvent("InternalEvent.PDFAssistiveMenuSourceInvalidate", bundle);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null type is written as -1; otherwise its ordinal is written, for example 1 for XML.
    dest.writeInt(this.mType == null ? -1 : this.mType.ordinal());
    dest.writeParcelable(this.mMenuCreator, flags);
  }

  protected PersistableAssistiveTouchMenu(Parcel in) {
    int tmpMType = in.readInt();
    // Reverses the encoding above: -1 becomes null, and 2 becomes values()[2], which is JSON.
    this.mType = tmpMType == -1 ? null : AssistiveTouchMenuCreator.Type.values()[tmpMType];
    this.mMenuCreator = in.readParcelable(AssistiveTouchMenuCreator.class.getClassLoader());
  }

  public static final Parcelable.Creator<PersistableAssistiveTouchMenu> CREATOR =
      new Parcelable.Creator<PersistableAssistiveTouchMenu>() {
        @Override
        public PersistableAssistiveTouchMenu createFromParcel(Parcel source) {
          return new PersistableAssistiveTouchMenu(source);
        }

        @Override
        public PersistableAssistiveTouchMenu[] newArray(int size) {
          return new PersistableAssistiveTouchMenu[size];
        }
      };
}
