/*
 * Turns an incoming save broadcast into an internal "InternalEvent.WPSOnSaveEvent". The saved
 * path, a save-as flag and a recovery flag are read from the intent extras and copied into a fresh
 * Bundle, which InternalMessagePoster posts.
 */
package com.evtania.app.wps.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.support.RhLogger;

public class WPSFileSavedReceiver extends BroadcastReceiver {

    private InternalMessagePoster messagePoster = new InternalMessagePoster();

    @Override
    public void onReceive(Context context, Intent intent) {
        RhLogger.i("文件保存成功！");
        String currentPath = null;
        boolean exportedMode = false;
        // Set to true only when the path contains "/file/.recovery/". For example,
        // "/x/file/.recovery/a.doc" sets it and "/x/file/a.doc" does not.
        boolean recoveryMode = false;

        // With no extras, the three values keep their defaults (null, false, false) and the event
        // is still posted.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            currentPath = extras.getString("CurrentPath");
            exportedMode = extras.getBoolean("SaveAs", false);
            if (currentPath != null && currentPath.contains("/file/.recovery/")) {
                recoveryMode = true;
            }
        }

        Bundle params = new Bundle();
        params.putString("DocumentFile", currentPath);
        params.putBoolean("WPSFileExported", exportedMode);
        params.putBoolean("WPSFileRecovered", recoveryMode);

        messagePoster.broadcastWpsEvent(context, "InternalEvent.WPSOnSaveEvent", params);
    }
}
