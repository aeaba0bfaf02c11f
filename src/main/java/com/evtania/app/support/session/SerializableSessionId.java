/*
 * Parcelable contract for a session: a string id, a caller class and string-keyed Parcelable
 * attributes, with read, write and merge operations and a loose and a strict comparison.
 */
package com.evtania.app.support.session;

import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public interface SerializableSessionId extends Parcelable {

    void destroy();

    /**
     * 判断2个会话是否相等。
     */
    boolean equals(SerializableSessionId o);

    Object getAttribute(String key);

    Map<String, Parcelable> getAttributes();

    Class getCaller();

    String getId();

    /**
     * Copies the other session's attributes into this one.
     */
    void merge(SerializableSessionId session);

    Object removeAttribute(String key);

    /**
     * Stores or replaces the value for the key.
     */
    void setAttribute(String key, Parcelable value);

    /**
     * 测试：是否是同一个会话。
     */
    boolean strictEquals(SerializableSessionId o);

}
