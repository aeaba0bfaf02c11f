/*
 * Opens OFD documents from a local file or a remote address: it validates the caller's Params,
 * fills in default reader properties and starts OfdDocumentViewerActivity with everything packed
 * into one Intent bundle. Both open methods report bad input through notifyDocumentOpenFailed and
 * return without starting anything. On valid input they set the source type and call openViewer,
 * which stores the params and properties in fields so the getters return the latest request.
 * Incoming internal messages are narrowed to the OFD event and context lists before the base class
 * dispatches them.
 */
package com.evtania.app.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.evtania.app.ofd.params.OfdReaderProperties;
import com.evtania.app.ofd.viewer.OfdDocumentViewerActivity;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.RhPDFEvents;
import com.evtania.app.support.appcompat.RhDocumentApi;
import com.evtania.app.support.appcompat.RhOfdApi;

import java.io.File;
import java.io.IOException;

/**
 * OFD 文档阅读器适配器类
 */
public class RhOfdApiAdapter extends RhSDKAdapter implements RhOfdApi {
    /**
     * Assigned only in openViewer, so it stays null, and getOfdParams returns null, until an open
     * call gets past validation.
     */
    private Params params;
    private OfdReaderProperties readerProperties;

    RhOfdApiAdapter(Activity context, RhDocumentApi documentApi) {
        super(context, documentApi);
    }

