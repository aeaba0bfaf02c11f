/*
 * Parses DER-encoded X.509 certificates and RSA keys into Java security objects. Loading the class
 * inserts the Bouncy Castle provider class at position 1 process-wide; the key methods request the
 * provider named BC, while certificate parsing names no provider.
 */
package com.evtania.app.utils;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public final class DerUtils {

    static {
        // Position 1 is the highest priority; this runs once, when the class is first initialized,
        // and leaves the list unchanged if a provider with the same name is already installed.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    private DerUtils() {}

    /**
     * Closes the given stream after a successful parse, so callers must not reuse it; a parse
     * failure throws with the stream left open.
     */
    public static X509Certificate parseCertificate(InputStream inputStream) throws Exception {
        X509Certificate cer = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(inputStream);
        inputStream.close();
        return cer;
    }

    public static X509Certificate parseCertificateBytes(byte[] bytes) throws Exception {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        X509Certificate x509Certificate = parseCertificate(bais);
        try { bais.close(); } catch(Exception ex) { ; }
        return x509Certificate;
    }

    /**
     * Sizes the buffer from available(), so the stream must report the whole key as available at
     * once, as a byte-array stream does. The bytes must be a PKCS#8 RSA private key, and the
     * stream is closed through the wrapper.
     */
    public static PrivateKey readPrivateKey(InputStream inputStream) throws Exception {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        byte[] keyBytes = new byte[dataInputStream.available()];
        dataInputStream.readFully(keyBytes);
        dataInputStream.close();

        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance("RSA", "BC");
        return kf.generatePrivate(spec);
    }

    /**
     * der must be an unencrypted PKCS#8 PrivateKeyInfo for RSA; other encodings raise
     * InvalidKeySpecException.
     */
    public static PrivateKey privateKeyFromDer(byte[] der)
            throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchProviderException {
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(der);
        KeyFactory kf = KeyFactory.getInstance("RSA", "BC");
        return kf.generatePrivate(spec);
    }

    /**
     * der must be an X.509 SubjectPublicKeyInfo for RSA, the form PublicKey.getEncoded returns.
     */
    public static PublicKey publicKeyFromDer(byte[] der)
            throws NoSuchAlgorithmException, InvalidKeySpecException, NoSuchProviderException {
        X509EncodedKeySpec spec = new X509EncodedKeySpec(der);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA", "BC");
        return keyFactory.generatePublic(spec);
    }
}
