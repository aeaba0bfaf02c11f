/*
 * Generic contract that turns one request payload into a signature.
 */
package com.evtania.app.docsign;

import androidx.annotation.Keep;

@Keep
public interface DocumentSigner<Payload, Signature> {
    Signature sign(Payload request);
}
