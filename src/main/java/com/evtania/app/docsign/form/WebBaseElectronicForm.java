/*
 * Keeps a form's id, custom fields, signing details, digest, signature and certificates, and
 * checks the signature locally. A form starts from createNew with only its id, and fields are then
 * added to it. After signing, update records the result and copies signer, reason and location
 * from the request. verify rebuilds the signed text from these values and checks it with
 * SHA256withRSA against the first decoded certificate, so every one of them must match what was
 * signed.
 */
package com.evtania.app.docsign.form;

import androidx.annotation.Keep;

import com.evtania.app.support.CustomFieldKeyPair;
import com.evtania.app.support.CustomFields;
import com.evtania.app.utils.Base64;
import com.evtania.app.utils.DerUtils;
import com.evtania.app.utils.StringUtils;

import java.io.File;
import java.security.Signature;
import java.security.cert.X509Certificate;

@Keep
public class WebBaseElectronicForm implements ElectronicForm {

    /**
     * Public fields can be set directly, which skips update, so mCertificatesEncoded and
     * mCertificatesDecoded are only kept in step when update writes them.
     */
    public String mFormId;
    public File mSourceFile;
    public String mPlatform;
    public String mVersion;
    public String mSigner;
    public String mSignReason;
    public String mSignedDate;
    public String mSignLocation;
    public byte[] mDigest;
    public byte[] mSignature;
    public String[] mCertificatesEncoded;
    public X509Certificate[] mCertificatesDecoded;

    private CustomFields mCustomFields = new CustomFields();

    private WebBaseElectronicForm() {

    }

    public static WebBaseElectronicForm createNew(final String formId) {
        final WebBaseElectronicForm form = new WebBaseElectronicForm();
        form.mFormId = formId;
        return form;
    }

    public static WebBaseElectronicForm loadFrom(File sourceFile) {
        return new WebBaseElectronicForm();
    }

    @Override
    public void addFormField(String fieldId, String fieldValue, String fieldName) {
        // Both id and value must pass StringUtils.valid or the field is dropped without notice;
        // fieldName is not checked.
        if (StringUtils.valid(fieldId, fieldValue)) {
            mCustomFields.add(new CustomFieldKeyPair(fieldId, fieldValue, fieldName));
        }
    }

    @Override
    public void addFormFields(String[][] customFields) {
        mCustomFields.merge(customFields);
    }

    @Override
    public X509Certificate[] getCertificates() {
        return mCertificatesDecoded;
    }

    @Override
    public byte[] getDigest() {
        return mDigest;
    }

    @Override
    public CustomFields getFormFields() {
        return mCustomFields;
    }

    @Override
    public String getFormId() {
        return mFormId;
    }

    @Override
    public String getPlatform() {
        return mPlatform;
    }

    @Override
    public String getSignLocation() {
        return mSignLocation;
    }

    @Override
    public String getSignReason() {
        return mSignReason;
    }

    @Override
    public byte[] getSignature() {
        return mSignature;
    }

    @Override
    public String getSignedDate() {
        return mSignedDate;
    }

    @Override
    public String getSigner() {
        return mSigner;
    }

    @Override
    public File getSourceFile() {
        return mSourceFile;
    }

    @Override
    public String getVersion() {
        return mVersion;
    }

    @Override
    public void update(final ElectronicFormSignRequest request,
                       final byte[] digest,
                       final byte[] signature,
                       String[] certificates,
                       final String signedDate) {
        // The certificates come as Base64 DER text; verify reads the decoded ones. One that does not
        // decode leaves mCertificatesDecoded null.
        mCertificatesEncoded = certificates;
        mCertificatesDecoded = null;
        try {
            // Decoded entries go into a local array that is published only after all of them
            // parse, so a partial array is never visible; a null certificates array also throws
            // here and is swallowed the same way.
            final X509Certificate[] decoded = new X509Certificate[certificates.length];
            for (int i = 0; i < certificates.length; i++) {
                decoded[i] = DerUtils.parseCertificateBytes(Base64.decode(certificates[i]));
            }
            mCertificatesDecoded = decoded;
        } catch (final Exception ex) {
            // ignores;
        }
        mSignature = signature;
        mDigest = digest;
        mSignedDate = signedDate;
        // Because the request is read only at this point, a null request throws after signature,
        // digest and date are already stored.
        mSigner = request.getSigner();
        mSignReason = request.getSignReason();
        mSignLocation = request.getSignLocation();
    }

    @Override
    public boolean verify() {
        final CustomFields signFields = CustomFields.create(new String[][] {
                {"sign_location", getSignLocation(), "签名地点"},
                {"sign_reason", getSignReason(), "签名理由"},
                {"sign_date", getSignedDate(), "签名日期"},
                {"signer", getSigner(), "签名用户"}
        });
        if (mCustomFields == null) mCustomFields = CustomFields.empty();
        // Field order and the ";" and "," separators are part of the signed text, so changing them
        // makes every earlier signature fail. StringBuilder writes a null value as "null", so a
        // form with id "F1" and no signer or date starts "F1,null,null,".
        final String original = new StringBuilder()
                .append(mCustomFields.toDataInfo()).append(";")
                .append(mCustomFields.toDataString()).append(";")
                .append(signFields.toDataInfo())      .append(";")
                .append(signFields.toDataString())
                .toString();
        // getBytes uses the platform default charset, so any non-ASCII text in these values is
        // encoded the way that charset does.
        final byte[] signData = new StringBuilder()
                .append(getFormId()) .append(",")
                .append(getSigner()) .append(",")
                .append(getSignedDate()).append(",")
                .append(original)
                .toString()
                .getBytes();
        X509Certificate[] certificates = getCertificates();
        // A form never updated, or one whose certificates failed to decode, cannot verify and
        // returns false.
        if (certificates == null || certificates.length <= 0) return false;
        try {
            // The signer's key is taken from the first certificate; later ones take no part in
            // this check.
            final X509Certificate cert = certificates[0];
            final Signature sign = Signature.getInstance("SHA256withRSA");
            sign.initVerify(cert.getPublicKey());
            sign.update(signData);
            // The stored signature is passed as the signature bytes to check.
            return sign.verify(getSignature());
        } catch (final Exception ex) {
            // ignores;
        }
        return false;
    }

    native private boolean initSignature(final byte[] digest, final byte[] signature);

}
