/*
 * Process-wide singleton that loads native code in its static initializer, then lets callers
 * register callbacks, run licensing initialization, create SDK agents and embed PDF readers. Every
 * init and initialize overload builds SDKInitParams and hands it to initOnBackgroundThread. That
 * method runs the bootstrap on an AsyncTask, maps the result to an integer error code and notifies
 * the registered initialization callbacks. Embedded readers are stored per RhDocumentApi in a map:
 * embedReader fills it and removeReader empties it, both on the UI thread. retrieveLicense runs
 * the bootstrap synchronously and reports through LicenseCallback, while destroy tears down
 * agents, callbacks, context utilities and native code in a fixed order.
 */
package com.evtania.app.support;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.evtania.app.base.Bootstrap;
import com.evtania.app.base.activation.Licensed;
import com.evtania.app.base.activation.Provision;
import com.evtania.app.base.activation.PseudoId;
import com.evtania.app.exceptions.FloatingNumberExceedException;
import com.evtania.app.exceptions.InvalidLicenseException;
import com.evtania.app.exceptions.InvalidSDKInitializedState;
import com.evtania.app.exceptions.LicenseExpiredException;
import com.evtania.app.exceptions.LicenseFailedException;
import com.evtania.app.exceptions.LicenseLockedException;
import com.evtania.app.exceptions.LicenseNotFoundException;
import com.evtania.app.pdf.viewer.RhPDFReader;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.support.appcompat.DocumentDataRegister;
import com.evtania.app.support.appcompat.Product;
import com.evtania.app.support.appcompat.ProvisionAPI;
import com.evtania.app.support.appcompat.RhDocumentApi;
import com.evtania.app.support.appcompat.SDKInitParams;
import com.evtania.app.support.v8.V8Deprecated;
import com.evtania.app.support.v8.V8DocumentsLibrary;
import com.evtania.app.utils.ContextUtils;
import com.evtania.app.utils.NativesHelper;
import com.evtania.app.utils.ThreadUtils;
import com.evtania.app.vm.AppSerialNumbers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

@Keep
public class DocumentsLibrary extends DocumentDataRegister implements V8DocumentsLibrary {
    /**
     * Bootstrap from Bootstrap.getInstance(), set in the static initializer and used by
     * initOnBackgroundThread; retrieveLicense fetches its own reference through getInstance
     * instead.
     */
    private static Bootstrap mBootstrap;
    public static final String SCHEMA = "rhmo";
    public static final String HOST = "open.docs.example";

    static {
        // Native code is loaded before the singleton exists, so every instance method can rely on
        // it; destroy() calls the matching NativesHelper.unload.
        NativesHelper.load();
        mBootstrap = Bootstrap.getInstance();
        // The only instance is created here during class initialization, so getInstance() returns
        // the same object for the life of the loaded class.
        mSDKInstance = new DocumentsLibrary();
    }

    private static final DocumentsLibrary mSDKInstance;
    private SDKInitParams mInitParams;
    /**
     * Copy-on-write because this list is iterated on the AsyncTask worker thread while callers may
     * add to it from other threads; iteration works on a snapshot and cannot throw
     * ConcurrentModificationException.
     */
    private List<LibraryInitializationCallback> mLibInitCallbacks = new CopyOnWriteArrayList<>();
    private List<DestroyCallback> mDestroyCallbacks = new ArrayList<>();
    private List<InstanceCallback> mInstanceCallbacks = new ArrayList<>();
    private List<DocumentsCompatAgent> mSDKReferences = new ArrayList<>();
    /**
     * Keys are matched by equals(); each RhDocumentApi maps to at most one embedded reader.
     */
    private Map<RhDocumentApi, DetachedReader> mDetachedReaders = new HashMap<>();
    /**
     * Volatile so the worker thread's write is visible to isInitialized() callers on other threads
     * without locking.
     */
    private volatile boolean mInitialized;

    private DocumentsLibrary() {

    }

    public static final String TAG = "DocsMobile";

