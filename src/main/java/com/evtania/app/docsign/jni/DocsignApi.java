/*
 * Wraps a native PDF document-writer handle to sign documents, add, update and delete stamps, draw
 * text-markup annotations and read back stamps and digital signatures. Each public operation first
 * opens the writer for a file path or a byte array through openPDFDocumentWriter, which can reuse
 * a handle that is already open. It then passes mNativeDocWriterPtr and an output path to a native
 * method and wraps the outcome in a result object or a File. The handle, mFilePassword and the
 * last opened path are shared by all calls and stay set until closeDocumentWriter. No method here
 * synchronizes on that state.
 */
package com.evtania.app.docsign.jni;

import android.graphics.Color;
import android.graphics.RectF;

import androidx.annotation.Keep;

import com.evtania.app.docsign.params.KeyStoreType;
import com.evtania.app.docsign.params.NativeLoadStampResult;
import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.docsign.params.NativeSignatureOpResult;
import com.evtania.app.docsign.params.NativeSignatureRetrieveFilter;
import com.evtania.app.docsign.params.NativeSignatureRetrieveResult;
import com.evtania.app.docsign.params.NativeStampOpResult;
import com.evtania.app.pdf.params.PDFDigitalSignatureAppearance;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.viewer.page.text.PdfInlineText;
import com.evtania.app.pdf.viewer.page.text.TextMarkupType;
import com.evtania.app.utils.DateUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.NativesHelper;
import com.evtania.app.utils.RectHelper;
import com.evtania.app.utils.StringUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.spongycastle.util.encoders.Hex;

@Keep
public class DocsignApi {
    public static final String TAG = "示例移动";
    /**
     * Every public operation passes this password when it opens the writer, so set it before
     * working on a protected document.
     */
    private String mFilePassword = "";
    /**
     * Handle returned by the native open calls. -1 means none, and only values above zero are
     * treated as a possibly open document.
     */
    private long mNativeDocWriterPtr = -1L;
    /**
     * Cached result of the last isPDFDocumentWriterOpened call. It starts true, and
     * closeDocumentWriter checks it before it queries the native side.
     */
    private boolean mDocumentClosed = true;
    /**
     * Compared by openPDFDocumentWriter(String, String) to decide whether the open handle can be
     * reused. Byte-array opens do not set it, and closing does not clear it.
     */
    private String mLastOpenedDocWriterPath;

    static {
        // Runs once when the class is initialized, so the native library is loaded before any
        // native method here can be called.
        NativesHelper.load();
    }

    public String getFilePassword() {
        return mFilePassword;
    }

    public void setFilePassword(String filePassword) {
        mFilePassword = filePassword;
    }

    /**
     * Overridable hook whose result is passed to the native signature loader as its loadImg flag.
     */
    protected boolean loadDigitalSignatureWithImage() {
        return true;
    }

    /**
     * Output target for the byte-array overloads: a new temp file with a .pdf suffix from IOUtils.
     * Callers report failure code -2 when it is null or not a regular file.
     */
    private File createTempFileForDocumentWriter(byte[] documentWriterWithPassword) {
        return IOUtils.safeCreateTempFile(".pdf");
    }

    /**
     * A UUID with its dashes removed, giving 32 lowercase hex characters. It is used as the base
     * name of signed or stamped output files.
     */
    private String randomTempFileName() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Overridable value passed to the native signer as the signing software information.
     */
    protected String getSDKSignature() {
        return "Acme Docsign SDK";
    }

    /**
     * Overridable value that createSignaturePCToolProperties writes into both authorization-user
     * entries of the signature properties.
     */
    protected String getLicensedName() {
        return "评估专用演示版";
    }

    /**
     * Must run after a successful open because it queries the current handle. For an unencrypted
     * document it returns srcFile itself, so the native write replaces the source. For an
     * encrypted one it returns a new temp file, or null if that temp file cannot be created.
     */
    private File safeGetFileForDocumentWriter(File srcFile) {
        File docFileForWrite = srcFile;
        if (isEncryptedPDFDocumentWriterInternal(mNativeDocWriterPtr)) {
            docFileForWrite = IOUtils.safeCreateTempFile(".pdf");
        }
        return docFileForWrite;
    }

    public boolean isPDFDocumentWriterOpened() {
        // The short-circuit keeps -1 or 0 from ever reaching the native check. Every call also
        // refreshes mDocumentClosed as a side effect.
        boolean opened = mNativeDocWriterPtr > 0 && isPDFDocumentWriterOpenedInternal(mNativeDocWriterPtr);
        mDocumentClosed = !opened;
        return opened;
    }

    /**
     * Returns UNKNOWN when the open fails. Otherwise it maps the native integer through fromValue
     * and leaves the writer open for later calls.
     */
    public PDFStampData.Version getStampDataVersion(File srcFile) {
        if (!openPDFDocumentWriter(srcFile, mFilePassword)) {
            return PDFStampData.Version.UNKNOWN;
        }
        int version = getStampDataVersionInternal(mNativeDocWriterPtr);
        return PDFStampData.Version.UNKNOWN.fromValue(version);
    }

