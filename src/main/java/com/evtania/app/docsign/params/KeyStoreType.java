package com.evtania.app.docsign.params;

/**
 * The kind of key store that a signing certificate comes from; its ordinal and name are what the
 * signing parameters write and read.
 */
public enum KeyStoreType {
    PKCS12, JKS, JCEKS, RAW_KEY
}
