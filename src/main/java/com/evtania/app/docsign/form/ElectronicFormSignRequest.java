/*
 * Mutable parameter object for a form signing call: the form to sign, the keystore file and its
 * password, the output directory, and the signer, reason and location texts.
 * WebBaseElectronicForm.update copies the last three onto the form after signing.
 */
package com.evtania.app.docsign.form;

import androidx.annotation.Keep;

import java.io.File;

/**
 * 表单签名请求
 */
@Keep
public class ElectronicFormSignRequest {
    /**
     * Null until setElectronicForm is called; the two file fields likewise start null.
     */
    private ElectronicForm mElectronicForm;

    private File signedDirectory;

    /**
     * The text fields start empty rather than null, so their getters return "" until set, though a
     * setter given null stores null.
     */
    private String keystorePassword = "";
    private String signLocation = "";
    private String signReason = "";
    private String signer = "";
    private File keystore;

    public ElectronicForm getElectronicForm() {
        return mElectronicForm;
    }

    public File getKeystore() {
        return keystore;
    }

    public String getKeystorePassword() {
        return keystorePassword;
    }

    public String getSignLocation() {
        return signLocation;
    }

    public String getSignReason() {
        return signReason;
    }

    public File getSignedDirectory() {
        return signedDirectory;
    }

    public String getSigner() {
        return signer;
    }

    public void setElectronicForm(final ElectronicForm electronicForm) {
        mElectronicForm = electronicForm;
    }

    public void setKeystore(final File keystore) {
        this.keystore = keystore;
    }

    public void setKeystorePassword(final String keystorePassword) {
        this.keystorePassword = keystorePassword;
    }

    public void setSignedDirectory(File signedDirectory) {
        this.signedDirectory = signedDirectory;
    }

    public void setSignLocation(final String signLocation) {
        this.signLocation = signLocation;
    }

    public void setSignReason(final String signReason) {
        this.signReason = signReason;
    }

    public void setSigner(final String signer) {
        this.signer = signer;
    }
}
