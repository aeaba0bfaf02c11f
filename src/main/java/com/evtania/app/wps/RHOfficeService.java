/*
 * Connects this app to an external office app's remote OfficeService, opens or creates documents
 * through it, and relays the office app's save, close and connection events to a single Callback.
 * connectIfNeeded runs connectWpsService on a background thread. That method wakes the office app,
 * waits briefly for its startup broadcast, and then retries bindService; the ServiceConnection
 * later fills officeService and connectionState. openDocument needs that connection, stores params
 * and the callback in shared fields, and hands the work to a LoadDocThread, whose result comes
 * back through notifyOpenEvent. onDestroy sets released, which stops bind retries and makes
 * openDocument refuse work until connectIfNeeded clears the flag again.
 */
package com.evtania.app.wps;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

import cn.norvavio.moffice.service.OfficeService;
import cn.norvavio.moffice.service.app.Apps;
import cn.norvavio.moffice.service.doc.Document;
import cn.norvavio.moffice.service.presentation.Presentation;
import cn.norvavio.moffice.service.spreadsheet.Workbook;

import com.evtania.app.support.Params;
import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.wps.params.WPSDocumentParameters;
import com.evtania.app.wps.params.WPSWordParameters;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 功能描述：提供 WPSOfficeApp 的 WPSService 与应用服务之间的交互服务.
 */
public class RHOfficeService extends Service {

    /**
     * Return codes of openDocument: RESULT_STARTED only means the open was handed to a background
     * thread, not that it succeeded. RESULT_OK is also the connectionState value while the service
     * is connected.
     */
    public static final int RESULT_OK = 0;
    public static final int RESULT_BUSY = -1;
    public static final int RESULT_STARTED = 1;
    public static final int RESULT_FAILED = -1;

    /**
     * STATE_DISCONNECTED is the connectionState after a disconnect or a failed bind; openDocument
     * returns ERROR_SERVICE_NOT_READY when no connection exists even after calling
     * connectIfNeeded.
     */
    public static final int STATE_DISCONNECTED = -2;
    public static final int ERROR_SERVICE_NOT_READY = -3;

    public static final String displayName = "示例科技";

    /**
     * Returned from onBind, so in-process clients reach this service through the binder's
     * getService.
     */
    private final IBinder binder = new RHOfficeServiceBinder(this);

    /**
     * Remote proxy, non-null only between onServiceConnected and the next disconnect or
     * unbindWpsService; openDocument and LoadDocThread read it without locking.
     */
    private OfficeService officeService;
    private ServiceConnection serviceConnection;
    /**
     * Keeps registerWpsReceiver from registering wpsEventReceiver a second time;
     * unregisterWpsReceiver resets it.
     */
    private AtomicBoolean receiverRegistered = new AtomicBoolean();
    /**
     * Mirrors the last connection event: true after onServiceDisconnected, false after
     * onServiceConnected.
     */
    private AtomicBoolean disconnected = new AtomicBoolean();
    /**
     * Set by openDocument for the latest document; its confidential off-disk flag decides whether
     * open and save events reach the callback.
     */
    private Params params;
    private Callback callback;
    /**
     * Starts at -1, which is neither RESULT_OK nor STATE_DISCONNECTED, and keeps that value until
     * the first connection result or failed bind.
     */
    private int connectionState = -1;

    /**
     * bound becomes true once bindService succeeds and lets connectIfNeeded skip reconnecting;
     * released is set in onDestroy and cleared by connectIfNeeded.
     */
    private boolean bound, released;

    public RHOfficeService() {
        super();
    }

    /**
     * Open events arrive on the LoadDocThread, while save, close and connection events arrive from
     * broadcasts and the ServiceConnection on the main thread, so implementations cannot assume a
     * single thread.
     */
    @Keep
    public interface Callback {

        /**
         * WPSApp 保存文档时的回调事件.
         *
         * @param filePath       文件流路径.
         * @param saveAs         是否为另存为操作.
         * @param isReadTemplate 文件是否位于 WPS 恢复目录 (/file/.recovery/) 中.
         */
        void onReceiveSaveEventFromWPSApp(String filePath, boolean saveAs, boolean isReadTemplate);

        /**
         * WPS文档关闭回调事件.
         *
         * @param filePath 文件流路径.
         */
        void onReceiveCloseEventFromWPSApp(String filePath);

        /**
         * WPS文档打开结果回调事件.
         *
         * @param filePath    文件路径.
         * @param rawFileType 文件类型.
         * @param exception   打开失败时的异常, 成功时为 null.
         */
        void onReceiveOpenEventFromWPSApp(String filePath, Params.RawFileType rawFileType, Throwable exception);

