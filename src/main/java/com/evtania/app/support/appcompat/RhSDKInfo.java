/*
 * Read-only SDK identity: name, numeric version and build number.
 */
package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

@Keep
public interface RhSDKInfo {

    String getSDKName();

    int getSDKVersion();

    String getBuildNumber();

}
