/*
 * Holds one PDF signature's fields and moves them between three forms. The long constructor builds
 * an entry from raw values, toByteArray and fromByteArray write it to and read it back from a
 * tagless binary record, and toString renders it as JSON. The write and read helpers must keep the
 * same field order and the same presence flags. Certificates come from setSignaturePKCS7Result and
 * are cached by identifier in the static X509CertificateHolder, which getCertificate falls back
 * to. The static maxSignatureIdTraced is raised both while parsing pct info and while
 * deserialising.
 */
package com.evtania.app.docsign.params;

import android.graphics.RectF;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.evtania.app.base.model.ByteSource;
import com.evtania.app.pdf.params.PDFSignatureImageObject;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.toolbox.signatures.PdfPKCS7;
import com.evtania.app.utils.DerUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.PdfDateUtils;
import com.evtania.app.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.spongycastle.asn1.x500.RDN;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x500.style.BCStyle;
import org.spongycastle.asn1.x500.style.IETFUtils;

@Keep
public class NativeSignatureEntry implements ByteSource {

    private int pageIndex;
    private String identifier;
    private String imageFilter;
    private String filter;
    private String subFilter;
    private String location;
    private String reason;
    private String contact;
    /**
     * Null when absent. The constructor sets it only from exactly four values, while
     * deserialisation accepts any positive count.
     */
    private int[] byteRange;
    private byte[] contentBytes;
    private PctEntry[] pctEntries;
    private Calendar calendarTime;
    private String timeFullStr;
    private String timeShortStr;
    /**
     * The constructor builds it with top = bottom + height, so top is numerically greater than
     * bottom.
     */
    private RectF bounds;
    private double width;
    private double height;
    private V8Stamp stampData;
    private long deleteMarker;
    private PDFSignatureImageObject signatureImage;
    /**
     * Filled by setSignaturePKCS7Result or fromByteArray, or lazily by getCertificate from
     * X509CertificateHolder.
     */
    private X509Certificate x509CertificateRef;

    private boolean contentModifiedAfterSigned;
    private boolean certificated;

    /**
     * Shared by all instances and raised on every deserialisation, so it keeps the highest value
     * read.
     */
    public static int maxSignatureIdTraced = 0;

    public NativeSignatureEntry() {
    }

    /**
     * Returns fixed placeholder text instead of null when no time is set, so the two time strings
     * built by the constructor are never null.
     */
    private String formatDateTime(String format) {
        if (calendarTime == null) {
            return "签名时间未知";
        }
        return DateFormat.format(format, calendarTime).toString();
    }

    /**
     * Splits the text on '^' into pairs and splits each pair on '='. Only the first two pieces are
     * kept, so "k=a=b" yields the value "a", and "k=" gives a single piece and is skipped. For
     * example, "印章ID=7^印章类型=1" gives two entries, and SimplePctEntry rewrites the value of the
     * second.
     */
    private PctEntry[] parsePctInfo(final String pctInfoString) {

        List<PctEntry> pctEntryList = new ArrayList<>();
        if (StringUtils.validString(pctInfoString)) {
            final TextUtils.StringSplitter stringSplitter = new TextUtils.SimpleStringSplitter('^');
            stringSplitter.setString(pctInfoString);
            for (String pair : stringSplitter) {
                final String[] portions = pair.split("=");
                if (portions.length > 1) {
                    final String label = portions[0];
                    final String value = portions[1];
                    if (StringUtils.valid(label, value)) {
                        pctEntryList.add(new SimplePctEntry(label, value));
                    }
                }
            }
        }

        // Only the first "印章ID" entry counts; a non-numeric value raises the shared maximum to at
        // least 1 and otherwise keeps it.
        for (PctEntry pctEntry : pctEntryList) {
            if (StringUtils.equals(pctEntry.getLabel(), "印章ID")) {
                String text = pctEntry.getValue();

                try {
                    final int sigId = Integer.parseInt(text);
                    // Example: with the maximum at 3, the text "7" raises it to 7, while "2"
                    // leaves it at 3.
                    maxSignatureIdTraced = Math.max(sigId, maxSignatureIdTraced);
                } catch (Throwable ignored) {
                    maxSignatureIdTraced = Math.max(1, maxSignatureIdTraced);
                }
                break;
            }
        }

        return pctEntryList.toArray(new PctEntry[0]);
    }

