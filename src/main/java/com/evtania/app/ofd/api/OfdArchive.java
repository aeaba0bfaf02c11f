package com.evtania.app.ofd.api;

import com.evtania.app.ofd.io.OfdIOException;
import org.codehaus.stax2.XMLStreamReader2;
import javax.xml.stream.XMLStreamException;

import java.io.IOException;

/**
 * Access to the resources stored inside an OFD package, addressed by resource name.
 */
public interface OfdArchive {
    /**
     * 打开文档归档包
     *
     * @throws IOException
     */
    void open() throws IOException;

    /**
     * 关闭文档
     */
    void close() throws IOException;

    /**
     * 读取文档资源
     *
     * @param resourceName 资源名称
     * @return 资源内容
     * @throws OfdIOException
     */
    byte[] readBytes(String resourceName) throws OfdIOException;

    /**
     * 读取 XML 格式的资源文件
     *
     * @param resourceName 资源名称
     * @return 资源内容
     * @throws OfdIOException
     */
    XMLStreamReader2 openXmlReader(String resourceName) throws OfdIOException, XMLStreamException;

    OfdDocumentResources getResources();

    void setResources(OfdDocumentResources resource);

    /**
     * Checks whether a named resource is present in the package before it is read.
     */
    boolean exists(String resourceName);

    boolean isModified();

    void release();

    void reset();
}
