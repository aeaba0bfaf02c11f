/*
 * Describes a document provider by a numeric id and a provider class name, and can be parceled.
 * Equality and hashing look only at the class name. So two instances with different ids but the
 * same class name are equal and collapse to one entry in a hash-based set.
 */
package com.evtania.app.support.appcompat;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.core.util.ObjectsCompat;

import java.util.Objects;

/**
 * ProviderImpl Object.
 */
@Keep
public class DocumentDataProviderImpl implements Parcelable {

    private int id;
    private String providerClass;

    /**
     * @param id            provider id.
     * @param providerClass provider class.
     */
    public DocumentDataProviderImpl(int id, String providerClass) {
        this.id = id;
        this.providerClass = providerClass;
    }

    /**
     * Leaves id at its default of 0.
     */
    public DocumentDataProviderImpl(String providerClass) {
        this.providerClass = providerClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DocumentDataProviderImpl impl = (DocumentDataProviderImpl) o;
        // Both branches compare providerClass null-safely: two null names are equal, but one null
        // name against a non-null name is not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.equals(providerClass, impl.providerClass);
        } else {
            return ObjectsCompat.equals(providerClass, impl.providerClass);
        }
    }

    /**
     * provider id.
     *
     * @return provider id;
     */
    public int getId() {
        return id;
    }

    /**
     * provider class.
     *
     * @return provider class.
     */
    public String getProviderClass() {
        return providerClass;
    }

    @Override
    public int hashCode() {
        // As in equals, only providerClass feeds the hash, which keeps equal objects hashing
        // alike. A null name hashes without throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Objects.hash(providerClass);
        } else {
            return providerClass != null ? providerClass.hashCode() : 0;
        }
    }

    public void setProviderClass(String providerClass) {
        this.providerClass = providerClass;
    }

    /**
     * For example, id 3 and class name Foo give "3 - Foo".
     */
    @Override
    public String toString() {
        return id + " - " + providerClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first and providerClass second; the Parcel constructor reads in that same order.
        dest.writeInt(this.id);
        dest.writeString(this.providerClass);
    }

    protected DocumentDataProviderImpl(Parcel in) {
        this.id = in.readInt();
        this.providerClass = in.readString();
    }

    public static final Parcelable.Creator<DocumentDataProviderImpl> CREATOR =
            new Parcelable.Creator<DocumentDataProviderImpl>() {
        @Override
        public DocumentDataProviderImpl createFromParcel(Parcel source) {
            return new DocumentDataProviderImpl(source);
        }

        @Override
        public DocumentDataProviderImpl[] newArray(int size) {
            return new DocumentDataProviderImpl[size];
        }
    };
}
