/*
 * Collects the digest, the signature, the certificate strings and a result code from one form
 * signing.
 */
package com.evtania.app.docsign.form;

import androidx.annotation.Keep;

import com.evtania.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单签名结果
 */
@Keep
public class ElectronicFormSignResult {
    private List<String> certificates = new ArrayList<>();
    private byte[] digest;
    private byte[] signature;
    /**
     * Starts at -1, so hasError is true until setResult is called with code 0; any nonzero code
     * counts as an error.
     */
    private int resultCode = -1;

    public void addCertificate(String cert) {
        // Strings rejected by StringUtils.validString are dropped without notice; getCertificates
        // returns this same list, so callers can change it.
        if (StringUtils.validString(cert)) certificates.add(cert);
    }

    public List<String> getCertificates() {
        return certificates;
    }

    public byte[] getDigest() {
        return digest;
    }

    public int getResultCode() {
        return resultCode;
    }

    public byte[] getSignature() {
        return signature;
    }

    public boolean hasError() {
        return resultCode != 0;
    }

    public void setResult(final byte[] digest,
                          final byte[] signature,
                          int resultCode) {
        this.digest = digest;
        this.signature = signature;
        this.resultCode = resultCode;
    }

}
