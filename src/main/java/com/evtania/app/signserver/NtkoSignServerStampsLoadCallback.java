package com.evtania.app.signserver;

import com.evtania.app.support.appcompat.SignServerRegisteredStamp;

import java.util.List;
import java.util.Map;

/**
 * Outcome of loading the stamps a sign server holds for the user.
 */
public interface NtkoSignServerStampsLoadCallback {
    void onLoadStamps(List<SignServerRegisteredStamp> stampList, Map<String, List<String>> headers);

    void onLoadStampsFailed(Throwable throwable);
}