    /**
     * Failure codes are -1 when the open fails and -2 when no output file is available. Otherwise
     * the native result code and the written file are returned.
     */
    public NativeStampOpResult transformDeprecatedStampData(File srcFile) {
        if (!openPDFDocumentWriter(srcFile, mFilePassword)) {
            return NativeStampOpResult.failed(-1, null);
        }

        File docFileForWrite = safeGetFileForDocumentWriter(srcFile);

        if (docFileForWrite == null) {
            return NativeStampOpResult.failed(-2, null);
        }

        final int op = transformDeprecatedStampDataInternal(
                mNativeDocWriterPtr,
                docFileForWrite.getAbsolutePath()
        );

        return new NativeStampOpResult(op, docFileForWrite, null);
    }

    /**
     * Writes the updated stamp to the source file or, for encrypted documents, to a temp file. The
     * one-element pages array goes into both the success and the failure results.
     */
    public NativeStampOpResult updateStampContent(File srcFile, String docId, byte[] writerPropertiesAsHex, int page) {
        final int[] pages = {page};
        if (!openPDFDocumentWriter(srcFile, mFilePassword)) {
            return NativeStampOpResult.failed(-1, pages);
        }

        File docFileForWrite = safeGetFileForDocumentWriter(srcFile);

        if (docFileForWrite == null) {
            return NativeStampOpResult.failed(-2, pages);
        }

        final int op = updateStampContentInternal(
                mNativeDocWriterPtr,
                docId,
                writerPropertiesAsHex,
                page,
                docFileForWrite.getAbsolutePath()
        );

        return new NativeStampOpResult(op, docFileForWrite, pages);
    }

    /**
     * Byte-array variant that always writes to a new temp file and also rejects a path that is not
     * a regular file.
     */
    public NativeStampOpResult updateStampContent(byte[] srcDoc, String docId, byte[] writerPropertiesAsHex, int page) {
        final int[] pages = {page};
        if (!openPDFDocumentWriter(srcDoc, mFilePassword)) {
            return NativeStampOpResult.failed(-1, pages);
        }
        File docFileForWrite = createTempFileForDocumentWriter(srcDoc);
        if (docFileForWrite == null || !docFileForWrite.isFile()) {
            return NativeStampOpResult.failed(-2, pages);
        }
        final int op = updateStampContentInternal(
                mNativeDocWriterPtr,
                docId,
                writerPropertiesAsHex,
                page,
                docFileForWrite.getAbsolutePath()
        );
        return new NativeStampOpResult(op, docFileForWrite, pages);
    }

    public NativeStampOpResult deleteStamp(String pdfPath, String docId, int page) {
        return deleteStamp(new File(pdfPath), docId, page);
    }

    /**
     * deleteStampInternal returns nothing, so once the native call is reached the result carries
     * code 0 whatever the native side did.
     */
    public NativeStampOpResult deleteStamp(File srcFile, String docId, int page) {
        final int[] pages = {page};
        if (!openPDFDocumentWriter(srcFile, mFilePassword)) {
            return NativeStampOpResult.failed(-1, pages);
        }

        File docFileForWrite = safeGetFileForDocumentWriter(srcFile);

        if (docFileForWrite == null) {
            return NativeStampOpResult.failed(-2, pages);
        }

        deleteStampInternal(
                mNativeDocWriterPtr,
                docId,
                page,
                docFileForWrite.getAbsolutePath()
        );

        return new NativeStampOpResult(0, docFileForWrite, pages);
    }

    /**
     * Byte-array variant that writes to a new temp file. Like the file variant, it reports code 0
     * once the native call has run.
     */
    public NativeStampOpResult deleteStamp(byte[] srcDoc, String docId, int page) {
        final int[] pages = {page};
        if (!openPDFDocumentWriter(srcDoc, mFilePassword)) {
            return NativeStampOpResult.failed(-1, pages);
        }
        File docFileForWrite = createTempFileForDocumentWriter(srcDoc);
        if (docFileForWrite == null || !docFileForWrite.isFile()) {
            return NativeStampOpResult.failed(-2, pages);
        }
        deleteStampInternal(
                mNativeDocWriterPtr,
                docId,
                page,
                docFileForWrite.getAbsolutePath()
        );
        return new NativeStampOpResult(0, docFileForWrite, pages);
    }

    /**
     * Closes only when a handle is set, the cached flag says open, and the native side confirms
     * it, so repeated calls do nothing. The flag is tested before isPDFDocumentWriterOpened
     * refreshes it.
     */
    public void closeDocumentWriter() {
        if (mNativeDocWriterPtr != -1 && !mDocumentClosed && isPDFDocumentWriterOpened()) {
            closePDFDocumentWriterInternal(
                    mNativeDocWriterPtr
            );
            mNativeDocWriterPtr = -1L;
            mDocumentClosed = true;
        }
    }

    /**
     * If any writer is already open, it is reused as is, whatever document it was opened from, and
     * docBytes is not parsed. Only when none is open are the bytes opened, and success is judged
     * by re-checking the new handle.
     */
    public boolean openPDFDocumentWriter(byte[] docBytes, String pwd) {
        if (isPDFDocumentWriterOpened()) {
            return true;
        }
        mNativeDocWriterPtr = openPDFDocumentWriterFromBytesInternal(docBytes, pwd);
        return isPDFDocumentWriterOpened();
    }

