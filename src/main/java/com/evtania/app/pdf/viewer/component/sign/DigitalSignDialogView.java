/*
 * Adds the dialog side of the sign-server flow: progress dialogs around login, stamp loading and
 * downloading, handling of the selection, download of the chosen stamp file and decoding it with a
 * password. After the base class loads stamps, onLoadStamps reopens the selection dialog. A choice
 * arrives in handleMessage, which puts the stamp image on the page context and starts a download.
 * onComplete then asks for the password, and onStampPasswordSet decodes the file into espFile,
 * asking again while decoding reports an error. Download, load and login failures show a message,
 * close the progress dialog and return the page to view mode.
 */
package com.evtania.app.pdf.viewer.component.sign;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.evtania.app.R;
import com.evtania.app.base.view.compat.AppCompatAlertDialog;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.docsign.params.NtkoEspFile;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.page.RhPDFPageContext;
import com.evtania.app.signserver.StampPasswordHandler;
import com.evtania.app.support.CustomFieldKeyPair;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.SignServer;
import com.evtania.app.support.appcompat.Credentials;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.support.appcompat.NtkoSignServerCredentials;
import com.evtania.app.support.appcompat.SignServerRegisteredStamp;
import com.evtania.app.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 印章服务器输入框.
 */
public class DigitalSignDialogView extends BaseDigitalSignView
                                       implements FileDownloadTask.DownloadCallback {


    /**
     * 下载的印章文件路径
     */
    private File stampFile;
    /**
     * 用于显示加载列表等的进度对话框，在执行耗时操作时提供用户反馈
     */
    private AlertDialog progressDialog;
    /**
     * 从印章列表选中的印章文件简约信息
     */
    private SignServerRegisteredStamp selectedStamp;

    /**
     * 解码得到的电子印章文件.
     */
    private NtkoEspFile espFile;

    public DigitalSignDialogView(RhPDFReaderApi viewer) {
        super(viewer);
    }

    /**
     * 隐藏加载对话框的通用工具方法
     */
    private void dismissProgressDialog() {
        // Does nothing before the first progress dialog exists. The dismissal is posted to the UI
        // thread because download, load and login callbacks call this method.
        if (null != progressDialog) {
            reader.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
    }

    private void downloadStamp() {
        // The temp file is named from the stamp's serial number with an .esp suffix. It is kept in
        // stampFile for the existence checks in onComplete and onStampPasswordSet.
        stampFile = IOUtils.safeCreateTempFile(selectedStamp.getSignSN(), ".esp");
        SignServer signServer = getSettings().getSignServer();
        String signURL =
            selectedStamp.getSignURL(signServer);
        final String ntkoToken = mSignServerCredentials.getToken();
        // The token is both appended to the URL and added as a query parameter below. Example: a
        // URL ending in id=5 with token abc becomes …id=5&ntkoToken=abc.
        signURL = signURL + "&ntkoToken" + "=" + ntkoToken;
        FileDownloadTask task = FileDownloadTask.create(stampFile, signURL, this);
        task.addQueryParam(new CustomFieldKeyPair("ntkoToken", ntkoToken));
        // 附加服务器最近返回的Cookie信息
        if (mLastServerResponseHeaders != null) {
            // Only the name=value part of the first "Set-Cookie" header from the last response is
            // sent back, as a "Cookie" header.
            java.util.List<String> cookieValue = mLastServerResponseHeaders.get("Set-Cookie");
            if (cookieValue != null && !cookieValue.isEmpty()) {
                // Example: a header value of sid=42; Path=/ is split at the first semicolon, so
                // the request sends Cookie: sid=42.
                task.addHeader(new CustomFieldKeyPair("Cookie", cookieValue.get(0).split(";")[0]));
            }
        }
        // The task was created with this view as its callback, so start, progress, completion and
        // errors come back through the DownloadCallback methods below.
        task.execute();
    }

    /**
     * 通用的进度对话框弹出工具方法
     *
     * @param message 显示的加载提示消息
     */
    private void showProgressDialog(final String message) {
        reader.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is replaced each time, so dismissProgressDialog and isVisible act only
                // on the most recently shown dialog.
                progressDialog = AppCompatAlertDialog.showProgressDialog(
                        getViewer().getActivity(), reader.getString(R.string.mosdk_loading_label_wait), message, false);
            }
        });
    }

    private void showStampPasswordDialog() {
        // The callback is captured outside the Runnable because inside it, this would refer to the
        // Runnable.
        final StampPasswordHandler.Callback callback = this;
        reader.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppCompatAlertDialog.showPasswordDialogWithNeutral(
                        reader.getActivity(),
                        reader.getString(R.string.mosdk_sign_server_stamp_password_hint),
                        reader.getString(R.string.mosdk_sign_server_stamp_choose_hint),
                        new StampPasswordHandler(callback));
            }
        });
    }

    /* ---- FileDownloadTask.DownloadCallback ---- */
    @Override
    public void onProgress(long bytesDownloaded, long totalBytes, NetworkMetrics metrics,
                           boolean done) {
        // Only the metrics status is logged; the byte counts and the done flag are not used.
        RhLogger.d("下载电子印章: " + metrics.getStatus());
    }

    @Override
    public void onError(Throwable throwable) {
        /* 下载印章失败，回退到阅读视图 */
        reader.toast(R.string.mosdk_sign_server_download_stamp_failed);
        // The toast is shown first, then the progress dialog is closed, and finally signing mode
        // is left.
        dismissProgressDialog();
        resetViewType();
    }

    @Override
    public void onDownloadStart() {
        /* 显示进度对话框 */
        showProgressDialog(reader.getString(R.string.mosdk_sign_server_downloading_stamp));
    }


    /* ---- Super ---- */
    @Override
    protected void createInternal() {
        super.createInternal();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void doLoginSignServer(Activity context, Credentials credentials) {
        // The login progress dialog is requested before the base class runs, because even its
        // immediate input-check failures end in dismissProgressDialog.
        showProgressDialog(reader.getString(R.string.mosdk_sign_server_login_title));
        super.doLoginSignServer(context, credentials);
    }

    @Override
    public SubView.SubViewType getViewType() {
        return SubView.SubViewType.DIGITAL_SIGN_DIALOG;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        // A what of 0 carries the chosen stamp under the StampSelected key. Any other what, or a
        // missing stamp, ends signing by resetting the view type.
        int what = msg.what;
        // 印章加载正常
        if (what == 0) {
            Bundle stampData = msg.getData();
            // selectedStamp is assigned inside the condition, so a bundle without that parcelable
            // leaves it null and takes the else branch.
            if (stampData != null && null != (selectedStamp =
                                                  stampData.getParcelable("StampSelected"))) {
                RhLogger.d("选择的印章：" + selectedStamp.getSignSN());
                Bitmap stampImage = selectedStamp.decodeSignImage();
                RhPDFPageContext pageContext = reader.getPageContext();
                // The image and the pending stamp are set on the page context before the download.
                // The return below skips the reset, so signing mode stays active.
                pageContext.setStampImage(stampImage);
                pageContext.setPendingStamp(selectedStamp);
                // 下载印章文件
                downloadStamp();
                return;
            } else {
                reader.toast(R.string.mosdk_sign_server_select_stamp_failed);
            }
        }
        resetViewType();
    }

    @Override
    public void hide() {
        // The base cancellation runs first, then the progress dialog is closed.
        super.hide();
        dismissProgressDialog();
    }

    @Override
    public boolean isVisible() {
        // Visibility depends only on the progress dialog, not on the login, selection or password
        // dialogs.
        return null != progressDialog && progressDialog.isShowing();
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onLoadStamps(List<SignServerRegisteredStamp> stampList,
                             Map<String, java.util.List<String>> headers) {
        // super turns a null list into an empty one and, when the list is empty, already hides,
        // warns and resets. This override adds dismissing the progress dialog, and for a non-empty
        // list it reopens selection through onStampListRequest.
        super.onLoadStamps(stampList, headers);
        dismissProgressDialog();
        if (mSignServerStampList.isEmpty()) {
            resetViewType();
        } else {
            RhLogger.d(
                    "已成功加载用户<" + mSignServerCredentials.getUserName() + ">的" + mSignServerStampList.size() + "个印章");
            // 弹出印章选择框，即重新走一遍点击操作逻辑
            onStampListRequest();
        }
    }

    @Override
    public void onLoadStampsFailed(Throwable throwable) {
        // super is not called, so a toast replaces the base warning, and the stamp list and
        // pending tasks are left as they are.
        reader.toast(R.string.mosdk_sign_server_load_stamps_failed);
        dismissProgressDialog();
        resetViewType();
    }

    @Override
    public void onLoginSignServerCanceled() {
        super.onLoginSignServerCanceled();
        resetViewType();
    }

    @Override
    public void onLoginSignServerFailed(Activity context, String server, Credentials credentials,
                                        Throwable throwable) {
        // Keeps the base warning, then closes the progress dialog and leaves signing mode.
        super.onLoginSignServerFailed(context, server, credentials, throwable);
        dismissProgressDialog();
        resetViewType();
    }

    @Override
    public void onLoginSignServerSucceed(Activity context, NtkoSignServerCredentials credentials) {
        // Closes the progress dialog opened by show() or doLoginSignServer before the base class
        // starts the stamp load.
        dismissProgressDialog();
        super.onLoginSignServerSucceed(context, credentials);
    }

    @Override
    public void onStampPasswordCanceled() {
        reader.toast(R.string.mosdk_sign_canceled);
        resetViewType();
    }

    @Override
    public void onStampPasswordSet(String password) {
        /*
         * 输入密码后，解码下载的印章文件
         */
        if (null != stampFile && stampFile.exists()) {
            this.espFile = NtkoEspFile.decode(stampFile, password);
            if (null != this.espFile) {
                if (espFile.hasError()) {
                    reader.toast(espFile.getError());
                    showStampPasswordDialog();
                } else {
                    reader.toast(R.string.mosdk_annotation_click_to_add);
                }
                return;
            }
        }
        // Reached when there is no downloaded file or decode returns null; the view type is not
        // reset here.
        reader.toast(R.string.mosdk_sign_server_decode_stamps_failed);
    }

    @Override
    public void show() {
        // The loading dialog covers the asynchronous login check that the base show() starts.
        showProgressDialog(reader.getString(R.string.mosdk_sign_server_loading_stamps));
        super.show();
    }

    /* ---- FileDownloadTask.DownloadCallback ---- */
    @Override
    public void onComplete(boolean offDisk, File result, byte[] data,
                           String responseHeaders) {
        // The callback's result argument is not used. Existence is checked on stampFile, the path
        // downloadStamp created, and a missing file is sent through onError.
        if (stampFile == null || !stampFile.exists()) {
            onError(new IOException("下载的印章文件不存在"));
            return;
        }
        /* 弹出密码输入框 */
        RhLogger.d("电子印章文件已下载到: " + stampFile.getAbsolutePath());
        // The download progress dialog closes before the password prompt opens.
        dismissProgressDialog();
        showStampPasswordDialog();
    }
}
