/*
 * Streams a PNG in a fixed order: the constructor writes the signature, then writeHeader,
 * writeImageData and finish each append one chunk through writeChunk. Calls must follow that
 * order. The caller still owns the stream and must close it.
 */
package com.evtania.app.pdf.toolbox.codec;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Writes raw image rows as a PNG: signature, IHDR, one IDAT (rows unfiltered, deflated) and IEND.
 */
public class PngWriter {

    private static final byte[] SIGNATURE = {(byte) 137, 80, 78, 71, 13, 10, 26, 10};

    private final OutputStream out;

    public PngWriter(OutputStream out) throws IOException {
        this.out = out;
        out.write(SIGNATURE);
    }

    /**
     * The IHDR payload is always 13 bytes: two 4-byte ints and five single bytes.
     */
    public void writeHeader(int width, int height, int bitDepth, int colorType) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        DataOutputStream header = new DataOutputStream(data);
        header.writeInt(width);
        header.writeInt(height);
        header.writeByte(bitDepth);
        header.writeByte(colorType);
        header.writeByte(0); // compression: deflate
        header.writeByte(0); // filter method
        header.writeByte(0); // no interlace
        writeChunk("IHDR", data.toByteArray());
    }

    /**
     * @param image       the rows one after another, bytesPerRow bytes each
     * @param bytesPerRow the length of one row
     */
    public void writeImageData(byte[] image, int bytesPerRow) throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(data);
        // Each row gets a leading 0 filter byte, and a trailing partial row is dropped; 10 bytes
        // at 4 per row give two rows and 2 lost bytes. bytesPerRow must be above zero, since
        // offset advances by it.
        for (int offset = 0; offset + bytesPerRow <= image.length; offset += bytesPerRow) {
            deflater.write(0); // filter type None
            deflater.write(image, offset, bytesPerRow);
        }
        deflater.close();
        writeChunk("IDAT", data.toByteArray());
    }

    public void finish() throws IOException {
        writeChunk("IEND", new byte[0]);
        out.flush();
    }

    private void writeChunk(String type, byte[] data) throws IOException {
        // Not closed, so the caller's stream stays open. The CRC covers the type and data but not
        // the length field, and the cast keeps its low 32 bits.
        DataOutputStream chunk = new DataOutputStream(out);
        byte[] typeBytes = type.getBytes("US-ASCII");
        chunk.writeInt(data.length);
        chunk.write(typeBytes);
        chunk.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        chunk.writeInt((int) crc.getValue());
    }
}
