/*
 * Converts an OFD archive into a PDF through native rendering calls, driven by a bound client
 * through the IOfdFileConverter binder. A convert request first makes sure the default font is
 * present, downloading it if needed. It then loads the archive on an AsyncTask, checks every
 * document font against its cached checksum and downloads the missing ones one at a time. Finally
 * it draws each page's paths, text and images into a native context. Status changes are broadcast
 * to the registered callbacks, and a shared atomic page counter decides when the output is saved
 * and DONE is reported. The fields set along this chain (archive, fonts, output file) are read by
 * every later step, so the steps must run in this order.
 */
package com.evtania.app.ofd;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.SparseArray;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtania.app.R;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.evtania.app.ofd.api.InvalidOfdFileException;
import com.evtania.app.ofd.api.OfdBox;
import com.evtania.app.ofd.api.OfdDocRoot;
import com.evtania.app.ofd.api.OfdDocumentResources;
import com.evtania.app.ofd.api.OfdFileBody;
import com.evtania.app.ofd.api.OfdFontObject;
import com.evtania.app.ofd.api.OfdImageObject;
import com.evtania.app.ofd.api.OfdMultiMedia;
import com.evtania.app.ofd.api.OfdObject;
import com.evtania.app.ofd.api.OfdPage;
import com.evtania.app.ofd.api.OfdPathObject;
import com.evtania.app.ofd.api.OfdTextCode;
import com.evtania.app.ofd.api.OfdTextObject;
import com.evtania.app.ofd.io.OfdFileArchive;
import com.evtania.app.ofd.io.OfdIOException;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.utils.BitmapUtils;
import com.evtania.app.utils.IOUtils;
import com.evtania.app.utils.MD5Utils;
import com.evtania.app.utils.NativesHelper;
import com.evtania.app.utils.SimpleHttpHeadersParser;
import com.evtania.app.utils.StringUtils;
import com.evtania.app.utils.UIHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 板式文档支持 - OFD 文件格式支持
 */
@Keep
public class OfdFileConverterDeprecated extends Service {

    /**
     * Sizes the page drawing pool in onCreate at twice this count, so the pool's core and maximum
     * thread counts are equal.
     */
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    /**
     * Set from the string resource in checkAndLoadNatives; onCreate stops early and onDestroy
     * skips destroyContextInternal while this is false.
     */
    private boolean mFeaturesOn = false;
    /**
     * True only after the native library loaded without throwing; openDocument refuses to start
     * and reports SO_NOT_LOAD while it is false.
     */
    private boolean mFeaturesLoad = false;

    /**
     * Stays -1 until openDocument records the load start; onDocumentCreated subtracts it to log
     * the total conversion time.
     */
    private long mDocLoadStart = -1;
    /**
     * 源文件
     */
    private File mPDFFileSource;
    /**
     * 生成的文件
     */
    private File mPDFFileCreated;

    /**
     * 分段文档的内存地址
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, Long> mDocSubMemPtr = new HashMap<>();

    /**
     * 默认字体
     */
    private DefaultFont mDefaultFont;
    /**
     * 文件档文件内存地址
     */
    private long mDocMemPtr;
    /**
     * 文件档字体文件
     */
    private File mFontsFolder;

    /**
     * 板式字体服务器
     */
    private String mResourceServer;

    /**
     * OFD 格式文档 zip 档案文件对象
     */
    private OfdFileArchive mFileArchive;

    /**
     * Created only in onCreate, and only after the features flag and the font folder check both
     * pass. It runs FileBatch jobs for large documents and is shut down once the last page is
     * counted.
     */
    private ThreadPoolExecutor mPageBackgroundDrawTasks;

    /**
     * Callbacks from bound clients; notifyStatusChanged broadcasts every status to them, and
     * onDestroy kills the list.
     */
    final RemoteCallbackList<IOfdFileConvertCallback> mCallbacks = new RemoteCallbackList<>();
    /**
     * Binder handed in by the client through registerProcessDeath, held so its death link can be
     * removed again.
     */
    private IBinder mBinder;

