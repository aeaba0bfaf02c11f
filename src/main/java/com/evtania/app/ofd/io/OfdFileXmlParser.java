/*
 * Single-method contract for types that fill themselves by reading events from a StAX2 stream
 * reader.
 */
package com.evtania.app.ofd.io;

import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

public interface OfdFileXmlParser {

	public void parse(XMLStreamReader2 ofdfile) throws XMLStreamException;

}
