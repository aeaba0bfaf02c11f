/*
 * No-op base for the assistive touch menu listener, so subclasses override only the events they
 * need.
 */
package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.assistive.AssistiveTouchMenu;

@Keep
public class PDFAssistiveTouchMenuEventListenerAdapter implements PDFAssistiveTouchMenuEventListener {

    @Override
    public boolean onCreateAssistiveTouchMenu(AssistiveTouchMenu assistiveTouchMenu) {
        // Returns false by default; a subclass that populates the menu overrides this.
        return false;
    }

    @Override
    public void onAssistiveMenuItemClicked(AssistiveTouchMenu assistiveTouchMenu, int parentId, int menuId, String menuTitle) {

    }


    @Override
    public void onAssistiveMenuItemSwitchClicked(AssistiveTouchMenu assistiveTouchMenu, int parentId, int menuId, String menuTitle, boolean isChecked) {

    }


}
