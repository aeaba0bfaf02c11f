/*
 * Hands an APK file to the system package installer from a background service. installApp checks
 * that the file exists and is not a directory, then starts this service with the install action
 * and the file's absolute path. IntentService runs onHandleIntent on its worker thread, where it
 * rebuilds the File, launches the installer activity and then broadcasts an internal event
 * carrying the file.
 */
package com.evtania.app.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

import com.evtania.app.base.event.InternalMessagePoster;

import java.io.File;

@Keep
public class RHAppInstallService extends IntentService {
    private static final String ACTION_INSTALL = "com.evtania.app.office.action.INSTALL";

    private static final String APK_FILE_PATH = "com.evtania.app.office.extra.ApkFile";

    public RHAppInstallService() {
        super("RHAppInstallService");
    }

    public static void installApp(Context context, File apkFile) {
        // Invalid input is dropped silently, with no service start and no event.
        if (context != null && apkFile != null && apkFile.exists() && !apkFile.isDirectory()) {
            Intent intent = new Intent(context, RHAppInstallService.class);
            intent.setAction(ACTION_INSTALL);
            intent.putExtra(APK_FILE_PATH, apkFile.getAbsolutePath());
            context.startService(intent);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_INSTALL.equals(action)) {
                final String apkFilePath = intent.getStringExtra(APK_FILE_PATH);
                handleActionInstall(new File(apkFilePath));
            }
        }
    }

    private void handleActionInstall(File apkFile) {
        Intent installIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 适配安卓7系统 版本判断
            // 通过FileProvider创建一个content类型的Uri，通过Content
            Uri apkFileUri = FileProvider.getUriForFile(this, getPackageName() + ".OfficeFileProvider", apkFile);//在AndroidManifest中的android:authorities值
            installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            this.grantUriPermission(this.getPackageName(), apkFileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            // Starting an activity from a Service context requires a new task.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            Uri apkFileUri = Uri.fromFile(apkFile);
            installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
        }
        startActivity(installIntent);

        // Notify that the installation has started
        Bundle data = new Bundle();
        data.putSerializable(APK_FILE_PATH, apkFile);
        // Sent right after the installer is launched, so it marks the start of the installation,
        // not its result.
        new InternalMessagePoster().broadcastWpsEvent(getApplicationContext(), "InternalEvent.ApkInstallationStart", data);
    }
}
