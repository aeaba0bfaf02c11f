/*
 * Signs a PDF once per supplied request on a worker thread, verifies each new signature, and
 * reports the final signed file on the UI thread. Each successful signing moves filePath to its
 * output file, so the next request, or a retry, opens the document produced by the attempt before
 * it. A failed verification re-runs the same request, with a retry budget shared by the whole
 * task. All outputs are collected: onPostExecute hands over the newest, deletes the rest and
 * recycles the stamps gathered along the way.
 */
package com.evtania.app.pdf.task.signature;

import android.os.AsyncTask;

import com.evtania.app.docsign.params.KeyStoreType;
import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.docsign.params.NativeSignatureOpResult;
import com.evtania.app.docsign.params.NativeSignatureRetrieveFilter;
import com.evtania.app.docsign.jni.DocsignApi;
import com.evtania.app.pdf.params.UserKeyStore;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.task.RhPdfTaskParameters;
import com.evtania.app.pdf.toolbox.signatures.PdfPKCS7;
import com.evtania.app.pdf.toolbox.signatures.SignatureUtil;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.SignServerRegisteredStamp;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RhPdfDigitalSignTask extends AsyncTask<RhPdfTaskParameters.SignDocument, Void, Integer> {
    private final Callback callback;
    private final DocsignApi sdk;
    private String filePath;
    private String filePassword;

    /**
     * Result of the latest signing attempt. It is reset before each attempt and read by the
     * field-name filter when the new signature is looked up.
     */
    private NativeSignatureOpResult signResult;
    /**
     * Output of every attempt in order, failed ones included. Only the last one survives
     * onPostExecute.
     */
    private List<File> resultFiles = new ArrayList<>();
    private List<NativeSignatureEntry> validSignatures = new ArrayList<>();

    public RhPdfDigitalSignTask(final DocsignApi sdk,
                                final String filePath,
                                final String password,
                                final Callback callback) {
        this.sdk = sdk;
        this.filePath = filePath;
        this.filePassword = password;
        this.callback = callback;
    }

    private V8Stamp stamp;
    /**
     * Each distinct stamp object seen across requests and retries, kept so it is recycled once at
     * the end even if a retry passes the same one again.
     */
    private final List<V8Stamp> usedStamps = new ArrayList<>();
    /**
     * Counts failed verifications for the whole task, not per request, so all requests share one
     * budget of five retries.
     */
    private int retryCount;

    /**
     * Returns -3 for a missing or invalid key store, -4 when the cache directory cannot be
     * obtained, and -1 when the document cannot be opened. Otherwise it returns the native result
     * code, which the caller treats as success when it is 1. signResult is set only when the
     * native call is reached.
     */
    private int signDocument(final RhPdfTaskParameters.SignDocument document) {
        final UserKeyStore userKeyStore = document.getKeyStore();
        if (null == userKeyStore || !userKeyStore.isValid()) {
            return -3;
        }

        String userName = userKeyStore.getCommonName();
        String keystorePath = userKeyStore.getKeystoreFilePath();
        KeyStoreType keyStoreType = userKeyStore.getKeyStoreType();
        String keystorePassword = userKeyStore.getPassword();

        String vendor = document.getAction();
        stamp = document.getStampData();
        if (stamp != null && !usedStamps.contains(stamp)) {
            usedStamps.add(stamp);
        }
        SignServerRegisteredStamp signStamp = document.getSignStamp();
        // The visible label comes from the registered sign stamp when there is one. Otherwise
        // vendor chooses it: NoteSign and HandSign each get their own label, and any other value,
        // null included, gets the third.
        String stampName = signStamp != null ? signStamp.getSignName() :
                ("NoteSign".equals(vendor) ? "键盘批注" :
                        ("HandSign".equals(vendor) ? "手写签名" : "电子印章"));

        File tempDir = null;

        try {
            tempDir = IOUtils.getCacheDirectory();
        } catch (IOException exception) {
            return -4;
        }

        if (sdk.openPDFDocumentWriter(this.filePath, this.filePassword)) {
            // There are two signing paths. One uses a key store file with its type and common
            // name; the other uses separate certificate and private key files. Both take the same
            // page, bounds, image and stamp arguments.
            if (userKeyStore.isUsingKeystore()) {
                signResult = sdk.signPDFDocument(new File(this.filePath), tempDir,
                        document.getSignServerLogin(),
                        document.getUser(), document.getSignaturePasswordOrEmpty(),
                        document.getSignatureImageBytes(), document.getImageMaskBytes(),
                        document.getWidth(), document.getHeight(),
                        document.getPageIndex(), document.getBound(), keystorePath, keyStoreType, userName, keystorePassword, document.getAppearance(), this.stamp, vendor, stampName);
            } else {
                signResult = sdk.signPDFDocument(new File(this.filePath), tempDir,
                        document.getSignServerLogin(),
                        document.getUser(), document.getSignaturePasswordOrEmpty(),
                        document.getSignatureImageBytes(), document.getImageMaskBytes(),
                        document.getWidth(), document.getHeight(),
                        document.getPageIndex(), document.getBound(),
                        userKeyStore.getCertificateFile().getAbsolutePath(),
                        userKeyStore.getPrivateKeyFile().getAbsolutePath(),
                        userKeyStore.getPassword(), document.getAppearance(), this.stamp, vendor, stampName);
            }

            return signResult.getCode();
        }

        return -1;
    }

    private void signAndVerify(
            final RhPdfTaskParameters.SignDocument document) {

        // If signDocument fails before it sets signResult, signResult stays null and no output is
        // recorded for this attempt.
        signResult = null;
        final int code = signDocument(document);

        if (signResult != null) {
            resultFiles.add(signResult.getResultFile());
        }

        // Any code other than 1 leaves that attempt's output in resultFiles but skips
        // verification.
        if (code == 1) {
            if (signResult.getResultFile() != null && signResult.getResultFile().isFile()) {
                // Advancing filePath here means the next request, and any retry, opens this output
                // instead of the original file.
                this.filePath = signResult.getResultFile().getAbsolutePath();

                callback.onValidateAfterDocumentSigned();

                // The filter keeps only the signature whose identifier matches the field name just
                // written, so older signatures in the file are skipped; the first match is the one
                // checked.
                final List<NativeSignatureEntry> signatures = sdk.loadDigitalSignatures(signResult.getResultFile(), new NativeSignatureRetrieveFilter() {
                    @Override
                    public boolean accept(int pageIndex, String identifier, String location, String reason, String contact, String time,
                                          double left, double bottom, double width, double height, double sigImgWidth, double sigImgHeight) {
                        return StringUtils.equals(identifier, signResult.getFieldName());
                    }
                }).getSignatures();

                if (signatures != null && !signatures.isEmpty()) {
                    NativeSignatureEntry signatureEntry = signatures.get(0);
                    if (signatureEntry != null) {
                        final long[] byteRange = signatureEntry.getByteRangeAsLong();
                        try {
                            PdfPKCS7 pkcs7 = new SignatureUtil(signResult.getResultFile().getAbsolutePath())
                                    .readSignatureData(signatureEntry.getIdentifier(),
                                            null, signatureEntry.getSubFilter(),
                                            signatureEntry.getContentBytes(), byteRange,
                                            signatureEntry.getSignDate(),
                                            signatureEntry.getReason(), signatureEntry.getLocation());
                            boolean verified = pkcs7.verify();

                            if (!verified) {
                                // Pre-increment: starting from 0, failures one to five each retry,
                                // and the sixth returns without a retry, leaving no valid entry
                                // for that request. The retry recurses, so its output is added to
                                // resultFiles after this one.
                                if (++retryCount <= 5) {
                                    RhLogger.w("最后一次签名文档时发生错误，正在重试(" + retryCount + ").");

                                    callback.onValidateFailedAfterDocumentSigned(retryCount);
                                    signAndVerify(document);
                                }
                            } else {
                                signatureEntry.setSignaturePKCS7Result(pkcs7, true);
                                validSignatures.add(signatureEntry);
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected Integer doInBackground(RhPdfTaskParameters.SignDocument... signDocuments) {
        // On this early return resultFiles is empty, so a callback that exists is then told of a
        // null file.
        if (callback == null || signDocuments == null || signDocuments.length == 0) {
            return -3;
        }

        for (final RhPdfTaskParameters.SignDocument document : signDocuments) {
            this.signAndVerify(document);
        }

        // The return code is fixed at 0. Callers learn the outcome only from the file and the
        // valid signatures handed to the callback.
        return 0;
    }

    @Override
    protected void onPostExecute(Integer resultCode) {
        // The stamps are recycled here on the UI thread, after all background signing has finished.
        for (V8Stamp usedStamp : usedStamps) {
            usedStamp.recycle();
        }

        if (null != callback) {
            if (!resultFiles.isEmpty()) {
                // The last entry is the output of the most recent attempt, retries included.
                // Earlier outputs are deleted after the callback returns.
                final File signedFile = resultFiles.remove(resultFiles.size() - 1);
                callback.onDocumentSigned(signedFile, validSignatures);

                for (File file : resultFiles) {
                    IOUtils.delete(file);
                }
            } else {
                // No attempt produced output, so the failure is reported.
                callback.onDocumentSigned(null, validSignatures);
            }
        }
    }

    public interface Callback {
        void onValidateAfterDocumentSigned();

        void onValidateFailedAfterDocumentSigned(final int retryCount);

        void onDocumentSigned(final File file, final List<NativeSignatureEntry> validSignatures);
    }
}
