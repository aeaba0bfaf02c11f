/*
 * Keeps the audio mode and speakerphone in step with the selected device. init saves the current
 * mode and speakerphone setting and switches to communication mode; setAudioDevice and
 * onToggleSpeaker only turn the speakerphone on or off and record the selection, telling the
 * events listener when it changes; close puts back what init saved. A null context leaves every
 * call without effect.
 */
package com.caldavio.smartvm.business.utils.headset;

import android.content.Context;
import android.media.AudioManager;

/**
 * The call's audio route (speaker, earpiece, wired or Bluetooth headset) over AudioManager. init()
 * puts the device in communication mode, close() restores what it found.
 */
public class AppRTCAudioManager {
  public enum AudioDevice {
    SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE
  }

  /** Told when the selected device changes. */
  public interface AudioManagerEvents {
    void onAudioDeviceChanged(AudioDevice selected);
  }

  private final AudioManager audioManager;
  private final AudioManagerEvents events;
  private AudioDevice selected = AudioDevice.NONE;
  private boolean initialized;
  private int savedMode = AudioManager.MODE_INVALID;
  private boolean savedSpeakerphone;

  private AppRTCAudioManager(Context context, AudioManagerEvents events) {
    this.audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.events = events;
  }

  public static AppRTCAudioManager create(Context context, AudioManagerEvents events) {
    return new AppRTCAudioManager(context, events);
  }

  public void init() {
    // A second init would otherwise save communication mode as the mode to restore.
    if (initialized || audioManager == null) return;
    savedMode = audioManager.getMode();
    savedSpeakerphone = audioManager.isSpeakerphoneOn();
    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    initialized = true;
  }

  public void close() {
    // Without a matching init this does nothing; after close, init may run again.
    if (!initialized) return;
    audioManager.setSpeakerphoneOn(savedSpeakerphone);
    audioManager.setMode(savedMode);
    initialized = false;
  }

  public void setAudioDevice(AudioDevice device) {
    if (audioManager == null) return;
    // Every device but SPEAKER_PHONE just turns the speaker off, so BLUETOOTH and WIRED_HEADSET
    // differ only in what is recorded and reported.
    audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
    if (device != selected) {
      selected = device;
      if (events != null) events.onAudioDeviceChanged(device);
    }
  }

  public AudioDevice getSelectedAudioDevice() {
    return selected;
  }

  /** Turns the speakerphone on or off, keeping a headset's route when off. */
  public void onToggleSpeaker(boolean on) {
    if (audioManager == null) return;
    audioManager.setSpeakerphoneOn(on);
    AudioDevice device = on ? AudioDevice.SPEAKER_PHONE : AudioDevice.EARPIECE;
    if (device != selected) {
      selected = device;
      if (events != null) events.onAudioDeviceChanged(device);
    }
  }
}
