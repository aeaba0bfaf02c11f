/*
 * Interface for building a menu tree: items are added to a root PDFAssistiveTouchMenu and looked
 * up by id, or by a parent and child id. Each creator also reports its kind through Type.
 */
package com.evtania.app.pdf.params.assistive;

import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFAssistiveTouchMenu;

@Keep
public interface AssistiveTouchMenuCreator extends Parcelable {
  PDFAssistiveTouchMenu.Menu addMenu(PDFAssistiveTouchMenu.Menu menu);
  PDFAssistiveTouchMenu.Menu getMenu(int menuId);
  PDFAssistiveTouchMenu.Menu getSubMenu(int parentMenuId, int menuId);

  PDFAssistiveTouchMenu getPDFAssistiveTouchMenu();
  Type getType();

  /**
   * PersistableAssistiveTouchMenu parcels this enum by ordinal (DEFAULT 0, XML 1, JSON 2), so
   * reordering the constants changes how stored values are read back.
   */
  enum Type {
    DEFAULT,
    XML,
    JSON
  }
}
