/*
 * Carries the three texts shown on a signature's appearance: reason, location and contact. They
 * travel either through a Parcel or as a byte array for ByteSource, and both paths use the order
 * reason, location, contact, which differs from the order of the field declarations. The fields
 * start as empty strings, and the getters return a fixed placeholder message in place of null.
 */
package com.evtania.app.pdf.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.base.model.ByteSource;
import com.evtania.app.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 数字签名的外观
 */
@Keep
public class PDFDigitalSignatureAppearance implements Parcelable, ByteSource {

    /**
     * 数字签名的签名联系方式
     */
    @Keep
    private String contact = "";

    /**
     * 数字签名的签名地点
     */
    @Keep
    private String location = "";

    /**
     * 数字签名的签名理由
     */
    @Keep
    private String reason = "";

    @Keep
    public static final Creator<PDFDigitalSignatureAppearance> CREATOR =
            new Creator<PDFDigitalSignatureAppearance>() {
                @Override
                @Keep
                public PDFDigitalSignatureAppearance createFromParcel(Parcel source) {
                    return new PDFDigitalSignatureAppearance(source);
                }

                @Override
                @Keep
                public PDFDigitalSignatureAppearance[] newArray(int size) {
                    return new PDFDigitalSignatureAppearance[size];
                }
            };

    @Keep
    public PDFDigitalSignatureAppearance(){
    }

    @Keep
    public PDFDigitalSignatureAppearance(byte[] source){
        // Fills the fields from bytes in the toByteArray layout. Fields not reached before a read
        // error keep their empty-string defaults.
        this.fromByteArray(source);
    }

    @Override
    @Keep
    public int describeContents() {
        return 0;
    }

    @Override
    @Keep
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: reason, location, contact.
        dest.writeString(this.reason);
        dest.writeString(this.location);
        dest.writeString(this.contact);
    }

    protected PDFDigitalSignatureAppearance(Parcel in) {
        this.reason = in.readString();
        this.location = in.readString();
        this.contact = in.readString();
    }

    @Override
    @Keep
    public byte[] toByteArray() {
        // If IOUtils.writeUTF throws IOException, the method returns null rather than partial
        // bytes.
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        DataOutputStream dais = new DataOutputStream(bais);
        try {
            IOUtils.writeUTF(dais, reason);
            IOUtils.writeUTF(dais, location);
            IOUtils.writeUTF(dais, contact);
        } catch (IOException e) {
            return null;
        }
        return bais.toByteArray();
    }

    @Override
    @Keep
    public void fromByteArray(byte[] bytes) {
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        DataInputStream dais = new DataInputStream(bais);
        try {
            // Each readUTF consumes a two-byte length prefix and then its modified UTF-8 text.
            // When the bytes run out or are malformed, the exception is swallowed, so fields
            // already read keep their new values and the rest keep their earlier ones.
            reason = dais.readUTF();
            location = dais.readUTF();
            contact = dais.readUTF();
        } catch (IOException e) {
        }
    }

    @Keep
    public String getContact() {
        // The fields start empty and readUTF never yields null, so null arrives only through a
        // setter or a Parcel that carried null. In that case the placeholder text is returned
        // instead.
        return contact == null ? "未提供有效的联系方式" : contact;
    }

    @Keep
    public String getLocation() {
        return location == null ? "未提供有效的地址" : location;
    }

    @Keep
    public String getReason() {
        return reason == null ? "未提供有效的签名动机" : reason;
    }

    @Keep
    public void setContact(String contact) {
        this.contact = contact;
    }

    @Keep
    public void setLocation(String location) {
        this.location = location;
    }

    @Keep
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Deprecated
    @Keep
    public void setSignatureCreator(String signCreator){

    }

}