        /**
         * WPS App 连接成功打开回调事件.
         */
        void onReceiveConnectionOpenedEventFromWPSApp();

        /**
         * WPS App 连接断开回调事件.
         */
        void onReceiveConnectionClosedEventFromWPSApp();
    }

    /**
     * WPS App 连接服务.
     */
    private void connectWpsService() {
        // The whole sequence holds the service monitor, so concurrent connect threads run one
        // after another, and each one first drops any earlier binding.
        synchronized (this) {
            unbindWpsService();
            // 连接监听
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    // Once this proxy and RESULT_OK are set, openDocument's readiness check
                    // passes.
                    officeService = OfficeService.Stub.asInterface(iBinder);
                    connectionState = RESULT_OK;
                    if (disconnected.get()) {
                        disconnected.set(false);
                    }
                    if (null != callback) {
                        callback.onReceiveConnectionOpenedEventFromWPSApp();
                    }

                    // 启动 WPS 服务
                    try {
                        // Asks the connected service to open the office app itself; a failed
                        // remote call is only printed and the connection stays usable.
                        Apps wpsApps = officeService.getApps();
                        if (null != wpsApps) {
                            wpsApps.openApp();
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    // Clearing the proxy makes openDocument call connectIfNeeded again. bound
                    // stays true, so that call does not rebind; with BIND_AUTO_CREATE the system
                    // calls onServiceConnected again if the remote service restarts.
                    officeService = null;
                    connectionState = STATE_DISCONNECTED;
                    if (!disconnected.get()) {
                        disconnected.set(true);
                    }
                    if (null != callback) {
                        callback.onReceiveConnectionClosedEventFromWPSApp();
                    }
                }
            };

            /*
             * 启动WPS官方版本 Activity
             */
            Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                // Created on the main looper because this method runs on a plain background thread
                // that has no looper. Message 1, posted below with a one-second delay, launches
                // the office app's start activity.
                @Override
                public boolean handleMessage(Message msg) {
                    if (1 == msg.what) {
                        try {
                            Intent intent = new Intent();
                            intent.setClassName("com.kingsoft.moffice_pro", "cn.norvavio.moffice.second_dev.StartAppActivity");
                            intent.setAction("cn.norvavio.moffice.second_dev.StartApp");
                            // NEW_TASK is required when starting an activity from a Service
                            // context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (Throwable e) {
                            RhLogger.e("后台启动WPS失败！", e);
                        }
                    }
                    // Returning false lets the Handler's own handleMessage run too, and that
                    // method does nothing for a plain Handler.
                    return false;
                }
            });
            // Runs on the main thread about one second later, whether or not the bind below
            // succeeds.
            handler.sendEmptyMessageDelayed(1, 1000);

