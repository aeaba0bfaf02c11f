/*
 * Runs as an Android bound service that does PDF stamp, digital-signature and text-markup work for
 * remote clients over a binder interface. Each client registers a callback, and that callback's id
 * keys a FileWriter in a shared synchronized map. Later binder calls pass the id and are forwarded
 * to the matching writer, and calls with an unknown id do nothing. A FileWriter holds the native
 * API, the current document file and its password, and starts AsyncTasks whose callbacks update
 * the local database and report back to the client. A document must be opened before stamp,
 * signature or markup calls, because those build paths from the stored document file.
 */
package com.evtania.app.pdf.writer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.evtania.app.database.helper.DigitalSignatureDbHelper;
import com.evtania.app.database.helper.SQLiteDbHelper;
import com.evtania.app.database.helper.V8StampDbHelper;
import com.evtania.app.docsign.params.NativeLoadStampResult;
import com.evtania.app.docsign.params.NativeSignatureEntry;
import com.evtania.app.docsign.params.NativeSignatureRetrieveResult;
import com.evtania.app.docsign.jni.DocsignApi;
import com.evtania.app.pdf.IPDFFileWriter;
import com.evtania.app.pdf.IPDFFileWriterCallback;
import com.evtania.app.pdf.params.NativeStampEntry;
import com.evtania.app.pdf.params.PDFStampData;
import com.evtania.app.pdf.params.V8Stamp;
import com.evtania.app.pdf.task.RhPdfTaskParameters;
import com.evtania.app.pdf.task.RhPdfTextMarkupTask;
import com.evtania.app.pdf.task.signature.RhPdfDigitalLoadTask;
import com.evtania.app.pdf.task.signature.RhPdfDigitalSigVerifyTask;
import com.evtania.app.pdf.task.signature.RhPdfDigitalSignTask;
import com.evtania.app.pdf.task.stamp.RhPdfCreateStampTask;
import com.evtania.app.pdf.task.stamp.RhPdfDeleteStampTask;
import com.evtania.app.pdf.task.stamp.RhPdfRetrieveStampTask;
import com.evtania.app.pdf.task.stamp.RhPdfUpdateStampTask;
import com.evtania.app.support.RhLogger;
import com.evtania.app.utils.ContextUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.NativesHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Service owning every per-client writer. The writers are released on unregister, when a client
 * callback dies, or when the service is destroyed.
 */
public class PDFFileWriter extends Service {

    /**
     * The most recent binder passed to registerProcessDeath. It is used only to unlink the death
     * recipient again.
     */
    private IBinder clientBinder;

    static {
        // The native library is loaded before any writer creates a DocsignApi instance.
        NativesHelper.load();
    }

    /**
     * Binder calls arrive on binder threads, so single operations go through the synchronized
     * wrapper. Iteration in onDestroy still locks the map by hand, as a synchronized map requires.
     */
    final Map<String, FileWriter> writers = Collections.synchronizedMap(new HashMap<String, FileWriter>());
    /**
     * The cookie given at register time is the callback id, so onCallbackDied can find and release
     * the dead client's writer under the same key.
     */
    final RemoteCallbackList<IPDFFileWriterCallback> callbackList = new RemoteCallbackList<IPDFFileWriterCallback>() {
        @Override
        public void onCallbackDied(IPDFFileWriterCallback callback, Object cookie) {
            release(writers.remove(cookie));
        }
    };