    public boolean openPDFDocumentWriter(File file, String pwd) {
        return openPDFDocumentWriter(file.getAbsolutePath(), pwd);
    }

    /**
     * Reuses the handle only when it is open and the path matches the last file opened. For
     * example, after opening a.pdf, a call for a.pdf returns at once, while a call for b.pdf
     * closes the writer and opens b.pdf.
     */
    public boolean openPDFDocumentWriter(String file, String pwd) {
        if (isPDFDocumentWriterOpened() && file.equals(mLastOpenedDocWriterPath)) {
            return true;
        }
        closeDocumentWriter();
        mNativeDocWriterPtr = openPDFDocumentWriterFromFileInternal(file, pwd);
        final boolean opened = isPDFDocumentWriterOpened();
        if (opened) {
            // Recorded only on success, so a failed open keeps the previous path.
            mLastOpenedDocWriterPath = file;
        }
        return opened;
    }

    // 使用 PFX 密钥库进行签署
    public NativeSignatureOpResult signPDFDocument(File docFile, File outDir,
                                                   String operator,
                                                   String stampUser,
                                                   String writer,
                                                   byte[] seal,
                                                   byte[] sealMask,
                                                   double sealWidth,
                                                   double sealHeight,
                                                   int page,
                                                   RectF sealFixedBound,
                                                   String p12,
                                                   KeyStoreType storeType,
                                                   String alias,
                                                   String password,
                                                   PDFDigitalSignatureAppearance signatureAppearance,
                                                   V8Stamp stamp,
                                                   String sealSource, String wfKind) {
        final int[] pages = {page};
        // The order is open, load the PFX signing context, create the destination in outDir, then
        // sign. Any failure before signing returns code -1.
        if (!openPDFDocumentWriter(docFile, mFilePassword)) {
            return NativeSignatureOpResult.failed(-1, pages);
        }

        // The native side returns "ok" on success or a message otherwise, and that message becomes
        // the exception carried by the failed result.
        final String op = prepareSignContextWithPfxFile(mNativeDocWriterPtr, p12, password, alias);
        if (!op.equals("ok")) {
            return NativeSignatureOpResult.failed(-1, new IllegalArgumentException(op), pages);
        }

        // The signed copy goes into outDir under a random 32-hex-character name, so the source
        // file is not overwritten.
        File destFile = IOUtils.createFileIn(outDir, randomTempFileName() + ".pdf");

        if (destFile == null || !destFile.isFile()) {
            return NativeSignatureOpResult.failed(-1, pages);
        }

        // The stamp rectangle supplies only the field size. Its position comes from
        // sealFixedBound.
        RectF stampRect = stamp.getRectF();
        // One generated name serves as the field name, as the UTF-16LE hex name, as the serial
        // entry in the properties, and as the name reported in the result.
        String fileName = createSignatureFiledName();
        int res;
        try {
            // The document size handed to the native signer is the source file's length in bytes.
            long docSize = docFile.length();
            int ppkPassInteger = 2;
            // Position is rounded while size is truncated. For example, a left of 12.6 becomes 13,
            // and a width of 99.9 becomes 99.
            res = signPDFDocumentInternal(
                    mNativeDocWriterPtr,
                    destFile.getAbsolutePath(),
                    seal,
                    sealMask,
                    sealWidth,
                    sealHeight,
                    fileName,
                    toUtf16LEHexString(fileName), //签名名称
                    page,
                    Math.round(sealFixedBound.left),
                    Math.round(sealFixedBound.top),
                    (int) stampRect.width(), // 签章宽度
                    (int) stampRect.height(),  // 签章高度
                    getSDKSignature(), // 软件名称与版本信息
                    signatureAppearance.getReason(),
                    signatureAppearance.getLocation(), //签名地点
                    signatureAppearance.getContact(), //联系方式
                    stamp.toByteArray(),
                    createSignaturePCToolProperties(getLicensedName(), operator,
                            stampUser, fileName, sealSource, wfKind),
                    toUtf16LEHexString(writer),
                    docSize,
                    ppkPassInteger
            );
        } catch (Throwable e) {
            // Any Throwable from building the arguments or from native signing becomes code -5
            // with the cause attached.
            return NativeSignatureOpResult.failed(-5, e, pages);
        }

        // The native code is returned as given, so a non-zero res still carries destFile.
        return new NativeSignatureOpResult(res, destFile, fileName, null, pages);
    }

