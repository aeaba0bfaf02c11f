/*
 * Reads an Action element from a StAX stream: its Event attribute, a Goto target built from a
 * nested Dest, and a URI. The reader must sit on the Action start tag, and parse consumes events
 * up to the matching Action end tag.
 */
package com.evtania.app.ofd.impl;

import com.evtania.app.ofd.api.OfdAction;
import com.evtania.app.ofd.io.OfdXmlHelper;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

public class OfdActionImpl implements OfdAction {

  private Event event;
  private Goto goTo;
  private String uri;

  @Override
  public Event getEvent() {
    return event;
  }

  @Override
  public String getLabel() {
    return uri;
  }

  @Override
  public Goto getGoto() {
    return goTo;
  }

  @Override
  public void parse(XMLStreamReader2 sr) throws XMLStreamException {
    // Event is read only when the element has at least one attribute; with none, event stays null.
    if (sr.getAttributeCount() > 0) {
      event = Event.parseEvent(sr.getAttributeValue(null, "Event"));
    }

    while (sr.hasNext()) {
      int xmlEvent = sr.next();
      if (OfdXmlHelper.isStartElement(sr, xmlEvent, "Goto")) {
        while (sr.hasNext()) {
          int xmlEvent2 = sr.next();
          if (OfdXmlHelper.isStartElement(sr, xmlEvent2, "Dest")) {
            OfdPageDestinationImpl dest = new OfdPageDestinationImpl();
            dest.parse(sr);
            // Another Dest inside the same Goto replaces the earlier target.
            goTo = new OfdGotoActionImpl(dest);
          } else if (OfdXmlHelper.isEndElement(sr, xmlEvent2, "Goto")) {
            break;
          }
        }
      } else if (OfdXmlHelper.isStartElement(sr, xmlEvent, "URI")) {
        // The link comes from a URI attribute on the URI element, not from its text, and getLabel
        // returns it.
        if (sr.getAttributeCount() > 0) {
          uri = sr.getAttributeValue(null, "URI");
        }
      } else if (OfdXmlHelper.isEndElement(sr, xmlEvent, "Action")) {
        break;
      }
    }
  }
}
