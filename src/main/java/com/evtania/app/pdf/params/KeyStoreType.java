/*
 * Deprecated key store type enum; each constant carries a type string, and fixedType maps it to
 * the matching docsign KeyStoreType constant.
 */
package com.evtania.app.pdf.params;

import androidx.annotation.Keep;

@Deprecated
@Keep
public enum KeyStoreType {

    PKCS12("PKCS12"),

    JKS("JKS"),

    JCEKS("JCEKS"),

    /**
     * The stored value "RAW" differs from the constant name RAW_KEY, so name() and getValue()
     * cannot be swapped for this constant.
     */
    RAW_KEY("RAW");

    private String value;

    KeyStoreType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public com.evtania.app.docsign.params.KeyStoreType fixedType() {
        switch (this) {
            case JKS:
                return com.evtania.app.docsign.params.KeyStoreType.JKS;
            case JCEKS:
                return com.evtania.app.docsign.params.KeyStoreType.JCEKS;
            case RAW_KEY:
                return com.evtania.app.docsign.params.KeyStoreType.RAW_KEY;
            // PKCS12 and any unmatched case map to the docsign PKCS12 constant.
            case PKCS12:
            default:
                return com.evtania.app.docsign.params.KeyStoreType.PKCS12;

        }
    }
}