    // 使用证书和私钥文件进行签署
    public NativeSignatureOpResult signPDFDocument(File docFile, File outDir,
                                                   String operator,
                                                   String stampUser,
                                                   String writer,
                                                   byte[] seal,
                                                   byte[] sealMask,
                                                   double sealWidth,
                                                   double sealHeight,
                                                   int page,
                                                   RectF sealFixedBound,
                                                   String cert,
                                                   String ppk,
                                                   String ppkPass,
                                                   PDFDigitalSignatureAppearance signatureAppearance,
                                                   V8Stamp stamp,
                                                   String sealSource, String wfKind) {
        // Same flow as the PFX overload, except that the key material comes from separate
        // certificate and private-key paths. Here the destination is created before the signing
        // context is prepared.
        final int[] pages = {page};
        if (!openPDFDocumentWriter(docFile, mFilePassword)) {
            return NativeSignatureOpResult.failed(-1, pages);
        }

        File destFile = IOUtils.createFileIn(outDir, randomTempFileName() + ".pdf");

        if (destFile == null || !destFile.isFile()) {
            return NativeSignatureOpResult.failed(-1, pages);
        }

        // A false result gives code -4. By this point the destination file has already been
        // created in outDir.
        if (!prepareSignContextWithPPKFiles(mNativeDocWriterPtr, cert, ppk, ppkPass)) {
            return NativeSignatureOpResult.failed(-4, pages);
        }

        RectF stampRect = stamp.getRectF();
        String fileName = createSignatureFiledName();
        int res;
        try {
            long docSize = docFile.length();
            int ppkPassInteger = 2;
            res = signPDFDocumentInternal(
                    mNativeDocWriterPtr,
                    destFile.getAbsolutePath(),
                    seal,
                    sealMask,
                    sealWidth,
                    sealHeight,
                    fileName,
                    toUtf16LEHexString(fileName), //签名名称
                    page,
                    Math.round(sealFixedBound.left),
                    Math.round(sealFixedBound.top),
                    (int) stampRect.width(), // 签章宽度
                    (int) stampRect.height(),  // 签章高度
                    getSDKSignature(), // 软件名称与版本信息
                    signatureAppearance.getReason(),
                    signatureAppearance.getLocation(), //签名地点
                    signatureAppearance.getContact(), //联系方式
                    stamp.toByteArray(),
                    createSignaturePCToolProperties(getLicensedName(), operator,
                            stampUser, fileName, sealSource, wfKind),
                    toUtf16LEHexString(writer),
                    docSize,
                    ppkPassInteger
            );
        } catch (Throwable e) {
            return NativeSignatureOpResult.failed(-5, e, pages);
        }

        return new NativeSignatureOpResult(res, destFile, fileName, null, pages);
    }

    // 使用 PFX 密钥库进行签署
    public NativeSignatureOpResult signPDFDocument(byte[] docBytes, File outDir,
                                                   String operator,
                                                   String stampUser,
                                                   String writer,
                                                   byte[] seal,
                                                   byte[] sealMask,
                                                   double sealWidth,
                                                   double sealHeight,
                                                   int page,
                                                   RectF sealFixedBound,
                                                   String p12, KeyStoreType storeType,
                                                   String alias,
                                                   String password,
                                                   PDFDigitalSignatureAppearance signatureAppearance,
                                                   V8Stamp stamp,
                                                   String sealSource, String wfKind) {
        // Byte-array form of the PFX flow. The open reuses any writer that is already open.
        final int[] pages = {page};
        if (!openPDFDocumentWriter(docBytes, mFilePassword)) {
            return NativeSignatureOpResult.failed(-1, pages);
        }

        final String op = prepareSignContextWithPfxFile(mNativeDocWriterPtr, p12, password, alias);
        if (!op.equals("ok")) {
            return NativeSignatureOpResult.failed(-1, new IllegalArgumentException(op), pages);
        }

        File destFile = IOUtils.createFileIn(outDir, randomTempFileName() + ".pdf");

        if (destFile == null || !destFile.isFile()) {
            return NativeSignatureOpResult.failed(-1, pages);
        }

        RectF stampRect = stamp.getRectF();
        String fileName = createSignatureFiledName();
        int res;
        try {
            // The size comes from the byte array's length because there is no source file.
            long docSize = docBytes.length;
            int ppkPassInteger = 2;
            res = signPDFDocumentInternal(
                    mNativeDocWriterPtr,
                    destFile.getAbsolutePath(),
                    seal,
                    sealMask,
                    sealWidth,
                    sealHeight,
                    fileName,
                    toUtf16LEHexString(fileName), //签名名称
                    page,
                    Math.round(sealFixedBound.left),
                    Math.round(sealFixedBound.top),
                    (int) stampRect.width(), // 签章宽度
                    (int) stampRect.height(),  // 签章高度
                    getSDKSignature(), // 软件名称与版本信息
                    signatureAppearance.getReason(),
                    signatureAppearance.getLocation(), //签名地点
                    signatureAppearance.getContact(), //联系方式
                    stamp.toByteArray(),
                    createSignaturePCToolProperties(getLicensedName(), operator,
                            stampUser, fileName, sealSource, wfKind),
                    toUtf16LEHexString(writer),
                    docSize,
                    ppkPassInteger
            );
        } catch (Throwable e) {
            return NativeSignatureOpResult.failed(-5, e, pages);
        }

        return new NativeSignatureOpResult(res, destFile, fileName, null, pages);
    }