    /**
     * 实现通讯接口
     */
    private final IOfdFileConverter.Stub mInnerMessageHandler = new IOfdFileConverter.Stub() {

        // Entry point for a conversion. The chosen branch depends only on the DefaultFont state
        // that checkAndPrepareResources built in onCreate.
        @Override
        public void convert(String fileSource) throws RemoteException {
            mPDFFileSource = new File(fileSource);
            // A null default font means onCreate returned before preparing resources, so native
            // support is reported as not loaded. An invalid font is fetched first, and
            // downloadDefaultFont continues into openDocument on success.
            if (mDefaultFont == null) {
                // 功能未启用或资源准备失败
                notifyStatusChanged(Status.SO_NOT_LOAD);
            } else if (!mDefaultFont.isValid()) {
                // 从服务器下载内置默认字体
                downloadDefaultFont();
            } else {
                // 配置文件有效
                openDocument();
            }
        }

        @Override
        public void registerProcessDeath(IBinder iBinder) throws RemoteException {
            // Keeps the client's binder and links a recipient that unlinks itself once the client
            // process dies.
            mBinder = iBinder;
            // 死亡代理,
            mBinder.linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    mBinder.unlinkToDeath(this, 0);
                }
            }, 0);
        }

        @Override
        public int getPid() throws RemoteException {
            // Lets the client identify this service's process.
            return android.os.Process.myPid();
        }

        @Override
        public int getStatusCode() throws RemoteException {
            // Codes follow the Status enum, from 0 (SO_NOT_LOAD) to 11 (DONE).
            return mConvertStatus.code;
        }

        @Override
        public String getStatusInfo() throws RemoteException {
            return mConvertStatus.message;
        }

        @Override
        public int getCompletion() throws RemoteException {
            // Counts finished pages, including pages whose drawing failed, because
            // updateAndFinishPageDraw counts them too.
            return mPageDrawnCounter.get();
        }

        @Override
        public int getTotalSegments() throws RemoteException {
            // Returns 0 until LoadTask has delivered the archive to onLoadOfdFileComplete.
            return mFileArchive != null ? mFileArchive.getBody().getDocument().getPageCount() : 0;
        }

        @Override
        public String getResult() throws RemoteException {
            // The output path is set in openDocument before loading starts, so a path can be
            // returned before conversion reaches DONE.
            return mPDFFileCreated != null ? mPDFFileCreated.getAbsolutePath() : null;
        }

        @Override
        public void registerCallback(IOfdFileConvertCallback callback) throws RemoteException {
            // Null callbacks are ignored rather than passed to RemoteCallbackList.
            if (callback != null)
                mCallbacks.register(callback);
        }

        @Override
        public void unregisterCallback(IOfdFileConvertCallback callback) throws RemoteException {
            if (callback != null)
                mCallbacks.unregister(callback);
        }
    };

    /**
     * 转码状态
     */
    private Status mConvertStatus = Status.SO_NOT_LOAD;

    /**
     * 当前片段可用字体
     */
    private List<ValidFontFile> mAllFonts = new ArrayList<>();
    /**
     * 已经绘制的页面数计数器
     */
    private AtomicInteger mPageDrawnCounter = new AtomicInteger(0);

    /**
     * Holds every FileBatch created for a large document, in batch order.
     */
    private List<FileBatch> mFileBatches = new ArrayList<>();

    static {
        // Runs once when the class is loaded, before any instance calls a native method.
        NativesHelper.load();
    }

    /**
     * Called once from onCreate. A failure to load the library is caught as Throwable so the
     * service still starts, with mFeaturesLoad left false.
     */
    private void checkAndLoadNatives() {
        // Only the exact resource value "ON" enables the feature.
        mFeaturesOn = "ON".equals(getString(R.string.mosdk_features_ofd_supported));
        try {
            if (mFeaturesOn && !mFeaturesLoad) {
                System.loadLibrary("docsign_sdk");
                mFeaturesLoad = true;
            } else {
                RhLogger.v("OFD 文档功能已禁用");
                mFeaturesLoad = false;
            }
        } catch (Throwable e) {
            // 系统不支持嵌入，关闭相关功能
            mFeaturesLoad = false;
        }
    }

    /**
     * Returns true only when the fonts directory exists. An IOException from resolving that
     * directory leaves mDefaultFont null, which convert reports as SO_NOT_LOAD.
     */
    private boolean checkAndPrepareResources() {
        try {
            mFontsFolder = IOUtils.getFontsDirectory(this);
            // Must come after mFontsFolder is assigned, because DefaultFont builds its file paths
            // from that folder when it is constructed.
            mDefaultFont = new DefaultFont();
            return mFontsFolder.exists();
        } catch (IOException e) {
            RhLogger.e(e);
            return false;
        }
    }

    /**
     * 创建 PDF 文档对象
     */
    private void createDocument() {
        // Builds the PDF from the loaded archive. Documents over 2500 pages are split into 20-page
        // FileBatch jobs, each writing its own sub-file through its own native sub-context.
        // Smaller documents draw every page into one context through AsyncTasks.
        RhLogger.d("创建OFD文档");
        notifyStatusChanged(Status.CREATE_DOCUMENT);
        // 清理文件缓存
        IOUtils.clearCaches();

        OfdPage[] pages = mFileArchive.getBody().getDocument().getPages();

        // An empty page array returns without a status change, so clients see CREATE_DOCUMENT as
        // the last status.
        if (pages == null || pages.length <= 0) {
            return;
        }

        // Above this threshold each batch gets its own native sub-context and runs on the thread
        // pool instead of the AsyncTask path.
        if (pages.length > 2500) {
            // 如果超过 2500 页，将分多个子线程操作
            // 每 20 页创建一个任务
            int batchSize = 20;
            // Rounds up the batch count. For example, 2510 pages give 2510 / 20 = 125 full
            // batches, and the 10 left over add one more, for 126 in total.
            int batchCount = pages.length / batchSize;
            if (pages.length - (batchCount * batchSize) > 0) {
                batchCount++;
            }
            // Batch indexes start at 1, so index 0 stays free for the single-context path and the
            // sub-file names read "-subset1.pdf" onwards.
            for (int i = 1; i < batchCount + 1; i++) {
                OfdPage[] xPages;
                // Every batch except the last copies exactly 20 pages, starting at (i - 1) * 20.
                if (i < batchCount) {
                    xPages = new OfdPage[batchSize];
                    System.arraycopy(pages, (i - 1) * batchSize, xPages, 0, batchSize);
                } else {
                    // 最后一批
                    int remainder = pages.length - (i - 1) * batchSize;
                    // Continuing the 2510-page example, batch 126 gets 2510 - 125 * 20 = 10 pages,
                    // copied from position 2500.
                    xPages = new OfdPage[remainder];
                    System.arraycopy(pages, (i - 1) * batchSize, xPages, 0, remainder);
                }

                // 一个页面范围创建一个文件
                File subPdfFile = IOUtils.safeCreateTempFile(mPDFFileSource.getName(), "-subset" + i + ".pdf");
                // A missing temp file aborts the loop with CREATE_DOCUMENT_ERR. Batches already
                // submitted keep running.
                if (subPdfFile == null) {
                    notifyStatusChanged(Status.CREATE_DOCUMENT_ERR);
                    return;
                }
                // Each batch receives its own page subarray and output file, and holds the
                // converter only weakly.
                final FileBatch batch = new FileBatch(i, xPages, subPdfFile, this);
                mFileBatches.add(batch);
                mPageBackgroundDrawTasks.execute(batch);
            }

        } else {
            // The single context writes straight to the output file that openDocument created.
            mDocMemPtr = createContextInternal(mPDFFileCreated.getAbsolutePath(), getSDKSignature());
            // If the native side reports the context is not ready, no page task is started and no
            // further status is sent.
            if (isDocumentReadyInternal()) {

                // Fonts are registered on the context before any page task is queued, because
                // appendTextInternal refers to them by font index.
                createFontForDocument(mDocMemPtr);

                // 每页一个异步绘制任务
                final int batchIndex = 0;
                // One AsyncTask per page. Their onPostExecute results feed updateAndFinishPageDraw
                // on the main thread.
                for (final OfdPage page : pages) {
                    new DocumentPageDrawer(this).execute(new PageDrawerCommand(batchIndex, page, mDocMemPtr));
                }
            }
        }
    }

    /**
     * Registers the fallback font and then every valid font on a single-context document, using
     * batch index 0.
     */
    private void createFontForDocument(long contextPtr) {
        final int batchIndex = 0;
        // The downloaded default font is always registered first under the name "Default", so it
        // is there whether or not the document's own fonts downloaded.
        createFallbackFontInternal(batchIndex, contextPtr, mDefaultFont.fontFile.getAbsolutePath(), "Default", "Default");
        for (ValidFontFile vFont : mAllFonts) {
            createFontInternal(batchIndex, contextPtr, vFont.fontId, vFont.fontFile.getAbsolutePath(), vFont.fontObject.getPostScriptName(),
                    vFont.fontObject.getFontPath(), vFont.fontObject.isBold(), vFont.fontObject.isItalic(), vFont.fontObject.isSubset(), vFont.fontObject.isFixedWidth(), vFont.fontObject.isEmbedded());
        }
    }

    /**
     * Converts millimetres to points at 72 DPI, as the drawImage comment states: 210 mm becomes
     * about 595.28 points.
     */
    private double transform(double sizeInMillimeter) {
        return 2.834645986557007 * sizeInMillimeter;
    }

    private double transformX(double x) {
        return 2.834645986557007 * x;
    }

    /**
     * Scales y and flips it so the origin moves from the top edge to the bottom. For example, with
     * a 297 mm page (about 841.89 points), y = 10 mm maps to 841.89 - 28.35 = 813.54.
     */
    private double transformY(double areaHeight, double y) {
        return areaHeight - 2.834645986557007 * y;
    }

    /**
     * 下载默认字体(!IMPORTANT)
     */
    private void downloadDefaultFont() {
        // Fetches the default font into the file DefaultFont points at. On a valid checksum
        // response it goes on to openDocument; otherwise it reports FETCH_FONTS_ERR.
        notifyStatusChanged(Status.FETCH_FONTS);

        FileDownloadTask.create(mDefaultFont.fontFile,
                createFontResource("default"),
                new FileDownloadTask.DownloadCallback() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes, NetworkMetrics networkMetrics, boolean complete) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        notifyStatusChanged(Status.FETCH_FONTS_ERR);
                    }

                    @Override
                    public void onDownloadStart() {
                        RhLogger.v("正在从服务器下载必要的文件");
                    }

                    @Override
                    public void onComplete(boolean offDisk, File file, byte[] bytes, String response) {
                        // The server's response headers must carry a checksum that matches the
                        // downloaded bytes before the font is accepted.
                        if (writeFontConfig(response, file, mDefaultFont.sigFile)) {
                            openDocument();
                        } else {
                            notifyStatusChanged(Status.FETCH_FONTS_ERR);
                        }
                    }
                }
        ).execute();
    }

    /**
     * 下载字体
     *
     * @param loadedFonts 已经有效加载的字体文件
     * @param fonts       待下载的字体文件
     */
    private void downloadFonts(final List<ValidFontFile> loadedFonts, final List<PendingFontFile> fonts) {
        // Downloads the pending fonts one after another. Each download's callback removes the
        // finished entry and calls back in here, so an empty list means every font has been tried
        // and document creation can start.
        if (fonts.isEmpty()) {
            // 字体文件加载完毕
            onLoadFontsComplete(loadedFonts);
            return;
        }

        // 每次只下载一个字体
        final PendingFontFile currentFont = fonts.remove(0);
        // If no usable resource server was given at bind time, createFontResource returns null and
        // that null is passed as the URL.
        String fontApi = createFontResource(currentFont.fontName);

        FileDownloadTask.create(currentFont.fontFile,
                fontApi,
                new FileDownloadTask.DownloadCallback() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes, NetworkMetrics networkMetrics, boolean complete) {
                        // Progress only re-broadcasts FETCH_FONTS and logs the name; the byte
                        // counts are not forwarded.
                        notifyOnFontsDownloadProgress(currentFont.fontName, networkMetrics, complete);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        RhLogger.w("字体'" + currentFont.fontName + "'无法下载");
                        // A failed download is logged and skipped, so the page falls back to the
                        // default font rather than stopping the conversion.
                        advance();
                    }

                    // Before the next download, drops any leading pending font whose name matches
                    // the PostScript name of a font already loaded. It recurses until the head of
                    // the list is new or the list is empty.
                    private void advance() {
                        // 继续后面的字体下载
                        if (fonts.size() > 0) {
                            PendingFontFile nextFont = fonts.get(0);
                            boolean exist = false;
                            for (ValidFontFile vFont : loadedFonts) {
                                // Matching is by PostScript name here, while onLoadOfdFileComplete
                                // builds the pending list from family names.
                                exist = StringUtils.equals(vFont.fontObject.getPostScriptName(), nextFont.fontName);
                                if (exist) {
                                    break;
                                }
                            }

                            // 下一个字体文件如果已经加载到，则本地已有，跳过此次下载
                            if (exist) {
                                fonts.remove(0);
                                advance();
                                return;
                            }
                        }
                        // Starts the next download, or finishes loading when the list is empty.
                        downloadFonts(loadedFonts, fonts);
                    }

                    @Override
                    public void onDownloadStart() {
                        RhLogger.v("正在从服务器下载字体文件: " + currentFont.fontName);
                    }

                    @Override
                    public void onComplete(boolean offDisk, File file, byte[] bytes, String response) {
                        // A response with no file, or a file that does not exist, is skipped
                        // without marking the font valid.
                        if (file != null && file.exists()) {
                            // Only fonts whose checksum matches and whose .sig file was written
                            // are added to loadedFonts.
                            if (writeFontConfig(response, file, currentFont.sigFile)) {
                                // 下载成功，记录可用字体
                                ValidFontFile vFont = new ValidFontFile();
                                vFont.fontFile = file;
                                vFont.fontId = currentFont.fontId;
                                vFont.fontObject = currentFont.fontObject;
                                loadedFonts.add(vFont);

                                RhLogger.v("字体下载成功: " + currentFont.fontName);
                            }
                        }
                        // 进行下一个字体的下载，无论成功或失败
                        advance();
                    }
                }).execute();
    }

    /**
     * Both arguments other than the font name are unused; each call re-sends FETCH_FONTS to every
     * callback.
     */
    private void notifyOnFontsDownloadProgress(String fontName, NetworkMetrics networkMetrics, boolean complete) {
        notifyStatusChanged(Status.FETCH_FONTS);
        RhLogger.v("正在下载缺失的字体: " + fontName);
    }

    /**
     * 从服务器请求字体时，服务器将会返回此字体文件的校验信息
     *
     * @param response 服务器返回的头信息
     * @param fontFile 字体文件
     * @param sigFile  字体校验信息
     * @return 校验信息是否写入成功
     */
    private boolean writeFontConfig(String response, File fontFile, File sigFile) {
        // Checks the downloaded font against the server's checksum header and writes a .sig file
        // holding that checksum, CRLF, and the FontFuzzyExact name. isFontFileValid later reads
        // back only the first line.
        boolean success = false;
        // Both headers must be present and non-empty, otherwise the method returns false without
        // touching the .sig file.
        Map<String, List<String>> headers = SimpleHttpHeadersParser.parseHeaders(response);
        if (headers != null && headers.containsKey("FontCheckSum") && headers.containsKey("FontFuzzyExact")) {
            List<String> fontCheckSum = headers.get("FontCheckSum");
            List<String> fuzzyFontExact = headers.get("FontFuzzyExact");
            if (fontCheckSum != null && fontCheckSum.size() > 0 && fuzzyFontExact != null && fuzzyFontExact.size() > 0) {
                String sigInfo = fontCheckSum.get(0);
                String fname = fuzzyFontExact.get(0);
                // On a mismatch nothing is written, and the caller treats the font as not
                // downloaded.
                if (MD5Utils.checkMD5(sigInfo, fontFile)) {

                    FileWriter fw = null;
                    try {
                        // Opened with append set to false, so an older .sig file is overwritten.
                        fw = new FileWriter(sigFile, false);
                        fw.write(sigInfo);
                        fw.write("\r\n");
                        fw.write(fname);
                        fw.flush();
                        // success is set only after the write and close succeed; the finally block
                        // closes the writer on the exception path.
                        fw.close();
                        success = true;
                    } catch (IOException e) {
                        RhLogger.e("写入字体校验数据失败!");
                    } finally {
                        if (fw != null) {
                            try {
                                fw.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                } else {
                    // 校验失败的字体文件（内容可能被篡改）
                    RhLogger.e("字体校验失败!");
                }
            }
        }
        return success;
    }

    /**
     * 字体加载完毕，这里的字体不保证每个字体文件都有，
     * 下载不成功的字体将使用默认字体代替
     */
    private void onLoadFontsComplete(List<ValidFontFile> loadedFonts) {
        // Stores the fonts that loaded and counts how many of the archive's fonts lack a loaded
        // entry, matching by font id. Any shortfall is warned about once before createDocument
        // runs.
        RhLogger.d("字体加载完成");
        mAllFonts = loadedFonts;

        // Counts against every font in the archive resources, not only the ones the pages use.
        OfdFontObject[] allFonts = mFileArchive.getBody().getResources().getFonts();
        int krep = 0;
        for (OfdObject ofdFont : allFonts) {
            boolean exist = false;
            for (ValidFontFile vFont : loadedFonts) {
                exist = vFont.fontObject.getId() == ofdFont.getId();
                if (exist)
                    break;
            }
            // 发现一个字体文件不存在
            if (!exist) {
                // Each font id with no loaded counterpart adds one, so three missing fonts give
                // krep = 3, but still only one toast.
                krep++;
            }
        }
        if (krep > 0) {
            RhLogger.w("一个或多个字体无法下载");
            toast("一个或多个字体无法下载");
        }

        // 创建文档
        createDocument();
    }

    /**
     * 文档内容加载完毕，文档本身的字体和内置资源也在此步完成加载
     */
    private void onLoadOfdFileComplete(final OfdFileArchive fileArchive) {
        // Runs on the main thread from LoadTask. It keeps the archive for every later step,
        // rejects documents with no pages, and sorts each font into loaded or to-download by its
        // cached checksum.
        RhLogger.d("加载文档数据完成");
        mFileArchive = fileArchive;
        OfdFileBody fileBody = fileArchive.getBody();
        OfdDocumentResources docResources = fileBody.getResources();
        // A document with zero pages stops here with NO_PAGE_CONTENT, before any font work.
        if (fileBody.getDocument().getPageCount() <= 0) {
            notifyStatusChanged(Status.NO_PAGE_CONTENT);
            return;
        }

        RhLogger.d("加载文档中的字体数据");

        List<PendingFontFile> fontsToDownload = new ArrayList<>();
        List<ValidFontFile> loadedFonts = new ArrayList<>();
        // 获取有效的字体文件
        for (OfdFontObject fontObject : docResources.getFonts()) {
            // Cache files are named by the MD5 of the family name, so fonts sharing a family name
            // share one .ttf and .sig pair.
            int fontId = fontObject.getId();
            // 获取字体名称
            String facename = fontObject.getFamilyName();
            // 缓存文件名统一用 MD5 值
            final String facenameDigest = MD5Utils.encodeToString(facename);
            // Font file and checksum file sit side by side in the fonts folder: <digest>.ttf and
            // <digest>.sig.
            File fontFile = new File(mFontsFolder, facenameDigest + ".ttf");
            File sigFile = new File(mFontsFolder, facenameDigest + ".sig");

            // Also deletes both files when they do not check out, so a damaged cache entry is
            // downloaded again.
            boolean fontAccessible = isFontFileValid(fontFile, sigFile);
            if (fontAccessible) {
                RhLogger.d("将使用字体: " + facename);
            }

            // The exists check repeats what isFontFileValid already requires; both must hold
            // before the cached file is used.
            if (fontFile.exists() && fontAccessible) {

                ValidFontFile vFile = new ValidFontFile();
                vFile.fontId = fontId;
                // contains compares by fontId, so a font id already added keeps its first entry.
                if (!loadedFonts.contains(vFile)) {
                    vFile.fontFile = fontFile;
                    vFile.fontObject = fontObject;
                    loadedFonts.add(vFile);
                }

            } else {
                // 字体文件不存在或校验失败，需要下载
                PendingFontFile failedFile = new PendingFontFile();
                failedFile.fontId = fontId;
                // The probe carries only its fontId at this point, because the name and files are
                // set after the duplicate check.
                if (!fontsToDownload.contains(failedFile)) {
                    failedFile.fontName = facename;
                    failedFile.fontFile = fontFile;
                    failedFile.sigFile = sigFile;
                    failedFile.fontObject = fontObject;
                    fontsToDownload.add(failedFile);
                }
            }
        }

        // Any missing font sends the flow through downloadFonts; otherwise creation continues
        // immediately.
        if (!fontsToDownload.isEmpty()) {
            // 从服务器上下载缺少的字体
            RhLogger.d("下载缺失的字体");
            notifyStatusChanged(Status.FETCH_FONTS);
            downloadFonts(loadedFonts, fontsToDownload);

        } else {
            onLoadFontsComplete(loadedFonts);
        }
    }

    /**
     * Returns true only when both files exist and the first line of the .sig file matches the
     * font's MD5. Every other outcome deletes whichever files exist.
     */
    private boolean isFontFileValid(File fontFile, File sigFile) {
        boolean valid = false;
        boolean fontReady = fontFile != null && fontFile.exists();
        boolean configReady = sigFile != null && sigFile.exists();

        if (fontReady && configReady) {
            try {
                // Only the first line is read, which is the checksum written by writeFontConfig.
                BufferedReader reader = new BufferedReader(new FileReader(sigFile));
                String checksum;
                try {
                    checksum = reader.readLine();
                } finally {
                    reader.close();
                }
                // A null checksum (empty .sig file) is passed to MD5Utils.checkMD5 as is.
                if (MD5Utils.checkMD5(checksum, fontFile)) {
                    // 字体文件存在并校验有用
                    valid = true;
                } else {
                    RhLogger.w("字体校验失败: " + fontFile);
                    // 字体文件存在并校验失败
                    fontFile.delete();
                    // Removing both files forces a fresh download the next time this font is
                    // needed.
                    sigFile.delete();
                }
            } catch (IOException e) {
                // A read error is handled like a failed checksum.
                fontFile.delete();
                sigFile.delete();
            }
        } else {
            // 字体文件或者校验文件为空
            if (fontFile != null)
                fontFile.delete();

            // Reached when either file is missing; the surviving partner is deleted too, so a font
            // and its checksum are never left half present.
            if (sigFile != null)
                sigFile.delete();
        }

        return valid;
    }

    /**
     * Maps a load failure to a status: a malformed archive gives INVALID_ARCHIVE_ERR, a missing
     * file gives SOURCE_FILE_NOT_FOUND, and anything else gives LOAD_ARCHIVE_ERR.
     */
    private void onLoadOfdFileFailed(final Throwable e) {
        if (e instanceof InvalidOfdFileException) {
            notifyStatusChanged(Status.INVALID_ARCHIVE_ERR);
        } else if (e instanceof FileNotFoundException) {
            notifyStatusChanged(Status.SOURCE_FILE_NOT_FOUND);
        } else {
            notifyStatusChanged(Status.LOAD_ARCHIVE_ERR);
        }
    }

    /**
     * Builds the font download URL from the server given at bind time. It returns null when the
     * value is missing, blank or does not start with "http". Otherwise it appends "api/fonts/"
     * plus the URI-encoded name, adding a slash first unless the server value already ends with
     * one.
     */
    public String createFontResource(String fontName) {
        String resourceServer = mResourceServer;
        if (resourceServer == null || resourceServer.trim().equals("") || !resourceServer.startsWith("http"))
            return null;

        // The trimmed value is written back to the field, so later calls start from the trimmed
        // form.
        mResourceServer = mResourceServer.trim();
        if (mResourceServer.endsWith("/")) {
            resourceServer = mResourceServer + "api/fonts/" + StringUtils.encodeURI(fontName);
        } else {
            resourceServer = mResourceServer + "/api/fonts/" + StringUtils.encodeURI(fontName);
        }

        return resourceServer;
    }

    /**
     * 打开文档；
     * 该方法内会启动异步任务打开文档，请通过监听文档加载进度获取操作完成事件
     */
    private void openDocument() {
        // OFD 功能未装载
        if (!mFeaturesLoad) {
            // Reached when the native library did not load.
            notifyStatusChanged(Status.SO_NOT_LOAD);
            return;
        }

        // 打开文档前先确认源文件是否存在
        if (!mPDFFileSource.isFile()) {
            // isFile also fails for a directory path.
            notifyStatusChanged(Status.SOURCE_FILE_NOT_FOUND);
            return;
        } else {
            // The output PDF is created next to the source before loading starts; getResult
            // returns this path from now on.
            mPDFFileCreated = IOUtils.createFileFor(mPDFFileSource, ".pdf", true);
            if (mPDFFileCreated == null) {
                notifyStatusChanged(Status.TARGET_FILE_CREATE_ERR);
                return;
            }
        }

        //加载文档中的字体数据和文档内置资源
        RhLogger.d("加载文档数据");
        // Timing starts after this status, and onDocumentCreated reports the elapsed seconds.
        notifyStatusChanged(Status.LOADING_ARCHIVE);

        // 开始计时
        mDocLoadStart = System.currentTimeMillis();
        // LoadTask holds the service weakly and reports back through onLoadOfdFileComplete or
        // onLoadOfdFileFailed.
        new LoadTask(this).execute(mPDFFileSource);
    }

    /**
     * Called once per page, from the main thread on the AsyncTask path or from pool threads on the
     * batch path. The atomic counter ensures exactly one caller sees the final count and runs the
     * save and the DONE notification.
     */
    private void updateAndFinishPageDraw(int index) {
        RhLogger.v("页面" + index + "绘制完毕");
        // The index argument is only logged; completion depends on the count alone.
        int count = mPageDrawnCounter.addAndGet(1);
        // For example, a 30-page document finishes on the 30th call, whichever page that was.
        if (count >= mFileArchive.getBody().getDocument().getPageCount()) {
            // Image data cached across pages is dropped once every page is drawn.
            synchronized (mImageCaches) {
                mImageCaches.clear();
            }

            // Writes the generated document before the pool is shut down and DONE is sent.
            saveInternal();
            // shutdown lets already queued batch jobs finish but accepts no new ones.
            mPageBackgroundDrawTasks.shutdown();
            onDocumentCreated();
        }
    }

    private void onDocumentCreated() {
        // Elapsed milliseconds since openDocument, logged in seconds: 4500 ms prints 4.5.
        long millis = System.currentTimeMillis() - mDocLoadStart;
        RhLogger.v("文档加载用时: " + millis / 1000.0f + "秒");
        System.runFinalization();
        notifyStatusChanged(Status.DONE);
    }

    /**
     * Synchronized because worker threads and the main thread both report status, and a
     * RemoteCallbackList broadcast must finish before the next beginBroadcast.
     */
    private synchronized void notifyStatusChanged(Status status) {
        mConvertStatus = status;
        // beginBroadcast snapshots the registered callbacks and returns how many there are.
        final int delegates = mCallbacks.beginBroadcast();
        for (int i = 0; i < delegates; i++) {
            try {
                // A dead or failing client is skipped so the others still get the status.
                mCallbacks.getBroadcastItem(i).onStatusChanged(status.code, status.message);
            } catch (RemoteException e) {
                // ignore
            }
        }
        //结束一个callback序列
        mCallbacks.finishBroadcast();
    }

    public void toast(final String msg) {
        UIHelper.toast(OfdFileConverterDeprecated.this, msg, false);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The resource server comes from the binding intent; a later bind with another intent
        // replaces it.
        mResourceServer = intent.getStringExtra("ResourceServer");
        return mInnerMessageHandler;
    }

    @Override
    public void onCreate() {
        // Sets up native support, the fonts folder and the draw pool. An early return leaves
        // mDefaultFont or the pool null, and convert then reports SO_NOT_LOAD.
        super.onCreate();

        // Must run first, because it sets the mFeaturesOn flag checked on the next line.
        checkAndLoadNatives();
        if (!mFeaturesOn) {
            return;
        }

        // Without a fonts folder the default font is never prepared.
        if (!checkAndPrepareResources()) {
            return;
        }

        // 最大线程数（CPU数量）的 2 倍
        mPageBackgroundDrawTasks = new ThreadPoolExecutor(NUMBER_OF_CORES * 2, NUMBER_OF_CORES * 2, 5, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every client callback before the native and archive resources are released.
        mCallbacks.kill();

        if (mPageBackgroundDrawTasks != null) {
            // shutdownNow interrupts running batch jobs and discards queued ones.
            mPageBackgroundDrawTasks.shutdownNow();
        }

        // Native teardown runs only when the feature was switched on in onCreate.
        if (mFeaturesOn)
            destroyContextInternal();

        if (mFileArchive != null) {
            // Releases the archive loaded by LoadTask, if loading got that far.
            mFileArchive.release();
        }

    }

    /**
     * Status values sent to clients; the code and message pair is what getStatusCode,
     * getStatusInfo and onStatusChanged carry.
     */
    public enum Status {
        /**
         * Execute Result = 0
         */
        SO_NOT_LOAD(0, "板式文档功能接口尚未装载完成"),
        /**
         * Execute Result = 1
         */
        SOURCE_FILE_NOT_FOUND(1, "文档不存在"),
        /**
         * Execute Result = 2
         */
        TARGET_FILE_CREATE_ERR(2, "创建文档失败"),
        /**
         * Execute Result = 3
         */
        LOADING_ARCHIVE(3, "装载文档"),
        /**
         * Execute Result = 4
         */
        NO_PAGE_CONTENT(4, "文档中没有页面数据"),
        /**
         * Execute Result = 5
         */
        FETCH_FONTS(5, "下载缺失的字体"),
        /**
         * Execute Result = 6
         */
        FETCH_FONTS_ERR(6, "下载字体失败"),
        /**
         * Execute Result = 7
         */
        LOAD_ARCHIVE_ERR(7, "装载文档失败"),

        INVALID_ARCHIVE_ERR(8, "不是有效的板式文档文件"),

        /**
         * Execute Result = 9
         */
        CREATE_DOCUMENT(9, "创建OFD文档"),
        /**
         * Execute Result = 10
         */
        CREATE_DOCUMENT_ERR(10, "创建文档失败"),
        /**
         * Execute Result = 11
         */
        DONE(11, "完成");

        /**
         * Numeric code broadcast to clients, running from 0 to 11 in declaration order.
         */
        private final int code;
        private final String message;

        Status(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    /**
     * A font that still has to be downloaded: the document font object, its id and family name,
     * and the cache paths its .ttf and .sig files are written to.
     */
    class PendingFontFile {
        int fontId;

        OfdFontObject fontObject;

        File fontFile;

        File sigFile;

        String fontName;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            PendingFontFile that = (PendingFontFile) obj;
            // Two entries count as equal when either the ids or the names match; List.contains in
            // onLoadOfdFileComplete relies on this.
            return fontId == that.fontId || StringUtils.equals(fontName, that.fontName);
        }

        @Override
        public int hashCode() {
            return fontId;
        }
    }

    /**
     * A font whose file checked out; it pairs the document font object and id with the local file
     * that is registered on native contexts.
     */
    class ValidFontFile {
        int fontId;

        OfdFontObject fontObject;

        File fontFile;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            ValidFontFile that = (ValidFontFile) obj;
            // Equality is by font id alone, which is what the duplicate check in
            // onLoadOfdFileComplete relies on.
            return fontId == that.fontId;
        }

        @Override
        public int hashCode() {
            return fontId;
        }
    }

    /**
     * Paths of the built-in fallback font, named by the MD5 of "default". They are fixed when the
     * object is constructed, so mFontsFolder must be set first.
     */
    class DefaultFont {
        /**
         * The same digest naming as document fonts, so the default font shares the cache folder.
         */
        private final String fontKey = MD5Utils.encodeToString("default");
        File fontFile = new File(mFontsFolder, fontKey + ".ttf");
        File sigFile = new File(mFontsFolder, fontKey + ".sig");

        /**
         * Shares isFontFileValid, so an invalid default font also gets its files deleted here.
         */
        boolean isValid() {
            return isFontFileValid(fontFile, sigFile);
        }
    }

    /*--------------- private static ------------------*/


    private static class LoadTask extends AsyncTask<File, Void, OfdFileArchive> {

        /**
         * Weak, so a pending load does not keep a destroyed service alive; a cleared reference
         * makes the task do nothing.
         */
        WeakReference<OfdFileConverterDeprecated> viewRef;

        LoadTask(OfdFileConverterDeprecated ofdViewer) {
            this.viewRef = new WeakReference<>(ofdViewer);
        }

        @Override
        protected OfdFileArchive doInBackground(File... files) {
            // Opens the archive and loads every document root off the main thread.
            OfdFileConverterDeprecated viewer = viewRef.get();
            // Exactly one file is expected; any other count returns null without reporting a
            // failure.
            if (viewer != null && files != null && files.length == 1) {
                try {
                    OfdFileArchive fileArchive = new OfdFileArchive(files[0]);
                    // The archive body must already list its document roots before any root is
                    // loaded.
                    OfdDocRoot root[] = fileArchive.getBody().getDocRoots();

                    if (root != null && root.length > 0) {
                        for (OfdDocRoot docRoot : root) {
                            try {
                                // A failing root stops the load, reports the error and releases
                                // the archive before returning null.
                                docRoot.load(fileArchive);
                            } catch (Throwable e) {
                                // Called from the background thread, so the status broadcast also
                                // happens off the main thread.
                                viewer.onLoadOfdFileFailed(e);
                                fileArchive.release();
                                return null;
                            }
                        }
                    }

                    // All roots loaded; the archive reaches onPostExecute on the main thread.
                    return fileArchive;

                } catch (Throwable e) {
                    // Errors from opening the archive itself are reported here; null is then
                    // returned.
                    viewer.onLoadOfdFileFailed(e);
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(OfdFileArchive fileArchive) {
            // A null archive means a failure status was already sent, so nothing more happens.
            OfdFileConverterDeprecated viewer = viewRef.get();
            // 加载失败时已通知错误状态
            if (viewer != null && fileArchive != null) {
                viewer.onLoadOfdFileComplete(fileArchive);
            }
        }
    }

    /**
     * Draws one page on the single-context path and reports the page back on the main thread.
     */
    private static class DocumentPageDrawer extends AsyncTask<PageDrawerCommand, Void, Integer> {
        WeakReference<OfdFileConverterDeprecated> viewRef;

        DocumentPageDrawer(OfdFileConverterDeprecated ofdViewer) {
            this.viewRef = new WeakReference<>(ofdViewer);
        }

        @Override
        protected Integer doInBackground(PageDrawerCommand... commands) {
            OfdFileConverterDeprecated viewer = viewRef.get();
            if (viewer != null && commands != null) {
                // Only the first command is drawn; createDocument passes exactly one per task.
                return commands[0].draw(viewer);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {

            OfdFileConverterDeprecated viewer = viewRef.get();
            if (viewer != null) {
                // 页面装载失败时也计入完成数
                viewer.updateAndFinishPageDraw(result != null ? result : -1);
            }
        }
    }

    /**
     * One page's drawing job: it binds a batch index and native context to the page so the same
     * code serves both the single-context and the batch paths.
     */
    private class PageDrawerCommand {
        int batchIndex = 0;
        OfdPage page;
        long docMemPtr;

        PageDrawerCommand(int batchIndex, OfdPage page, long docMemPtr) {
            this.batchIndex = batchIndex;
            this.page = page;
            this.docMemPtr = docMemPtr;
        }

        /**
         * Loads the page, opens a native page canvas sized from the physical box, draws paths,
         * then text, then images, and closes the page. It returns the page index, or null when the
         * page data failed to load.
         */
        Integer draw(OfdFileConverterDeprecated converter) {
            try {
                // Page content is loaded from the shared archive only when the page is drawn.
                page.load(converter.mFileArchive);
            } catch (OfdIOException e) {
                RhLogger.e("装载文档页面数据错误");
                return null;
            }

            // MediaBox/渲染区域
            OfdBox area = page.getArea().getPhysicalBox();
            // Converts the page's physical box to points; a 210 by 297 mm box becomes about 595.28
            // by 841.89.
            double areaWidth = transform(area.getWidth());
            double areaHeight = transform(area.getHeight());
            // 设置渲染画布
            converter.beginPageContextInternal(batchIndex, docMemPtr, page.getIndex(), areaWidth, areaHeight);
            // 绘制路径对象
            converter.drawPath(batchIndex, page, areaHeight);
            // 绘制文本对象
            converter.drawText(batchIndex, page, areaHeight);
            // 绘制图片对象
            converter.drawImage(batchIndex, page, areaHeight);

            // Closes the page opened above on the same batch; a null return before this point
            // means beginPageContextInternal was never called.
            converter.finishPageContextInternal(batchIndex, page.getIndex());

            // The returned index feeds updateAndFinishPageDraw.
            return Integer.valueOf(page.getIndex());
        }
    }

    /**
     * Image bytes shared by every page, keyed by media resource id. It is locked on every access
     * because batch threads draw in parallel, and cleared when the last page is counted.
     */
    private SparseArray<ImageCache> mImageCaches = new SparseArray<>();

    /**
     * thumbnail holds the alpha bytes extracted from the PNG, not a smaller image.
     */
    class ImageCache {
        byte[] thumbnail;

        byte[] imageData;
    }

    /**
     * Sends each image on the page to the native layer as PNG bytes plus an alpha channel. Results
     * are cached per resource id so repeated images are decoded only once per document.
     */
    private void drawImage(int batch, OfdPage page, double areaHeight) {
        OfdDocumentResources resources = mFileArchive.getResources();
        for (OfdImageObject imageObject : page.getImages()) {
            OfdBox box = imageObject.getBox();
            int mediaResIndex = imageObject.getResourceId();
            // Images whose resource id has no media entry are skipped.
            OfdMultiMedia media = resources.getMediaAt(mediaResIndex);
            if (media != null) {

                byte[] data, alphaData = null;

                ImageCache cache;
                // The lock covers only the lookup; two threads may decode the same image at once,
                // and the later put replaces the earlier entry.
                synchronized (mImageCaches) {
                    cache = mImageCaches.get(mediaResIndex);
                }
                // A cache hit reuses both the PNG bytes and the alpha bytes.
                if (cache != null) {
                    data = cache.imageData;
                    alphaData = cache.thumbnail;

                } else {
                    // 提取图片
                    data = resources.readMediaBytes(media);

                    // Empty or unreadable media is neither cached nor drawn.
                    if (data != null && data.length > 0) {
                        // 非 PNG 图片转换为 PNG
                        if (!OfdMultiMedia.MediaFormat.PNG.equals(media.getFormat())) {
                            // Non-PNG formats are decoded and re-encoded as PNG first, so the
                            // native layer gets one format.
                            Bitmap bitmap = BitmapUtils.decodeBytes(data);
                            data = BitmapUtils.compressBitmap(bitmap, Bitmap.CompressFormat.PNG);
                        }
                        // The PNG is decoded again to pull out its alpha channel.
                        Bitmap bitmap = BitmapUtils.decodeBytes(data);
                        alphaData = BitmapUtils.extractAlphaBytes(bitmap);
                        cache = new ImageCache();
                        cache.imageData = data;
                        cache.thumbnail = alphaData;
                        // Only successful extractions are cached.
                        synchronized (mImageCaches) {
                            mImageCaches.put(mediaResIndex, cache);
                        }
                    }
                }

                if (data != null && data.length > 0) {
                    // OFD 逻辑坐标系计量单位为毫米，转换为 72DPI 下的点
                    double x = transformX(box.getX());
                    // The box's bottom edge is flipped, giving the image's lower-left corner in
                    // PDF space. For example, y = 20 and height = 30 on a 297 mm page give 841.89
                    // - 50 * 2.8346 = 700.16.
                    double y = transformY(areaHeight, ((float) box.getY() + (float) box.getHeight()));
                    double width = transform(box.getWidth());
                    double height = transform(box.getHeight());

                    // The resource id is passed along with the data.
                    createImageInternal(batch, page.getIndex(), mediaResIndex, data, alphaData, x, y, width, height);
                }
            }
        }
    }

    /**
     * Sends each text object as arrays of glyph positions, code and character pairs, and strings,
     * one native call per object.
     */
    private void drawText(int batch, OfdPage page, double areaHeight) {
        for (OfdTextObject textObject : page.getTexts()) {
            OfdTextCode textCode = textObject.getTextCode();
            // Text objects without a code or with zero length are skipped.
            if (textCode == null || textCode.getLength() == 0)
                continue;

            int fontIndex = textObject.getFont();
            double[] fillColor = textObject.getFillColor().getValues();
            // Only the first matrix entry is used, as a horizontal scale on the font size.
            double[][] matrix = textObject.getMatrix();
            float scaleX = 1.0f;
            if (matrix != null) {
                // matrix[0][0] is taken as the scale; 1.0 is used when there is no matrix.
                scaleX = (float) matrix[0][0];
            }
            // Size in points times that scale: 3.5 mm with scaleX 2 gives 3.5 * 2.8346 * 2 ≈
            // 19.84.
            float textSize = (float) transform(textObject.getTextSize()) * scaleX;

            int coordLen = textCode.getLength();
            String[] codeArray = new String[coordLen];
            int[][] metaArray = new int[coordLen][2];
            double[][] posArray = new double[coordLen][2];
            // Index i of all three arrays describes the same text node.
            for (int i = 0; i < coordLen; ++i) {
                OfdTextCode.TextNode textNode = textCode.getTextNode(i);
                OfdBox rect = textNode.getBox();
                float x = (float) rect.getX();
                float y = (float) rect.getY();

                int codeIndex = textNode.getCodeIndex();
                char idx = textNode.getChar();

                double xTransformed = transformX(x);
                // The page height is narrowed to float before the flip.
                double yTransformed = transformY((float) areaHeight, y);
                posArray[i][0] = xTransformed;
                posArray[i][1] = yTransformed;
                metaArray[i][0] = codeIndex;
                // The char is stored as its numeric code in the int array.
                metaArray[i][1] = idx;
                codeArray[i] = textNode.getText();
            }
            // fontIndex is the document font id that the fonts were registered under in
            // createFontInternal.
            appendTextInternal(batch, page.getIndex(), metaArray, posArray, codeArray, fontIndex, fillColor, textSize);
        }
    }

    /**
     * Converts each path object to one native call: line style values, a fill or stroke color, and
     * one row of converted coordinates per path operator.
     */
    private void drawPath(int batch, OfdPage page, double areaHeight) {
        for (OfdPathObject pathObject : page.getPathObjects()) {
            Float pathLineWidth = pathObject.getLineWidth();
            // A stored width is divided by 100 (50 becomes 0.5); a missing width becomes 2.0.
            double lineWidth = pathLineWidth != null ? (double) pathLineWidth.floatValue() / 100 : 2.0;
            // The fill color wins whenever the path is filled, even if it is also stroked.
            double[] color = pathObject.isFill() ? pathObject.getFillColor().getValues() : pathObject.getStrokeColor().getValues();

            // 1.miter 2.round 3.bevel
            int linejoin = 1;
            OfdPathObject.LineJoinStyle lj = pathObject.getLineJoin();
            // Passes MITER as 0, ROUND as 1 and BEVEL as 2; any other style takes the ROUND value
            // through the shared default label.
            switch (lj) {
                default:
                case ROUND:
                    linejoin = 1;
                    break;
                case MITER:
                    linejoin = 0;
                    break;
                case BEVEL:
                    linejoin = 2;
                    break;
            }

            // 1.round 2.square 3. butt
            int linecap = 2;
            OfdPathObject.LineCapStyle style = pathObject.getLineCap();
            // Passes BUTT as 0, ROUND as 1 and PROJECTING_SQUARE as 2, and other caps fall through
            // to 2.
            switch (style) {
                default:
                case PROJECTING_SQUARE:
                    linecap = 2;
                    break;
                case ROUND:
                    linecap = 1;
                    break;
                case BUTT:
                    linecap = 0;
                    break;
            }

            boolean isStroke = pathObject.isStroke();
            boolean isFill = pathObject.isFill();
            OfdPathObject.FillRule fillRule = pathObject.getFillRule();
            // Any rule other than EVEN_ODD is sent as false.
            boolean isEvenOdd = OfdPathObject.FillRule.EVEN_ODD.equals(fillRule);

            OfdPathObject.AbbreviatedSequence[] sequences = pathObject.getSequences();

            if (sequences != null && sequences.length > 0) {

                // One row per sequence, with the operator value in slot 0. Rows stay null when an
                // operator has the wrong operand count or is not handled by the switch.
                double[][] meta = new double[sequences.length][];

                int index = 0;
                for (OfdPathObject.AbbreviatedSequence sequence : sequences) {
                    double[] axis = sequence.getOffset();
                    OfdPathObject.Op pathOperator = sequence.getOp();
                    switch (pathOperator) {
                        case M: // move path 到目标位置
                        case L: // 绘制直线
                        case S:
                            // M, L and S rows hold the operator plus one converted point.
                            meta[index] = new double[3];
                            meta[index][0] = (double) pathOperator.getValue();
                            meta[index][1] = transformX(axis[0]);
                            meta[index][2] = transformY(areaHeight, axis[1]);
                            break;
                        case Q:
                            // A quadratic segment is kept only with exactly four operands, meaning
                            // two points.
                            if (axis.length == 4) {
                                meta[index] = new double[5];
                                meta[index][0] = (double) pathOperator.getValue();
                                meta[index][1] = transformX(axis[0]);
                                meta[index][2] = transformY(areaHeight, axis[1]);
                                meta[index][3] = transformX(axis[2]);
                                meta[index][4] = transformY(areaHeight, axis[3]);
                            }
                            break;
                        case B: // 绘制3次贝塞尔曲线
                            // A cubic segment needs exactly six operands, meaning three points,
                            // each converted and flipped.
                            if (axis.length == 6) {
                                meta[index] = new double[7];
                                meta[index][0] = (double) pathOperator.getValue();
                                meta[index][1] = transformX(axis[0]);
                                meta[index][2] = transformY(areaHeight, axis[1]);
                                meta[index][3] = transformX(axis[2]);
                                meta[index][4] = transformY(areaHeight, axis[3]);
                                meta[index][5] = transformX(axis[4]);
                                meta[index][6] = transformY(areaHeight, axis[5]);
                            }
                            break;
                        case A: // 绘制椭圆的弧线
                            // An arc needs seven operands. The output row reorders them as
                            // operator, axis 0 and 1 scaled to points, axis 5 and 6 as given, axis
                            // 2 as given, and axis 3 and 4 scaled.
                            if (axis.length == 7) {
                                meta[index] = new double[8];
                                meta[index][0] = (double) pathOperator.getValue();
                                meta[index][1] = axis[0] * 2.834645986557007;
                                meta[index][2] = axis[1] * 2.834645986557007;
                                meta[index][3] = axis[5];
                                meta[index][4] = axis[6];
                                meta[index][5] = axis[2];
                                meta[index][6] = axis[3] * 2.834645986557007;
                                meta[index][7] = axis[4] * 2.834645986557007;
                            }
                            break;
                        case C: // 封闭路径
                            // Closing the path carries only the operator value.
                            meta[index] = new double[1];
                            meta[index][0] = (double) pathOperator.getValue();
                            break;
                    }

                    // The index advances for every sequence, so skipped ones leave a null row at
                    // their position.
                    index++;
                }

                // Paths without sequences never reach the native layer.
                createPathInternal(batch, page.getIndex(), meta, lineWidth, color, linejoin, linecap, isStroke, isFill, isEvenOdd);
            }
        }
    }

    /**
     * Signature passed when creating contexts: the app signature name, a space, and the build info
     * string.
     */
    private String getSDKSignature() {
        return getString(R.string.mosdk_app_signature_name) + " " + getString(R.string.mosdk_app_build_info);
    }

    /**
     * Draws one page range into its own sub-file on a pool thread. It creates a sub-context under
     * its batch index, registers only the fonts its pages use, then draws and counts each page in
     * order.
     */
    private class FileBatch implements Runnable {

        int batchIndex;
        OfdPage[] pages;
        File outputFile;

        final WeakReference<OfdFileConverterDeprecated> ownerRef;

        FileBatch(int batchIndex, OfdPage[] pages, File targetFile, OfdFileConverterDeprecated owner) {
            this.batchIndex = batchIndex;
            this.pages = pages;
            this.outputFile = targetFile;
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void run() {
            OfdFileConverterDeprecated converter = ownerRef.get();
            if (converter != null) {
                int length = pages.length;
                // Log page numbers are one-based: pages indexed 0 to 19 are shown as 1 to 20.
                RhLogger.v("页面绘制区域: 长度 - " + length + ", 从第" + (pages[0].getIndex() + 1) + "页到" + (pages[pages.length - 1].getIndex() + 1) + ", 文件: " + outputFile);

                // 每段文档用自己的内存管理句柄
                long subMemPtr = converter.createSubContextInternal(outputFile.getAbsolutePath(), converter.getSDKSignature(), batchIndex);
                // When the sub-context is not ready, none of the batch's pages is counted, so the
                // document does not reach DONE.
                if (converter.isSubContextReadyInternal(batchIndex)) {

                    // The map records each batch's context handle under its batch index, and pool
                    // threads write into it in parallel.
                    converter.mDocSubMemPtr.put(batchIndex, subMemPtr);

                    // Resolves to the outer three-argument overload, which limits fonts to those
                    // these pages reference.
                    createFontForDocument(batchIndex, subMemPtr, pages);

                    for (OfdPage page : pages) {
                        // Pages are drawn one after another on this pool thread, reusing
                        // PageDrawerCommand.
                        Integer pageIndex = new PageDrawerCommand(batchIndex, page, subMemPtr).draw(converter);
                        // A failed page is still counted, using its own index for the log.
                        updateAndFinishPageDraw(pageIndex != null ? pageIndex : page.getIndex());
                    }
                }
            }
        }
    }

    /**
     * Batch variant: registers the fallback font, then only the valid fonts referenced by the
     * given pages, each once, so a sub-file does not register fonts its pages never use.
     */
    private void createFontForDocument(int batchIndex, long contextPtr, @NonNull OfdPage[] pages) {
        createFallbackFontInternal(batchIndex, contextPtr, mDefaultFont.fontFile.getAbsolutePath(), "Default", "Default");
        List<OfdFontObject> docFonts = new ArrayList<>();
        if (pages.length > 0) {
            for (OfdPage page : pages) {
                // Page fonts are resolved against the archive resources, and duplicates across
                // pages are merged by List.contains.
                OfdFontObject[] pageFonts = page.getFonts(mFileArchive.getResources());
                for (OfdFontObject fontObject : pageFonts) {
                    if (!docFonts.contains(fontObject))
                        docFonts.add(fontObject);
                }
            }
        }

        // When no page references a font, only the fallback is registered.
        if (!docFonts.isEmpty()) {
            for (ValidFontFile vFont : mAllFonts) {
                if (docFonts.contains(vFont.fontObject)) {
                    System.out.println("vFont = " + vFont.fontObject.getFontFile());
                    createFontInternal(batchIndex, contextPtr, vFont.fontId, vFont.fontFile.getAbsolutePath(), vFont.fontObject.getPostScriptName(),
                            vFont.fontObject.getFontPath(), vFont.fontObject.isBold(), vFont.fontObject.isItalic(), vFont.fontObject.isSubset(), vFont.fontObject.isFixedWidth(), vFont.fontObject.isEmbedded());
                }
            }
        }
    }

    /*---------------------------------------- Native Methods ----------------------------------------*/

    private native boolean isDocumentReadyInternal();

    /**
     * 调用 C++ layer 申请资源（内存地址）
     */
    private native long createContextInternal(String outputFileName, String signature);

    /**
     * 调用 C++ layer 申请资源，PDF 渲染的地址是多文档地址，（内存地址）
     */
    private native long createSubContextInternal(String outputFileName, String signature, int batchIndex);

    /**
     * 创建备用字体
     */
    private native void createFallbackFontInternal(int batchIndex, long docMemPtr, String filePath, String familyName, String psName);

    /**
     * 调用 C++ layer
     *
     * @param fontFilePath   字体文件路径
     * @param fontName       字体名称
     * @param vertical       竖排时的字体名称
     * @param fontBold       字体是否加粗
     * @param fontItalic     字体是否斜体
     * @param fontSubset     字体是否子字
     * @param fontFixedWidth 字体是否等宽
     * @param fontEmbedded   字体是否已嵌入
     */
    private native void createFontInternal(int batchIndex, long docContextPtr, int fontId, String fontFilePath, String fontName, String vertical,
                                           boolean fontBold, boolean fontItalic, boolean fontSubset, boolean fontFixedWidth, boolean fontEmbedded);

    /**
     * 调用 C++ layer 渲染PDF页面
     */
    private native void beginPageContextInternal(int batchIndex, long docContextPtr, int pageIndex, double width, double height);

    /**
     * 调用 C++ layer 完成页面渲染
     */
    private native void finishPageContextInternal(int batchIndex, int pageIndex);

    /**
     * 绘制图片
     *
     * @param alphaData 透明通道数据
     * @param width     图片宽
     * @param height    图片高
     */
    private native void createImageInternal(int batchIndex, int pageIndex, int resId, byte[] imageData, byte[] alphaData, double x, double y, double width, double height);

    /**
     * Each pathMeta row starts with the operator value, followed by its converted coordinates, as
     * built in drawPath.
     */
    private native void createPathInternal(int batchIndex, int pageIndex, double[][] pathMeta, double lineWidth, double[] color, int lineJoin, int lineCap, boolean isStroke, boolean isFill, boolean isEvenOdd);

    /**
     * 绘制文字
     *
     * @param posArray  文字坐标
     * @param metaArray 编码索引，字符串索引
     */
    private native void appendTextInternal(final int batchIndex, int pageIndex, int[][] metaArray, double[][] posArray, String[] codeArray, int fontIndex, double[] fontColor, float textSize);

    /**
     * 保存生成的文件
     */
    private native void saveInternal();

    /**
     * 释放文档资源
     */
    private native void destroyContextInternal();

    /**
     * Checked after createSubContextInternal, using the same batch index.
     */
    private native boolean isSubContextReadyInternal(int batchIndex);

    /**
     * 保存当前渲染状态，供恢复用
     */
    private native void savePageStateInternal(int batchIndex, int pageIndex);

    /**
     * 恢复渲染状态
     */
    private native void restorePageStateInternal(int batchIndex, int pageIndex);
}
