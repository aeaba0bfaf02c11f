/*
 * Keeps an ordered list of key/value pairs and converts it to and from several forms: an a=b&c=d
 * string of values or of descriptions, a map, a binary stream record and an Android Parcel.
 * Lookups by key scan the list and return the first match. add and fromQueryParams can create
 * duplicate keys, while merge(CustomFields) and replace remove an earlier pair with the same key
 * before appending the new one. write emits a count followed by three UTF strings for each pair,
 * which is the layout read expects.
 */
package com.evtania.app.support;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.utils.StringUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 自定义键值对集合
 */
@Keep
public class CustomFields implements Parcelable {
    /**
     * Insertion order is kept and shows up in the order of toDataString and toDataInfo.
     */
    private List<CustomFieldKeyPair> fieldsList = new ArrayList<>();

    public CustomFields() {
    }

    /**
     * 简便的创建键值对的方法
     */
    @Keep
    public static CustomFields create(String[][] fields) {
        // A row of length 2 gives key and value, and a row of length 3 also sets a description.
        // Null rows and rows of any other length are skipped. For example
        // {{"a","1"},{"b"},{"c","2","d"}} yields two pairs, a=1 and c=2 with description d.
        CustomFields customFields = empty();
        if (fields.length > 0) {
            for (String[] field : fields) {
                if (field == null) continue;
                if (field.length == 2) {
                    customFields.add(new CustomFieldKeyPair(field[0], field[1]));
                } else if (field.length == 3) {
                    customFields.add(new CustomFieldKeyPair(field[0], field[1], field[2]));
                }
            }
        }
        return customFields;
    }

    /**
     * 创建空的自定义字段集合
     */
    @Keep
    public static CustomFields empty() {
        return new CustomFields();
    }

    /**
     * Returns "" for a null part. Otherwise it returns the part, URL-encoded as UTF-8 when encode
     * is true. If encoding throws, the part is returned unchanged.
     */
    private String encodeIf(String part, boolean encode) {
        if (part != null) {
            if (encode) {
                try {
                    part = URLEncoder.encode(part, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
            }
            return part;
        }
        return "";
    }

    /**
     * Reads a count and then that many key, value and description triples in write's layout. A
     * count of zero or less gives an empty collection. Descriptions come back as "" rather than
     * null, because write stored the value of safeGetKeyDescription.
     */
    @Keep
    public static CustomFields read(DataInputStream src) throws IOException {
        CustomFields customFields = new CustomFields();
        int count = src.readInt();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                customFields.add(new CustomFieldKeyPair(src.readUTF(), src.readUTF(), src.readUTF()));
            }
        }
        return customFields;
    }

    @Keep
    public void add(CustomFieldKeyPair... fields) {
        // Appends every given pair in order without checking for existing keys, so duplicates can
        // appear.
        Collections.addAll(fieldsList, fields);
    }

    protected CustomFields cloneProperties() {
        // Builds a new list of per-pair copies, so setValue on the copy does not reach this
        // collection. Descriptions are dropped by CustomFieldKeyPair.cloneProperties.
        CustomFields fields = new CustomFields();
        for (CustomFieldKeyPair field : fieldsList) {
            fields.add(field.cloneProperties());
        }
        return fields;
    }

    @Keep
    public boolean contains(final String key) {
        // Compares keys with equals in a linear scan and returns true at the first match.
        for (CustomFieldKeyPair keyPair : fieldsList) {
            if (keyPair.getKey().equals(key)) {
                return true;
            }
        }
        return false;
    }

    @Keep
    public void fromQueryParams(Map<String, String> pairs, Map<String, String> keyDescPairs) {
        // Does nothing unless both maps are non-null. For each key in pairs, it looks up the
        // description in keyDescPairs under the same raw key. It then decodes key, value and
        // description through StringUtils.decodeURI and appends the pair without replacing an
        // existing key.
        if (pairs != null && keyDescPairs != null) {
            for (String key : pairs.keySet()) {
                String value = pairs.get(key);
                String desc = keyDescPairs.get(key);
                CustomFieldKeyPair field = new CustomFieldKeyPair(
                        StringUtils.decodeURI(key),
                        StringUtils.decodeURI(value),
                        StringUtils.decodeURI(desc)
                );
                fieldsList.add(field);
            }
        }
    }

    @Keep
    public CustomFieldKeyPair getFieldByKey(String key) {
        // Returns the first pair whose key equals the argument, or null when none matches.
        for (CustomFieldKeyPair field : fieldsList) {
            if (field.getKey().equals(key)) {
                return field;
            }
        }
        return null;
    }

    @Keep
    public List<CustomFieldKeyPair> getFieldsList() {
        // Returns the backing list itself, so changes made through it alter this collection.
        return fieldsList;
    }

    /**
     * 合并自定义的键值对(字符串)
     */
    @Keep
    public CustomFields merge(CustomFields custFields) {
        // Returns this unchanged for a null or empty argument. Otherwise each incoming pair
        // removes the first existing pair with the same key and is then appended, so a replaced
        // key moves to the back. For example, merging {b=9} into [a=1, b=2, c=3] gives [a=1, c=3,
        // b=9]. The incoming pair objects are added by reference.
        if (custFields == null || custFields.size() <= 0) {
            return this;
        }
        for (CustomFieldKeyPair anotherCftPair : custFields.getFieldsList()) {
            CustomFieldKeyPair targetFieldItem = null;
            for (CustomFieldKeyPair existsFieldItem : fieldsList) {
                if (existsFieldItem.getKey().equals(anotherCftPair.getKey())) {
                    targetFieldItem = existsFieldItem;
                    break;
                }
            }
            if (targetFieldItem != null) {
                getFieldsList().remove(targetFieldItem);
            }
            getFieldsList().add(anotherCftPair);
        }
        return this;
    }