    // 使用证书和私钥文件进行签署
    public NativeSignatureOpResult signPDFDocument(byte[] docBytes, File outDir,
                                                   String operator,
                                                   String stampUser,
                                                   String writer,
                                                   byte[] seal,
                                                   byte[] sealMask,
                                                   double sealWidth,
                                                   double sealHeight,
                                                   int page,
                                                   RectF sealFixedBound,
                                                   String cert,
                                                   String ppk,
                                                   String ppkPass,
                                                   PDFDigitalSignatureAppearance signatureAppearance,
                                                   V8Stamp stamp,
                                                   String sealSource, String wfKind) {
        // Byte-array form of the certificate and private-key flow, with the same codes: -1 for
        // open or destination failure, -4 for context failure and -5 for a thrown error.
        final int[] pages = {page};
        if (!openPDFDocumentWriter(docBytes, mFilePassword)) {
            return NativeSignatureOpResult.failed(-1, pages);
        }

        File destFile = IOUtils.createFileIn(outDir, randomTempFileName() + ".pdf");

        if (destFile == null || !destFile.isFile()) {
            return NativeSignatureOpResult.failed(-1, pages);
        }

        if (!prepareSignContextWithPPKFiles(mNativeDocWriterPtr, cert, ppk, ppkPass)) {
            return NativeSignatureOpResult.failed(-4, pages);
        }

        RectF stampRect = stamp.getRectF();
        String fileName = createSignatureFiledName();
        int res;
        try {
            long docSize = docBytes.length;
            int ppkPassInteger = 2;
            res = signPDFDocumentInternal(
                    mNativeDocWriterPtr,
                    destFile.getAbsolutePath(),
                    seal,
                    sealMask,
                    sealWidth,
                    sealHeight,
                    fileName,
                    toUtf16LEHexString(fileName), //签名名称
                    page,
                    Math.round(sealFixedBound.left),
                    Math.round(sealFixedBound.top),
                    (int) stampRect.width(), // 签章宽度
                    (int) stampRect.height(),  // 签章高度
                    getSDKSignature(), // 软件名称与版本信息
                    signatureAppearance.getReason(),
                    signatureAppearance.getLocation(), //签名地点
                    signatureAppearance.getContact(), //联系方式
                    stamp.toByteArray(),
                    createSignaturePCToolProperties(getLicensedName(), operator,
                            stampUser, fileName, sealSource, wfKind),
                    toUtf16LEHexString(writer),
                    docSize,
                    ppkPassInteger
            );
        } catch (Throwable e) {
            return NativeSignatureOpResult.failed(-5, e, pages);
        }

        return new NativeSignatureOpResult(res, destFile, fileName, null, pages);
    }


    /**
     * The native loader fills the result object passed to it. An open failure instead returns a
     * result with code -1.
     */
    public NativeLoadStampResult loadStamps(byte[] srcFile) {
        if (!openPDFDocumentWriter(srcFile, mFilePassword)) {
            return NativeLoadStampResult.failed(-1);
        }
        NativeLoadStampResult result = new NativeLoadStampResult();
        loadStampsInternal(mNativeDocWriterPtr, result);
        return result;
    }

    /**
     * File variant of loadStamps, with the same open check and native fill.
     */
    public NativeLoadStampResult loadStamps(File srcFile) {
        if (!openPDFDocumentWriter(srcFile, mFilePassword)) {
            return NativeLoadStampResult.failed(-1);
        }
        NativeLoadStampResult result = new NativeLoadStampResult();
        loadStampsInternal(mNativeDocWriterPtr, result);
        return result;
    }

    /**
     * A null filter is stored in the result as is.
     */
    public NativeSignatureRetrieveResult loadDigitalSignatures(byte[] srcFile) {
        return loadDigitalSignatures(srcFile, null);
    }

    public NativeSignatureRetrieveResult loadDigitalSignatures(File srcFile) {
        return loadDigitalSignatures(srcFile, null);
    }

    /**
     * The filter is kept in the result that the native loader fills. Whether signature images are
     * loaded depends on loadDigitalSignatureWithImage.
     */
    public NativeSignatureRetrieveResult loadDigitalSignatures(byte[] srcFile, NativeSignatureRetrieveFilter filter) {
        if (!openPDFDocumentWriter(srcFile, mFilePassword)) {
            return NativeSignatureRetrieveResult.failed(-1);
        }
        NativeSignatureRetrieveResult result = new NativeSignatureRetrieveResult(0, filter);
        loadPDFDigitalSignaturesInternal(mNativeDocWriterPtr, loadDigitalSignatureWithImage(), result);
        return result;
    }

    /**
     * File variant, identical apart from how the writer is opened.
     */
    public NativeSignatureRetrieveResult loadDigitalSignatures(File srcFile, NativeSignatureRetrieveFilter filter) {
        if (!openPDFDocumentWriter(srcFile, mFilePassword)) {
            return NativeSignatureRetrieveResult.failed(-1);
        }
        NativeSignatureRetrieveResult result = new NativeSignatureRetrieveResult(0, filter);
        loadPDFDigitalSignaturesInternal(mNativeDocWriterPtr, loadDigitalSignatureWithImage(), result);
        return result;
    }

