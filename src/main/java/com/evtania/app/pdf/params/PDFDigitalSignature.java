/*
 * Holds the metadata of one digital signature field in a PDF: page, field name, filter and
 * subfilter, location, reason, contact, signing time, stamp image, certificate and whether a
 * certificate has been attached. Outside code gets instances from of(), which fills every field
 * from a NativeSignatureEntry, or from the Parcel CREATOR, because the no-argument constructor is
 * private. Setters can then replace any field. writeToParcel and the Parcel constructor move all
 * eleven fields in one fixed order, so the two must be changed together.
 */
package com.evtania.app.pdf.params;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import androidx.annotation.Keep;

import com.evtania.app.docsign.params.NativeSignatureEntry;

import java.security.cert.X509Certificate;
import java.util.Calendar;

/**
 * PDF 中的数字签名信息
 * <p>
 * 记录了与 PDF 数字签章、手写签名相关的数据
 */
@Keep
public class PDFDigitalSignature implements Parcelable {

    /**
     * 签名按钮所在的页
     */
    private int pageIndex;
    /**
     * 数字签名域的名称
     */
    private String identifier;
    /**
     * 数字签名的系统和安全处理合约
     */
    private String filter;
    /**
     * 数字签名数据的编码类型
     */
    private String subFilter;

    /**
     * 数字签名的签名地点
     */
    private String location;
    /**
     * 数字签名的签名理由
     */
    private String reason;

    /**
     * 数字签名的签名人联系方式
     */
    private String contact;

    /**
     * 数字签名的签名日期
     */
    private Calendar signedDate;

    /**
     * 数字签名的印章或签名图片
     */
    private V8Stamp stampData;

    /**
     * 数字证书
     */
    private X509Certificate certificate;

    /**
     * 是否签名域已加入证书
     */
    private boolean certificated;

    /**
     * Rebuilds instances on the receiving side by calling the protected Parcel constructor, which
     * reads the fields back in the order writeToParcel wrote them.
     */
    public static final Creator<PDFDigitalSignature> CREATOR = new Creator<PDFDigitalSignature>() {
        @Override
        public PDFDigitalSignature createFromParcel(Parcel in) {
            return new PDFDigitalSignature(in);
        }

        @Override
        public PDFDigitalSignature[] newArray(int size) {
            return new PDFDigitalSignature[size];
        }
    };

    /**
     * Being private, it limits outside creation to of() and the CREATOR. A bare instance has null
     * references, pageIndex 0 and certificated false until of() fills it.
     */
    private PDFDigitalSignature() {
    }


    /**
     * Assigns each field from the matching getter of the entry, one after another, with no checks
     * or conversion. A null entry fails at the first getter call.
     */
    public static PDFDigitalSignature of(NativeSignatureEntry entry) {
        final PDFDigitalSignature pdfDigitalSignature = new PDFDigitalSignature();
        pdfDigitalSignature.pageIndex = entry.getPageIndex();
        pdfDigitalSignature.identifier = entry.getIdentifier();
        pdfDigitalSignature.filter = entry.getFilter();
        pdfDigitalSignature.subFilter = entry.getSubFilter();
        pdfDigitalSignature.location = entry.getLocation();
        pdfDigitalSignature.reason = entry.getReason();
        pdfDigitalSignature.contact = entry.getContact();
        pdfDigitalSignature.signedDate = entry.getSignDate();
        pdfDigitalSignature.stampData = entry.getStampData();
        pdfDigitalSignature.certificate = entry.getCertificate();
        pdfDigitalSignature.certificated = entry.isCertificated();
        return pdfDigitalSignature;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    public String getContact() {
        return contact;
    }

    public String getFilter() {
        return filter;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLocation() {
        return location;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getReason() {
        return reason;
    }

    public Calendar getSignedDate() {
        return signedDate;
    }

    /**
     * Uses Android DateFormat: a four-digit year, then two-digit month and day joined by the
     * Chinese year, month and day characters, then 24-hour hours, minutes and seconds read from
     * the Calendar's fields.
     */
    public String getSignedDateAsString() {
        return DateFormat.format("yyyy年MM月dd日 HH:mm:ss", signedDate).toString();
    }

    public V8Stamp getStampData() {
        return stampData;
    }

    public String getSubFilter() {
        return subFilter;
    }

    /**
     * 是否签名域已加入证书
     *
     * @return true=已加入证书
     */
    public boolean isCertificated() {
        return certificated;
    }

    public void setCertificate(X509Certificate certificate) {
        this.certificate = certificate;
    }

    public void setCertificated(boolean certificated) {
        this.certificated = certificated;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSignedDate(Calendar signedDate) {
        this.signedDate = signedDate;
    }

    public void setStampData(V8Stamp stampData) {
        this.stampData = stampData;
    }

    public void setSubFilter(String subFilter) {
        this.subFilter = subFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these writes back one for one. Adding, removing or
        // reordering a write without the matching read shifts every later value.
        dest.writeInt(this.pageIndex);
        dest.writeString(this.identifier);
        dest.writeString(this.filter);
        dest.writeString(this.subFilter);
        dest.writeString(this.location);
        dest.writeString(this.reason);
        dest.writeString(this.contact);
        // Parcel has no dedicated Calendar type, so the Calendar goes through Java serialization,
        // and a null is written and read back as null.
        dest.writeSerializable(this.signedDate);
        // Writes the stamp as a Parcelable together with its class name, so the reader must pass a
        // class loader that can find V8Stamp.
        dest.writeParcelable(this.stampData, flags);
        dest.writeSerializable(this.certificate);
        dest.writeByte(this.certificated ? (byte) 1 : (byte) 0);
    }

    protected PDFDigitalSignature(Parcel in) {
        this.pageIndex = in.readInt();
        this.identifier = in.readString();
        this.filter = in.readString();
        this.subFilter = in.readString();
        this.location = in.readString();
        this.reason = in.readString();
        this.contact = in.readString();
        // The casts assume the writer put a Calendar and an X509Certificate in these slots. Any
        // other object fails with ClassCastException.
        this.signedDate = (Calendar) in.readSerializable();
        this.stampData = in.readParcelable(V8Stamp.class.getClassLoader());
        this.certificate = (X509Certificate) in.readSerializable();
        // Any nonzero byte counts as true, which matches the 1 written for true.
        this.certificated = in.readByte() != 0;
    }

}
