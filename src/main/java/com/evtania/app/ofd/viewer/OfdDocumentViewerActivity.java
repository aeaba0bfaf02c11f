/*
 * Shows progress while a bound converter service turns an OFD document into a PDF, then hands the
 * result to the PDF viewer. onCreateView reads the launch extras and finishes early when the event
 * prefix or the document params are missing. onViewInitialized binds the service, and
 * onServiceConnected registers the status callback before it starts conversion, downloading a
 * remote source first. Status updates are posted to the main looper: status 11 opens the PDF
 * viewer with the same extras and finishes, and status 6 finishes with the converter's message.
 * onDestroy unregisters the callback, unbinds, and kills the converter process.
 */
package com.evtania.app.ofd.viewer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.evtania.app.R;
import com.evtania.app.base.view.UICompatActivity;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.ofd.IOfdFileConvertCallback;
import com.evtania.app.ofd.IOfdFileConverter;
import com.evtania.app.ofd.OfdFileConverterDeprecated;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.RhPDFViewerActivity;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.Params;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.utils.StringUtils;

import java.io.File;
import java.text.MessageFormat;

public class OfdDocumentViewerActivity extends UICompatActivity {
    private AppCompatTextView progressLabel;
    private ProgressBar contentProgressBar;
    protected Params documentParams;
    private String eventPrefix;
    private PDFSettings documentSettings;
    private CustomFields customFields;
    private CustomFields customHeaders;
    private CustomFields customQueries;
    private boolean downloadEnabled;
    private boolean uploadEnabled;
    private ProgressBar secondaryProgressBar;

    /**
     * Set in onServiceConnected and reset to null in onServiceDisconnected.
     */
    IOfdFileConverter converter = null;
    /**
     * Records whether bindService succeeded, so that onDestroy unbinds only a binding that exists.
     */
    private boolean serviceBound = false;