    private void openViewer(Params parameters, OfdReaderProperties props) {
        this.params = parameters;
        this.readerProperties = props;

        // A null view mode is replaced with "Normal" in the caller's own Params object, so the
        // change shows through getOfdParams and in the parcel sent to the viewer.
        if (params.getViewMode() == null) {
            params.setViewMode("Normal");
        }
        // Read-only comes only from the view mode and overwrites whatever the passed properties
        // held: "ReadOnly" gives true, "Normal" gives false. It must run before buildPdfSettings,
        // which copies this flag.
        readerProperties.setReadOnly("ReadOnly".equals(params.getViewMode()));

        Intent intent = new Intent(getContext(), OfdDocumentViewerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        bundle.putParcelable("DocumentParams", params);
        // buildPdfSettings reads the readerProperties field, which is why both fields are assigned
        // at the top of this method.
        bundle.putParcelable("DocumentSettings", buildPdfSettings());
        bundle.putParcelable("CustomFields", getDocumentApi().getCustomFields());
        bundle.putParcelable("CustomHeaders", getDocumentApi().getHttpHeaders());
        bundle.putParcelable("CustomQueries", getDocumentApi().getUrlRequestQueries());
        // Only whether each interceptor is set is sent, as a boolean; the interceptor objects
        // themselves are not put in the bundle.
        bundle.putBoolean("DocumentDownloadChk", getDocumentApi().getDownloadInterceptor() != null);
        bundle.putBoolean("DocumentUploadChk", getDocumentApi().getUploadInterceptor() != null);
        bundle.putString("events.prefix", documentApi.getCurrentEventPrefix());

        // Only local sources get a data URI and MIME type on the Intent; a remote document reaches
        // the viewer through the bundle alone.
        if (Params.SourceType.LOCAL.equals(params.getSourceType())) {
            File file = new File(params.getDocumentLocalAddress());
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // The extension is the text after the last dot, so "a.b.ofd" gives "ofd". With no dot,
            // lastIndexOf returns -1 and the whole name is used, so "report" gives "report". An
            // unknown extension leaves mimeType null.
            String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
            String mimeType = mime.getMimeTypeFromExtension(extension);
            intent.setDataAndType(Uri.fromFile(file), mimeType);
        }

        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * Copies the stored reader properties into the PDFSettings the viewer receives under
     * "DocumentSettings". readerProperties must already be set.
     */
    private PDFSettings buildPdfSettings() {
        PDFSettings pdfSettings = new PDFSettings();
        // 设置是否只读
        pdfSettings.setReadOnly(readerProperties.isReadOnly());
        // 设置打开指定页码
        pdfSettings.setViewPage(readerProperties.getViewPage());
        // 设置默认是否启用侧滑
        pdfSettings.setEnableSlideOut(readerProperties.isEnableSlideOut());
        pdfSettings.setResourceServer(readerProperties.getResourceServer());
        pdfSettings.setAnnotationColorRes(readerProperties.getAnnotationColor());
        pdfSettings.setTrackingUserLocation(readerProperties.isTrackingUserLocation());
        pdfSettings.setAnnotationLineWidth(readerProperties.getAnnotationLineWidth());
        pdfSettings.setCustomAnnotationData(readerProperties.getCustomAnnotationData());
        // toPDFPageOrientation is called on the page orientation, so the properties must carry a
        // non-null orientation.
        pdfSettings.setOrientation(readerProperties.getPageOrientation().toPDFPageOrientation());

        return pdfSettings;
    }

    /**
     * Does nothing extra; for this adapter, OFD events get only the base class's lifecycle
     * notifications.
     */
    @Override
    protected void handleInternalEvent(String p, String e, Bundle args) {

    }

    @Override
    public boolean accept(String p, String e) {
        // Accepts only events in RhPDFEvents.ofdEvents, instead of the base class behaviour of accepting
        // every event.
        return RhPDFEvents.ofdEvents.contains(e);
    }

    @Override
    protected boolean acceptContext(String e, String ctx) {
        // Only contexts listed in RhPDFEvents.ofdContexts are handled. Others are dropped before any
        // listener is notified.
        return RhPDFEvents.ofdContexts.contains(ctx);
    }

    @Override
    public Params getOfdParams() {
        return params;
    }

    @Override
    public OfdReaderProperties getOfdReaderProperties() {
        return readerProperties;
    }

    /**
     * Checks run in this order: null params, then empty path, then a path that is not a regular
     * file. Each failure notifies listeners and returns. Null reader properties are replaced with
     * defaults rather than rejected.
     */
    @Override
    public void openLocalOfdDocument(Params params, OfdReaderProperties readerProperties) {
        // 参数检查
        if (params == null) {
            // An empty string is reported as the path because there is no Params to read one from.
            String message = "invalid params!";
            notifyDocumentOpenFailed("", new IOException(message));
            return;
        }
        if (readerProperties == null) {
            readerProperties = new OfdReaderProperties();
        }
        // 文件路径不能为空
        String documentLocalAddress = params.getDocumentLocalAddress();
        if (TextUtils.isEmpty(documentLocalAddress)) {
            String message = "invalid file path!";
            notifyDocumentOpenFailed(documentLocalAddress, new IOException(message));
            return;
        }
        // 文件路径不存在
        File localFile = new File(params.getDocumentLocalAddress());
        // isFile is false both for a missing path and for a directory, so both are reported as
        // "file not found!" with the absolute path.
        if (!localFile.isFile()) {
            String message = "file not found!";
            notifyDocumentOpenFailed(localFile.getAbsolutePath(), new IOException(message));
            return;
        }
        // Local opens force the raw file type to OFD. Server opens leave the caller's raw file
        // type as it is.
        params.setRawFileType(Params.RawFileType.OFD);
        params.setSourceType(Params.SourceType.LOCAL);
        openViewer(params, readerProperties);
    }

    /**
     * Only checks that the remote address is non-empty. Its format is not checked here, and the
     * source type is forced to REMOTE before the viewer starts.
     */
    @Override
    public void openServerOfdDocument(Params params, OfdReaderProperties readerProperties) {
        // 参数检查
        if (params == null) {
            String message = "invalid params!";
            notifyDocumentOpenFailed("", new IOException(message));
            return;
        }
        if (readerProperties == null) {
            readerProperties = new OfdReaderProperties();
        }
        // 文件路径不能为空
        String documentRemoteAddress = params.getDocumentRemoteAddress();
        if (TextUtils.isEmpty(documentRemoteAddress)) {
            String message = "invalid file url!";
            notifyDocumentOpenFailed(documentRemoteAddress, new IOException(message));
            return;
        }
        params.setSourceType(Params.SourceType.REMOTE);
        openViewer(params, readerProperties);
    }

}
