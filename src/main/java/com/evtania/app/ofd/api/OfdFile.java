/*
 * Extends the archive contract with the root element's constants and accessors for the version,
 * document type, parsed body and the backing File and its name.
 */
package com.evtania.app.ofd.api;

import java.io.File;

public interface OfdFile extends OfdArchive {
    String VERSION = "1.0";
    String NAMESPACE = "http://www.ofdspec.org";
    String ROOT_NAME = "OFD";

    String getVersion();

    String getDocType();

    OfdFileBody getBody();

    File getFile();

    String getFileName();
}
