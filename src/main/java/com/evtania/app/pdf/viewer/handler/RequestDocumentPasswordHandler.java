/*
 * Hands the result of a password prompt to a weakly held viewer. Code 0 passes the entered
 * password on, code 1 finishes the viewer's activity, other codes are ignored, and nothing happens
 * once the viewer has been collected.
 */
package com.evtania.app.pdf.viewer.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.evtania.app.pdf.viewer.RhPDFViewerApi;

import java.lang.ref.WeakReference;

public class RequestDocumentPasswordHandler extends Handler {

    private WeakReference<RhPDFViewerApi> viewerRef;

    public RequestDocumentPasswordHandler(RhPDFViewerApi viewer) {
        viewerRef = new WeakReference<>(viewer);
    }

    @Override
    public void handleMessage(Message msg) {
        if (viewerRef != null){
            RhPDFViewerApi viewerApi = viewerRef.get();
            if (viewerApi != null){
                switch (msg.what){
                    case 0:
                    {
                        Bundle bundle = msg.getData();
                        // A missing bundle and a missing "Password" key both yield an empty
                        // string, so onPasswordProvided never receives null from here.
                        String password = (bundle!=null)?bundle.getString("Password", ""):"";
                        viewerApi.onPasswordProvided(password);
                    }
                    break;
                    case 1: // Cancelled
                        viewerApi.getActivity2().finish();
                        break;
                }
            }
        }
    }
}
