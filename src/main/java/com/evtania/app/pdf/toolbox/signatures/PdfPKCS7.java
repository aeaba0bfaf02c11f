package com.evtania.app.pdf.toolbox.signatures;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Collection;

/**
 * A PKCS#7 signature of a PDF: the certificates it carries, signer first.
 */
public class PdfPKCS7 {

    private final Certificate[] certificates;

    /**
     * @param contents the DER bytes of the signature's SignedData
     */
    public PdfPKCS7(byte[] contents) throws CertificateException {
        Collection<? extends Certificate> certs = CertificateFactory.getInstance("X.509")
                .generateCertificates(new ByteArrayInputStream(contents));
        certificates = certs.toArray(new Certificate[0]);
    }

    public Certificate[] getCertificates() {
        return certificates;
    }
}
