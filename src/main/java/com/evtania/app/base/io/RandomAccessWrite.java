package com.evtania.app.base.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * A interface allowing to randomly access a stream of data. Seeking in the stream allows for
 * repeating data.
 */
public interface RandomAccessWrite extends Closeable

{

    /**
     * Write to the end of the stream. This is a parallel method to the write method.
     *
     * @param b int to write.
     */
    void write(int b) throws IOException;

    /**
     * Write to the end of the stream. This is a parallel method to the write method.
     *
     * @param b byte array to write.
     */
    void write(byte[] b) throws IOException;

    /**
     * Write to the end of the stream. This is a parallel method to the write method.
     *
     * @param b    byte array to write.
     * @param off  offset into the byte array.
     * @param len  length to write.
     */
    void write(byte[] b, int off, int len) throws IOException;

/**
     * Clear the stream.
     */
    void clear() throws IOException;
}
