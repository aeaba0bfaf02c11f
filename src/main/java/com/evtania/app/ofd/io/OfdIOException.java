/*
 * Checked IOException for OFD archive and XML failures; its four constructors pass the message and
 * cause straight to IOException.
 */
package com.evtania.app.ofd.io;

import java.io.IOException;

public class OfdIOException extends IOException {

	public OfdIOException() {
		super();
	}

	public OfdIOException(String message) {
		super(message);
	}

	public OfdIOException(String message, Throwable cause) {
		super(message, cause);
	}

	public OfdIOException(Throwable cause) {
		super(cause);
	}

}
