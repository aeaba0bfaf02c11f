/*
 * Holds one string key, value and optional key description, and can be passed through an Android
 * Parcel. Equality and hashing use all three fields, with a null description treated as an empty
 * string, so a pair with no description equals one whose description is "". The Parcel constructor
 * reads the fields in the same order that writeToParcel writes them.
 */
package com.evtania.app.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 自定义键值对(字符串)
 */
@Keep
public class CustomFieldKeyPair implements Parcelable {
    private String key;
    private String value;
    private String keyDescription;

    /**
     * @param key   自定义字段的键
     * @param value 自定义字段的值
     */
    public CustomFieldKeyPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * @param key            自定义字段的键
     * @param value          自定义字段的值
     * @param keyDescription 自定义字段的键描述
     */
    public CustomFieldKeyPair(String key, String value, String keyDescription) {
        this.key = key;
        this.value = value;
        this.keyDescription = keyDescription;
    }

    /**
     * Copies only the key and the value, so the copy's description is null and the copy equals the
     * original only when the original had no description or an empty one.
     */
    protected CustomFieldKeyPair cloneProperties() {
        return new CustomFieldKeyPair(getKey(), getValue());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CustomFieldKeyPair that = (CustomFieldKeyPair) o;

        // Key and value are compared directly, while the description goes through
        // safeGetKeyDescription so that null and "" count as equal.
        if (!key.equals(that.key)) return false;
        if (!value.equals(that.value)) return false;
        return safeGetKeyDescription().equals(that.safeGetKeyDescription());
    }

    public String getKey() {
        return key;
    }

    public String getKeyDescription() {
        return keyDescription;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the usual 31 multiplier. It uses safeGetKeyDescription so
        // that it agrees with equals for a null description.
        int result = key.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + safeGetKeyDescription().hashCode();
        return result;
    }

    /**
     * Returns the description, or "" when it is null. It is used by equals, hashCode and
     * CustomFields.write, which can only store non-null strings.
     */
    public String safeGetKeyDescription() {
        return keyDescription == null ? "" : keyDescription;
    }

    public void setKeyDescription(String keyDescription) {
        this.keyDescription = keyDescription;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // The description is left out of this text form, so two pairs that differ only in
        // description print the same.
        return "{" + "key='" + key + '\'' + ", value='" + value + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order key, value, description must match the Parcel constructor below, or the fields
        // come back swapped.
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.keyDescription);
    }

    protected CustomFieldKeyPair(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.keyDescription = in.readString();
    }

    /**
     * The Creator that Android uses to rebuild instances from a Parcel, including inside lists
     * written with writeTypedList.
     */
    public static final Creator<CustomFieldKeyPair> CREATOR = new Creator<CustomFieldKeyPair>() {
        @Override
        public CustomFieldKeyPair createFromParcel(Parcel source) {
            return new CustomFieldKeyPair(source);
        }

        @Override
        public CustomFieldKeyPair[] newArray(int size) {
            return new CustomFieldKeyPair[size];
        }
    };
}
