/*
 * Holds one session's string id, caller class and a map of Parcelable attributes keyed by string,
 * and moves them through a Parcel. writeToParcel writes the attribute count, then each key/value
 * pair, then the id, then the caller, and the Parcel constructor reads them back in that same
 * order. Both comparison methods go through compareInternal. RuntimeSessionId subclasses are
 * matched without comparing ids in the non-strict case. Attribute changes go through setAttribute
 * and merge, while getAttributes hands out a read-only view.
 */
package com.evtania.app.support.session;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.core.util.ObjectsCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@Keep
class AbstractSessionImpl implements SerializableSessionId {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one side must
     * be made on the other or later fields are read from the wrong position.
     */
    protected AbstractSessionImpl(Parcel in) {

        // map:
        int entryCount = in.readInt();
        map = new HashMap<>(entryCount);
        for (int i = 0; i < entryCount; i++) {
            String key = in.readString();
            Parcelable value = in.readParcelable(AbstractSessionImpl.class.getClassLoader());
            // Going through setAttribute means a null key or a null value read back from the
            // Parcel is dropped, not stored.
            setAttribute(key, value);
        }
        mId = in.readString();
        // The caller class was written with writeSerializable, so it is read back the same way and
        // cast.
        mCaller = (Class) in.readSerializable();
    }

    public static final Creator<AbstractSessionImpl> CREATOR = new Creator<AbstractSessionImpl>() {
        @Override
        public AbstractSessionImpl createFromParcel(Parcel in) {
            return new AbstractSessionImpl(in);
        }

        @Override
        public AbstractSessionImpl[] newArray(int size) {
            return new AbstractSessionImpl[size];
        }
    };

    private String mId;
    private Map<String, Parcelable> map = new HashMap<>();
    private final Class mCaller;

    AbstractSessionImpl(Class caller) {
        mCaller = caller;
    }

    /**
     * Returns false for a null argument. Otherwise two sessions are equal when both ids and both
     * caller classes are equal, and two nulls count as equal. In the non-strict case a
     * RuntimeSessionId argument matches at once.
     */
    private boolean compareInternal(SerializableSessionId o, boolean strict) {
        boolean equals = false;
        if (o != null) {
            if (strict) {
            } else {
                if (o instanceof RuntimeSessionId) {
                    return true; // 不做比较，直接返回相等。
                }
            }
            String idA = this.getId();
            Class callerA = this.getCaller();

            String idB = o.getId();
            Class callerB = o.getCaller();

            // java.util.Objects exists only from API 19 (KITKAT), so older devices use the
            // ObjectsCompat equivalent, which gives the same result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                equals = Objects.equals(idA, idB) && Objects.equals(callerA, callerB);
            } else {
                equals = ObjectsCompat.equals(idA, idB) && ObjectsCompat.equals(callerA, callerB);
            }

        }
        return equals;
    }

    @Override
    public void destroy() {
        this.map.clear();
    }

    @Override
    public boolean equals(SerializableSessionId o) {
        return compareInternal(o, false);
    }

    @Override
    public Object getAttribute(String key) {
        return this.map.get(key);
    }

    @Override
    public Map<String, Parcelable> getAttributes() {
        // Callers get a read-only view backed by the live map, so later setAttribute or
        // removeAttribute calls show through it.
        return Collections.unmodifiableMap(this.map);
    }

    @Override
    public Class getCaller() {
        return this.mCaller;
    }

    @Override
    public String getId() {
        return this.mId;
    }

    @Override
    public void merge(SerializableSessionId session) {
        // Entries from the other session overwrite entries here that have the same key; keys
        // present only here are kept.
        if (session.getAttributes() != null && !session.getAttributes().isEmpty()) {
            this.map.putAll(session.getAttributes());
        }
    }

    @Override
    public Object removeAttribute(String key) {
        return this.map.remove(key);
    }

    @Override
    public void setAttribute(String key, Parcelable value) {
        // A null key is ignored, and a null value removes the key, so the map never holds null
        // keys or null values.
        if (key != null) {
            if (value != null) {
                this.map.put(key, value);
            } else {
                this.map.remove(key);
            }
        }
    }

    @Override
    public boolean strictEquals(SerializableSessionId o) {
        return compareInternal(o, true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // map:
        dest.writeInt(this.map.size());
        // Order does not matter here because each key is written right before its value and the
        // reader rebuilds the map from those pairs.
        Set<Map.Entry<String, Parcelable>> entries = this.map.entrySet(); // hash map 作为集合持有的元素是顺序是无序的
        for (Map.Entry<String, Parcelable> item : entries) {
            dest.writeString(item.getKey());
            dest.writeParcelable(item.getValue(), flags);
        }
        dest.writeString(this.mId);
        dest.writeSerializable(this.mCaller);

    }
}