    /**
     * 更新或添加新键值对
     */
    @Keep
    public void merge(final Map<String, String> anotherCftsMap) {
        // Unlike merge(CustomFields), an existing pair keeps its position and description and only
        // its value is overwritten. Keys not yet present are appended with no description.
        if (anotherCftsMap != null && fieldsList != null) {
            for (String key : anotherCftsMap.keySet()) {
                String value = anotherCftsMap.get(key);
                CustomFieldKeyPair keyPair = getFieldByKey(key);
                if (keyPair != null) {
                    keyPair.setValue(value);
                } else {
                    fieldsList.add(new CustomFieldKeyPair(key, value));
                }
            }
        }
    }

    /**
     * 更新或添加新键值对
     */
    @Keep
    public void merge(final String[][] values) {
        // The row rules of create apply first. The resulting pairs then replace same-key entries
        // and move to the end, as in merge(CustomFields).
        CustomFields another = create(values);
        merge(another);
    }

    @Keep
    public void replace(CustomFieldKeyPair keyPair) {
        // A null pair is ignored. Otherwise the first pair with the same key is removed and the
        // new pair is appended, so it ends up last. Objects.equals is used here, so a null key
        // matches a null key.
        if (keyPair == null) {
            return;
        }
        for (int i = 0; i < fieldsList.size(); i++) {
            if (Objects.equals(fieldsList.get(i).getKey(), keyPair.getKey())) {
                fieldsList.remove(i);
                break;
            }
        }
        fieldsList.add(keyPair);
    }

    @Keep
    public int size() {
        return fieldsList.size();
    }

    /**
     * 转换为文档信息字符串
     * 示例:a=b&c=d
     */
    @Keep
    public String toDataInfo() {
        // Defaults to URL-encoding the descriptions.
        return toDataInfo(true);
    }

    /**
     * 转换为数据字符串
     * 示例:a=b&c=d
     */
    @Keep
    public String toDataString() {
        // Defaults to leaving the values unencoded.
        return toDataString(false);
    }

    /**
     * 转换为键值对集合
     */
    @Keep
    public Map<String, String> toQueryParams() {
        // Defaults to leaving keys and values unencoded.
        return toQueryParams(false);
    }

    @Override
    public String toString() {
        // Gives the unencoded key=value string, the same as toDataString().
        return toDataString();
    }

    public void write(DataOutputStream dst) throws IOException {
        // The pair count comes first, then key, value and description for each pair through
        // writeUTF; read depends on this order. A null description is written as "".
        dst.writeInt(size());
        for (CustomFieldKeyPair field : fieldsList) {
            dst.writeUTF(field.getKey());
            dst.writeUTF(field.getValue());
            dst.writeUTF(field.safeGetKeyDescription());
        }
    }

    /**
     * 转换为文档信息字符串
     * 示例:a=b&c=d
     */
    @Keep
    public String toDataInfo(boolean withEncode) {
        // Joins key=description with &, encoding only the description when asked; keys are never
        // encoded. An empty collection gives "". For pairs a with description "x y" and b with
        // none, encoding on gives a=x+y&b=.
        StringBuilder builder = new StringBuilder();
        if (size() > 0) {
            Iterator<CustomFieldKeyPair> iterator = fieldsList.iterator();
            while (iterator.hasNext()) {
                CustomFieldKeyPair next = iterator.next();
                builder.append(next.getKey());
                builder.append("=");
                builder.append(encodeIf(next.safeGetKeyDescription(), withEncode));
                if (iterator.hasNext()) {
                    builder.append("&");
                }
            }
        }
        return builder.toString();
    }

    /**
     * 转换为数据字符串
     * 示例:a=b&c=d
     */
    @Keep
    public String toDataString(boolean withEncode) {
        // Same joining as toDataInfo, but with values in place of descriptions, and a null value
        // becomes empty text. For [k=v 1, m=2] with encoding on, the result is k=v+1&m=2.
        StringBuilder builder = new StringBuilder();
        if (size() > 0) {
            Iterator<CustomFieldKeyPair> iterator = fieldsList.iterator();
            while (iterator.hasNext()) {
                CustomFieldKeyPair next = iterator.next();
                builder.append(next.getKey());
                builder.append("=");
                builder.append(encodeIf(next.getValue(), withEncode));
                if (iterator.hasNext()) {
                    builder.append("&");
                }
            }
        }
        return builder.toString();
    }

    /**
     * 转换为键值对集合
     */
    @Keep
    public Map<String, String> toQueryParams(boolean withEncode) {
        // Encodes keys and values alike when asked. The result is a HashMap, so a later pair
        // overwrites an earlier one with the same key and insertion order is lost.
        Map<String, String> contents = new HashMap<>();
        if (size() > 0) {
            for (CustomFieldKeyPair next : fieldsList) {
                contents.put(encodeIf(next.getKey(), withEncode),
                        encodeIf(next.getValue(), withEncode));
            }
        }
        return contents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing with writeTypedList lets the Parcel constructor rebuild the list through
        // CustomFieldKeyPair.CREATOR.
        dest.writeTypedList(this.fieldsList);
    }

    protected CustomFields(Parcel in) {
        this.fieldsList = in.createTypedArrayList(CustomFieldKeyPair.CREATOR);
    }

    /**
     * The Creator that Android uses to rebuild a whole collection from a Parcel.
     */
    public static final Creator<CustomFields> CREATOR = new Creator<CustomFields>() {
        @Override
        public CustomFields createFromParcel(Parcel source) {
            return new CustomFields(source);
        }

        @Override
        public CustomFields[] newArray(int size) {
            return new CustomFields[size];
        }
    };
}
