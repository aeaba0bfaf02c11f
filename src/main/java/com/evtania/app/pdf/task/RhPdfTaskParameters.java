/*
 * Defines the parameter objects passed into the PDF background tasks. One object describes the
 * document, holding either in-memory bytes or a file path together with its password and native
 * API handle. Other objects carry the data for one operation: verification, text markup, stamp
 * add, remove or modify, and signing. The markup, stamp and signing objects implement ByteSource
 * and write their fields through Data streams in a fixed order, which fromByteArray reads back in
 * the same order. The two methods must therefore change together. Images in the stamp and signing
 * objects are serialized as temporary file paths rather than as image bytes.
 */
package com.evtania.app.pdf.task;

import android.graphics.RectF;

import com.evtania.app.base.model.ByteSource;
import com.evtania.app.docsign.jni.DocsignApi;
import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.pdf.params.PDFDigitalSignatureAppearance;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.UserKeyStore;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.viewer.page.text.TextMarkupData;
import com.evtania.app.support.appcompat.SignServerRegisteredStamp;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.ParcelableUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Document source contract; callers check hasFileBytes to decide between getFileBytes and getFile.
 */
public interface RhPdfTaskParameters {
    String getPassword();

    boolean hasFileBytes();

    byte[] getFileBytes();

    DocsignApi getDocsignApi();

    File getFile();

    String getFilePath();

    /**
     * 以文件路径或文件字节承载文档的简单参数。
     */
    class Simple implements RhPdfTaskParameters {
        protected byte[] fileBytes;
        protected String filePath;
        protected String password;
        private DocsignApi docsignApi;

        public Simple() {
        }

        /**
         * General constructor that keeps bytes and path as given; hasFileBytes still decides which
         * one a task uses.
         */
        public Simple(byte[] fileBytes, String filePath, String password, DocsignApi api) {
            this.fileBytes = fileBytes;
            this.filePath = filePath;
            this.password = password;
            this.docsignApi = api;
        }

        /**
         * Path-backed source: fileBytes stays null, so hasFileBytes is false and tasks use
         * getFile.
         */
        public static Simple createFromFile(final DocsignApi api, final String file, final String password) {
            return new Simple(null, file, password, api);
        }

        /**
         * Byte-backed source: filePath stays null, so getFile must not be called on the result.
         */
        public static Simple createFromBytes(final DocsignApi api, final byte[] fileBytes, final String password) {
            return new Simple(fileBytes, null, password, api);
        }

        @Override
        public String getPassword() {
            return password;
        }

        @Override
        public boolean hasFileBytes() {
            // An empty array counts as no bytes, so a source holding both an empty array and a
            // path is treated as path-backed.
            return fileBytes != null && fileBytes.length > 0;
        }

        @Override
        public byte[] getFileBytes() {
            return fileBytes;
        }

        @Override
        public DocsignApi getDocsignApi() {
            return docsignApi;
        }

        @Override
        public File getFile() {
            // A new File is built on every call; with a null filePath, as in byte-backed sources,
            // the File constructor throws NullPointerException.
            return new File(filePath);
        }

        @Override
        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Simple(DocsignApi docsignApi, String filePath, String password) {
            this.docsignApi = docsignApi;
            this.filePath = filePath;
            this.password = password;
            this.fileBytes = null;
        }

        /**
         * Clears filePath so that a byte-backed source never also reports a path.
         */
        public Simple(DocsignApi docsignApi, byte[] fileBytes, String password) {
            this.docsignApi = docsignApi;
            this.fileBytes = fileBytes;
            this.password = password;
            this.filePath = null;
        }

        /**
         * Keeps both locators; which one is used is decided later by hasFileBytes.
         */
        public Simple(DocsignApi docsignApi, String filePath, byte[] fileBytes, String password) {
            this.docsignApi = docsignApi;
            this.filePath = filePath;
            this.fileBytes = fileBytes;
            this.password = password;
        }
    }

    /**
     * Document source paired with the signature entry to check; the copy keeps either the bytes or
     * the path of the given Simple, never both.
     */
    class VerifyDocument extends Simple {
        private NativeSignatureEntry signature;

        VerifyDocument(DocsignApi docsignApi, String filePath, String password, NativeSignatureEntry signature) {
            super(docsignApi, filePath, password);
            this.signature = signature;
        }

        /**
         * A null input returns null. For example, a Simple holding an empty byte array and a path
         * fails hasFileBytes and is therefore copied as a path-backed VerifyDocument.
         */
        public static VerifyDocument create(final Simple simple, final NativeSignatureEntry signature) {
            if (simple != null) {
                return simple.hasFileBytes()
                        ? createFromBytes(simple, signature)
                        : createFromFile(simple, signature);
            }
            return null;
        }

