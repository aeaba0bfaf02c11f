/*
 * Session whose Context is held only through a WeakReference, so the session does not keep that
 * Context reachable; getContext can return null once it is collected or after destroy.
 */
package com.evtania.app.support.session;

import android.content.Context;

import androidx.annotation.Keep;

import java.lang.ref.WeakReference;

@Keep
public class ContextSession extends AbstractSessionImpl {

	private final WeakReference<Context> mViewRef;


	public ContextSession(Context context, Class caller) {
		super(caller);
		this.mViewRef = new WeakReference<>(context);
	}

	public ContextSession(Context context) {
		// Uses the context's own class as the caller, so context must be non-null.
		this(context, context.getClass());
	}

	public void destroy() {
		super.destroy();
		// Attributes are cleared first, then the reference, so getContext returns null from here
		// on.
		this.mViewRef.clear();
	}

	public Context getContext() {
		return this.mViewRef.get();
	}

}
