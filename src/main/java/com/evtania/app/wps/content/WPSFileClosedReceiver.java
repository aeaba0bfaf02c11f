/*
 * Turns an incoming close broadcast into an internal event: the path in the intent's "CurrentPath"
 * extra is reposted as "DocumentFile" through InternalMessagePoster under the
 * "InternalEvent.WPSOnCloseEvent" key.
 */
package com.evtania.app.wps.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.support.RhLogger;

public class WPSFileClosedReceiver extends BroadcastReceiver {
    private InternalMessagePoster messagePoster = new InternalMessagePoster();

    @Override
    public void onReceive(Context context, Intent intent) {
        RhLogger.i("文档已关闭！");
        // Stays null when the intent carries no extras, and the event is still posted with a null
        // "DocumentFile".
        String currentPath = null;

        Bundle extras = intent.getExtras();
        if(extras != null) {
            currentPath = extras.getString("CurrentPath");
        }
        Bundle params = new Bundle();
        params.putString("DocumentFile", currentPath);
        messagePoster.broadcastWpsEvent(context, "InternalEvent.WPSOnCloseEvent", params);
    }
}