        static VerifyDocument createFromFile(final Simple simple, final NativeSignatureEntry signature) {
            // The password goes through getPassword, while the API handle and path are read
            // directly from the fields.
            return new VerifyDocument(simple.docsignApi, simple.filePath, simple.getPassword(), signature);
        }

        static VerifyDocument createFromBytes(final Simple simple, final NativeSignatureEntry signature) {
            return new VerifyDocument(simple.docsignApi, simple.fileBytes, simple.getPassword(), signature);
        }

        public NativeSignatureEntry getSignature() {
            return signature;
        }

        VerifyDocument(DocsignApi docsignApi, byte[] fileBytes, String password, NativeSignatureEntry signature) {
            super(docsignApi, fileBytes, password);
            this.signature = signature;
        }
    }

    /**
     * Document source plus the markup to apply on one page. Only pageIndex and markupData are
     * serialized. A TextMarkup rebuilt from bytes therefore has no file bytes, path, password or
     * API handle until they are set again.
     */
    class TextMarkup extends Simple implements ByteSource {
        private TextMarkupData markupData;
        private int pageIndex;

        public TextMarkup(byte[] bytes) {
            // The implicit Simple() constructor leaves every document field null before the page
            // and markup are read.
            fromByteArray(bytes);
        }

        /**
         * simple must not be null, because hasFileBytes is called on it at once; the choice of
         * bytes or path follows the same rule as VerifyDocument.create.
         */
        public static TextMarkup create(final Simple simple, final TextMarkupData markupData, final int pageIndex) {
            if (simple.hasFileBytes()) {
                return createFromBytes(simple, markupData, pageIndex);
            }
            return createFromFile(simple, markupData, pageIndex);
        }

        static TextMarkup createFromFile(final Simple simple, final TextMarkupData markupData, final int pageIndex) {
            return new TextMarkup(simple.docsignApi, simple.filePath, simple.password, markupData, pageIndex);
        }

        static TextMarkup createFromBytes(final Simple simple, final TextMarkupData markupData, final int pageIndex) {
            return new TextMarkup(simple.docsignApi, simple.fileBytes, simple.password, markupData, pageIndex);
        }