    /**
     * Accepts null so it can take the result of put or remove directly. It closes the native
     * document writer before dropping the database helper and tasks.
     */
    private static void release(FileWriter writer) {
        if(writer != null){
            writer.closeDocument2();
            writer.close();
        }
    }
    /**
     * Every document method looks up the writer by identifier and returns silently when none is
     * found, so calls made before registerCallback or after unregisterCallback are dropped without
     * an error.
     */
    private final IPDFFileWriter.Stub binder = new IPDFFileWriter.Stub() {
        @Override
        public void openDocument(String identifier,String filePath, String password) throws RemoteException {
            final FileWriter writer = writers.get(identifier);
            if(writer != null){
                writer.openDocument2(filePath,password,true);
            }
        }

        @Override
        public void closeDocument(String identifier) throws RemoteException {
            final FileWriter writer = writers.get(identifier);
            if(writer != null){
                writer.closeDocument2();
            }
        }

        @Override
        public void registerCallback(IPDFFileWriterCallback callback) throws RemoteException {
            if(callback != null){
                final String id = callback.getCallbackId();
                PDFFileWriter.this.callbackList.register(callback, id);
                // Writers are keyed by the callback's own id. Registering again with the same id
                // closes and replaces the old writer.
                release(writers.put(id, new FileWriter(getApplicationContext(), callback)));
            }
        }

        @Override
        public void unregisterCallback(IPDFFileWriterCallback callback) throws RemoteException {
            if(callback != null){
                // The writer is removed and closed, so later calls with this id are ignored.
                release(writers.remove(callback.getCallbackId()));
                PDFFileWriter.this.callbackList.unregister(callback);
            }
        }

        @Override
        public void updateV8Stamp(String identifier, int page, String stampId, byte[] data) throws RemoteException {
            final FileWriter writer = writers.get(identifier);
            if(writer != null){
                writer.updateV8Stamp2(page, stampId, data);
            }
        }

        @Override
        public void removeV8Stamp(String identifier, int page, String stampId) throws RemoteException {
            final FileWriter writer = writers.get(identifier);
            if(writer != null){
                writer.removeV8Stamp2(page, stampId);
            }
        }

        @Override
        public void createV8Stamp(String identifier, byte[] options) throws RemoteException {
            final FileWriter writer = writers.get(identifier);
            if(writer != null){
                writer.createV8Stamps(options);
            }
        }

        @Override
        public void loadStamps(String identifier) throws RemoteException {
            final FileWriter writer = writers.get(identifier);
            if(writer != null){
                writer.loadStamps2();
            }
        }

        @Override
        public void loadDigitalSignatures(String identifier) throws RemoteException {
            final FileWriter writer = writers.get(identifier);
            if(writer != null){
                writer.loadDigitalSignatures2();
            }
        }

        @Override
        public void signDocument(String identifier, byte[] options) throws RemoteException {
            final FileWriter writer = writers.get(identifier);
            if(writer != null){
                writer.signDocument2(options);
            }
        }

        @Override
        public void markupText(String identifier, byte[] options) throws RemoteException {
            final FileWriter writer = writers.get(identifier);
            if(writer != null){
                writer.markupText2(options);
            }
        }

        // Lets the client learn the process id of this service.
        @Override
        public int getPid() {
            return android.os.Process.myPid();
        }

        @Override
        public void registerProcessDeath(final IBinder clientDeathBinder) throws RemoteException {
            PDFFileWriter.this.clientBinder = clientDeathBinder;
            clientDeathBinder.linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    if(PDFFileWriter.this.clientBinder != null){
                        PDFFileWriter.this.clientBinder.unlinkToDeath(this, 0);
                    }
                }
            }, 0);
        }

        @Override
        public void openDocumentIfClosed(String identifier, String filePath, String password) throws RemoteException {
            final FileWriter writer = writers.get(identifier);
            if(writer != null){
                writer.openDocumentIfClosed2(filePath,password);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the shared application context before any binder call can reach the writers.
        ContextUtils.initApplicationContext(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters every client callback and releases every writer when the service stops.
        callbackList.kill();
        synchronized (writers) {
            for(FileWriter writer : writers.values()){
                release(writer);
            }
            writers.clear();
        }
    }

    /**
     * Per-client state. It implements each task's callback interface, so the AsyncTasks report
     * results here on completion, and the boolean flags below keep a second request of the same
     * kind from starting while one is pending.
     */
    static class FileWriter implements
            RhPdfRetrieveStampTask.StampRetrieveCallback,
            RhPdfDeleteStampTask.Callback,
            RhPdfUpdateStampTask.Callback,
            RhPdfCreateStampTask.Callback,
            RhPdfDigitalSigVerifyTask.Callback,
            RhPdfDigitalLoadTask.Callback,
            RhPdfDigitalSignTask.Callback,
            RhPdfTextMarkupTask.Callback
    {
        /**
         * Remote client endpoint. Every RemoteException from it is swallowed, because a dead
         * client is cleaned up through the callback list instead.
         */
        private final IPDFFileWriterCallback callback;
        private SQLiteDbHelper dbHelper;
        /**
         * Null until the first openDocument2. It is replaced by a new instance on every full open.
         */
        private DocsignApi docsignApi;
        private Context context;
        private RhPdfUpdateStampTask updateStampTask;
        private RhPdfDeleteStampTask deleteStampTask;
        private RhPdfRetrieveStampTask retrieveStampTask;
        private RhPdfTextMarkupTask textMarkupTask;
        /**
         * Kept so that each task can reopen the document with the same password.
         */
        private String password;
        /**
         * Replaced by the result file of stamp updates and signing, so later tasks work on the
         * newest file instead of the one first opened.
         */
        private File documentFile;

        /**
         * Each flag is set when its task is started and cleared in the matching callback. A
         * request that arrives while its flag is set is ignored, not queued.
         */
        private boolean creatingStamps = false;
        private boolean updatingStamp = false;
        private boolean markingUp = false;
        private boolean retrievingStamps = false;
        private boolean deletingStamp = false;
        private boolean signingDocument = false;
        private boolean loadingSignatures = false;

        /**
         * No document is open yet. The database helper is created here but may be recreated later
         * by getDbHelper.
         */
        FileWriter(Context ctx, IPDFFileWriterCallback callback) {
            this.context = ctx;
            this.callback = callback;
            this.dbHelper = new SQLiteDbHelper(context);
        }

        void openDocumentIfClosed2(final String filePath, final String password) {
            // With no API yet, this does a full open but skips loading stamps and signatures.
            if(docsignApi == null){
                openDocument2(filePath,password,false);
            }
            else {
                // The writer is reopened only if no file is recorded or the native writer reports
                // it is closed. The existing DocsignApi instance is reused.
                if(documentFile == null || docsignApi.isPDFDocumentWriterOpened() == false){
                    documentFile = new File(filePath);
                    this.password = password;
                    final boolean opened = docsignApi.openPDFDocumentWriter(documentFile, password);
                    notifyDocumentOpened(opened);
                }
            }
        }

        /**
         * Each call creates a new native API instance and replaces the previous one after
         * closing its writer. When withData is set and the document opened, stamps and signatures are
         * loaded after the open notice is sent.
         */
        void openDocument2(String filePath, String password,boolean withData) {
            // The previous native writer is closed before its instance is dropped.
            if(docsignApi != null){
                docsignApi.closeDocumentWriter();
            }
            docsignApi = new DocsignApi();
            documentFile = new File(filePath);
            this.password = password;
            final boolean opened = docsignApi.openPDFDocumentWriter(documentFile, password);
            notifyDocumentOpened(opened);
            if(opened){
                if(withData){
                    loadStamps2();
                    loadDigitalSignatures2();
                }
            }
        }

        void closeDocument2() {
            // The API instance is kept, so openDocumentIfClosed2 can later reopen through it when
            // isPDFDocumentWriterOpened reports false.
            if(docsignApi != null){
                docsignApi.closeDocumentWriter();
            }
        }

        void removeV8Stamp2(int page, String stampId) {
            // Both the flag and the task status must show idle. The flag is cleared in
            // onStampDeleted, and the status check also blocks while a cancelled or unfinished
            // task still exists.
            boolean deleting = deleteStampTask != null
                    && (deleteStampTask.getStatus() != AsyncTask.Status.FINISHED);
            if(!deletingStamp && !deleting){
                RhPdfTaskParameters.V8StampRemove p = new RhPdfTaskParameters.V8StampRemove(page, stampId);
                deleteStampTask = new RhPdfDeleteStampTask(docsignApi, documentFile.getAbsolutePath(), password, this);
                deleteStampTask.execute(p);
                deletingStamp = true;
            }
        }

        void updateV8Stamp2(int page, String imageId, byte[] stampData) {
            // Empty or null stamp data is ignored. A second update is refused only by the flag,
            // which onStampUpdated clears.
            if(stampData != null && stampData.length > 0){
                if(!updatingStamp){
                    PDFStampData data = new PDFStampData(stampData);
                    RhPdfTaskParameters.V8StampModification m = new RhPdfTaskParameters.V8StampModification(data, page, imageId);
                    updateStampTask = new RhPdfUpdateStampTask(docsignApi, documentFile.getAbsolutePath(), password, this);
                    updateStampTask.execute(m);
                    updatingStamp = true;
                }
            }
        }

        void markupText2(byte[] data) {
            // While a markup is pending, new markup requests are dropped.
            if(markingUp) return;
            if(textMarkupTask != null){
                textMarkupTask.cancel(true);
            }
            // Unlike the stamp tasks, the markup task gets the path and password through its
            // option object rather than its constructor.
            RhPdfTaskParameters.TextMarkup option = new RhPdfTaskParameters.TextMarkup(data);
            option.setFilePath(documentFile.getAbsolutePath());
            option.setPassword(password);
            textMarkupTask = new RhPdfTextMarkupTask(docsignApi, this);
            textMarkupTask.execute(option);
            markingUp = true;
        }

        /**
         * Only the update, delete and retrieve tasks are cancelled here. The busy flags are left
         * unchanged, and any exception from cancel is swallowed so release always finishes.
         */
        void close() {
            if(dbHelper != null){
                dbHelper.close();
                dbHelper = null;
            }
            try {
                if(updateStampTask != null){
                    updateStampTask.cancel(true);
                    updateStampTask = null;
                }
                if(deleteStampTask != null){
                    deleteStampTask.cancel(true);
                    deleteStampTask = null;
                }
                if(retrieveStampTask != null){
                    retrieveStampTask.cancel(true);
                    retrieveStampTask = null;
                }
            }
            catch (Exception ignored){

            }
        }

        /**
         * Type 1 reports stamp loading and type 2 reports signature loading. Any other value sends
         * nothing.
         */
        void notifyProgress(int type){
            try {
                if(type == 1){
                    callback.onV8StampItemRetrieveInProgress();
                }
                else if(type == 2){
                    callback.onDigitalSignaturesRetrieveInProgress();
                }
            } catch (RemoteException ignored) {

            }
        }

        void notifyDocumentOpened(boolean opened){
            try {
                callback.onPdfDocumentOpened(opened);
            } catch (RemoteException ignored) {

            }
        }

        @Override
        public void onStampAdded(int errorCode, String destFilePath, File stampFile, File imageFile, V8Stamp stampData) {
            if(errorCode == 0){
                notifyStampItemCreated(stampFile.getAbsolutePath(), imageFile.getAbsolutePath(), stampData.getImageId(), stampData.toByteArray());
            }
        }

        @Override
        public void onStampAddFinished(int errorCode, String filePath) {
            if(errorCode >= 0){
                notifyStampCreateComplete(errorCode,filePath);
            }
            else {
                notifyStampCreateFailed(errorCode);
            }
        }

        @Override
        public void onStampUpdated(final int page, final String stampId, final PDFStampData stampData, final File stampFile, final int errorCode) {
            RhLogger.v("用户批注已变更");
            // Clearing the flag first lets the client send the next update as soon as it is told
            // of this one.
            updatingStamp = false;
            // Later tasks operate on the updated file.
            documentFile = stampFile;
            byte[] data = null;
            try {
                // If serialization fails, data stays null and the client receives null bytes along
                // with the error code.
                data = stampData.toByteArray();
            } catch (IOException e) {
            }
            try {
                callback.onV8StampItemModified(page, stampId, data, stampFile.getAbsolutePath(), errorCode);
            } catch (RemoteException ignored) {

            }
        }

        @Override
        public void onStampDeleted(File resultFilePath, String stampId, boolean deleted) {
            // The flag is cleared before the client is told, so a delete requested from within the
            // client callback can start.
            deletingStamp = false;
            try {
                callback.onV8StampItemRemoved(resultFilePath.getAbsolutePath(), stampId, deleted);
            } catch (RemoteException ignored) {

            }
        }

        @Override
        public void onRetrieveFailed(int errorCode) {
            // Clearing the flag lets loadStamps2 start a new retrieval.
            retrievingStamps = false;
            try {
                callback.onV8StampItemRetrieveFailed(errorCode);
            } catch (RemoteException ignored) {

            }
        }

        @Override
        public void onStampsLoaded(NativeLoadStampResult result) {
            RhLogger.d("用户批注已加载");
            retrievingStamps = false;
            // A null result and an empty entry list are both reported as zero stamps.
            if(result != null && !result.getEntryList().isEmpty()){

                List<NativeStampEntry> entryList = result.getEntryList();

                V8StampDbHelper stampDbHelper = getDbHelper().getV8StampDbHelper();

                stampDbHelper.deleteAll(); // 先全部删除

                // Entries without stamp data are skipped but still counted. For example, with
                // three entries of which one has null data, two rows are saved and the client is
                // told 3.
                for(NativeStampEntry entry : entryList){
                    V8Stamp stampData = entry.getStampData();
                    if(stampData != null){
                        stampDbHelper.save(stampData);
                    }
                }

                notifyStampsRetrieved(entryList.size());
            }
            else {
                notifyStampsRetrieved(0);
            }
        }


        @Override
        public void onSignaturesLoaded(final NativeSignatureRetrieveResult result) {
            // 签名分为两步: 1 加载; 2 验证
            loadingSignatures = false;
            // Clearing the task reference lets loadDigitalSignatures2 pass its status check on the
            // next request.
            digitalLoadTask = null;
            RhLogger.v("文档中的电子印章已加载");

            if(result != null){
                List<NativeSignatureEntry> entryList = result.getSignatures();
                if(entryList != null && !entryList.isEmpty()){

                    // Records how many verify tasks are started. onSignatureVerified reports
                    // completion only when the stored row count equals this number. An entry
                    // that verifies as null is never saved and lowers this number instead.
                    signatureCount = entryList.size();

                    // Each entry gets its own verify task with freshly built parameters, so
                    // results may arrive in any order.
                    for(NativeSignatureEntry entry : entryList){
                        RhPdfTaskParameters.Simple p = buildSimpleParams();
                        new RhPdfDigitalSigVerifyTask(FileWriter.this).execute(RhPdfTaskParameters.VerifyDocument.create(p, entry));
                    }
                    return;
                }
            }
            // Nothing to verify, so the retrieval is already complete.
            try {
                callback.onDigitalSignaturesRetrieved();
            }
            catch (RemoteException ignored){

            }
        }

        /**
         * Expected number of stored signatures for the current load. It is shared between
         * onSignaturesLoaded and onSignatureVerified, and it is reset to 0 once completion is
         * reported.
         */
        private int signatureCount = 0;

        @Override
        public void onSignatureVerified(final NativeSignatureEntry entry) {
            // 每验证一个签名, 就调用此函数一次
            DigitalSignatureDbHelper dsDbHelper = getDbHelper().getDigitalSignatureDbHelper();
            if(entry == null){
                // An entry that fails verification is not stored, so it is no longer expected.
                signatureCount--;
            }
            else {
                // 处理签名
                dsDbHelper.deleteById(entry.getIdentifier());

                dsDbHelper.save(entry);
            }
            {
                // The count is checked after null results too, so a final failed entry can still
                // trigger completion.
                long rows = dsDbHelper.count();

                if(signatureCount == rows){
                    // 回调返回签名全部验证完毕
                    try {
                        callback.onDigitalSignaturesRetrieved();
                    }
                    catch (RemoteException ignored){

                    }
                    signatureCount = 0;
                }
            }
        }

        @Override
        public void onValidateAfterDocumentSigned() {
            try {
                callback.onValidateAfterDocumentSigned();
            } catch (RemoteException ignored) {

            }
        }

        @Override
        public void onValidateFailedAfterDocumentSigned(int errorCode) {
            try {
                callback.onValidateFailedAfterDocumentSigned(errorCode);
            } catch (RemoteException ignored) {

            }
        }

        /**
         * Used together with loadingSignatures to decide whether a signature load is still
         * running.
         */
        private RhPdfDigitalLoadTask digitalLoadTask;

        void loadDigitalSignatures2() {

            boolean executing = digitalLoadTask != null && digitalLoadTask.getStatus() != AsyncTask.Status.FINISHED;

            // The table is emptied only when a load actually starts, so verify results are counted
            // against an empty table.
            if(!loadingSignatures && !executing){
                RhPdfTaskParameters.Simple options = buildSimpleParams();
                if(options == null){
                    return;
                }
                notifyProgress(2);
                getDbHelper().getDigitalSignatureDbHelper().deleteAll();
                loadingSignatures = true;
                digitalLoadTask = new RhPdfDigitalLoadTask(this);
                digitalLoadTask.execute(options);
            }
        }

        void loadStamps2() {
            // Unlike signatures, stamp loading is guarded only by the flag.
            if(retrievingStamps) return;

            if(retrieveStampTask != null){
                retrieveStampTask.cancel(true); // 取消上次加载
            }
            // The progress notice and the table wipe happen before the task is built, so the
            // client sees an empty stamp table while loading.
            notifyProgress(1);
            getDbHelper().getV8StampDbHelper().deleteAll();
            RhPdfTaskParameters.Simple options = buildSimpleParams();
            if(options != null){
                retrievingStamps = true;
                retrieveStampTask = new RhPdfRetrieveStampTask(this);
                retrieveStampTask.execute(options);
            }
        }

        void createV8Stamps(byte[] data) {
            // The payload is a big-endian int count followed by that many records read by
            // IOUtils.readBytes. A null or empty payload is ignored.
            if(data == null || data.length == 0) return;

            if(creatingStamps){
                return; // 上一个批注仍在创建中
            }

            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bis);
            try {
                int size = dis.readInt();
                // This rejects counts larger than the remaining byte total. For example, a 4-byte
                // payload holding count 1 leaves 0 bytes available, so IOException is thrown. A
                // zero or negative count starts nothing and leaves the flag clear.
                if(size > dis.available()){
                    throw new IOException("Invalid stamp count: " + size);
                }
                if(size > 0){
                    RhPdfTaskParameters.V8StampAdd[] addParams = new RhPdfTaskParameters.V8StampAdd[size];
                    for(int i = 0; i < size; i++){
                        byte[] stampBytes = IOUtils.readBytes(dis);
                        addParams[i] = new RhPdfTaskParameters.V8StampAdd(stampBytes);
                    }

                    // The serial executor runs the batch one task after another, in the order of
                    // the records.
                    new RhPdfCreateStampTask(docsignApi, documentFile.getAbsolutePath(), password, this)
                            .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR,addParams);
                    creatingStamps = true;
                }
            } catch (IOException e) {
                // A malformed payload is only logged. The client gets no failure callback.
                e.printStackTrace();
                creatingStamps = false;
            }
            finally {
                IOUtils.close(dis);
                IOUtils.close(bis);
            }
        }

        void signDocument2(byte[] stampBytes) {
            if(signingDocument) return;

            // Same layout as createV8Stamps: an int count, then the length-prefixed sign records.
            ByteArrayInputStream bis = new ByteArrayInputStream(stampBytes);
            DataInputStream dis = new DataInputStream(bis);
            try {
                int size = dis.readInt();
                // This guards against a count that cannot fit in the remaining bytes before the
                // array is allocated.
                if(size > dis.available()){
                    throw new IOException("Invalid signature count: " + size);
                }
                if(size > 0){
                    RhPdfTaskParameters.SignDocument[] signDocuments = new RhPdfTaskParameters.SignDocument[size];
                    for(int i = 0; i < size; i++){
                        byte[] data = IOUtils.readBytes(dis);
                        signDocuments[i] = new RhPdfTaskParameters.SignDocument(data);
                    }
                    new RhPdfDigitalSignTask(docsignApi,documentFile.getAbsolutePath(),password,this)
                            .executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, signDocuments);

                    // The flag is set only when a task is started. It is cleared in
                    // onDocumentSigned.
                    signingDocument = true;
                }
            } catch (IOException e) {
                // A malformed payload is only logged, and the client gets no failure callback.
                e.printStackTrace();
                signingDocument = false;
            }
            finally {
                IOUtils.close(dis);
                IOUtils.close(bis);
            }
        }

        @Override
        public void onDocumentSigned(File documentFile, List<NativeSignatureEntry> signatureEntries) {
            signingDocument = false;
            // Any missing file or empty entry list counts as failure, which clears signingDocument
            // and tells the client.
            if(documentFile == null || signatureEntries == null || signatureEntries.isEmpty()){
                notifySignatureCreateFailed();
            }
            else {
                this.documentFile = documentFile;
                DigitalSignatureDbHelper helper = getDbHelper().getDigitalSignatureDbHelper();
                // New signatures are appended without clearing the table, unlike a full reload.
                for(NativeSignatureEntry item : signatureEntries){
                    helper.save(item);
                }
                try {
                    callback.onDigitalSignatureCreated(this.documentFile.getAbsolutePath(), 1);
                } catch (RemoteException ignored) {

                }
            }
        }

        /**
         * Reads documentFile directly, so it needs a document to have been opened first.
         */
        RhPdfTaskParameters.Simple buildSimpleParams() {
            return new RhPdfTaskParameters.Simple(this.docsignApi, this.documentFile.getAbsolutePath(), this.password);
        }

        void notifySignatureCreateFailed() {
            try {
                callback.onDigitalSignatureCreateFailed();
            } catch (RemoteException ignored) {

            }
        }

        @Override
        public void onMarkupFinished(File document) {
            markingUp = false;
            try {
                callback.onTextMarkupComplete(documentFile.getAbsolutePath());
            } catch (RemoteException ignored) {
            }
        }

        /**
         * Clearing the flag here makes creation available again once the whole batch has reported.
         */
        void notifyStampCreateComplete(int errorCode, String srcDocumentFilePath) {
            creatingStamps = false;
            try {
                callback.onV8StampCreateComplete(errorCode, srcDocumentFilePath);
            } catch (RemoteException ignored) {

            }
        }

        void notifyStampCreateFailed(int errorCode) {
            creatingStamps = false;
            try {
                callback.onV8StampItemCreateFailed(errorCode);
            } catch (RemoteException ignored) {

            }
        }

        void notifyStampItemCreated(String resultDocumentFilePath, String resultImageFilePath, String imageId, byte[] stampData) {
            // Each successful item also clears creatingStamps, so a new create request can be
            // accepted before the batch's finish callback.
            creatingStamps = false;
            try {
                callback.onV8StampItemCreated(resultDocumentFilePath, resultImageFilePath, imageId, stampData);
            } catch (RemoteException ignored) {

            }
        }

        void notifyStampsRetrieved(int stampCount) {
            try {
                callback.onV8StampItemRetrieved(stampCount);
            } catch (RemoteException ignored) {

            }
        }

        /**
         * Recreates the helper when it is null after close, or when opening its readable database
         * throws or returns null, so callers always get a helper whose database opened.
         */
        SQLiteDbHelper getDbHelper() {
            if(dbHelper == null){
                dbHelper = new SQLiteDbHelper(context);
            }
            boolean alive = false;
            try {
                alive = dbHelper.getReadableDatabase() != null;
            } catch (Exception ignored) {

            }
            if(!alive){
                dbHelper = new SQLiteDbHelper(context);
            }
            return dbHelper;
        }
    }
}
