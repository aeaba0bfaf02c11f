package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

import com.evtania.app.support.Params;

import java.util.List;
import java.util.Map;

/**
 * Lets the host app encode and decode document bytes at each transfer step. isAssignableFor
 * decides whether encode or decode is called for a given file and step.
 */
@Keep
public interface DocumentDataProvider {

    /**
     * Callback Type.
     */
    @Keep
    enum CallbackType {

        /**
         * document download.
         */
        DOWNLOAD,

        /**
         * Document Upload.
         */
        UPLOAD,

        /**
         * Document written to disk.
         */
        WRITE_DISK,

        /**
         * Document read from disk.
         */
        READ_DISK,
    }

    /**
     *
     * Whether data can be processed.
     *
     * <p>
     *      <pre class="prettyprint"><code class="language-java">
     *      public boolean isAssignableFor(
     *          final String fileName
     *          , final Map<String, String> paramsMap
     *          , final Map<String, List<String>> responseHeaders
     *          , final Params.DataType dataType
     *          , final CallbackType callbackType
     *      ) {
     *             // return true, you need to encode/decode.
     *             return true;
     *      }
     *
     *      </code>
     *      </pre>
     * </p>
     *
     * @param fileName        fileName.
     * @param paramsMap       paramsMap.
     * @param responseHeaders responseHeaders.
     * @param dataType        Document type.
     * @param callbackType    callbackType.
     * @return Whether data can be processed.
     */
    boolean isAssignableFor(String fileName, Map<String, String> paramsMap,
                            Map<String, List<String>> responseHeaders, Params.DataType dataType,
                            CallbackType callbackType);

    /**
     * Document encode.
     *
     * <p>
     *      <pre class="prettyprint"><code class="language-java">
     *          public byte[] encode(final byte[] src) throws Exception {
     *             //
     *             int encodedLength = src.length;
     *             byte[] encodedBytes = new byte[encodedLength];
     *
     *             // encode data
     *
     *             return encodedBytes;
     *          }
     *      </code>
     *      </pre>
     * </p>
     *
     * @param src Raw document data.
     * @return byte[] Encode data.
     * @throws Exception Throw an Exception due to encode failure.
     */
    byte[] encode(byte[] src) throws Exception;

    /**
     * Document decode.
     *
     * <p>
     *      <pre class="prettyprint"><code class="language-java">
     *          public byte[] decode(final byte[] src) throws Exception {
     *             //
     *             int decodedLength = src.length;
     *             byte[] decodedBytes = new byte[decodedLength];
     *
     *             // decode data
     *
     *             return decodedBytes;
     *          }
     *      </code>
     *      </pre>
     * </p>
     *
     * @param src Encode data.
     * @return byte[] Decode data.
     *
     * @throws Exception Throw an Exception due to decode failure.
     */
    byte[] decode(byte[] src) throws Exception;
}