    /**
     * Reads left, top, right and bottom in the RectF constructor order, which matches the order
     * writeBounds writes them.
     */
    private RectF readBounds(DataInputStream dataInputStream) throws IOException {
        return new RectF(
                dataInputStream.readFloat(),
                dataInputStream.readFloat(),
                dataInputStream.readFloat(),
                dataInputStream.readFloat()
        );
    }

    private int[] readByteRange(DataInputStream dataInputStream) throws IOException {
        // A count of zero or below reads back as null; writeByteRange writes -1 for a null range.
        final int size = dataInputStream.readInt();
        if (size > 0) {
            int[] arrayInt = new int[size];
            for (int i = 0; i < size; i++) {
                arrayInt[i] = dataInputStream.readInt();
            }
            return arrayInt;
        }

        return null;
    }

    private PctEntry[] readPctEntries(DataInputStream dataInputStream) throws IOException {
        // A count of zero reads back as null, so a non-null but empty array comes back as null.
        // Each pair passes through SimplePctEntry again, but values it already rewrote match none
        // of its codes and stay unchanged.
        final int size = dataInputStream.readInt();
        if (size > 0) {
            PctEntry[] pctEntries = new PctEntry[size];

            for (int i = 0; i < size; i++) {
                final String label = dataInputStream.readUTF();
                final String value = dataInputStream.readUTF();
                pctEntries[i] = new SimplePctEntry(label, value);
            }
            return pctEntries;
        }

        return null;
    }

    private PDFSignatureImageObject readSignatureImage(DataInputStream dataInputStream) throws IOException {
        // Optional blocks start with an int flag: 1 means a length-prefixed byte block follows,
        // and any other value means the block is absent.
        final int flag = dataInputStream.readInt();
        if (flag == 1) {
            final byte[] signatureImageBytes = IOUtils.readBytes(dataInputStream);
            PDFSignatureImageObject signatureImageObject = new PDFSignatureImageObject();
            signatureImageObject.fromByteArray(signatureImageBytes);
            // Links the image back to this entry, just as the constructor passes this to
            // PDFSignatureImageObject.
            signatureImageObject.setSignatureEntry(this);
            return signatureImageObject;
        }
        return null;
    }

    private V8Stamp readStampData(DataInputStream dataInputStream) throws IOException {
        final int flag = dataInputStream.readInt();
        if (flag == 1) {
            final byte[] stampBytes = IOUtils.readBytes(dataInputStream);
            V8Stamp v8Stamp = new V8Stamp();
            v8Stamp.fromByteArray(stampBytes);
            return v8Stamp;
        }
        return null;
    }

    /**
     * Declared to throw Exception because certificate parsing can fail; in that case
     * fromByteArray's catch ends reading at this last field.
     */
    private X509Certificate readX509Certificate(DataInputStream dataInputStream) throws Exception {
        final int flag = dataInputStream.readInt();
        if (flag == 1) {
            final byte[] CertBytes = IOUtils.readBytes(dataInputStream);
            return DerUtils.parseCertificateBytes(CertBytes);
        }
        return null;
    }

    private void writeBounds(DataOutputStream outputStream, RectF bounds) throws IOException {
        // A null rectangle is written as zeros, so it reads back as a non-null, all-zero RectF
        // rather than null.
        if (bounds == null) {
            bounds = new RectF();
        }

        outputStream.writeFloat(bounds.left);
        outputStream.writeFloat(bounds.top);
        outputStream.writeFloat(bounds.right);
        outputStream.writeFloat(bounds.bottom);
    }

    private void writeByteRange(DataOutputStream outputStream, int[] byteRange) throws IOException {
        if (byteRange == null) {
            outputStream.writeInt(-1);
        } else {
            outputStream.writeInt(byteRange.length);
            for (int b : byteRange) {
                outputStream.writeInt(b);
            }
        }
    }

    private void writePctEntries(DataOutputStream outputStream, PctEntry[] entries) throws IOException {

        // Writes 0 for null, which readPctEntries turns back into null.
        if (entries == null) {
            outputStream.writeInt(0);
        } else {
            outputStream.writeInt(entries.length);
            for (PctEntry pctEntry : entries) {
                IOUtils.writeUTF(outputStream, pctEntry.getLabel());
                IOUtils.writeUTF(outputStream, pctEntry.getValue());
            }
        }
    }

