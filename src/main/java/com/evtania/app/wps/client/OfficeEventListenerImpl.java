/*
 * Serves as the WPS client-side event listener. It answers view and action permission queries from
 * boolean flags in a private shared-preferences file, and it handles document open and save calls.
 * Files whose name starts with "scf@" are server-backed: onOpenFile looks up a DocumentSession by
 * the id in the name, downloads the body over HTTP, decodes it if needed and streams it to WPS.
 * onSaveFile reuses that stored session to encode saved content and hand it to a background task.
 * The session field links the two calls and is cleared by onCloseFile. Progress and failures are
 * reported through InternalMessagePoster events, not return codes.
 */
package com.evtania.app.wps.client;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;

import cn.norvavio.moffice.client.ActionType;
import cn.norvavio.moffice.client.AllowChangeCallBack;
import cn.norvavio.moffice.client.OfficeEventListener;
import cn.norvavio.moffice.client.OfficeInputStream;
import cn.norvavio.moffice.client.OfficeOutputStream;
import cn.norvavio.moffice.client.ViewType;

import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.Params;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.DocumentDataProvider;
import com.evtania.app.support.appcompat.DocumentSession;
import com.evtania.app.support.appcompat.ProgressiveData;
import com.evtania.app.utils.ConfidentialUtils;
import com.evtania.app.utils.DocumentDataProviderUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class OfficeEventListenerImpl extends OfficeEventListener.Stub {

    /**
     * Chunk size for the plain file copy loops and for reading saved content into memory. The HTTP
     * download uses its own 8192-byte buffer.
     */
    private static final int bufferSize = 16384;
    public static final String appLabel = "示例公司";
    protected MOfficeClientService service;
    /**
     * Set by onOpenFile for "scf@" files and cleared by onCloseFile. While it is non-null, an
     * "scf@" save goes through the encode-and-upload path; while it is null, the save falls back
     * to a plain file write.
     */
    private DocumentSession session;

    private InternalMessagePoster messagePoster = new InternalMessagePoster();


    public OfficeEventListenerImpl(MOfficeClientService service) {
        this.service = service;
    }

    @Override
    public int invoke(String actionID, String args) throws RemoteException {
        return 0;
    }

    /**
     * 验证菜单
     *
     * @return true：禁用；false：不禁用
     * @throws RemoteException
     */
    @Override
    public boolean isViewForbidden(String docName, ViewType item)
            throws RemoteException {
        // The key is "Disabled_" followed by the enum constant's name. A missing key yields false,
        // so views stay enabled unless a flag is stored.
        return getPreference("Disabled_" + item.name(), false);
    }

    /**
     * 验证菜单
     *
     * @return true：隐藏；false：不隐藏
     * @throws RemoteException
     */
    @Override
    public boolean isViewInVisible(String docName, ViewType item)
            throws RemoteException {
        // This uses the same preference file as isViewForbidden, with the "Hidden_" prefix. Absent
        // keys leave the view visible.
        return getPreference("Hidden_" + item.name(), false);
    }

    /**
     * 验证功能
     *
     * @return true：允许；false：禁止
     * @throws RemoteException
     */
    @Override
    public boolean isActionAllowed(String docName, ActionType item)
            throws RemoteException {
        // The stored flag means "disallow", so the result is inverted: a missing key gives
        // disallow = false, and the action is allowed.
        boolean disallow = getPreference("Disallow_" + item.name(), false);
        return !disallow;
    }

    @Override
    public void onMenuAtion(String pageID, String menuID)
            throws RemoteException {
    }

    @Override
    public void setAllowChangeCallBack(AllowChangeCallBack listener) throws RemoteException {
    }

    @Override
    public String getMenuText(String pageID, String menuID)
            throws RemoteException {
        return null;
    }

    @Override
    public CharSequence getText() throws RemoteException {
        return null;
    }

    @Override
    public void setText(final CharSequence text) throws RemoteException {
    }

    @Override
    public boolean hasText() throws RemoteException {
        return false;
    }

    @Override
    public boolean isValidPackage(String originalPackage, String thirdPackage)
            throws RemoteException {
        return false;
    }

    /**
     * WPS OpenFile接口
     *
     * @return 0表示成功； 其他数值表示错误码
     * @throws RemoteException
     */
    @Override
    public int onOpenFile(String filePath, OfficeOutputStream out) throws RemoteException {

        File file = new File(filePath);
        String fileName = file.getName();
        if(fileName.startsWith("scf@")) {
            // The local "scf@" file is deleted before any content is served, because the real
            // content comes from the session's server path.
            file.delete();
            fileName = fileName.substring("scf@".length());
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
            session = queryDocumentSession(fileName);
            // The open event is posted before the lookup result is checked, so listeners receive
            // it even when no session matches.
            onSCFOpen();
            // 打开加密文档
            if(session != null) {
                String downloadURL = session.getServerPath();
                String dataType = session.getDataType();
                // The data is treated as encrypted only when the session's data type string equals
                // the ENCRYPTED_STREAM enum name. Any other value, including null, downloads the
                // data as-is.
                boolean encrypted = Params.DataType.ENCRYPTED_STREAM.name().equals(dataType);
                URL url;
                HttpURLConnection urlConn = null;
                InputStream inputStream;
                try {
                    onSCFDownloadStart(downloadURL);
                    url = new URL(downloadURL);
                    urlConn = (HttpURLConnection) url.openConnection();
                    urlConn.setRequestMethod("GET");
                    urlConn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
                    urlConn.setRequestProperty("charset", "UTF-8");
                    urlConn.setDoInput(true);
                    urlConn.connect();
                    int responseCode = urlConn.getResponseCode();
                    // Only 2xx statuses are read. Any other status goes to the else branch, which
                    // reports the server's response message as a download failure.
                    if(responseCode >= 200 && responseCode < 300) {
                        // getContentLength returns -1 when the length is unknown. The "< 1" check
                        // therefore rejects both unknown-length and empty bodies. WPS gets a
                        // closed, empty stream, and the method still returns 0.
                        long totalSize = urlConn.getContentLength();
                        if(totalSize < 1) {
                            onSCFDownloadFailed(file, "download error: contentLength = " + totalSize);
                            urlConn.disconnect();
                            out.close();
                            return 0;
                        }
                        DocumentDataProvider documentDataProvider = null;
                        if(encrypted) {
                            // The provider is chosen after the response arrives, so its response
                            // headers can take part in the match. The upload path has no response
                            // and passes null instead.
                            documentDataProvider = findDataProvider(session.getServerPath(), null, urlConn.getHeaderFields());
                            if(documentDataProvider == null) {
                                onSCFDownloadFailed(file,"没有匹配的 DocumentDataProvider");
                                urlConn.disconnect();
                                out.close();
                                return 0;
                            }
                        }
                        // cursorSize counts the bytes actually received and is reported against
                        // the declared totalSize.
                        long cursorSize = 0;
                        inputStream = urlConn.getInputStream();
                        byte[] bytes = new byte[8192];
                        long lastUpdatedAt = System.currentTimeMillis();
                        int read;
                        // The whole body is buffered in memory, because decoding works on the
                        // complete byte array and WPS receives the content in a single write.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        while ((read = inputStream.read(bytes)) != -1) {
                            byteArrayOutputStream.write(bytes, 0, read);
                            cursorSize += read;
                            // Progress events are throttled to at most one per 20 ms or more.
                            // Chunks that arrive sooner only grow cursorSize.
                            if(System.currentTimeMillis() - lastUpdatedAt > 20) {
                                onSCFDownloadProgress(cursorSize, totalSize);
                                lastUpdatedAt = System.currentTimeMillis();
                            }
                        }
                        urlConn.disconnect();
                        byte[] output = byteArrayOutputStream.toByteArray();
                        if(encrypted) {
                            InputStream inputIn = new ByteArrayInputStream(output);
                            ByteArrayOutputStream outputOut = new ByteArrayOutputStream();
                            DocumentDataProviderUtils.decode(
                                    documentDataProvider,
                                    inputIn,
                                    outputOut);
                            output = outputOut.toByteArray();
                        }
                        // The decoded or raw bytes are written in one call, and the stream is
                        // closed so WPS sees the end of the document.
                        out.write(output, 0, output.length);
                        out.close();
                        // A final progress event is sent after the loop. The last chunks may have
                        // fallen inside the 20 ms throttle window, and this makes listeners see
                        // cursorSize reach the final count.
                        onSCFDownloadProgress(cursorSize, totalSize);
                        // Event order on success is DownloadStart, Progress (repeated), Complete
                        // with the session's file type, then Opened.
                        onSCFDownloadComplete(session.getFileType());
                        onSCFOpened();
                    } else {
                        String message = urlConn.getResponseMessage();
                        urlConn.disconnect();
                        onSCFDownloadFailed(file,message);
                        out.close();
                    }
                } catch (Exception e) {
                    if(urlConn != null) {
                        urlConn.disconnect();
                    }
                    onSCFOpenFailed(filePath ,e);
                    out.close();
                }
            } else {
                // The file was deleted above, so this read normally ends with its -1 result, which
                // is ignored. The stream is still closed, and an "invalid protocol" failure is
                // posted.
                defaultReadFileContent(file, out);
                onSCFDownloadFailed(file,"invalid protocol");
            }
            // The "scf@" path always reports success to WPS. Its errors surface only as events.
            return 0;
        } else {
            return defaultReadFileContent(file, out);
        }
    }

    /**
     * WPS文件保存接口
     *
     * @return 0表示成功； 其他数值表示错误码
     * @throws RemoteException
     */
    @Override
    public int onSaveFile(OfficeInputStream in, String filePath) throws RemoteException {
        // A missing stream is the only case in which this method returns -1 before any file is
        // touched.
        if(in == null) {
            return -1;
        }
        File file = new File(filePath);
        String fileName = file.getName();
        if(fileName.startsWith("scf@")) {
            // Without a session from a prior "scf@" open, or without a service to supply a
            // context, the save falls back to a plain write to filePath.
            if(session == null || service == null) {
                return defaultWriteFileContent(in, filePath);
            } else {
                try {
                    // The local file is recreated empty, and a writer on it is handed to
                    // ConfidentialUtils. An IOException here is only printed, and the save still
                    // continues in memory.
                    if(file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    ConfidentialUtils.initWriter(
                            new PrintWriter(file));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // An empty result marks a failed read or encode. In that case the upload task is
                // not started, yet 0 is still returned.
                byte[] bytes = writeContentToMemory(in, session);
                if(bytes != null && bytes.length > 0) {
                    // The task captures the application context and the current session object. A
                    // later onCloseFile only nulls this listener's field and leaves the task's
                    // reference in place.
                    AsyncTask<byte[], Void, Void> task = new UploadConfidentialDocumentTask(service.getApplicationContext(), session);
                    task.execute(bytes);
                }
                return 0;
            }
        }
        return defaultWriteFileContent(in, filePath);
    }

    /**
     * WPS关闭文件接口
     *
     * @return 0表示成功； 其他数值表示错误码
     * @throws RemoteException
     */
    @Override
    public int onCloseFile() throws RemoteException {
        RhLogger.d("服务接口关闭文档");
        // Clearing the session makes later saves of "scf@" files fall back to
        // defaultWriteFileContent until another "scf@" open succeeds.
        session = null;
        return 0;
    }

    /**
     * WPS打印文件接口
     *
     * @return 0表示成功； 其他数值表示错误码
     * @throws RemoteException
     */
    @Override
    public int printFileSave(final String docName, String printFile)
            throws RemoteException {
        return 0;
    }

    /**
     * Copies the file to WPS in chunks of bufferSize. Returns -1 on any IOException, including a
     * missing file, and closes both streams in every case.
     */
    private int defaultReadFileContent(File file, OfficeOutputStream out) throws RemoteException {
        int ret = 0;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buff = new byte[bufferSize];
            int count = 0;
            // A read returning 0 or -1 ends the loop. FileInputStream returns -1 at the end of the
            // file.
            while ((count = in.read(buff)) > 0) {
                out.write(buff, 0, count);
            }
            in.close();
        } catch (IOException e) {
            ret = -1;
        } finally {
            if(in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            out.close();
        }
        return ret;
    }


    /**
     * Counterpart of defaultReadFileContent for saves. The OfficeInputStream read reports its byte
     * count through count[0], and the loop stops on a negative return or a zero count. Any
     * exception yields -1.
     */
    private int defaultWriteFileContent(OfficeInputStream in, String path) throws RemoteException {
        int ret = 0;
        FileOutputStream out = null;
        try {
            byte[] buff = new byte[bufferSize];
            out = new FileOutputStream(path);
            int[] count = new int[1];
            while ((in.read(buff, count)) >= 0 && count[0] > 0) {
                out.write(buff, 0, count[0]);
            }
            out.close();
        } catch (Exception e) {
            ret = -1;
        } finally {
            if(out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            in.close();
        }
        return ret;
    }

    /**
     * Each onSCF* helper builds a Bundle and posts it under a fixed event name. All of them do
     * nothing when service is null.
     */
    private void onSCFOpen() {
        if(service != null) {
            Bundle bundle = new Bundle();
            bundle.putString("DocumentFile", "内存数据(in-memory byte[])");
            bundle.putBoolean("DocumentEncrypted", true);
            messagePoster.sendWpsEvent(service,
                    "InternalEvent.WPSOnSCFOpenEvent", bundle);
        }
    }

    private void onSCFOpened() {
        if(service != null) {
            Bundle bundle = new Bundle();
            bundle.putString("DocumentFile", "内存数据(in-memory byte[])");
            // Uses the session's raw file type, or UNKNOWN once the session has been cleared.
            bundle.putString("DocumentType", getDocumentRawFileType().name());
            messagePoster.sendWpsEvent(service,
                    "InternalEvent.WPSOnSCFOpenedEvent", bundle);
        }
    }

    private void onSCFDownloadStart(final String downloadURL) {
        if(service != null) {
            Bundle bundle = new Bundle();
            bundle.putString("DocumentURL", downloadURL);
            messagePoster.sendWpsEvent(service,
                    "InternalEvent.WPSOnSCFDownloadStartEvent", bundle);
        }
    }

    private void onSCFDownloadProgress(final long size, final long total) {
        if(service != null) {
            Bundle bundle = new Bundle();
            // The progress payload pairs the in-memory label with bytes received and the declared
            // total, for example 8192 of 40000.
            bundle.putParcelable("Progressive",
                    new ProgressiveData(
                            "内存数据(in-memory byte[])",
                            size, total, null,false));
            messagePoster.sendWpsEvent(service,
                    "InternalEvent.WPSOnSCFDownloadSProgressEvent", bundle);
        }
    }


    private void onSCFDownloadComplete(final String documentType) {
        if(service != null) {
            Bundle bundle = new Bundle();
            bundle.putString("DocumentType", documentType);
            messagePoster.sendWpsEvent(service,
                    "InternalEvent.WPSOnSCFDownloadCompleteEvent", bundle);
        }
    }

    private void onSCFDownloadFailed(final File file, final String messageText) {
        if(service != null) {
            Bundle bundle = new Bundle();
            bundle.putString("DocumentFile", file.getAbsolutePath());
            bundle.putString("MessageText", messageText);
            messagePoster.sendWpsEvent(service,
                    "InternalEvent.WPSOnSCFDownloadFailedEvent", bundle);
        }
    }

    /**
     * Posts an upload failure with a numeric status code. writeContentToMemory uses 2 when no data
     * provider matches.
     */
    private void onSCFUploadFailed(final String serverUrl, final String messageText, int statusCode) {
        if(service != null) {
            Bundle bundle = new Bundle();
            bundle.putString("DocumentFile", "内存数据(in-memory byte[])") ;
            bundle.putString("DocumentURL", serverUrl) ;
            bundle.putString("MessageText", messageText) ;
            bundle.putInt("StatusCode", statusCode);
            messagePoster.sendWpsEvent(service,
                    "InternalEvent.WPSOnSCFUploadFailedEvent", bundle);
        }
    }

    private void onSCFOpenFailed(final String filePath, final Throwable tr) {
        if(service != null) {
            Bundle bundle = new Bundle();
            bundle.putString("DocumentFile", filePath);
            bundle.putSerializable("Throwable", tr);
            messagePoster.sendWpsEvent(service,
                    "InternalEvent.WPSOnSCFOpenFailedEvent", bundle);
        }
    }

    private boolean getPreference(String name, boolean defaultValue) {
        // All permission flags live in this one private preference file. Unlike the event helpers,
        // this method does not check service for null.
        SharedPreferences preference = service.getSharedPreferences("rh_mosdk_session_preferences", Context.MODE_PRIVATE);
        return preference.getBoolean(name, defaultValue);
    }

    private com.evtania.app.support.Params.RawFileType getDocumentRawFileType() {
        return session != null ? session.getRawFileType() : Params.RawFileType.UNKNOWN;
    }

    /**
     * A session is returned only when exactly one row matches the file id. Zero matches or
     * duplicates give null, which leads onOpenFile to its "invalid protocol" branch.
     */
    private DocumentSession queryDocumentSession(String fileName) {
        DocumentSession documentSession = null;
        if(service != null) {
            SQLiteDbHelper dbHelper = new SQLiteDbHelper(service.getApplicationContext());
            List<DocumentSession> documentSessions = dbHelper
                    .getDocumentSessionDbHelper()
                    .findByFileId(fileName);
            if(documentSessions.size() == 1) {
                documentSession = documentSessions.get(0);
            }
        }
        return documentSession;
    }

    /**
     * Instantiates each registered provider class through its no-arg constructor, in the order
     * queryProviders returns them. The first whose isAssignableFor accepts an encrypted-stream
     * download wins. Any exception stops the search and yields null, so providers after a failing
     * class are never tried.
     */
    private DocumentDataProvider findDataProvider(String serverUrl, CustomFields params, Map<String, List<String>> responseHeaders) {
        DocumentDataProvider documentDataProvider = null;
        try {
            List<Class<? extends DocumentDataProvider>> dataProviders = DocumentDataProviderUtils.queryProviders(service.getApplicationContext());
            if(dataProviders != null && !dataProviders.isEmpty()) {
                for(Class<? extends DocumentDataProvider> clazz : dataProviders) {
                    DocumentDataProvider dataProvider = clazz.newInstance();
                    if(dataProvider.isAssignableFor(serverUrl,
                            params != null ? params.toQueryParams() : null,
                            responseHeaders,
                            Params.DataType.ENCRYPTED_STREAM,
                            DocumentDataProvider.CallbackType.DOWNLOAD)) {
                        documentDataProvider = dataProvider;
                        break;
                    }
                }
            }
        } catch (Exception e) { /* ignore */ }
        return documentDataProvider;
    }

    /**
     * Reads WPS's saved content into memory and encodes it when the session's data type is
     * ENCRYPTED_STREAM. An empty array means failure. The stream is closed in every case except
     * when no provider is found.
     */
    private byte[] writeContentToMemory(OfficeInputStream in, DocumentSession documentSession) throws RemoteException {
        byte[] inputBytes = new byte[0];
        String dataType = documentSession.getDataType();
        boolean encrypted = Params.DataType.ENCRYPTED_STREAM.name().equals(dataType);

        DocumentDataProvider documentDataProvider = null;
        if(encrypted) {
            // There is no HTTP response on save, so the provider is matched on the server path
            // alone, with null headers.
            DocumentDataProvider dataProvider  = findDataProvider(documentSession.getServerPath(), null, null);
            if(dataProvider == null) {
                onSCFUploadFailed(documentSession.getUploadUrl(), "上传文档失败，没有匹配的 DocumentDataProvider", 2);
                return inputBytes;
            }
            documentDataProvider = dataProvider;
        }
        try {
            byte[] buff = new byte[bufferSize];
            ByteArrayOutputStream outms = new ByteArrayOutputStream();
            int[] count = new int[1];
            // This is the same count-array read loop as defaultWriteFileContent, but it collects
            // the bytes in memory.
            while ((in.read(buff, count)) >= 0 && count[0] > 0) {
                outms.write(buff, 0, count[0]);
            }
            inputBytes = outms.toByteArray();
            outms.close();
            if(encrypted) {
                InputStream inputIn = new ByteArrayInputStream(inputBytes);
                ByteArrayOutputStream outputOut = new ByteArrayOutputStream();
                DocumentDataProviderUtils.encode(
                        documentDataProvider,
                        inputIn,
                        outputOut);
                return outputOut.toByteArray();
            }
            return inputBytes;
        } catch (Exception e) {
            e.printStackTrace();
            // Encrypted sessions get an empty array on failure, so plaintext is never handed to
            // the upload. For plain data, inputBytes is either still empty (the read failed) or
            // complete, because it is only assigned after the loop.
            return encrypted ? new byte[0] : inputBytes;
        } finally {
            in.close();
        }
    }

    /**
     * Background task that receives the saved bytes together with the session. It holds the
     * context weakly so a pending task does not keep it alive, and it drops both references once
     * it finishes or is cancelled.
     */
    private static class UploadConfidentialDocumentTask extends AsyncTask<byte[], Void, Void> {

        private WeakReference<Context> contextRef;
        private DocumentSession session;

        UploadConfidentialDocumentTask(Context context, DocumentSession session) {
            this.contextRef = new WeakReference<Context>(context);
            this.session = session;
        }

        @Override
        protected Void doInBackground(byte[]... bytes) {
            // 仅读取会话信息，此处不执行上传
            Context appContext = contextRef.get();
            if(appContext != null) {
                String dataType = session.getDataType();
                String fileId = session.getFileId();
                String fileName = session.getFileName();
                String serverUrl = session.getUploadUrl();

                // Only the first byte array passed to execute is used.
                InputStream inputStream = new ByteArrayInputStream(bytes[0]);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The references are released on completion so the finished task keeps neither the
            // context nor the session reachable.
            contextRef.clear();
            this.session = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            contextRef.clear();
            this.session = null;
        }
    }

}
