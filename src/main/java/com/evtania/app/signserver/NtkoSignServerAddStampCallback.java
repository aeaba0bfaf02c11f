package com.evtania.app.signserver;

import java.io.File;

/**
 * Outcome of stamping a document on the sign server: the stamped copy it returned.
 */
public interface NtkoSignServerAddStampCallback {
    void onAddStampFailed(Throwable error);

    void onAddStampSucceed(File file);
}
