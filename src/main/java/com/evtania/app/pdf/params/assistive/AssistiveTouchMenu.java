/*
 * Interface for holding an assistive touch menu, the creator it was built from, the view context
 * it belongs to, and a way to report that one menu item has changed.
 */
package com.evtania.app.pdf.params.assistive;

import android.os.Parcel;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFAssistiveTouchMenu;
import com.evtania.app.pdf.params.PDFViewContext;

/**
 * 负责读取和管理`AssistiveTouch`菜单；
 */
@Keep
public interface AssistiveTouchMenu {
  void writeToParcel(Parcel dest, int flags);

  /**
   * Takes the menu tree and its type from the given creator; the view context is supplied
   * separately, through the implementation's constructor.
   */
  void createFrom(AssistiveTouchMenuCreator creator);

  AssistiveTouchMenuCreator getMenuCreator();
  AssistiveTouchMenuCreator.Type getType();
  PDFViewContext getViewContext();

  void notifyMenuItemChanged(PDFAssistiveTouchMenu.Menu menu);
}
