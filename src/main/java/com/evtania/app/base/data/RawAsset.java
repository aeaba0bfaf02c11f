/*
 * Contract for an asset archive that can be validated, rebuilt and read by entry path.
 */
package com.evtania.app.base.data;

import java.io.InputStream;

public interface RawAsset {
    boolean isAssetValid();

    byte[] readResource(String path);

    InputStream openResource(String path);

    boolean prepareAssets();
}
