/*
 * Session that matches every session: both comparison methods return true for any argument,
 * including null.
 */
package com.evtania.app.support.session;

import androidx.annotation.Keep;

@Keep
public class RuntimeSessionId extends AbstractSessionImpl {

	public RuntimeSessionId(Class caller) {
		super(caller);
	}

	@Override
	public boolean equals(SerializableSessionId o) {
		return true;
	}

	@Override
	public boolean strictEquals(SerializableSessionId o) {
		return true;
	}
}
