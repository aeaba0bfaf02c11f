package com.evtania.app.base.model;

import androidx.annotation.Keep;

/**
 * Contract for objects that can be filled from and dumped back to a raw byte array.
 */
@Keep
public interface ByteSource {

    /**
     * Loads a byte array to the source.
     *
     * @param byteArray byte array
     */
    void fromByteArray(byte[] byteArray);

    /**
     * Converts the source to a byte array.
     *
     * @return byte array
     */
    byte[] toByteArray();
}