            /*
             * 拉活WPS App A壳.
             */
            final BroadcastReceiver rec = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if ("cn.norvavio.moffice.service.startup".equals(intent.getAction())) {
                        // Synchronizing on the service lets notifyAll end the wait below early.
                        // The receiver runs on the main thread, and it can take the monitor
                        // because the connect thread releases it inside wait.
                        synchronized (RHOfficeService.this) {
                            RHOfficeService.this.notifyAll();
                        }
                    }
                }
            };
            // Registered before the wake activity starts, so a startup broadcast sent right away
            // is not missed.
            registerReceiver(rec, new IntentFilter("cn.norvavio.moffice.service.startup"));
            Intent enableService = new Intent();
            enableService.setClassName("com.kingsoft.moffice_pro", "cn.norvavio.moffice.service.MOfficeWakeActivity"); // 唤醒Activity A壳
            enableService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(enableService);
            } catch (Throwable e) {
                RhLogger.e("后台启动WPS失败！", e);
            }
            synchronized (this) {
                try {
                    // Waits at most 500 ms, and wait releases the monitor so the receiver's
                    // notifyAll can end it sooner. An interrupt is only printed and the sequence
                    // continues.
                    wait(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Later startup broadcasts are ignored; if the broadcast is late, binding still goes
            // ahead after the timeout.
            unregisterReceiver(rec);

            final Intent intent = new Intent("cn.norvavio.moffice.service.OfficeService");
            intent.setPackage("com.kingsoft.moffice_pro");
            intent.putExtra("DisplayView", true);

            int bindResult = 0;
            // Starting the service before binding keeps it running independently of this binding.
            startService(intent);

            // 最多重试10次，每次间隔500ms. 由于创建服务不是立刻就能完成，所以需要循环重试.
            int retry = 10;
            // With retry = 10 the loop calls bindService at most 10 times, and each refusal waits
            // 500 ms, so ten refusals take about 5 s. released, set by onDestroy, stops the loop
            // between attempts.
            while (retry-- > 0 && !released) {
                // true only means the system accepted the binding request; officeService is filled
                // in later by onServiceConnected on the main thread.
                bindResult = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE) ? 1 : 0;
                if (bindResult != 1) {
                    try {
                        // This wait also releases the monitor, so a synchronized call such as
                        // unbindWpsService from onDestroy can run during the pause.
                        wait(500); // 500 毫秒后重试.
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt abandons retrying and leaves bindResult at 0.
                        break;
                    }
                } else {
                    break;
                }
            }
            // A failed bind leaves bound false, so the next connectIfNeeded starts over, and marks
            // the state disconnected, so openDocument reports not ready.
            bound = (bindResult == 1);
            if (!bound) {
                connectionState = STATE_DISCONNECTED;
            }
        }
    }

    private boolean isConfidentialOffDisk() {
        // False while no params have been set, so events pass through until the first
        // openDocument.
        return null != params && params.isConfidentialDocumentAndOffDisk();
    }

    private void notifyOpenEvent(String documentPath, Params.RawFileType rawFileType, Throwable exception) {
        // The do/while(false) block lets break skip the file deletion once the callback path is
        // taken.
        do {
            // Ordinary documents are reported to the callback, with a null exception on success.
            if (!isConfidentialOffDisk()) {
                if (callback != null) {
                    callback.onReceiveOpenEventFromWPSApp(documentPath, rawFileType, exception);
                }
                break;
            }
            // For confidential off-disk documents the callback is skipped and the local copy at
            // documentPath is deleted, whether the open succeeded or failed.
            File documentFile = new File(documentPath);
            if (documentFile.exists()) {
                documentFile.delete();
            }
        } while (false);
    }

    /**
     * 初始化回调监听
     */
    private void registerWpsReceiver() {
        // Prevents onCreate or any later call from registering the same receiver again.
        if (receiverRegistered.get()) {
            return;
        }
        IntentFilter filter = new IntentFilter("cn.norvavio.moffice.broadcast.AfterSaved");   // 保存广播
        filter.addAction("cn.norvavio.moffice.broadcast.AfterClosed"); // 关闭广播
        filter.addAction("com.kingsoft.writer.home.key.down"); // 返回键广播
        filter.addAction("cn.norvavio.moffice.agent.connected"); // 客户端连接广播
        registerReceiver(wpsEventReceiver, filter);
        receiverRegistered.set(true);
    }

    /**
     * 在后台线程中通过 WPS 服务新建或打开文档, 并回调打开结果.
     */
    class LoadDocThread extends Thread {

        final Intent intent;
        final WPSDocumentParameters parameters;
        final Context context;
        final Params.SourceType sourceType;
        final Params.RawFileType rawFileType;
        final String documentPath;

        LoadDocThread(Context context, Params params, WPSDocumentParameters parameters, Intent intent) {
            this.context = context;
            // Copied at construction, so this thread opens the document requested in its own call
            // even if a later openDocument replaces the shared params field.
            sourceType = params.getSourceType();
            rawFileType = params.getRawFileType();
            documentPath = params.getDocumentLocalAddress();
            this.parameters = parameters;
            this.intent = intent;
        }

        @Override
        public void run() {
            Throwable exception = null;
            // Reads the shared proxy once, so the check and the calls below use the same object
            // even if a disconnect clears the field meanwhile; calls on a dead proxy then fail
            // with RemoteException.
            OfficeService officeService = RHOfficeService.this.officeService;
            try {
                if (officeService != null) {
                    // NEW creates a document at documentPath through the service. Any other source
                    // type opens the existing file: the thread launches the intent the service
                    // builds, then fetches the opened document by the same path.
                    boolean isNewDoc = (Params.SourceType.NEW == sourceType);
                    switch (rawFileType) {
                        case WORD:
                        case WORD_X: {
                            Document word;
                            if (isNewDoc) {
                                word = officeService.newDocument(documentPath, intent);
                            } else {
                                Intent docExIntent = officeService.getDocuments().getDocumentIntent(documentPath, "", intent);
                                // Needed to start an activity from this Service context.
                                docExIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(docExIntent);
                                word = officeService.getDocuments().waitForDocument(documentPath);
                            }
                            // applyWordOptions ignores a null document, so a failed lookup only
                            // skips the option setup.
                            applyWordOptions(word);
                        }
                        break;
                        case EXCEL:
                        case EXCEL_X: {
                            Workbook excel;
                            if (isNewDoc) {
                                excel = officeService.newWorkbook(documentPath, intent);
                            } else {
                                Intent docExIntent = officeService.getWorkbooks().getBookExIntent(documentPath, "", intent);
                                docExIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(docExIntent);
                                excel = officeService.getWorkbooks().waitForWorkbook(documentPath);
                            }
                            applyWorkbookOptions(excel);
                        }
                        break;
                        case POWER_POINT:
                        case POWER_POINT_X: {
                            Presentation ppt;
                            if (isNewDoc) {
                                ppt = officeService.newPresentation(documentPath, intent);
                            } else {
                                Intent pptExIntent = officeService.getPresentations().getPresentationIntent(documentPath, "", intent);
                                pptExIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(pptExIntent);
                                ppt = officeService.getPresentations().waitForPresentation(documentPath);
                            }
                            applyPresentationOptions(ppt);
                        }
                        break;
                    }
                } else {
                    // Without a connection, this starts one and reports ServiceNotReadyException;
                    // returning here keeps the open from being reported a second time below.
                    connectIfNeeded();
                    notifyOpenEvent(documentPath, rawFileType, new ServiceNotReadyException());
                    return;
                }
            } catch (RemoteException e) {
                // Remote failures are reported through notifyOpenEvent instead of ending the
                // thread silently.
                exception = e;
            }
            notifyOpenEvent(documentPath, rawFileType, exception);
        }

        private void applyPresentationOptions(Presentation ppt) {
            // nothing.
        }

        private void applyWorkbookOptions(Workbook excel) {
            // nothing.
        }

        private void applyWordOptions(Document word) {
            // Only word parameters carry these options; other parameter types and a null document
            // leave the defaults untouched.
            if (!(parameters instanceof WPSWordParameters) || (word == null)) {
                return;
            }
            try {
                // word 文档 EditMode2 触摸模式参数处理.
                WPSWordParameters wordParameters = (WPSWordParameters) parameters;
                // EditMode2 turns on finger ink, and with pen mode it also switches to the pen.
                if ("EditMode2".equals(wordParameters.getOpenInView())) {
                    // EditMode2 触摸模式，支持 触摸、触控笔编辑模式.
                    word.toggleInkFinger();
                    if (wordParameters.isUsePenMode()) {
                        word.toggleToPen();
                    }
                }
                // Outside pen mode ink is forbidden, whatever the view mode.
                if (!wordParameters.isUsePenMode()) {
                    word.toggleForbiddenInk(true);
                }
                // Revision mode turns on revision tracking and printing together and enters revise
                // mode; otherwise all three are switched off explicitly.
                if (wordParameters.isRevisionMode()) {
                    word.setTrackRevisions(true);
                    word.setPrintRevisions(true);
                    word.enterReviseMode();
                } else {
                    word.setTrackRevisions(false);
                    word.setPrintRevisions(false);
                    word.exitReviseMode();
                }
            } catch (RemoteException e) {
                // Option failures are only printed, so the open is still reported as successful.
                e.printStackTrace();
            }
        }

        private void attachFileUri(Intent intent, File file) {
            // Only on API levels above Q (29), that is 30 and later, is the file attached as a
            // content URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // The authority is this app's package name plus .OfficeFileProvider, e.g.
                // com.example.app gives com.example.app.OfficeFileProvider. getUriForFile throws
                // if no provider with that authority and paths covering the file is declared.
                final String authority = context.getApplicationInfo().packageName + ".OfficeFileProvider";
                Uri uri = FileProvider.getUriForFile(context, authority, file);
                intent.setDataAndType(uri, IOUtils.getMimeType(file.getAbsolutePath()));
                // Grants the receiving app read access to the URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
    }

    /**
     * 获取WPS App 服务, 服务可能存在不可用的情况, 此时返回 null.
     *
     * @return 返回 OfficeService.
     */
    public OfficeService getOfficeService() {
        // Can become null after a disconnect or unbind, so each use needs its own null check.
        return officeService;
    }

    public int openDocument(Params parameters, WPSDocumentParameters wpsDocumentParameters, Intent intent, Callback callback) {
        // After onDestroy this refuses work until connectIfNeeded clears released.
        if (released) {
            return RESULT_BUSY;
        } else if (connectionState != RESULT_OK || officeService == null) {
            // connectIfNeeded only starts a background connect, so the re-check passes only if a
            // connection already finished; otherwise the caller gets ERROR_SERVICE_NOT_READY while
            // connecting continues.
            connectIfNeeded();
            if (connectionState != RESULT_OK || officeService == null) {
                return ERROR_SERVICE_NOT_READY;
            }
        }
        // Both shared fields are overwritten, so later broadcast events use the newest callback
        // and params, even for a document opened earlier.
        this.params = parameters;
        this.callback = callback;
        new LoadDocThread(this, parameters, wpsDocumentParameters, intent).start();
        // Only means loading has started; the outcome arrives through
        // onReceiveOpenEventFromWPSApp.
        return RESULT_STARTED;
    }

    /**
     * Runs on the main thread and reads the shared callback and params fields set by openDocument
     * or setCallback.
     */
    private BroadcastReceiver wpsEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                Bundle extras = null;
                String currentPath = null;
                extras = intent.getExtras();
                if ("cn.norvavio.moffice.broadcast.AfterSaved".equals(action)) {
                    boolean saveAs = false, isReadTemplate = false;
                    if (extras != null) {
                        saveAs = extras.getBoolean("SaveAs", false);
                        currentPath = extras.getString("CurrentPath");
                        // A path under the recovery directory flags the save, e.g.
                        // /x/file/.recovery/a.docx sets isReadTemplate to true.
                        if (currentPath != null && currentPath.contains("/file/.recovery/")) {
                            isReadTemplate = true;
                        }
                    }
                    // Save events of confidential off-disk documents are not forwarded.
                    if (callback != null && !isConfidentialOffDisk()) {
                        callback.onReceiveSaveEventFromWPSApp(currentPath, saveAs, isReadTemplate);
                    }
                } else if ("cn.norvavio.moffice.broadcast.AfterClosed".equals(action)) {
                    // Close events are forwarded even for confidential documents, and the path is
                    // null when the broadcast has no extras.
                    if (extras != null) {
                        currentPath = extras.getString("CurrentPath");
                    }
                    if (callback != null) {
                        callback.onReceiveCloseEventFromWPSApp(currentPath);
                    }
                } else if ("cn.norvavio.moffice.agent.connected".equals(action)) {
                    if (extras != null) {
                        currentPath = extras.getString("CurrentPath");
                    }
                    // Falls back to the current params' local address when the broadcast gives no
                    // path.
                    if (currentPath == null && params != null) {
                        currentPath = params.getDocumentLocalAddress();
                    }
                } else if ("com.kingsoft.writer.home.key.down".equals(action)) {
                    RhLogger.d("注意：Home键已按下，WPS在多数的设备上无法长时间保存后台驻存，请确保文档已经无变动需要保存。");
                }
            }
        }
    };

    private void unregisterWpsReceiver() {
        try {
            // unregisterReceiver throws if the receiver is not registered. That is swallowed and
            // the flag is reset anyway, so a later registerWpsReceiver works.
            unregisterReceiver(wpsEventReceiver);
        } catch (Throwable e) {
            // nothing.
        }
        receiverRegistered.set(false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding this service also starts the connection to the office service.
        connectIfNeeded();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered for the whole service lifetime and removed in onDestroy.
        registerWpsReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set first, so a running bind retry loop stops and openDocument refuses new work.
        released = true;
        unbindWpsService();
        unregisterWpsReceiver();
    }

    private synchronized void unbindWpsService() {
        // Also attempts an unbind when only a connection object exists; errors from unbinding a
        // connection that is not bound are ignored.
        if (bound || null != serviceConnection) {
            try {
                unbindService(serviceConnection);
            } catch (Throwable e) {
                // nothing.
            }
        }
        // Clearing both flags lets connectIfNeeded start a fresh connection.
        bound = false;
        officeService = null;
    }

    public void connectIfNeeded() {
        // Clearing released lets openDocument and the bind loop work again after onDestroy.
        released = false;
        if (bound) {
            return;
        }
        if (null != officeService) {
            return;
        }
        // Runs off the calling thread because connectWpsService blocks in wait calls; waiting on
        // the main thread would also hold back the startup broadcast its receiver needs. Each call
        // that gets this far starts its own thread, and the monitor in connectWpsService
        // serializes them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                connectWpsService();
            }
        }).start();
    }

    public void setCallback(Callback callback) {
        // Replaces the single listener; openDocument overwrites it as well.
        this.callback = callback;
    }
}
