package com.evtania.app.support.callback;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.assistive.AssistiveTouchMenu;

/**
 * Events from the PDF floating assistive-touch menu.
 */
@Keep
public interface PDFAssistiveTouchMenuEventListener {

    /**
     * Return value tells whether the listener built the menu itself.
     */
    boolean onCreateAssistiveTouchMenu(AssistiveTouchMenu assistiveTouchMenu);


    /**
     * @param assistiveTouchMenu itself
     * @param parentId
     * @param menuId
     * @param menuTitle
     */
    void onAssistiveMenuItemClicked(AssistiveTouchMenu assistiveTouchMenu, int parentId, int menuId, String menuTitle);

    /**
     * The switch event is ONLY generated when the switch button at leaf node of assistive menu is clicked.
     * The state is passed by param 'isChecked'
     * @param isChecked checked or not
     */
    void onAssistiveMenuItemSwitchClicked(AssistiveTouchMenu assistiveTouchMenu, int parentId, int menuId, String menuTitle, boolean isChecked);
}
