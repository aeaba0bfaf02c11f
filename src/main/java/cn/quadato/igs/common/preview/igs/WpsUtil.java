/*
 * Opens a document in an external office app, either from a local file or from a URL, and listens
 * for that app's save and close broadcasts so the caller is notified through WpsInterface.
 * openAndListen is the entry point. It drops any earlier receiver, registers a new one on the
 * activity, and then launches the app with extras that choose read-only or editable mode and
 * request save and close broadcasts. The receiver is unregistered when the app reports close or a
 * back key, when launching fails, or when releaseCloseListener is called directly. The static
 * helpers separately build an intent that starts this app's own launcher activity.
 */
package cn.quadato.igs.common.preview.igs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

public class WpsUtil {
    private String fileUrl;
    private String fileName;
    /**
     * Chooses the open mode in openByUrl and decides whether save broadcasts reach
     * listener.onSave.
     */
    private Boolean canWrite;
    private Activity activity;
    public WpsInterface listener;
    private WpsCloseListener closeListener = null;

    /**
     * Resolves this package's launcher activity class from its launch intent and rebuilds the
     * intent explicitly through createLaunchIntent.
     */
    public static Intent getLauncherIntent(Context context) {
        String packageName = context.getPackageName();
        Intent launcherIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        String mainClassName = launcherIntent.getComponent().getClassName();
        return createLaunchIntent(context, packageName, mainClassName);
    }

    public static Intent createLaunchIntent(Context context, String packageName, String launchActivity) {
        Intent intent = null;
        // An empty or null activity name falls back to the package manager's launch intent, which
        // may be null.
        if (!TextUtils.isEmpty(launchActivity)) {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName(packageName, launchActivity));
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        }
        // The flags are set only when an intent exists; otherwise null is returned to the caller.
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private class WpsCloseListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Only the save, close and back-key actions are acted on; the home-key action is
                // registered but falls through both branches without effect.
                if (intent.getAction().equals("cn.norvavio.moffice.file.save")) {
                    String savePath = intent.getExtras().getString("SavePath");
                    // When the document is not writable, save broadcasts are ignored.
                    if (canWrite) {
                        listener.onSave(savePath);
                    }
                } else if (intent.getAction().equals("cn.norvavio.moffice.file.close")
                        || intent.getAction().equals("com.kingsoft.writer.back.key.down")) {
                    // Unregistering here means each openAndListen call delivers at most one close
                    // notification.
                    listener.onClose();
                    releaseCloseListener();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public interface WpsInterface {
        void onSave(String savePath);

        void onClose();
    }

    public WpsUtil(WpsInterface wpsInterface, String fileName, String fileUrl, Boolean canWrite, Activity activity) {
        this.listener = wpsInterface;
        this.canWrite = canWrite;
        this.activity = activity;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
    }

    /**
     * Returns true once startActivity returns without throwing, and openAndListen uses false to
     * drop the receiver.
     */
    boolean openByUrl() {
        boolean opened = false;
        try {
            // Only ActivityNotFoundException is caught in this method; any other exception, such
            // as one caused by a missing launch intent, propagates to openAndListen, which also
            // releases the receiver.
            Intent intent = this.activity.getPackageManager().getLaunchIntentForPackage("cn.norvavio.moffice_eng");
            Bundle bundle = new Bundle();
            if (canWrite) {
                bundle.putString("OpenMode", "Normal"); // 打开模式, Normal(普通模式)
                bundle.putBoolean("EnterReviseMode", true); // 进入修订模式
            } else {
                bundle.putString("OpenMode", "ReadOnly");
            }
            bundle.putBoolean("SendSaveBroad", true);
            bundle.putBoolean("SendCloseBroad", true);
            bundle.putBoolean("HomeKeyDown", true);
            bundle.putBoolean("BackKeyDown", true);
            // A later put with the same key replaces the earlier value, so the final bundle always
            // carries EnterReviseMode equal to canWrite.
            bundle.putBoolean("EnterReviseMode", canWrite);
            bundle.putBoolean("IsShowView", false);
            bundle.putBoolean("AutoJump", true); //打开保存的阅读位置
            bundle.putString("ThirdPackage", this.activity.getPackageName());
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(fileUrl));
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
            opened = true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return opened;
    }

    /**
     * Always opens read-only with revision mode off, whatever canWrite holds.
     */
    public void openFile(File file) {
        try {
            Intent intent = this.activity.getPackageManager().getLaunchIntentForPackage("cn.norvavio.moffice_eng");
            Bundle bundle = new Bundle();
            bundle.putString("OpenMode", "ReadOnly"); // 打开模式, ReadOnly(只读模式)
            bundle.putBoolean("SendSaveBroad", true); // 来判断是否需要回调保存广播
            bundle.putBoolean("SendCloseBroad", true); // 来判断是否需要回调关闭广播
            bundle.putBoolean("HomeKeyDown", true);
            bundle.putBoolean("BackKeyDown", true);
            bundle.putBoolean("EnterReviseMode", false); // 是不是留痕模式
            bundle.putBoolean("IsShowView", false); // 去掉加载页面
            bundle.putBoolean("AutoJump", true); //打开保存的阅读位置
            bundle.putString("ThirdPackage", this.activity.getPackageName());
            intent.setAction(Intent.ACTION_VIEW);
            // From Android N on, the file is shared as a content URI through the app's
            // ".attachments" FileProvider with read permission granted; older versions pass a
            // plain file URI instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(activity, this.activity.getPackageName() + ".attachments", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "*/*");
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file), "*/*");
            }
            intent.putExtras(bundle);
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            releaseCloseListener();
        }
    }

    /**
     * 打开并侦听wps
     *
     * @param file
     */
    public void openAndListen(File file) {
        try {
            // Releasing first ensures that repeated calls never leave more than one receiver
            // registered on the activity.
            releaseCloseListener();
            closeListener = new WpsCloseListener();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.kingsoft.writer.back.key.down");//返回按钮监听
            filter.addAction("com.kingsoft.writer.home.key.down");//home按钮
            filter.addAction("cn.norvavio.moffice.file.save");
            filter.addAction("cn.norvavio.moffice.file.close");
            this.activity.registerReceiver(closeListener, filter);
            // A non-null file takes priority over fileUrl; the URL is used only when no file is
            // given.
            if (file != null) {
                openFile(file);
            } else {
                if (!openByUrl()) {
                    releaseCloseListener();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            releaseCloseListener();
        }
    }

    /**
     * It is safe to call repeatedly: a receiver that is already unregistered makes
     * unregisterReceiver throw IllegalArgumentException, which is caught, and the field is cleared
     * either way.
     */
    public void releaseCloseListener() {
        if (closeListener != null) {
            try {
                this.activity.unregisterReceiver(closeListener);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            closeListener = null;
        }
    }
}