    private void writeSignatureImage(DataOutputStream outputStream, PDFSignatureImageObject signatureImage) throws IOException {

        if (signatureImage == null) {
            outputStream.writeInt(-1);
        } else {
            outputStream.writeInt(1);
            final byte[] signatureImageBytes = signatureImage.toByteArray();
            IOUtils.writeBytes(outputStream, signatureImageBytes);
        }
    }

    private void writeStampData(DataOutputStream outputStream, V8Stamp stampData) throws IOException {
        if (stampData == null) {
            outputStream.writeInt(-1);
        } else {
            outputStream.writeInt(1);
            final byte[] stampBytes = stampData.toByteArray();
            IOUtils.writeBytes(outputStream, stampBytes);
        }
    }

    private void writeX509Certificate(DataOutputStream outputStream, X509Certificate x509Certificate) throws IOException {
        if (x509Certificate == null) {
            outputStream.writeInt(-1);
        } else {
            byte[] bytes = null;
            try {
                // If encoding fails, the absent flag is written instead, so the certificate is
                // dropped while the rest of the record still serialises.
                bytes = x509Certificate.getEncoded();
            } catch (CertificateEncodingException ignore) {
            }

            if (bytes != null) {
                outputStream.writeInt(1);
                IOUtils.writeBytes(outputStream, bytes);
            } else {
                outputStream.writeInt(-1);
            }

        }
    }

    public String describe() {
        return identifier;
    }

