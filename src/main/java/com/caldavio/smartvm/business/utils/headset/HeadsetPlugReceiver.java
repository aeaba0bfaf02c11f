/*
 * The listener is static, so every receiver instance reports to the one set last, while
 * bluetoothConnected belongs to each instance: seeded by the constructor and kept current from
 * Bluetooth headset connection broadcasts. Reports use type 1 for wired and 0 for Bluetooth.
 */
package com.caldavio.smartvm.business.utils.headset;

import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Turns headset plug, Bluetooth headset and SCO broadcasts into calls on the listener set with
 * setOnHeadsetPlugListener.
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {
  private static OnHeadsetPlugListener listener;

  private boolean bluetoothConnected;

  public HeadsetPlugReceiver(boolean bluetoothConnected) {
    this.bluetoothConnected = bluetoothConnected;
  }

  public static void setOnHeadsetPlugListener(OnHeadsetPlugListener l) {
    listener = l;
  }

  public boolean isBluetoothConnected() {
    return bluetoothConnected;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // With no listener set, broadcasts are dropped and bluetoothConnected is not updated either.
    if (action == null || listener == null) return;
    switch (action) {
      case Intent.ACTION_HEADSET_PLUG:
        // A state of 1 means plugged in; a broadcast without the extra reports nothing.
        if (intent.hasExtra("state")) listener.onNotifyHeadsetState(intent.getIntExtra("state", 0) == 1, 1);
        break;
      case "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED":
        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
        // Connecting and disconnecting states change nothing; only the two end states are
        // reported.
        if (state == BluetoothProfile.STATE_CONNECTED) {
          bluetoothConnected = true;
          listener.onNotifyHeadsetState(true, 0);
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
          bluetoothConnected = false;
          listener.onNotifyHeadsetState(false, 0);
        }
        break;
      case AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED:
        // A missing extra is reported as SCO_AUDIO_STATE_ERROR.
        listener.onNotifySCOAudioStateChange(
            intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_ERROR));
        break;
      default:
        break;
    }
  }
}
