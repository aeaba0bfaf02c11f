// Host stand-in: Android's libcore implements javax.security.cert.X509Certificate (the app reads
// its login certificate with it); JDK 17 dropped the implementation, so the start and tests name
// this one in the security property cert.provider.x509v1. It reads the certificate with the JDK's
// java.security.cert factory and answers from it. It sits on the boot class path, where
// X509Certificate.getInstance looks.
package host;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.util.Date;
import javax.security.cert.CertificateEncodingException;
import javax.security.cert.CertificateException;
import javax.security.cert.X509Certificate;

/**
 * Each override either returns the wrapped certificate's answer directly or translates its checked
 * exception into the javax.security.cert one of the same kind, carrying only the message.
 */
public class X509V1Certificate extends X509Certificate {
  /**
   * Parsed once in the constructor and never replaced, so every method answers from the same
   * certificate.
   */
  private final java.security.cert.X509Certificate cert;

  public X509V1Certificate(InputStream in) throws CertificateException {
    try {
      // Reads one certificate from the stream; a missing X.509 factory and unparsable input both
      // raise java.security.cert.CertificateException, which is rethrown as the javax type.
      cert = (java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
    } catch (java.security.cert.CertificateException e) {
      throw new CertificateException(e.getMessage());
    }
  }

  public X509V1Certificate(byte[] encoded) throws CertificateException {
    // Wraps the bytes in a stream so both constructors share one parsing path.
    this(new java.io.ByteArrayInputStream(encoded));
  }

  @Override public byte[] getEncoded() throws CertificateEncodingException {
    try { return cert.getEncoded(); } catch (java.security.cert.CertificateEncodingException e) { throw new CertificateEncodingException(e.getMessage()); }
  }
  /**
   * Only CertificateException needs converting; the key, algorithm, provider and signature
   * exceptions are the same java.security types in both APIs and pass through unchanged.
   */
  @Override public void verify(PublicKey key) throws CertificateException, java.security.NoSuchAlgorithmException,
      java.security.InvalidKeyException, java.security.NoSuchProviderException, java.security.SignatureException {
    try { cert.verify(key); } catch (java.security.cert.CertificateException e) { throw new CertificateException(e.getMessage()); }
  }
  @Override public void verify(PublicKey key, String provider) throws CertificateException, java.security.NoSuchAlgorithmException,
      java.security.InvalidKeyException, java.security.NoSuchProviderException, java.security.SignatureException {
    try { cert.verify(key, provider); } catch (java.security.cert.CertificateException e) { throw new CertificateException(e.getMessage()); }
  }
  @Override public String toString() { return cert.toString(); }
  @Override public PublicKey getPublicKey() { return cert.getPublicKey(); }
  /**
   * Checks against the clock at the moment of the call.
   */
  @Override public void checkValidity() throws javax.security.cert.CertificateExpiredException, javax.security.cert.CertificateNotYetValidException { checkValidity(new Date()); }
  /**
   * Each of the two java.security.cert validity failures maps to its javax counterpart, so callers
   * can still tell expired from not yet valid.
   */
  @Override public void checkValidity(Date date) throws javax.security.cert.CertificateExpiredException, javax.security.cert.CertificateNotYetValidException {
    try { cert.checkValidity(date); }
    catch (java.security.cert.CertificateExpiredException e) { throw new javax.security.cert.CertificateExpiredException(e.getMessage()); }
    catch (java.security.cert.CertificateNotYetValidException e) { throw new javax.security.cert.CertificateNotYetValidException(e.getMessage()); }
  }
  /**
   * The JDK numbers versions 1 to 3, this API 0 to 2 as in the ASN.1 encoding: a version 3
   * certificate returns 2.
   */
  @Override public int getVersion() { return cert.getVersion() - 1; }
  @Override public BigInteger getSerialNumber() { return cert.getSerialNumber(); }
  /**
   * Answers with the X500Principal, which satisfies the Principal return type.
   */
  @Override public java.security.Principal getIssuerDN() { return cert.getIssuerX500Principal(); }
  @Override public java.security.Principal getSubjectDN() { return cert.getSubjectX500Principal(); }
  @Override public Date getNotBefore() { return cert.getNotBefore(); }
  @Override public Date getNotAfter() { return cert.getNotAfter(); }
  @Override public String getSigAlgName() { return cert.getSigAlgName(); }
  @Override public String getSigAlgOID() { return cert.getSigAlgOID(); }
  /**
   * Null when the signature algorithm has no parameters.
   */
  @Override public byte[] getSigAlgParams() { return cert.getSigAlgParams(); }
}