    /**
     * Returns the written temp file, or null when the open fails, the temp file is missing, or no
     * quad points can be built.
     */
    public File markupTextLine(byte[] srcFile, int page, PdfInlineText[] lines, TextMarkupType markType) {
        if (!openPDFDocumentWriter(srcFile, mFilePassword)) {
            return null;
        }
        File destFile = createTempFileForDocumentWriter(srcFile);
        if (destFile == null || !destFile.isFile()) {
            return null;
        }

        // Every markup type except STRIKEOUT has its line bounds passed through RectHelper.inflate
        // with 2f before use.
        boolean padRect = !(TextMarkupType.STRIKEOUT.equals(markType));
        float[][] rects = linesOfRect(lines, padRect);
        float[][] quadPoints = linesOfQuadPoints(lines, padRect);

        if (quadPoints == null || lines.length <= 0) {
            return null;
        }

        // The enum ordinal is the type code sent to native, so reordering TextMarkupType constants
        // changes which markup is drawn. The native int result is not inspected.
        nativeMarkupTextLine(mNativeDocWriterPtr, page, markType.ordinal(), rects, quadPoints, fillColorFor(markType), destFile.getAbsolutePath());

        return destFile;
    }

    /**
     * File variant that writes over the source, or to a temp file when the document is encrypted,
     * and returns that file or null.
     */
    public File markupTextLine(File srcFile, int page, PdfInlineText[] lines, TextMarkupType markType) {
        if (!openPDFDocumentWriter(srcFile, mFilePassword)) {
            return null;
        }

        File docFileForWrite = safeGetFileForDocumentWriter(srcFile);

        if (docFileForWrite == null) {
            return null;
        }

        boolean padRect = !(TextMarkupType.STRIKEOUT.equals(markType));
        float[][] rects = linesOfRect(lines, padRect);
        float[][] quadPoints = linesOfQuadPoints(lines, padRect);

        if (quadPoints == null || lines.length <= 0) {
            return null;
        }

        nativeMarkupTextLine(mNativeDocWriterPtr, page, markType.ordinal(), rects, quadPoints, fillColorFor(markType), docFileForWrite.getAbsolutePath());

        return docFileForWrite;
    }

    /**
     * Each markup type keeps an ARGB int and the RGB fractions derived from it in the instance
     * initializer below.
     */
    private double[] squigglyColors;
    private int squigglyColor = Color.parseColor("#007DF3");
    private double[] underlineColors;
    private int underlineColor = Color.parseColor("#0c7ae2");
    private double[] strikeoutColors;
    private int strikeoutColor = Color.parseColor("#ff4444");
    private double[] highlightColors;
    /**
     * This one has eight hex digits, which parseColor reads as alpha first. toColor then drops the
     * alpha.
     */
    private int highlightColor = Color.parseColor("#B7FAEDB3");

    /**
     * Turns each 0-255 channel into a fraction and ignores alpha. For example, #ff4444 gives {1.0,
     * 68/255 ≈ 0.267, 68/255 ≈ 0.267}.
     */
    private double[] toColor(int argbColor) {
        double[] color = new double[3];
        color[0] = Color.red(argbColor) / 255.0;
        color[1] = Color.green(argbColor) / 255.0;
        color[2] = Color.blue(argbColor) / 255.0;
        return color;
    }

    {
        // Initializers run in textual order, so this block sees the int colors declared above.
        // Moving it above those fields would convert 0 and give black for every type.
        squigglyColors = toColor(squigglyColor);
        underlineColors = toColor(underlineColor);
        strikeoutColors = toColor(strikeoutColor);
        highlightColors = toColor(highlightColor);
    }

    /**
     * Returns the shared cached array, not a copy. Any type not listed falls back to black.
     */
    private double[] fillColorFor(TextMarkupType markType) {
        switch (markType) {
            case HIGHLIGHT:
                return highlightColors;
            case UNDERLINE:
                return underlineColors;
            case SQUIGGLY:
                return squigglyColors;
            case STRIKEOUT:
                return strikeoutColors;
        }
        return new double[]{0, 0, 0};
    }

    /**
     * Builds one {left, bottom, width, height} row per line, or null for a null or empty array.
     * For a bound of left 10, top 20, right 110, bottom 40 without padding, the row is {10, 40,
     * 100, 20}.
     */
    private float[][] linesOfRect(PdfInlineText[] lines, boolean pad) {
        float[][] rects = null;
        if (lines != null && lines.length > 0) {
            rects = new float[lines.length][];
            for (int i = 0; i < lines.length; i++) {
                RectF bound = lines[i].getBound();
                if (pad) {
                    // The bound object from getBound is passed to inflate directly.
                    // linesOfQuadPoints later calls getBound and inflate again for the same lines.
                    RectHelper.inflate(bound, 2f);
                }
                rects[i] = new float[]{bound.left, bound.bottom, bound.width(), bound.height()};
            }
        }
        return rects;
    }

