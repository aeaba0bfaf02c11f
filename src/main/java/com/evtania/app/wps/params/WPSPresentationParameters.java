package com.evtania.app.wps.params;

import androidx.annotation.Keep;

/**
 * Takes every field and behaviour from WPSWordParameters and adds nothing of its own.
 */
@Keep
public class WPSPresentationParameters extends WPSWordParameters {
}
