package com.evtania.app.pdf.toolbox.signatures;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.cert.CertificateException;
import java.util.Calendar;

/**
 * Reads the signatures of a signed PDF, given as its bytes or its path: the signed bytes are the
 * document's byte ranges of each signature.
 */
public class SignatureUtil {

    private final byte[] documentBytes;
    private final String documentPath;

    public SignatureUtil(byte[] documentBytes) {
        this.documentBytes = documentBytes;
        this.documentPath = null;
    }

    public SignatureUtil(String documentPath) {
        this.documentBytes = null;
        this.documentPath = documentPath;
    }

    /**
     * The PKCS#7 data of one signature, over the bytes of its byte ranges (offset, length pairs).
     */
    public PdfPKCS7 readSignatureData(String name, String provider, String subFilter, byte[] contents,
                                      long[] byteRange, Calendar signDate, String reason, String location)
            throws IOException, CertificateException {
        return new PdfPKCS7(contents, rangeBytes(byteRange), subFilter);
    }

    private byte[] rangeBytes(long[] byteRange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (documentBytes != null) {
            for (int i = 0; i + 1 < byteRange.length; i += 2) {
                out.write(documentBytes, (int) byteRange[i], (int) byteRange[i + 1]);
            }
        } else {
            try (RandomAccessFile file = new RandomAccessFile(documentPath, "r")) {
                for (int i = 0; i + 1 < byteRange.length; i += 2) {
                    byte[] part = new byte[(int) byteRange[i + 1]];
                    file.seek(byteRange[i]);
                    file.readFully(part);
                    out.write(part);
                }
            }
        }
        return out.toByteArray();
    }
}
