/*
 * Parses a CMS SignedData blob in two ways: the platform X.509 CertificateFactory pulls out its
 * certificates, and a small DER reader, Der, walks the structure for verify. verify takes the
 * first SignerInfo and requires its digest algorithm to be one of the four in DIGESTS. When signed
 * attributes are present, it compares their message digest with a hash of the signed bytes. It
 * then checks the signature with the certificate chosen by signer. Only the three-argument
 * constructor supplies signed bytes; without them verify returns false.
 */
package com.evtania.app.pdf.toolbox.signatures;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A PKCS#7 signature of a PDF: the certificates it carries, signer first, and the check of the
 * signed bytes (the document's byte ranges) against it.
 */
public class PdfPKCS7 {

    private static final String MESSAGE_DIGEST = "1.2.840.113549.1.9.4";
    private static final String RSA = "1.2.840.113549.1.1.1";
    private static final String EC = "1.2.840.10045.2.1";
    /**
     * Maps digest algorithm OIDs to the names MessageDigest and Signature expect; an OID not
     * listed makes verify return false.
     */
    private static final Map<String, String> DIGESTS = new HashMap<>();

    static {
        DIGESTS.put("1.3.14.3.2.26", "SHA1");
        DIGESTS.put("2.16.840.1.101.3.4.2.1", "SHA256");
        DIGESTS.put("2.16.840.1.101.3.4.2.2", "SHA384");
        DIGESTS.put("2.16.840.1.101.3.4.2.3", "SHA512");
    }

    private final Certificate[] certificates;
    private final byte[] contents;
    private byte[] signedContent;
    private String subFilter;

    /**
     * @param contents the DER bytes of the signature's SignedData
     */
    public PdfPKCS7(byte[] contents) throws CertificateException {
        // The X.509 CertificateFactory accepts PKCS#7 input and returns the certificates embedded
        // in it; unparseable bytes raise CertificateException.
        Collection<? extends Certificate> certs = CertificateFactory.getInstance("X.509")
                .generateCertificates(new ByteArrayInputStream(contents));
        certificates = certs.toArray(new Certificate[0]);
        this.contents = contents;
    }

    /**
     * @param contents      the DER bytes of the signature's SignedData
     * @param signedContent the document's bytes that the signature covers (its byte ranges)
     * @param subFilter     the signature dictionary's SubFilter
     */
    public PdfPKCS7(byte[] contents, byte[] signedContent, String subFilter) throws CertificateException {
        this(contents);
        this.signedContent = signedContent;
        this.subFilter = subFilter;
    }

    public Certificate[] getCertificates() {
        return certificates;
    }

    /**
     * Whether the signed bytes are unchanged since signing and the signer's certificate signed them.
     */
    public boolean verify() throws Exception {
        if (signedContent == null) {
            return false;
        }
        // Positions follow CMS: ContentInfo's second element is the [0] wrapper around SignedData.
        // Its third field is the encapsulated content and its last is the SignerInfo set, whose
        // first entry alone is checked. Malformed input throws from these lookups rather than
        // returning false.
        Der contentInfo = Der.read(contents, 0);
        Der signedData = contentInfo.child(1).child(0);
        List<Der> fields = signedData.children();
        Der encapContent = fields.get(2);
        Der signerInfo = fields.get(fields.size() - 1).child(0);
        List<Der> info = signerInfo.children();

        String digestOid = info.get(2).child(0).oid();
        String digestName = DIGESTS.get(digestOid);
        if (digestName == null) {
            return false;
        }
        byte[] data = signedContent;
        List<Der> encap = encapContent.children();
        if (encap.size() > 1) {
            // adbe.pkcs7.sha1: the signed content is the SHA-1 of the byte ranges.
            byte[] inner = encap.get(1).child(0).value();
            if (!Arrays.equals(inner, MessageDigest.getInstance("SHA1").digest(signedContent))) {
                return false;
            }
            // From here the message digest and signature are checked against the 20-byte inner
            // hash rather than the byte ranges.
            data = inner;
        }

        // Field 3 is the optional [0] signed attributes; when present, the algorithm and signature
        // move one position later, to 4 and 5.
        int index = 3;
        byte[] signedAttributes = null;
        byte[] messageDigest = null;
        if (info.get(index).tag == 0xA0) {
            Der attributes = info.get(index);
            // The signature covers the attributes encoded as a SET, not under their [0] tag.
            signedAttributes = attributes.encoded();
            signedAttributes[0] = 0x31;
            for (Der attribute : attributes.children()) {
                if (MESSAGE_DIGEST.equals(attribute.child(0).oid())) {
                    messageDigest = attribute.child(1).child(0).value();
                }
            }
            index++;
        }
        String signatureOid = info.get(index).child(0).oid();
        byte[] signature = info.get(index + 1).value();

        // With signed attributes the signature covers the attributes, so the content is bound only
        // through this digest comparison; a missing message-digest attribute fails.
        if (signedAttributes != null) {
            byte[] digest = MessageDigest.getInstance(digestName).digest(data);
            if (messageDigest == null || !Arrays.equals(digest, messageDigest)) {
                return false;
            }
        }
        X509Certificate signer = signer(signerInfo);
        if (signer == null) {
            return false;
        }
        // OIDs under 1.2.840.10045 get ECDSA and all others RSA; SHA256 with the plain RSA key OID
        // gives SHA256withRSA.
        Signature verifier = Signature.getInstance(digestName + (signatureOid.startsWith("1.2.840.10045.") ? "withECDSA" : "withRSA"));
        // Any other OID in the RSA family is passed to Signature.getInstance as the algorithm
        // itself, replacing the name built above.
        if (!RSA.equals(signatureOid) && !EC.equals(signatureOid) && signatureOid.startsWith("1.2.840.113549.1.1.")) {
            verifier = Signature.getInstance(signatureOid);
        }
        verifier.initVerify(signer.getPublicKey());
        // Without signed attributes the signature covers the content itself: the byte ranges, or
        // the inner hash.
        verifier.update(signedAttributes != null ? signedAttributes : data);
        return verifier.verify(signature);
    }

    private X509Certificate signer(Der signerInfo) {
        List<X509Certificate> x509 = new ArrayList<>();
        for (Certificate certificate : certificates) {
            if (certificate instanceof X509Certificate) {
                x509.add((X509Certificate) certificate);
            }
        }
        // A SEQUENCE sid holds issuer and serial number; only the serial, its second element, is
        // compared.
        Der sid = signerInfo.child(1);
        if (sid.tag == 0x30) {
            BigInteger serial = new BigInteger(sid.child(1).value());
            for (X509Certificate certificate : x509) {
                if (certificate.getSerialNumber().equals(serial)) {
                    return certificate;
                }
            }
        }
        // With no serial match, or a sid in another form, this falls back to the first X.509
        // certificate; the result is null only when there is none.
        return x509.isEmpty() ? null : x509.get(0);
    }

    /**
     * One DER element: its tag and where its encoding and value stand in the signature's bytes.
     */
    private static final class Der {
        final byte[] bytes;
        final int tag;
        final int start;
        final int valueStart;
        final int end;

        private Der(byte[] bytes, int tag, int start, int valueStart, int end) {
            this.bytes = bytes;
            this.tag = tag;
            this.start = start;
            this.valueStart = valueStart;
            this.end = end;
        }

        /**
         * Example: bytes 30 82 01 00 give tag 0x30, two length bytes and length 256, with
         * valueStart at offset+4 and end at offset+260. Lengths below 0x80 are used as read.
         */
        static Der read(byte[] bytes, int offset) {
            int tag = bytes[offset] & 0xFF;
            int pos = offset + 1;
            int length = bytes[pos++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (bytes[pos++] & 0xFF);
                }
            }
            return new Der(bytes, tag, offset, pos, pos + length);
        }

        List<Der> children() {
            List<Der> list = new ArrayList<>();
            int pos = valueStart;
            while (pos < end) {
                Der child = read(bytes, pos);
                list.add(child);
                pos = child.end;
            }
            return list;
        }

        /**
         * Re-parses all children on each call, so child(i) costs a full scan of the parent's
         * value.
         */
        Der child(int index) {
            return children().get(index);
        }

        byte[] value() {
            return Arrays.copyOfRange(bytes, valueStart, end);
        }

        byte[] encoded() {
            return Arrays.copyOfRange(bytes, start, end);
        }

        /**
         * The first byte packs the first two arcs as 40*a+b, so 42 gives 1.2. Later arcs are
         * base-128 groups with the high bit set on all but the last, so 0x86 0x48 gives 6*128+72 =
         * 840.
         */
        String oid() {
            byte[] v = value();
            StringBuilder sb = new StringBuilder();
            sb.append(v[0] / 40).append('.').append(v[0] % 40);
            long part = 0;
            for (int i = 1; i < v.length; i++) {
                part = (part << 7) | (v[i] & 0x7F);
                if ((v[i] & 0x80) == 0) {
                    sb.append('.').append(part);
                    part = 0;
                }
            }
            return sb.toString();
        }
    }
}
