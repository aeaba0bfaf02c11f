/*
 * Wraps an encoded string whose embedded user data is read and rewritten by native code. With null
 * data, getUserData returns null and setUserData changes nothing.
 */
package com.evtania.app.docsign.compat;

public class SignatureCustomData {
    private String data;

    public SignatureCustomData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getUserData() {
        if (data == null) return null;
        return decodeUserDataInternal(data);
    }

    public void setUserData(final String userData) {
        if (data == null) return;
        data = updateUserDataInternal(data, userData);
    }

    native private String decodeUserDataInternal(final String data);
    native private String updateUserDataInternal(final String data, final String userData);
}