    /**
     * Builds "CN<E>" from the certificate subject, using only the first CN and the first email
     * RDN. For example, CN "Signer" with email "m" gives "Signer<m>". Either part is empty when
     * missing, so the result can be "". Without a certificate the method returns null.
     */
    public String describeCertificate() {
        X509Certificate x509Certificate = getCertificate();
        if (x509Certificate != null) {
            Principal ss = x509Certificate.getSubjectDN();

            // The subject name string is parsed by X500Name so that RDNs can be looked up by
            // attribute type.
            X500Name x500Name = new X500Name(ss.getName());
            RDN[] cns = x500Name.getRDNs(BCStyle.CN);
            RDN cn = null;
            if (cns.length > 0) {
                cn = cns[0];
            }
            RDN[] emails = x500Name.getRDNs(BCStyle.E);
            RDN email = null;
            if (emails.length > 0) {
                email = emails[0];
            }

            String cnString = "";
            if (cn != null) {
                cnString = IETFUtils.valueToString(cn.getFirst().getValue());
            }

            String emailString = "";
            if (email != null) {
                emailString = "<" + IETFUtils.valueToString(email.getFirst().getValue()) + ">";
            }

            return cnString + emailString;
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NativeSignatureEntry that = (NativeSignatureEntry) o;
        // Uses only pageIndex and identifier, matching hashCode, so entries that differ in any
        // other field still compare equal.
        if (pageIndex != that.pageIndex) return false;
        return identifier.equals(that.identifier);
    }

    @Override
    public void fromByteArray(byte[] source) {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(source);
        DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);

        try {
            pageIndex = dataInputStream.readInt();
            identifier = dataInputStream.readUTF();
            imageFilter = dataInputStream.readUTF();
            filter = dataInputStream.readUTF();
            subFilter = dataInputStream.readUTF();
            location = dataInputStream.readUTF();
            reason = dataInputStream.readUTF();
            contact = dataInputStream.readUTF();
            byteRange = readByteRange(dataInputStream);
            contentBytes = IOUtils.readBytes(dataInputStream);
            pctEntries = readPctEntries(dataInputStream);
            Calendar calendar = Calendar.getInstance();
            // A stored 0 becomes a Calendar at the epoch, so an unknown time written by
            // toByteArray comes back as a non-null date.
            calendar.setTime(new Date(dataInputStream.readLong()));
            calendarTime = calendar;
            timeFullStr = dataInputStream.readUTF();
            timeShortStr = dataInputStream.readUTF();
            bounds = readBounds(dataInputStream);
            width = dataInputStream.readDouble();
            height = dataInputStream.readDouble();
            stampData = readStampData(dataInputStream);
            signatureImage = readSignatureImage(dataInputStream);
            deleteMarker = dataInputStream.readLong();
            // Raises the shared static maximum, not a per-entry value.
            maxSignatureIdTraced = Math.max(maxSignatureIdTraced, dataInputStream.readInt());
            contentModifiedAfterSigned = dataInputStream.readBoolean();
            certificated = dataInputStream.readBoolean();
            x509CertificateRef = readX509Certificate(dataInputStream);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public RectF getBounds() {
        return bounds;
    }

    public int[] getByteRange() {
        return byteRange;
    }

    /**
     * Copies the first four offsets widened to long. An absent range gives an empty array.
     */
    public long[] getByteRangeAsLong() {
        if (byteRange != null) {
            return new long[]{byteRange[0], byteRange[1], byteRange[2], byteRange[3]};
        }
        return new long[]{};
    }

    public X509Certificate getCertificate() {
        // The holder is keyed by identifier alone, so entries with the same identifier on
        // different pages resolve to the same cached certificate. Once found, the certificate is
        // kept in the field.
        if (x509CertificateRef == null) {
            x509CertificateRef = X509CertificateHolder.get(identifier);
        }
        return x509CertificateRef;
    }

    /**
     * Returns null on a certificate whose subject has no CN.
     */
    public String getCertificateCN() {
        X509Certificate x509Certificate = getCertificate();
        if (x509Certificate != null) {
            Principal ss = x509Certificate.getSubjectDN();

            X500Name x500Name = new X500Name(ss.getName());
            RDN[] cns = x500Name.getRDNs(BCStyle.CN);

            if (cns.length == 0) {
                return null;
            }
            RDN cn = cns[0];
            // Uses the first attribute value of the first CN RDN, converted to text by IETFUtils.
            return IETFUtils.valueToString(cn.getFirst().getValue());
        }
        return null;
    }

    public String getContact() {
        return contact;
    }

    public byte[] getContentBytes() {
        return contentBytes;
    }

    public long getDeleteMarker() {
        return deleteMarker;
    }

    public String getFilter() {
        return filter;
    }

    public double getHeight() {
        return height;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getImageFilter() {
        return imageFilter;
    }

    public String getLocation() {
        return location;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public PctEntry[] getPctInfo() {
        return pctEntries;
    }

    /**
     * Prefers the certificate's issuer name (not the subject), then the stamp's user name when it
     * is valid, then the raw identifier. The constructor always sets stampData, but it can be null
     * after fromByteArray.
     */
    public String getReadableIdentifier() {

        X509Certificate x509Certificate = getCertificate();
        if (null != x509Certificate) {
            Principal ss = x509Certificate.getIssuerDN();
            if (null != ss) {
                return ss.getName();
            }
        }

        if (stampData != null) {
            String userMe = stampData.safeGetUserName();
            if (StringUtils.validString(userMe)) {
                return userMe;
            }
        }

        return identifier;
    }

    public String getReason() {
        return reason;
    }

    public Calendar getSignDate() {
        return calendarTime;
    }

    public String getSignDateTimeFull() {
        return timeFullStr;
    }

    public String getSignDateTimeShort() {
        return timeShortStr;
    }

    public PDFSignatureImageObject getSignatureImage() {
        return signatureImage;
    }

    /**
     * Returns the value of the first "签章用户" entry, or "" when there is no such entry or no pct
     * info.
     */
    public String getSigner() {
        PctEntry[] pctInfo = getPctInfo();
        if (pctInfo != null) {
            for (PctEntry pctEntry : pctInfo) {
                if ("签章用户".equals(pctEntry.getLabel())) {
                    return pctEntry.getValue();
                }
            }
        }
        return "";
    }

    public V8Stamp getStampData() {
        return stampData;
    }

    public String getSubFilter() {
        return subFilter;
    }

    public double getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal entries always get equal
        // hash codes.
        return pageIndex * 31 + identifier.hashCode();
    }

    public boolean isCertificated() {
        // True only when the certificated flag is set and a certificate is found, either on this
        // entry or in X509CertificateHolder.
        final X509Certificate x509Certificate = getCertificate();
        return x509Certificate != null && certificated;
    }

    public boolean isContentModifiedAfterSigned() {
        return contentModifiedAfterSigned;
    }

    public void setContentModifiedAfterSigned(boolean contentModifiedAfterSigned) {
        this.contentModifiedAfterSigned = contentModifiedAfterSigned;
    }

    /**
     * Stores the first certificate of the chain, when it is an X509Certificate, both in the field
     * and in the shared holder, so other entries with this identifier can find it through
     * getCertificate. The certificated flag is assigned even when the result is null or yields no
     * certificate; isCertificated still requires a certificate.
     */
    public void setSignaturePKCS7Result(PdfPKCS7 sigPKCS7Result, boolean certificated) {

        if (sigPKCS7Result != null) {
            final Certificate[] certChain = sigPKCS7Result.getCertificates();
            if (certChain != null && certChain.length > 0) {
                Certificate certificate = certChain[0];
                if (certificate instanceof X509Certificate) {
                    //取第一个证书
                    x509CertificateRef = (X509Certificate) certificate;
                    X509CertificateHolder.put(identifier, x509CertificateRef);
                }
            }
        }

        this.certificated = certificated;
    }

    /**
     * Returns null on write failure; a null calendarTime is written as 0.
     */
    @Override
    public byte[] toByteArray() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

        try {
            dataOutputStream.writeInt(pageIndex);
            IOUtils.writeUTF(dataOutputStream, identifier);
            IOUtils.writeUTF(dataOutputStream, imageFilter);
            IOUtils.writeUTF(dataOutputStream, filter);
            IOUtils.writeUTF(dataOutputStream, subFilter);
            IOUtils.writeUTF(dataOutputStream, location);
            IOUtils.writeUTF(dataOutputStream, reason);
            IOUtils.writeUTF(dataOutputStream, contact);
            writeByteRange(dataOutputStream, byteRange);
            IOUtils.writeBytes(dataOutputStream, contentBytes);
            writePctEntries(dataOutputStream, pctEntries);
            // Stored as epoch milliseconds (0 when unknown); fromByteArray rebuilds it in the default time zone.
            dataOutputStream.writeLong(calendarTime != null ? calendarTime.getTime().getTime() : 0L);
            IOUtils.writeUTF(dataOutputStream, timeFullStr);
            IOUtils.writeUTF(dataOutputStream, timeShortStr);
            writeBounds(dataOutputStream, bounds);
            dataOutputStream.writeDouble(width);
            dataOutputStream.writeDouble(height);
            writeStampData(dataOutputStream, stampData);
            writeSignatureImage(dataOutputStream, signatureImage);
            dataOutputStream.writeLong(deleteMarker);
            // Writes the shared maximum as it stands at write time, so every record carries the
            // current global value rather than an id of its own. fromByteArray can only raise the
            // maximum from it.
            dataOutputStream.writeInt(maxSignatureIdTraced);
            dataOutputStream.writeBoolean(contentModifiedAfterSigned);
            dataOutputStream.writeBoolean(certificated);
            // Writes only the field. A certificate known only through X509CertificateHolder is not
            // included in the record.
            writeX509Certificate(dataOutputStream, x509CertificateRef);

            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    @NonNull
    public String toString() {
        JSONObject jsonObject = new JSONObject();

        // Any exception, for example from null bounds or null pctEntries, is swallowed, and the
        // JSON holds the keys put before it.
        try {
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("identifier", identifier);
            jsonObject.put("filter", filter);
            jsonObject.put("subFilter", subFilter);
            jsonObject.put("imageFilter", imageFilter);

            // Emits [left, bottom, width, height]. For constructed entries top is numerically
            // above bottom, so height() is negative: bottom 20 with height 50 gives -50.
            JSONArray boundsArrayJSON = new JSONArray();
            boundsArrayJSON.put(bounds.left);
            boundsArrayJSON.put(bounds.bottom);
            boundsArrayJSON.put(bounds.width());
            boundsArrayJSON.put(bounds.height());
            jsonObject.put("bounds", boundsArrayJSON);
            jsonObject.put("location", location);
            jsonObject.put("reason", reason);
            jsonObject.put("time", timeFullStr);
            jsonObject.put("deleteMarker", deleteMarker);

            JSONArray entriesJSON = new JSONArray();
            for (PctEntry pctEntry : pctEntries) {
                JSONObject pctEntryJSON = new JSONObject();
                pctEntryJSON.put("label", pctEntry.getLabel());
                pctEntryJSON.put("value", pctEntry.getValue());
                entriesJSON.put(pctEntryJSON);
            }
            jsonObject.put("pctInfo", entriesJSON);

        } catch (Exception ignored) {
        }
        return jsonObject.toString();
    }

    /**
     * Derived fields depend on order here: calendarTime must be set before formatDateTime builds
     * the two time strings. parsePctInfo also raises the shared maxSignatureIdTraced as a side
     * effect.
     */
    public NativeSignatureEntry(int pageIndex,
                                String identifier,
                                String location,
                                String reason,
                                String contact,
                                String time,
                                String filter,
                                String subFilter,
                                long[] byteRange,
                                byte[] contentBytes,
                                byte[] extData,
                                byte[] extImage,
                                byte[] pctInfo,
                                long deleteMarker,
                                double left,
                                double bottom,
                                double width,
                                double height,
                                double sigDataWidth,
                                double sigDataHeight,
                                int bitsPerComponent,
                                String imageFilter,
                                String encColorSpace,
                                byte[] sigDataBytes,
                                byte[] sigMaskBytes
    ) {
        this.pageIndex = pageIndex;
        this.identifier = identifier;

        this.filter = filter;
        this.subFilter = subFilter;
        this.imageFilter = imageFilter;

        this.location = location;
        this.reason = reason;
        this.contact = contact;

        this.calendarTime = PdfDateUtils.parseDate(time);
        // The pct info bytes are decoded as UTF-16LE before splitting.
        this.pctEntries = parsePctInfo(new String(pctInfo, Charset.forName("UTF-16LE")));
        this.deleteMarker = deleteMarker;

        // Example: left 10, bottom 20, width 100 and height 50 give RectF(10, 70, 110, 20), with
        // top holding bottom + height.
        this.bounds = new RectF((float) left, (float) bottom + (float) height, (float) left + (float) width, (float) bottom);
        this.width = width;
        this.height = height;

        this.timeFullStr = formatDateTime("yyyy年MM月dd日 HH:mm:ss");
        this.timeShortStr = formatDateTime("yyyy年MM月dd日");
        this.contentBytes = contentBytes;

        // Always non-null for constructed entries, unlike after fromByteArray.
        this.stampData = new V8Stamp(extData);

        // Any other length leaves byteRange null. Each cast keeps only the low 32 bits of its long
        // offset.
        if (byteRange != null && byteRange.length == 4) {
            this.byteRange = new int[]{(int) byteRange[0], (int) byteRange[1], (int) byteRange[2], (int) byteRange[3]};
        }

        // No image object is created without signature data. When extImage is present, it replaces
        // the raw data and mask and is passed with the last argument false instead of true.
        if (sigDataBytes != null && sigDataBytes.length > 0) {
            this.signatureImage = new PDFSignatureImageObject(this, sigDataWidth, sigDataHeight);
            this.signatureImage.setImageName(identifier);
            this.signatureImage.setColorSpace(encColorSpace);
            this.signatureImage.setBitsPerComponent(bitsPerComponent);

            if (extImage != null) {
                this.signatureImage.setImageBytes(extImage, null, false);
            } else {
                this.signatureImage.setImageBytes(sigDataBytes, sigMaskBytes, true);
            }
        }
    }

    /**
     * For the label "印章类型", the codes "0" to "5" are replaced by fixed display texts; any other
     * value and any other label are kept as given.
     */
    private class SimplePctEntry implements PctEntry {

        private String label;
        private String value;

        SimplePctEntry(final String label, final String value) {
            this.label = label;
            this.value = value;

            if (StringUtils.equals("印章类型", label)) {
                if (StringUtils.equals("0", value)) {
                    this.value = "电子印章";
                } else if (StringUtils.equals("1", value)) {
                    this.value = "手写签名";
                } else if (StringUtils.equals("2", value)) {
                    this.value = "ekey盖章";
                } else if (StringUtils.equals("3", value)) {
                    this.value = "键盘批注";
                } else if (StringUtils.equals("4", value)) {
                    this.value = "指纹签名";
                } else if (StringUtils.equals("5", value)) {
                    this.value = "二维码盖章";
                }
            }
        }

        @Override
        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    public interface PctEntry {
        String getLabel();

        String getValue();
    }

    public interface Filter {
        boolean accept(NativeSignatureEntry pdfSignatureEntry);
    }

    /**
     * Process-wide map from identifier to certificate, filled by setSignaturePKCS7Result and read
     * by getCertificate. clear() empties it for every entry, but certificates already stored in an
     * entry's field remain.
     */
    public static class X509CertificateHolder {

        private final static HashMap<String, X509Certificate> certificates = new HashMap<>();

        public static void clear() {
            certificates.clear();
        }

        static X509Certificate get(String identifier) {
            return certificates.get(identifier);
        }

        static void put(String identifier, X509Certificate x509Certificate) {
            certificates.put(identifier, x509Certificate);
        }
    }
}
