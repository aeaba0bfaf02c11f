/*
 * Opens an OFD package, a ZIP file, for reading. The constructor checks the file, prepares a
 * working directory named after it under a cache directory, then parses the root OFD.xml entry,
 * recording its namespace, DocType and Version and handing each DocBody element to the body
 * parser. Resource entries are read straight from the archive on demand through readBytes and
 * openXmlReader. close removes the working and cache directories, and the constructor does the
 * same before rethrowing when opening fails.
 */
package com.evtania.app.ofd.io;

import com.evtania.app.ofd.api.InvalidOfdFileException;
import com.evtania.app.ofd.api.OfdDocumentResources;
import com.evtania.app.ofd.api.OfdFile;
import com.evtania.app.ofd.api.OfdFileBody;
import com.evtania.app.ofd.impl.OfdFileBodyImpl;
import org.codehaus.stax2.XMLStreamReader2;
import com.evtania.app.utils.IOUtils;
import javax.xml.stream.XMLStreamException;
import org.zeroturnaround.zip.ZipUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

public class OfdFileArchive implements OfdFile {

	private final File cacheDir;

	private final File extractDir;

	private final File file;

	private final OfdFileBody body = new OfdFileBodyImpl();

	private String docType = "OFD";

	private String namespace = "http://www.ofdspec.org";

	private OfdDocumentResources resources;

	private String version = "1.0";

	private boolean modified;

	public OfdFileArchive(String file) throws InvalidOfdFileException, OfdIOException, FileNotFoundException {
		this(new File(file));
	}

	public OfdFileArchive(File filePathAt) throws InvalidOfdFileException, OfdIOException, FileNotFoundException {
		// A null path or one that is not a regular file, such as a directory, fails before any
		// directory is touched.
		if (filePathAt != null && filePathAt.isFile()) {
			this.file = filePathAt;
		} else {
			throw new FileNotFoundException(filePathAt != null ? filePathAt.getAbsolutePath() : null);
		}

		// Any failure in this block, including the OfdIOException for a null cache directory, is
		// caught below and rethrown as InvalidOfdFileException.
		try {
			cacheDir = IOUtils.createCacheDirectory(file);
			if (cacheDir == null) {
				throw new OfdIOException("Create cache folder failed!");
			}

			extractDir = new File(cacheDir, IOUtils.getFileName(file));

			// 目录已存在时清空其中的文件，否则创建目录
			if (extractDir.exists()) {
				File[] resFiles = extractDir.listFiles();
				if (resFiles != null && resFiles.length > 0) {
					IOUtils.batchDeleteFiles(Arrays.asList(resFiles));
				}
			} else {
				extractDir.mkdirs();
			}

			System.currentTimeMillis();

		} catch (Throwable e) {
			throw new InvalidOfdFileException(e);
		}

		try {
			open();
		} catch (OfdIOException e) {
			// On a parse failure the working directories are removed before the same exception
			// propagates.
			release();
			throw e;
		}
	}

	@Override
	public String getDocType() {
		return namespace;
	}

	@Override
	public File getFile() {
		return file;
	}

	@Override
	public String getFileName() {
		return docType;
	}

	@Override
	public OfdFileBody getBody() {
		return body;
	}

	@Override
	public void release() {
		try {
			close();
		} catch (OfdIOException e) {
			System.err.println("Failed to close ofd resource");
			e.printStackTrace();
		}
	}

	@Override
	public void reset() {
		// Only sets the flag; close then prints a warning and writes nothing back.
		modified = true;
	}

	@Override
	public byte[] readBytes(String path) throws OfdIOException {
		try {
			// Reads the entry directly from the archive file, not from the extract directory; any
			// exception is wrapped with the entry path in its message.
			return ZipUtil.unpackEntry(file, path);
		} catch (Exception e) {
			throw new OfdIOException("unpack odf document resource failed: " + path, e);
		}
	}

	@Override
	public void close() throws OfdIOException {
		// Guarded by isDirectory, so a second call after the directories are gone does nothing.
		if (extractDir != null && extractDir.isDirectory()) {
			if (isModified()) {
				System.err.println("尚不支持持久化更改的板式文档内容！");
			}

			File[] resFiles = extractDir.listFiles();
			if (resFiles != null) {
				IOUtils.batchDeleteFiles(Arrays.asList(resFiles));
			}

			IOUtils.delete(extractDir);
			IOUtils.delete(cacheDir);
		}
	}

	@Override
	public boolean exists(String path) {
		try {
			return ZipUtil.containsEntry(file, path);
		} catch (Throwable e) {
			// Any error while reading the archive is reported as the entry being absent.
			return false;
		}
	}

	@Override
	public XMLStreamReader2 openXmlReader(String path) throws OfdIOException, XMLStreamException {
		return OfdXmlHelper.openBytes(readBytes(path));
	}

	@Override
	public void setResources(final OfdDocumentResources documentResources) {
		this.resources = documentResources;
	}

	@Override
	public OfdDocumentResources getResources() {
		return resources;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public boolean isModified() {
		return modified;
	}

	@Override
	public void open() throws OfdIOException {
		XMLStreamReader2 ofdXml = null;
		try {
			// Each DocBody start element is passed to body.parse with the shared cursor, and the
			// walk continues from where that parser stops.
			ofdXml = OfdXmlHelper.openBytes(readBytes("OFD.xml"));
			while(ofdXml.hasNext()) {
				final int type = ofdXml.next();
				if (OfdXmlHelper.isStartElement(ofdXml, type, "OFD")) {
					namespace = ofdXml.getNamespaceURI();
					int attrCount = ofdXml.getAttributeCount();
					if (attrCount > 0) {
						for (int i = 0; i < attrCount; ++i) {
							String name = ofdXml.getAttributeLocalName(i);
							String value = ofdXml.getAttributeValue(i);
							if ("DocType".equals(name)) {
								docType = value;
							}
							if ("Version".equals(name)) {
								version = value;
							}
						}
					}
					continue;
				}

				if (OfdXmlHelper.isStartElement(ofdXml, type, "DocBody")) {
					body.parse(ofdXml);
				}
			}
		} catch (Exception e) {
			// A missing OFD.xml or malformed XML becomes an OfdIOException, which triggers the
			// constructor's cleanup path.
			throw new OfdIOException(e);
		} finally {
			if (ofdXml != null) {
				try {
					// Closing the reader also closes its byte stream, because the factory enables
					// auto-close; errors here are ignored.
					ofdXml.close();
				} catch (XMLStreamException ignored) {
				}
			}
		}
	}


}