        @Override
        public void fromByteArray(byte[] ba) {
            // Reads in the order toByteArray writes: a four-byte page index, then the markup bytes
            // through IOUtils.readBytes. On IOException, whatever was read before the failure
            // stays assigned and the rest keeps its previous value.
            ByteArrayInputStream bi = new ByteArrayInputStream(ba);
            DataInputStream in = new DataInputStream(bi);
            try {
                this.pageIndex = in.readInt();
                final byte[] textMarkupBytes = IOUtils.readBytes(in);
                // Rebuilt through TextMarkupData.CREATOR, so the bytes must come from
                // ParcelableUtil.marshall, as toByteArray produces them.
                this.markupData = ParcelableUtil.unmarshall(textMarkupBytes, TextMarkupData.CREATOR);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Package-private so that tasks in this package can read the markup to apply.
         */
        TextMarkupData getMarkupData() {
            return markupData;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setMarkupData(TextMarkupData markupData) {
            this.markupData = markupData;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public byte[] toByteArray() {
            // Returns null instead of a partial array if any write fails.
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bo);
            try {
                out.writeInt(pageIndex);
                final byte[] markupBytes = ParcelableUtil.marshall(markupData);
                IOUtils.writeBytes(out, markupBytes);
            } catch (IOException e) {
                return null;
            }
            return bo.toByteArray();
        }

        public TextMarkup(DocsignApi docsignApi, String filePath, String password, TextMarkupData markupData, int pageIndex) {
            super(docsignApi, filePath, password);
            this.markupData = markupData;
            this.pageIndex = pageIndex;
        }

        TextMarkup(DocsignApi docsignApi, byte[] fileBytes, String password, TextMarkupData markupData, int pageIndex) {
            super(docsignApi, fileBytes, password);
            this.markupData = markupData;
            this.pageIndex = pageIndex;
        }
    }

    /**
     * 印章材料和信息
     */
    class V8StampAdd implements ByteSource {
        /**
         * fileId and stampImageFile come from the caller. tempImageFile is filled only by
         * setImageBytes or deserialization, and getImageBytes reads from that temp file alone,
         * never from stampImageFile.
         */
        String fileId;
        File stampImageFile;
        V8Stamp stampData;
        File tempImageFile;
        public V8StampAdd(final String fileId, final V8Stamp stampData, final File stampImage) {
            this.fileId = fileId;
            this.stampData = stampData;
            this.stampImageFile = stampImage;
        }

        public V8StampAdd(final byte[] sourceBytes) {
            fromByteArray(sourceBytes);
        }

        public String getFileId() {
            return fileId;
        }

        /**
         * Returns null when no image was stored or the temp file no longer exists.
         */
        public byte[] getImageBytes() {
            if (tempImageFile != null && tempImageFile.exists()) {
                return IOUtils.readFully(tempImageFile);
            }
            return null;
        }

        public V8Stamp getStampData() {
            return stampData;
        }

        public File getStampImageFile() {
            return stampImageFile;
        }

        /**
         * Stores the bytes through IOUtils.copyToTemp with a .png suffix; if that throws,
         * tempImageFile keeps its earlier value.
         */
        public void setImageBytes(byte[] bytes) {
            try {
                tempImageFile = IOUtils.copyToTemp(bytes, ".png");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void fromByteArray(byte[] sourceBytes) {
            ByteArrayInputStream bi = new ByteArrayInputStream(sourceBytes);
            DataInputStream in = new DataInputStream(bi);
            try {
                fileId = in.readUTF();
                stampImageFile = new File(in.readUTF());
                tempImageFile = new File(in.readUTF());
                // A fresh V8Stamp is built and filled from the nested block instead of reusing any
                // earlier stampData.
                stampData = new V8Stamp();
                stampData.fromByteArray(IOUtils.readBytes(in));
            } catch (IOException ignore) {
            }
        }

        @Override
        public byte[] toByteArray() {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bo);
            try {
                IOUtils.writeUTF(out, fileId);
                // Null files are written as empty strings, so the reader always finds both path
                // strings before the stamp block.
                IOUtils.writeUTF(out, stampImageFile == null ? "" : stampImageFile.getAbsolutePath());
                IOUtils.writeUTF(out, tempImageFile == null ? "" : tempImageFile.getAbsolutePath());
                IOUtils.writeBytes(out, stampData == null ? null : stampData.toByteArray());
            } catch (IOException ignore) {
                return null;
            }
            return bo.toByteArray();
        }
    }

    /**
     * Identifies one stamp to delete on a page; its fields are final and it has no byte form,
     * unlike the other payloads.
     */
    class V8StampRemove {
        private final int pageIndex;
        private final String stampId;

        public V8StampRemove(int pageIndex, String stampId) {
            this.pageIndex = pageIndex;
            this.stampId = stampId;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public String getStampId() {
            return stampId;
        }
    }

    /**
     * 印章修改参数
     */
    class V8StampModification implements ByteSource {
        /**
         * Changes for an existing stamp, identified by stampId on pageIndex. With no byte-array
         * constructor, fromByteArray is applied to an instance that already exists.
         */
        private String stampId;
        private int pageIndex;
        private PDFStampData stampData;

        public V8StampModification(final PDFStampData stamp, final int pageIndex, final String stampId) {
            this.stampData = stamp;
            this.pageIndex = pageIndex;
            this.stampId = stampId;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public PDFStampData getStampData() {
            return stampData;
        }

        public String getStampId() {
            return stampId;
        }

        @Override
        public void fromByteArray(byte[] sourceBytes) {
            ByteArrayInputStream bi = new ByteArrayInputStream(sourceBytes);
            DataInputStream in = new DataInputStream(bi);
            try {
                stampId = in.readUTF();
                pageIndex = in.readInt();
                final byte[] stampBytes = IOUtils.readBytes(in);
                final PDFStampData stamp = new PDFStampData();
                stamp.read(stampBytes);
                // Assigned only after read returns, so a failing read leaves the previous
                // stampData in place.
                stampData = stamp;
            } catch (IOException ignore) {
            }
        }

        @Override
        public byte[] toByteArray() {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bo);
            try {
                IOUtils.writeUTF(out, stampId);
                out.writeInt(pageIndex);
                IOUtils.writeBytes(out, stampData == null ? null : stampData.toByteArray());
            } catch (IOException e) {
                return null;
            }
            return bo.toByteArray();
        }
    }

    /**
     * 签名参数
     */
    class SignDocument implements ByteSource {
        /**
         * Holds everything a signing run needs: signer names and password, the signature and mask
         * images kept as temp files, the target page, rectangle and size, the key store,
         * appearance, stamp and an action string.
         */
        private String user;
        private String signServerLogin;
        private String signaturePassword;
        private File signatureImageFile;
        private File imageMaskFile;
        private double width;
        private double height;
        private int pageIndex;
        private RectF bound;
        private UserKeyStore keyStore;
        private PDFDigitalSignatureAppearance appearance;
        private V8Stamp stampData;
        private SignServerRegisteredStamp signStamp;
        private String action;

        public SignDocument() {
        }

        public SignDocument(final byte[] sourceBytes) {
            fromByteArray(sourceBytes);
        }

        /**
         * The first two parameters are login then user, the reverse of the field order. Both image
         * arrays are copied into temp .png files at once, so the getters later read from disk; a
         * failed copy leaves that file null, and its getter then returns null.
         */
        public SignDocument(String signServerLogin, String user, String signaturePassword,
                            byte[] signatureImageBytes, byte[] imageMaskBytes,
                            double width, double height, int pageIndex, RectF bound,
                            UserKeyStore keyStore, PDFDigitalSignatureAppearance appearance,
                            V8Stamp stampData, SignServerRegisteredStamp signStamp,
                            String action) {
            this.user = user;
            this.signServerLogin = signServerLogin;
            this.signaturePassword = signaturePassword;
            this.signatureImageFile = saveToTempImage(signatureImageBytes);
            this.imageMaskFile = saveToTempImage(imageMaskBytes);
            this.width = width;
            this.height = height;
            this.pageIndex = pageIndex;
            this.bound = bound;
            this.keyStore = keyStore;
            this.appearance = appearance;
            this.stampData = stampData;
            this.signStamp = signStamp;
            this.action = action;
        }

        /**
         * Returns null for a missing file so that callers can tell "no image" apart from an empty
         * one.
         */
        private byte[] readFileBytes(File file) {
            if (file != null && file.exists()) {
                return IOUtils.readFully(file);
            }
            return null;
        }

        private File saveToTempImage(byte[] bytes) {
            try {
                return IOUtils.copyToTemp(bytes, ".png");
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getAction() {
            return action;
        }

        public PDFDigitalSignatureAppearance getAppearance() {
            return appearance;
        }

        public RectF getBound() {
            return bound;
        }

        public double getHeight() {
            return height;
        }

        public byte[] getImageMaskBytes() {
            return readFileBytes(imageMaskFile);
        }

        public UserKeyStore getKeyStore() {
            return keyStore;
        }

        @Override
        public void fromByteArray(byte[] ba) {
            final ByteArrayInputStream bi = new ByteArrayInputStream(ba);
            final DataInputStream in = new DataInputStream(bi);
            try {
                pageIndex = in.readInt();
                width = in.readDouble();
                height = in.readDouble();
                bound = IOUtils.readRectF(in);
                user = in.readUTF();
                action = in.readUTF();
                signServerLogin = in.readUTF();
                signaturePassword = in.readUTF();
                // Each nested block is handed to that type's byte-array constructor in the same
                // order it was written.
                stampData = new V8Stamp(IOUtils.readBytes(in));
                keyStore = new UserKeyStore(IOUtils.readBytes(in));
                signStamp = new SignServerRegisteredStamp(IOUtils.readBytes(in));
                appearance = new PDFDigitalSignatureAppearance(IOUtils.readBytes(in));
                imageMaskFile = new File(in.readUTF());
                signatureImageFile = new File(in.readUTF());
            } catch (IOException ignore) {
            }
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public String getSignServerLogin() {
            return signServerLogin;
        }

        public byte[] getSignatureImageBytes() {
            return readFileBytes(signatureImageFile);
        }

        public String getSignaturePassword() {
            return signaturePassword;
        }

        public SignServerRegisteredStamp getSignStamp() {
            return signStamp;
        }

        public V8Stamp getStampData() {
            return stampData;
        }

        public String getUser() {
            return user;
        }

        public double getWidth() {
            return width;
        }

        /**
         * For callers that need a non-null string even when no password was given.
         */
        public String getSignaturePasswordOrEmpty() {
            return signaturePassword == null ? "" : signaturePassword;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public void setWidth(double width) {
            this.width = width;
        }

        @Override
        public byte[] toByteArray() {
            final ByteArrayOutputStream bo = new ByteArrayOutputStream();
            final DataOutputStream out = new DataOutputStream(bo);
            // Returns null on any write failure; the two image paths are written last, and a null
            // file becomes an empty string.
            try {
                out.writeInt(pageIndex);
                out.writeDouble(width);
                out.writeDouble(height);
                IOUtils.writeRectF(out, bound);
                IOUtils.writeUTF(out, user);
                IOUtils.writeUTF(out, action);
                IOUtils.writeUTF(out, signServerLogin);
                IOUtils.writeUTF(out, signaturePassword);
                IOUtils.writeBytes(out, stampData == null ? null : stampData.toByteArray());
                IOUtils.writeBytes(out, keyStore == null ? null : keyStore.toByteArray());
                IOUtils.writeBytes(out, signStamp == null ? null : signStamp.toByteArray());
                IOUtils.writeBytes(out, appearance == null ? null : appearance.toByteArray());
                IOUtils.writeUTF(out, imageMaskFile == null ? "" : imageMaskFile.getAbsolutePath());
                IOUtils.writeUTF(out, signatureImageFile == null ? "" : signatureImageFile.getAbsolutePath());
            } catch (IOException e) {
                return null;
            }
            return bo.toByteArray();
        }
    }
}
