/*
 * Wraps a page destination as an OfdAction.Goto. The destination is taken in the constructor and
 * returned unchanged by getDestination.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdAction;
import com.evtania.app.ofd.api.OfdPageDestination;

public class OfdGotoActionImpl implements OfdAction.Goto {

    private OfdPageDestination destination;

    OfdGotoActionImpl(OfdPageDestination mDestination) {
        this.destination = mDestination;
    }

    @Override
    public OfdPageDestination getDestination() {
        return destination;
    }
}
