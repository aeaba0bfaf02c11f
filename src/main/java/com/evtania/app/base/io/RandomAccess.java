package com.evtania.app.base.io;

/**
 * A interface allowing to randomly access a stream of data. Seeking in the stream allows for
 * repeating data.
 */
public interface RandomAccess extends RandomAccessRead, RandomAccessWrite {
}
