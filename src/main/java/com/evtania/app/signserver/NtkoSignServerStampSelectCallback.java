package com.evtania.app.signserver;

import com.evtania.app.support.appcompat.SignServerRegisteredStamp;

/**
 * Receives the stamp tapped in a sign-server stamp list.
 */
public interface NtkoSignServerStampSelectCallback {
    void onSelectSignServerStamp(SignServerRegisteredStamp stamp);
}
