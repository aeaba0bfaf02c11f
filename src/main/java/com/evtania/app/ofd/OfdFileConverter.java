/*
 * Runs as a bound Android Service that hands clients an IOfdFileConverter binder, keeps their
 * status callbacks, and loads an OFD archive off the main thread. A client binds, registers
 * IOfdFileConvertCallback objects, and calls convert, which only stores the source path in
 * mFileSource. loadOfdArchive needs that path set first. It checks the source, creates the .pdf
 * target through IOUtils, broadcasts LOADING_ARCHIVE and starts LoadTask. The task opens the
 * archive and loads each doc root in the background, reports failures through onLoadOfdFileFailed,
 * and hands its result to onLoadOfdFileComplete on the main thread. Every status change passes
 * through notifyStatusChanged, which records it and broadcasts it to all callbacks.
 */
package com.evtania.app.ofd;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.IBinder.DeathRecipient;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.evtania.app.ofd.api.InvalidOfdFileException;
import com.evtania.app.ofd.api.OfdDocRoot;
import com.evtania.app.ofd.io.OfdFileArchive;
import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@Keep
public class OfdFileConverter extends Service {

    /**
     * Client binder passed in through registerProcessDeath and watched for the death of its
     * process.
     */
    private IBinder mBinder;

    /**
     * RemoteCallbackList keys callbacks by their binder and drops an entry when its process dies.
     */
    final RemoteCallbackList<IOfdFileConvertCallback> mCallbacks = new RemoteCallbackList<IOfdFileConvertCallback>();

    /**
     * The binder returned by onBind; calls from other processes reach these methods on Binder pool
     * threads, not the main thread.
     */
    private final com.evtania.app.ofd.IOfdFileConverter.Stub mInnerMessageHandler = new IOfdFileConverter.Stub() {
        @Override
        public void convert(String src) {
            mFileSource = new File(src);
        }

        @Override
        public String getStatusInfo() {
            return "pending";
        }

        @Override
        public int getStatusCode() {
            return 0;
        }

        @Override
        public int getPid() {
            return android.os.Process.myPid();
        }

        @Override
        public int getCompletion() {
            return 0;
        }

        @Override
        public String getResult() {
            // Null until loadOfdArchive has created the target file.
            if (mPDFFileCreated != null) {
                return mPDFFileCreated.getAbsolutePath();
            }
            return null;
        }

        @Override
        public int getTotalSegments() {
            // Reports the document's page count once an archive is set, and 0 before that.
            if (mFileArchive != null) {
                return mFileArchive.getBody().getDocument().getPageCount();
            }
            return 0;
        }

        @Override
        public void registerCallback(IOfdFileConvertCallback cb) {
            if (cb != null) {
                mCallbacks.register(cb);
            }
        }

        @Override
        public void registerProcessDeath(IBinder binder) throws RemoteException {
            mBinder = binder;
            // linkToDeath throws RemoteException if the binder is already dead, and that goes back
            // to the caller; on death the recipient removes itself.
            mBinder.linkToDeath(new DeathRecipient() {
                @Override
                public void binderDied() {
                    mBinder.unlinkToDeath(this, 0);
                }
            }, 0);
        }

        @Override
        public void unregisterCallback(IOfdFileConvertCallback cb) {
            if (cb != null) {
                mCallbacks.unregister(cb);
            }
        }
    };

    public OfdFileConverter() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same binder object.
        return mInnerMessageHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Core and maximum sizes are both twice the core count, for example 8 threads on a 4-core
        // device. The unbounded queue makes extra tasks wait instead of being rejected, and the
        // keep-alive applies only to threads beyond the core size.
        mPageBackgroundDrawTasks = new ThreadPoolExecutor(NUMBER_OF_CORES * 2, NUMBER_OF_CORES * 2, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters every callback and makes later register calls fail.
        mCallbacks.kill();

        if (null != mFileArchive) {
            mFileArchive.release();
        }
    }

    private String mResourceServer;
    private File mFileSource;
    private File mPDFFileCreated;
    private ThreadPoolExecutor mPageBackgroundDrawTasks;

    /**
     * Evaluated once, when the class loads.
     */
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    private OfdFileArchive mFileArchive;

    private void loadOfdArchive() {

        // isFile is false both for a missing path and for a directory; either way loading stops
        // before any target file is created.
        if (!mFileSource.isFile()) {
            notifyStatusChanged(Status.SOURCE_FILE_NOT_FOUND);
            return;
        }

        mPDFFileCreated = IOUtils.createFileFor(mFileSource, ".pdf", true);

        // A null result means the .pdf target could not be created, so the source is not loaded.
        if (null == mPDFFileCreated) {
            notifyStatusChanged(Status.TARGET_FILE_CREATE_ERR);
            return;
        }

        RhLogger.d("加载文档数据");

        // Sent before the task starts, so clients see LOADING_ARCHIVE before any failure status
        // the task reports.
        notifyStatusChanged(Status.LOADING_ARCHIVE);

        // AsyncTask.execute must be called on the main thread; the task then runs on the shared
        // background executor.
        new LoadTask(this).execute(mFileSource);

    }