    /**
     * Reads license state from a fresh Provision: a valid license reports corporation, product,
     * floating and fixed counts and expiry; Licensed.NOT_FOUND gets onLicenseNotFound; any other
     * invalid state gets its short string through onLicenseNotValid. A null callback makes this a
     * no-op.
     */
    private void callbackLicenseResult(LicenseCallback callback) {
        if (callback != null) {
            final Provision provision = new Provision();
            Licensed licensed = provision.getLicensed();
            if (licensed.valid()) {
                callback.onLicenseRetrieved(provision.getCorporationName(),
                        provision.getProductName(),
                        provision.getFloatingValue(), provision.getFixedValue(),
                        provision.getExpiresDate());

            } else {
                if (Licensed.NOT_FOUND.equals(licensed)) {
                    callback.onLicenseNotFound();
                } else {
                    callback.onLicenseNotValid(Licensed.toShortString(licensed));
                }
            }
        }
    }


    /**
     * 获取 SDK(PDF阅读模块)入口
     *
     * @return SDK 入口
     */
    @Keep
    public static DocumentsLibrary getInstance() {
        return mSDKInstance;
    }

    @SuppressLint("StaticFieldLeak")
    private void initOnBackgroundThread(final Context context, final SDKInitParams initParams) {
        // The params are stored before the early returns, so getInitParams() reflects the latest
        // call even when no new run starts.
        mInitParams = initParams;
        // Set after both success and failure, so once any run finishes, later initialize calls
        // only replace mInitParams and do not rerun the bootstrap.
        if (mInitialized) {
            return;
        }
        // A bootstrap status of "999" also skips the run; in that case no initialization callback
        // fires.
        if ("999".equals(mBootstrap.getStatus())) {
            return;
        }

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                Throwable cause = null;
                int errorCode = -1;
                // The bootstrap returns an Object: either a string meaning success or an exception
                // object describing the failure, which is then classified below.
                final Object obj = mBootstrap.initialize(context,
                        mInitParams.getProvisionAPI(),
                        mInitParams.getProductName(),
                        mInitParams.getApplicationKey());

                // Compared case-insensitively: "OK" lowercases to "ok", giving error code 0 with a
                // null cause.
                if ((obj instanceof String) && "ok".equals(String.valueOf(obj).toLowerCase())) {
                    errorCode = 0;
                    RhLogger.d("SDK 实例已创建 - " + obj + ", " + mBootstrap.getStatus() + ", " + context);
                    if (RhLogger.printInternalMessage) {
                        final Provision provision = new Provision();
                        provision.print();
                    }
                } else {
                    // The cause is only set for Throwable results; a non-"ok" string falls through
                    // every check below to code 8 with a null cause.
                    if (obj instanceof Throwable) {
                        cause = (Throwable) obj;
                    }
                    // The first matching instanceof in this order decides the code, e.g. a
                    // LicenseExpiredException yields 4 and a LicenseNotFoundException yields 6.
                    if (obj instanceof InvalidLicenseException) {
                        errorCode = 1;
                        RhLogger.d("SDK 初始化失败 - 无效的授权");
                    } else if (obj instanceof FloatingNumberExceedException) {
                        errorCode = 2;
                        RhLogger.d("SDK 初始化失败 - 序列号授权数余量不足，无法在新设备上激活");
                    } else if (obj instanceof LicenseFailedException) {
                        errorCode = 3;
                        RhLogger.d("SDK 初始化失败 - 在新设备上激活失败, 可能原因为: " + ((LicenseFailedException) obj).getMessage());
                    } else if (obj instanceof LicenseExpiredException) {
                        errorCode = 4;
                        RhLogger.d("SDK 初始化失败 - 授权已过期");
                    } else if (obj instanceof LicenseLockedException) {
                        errorCode = 5;
                        RhLogger.d("SDK 初始化失败 - 授权已锁定");
                    } else if (obj instanceof LicenseNotFoundException) {
                        errorCode = 6;
                        RhLogger.d("SDK 初始化失败 - 授权不存在");
                    } else if (obj instanceof InvalidSDKInitializedState) {
                        errorCode = 7;
                        RhLogger.d("SDK 初始化失败 - 状态异常 - " + ((InvalidSDKInitializedState) obj).getMessage());
                    } else {
                        errorCode = 8;
                        RhLogger.d("SDK 初始化失败 ");
                    }
                }

                // Set before the callbacks run, so a callback that queries isInitialized() already
                // sees true.
                mInitialized = true;

                // Callbacks are invoked on the AsyncTask worker thread, not the UI thread, with
                // the code 0 to 8 chosen above.
                for (LibraryInitializationCallback callback : mLibInitCallbacks) {
                    if (callback != null) {
                        callback.onLibraryInitialized(errorCode, cause);
                    }
                }

                return null;
            }
        }.execute();
    }

    /**
     * 激活函数
     *
     * @param context 上下文
     * @param product 产品
     */
    @V8Deprecated
    @Deprecated
    @Keep
    public void activate(Context context, Product product, final ActivationCallback callback) {
        // Reports false for every call; no activation is attempted in this overload.
        if (callback != null) {
            callback.onActivation(false);
        }
    }

    @Keep
    public void addLibraryInitializationCallback(@Nullable LibraryInitializationCallback callback) {
        // Duplicates are rejected by equals(), so registering the same listener twice notifies it
        // once.
        if (callback != null && !mLibInitCallbacks.contains(callback)) {
            mLibInitCallbacks.add(callback);
        }
    }

    /**
     * Adds destroy callback.
     * <p>
     * 添加销毁回调
     */
    @Keep
    public void addSDKDestroyCallback(@Nullable DestroyCallback callback) {
        // Deduplication is by context equality, not by callback identity: a second callback for an
        // already-registered context is dropped, and a callback with a null context is never
        // stored.
        if (callback != null && callback.getSDKContext() != null) {
            boolean existed = false;
            for (DestroyCallback input : mDestroyCallbacks) {
                if (input.getSDKContext().equals(callback.getSDKContext())) {
                    existed = true;
                    break;
                }
            }
            if (!existed) {
                mDestroyCallbacks.add(callback);
            }
        }
    }

    /**
     * 添加SDK实例回调
     */
    @Keep
    public void addSDKInstanceCallback(@Nullable InstanceCallback callback) {
        if (callback != null && !mInstanceCallbacks.contains(callback)) {
            mInstanceCallbacks.add(callback);
        }
    }

    /**
     * Clears all instance callbacks.
     */
    @Keep
    public void clearDKInstanceCallback() {
        mInstanceCallbacks.clear();
    }

    /**
     * 销毁 SDK
     *
     * @param context 上下文
     */
    @Deprecated
    @Keep
    public void destroy(Context context) {
        // Only forwards to destroy(); the passed context is ignored.
        destroy();
    }

    @Keep
    public DocumentsLibrary disableDebug() {
        // Touching Holder here creates its Bootstrap and Provision on first use.
        Holder.bootstrap.disableDebug();
        return this;
    }

    @Keep
    public DocumentsLibrary disableOfflineProvision() {
        Holder.provision.disableOfflineProvision();
        return this;
    }

    /**
     * 内嵌阅读器控件
     */
    @UiThread
    @Keep
    public void embedReader(final Activity activity, @NonNull final ViewGroup rootView, final RhDocumentApi documentApi) {
        // Throws unless called on the UI thread; the view work below is then posted to the main
        // looper.
        ThreadUtils.assertOnUiThread();

        if (documentApi == null) {
            RhLogger.e("Invalid document sdk instance");
            return;
        }

        // Posting defers the view changes to a later main-loop pass, so the reader is not yet in
        // mDetachedReaders when embedReader returns.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Any existing children, including a previously embedded reader, are removed so
                // the new reader fills the container alone.
                if (rootView.getChildCount() > 0) {
                    rootView.removeAllViews();
                }
                final RhPDFReader reader = new RhPDFReader(activity);
                rootView.addView(reader, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                final DetachedReader detachedReader = new DetachedReader(activity, rootView, reader);
                // HashMap.put replaces any earlier entry for an equal RhDocumentApi.
                mDetachedReaders.put(documentApi, detachedReader);
            }
        });
    }

    /**
     * Enables debug.
     *
     * @return Instance of documents library.
     */
    @Keep
    public DocumentsLibrary enableDebug() {
        Holder.bootstrap.enableDebug();
        return this;
    }

    /**
     * 启用离线激活
     *
     * @return Instance of documents library.
     */
    @Keep
    public DocumentsLibrary enableOfflineProvision(String server, String publicKey) {
        Holder.provision.enableOfflineProvision(server, publicKey);
        return this;
    }

    /**
     * Finds the reader by a linear equals() scan over the keys; returns null when the map is empty
     * or nothing matches, including when documentApi is null, because null keys are skipped.
     */
    DetachedReader getDetachedReader(final RhDocumentApi documentApi) {
        if (mDetachedReaders.isEmpty()) {
            return null;
        }

        final Set<RhDocumentApi> documentApiSet = mDetachedReaders.keySet();
        RhDocumentApi matchedDocumentApi = null;

        for (RhDocumentApi registeredApi : documentApiSet) {
            if (registeredApi != null && registeredApi.equals(documentApi)) {
                matchedDocumentApi = registeredApi;
                break;
            }
        }

        if (matchedDocumentApi != null) {
            return mDetachedReaders.get(matchedDocumentApi);
        }

        return null;
    }

    /**
     * Returns the live map itself, so changes made by the caller affect the library's state.
     */
    public Map<RhDocumentApi, DetachedReader> getDetachedReaders() {
        return mDetachedReaders;
    }

    @Override
    @Keep
    public SDKInitParams getInitParams() {
        return mInitParams;
    }

    /**
     * 获取申请设备伪 ID
     */
    @Keep
    public String getPseudoDeviceId() {
        return PseudoId.createApplicationId();
    }

    /**
     * 当前 SDK 实例数
     *
     * @return 当前 SDK 实例数
     */
    @V8Deprecated
    @Deprecated
    @Keep
    public int getReferenceCount() {
        // Counts agents created by newSDKInstance since the last destroy().
        return mSDKReferences.size();
    }

    @Override
    @Keep
    public void init(Context context, String serialNumber, String wpsSerialCode) {
        // Fills in the OFFICE_ENT product and forwards to the four-argument initialize.
        initialize(context, Product.OFFICE_ENT, wpsSerialCode, serialNumber);
    }

    @Keep
    @Override
    public void initialize(Context context, String serialCode) {
        SDKInitParams initParams = new SDKInitParams(context, serialCode);
        initOnBackgroundThread(context, initParams);
    }

    /**
     * Whether the SDK is initialized.
     */
    @Override
    @Keep
    public boolean isInitialized() {
        return mInitialized;
    }

    @V8Deprecated
    @Deprecated
    public List<String> listAllParticipants(final Context context) {
        return listAllDocflowParticipants();
    }

    @Keep
    public DocumentsCompatAgent newSDKInstance(Activity activity) {
        // The application context is registered before the agent is built, so the agent can rely
        // on ContextUtils.
        ContextUtils.initApplicationContext(activity.getApplicationContext());
        DocumentsCompatAgent documents = new DocumentsCompatAgent(activity);
        mSDKReferences.add(documents);
        // Instance callbacks run synchronously on the caller's thread, before the agent is
        // returned.
        for (InstanceCallback callback : mInstanceCallbacks) {
            if (callback != null) {
                callback.onCreateSDKInstance(documents);
            }
        }
        return documents;
    }

    @Keep
    public void refreshLicense(Context context) {
        // Uses the first created agent's init params and does nothing when no agent exists or that
        // agent is not initialized.
        if (mSDKReferences == null || mSDKReferences.isEmpty()) {
            return;
        }
        DocumentsCompatAgent instance = mSDKReferences.get(0);
        if (instance.isInitialized() && instance.getInitParams() != null) {
            // A null callback means the outcome is not reported; only the bootstrap call itself
            // takes effect.
            retrieveLicense(context, instance.getInitParams().getApplicationKey(), null);
        }
    }

    /**
     * Removes all participants.
     */
    @V8Deprecated
    @Deprecated
    public void removeAllParticipants(Context context) {
        removeAllDocflowParticipants();
    }

    /**
     * Removes participant from cache.
     */
    @V8Deprecated
    @Deprecated
    public void removeParticipant(Context context, String uid) {
        removeDocflowParticipant(uid);
    }

    @Keep
    @UiThread
    void removeReader(RhDocumentApi documentApi) {
        ThreadUtils.assertOnUiThread();
        // The reader view is torn down first, then the map entry is removed with the same equals()
        // scan used by getDetachedReader.
        final DetachedReader detachedReader = getDetachedReader(documentApi);
        if (detachedReader != null) {
            detachedReader.remove();
        }
        RhDocumentApi matchedDocumentApi = null;
        Set<RhDocumentApi> documentApis = mDetachedReaders.keySet();
        for (RhDocumentApi registeredApi : documentApis) {
            if (registeredApi != null && registeredApi.equals(documentApi)) {
                matchedDocumentApi = registeredApi;
                break;
            }
        }
        if (matchedDocumentApi != null) {
            mDetachedReaders.remove(matchedDocumentApi);
        }
    }

    public void removeSDKInstanceCallback(@Nullable InstanceCallback callback) {
        if (callback != null) {
            mInstanceCallbacks.remove(callback);
        }
    }

    /**
     * 获取授权序列号信息
     *
     * @param context    上下文
     * @param serialCode SDK 序列号
     * @param callback   结果回调
     */
    @Keep
    public void retrieveLicense(@Deprecated Context context, final @Deprecated String serialCode, final @Nullable LicenseCallback callback) {
        // Runs on the caller's thread with the ADVANCED provision level and the OFFICE_ENT
        // product, unlike initOnBackgroundThread, which uses the stored init params on a worker
        // thread.
        final Bootstrap bootstrap = Bootstrap.getInstance();
        final Object resultObj = bootstrap.initialize(context,
                ProvisionAPI.ADVANCED.getLevel(),
                Product.OFFICE_ENT.name(),
                serialCode);
        if ((resultObj instanceof String) &&
                String.valueOf(resultObj).toLowerCase().equals("ok")) {
            // On success the license details are read fresh from Provision rather than from the
            // bootstrap result.
            callbackLicenseResult(callback);
        } else if (callback != null) {
            // Only exception results are reported; a non-"ok" string result produces no callback.
            // Not-found maps to onLicenseNotFound, and any other exception to "SimpleName:
            // message".
            if (resultObj instanceof Exception) {
                if (resultObj instanceof LicenseNotFoundException) {
                    callback.onLicenseNotFound();
                } else {
                    String tip = resultObj.getClass().getSimpleName() +
                            ": " + ((Exception) resultObj).getMessage();
                    callback.onLicenseNotValid(tip);
                }
            }
        }
    }

    @V8Deprecated
    @Deprecated
    public void setParticipant(final Context context, final String uid) {
        setDocflowParticipant(uid);
    }

    @V8Deprecated
    @Deprecated
    @Keep
    public void activate(Context context, AppSerialNumbers serialNumber, final ActivationCallback callback) {
        if (callback != null) {
            // Product.safeGet converts the stored product value before delegating to the
            // five-argument activate.
            activate(context, Product.safeGet(serialNumber.getProduct()),
                    serialNumber.getSerialNumber(),
                    serialNumber.getWpsSerialNumber(), callback);
        }
    }

    @Keep
    public void destroy() {
        // Agents are destroyed before the callbacks and the context are released.
        if (mSDKReferences != null && !mSDKReferences.isEmpty()) {
            for (DocumentsCompatAgent agent : mSDKReferences) {
                agent.destroy();
            }
            mSDKReferences.clear();
        }
        mInstanceCallbacks.clear();
        for (DestroyCallback callback : mDestroyCallbacks) {
            // Each destroy callback gets its own registered context as the destroyed context, and
            // null as the top context.
            callback.onSDKDestroy(new ContextReference(callback.getSDKContext(), null));
        }
        mDestroyCallbacks.clear();
        ContextUtils.destroy();
        // Unloaded last, after every agent that might use native code has been destroyed.
        NativesHelper.unload();
    }

    @Keep
    public DocumentsLibrary enableOfflineProvision(String server) {
        // Same as the two-argument form with a null public key.
        Holder.provision.enableOfflineProvision(server, null);
        return this;
    }

    @Override
    @Keep
    public void init(Context context, Product product, String serialNumber, String wpsSerialCode) {
        initialize(context, product, serialNumber, wpsSerialCode);
    }

    @V8Deprecated
    @Deprecated
    @Keep
    public void activate(Context context, Product product, String sdkPDFSerialNumber, String sdkWPSSerialNumber,
                         final ActivationCallback callback) {
        if (callback != null) {
            // Turns the three license outcomes into a boolean: only a retrieved license reports
            // true.
            retrieveLicense(context, sdkPDFSerialNumber, new LicenseCallback() {
                @Override
                public void onLicenseNotFound() {
                    callback.onActivation(false);
                }

                @Override
                public void onLicenseNotValid(String info) {
                    callback.onActivation(false);
                }

                @Override
                public void onLicenseRetrieved(String corporationName, String productName,
                                               int floatingValue, int fixedValue, Date expiresIn) {
                    callback.onActivation(true);
                }
            });
        }
    }

    @Override
    @Keep
    public void initialize(Context context, Product product, String serialNumber) {
        initOnBackgroundThread(context, new SDKInitParams(context, serialNumber, product));
    }

    @Override
    @Keep
    public void initialize(Context context, Product product, String wpsSerialCode, String serialNumber) {
        SDKInitParams initParams = new SDKInitParams(context, serialNumber, product);
        // The second string is stored as the app serial number on the params before initialization
        // starts.
        initParams.setWPSAppSerialNumber(wpsSerialCode);
        initOnBackgroundThread(context, initParams);
    }

    @Override
    @Keep
    public void initialize(Context context, String wpsSerialCode, String serialNumber) {
        initialize(context, Product.OFFICE_ENT, wpsSerialCode, serialNumber);
    }

    public void initDocflow(Context context, String pushServer, String pushToken, String pushAppId, String pushAppSecret) {

    }

    /**
     * Returns null, so the deprecated listAllParticipants also returns null.
     */
    public List<String> listAllDocflowParticipants() {
        return null;
    }

    public void removeAllDocflowParticipants() {

    }

    public void removeDocflowParticipant(String uid) {

    }

    public void setDocflowParticipant(String uid) {

    }

    /**
     * Nested holder: Java initializes these static fields when Holder is first accessed, i.e. on
     * the first debug or offline-provision call.
     */
    private static class Holder {
        private static Provision provision = new Provision();
        private static Bootstrap bootstrap = new Bootstrap();
    }

    @Keep
    public interface InstanceCallback {
        @Keep
        void onCreateSDKInstance(DocumentsCompatAgent library);
    }

    @Keep
    public interface LibraryInitializationCallback {
        /**
         * errorCode is 0 on success and 1 to 8 for the failure kinds classified in
         * initOnBackgroundThread; caught is null unless the bootstrap returned a Throwable.
         */
        @Keep
        void onLibraryInitialized(int errorCode, Throwable caught);
    }

    @Keep
    public interface DestroyCallback {
        /**
         * The returned context identifies the callback: addSDKDestroyCallback keeps only one
         * callback per context.
         */
        @Nullable
        @Keep
        Context getSDKContext();

        @Keep
        void onSDKDestroy(ContextReference contextReference);
    }

    @Keep
    public interface ActivationCallback {
        @Keep
        void onActivation(boolean status);
    }

    @Keep
    public interface LicenseCallback {
        @Keep
        void onLicenseNotFound();

        @Keep
        void onLicenseNotValid(String info);

        @Keep
        void onLicenseRetrieved(String corporationName, String productName,
                                int floatingValue, int fixedValue, Date expiresIn);
    }

    /**
     * Passed to destroy callbacks; destroy() sets the destroyed context and leaves the top context
     * null.
     */
    @Keep
    public static class ContextReference {
        private final Context destroyed;
        private final Context top;

        ContextReference(Context destroyed, Context top) {
            this.destroyed = destroyed;
            this.top = top;
        }

        @Keep
        public Context getDestroyed() {
            return destroyed;
        }

        @Keep
        public Context getTop() {
            return top;
        }
    }

    /**
     * Keeps the reader only through a WeakReference, so this entry does not by itself keep the
     * reader alive; the activity and container are held strongly.
     */
    @Keep
    public static class DetachedReader {
        private final WeakReference<RhPDFReaderApi> readerRef;
        private final Activity parentActivity;
        private final ViewGroup rootView;

        DetachedReader(Activity parentActivity, ViewGroup rootView, RhPDFReaderApi reader) {
            this.parentActivity = parentActivity;
            this.rootView = rootView;
            this.readerRef = new WeakReference<>(reader);
        }

        Activity getParentActivity() {
            return parentActivity;
        }

        @Keep
        public RhPDFReaderApi getReader() {
            return readerRef.get();
        }

        @Keep
        public ViewGroup getRootView() {
            return rootView;
        }

        @UiThread
        @Keep
        public void remove() {
            // If the reader has already been collected, nothing is removed or destroyed; otherwise
            // the container is emptied before the reader is destroyed.
            final RhPDFReaderApi reader = readerRef.get();
            if (reader != null) {
                if (rootView != null) {
                    rootView.removeAllViews();
                }
                reader.destroy();
            }
        }
    }

}
