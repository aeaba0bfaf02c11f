/*
 * Callback receiving a LinkTapEvent for each reported link tap.
 */
package com.evtania.app.pdf.viewer.page.link;

import com.evtania.app.pdf.viewer.page.model.LinkTapEvent;

public interface LinkHandler {
    void onLinkTap(LinkTapEvent event);
}
