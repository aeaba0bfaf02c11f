/*
 * OFD document operations that read the current params and reader properties, and open a local or
 * server document with both.
 */
package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

import com.evtania.app.ofd.params.OfdReaderProperties;
import com.evtania.app.support.Params;

@Keep
public interface RhOfdApi {

    Params getOfdParams();

    OfdReaderProperties getOfdReaderProperties();

    void openLocalOfdDocument(Params params, OfdReaderProperties properties);

    void openServerOfdDocument(Params params, OfdReaderProperties properties);


}
