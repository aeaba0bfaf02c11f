/*
 * Holds one root PDFAssistiveTouchMenu, named after the title, and sends every add and lookup
 * straight to it. Sub-items are found in two steps: first the parent, then the child inside that
 * parent. The title and the root are written to a Parcel and read back in that same order. The
 * CREATOR always rebuilds a plain DefaultAssistiveTouchMenuCreator, and the JSON and XML
 * subclasses declare no CREATOR of their own.
 */
package com.evtania.app.pdf.params.assistive;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFAssistiveTouchMenu;

@Keep
public class DefaultAssistiveTouchMenuCreator implements AssistiveTouchMenuCreator {
  /**
   * The root is created in the public constructor and is replaced only when an instance is rebuilt
   * from a Parcel.
   */
  private PDFAssistiveTouchMenu mRoot;
  private final String mTitle;

  public DefaultAssistiveTouchMenuCreator(String title) {
    this.mTitle = title;
    mRoot = new PDFAssistiveTouchMenu(title);
  }

  @Override
  public PDFAssistiveTouchMenu.Menu addMenu(PDFAssistiveTouchMenu.Menu menu) {
    return mRoot.addMenu(menu);
  }

  @Override
  public PDFAssistiveTouchMenu.Menu getMenu(int menuId) {
    return mRoot.getMenu(menuId);
  }

  @Override
  public PDFAssistiveTouchMenu getPDFAssistiveTouchMenu() {
    return mRoot;
  }

  /**
   * If no parent with parentMenuId exists, this returns null without looking for the child; for
   * example, getSubMenu(3, 7) gives null when the root has no menu 3.
   */
  @Override
  public PDFAssistiveTouchMenu.Menu getSubMenu(int parentMenuId, int menuId) {
    PDFAssistiveTouchMenu.Menu menu = getMenu(parentMenuId);
    if (null != menu) {
      return menu.getSubMenu(menuId);
    }
    return null;
  }

  public String getTitle() {
    return mTitle;
  }

  @Override
  public Type getType() {
    return Type.DEFAULT;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order (title, then root) must match the read order in the Parcel constructor
    // below.
    dest.writeString(this.mTitle);
    dest.writeParcelable(this.mRoot, flags);
  }

  protected DefaultAssistiveTouchMenuCreator(Parcel in) {
    this.mTitle = in.readString();
    // The class loader of PDFAssistiveTouchMenu is used to find that type's CREATOR when the root
    // is read back.
    this.mRoot = in.readParcelable(PDFAssistiveTouchMenu.class.getClassLoader());
  }

  public static final Parcelable.Creator<DefaultAssistiveTouchMenuCreator> CREATOR = new Parcelable.Creator<DefaultAssistiveTouchMenuCreator>() {
    @Override
    public DefaultAssistiveTouchMenuCreator createFromParcel(Parcel source) {
      return new DefaultAssistiveTouchMenuCreator(source);
    }

    @Override
    public DefaultAssistiveTouchMenuCreator[] newArray(int size) {
      return new DefaultAssistiveTouchMenuCreator[size];
    }
  };
}
