/*
 * Downloads the office app's installer APK from a URL passed in the launch bundle and hands the
 * file to the installer. It plugs into FileDownloadActivity by supplying the URL, a fixed file
 * name and messages, and it turns each download stage (start, progress, failure, cancel) into an
 * internal event posted to contextName. A listener for the install-start event shows the finishing
 * message and is unregistered in onDestroy.
 */
package com.evtania.app.wps;

import android.os.Bundle;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessageListener;
import com.evtania.app.base.event.InternalMessageReceiver;
import com.evtania.app.base.view.loading.FileDownloadActivity;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.support.appcompat.ProgressiveData;
import com.evtania.app.utils.RHAppInstallService;

import java.io.File;

public class WPSAppDownloadActivity extends FileDownloadActivity {

    private String downloadUrl;
    private InternalMessageReceiver messageReceiver;


    @Override
    protected boolean validateParams(Bundle bundle) {
        // The URL is read before the superclass validation runs; a null bundle leaves it null, and
        // getRemoteAddress returns it.
        if (null != bundle) {
            downloadUrl = bundle.getString("WPSAppDownloadUrl");
        }
        boolean valid = super.validateParams(bundle);
        if (valid) {
            // The receiver is created only for valid launches, which is why onDestroy checks it
            // for null.
            messageReceiver = new InternalMessageReceiver(eventsPrefix);
            messageReceiver.registerWithPrefix(this, new InternalMessageListener() {

                @Override
                public boolean accept(String contextName, String eventName) {
                    // Only the install-start event is accepted, and it triggers the finishing
                    // message.
                    return "InternalEvent.ApkInstallationStart".equals(eventName);
                }

                @Override
                public void onReceiveInternalMessage(String contextName, String senderName, String eventName, Bundle args) {
                    showFinishingMessage();
                }
            });
        }
        return valid;
    }

    @Override
    protected String getLoadingMessage() {
        return getString(R.string.mosdk_wps_app_downloading);
    }

    @Override
    protected void onDestroy() {
        if (null != messageReceiver) {
            messageReceiver.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected String buildFileName() {
        // Every download is saved under this same fixed name.
        return "wps_app.apk";
    }

    @Override
    protected String getCancelMessage() {
        return null;
    }

    @Override
    protected String getRemoteAddress() {
        return downloadUrl;
    }

    @Override
    protected boolean isEncryptedFile() {
        return false;
    }

    @Override
    protected void sendCanceledEvent(Throwable e) {
        // Failure and cancel events both carry the error under the key Throwable in a fresh event
        // bundle; only the event name differs.
        Bundle bundle = createEventBundle();
        bundle.putSerializable("Throwable", e);
        messagePoster.sendEventTo(this, contextName, "InternalEvent.WPSAppDownloadCanceled", bundle);
    }

    @Override
    public void onComplete(boolean isFileOffDisk, File file, byte[] firstBlock, String contentType) {
        // An existing file goes to RHAppInstallService with an installing message shown first; a
        // missing file shows the failure message and finishes the activity.
        if (file.exists()) {
            showInfoMessage(getString(R.string.mosdk_wps_app_installing));
            RHAppInstallService.installApp(WPSAppDownloadActivity.this, file);
            showFinishingMessage();
        } else {
            showFinalMessageAndFinish(getString(R.string.mosdk_wps_app_install_failed));
        }
    }

    @Override
    protected void sendFailedEvent(Throwable e) {
        Bundle bundle = createEventBundle();
        bundle.putSerializable("Throwable", e);
        messagePoster.sendEventTo(this, contextName, "InternalEvent.WPSAppDownloadFailed", bundle);
    }

    @Override
    protected void sendProgressEvent(long currentValue, long totalValue, final NetworkMetrics metrics, boolean hasCurrentValue) {
        Bundle bundle = createEventBundle();
        // Wraps the counters and metrics in a parcelable ProgressiveData with a fixed label for
        // listeners of the progress event.
        ProgressiveData progressiveData = new ProgressiveData("下载WPS安装程序", currentValue, totalValue, metrics, hasCurrentValue);
        bundle.putParcelable("Progressive", progressiveData);
        messagePoster.sendEventTo(this, contextName, "InternalEvent.WPSAppDownloadProgress", bundle);
    }

    @Override
    protected void sendStartEvent() {
        messagePoster.sendEventTo(this, contextName, "InternalEvent.WPSAppDownloadStart", createEventBundle());
    }

    protected void notifyDownloadComplete(String filePath) {
        Bundle bundle = createEventBundle();
        // The finished file path travels under the key DocumentFile.
        bundle.putString("DocumentFile", filePath);
        messagePoster.sendEventTo(this, contextName, "InternalEvent.WPSAppDownloadComplete", bundle);
    }
}