    /**
     * Static, holding the service only weakly, so a pending task does not keep a destroyed service
     * reachable; once the service is collected, both steps do nothing.
     */
    private static class LoadTask extends AsyncTask<File, Void, OfdFileArchive> {

        WeakReference<OfdFileConverter> converterRef;

        LoadTask(OfdFileConverter view) {
            converterRef = new WeakReference<>(view);
        }

        @Override
        protected OfdFileArchive doInBackground(File... files) {

            OfdFileConverter converter = converterRef.get();

            if (converter == null) {
                return null;
            }

            // Exactly one source file is expected; any other count yields null.
            if (files == null || files.length != 1) {
                return null;
            }

            OfdFileArchive archive = null;
            try {
                archive = new OfdFileArchive(files[0]);

                // Each root loads from the same archive. The first failure reports the error,
                // releases the archive and skips the remaining roots; a null or empty root list
                // succeeds with nothing loaded.
                OfdDocRoot[] roots = archive.getBody().getDocRoots();
                if (roots != null && roots.length > 0) {
                    for (OfdDocRoot root : roots) {
                        try {
                            root.load(archive);
                        } catch (Throwable e) {
                            // This runs on the background thread, so notifyStatusChanged is
                            // reached from here as well as from the main thread.
                            converter.onLoadOfdFileFailed(e);
                            archive.release();
                            return null;
                        }
                    }
                }
            } catch (Throwable e) {
                converter.onLoadOfdFileFailed(e);
                if (archive != null) {
                    archive.release();
                }
                return null;
            }

            return archive;
        }

        @Override
        protected void onPostExecute(OfdFileArchive ofdFileArchive) {
            // Runs on the main thread and receives null on every failure path, so
            // onLoadOfdFileComplete gets null in those cases.
            OfdFileConverter converter = converterRef.get();
            if (converter != null) {
                converter.onLoadOfdFileComplete(ofdFileArchive);
            }
        }
    }

    /**
     * Synchronized because RemoteCallbackList allows only one broadcast at a time, and this method
     * is called from both the main thread and the loader thread.
     */
    private synchronized void notifyStatusChanged(Status status) {
        mConvertStatus = status;

        // beginBroadcast takes a snapshot of the callbacks, and each call must be matched by
        // finishBroadcast.
        final int N = mCallbacks.beginBroadcast();
        for (int i = 0; i < N; i++) {
            // A RemoteException from one client is ignored so the remaining callbacks still
            // receive the status.
            try {
                mCallbacks.getBroadcastItem(i).onStatusChanged(status.statusCode, status.statusMessage);
            } catch (RemoteException e) {
            }
        }
        mCallbacks.finishBroadcast();
    }

    private void onLoadOfdFileFailed(Throwable ex) {
        // Both exception types extend IOException, so both checks must come before the general
        // case. For example, FileNotFoundException sends code 1, while any other Throwable, other
        // IOExceptions included, sends code 7.
        if (ex instanceof InvalidOfdFileException) {
            notifyStatusChanged(Status.INVALID_ARCHIVE_ERR);
        } else if (ex instanceof FileNotFoundException) {
            notifyStatusChanged(Status.SOURCE_FILE_NOT_FOUND);
        } else {
            notifyStatusChanged(Status.LOAD_ARCHIVE_ERR);
        }
    }

    private void onLoadOfdFileComplete(OfdFileArchive fileArchive) {
    }

    /**
     * Last status broadcast; starts as UNKNOWN until the first notifyStatusChanged.
     */
    private Status mConvertStatus = Status.UNKNOWN;

    /**
     * Callbacks receive only statusCode and statusMessage; the codes run from 0 to 11 and are all
     * distinct, so clients can match on them.
     */
    public enum Status {
        UNKNOWN(0, "未知错误"),
        SOURCE_FILE_NOT_FOUND(1, "文档不存在"),
        TARGET_FILE_CREATE_ERR(2, "创建文档失败"),
        LOADING_ARCHIVE(3, "装载文档"),
        NO_PAGE_CONTENT(4, "文档中没有页面数据"),
        FETCH_FONTS(5, "下载缺失的字体"),
        FETCH_FONTS_ERR(6, "下载字体失败"),
        LOAD_ARCHIVE_ERR(7, "装载文档失败"),
        INVALID_ARCHIVE_ERR(8, "不是有效的板式文档文件"),
        CREATE_DOCUMENT(9, "创建OFD文档"),
        CREATE_DOCUMENT_ERR(10, "创建文档失败"),
        DONE(11, "完成");
        private final int statusCode;
        private final String statusMessage;

        Status(int s, String m) {
            statusCode = s;
            statusMessage = m;
        }
    }
}