    /**
     * Calls from the converter arrive on a binder thread, so each status is re-posted to the main
     * looper before it touches views or starts activities.
     */
    private IOfdFileConvertCallback converterCallback = new IOfdFileConvertCallback.Stub() {
        @Override
        public void onStatusChanged(int status, String message) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    handleConverterStatus(status, message);
                }
            });
        }
    };

    /**
     * Hides the label and both progress bars, switching to the UI thread first.
     */
    private void hideProgressViews() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressLabel.setVisibility(View.INVISIBLE);
                secondaryProgressBar.setVisibility(View.INVISIBLE);
                contentProgressBar.setVisibility(View.INVISIBLE);
            }
        });
    }
    /**
     * Logs every status, then shows its message with the indeterminate bar for every status except
     * 6; only status 11 reads the converted path back from the service.
     */
    private void handleConverterStatus(int status, String message) {
        RhLogger.i(status + ": " + message);
        // status 6 ends the viewer with the converter's message
        if (status == 6) {
            finishWithMessage(message);
            return;
        }
        showStatus(true, message);
        // status 11 (完成): the converted PDF opens in the SDK's PDF viewer with this viewer's extras
        if (status == 11) {
            try {
                // getResult is a remote call, and the path it returns replaces the local address,
                // so the PDF viewer opens the converted file instead of the OFD source.
                documentParams.setDocumentLocalAddress(converter.getResult());
            } catch (RemoteException e) {
                finishWithMessage("文档转换失败");
                return;
            }
            startActivity(new Intent(this, RhPDFViewerActivity.class).putExtra("DocumentParams", documentParams)
                    .putExtra("DocumentSettings", documentSettings).putExtra("CustomFields", customFields)
                    .putExtra("CustomHeaders", customHeaders).putExtra("CustomQueries", customQueries)
                    .putExtra("DocumentDownloadChk", downloadEnabled).putExtra("DocumentUploadChk", uploadEnabled)
                    .putExtra("events.prefix", eventPrefix));
            // Finishing removes this viewer from the back stack, so leaving the PDF viewer does
            // not return to the conversion screen.
            finish();
        }
    }

    /**
     * Switches to the indeterminate bar and removes the secondary one; when StringUtils.valid
     * rejects the message, the label is hidden instead of keeping its old text.
     */
    private void showStatus(boolean visible, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                secondaryProgressBar.setVisibility(View.GONE);
                contentProgressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
                if (StringUtils.valid(message)) {
                    progressLabel.setText(message);
                    progressLabel.setVisibility(View.VISIBLE);
                } else {
                    progressLabel.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Shows determinate progress: with max 10 and current 3, the bar fills to three tenths and the
     * label ends in 3/10. MessageFormat groups digits, so 1000 appears as 1,000.
     */
    private void showProgress(int max, int current) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contentProgressBar.setVisibility(View.GONE);
                secondaryProgressBar.setVisibility(View.VISIBLE);
                secondaryProgressBar.setMax(max);
                secondaryProgressBar.setProgress(current);
                progressLabel.setText(MessageFormat.format("正在处理文档数据 ：{0}/{1}", current, max));
            }
        });
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The prefix defaults to empty; when StringUtils.validString rejects it, the viewer ends
        // before any other extra is read.
        eventPrefix = getStringExtra("events.prefix", "");
        if (!StringUtils.validString(eventPrefix)) {
            finishWithMessage("无效的参数");
            return;
        }

        // These extras are forwarded unchanged to the PDF viewer when conversion completes; only
        // documentParams is checked for null here.
        documentParams = (Params) getParcelableExtra("DocumentParams");
        documentSettings = (PDFSettings) getParcelableExtra("DocumentSettings");
        customFields = (CustomFields) getParcelableExtra("CustomFields");
        customHeaders = (CustomFields) getParcelableExtra("CustomHeaders");
        customQueries = (CustomFields) getParcelableExtra("CustomQueries");
        downloadEnabled = getBooleanExtra("DocumentDownloadChk", false);
        uploadEnabled = getBooleanExtra("DocumentUploadChk", false);

        if (null == documentParams) {
            finishWithMessage("无效的参数");
            return;
        }

        // Views are looked up only after the parameter checks, so an early finish leaves the
        // progress view fields null.
        setContentView(R.layout.mosdk_ofd_viewer_main);

        contentProgressBar = findViewById(R.id.mosdk_ofd_reader_content_progressbar);
        secondaryProgressBar = findViewById(R.id.mosdk_ofd_reader_secondary_progressbar);
        progressLabel = findViewById(R.id.mosdk_ofd_reader_content_progress_label);

        setTitle("打开板式文档");
    }




    /**
     * Callback is unregistered and pid read before unbinding, since both need the live binder; the
     * converter process is then killed by pid. A RemoteException skips only the failed call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        int pid = 0;
        if (null != converter) {
            try {
                converter.unregisterCallback(converterCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            try {
                pid = converter.getPid();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        if (serviceBound) {
            // The flag is cleared before unbinding, so onDestroy never unbinds the same connection
            // twice.
            serviceBound = false;
            unbindService(serviceConnection);
        }
        // pid stays 0 when there was no converter or getPid failed, and then no process is killed.
        if (pid != 0) {
            android.os.Process.killProcess(pid);
        }
    }

    /** The fetched file is converted as a local one, and the PDF goes on to the PDF viewer as a local file. */
    private final FileDownloadTask.DownloadCallback downloadCallback = new FileDownloadTask.DownloadCallback() {
        @Override
        public void onError(Throwable error) {
            // Any download failure ends the viewer with a generic message; the error itself is not
            // shown.
            finishWithMessage(getString(R.string.mosdk_loading_download_failed));
        }

        @Override
        public void onDownloadStart() {
        }

        @Override
        public void onComplete(boolean cached, File file, byte[] bytes, String headers) {
            documentParams.setSourceType(Params.SourceType.LOCAL);
            documentParams.setDocumentLocalAddress(file.getPath());
            try {
                // A RemoteException here ends the viewer just as a failed direct conversion does.
                converter.convert(file.getPath());
            } catch (RemoteException e) {
                finishWithMessage("文档转换失败");
            }
        }

        @Override
        public void onProgress(long progress, long max, NetworkMetrics metrics, boolean isFinish) {
        }
    };

    /**
     * onServiceDisconnected only drops the proxy; it neither finishes the viewer nor restarts
     * conversion.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            converter = IOfdFileConverter.Stub.asInterface(service);
            try {
                converter.registerCallback(converterCallback);
                converter.registerProcessDeath(new Binder());
                // Conversion starts only after the callback is registered so no early status is
                // missed; remote failures here end the viewer. A remote source is fetched
                // first with the caller's headers and queries, as the PDF reader's startDownload.
                if (Params.SourceType.REMOTE.equals(documentParams.getSourceType())) {
                    // The downloaded file is named with the document title followed by the raw
                    // file type's suffix.
                    new FileDownloadTask(documentParams.getDocumentTitle() + documentParams.getRawFileType().getSuffix(),
                            documentParams.getDocumentRemoteAddress(), customHeaders, customQueries, false, false, downloadCallback).execute();
                } else {
                    converter.convert(documentParams.getDocumentLocalAddress());
                }
            } catch (RemoteException e) {
                finishWithMessage("文档转换失败");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            converter = null;
        }
    };

    /**
     * Binds the converter service once the view is initialized; the status callbacks that follow
     * update the progress views found in onCreateView.
     */
    @Override
    protected void onViewInitialized(Configuration configuration) {
        super.onViewInitialized(configuration);
        // The class-name action given to the constructor is replaced by setAction, so only
        // OFD_SERVICE and this package select the service.
        Intent intent = new Intent(OfdFileConverterDeprecated.class.getName());
        intent.setPackage(getPackageName());
        intent.setAction("com.evtania.app.office.OFD_SERVICE");
        // The resource server from the document settings reaches the converter as an intent extra.
        intent.putExtra("ResourceServer", documentSettings.getResourceServer());
        // bindService returns false when no service matches; serviceBound then stays false, and
        // onDestroy skips unbinding.
        serviceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected int overrideViewTheme() {
        // The dark or light OFD viewer theme is chosen from the night-mode state.
        return isNightModeEnabled() ? R.style.MOSDKAppTheme_OfdViewer_Dark : R.style.MOSDKAppTheme_OfdViewer;
    }
}
