/*
 * Creator that builds and stores its menu exactly like the default creator, but reports Type.JSON
 * so its owner records it as the JSON kind.
 */
package com.evtania.app.pdf.params.assistive;

import androidx.annotation.Keep;

@Keep
public class AssistiveTouchMenuJSONCreator extends DefaultAssistiveTouchMenuCreator{
  
  public AssistiveTouchMenuJSONCreator(String title) {
    super(title);
  }

  public void createFromJSON(String json) {
    throw new RuntimeException("Not implemented.");
  }

  public Type getType() {
    return Type.JSON;
  }
}