    /**
     * Builds one 8-value quad per line in the same line order as linesOfRect, so the rows of the
     * two arrays correspond.
     */
    private float[][] linesOfQuadPoints(PdfInlineText[] lines, boolean pad) {
        float[][] quadPoints = null;
        if (lines != null && lines.length > 0) {
            quadPoints = new float[lines.length][];
            for (int i = 0; i < lines.length; i++) {
                RectF bound = lines[i].getBound();
                if (pad) {
                    RectHelper.inflate(bound, 2f);
                }
                quadPoints[i] = createQuadPoints(bound);
            }
        }
        return quadPoints;
    }

    /**
     * The corner order is top-left, top-right, bottom-left, bottom-right. For example, left 10,
     * top 20, right 110, bottom 40 gives {10, 20, 110, 20, 10, 40, 110, 40}. A null rect gives
     * null.
     */
    private float[] createQuadPoints(RectF rect) {
        float[] quadPoints = null;
        if (rect != null) {
            quadPoints = new float[8];
            quadPoints[0] = rect.left;
            quadPoints[1] = rect.top;
            quadPoints[2] = rect.right;
            quadPoints[3] = rect.top;
            quadPoints[4] = rect.left;
            quadPoints[5] = rect.bottom;
            quadPoints[6] = rect.right;
            quadPoints[7] = rect.bottom;
        }
        return quadPoints;
    }

    /**
     * Convenience form that passes the image file's absolute path.
     */
    public NativeStampOpResult addStamp(File docFile, File stampImgFile, byte[] stampImgMask, String stampAspect, byte[] writerProperties, int page, int left, int top, int width, int height) {
        return addStamp(docFile, stampImgFile.getAbsolutePath(), stampImgMask, stampAspect, writerProperties, page, left, top, width, height);
    }

    /**
     * Writes the stamped document to a new randomly named file beside docFile.
     * createNewStampInternal returns nothing, so success is always reported as code 0.
     */
    public NativeStampOpResult addStamp(File docFile, String stampImgFile, byte[] stampImgMask, String stampAspect, byte[] writerProperties, int page, int left, int top, int width, int height) {
        final int[] pages = {page};

        if (!openPDFDocumentWriter(docFile, mFilePassword)) {
            return NativeStampOpResult.failed(-1, pages);
        }

        File stampedDoc = IOUtils.createFileIn(docFile.getParentFile(), randomTempFileName() + ".pdf");

        // Only null is rejected here, unlike the byte-array variant, which also requires a regular
        // file.
        if (stampedDoc == null) {
            return NativeStampOpResult.failed(-2, pages);
        }

        createNewStampInternal(
                mNativeDocWriterPtr,
                stampImgFile,
                stampImgMask,
                stampAspect,
                writerProperties,
                page,
                left, top, width, height,
                stampedDoc.getAbsolutePath()
        );

        return new NativeStampOpResult(0, stampedDoc, pages);
    }

    /**
     * Byte-array variant that writes to a new temp file and also reports code 0 once the native
     * call has run.
     */
    public NativeStampOpResult addStamp(byte[] docBytes, String stampImgFile, byte[] stampImgMask, String stampAspect, byte[] writerProperties, int page, int left, int top, int width, int height) {
        final int[] pages = {page};

        if (!openPDFDocumentWriter(docBytes, mFilePassword)) {
            return NativeStampOpResult.failed(-1, pages);
        }

        File docFileForWrite = createTempFileForDocumentWriter(docBytes);
        if (docFileForWrite == null || !docFileForWrite.isFile()) {
            return NativeStampOpResult.failed(-2, pages);
        }

        createNewStampInternal(
                mNativeDocWriterPtr,
                stampImgFile,
                stampImgMask,
                stampAspect,
                writerProperties,
                page,
                left, top, width, height,
                docFileForWrite.getAbsolutePath()
        );

        return new NativeStampOpResult(0, docFileForWrite, pages);
    }

    /**
     * Same UUID form as randomTempFileName but uppercased, so each signature field gets a
     * 32-character uppercase hex name.
     */
    private String createSignatureFiledName() {
        return UUID.randomUUID().toString().replaceAll("-", "").toUpperCase();
    }

    /**
     * Encodes the text as UTF-16LE and then as lowercase hex via Spongy Castle, giving four hex
     * digits per UTF-16 unit. For example, "AB" becomes "41004200".
     */
    private String toUtf16LEHexString(String text) {
        return Hex.toHexString(text.getBytes(Charset.forName("UTF-16LE")));
    }

    /**
     * Builds the signature property string as key=value pairs joined by '^', with no separator
     * after the last pair, then returns it hex-encoded as UTF-16LE. The callers pass the licensed
     * name, the operator, the stamp user, the field name, the seal source and wfKind in that
     * order.
     */
    private String createSignaturePCToolProperties(String authorization,
                                                   String stampOwner,
                                                   String stampUser,
                                                   String fieldName,
                                                   String stampSource,
                                                   String stampTitle) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String properties = "";

        String stampTypeName = "手写签名";
        String stampSourceName = "HandSign";

