/*
 * A single-method callback that maps one raw parameter value to the text that is shown.
 */
package com.evtania.app.pdf.viewer.fragments.v8stamps;

import androidx.annotation.Keep;

@Keep
public interface V8StampPropertiesProcessor {
    String process(String original);
}
