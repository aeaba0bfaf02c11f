/*
 * Registered as a broadcast receiver whose onReceive does nothing, so receiving its intent has no
 * effect.
 */
package com.evtania.app.wps.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WPSHomeKeyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }


}