        // Only "NoteSign" and "StampSign" change the type and source names. Any other source,
        // including null, keeps the handwriting defaults with "HandSign".
        if (StringUtils.equals("NoteSign", stampSource)) {
            stampTypeName = "键盘批注";
            stampSourceName = "KeyBoard";
        } else if (StringUtils.equals("StampSign", stampSource)) {
            stampTypeName = "电子印章";
            stampSourceName = "Server";
        }


        // stampTitle fills both this entry and the seal-name entry below.
        properties += "签章名称=" + stampTitle + "^"; //签名名称
        properties += "签章用户=" + stampUser + "^"; // 签名用户
        properties += "授权用户=" + authorization + "^"; //授权用户
        properties += "印章名称=" + stampTitle + "^";// 印章名称
        properties += "印章类型=" + stampTypeName + "^";  //印章类型
        // Reads the static counter at call time and adds one. This method does not update the
        // counter, so two signings with no change in between get the same ID.
        properties += "印章ID=" + (NativeSignatureEntry.maxSignatureIdTraced + 1) + "^"; // 印章id
        properties += "签章拥有者=" + stampOwner + "^";
        properties += "EKEY序列号=" + "" + "^";
        properties += "签章序列号=" + fieldName + "^";
        // The two time entries use the same pattern from separate sources. The second is formatted
        // with the format built above, using Locale.CHINA.
        properties += "签章时间=" + DateUtils.formatNow("yyyy-MM-dd HH:mm:ss") + "^";
        properties += "签章时间MdTrust=" + format.format(new Date()) + "^";//签章时间
        properties += "签章来源=" + stampSourceName + "^";
        properties += "签章来源MdTrust=" + stampSource + "^";
        properties += "打印模式=原样打印" + "^";
        properties += "脱密状态=" + "1" + "^";
        properties += "EKEY授权用户=" + authorization + "^";
        properties += "Entry=" + "^";
        properties += "附属信息=" + "无";

        // The encoded string goes to the native signer as its properties argument.
        return toUtf16LEHexString(properties);
    }


    /**
     * Returns the handle stored in mNativeDocWriterPtr. Only values above zero that the native
     * check confirms count as open.
     */
    private native long openPDFDocumentWriterFromFileInternal(String path, String password);

    private native long openPDFDocumentWriterFromBytesInternal(byte[] bytes, String password);

    private native void closePDFDocumentWriterInternal(long docWriterPtr);

    private native boolean isPDFDocumentWriterOpenedInternal(long docWriterPtr);

    /**
     * Decides whether safeGetFileForDocumentWriter writes over the source or into a temp file.
     */
    private native boolean isEncryptedPDFDocumentWriterInternal(long docWriterPtr);

    private native int getStampDataVersionInternal(long docWriterPtr);

    private native boolean prepareSignContextWithPPKFiles(long docWriterPtr, String cert, String ppk, String ppkPass);

    /**
     * Unlike the boolean PPK variant, this returns a message string, and the callers treat
     * anything other than "ok" as failure.
     */
    private native String prepareSignContextWithPfxFile(long docWriterPtr, String pfx, String password, String alias);

    /**
     * Fills the passed result object in place. The callers create it with code 0 and the filter
     * before the call.
     */
    private native void loadPDFDigitalSignaturesInternal(long docWriterPtr, boolean loadImg, NativeSignatureRetrieveResult signatures);

    private native int signPDFDocumentInternal(
            long docWriterPtr,
            String dstPath,
            byte[] stampImg,
            byte[] stampMaskImg,
            double stampImgHScale,
            double stampImgVScale,
            String fieldName,
            String fieldNameAsUtf16LEHex,
            int page,
            int fieldX,
            int fieldY,
            int fieldWidth,
            int fieldHeight,
            String signSoftwareInfo,
            String appearanceReason,
            String appearanceLocation,
            String appearanceContact,
            byte[] stampDataBytes,
            String properties,
            String authorizationId,
            long docSize,
            int ppkPass);

    /**
     * The callers pass the stamp aspect string as stampId and the writer properties as stampData.
     */
    private native void createNewStampInternal(
            long docWriterPtr,
            String stampImg,
            byte[] stampImgMask,
            String stampId,
            byte[] stampData,
            int fpdfPageIndex,
            int x, int y, int width, int height,
            String dstFilePath
    );

    private native int updateStampContentInternal(
            long docWriterPtr,
            String stampId,
            byte[] propertiesAsHex,
            int pageIndex,
            String dstFilePath
    );

    private native void deleteStampInternal(
            long docWriterPtr,
            String docId,
            int fpdfPageIndex,
            String dstFilePath
    );

    private native int transformDeprecatedStampDataInternal(
            long docWriterPtr,
            String dstFilePath
    );

    /**
     * Receives rects and quadPoints with one row per annotated line and the RGB fractions from
     * fillColorFor.
     */
    private native int nativeMarkupTextLine(
            long docWriterPtr,
            int fpdfPageIndex,
            int fpdfMarkType,
            float[][] rects,
            float[][] quadPoints,
            double[] fillRGB,
            String dstFilePath
    );

    /**
     * Takes the result as Object, and loadStamps passes a NativeLoadStampResult for the native
     * side to fill.
     */
    private native void loadStampsInternal(long ptr, Object nativeLoadStampResult);
}
