package com.evtania.app.ofd.io;

import com.evtania.app.stax2.XMLStreamReader2;
import com.evtania.app.xml.XMLStreamException;

/**
 * Parses one element from a StAX reader positioned at it.
 */
public interface OfdFileXmlParser {

	public void parse(XMLStreamReader2 ofdfile) throws XMLStreamException;

}
