/*
 * Two device checks for choosing a call's audio route: whether a Bluetooth A2DP device is
 * connected, and whether a wired or USB headset is among the audio outputs.
 */
package com.caldavio.smartvm.business.utils.headset;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class BluetoothUtil {
  private BluetoothUtil() {}

  /** Whether a Bluetooth audio (A2DP) device is connected. */
  public static boolean hasBluetoothA2dpConnected() {
    try {
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      return adapter != null && adapter.isEnabled()
          && adapter.getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED;
    } catch (SecurityException e) {
      return false;
    }
  }

  /** Whether a wired headset or headphones are plugged in. */
  public static boolean isWiredHeadsetOn(Context context) {
    // A null context or a missing audio service also means false.
    if (context == null) return false;
    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    if (am == null) return false;
    // USB headsets count as wired here; Bluetooth outputs do not.
    for (AudioDeviceInfo d : am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
      int t = d.getType();
      if (t == AudioDeviceInfo.TYPE_WIRED_HEADSET || t == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
          || t == AudioDeviceInfo.TYPE_USB_HEADSET) {
        return true;
      }
    }
    return false;
  }
}
