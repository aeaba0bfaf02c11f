/*
 * Immutable Parcelable event reporting a click on a menu item. It names the item by a parent id
 * and an item id, which are the same pair of arguments that
 * DefaultAssistiveTouchMenuCreator.getSubMenu takes, and it also carries the item's title. The
 * fields are written as two ints and then a string, and they are read back in exactly that order.
 */
package com.evtania.app.pdf.params.assistive.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PDFAssistiveTouchMenuItemClickedEvent implements Parcelable {
  /**
   * Final fields are set once in either constructor; no setters exist, so a received event cannot
   * be changed.
   */
  private final int parentMenuId;
  private final int menuId;
  private final String title;

  public PDFAssistiveTouchMenuItemClickedEvent(int parentMenuId, int menuId, String title) {
    this.parentMenuId = parentMenuId;
    this.menuId = menuId;
    this.title = title;
  }

  public int getMenuId() {
    return menuId;
  }

  public int getParentMenuId() {
    return parentMenuId;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor below must read parentMenuId, menuId and title in this same order.
    dest.writeInt(this.parentMenuId);
    dest.writeInt(this.menuId);
    dest.writeString(this.title);
  }

  protected PDFAssistiveTouchMenuItemClickedEvent(Parcel in) {
    this.parentMenuId = in.readInt();
    this.menuId = in.readInt();
    this.title = in.readString();
  }

  public static final Parcelable.Creator<PDFAssistiveTouchMenuItemClickedEvent> CREATOR = new Parcelable.Creator<PDFAssistiveTouchMenuItemClickedEvent>() {
    @Override
    public PDFAssistiveTouchMenuItemClickedEvent createFromParcel(Parcel source) {
      return new PDFAssistiveTouchMenuItemClickedEvent(source);
    }

    @Override
    public PDFAssistiveTouchMenuItemClickedEvent[] newArray(int size) {
      return new PDFAssistiveTouchMenuItemClickedEvent[size];
    }
  };
}
