package com.evtania.app.docsign.form;

import androidx.annotation.Keep;

import com.evtania.app.support.CustomFields;

import java.io.File;
import java.security.cert.X509Certificate;

/**
 * <ul>
 * <li>通过 {@link ElectronicFormSignRequest}  的参数 {@link ElectronicForm}  输入</li>
 * <li>签名结果通过 {@link #getDigest()} {@link #getSignature()} {@link #getCertificates()} 等返回</li>
 * <li>可通过 {@link #verify()} 实现签名结果验证</li>
 * </ul>
 */
@Keep
public interface ElectronicForm {

    /**
     * Adds one custom field to be covered by the form signature.
     */
    void addFormField(final String fieldId, final String fieldValue, final String fieldName);

    void addFormFields(final String[][] customFields);

    X509Certificate[] getCertificates();

    byte[] getDigest();

    CustomFields getFormFields();

    String getFormId();

    String getPlatform();

    String getSignLocation();

    String getSignReason();

    byte[] getSignature();

    String getSignedDate();

    String getSigner();

    File getSourceFile();

    String getVersion();

    /**
     * 以原始请求参数及签名结果更新表单
     */
    void update(final ElectronicFormSignRequest request, byte[] digest, byte[] signature, String[] certificates, final String signedDate);

    /**
     * Returns true only if the stored signature checks out against the form content and first
     * certificate.
     */
    boolean verify();

}
