/*
 * Delivers a stored launch Intent when a message with what == 1 arrives. It either starts an
 * activity from the held Context or hands the Intent to the reader of a DetachedReader. The
 * Context is held only weakly, and release() drops both it and the Intent, after which handled
 * messages do nothing.
 */
package com.evtania.app.support.appcompat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.support.DocumentsLibrary;

import java.lang.ref.WeakReference;

/**
 * @hide 内部使用 InternalLaunchPDFActivityHandler Handler
 */
public class InternalLaunchPDFActivityHandler extends Handler {
    /**
     * Weak so the handler does not keep the Context from being garbage collected; get() may return
     * null later.
     */
    private WeakReference<Context> contextRef;
    private DocumentsLibrary.DetachedReader detachedReader;
    private Intent intent;

    public InternalLaunchPDFActivityHandler(Context context, DocumentsLibrary.DetachedReader detachedReader, Intent intent) {
        this.contextRef = new WeakReference<>(context);
        this.detachedReader = detachedReader;
        this.intent = intent;
    }

    private Context getContext() {
        return contextRef.get();
    }

    public void release() {
        contextRef.clear();
        this.intent = null;
    }

    public Intent getIntent() {
        return intent;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // Other message codes are ignored, and a cleared or collected Context or a null Intent
        // also means nothing happens.
        if (msg.what == 1) {
            final Context context = this.getContext();
            if (context != null && this.intent != null) {
                final DocumentsLibrary.DetachedReader detachedReader = this.detachedReader;
                if (detachedReader == null) {
                    context.startActivity(this.intent);
                } else {
                    RhPDFReaderApi reader = detachedReader.getReader();
                    if (reader != null) {
                        reader.handleIntent(this.intent);
                    }
                }

            }
        }
    }
}
