/*
 * Immutable Parcelable event reporting that a switch-style menu item was toggled. It identifies
 * the item by parent id and item id, and carries its title and its new checked state. The fields
 * go into a Parcel as int, int, string, then a single byte for the boolean. They are read back in
 * that exact order.
 */
package com.evtania.app.pdf.params.assistive.event;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PDFAssistiveTouchMenuItemSwitchedEvent implements Parcelable {
  private final int parentMenuId;
  private final int menuId;
  private final String title;
  /**
   * The state after the toggle, as it is reported to receivers.
   */
  private final boolean isChecked;

  public PDFAssistiveTouchMenuItemSwitchedEvent(int parentMenuId, int menuId, String title, boolean isChecked) {
    this.parentMenuId = parentMenuId;
    this.menuId = menuId;
    this.title = title;
    this.isChecked = isChecked;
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

  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.parentMenuId);
    dest.writeInt(this.menuId);
    dest.writeString(this.title);
    // The boolean is stored as one byte: 1 for true, 0 for false.
    dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
  }

  protected PDFAssistiveTouchMenuItemSwitchedEvent(Parcel in) {
    this.parentMenuId = in.readInt();
    this.menuId = in.readInt();
    this.title = in.readString();
    // Any non-zero byte is read as true, so a written 1 comes back as true and a 0 as false.
    this.isChecked = in.readByte() != 0;
  }

  public static final Parcelable.Creator<PDFAssistiveTouchMenuItemSwitchedEvent> CREATOR = new Parcelable.Creator<PDFAssistiveTouchMenuItemSwitchedEvent>() {
    @Override
    public PDFAssistiveTouchMenuItemSwitchedEvent createFromParcel(Parcel source) {
      return new PDFAssistiveTouchMenuItemSwitchedEvent(source);
    }

    @Override
    public PDFAssistiveTouchMenuItemSwitchedEvent[] newArray(int size) {
      return new PDFAssistiveTouchMenuItemSwitchedEvent[size];
    }
  };
}
