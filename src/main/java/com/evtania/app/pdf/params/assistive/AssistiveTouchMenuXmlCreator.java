/*
 * Creator that builds and stores its menu exactly like the default creator, but reports Type.XML
 * so its owner records it as the XML kind.
 */
package com.evtania.app.pdf.params.assistive;

import androidx.annotation.Keep;

@Keep
public class AssistiveTouchMenuXmlCreator extends DefaultAssistiveTouchMenuCreator{
  
  public AssistiveTouchMenuXmlCreator(String title) {
    super(title);
  }

  public void createFromXmlResource(String filePath) {
    throw new RuntimeException("Not implemented.");
  }

  public Type getType() {
    return Type.XML;
  }
}
