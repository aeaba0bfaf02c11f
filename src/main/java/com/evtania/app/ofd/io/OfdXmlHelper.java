/*
 * Shares one StAX2 input factory for all OFD XML reading, opens readers over files or byte arrays,
 * and provides event tests that match an element by its local name with or without an ofd prefix.
 */
package com.evtania.app.ofd.io;

import com.fasterxml.aalto.stax.InputFactoryImpl;
import org.codehaus.stax2.XMLInputFactory2;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class OfdXmlHelper {

	/**
	 * Static and shared by every caller; it is configured once in the static block before any
	 * reader is created.
	 */
	private final static XMLInputFactory2 factory = new InputFactoryImpl();

	static {
		// Readers close the streams they were opened on when they are closed.
		factory.setProperty(XMLInputFactory2.P_AUTO_CLOSE_INPUT, Boolean.TRUE);
	}

	/**
	 * Returns null instead of throwing when the file cannot be opened, so callers must check the
	 * result.
	 */
	public static XMLStreamReader2 openFile(File file) throws XMLStreamException {
		try {
			return (XMLStreamReader2) factory.createXMLStreamReader(new FileInputStream(file));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static XMLStreamReader2 openBytes(byte[] bytes) throws XMLStreamException {
		return (XMLStreamReader2) factory.createXMLStreamReader(new ByteArrayInputStream(bytes));
	}

	public static boolean isStartElement(XMLStreamReader2 cursor, int type, String nodeName) {
		boolean flag = false;
		// The event type is checked first because getLocalName is valid only on start and end
		// element events.
		if (XMLStreamConstants.START_ELEMENT == type) {
			final String cn = cursor.getLocalName();
			// 同时匹配不带前缀和带 ofd 前缀的元素名
			if (nodeName.equals(cn) || cn.equals("ofd:" + nodeName)) {
				flag = true;
			}
		}
		return flag;
	}

	public static boolean isEndElement(XMLStreamReader2 cursor, int type, String nodeName) {
		boolean flag = false;
		if (XMLStreamConstants.END_ELEMENT == type) {
			final String cn = cursor.getLocalName();
			// 同时匹配不带前缀和带 ofd 前缀的元素名
			if (nodeName.equals(cn) || cn.equals("ofd:" + nodeName)) {
				flag = true;
			}
		}
		return flag;
	}

}
