/*
 * Shows a document's images as horizontally snapping pages. onCreateView reads Params and optional
 * headers from the intent, then either loads a local file at once or downloads a remote one, whose
 * completion callback stores the local path and calls loadLocalDocument. Plain images decode into
 * a one-element bitmaps array. TIFF files first run a task that reports the page count, which then
 * starts one task per page that fills bitmaps by page number. The adapter reads bitmaps directly,
 * so each change is followed by notifyDataSetChanged, and onDestroy cancels the download and the
 * TIFF tasks.
 */
package com.evtania.app.subscaleview.viewer;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.base.view.UICompatActivity;
import com.evtania.app.base.view.UIImmersiveView;
import com.evtania.app.base.view.compat.CompatRecyclerViewLayoutManager;
import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.evtania.app.base.view.loading.FileDownloadTask;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.evtania.app.support.CustomFields;
import com.evtania.app.support.Params;
import com.evtania.app.support.RhLogger;
import com.evtania.app.support.appcompat.NetworkMetrics;
import com.evtania.app.tiff.DecodedTiffImage;
import com.evtania.app.tiff.TiffDecodeParams;
import com.evtania.app.tiff.TiffDecodeProgress;
import com.evtania.app.tiff.TiffDecoderTask;
import com.evtania.app.utils.BitmapUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 图片查看器
 */
public class ImageViewerActivity extends UICompatActivity implements UIImmersiveView, FileDownloadTask.DownloadCallback {

    private Toolbar toolbar;
    private RecyclerView pageList;
    private LinearLayout loadingView;
    private TextView progressText;

    private FileDownloadTask downloadTask;
    /**
     * One slot per page, indexed by page number. A null slot renders as an invisible page, and a
     * null array makes getItemCount return 0.
     */
    private Bitmap[] bitmaps;
    private ImageViewAdapter adapter;
    /**
     * Holds the page-count task at first, then is overwritten by each page task started, ending
     * with the last one.
     */
    private TiffDecoderTask tiffTask;
    /**
     * Every per-page TIFF task started, kept so onDestroy can cancel them all.
     */
    private final List<TiffDecoderTask> pageTasks = new ArrayList<>();
    private GravityPagerSnapHelper snapHelper;
    /**
     * Read from the DocumentParams extra; after a download its local address is replaced with the
     * downloaded file's path, which loadLocalDocument then reads.
     */
    private Params params;
    private CustomFields httpHeaders;
    private CustomFields customFields;

    @Override
    public View getRootView() {
        return pageList;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        setContentView(R.layout.mosdk_activity_image_viewer);
        toolbar = findViewById(R.id.toolbar);
        pageList = findViewById(R.id.content);
        loadingView = findViewById(R.id.loading);
        progressText = findViewById(R.id.progress_text);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Params is required, while headers and custom fields may come back null; the headers are
        // passed to the download task.
        this.params = (Params) getParcelableExtra("DocumentParams");
        this.httpHeaders = (CustomFields) getParcelableExtra("HttpHeaders");
        this.customFields = (CustomFields) getParcelableExtra("CustomFields");
        // Without params the activity finishes, and the return keeps the setup below from
        // dereferencing null.
        if (this.params == null) {
            toast("无效的参数");
            finish();
            return;
        }
        setTitle(params.getDocumentTitle());
        // A horizontal layout with a start-gravity pager snap helper makes the list settle on one
        // page at a time.
        LinearLayoutManager layoutManager = new CompatRecyclerViewLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pageList.setLayoutManager(layoutManager);
        adapter = new ImageViewAdapter();
        pageList.setAdapter(adapter);
        snapHelper = new GravityPagerSnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(pageList);

        // Any source type other than LOCAL or REMOTE, including null (equals on a constant returns
        // false for null), toasts and closes at once.
        Params.SourceType sourceType = this.params.getSourceType();
        if (Params.SourceType.LOCAL.equals(sourceType)) {
            loadLocalDocument();
        } else if (Params.SourceType.REMOTE.equals(sourceType)) {
            downloadDocument();
        } else {
            toast("不支持的文件路径");
            finish();
        }
    }

    /**
     * Called from onCreateView for local files and from onComplete after a download. It swaps the
     * loading view for the page list, then branches on detectFileKind: kind 1 decodes one bitmap
     * synchronously, kind 2 starts an asynchronous page-count task, and anything else toasts and
     * finishes after the delay.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadLocalDocument() {

        loadingView.setVisibility(View.GONE);
        pageList.setVisibility(View.VISIBLE);

        String filePath = this.params.getDocumentLocalAddress();

        int fileType = detectFileKind();

        if (fileType == 1) {
            Bitmap bitmap = BitmapUtils.decodeBitmapPath(filePath);
            if (bitmap == null) {
                toast("解码文件失败");
                finishAfterDelay();
                return;
            }
            this.bitmaps = new Bitmap[1];
            this.bitmaps[0] = bitmap;
            adapter.notifyDataSetChanged();
        } else if (fileType == 2) {
            // Cancels an earlier page-count task so it cannot also rebuild bitmaps for the same
            // file.
            if (tiffTask != null) {
                tiffTask.cancel(true);
            }
            File document = new File(filePath);
            TiffDecodeParams decodeParams = TiffDecodeParams.createPageSize(document);
            // Each progress update from this task, page count or error, is handed to
            // decodeTiffPages along with the same file.
            tiffTask = new TiffDecoderTask() {
                @Override
                protected void onProgressUpdate(TiffDecodeProgress... values) {
                    decodeTiffPages(document, values[0]);
                }
            };
            tiffTask.execute(decodeParams);
        } else {
            toast("不支持的文件类型");
            finishAfterDelay();
        }
    }

    /**
     * Posts finish to the main looper with a 2000 ms delay, so the toast or progress text set just
     * before stays on screen until the activity closes.
     */
    private void finishAfterDelay() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageViewerActivity.this.finish();
            }
        }, 2000);
    }

    /**
     * Cancels any earlier download and starts a new one with this activity as the callback.
     * Results come back through onDownloadStart, onProgress, onComplete and onError.
     */
    private void downloadDocument() {
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        downloadTask = new FileDownloadTask(
                this.params.getDocumentTitle(),
                this.params.getDocumentRemoteAddress(), this.httpHeaders,
                null, false, false,
                this);
        downloadTask.execute();
    }

    /**
     * Maps the raw file type to a kind code: 1 for JPG, JPEG, PNG and BMP, 2 for TIF and TIFF, and
     * 0 for null params, a null type or any other type. loadLocalDocument treats 0 as unsupported.
     */
    private int detectFileKind() {
        if (params == null) {
            return 0;
        }
        Params.RawFileType imageType = params.getRawFileType();
        if (imageType == null) {
            return 0;
        }
        switch (imageType) {
            case JPG:
            case JPEG:
            case PNG:
            case BMP:
                return 1;
            case TIF:
            case TIFF:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Runs for each progress update of the page-count task. PAGE_SIZE_DECODED allocates one slot
     * per page, DECODE_ERROR logs and finishes after the delay without going further, and any
     * other type keeps the current array. It then refreshes and starts one decode task per slot;
     * for example, a 3-page file starts tasks for pages 0, 1 and 2.
     */
    @SuppressLint("StaticFieldLeak")
    private void decodeTiffPages(File document, TiffDecodeProgress progress) {
        switch (progress.getType()) {
            case PAGE_SIZE_DECODED:
                this.bitmaps = new Bitmap[progress.getPageSize()];
                break;
            case DECODE_ERROR:
                RhLogger.e("解码Tiff文件失败", progress.getError());
                finishAfterDelay();
                return;
            default:
        }
        refreshPages();

        // Each page task writes into the slot named by the decoded image's page number, not by
        // this loop index, and then refreshes the list.
        for (int index = 0; index < this.bitmaps.length; index++) {
            TiffDecodeParams params = TiffDecodeParams.createPageImage(document, index);
            tiffTask = new TiffDecoderTask() {
                @Override
                protected void onProgressUpdate(TiffDecodeProgress... values) {
                    TiffDecodeProgress progress = values[0];
                    DecodedTiffImage decoded = progress.getImage();
                    switch (progress.getType()) {
                        case DECODE_ERROR:
                            // A failed page sets its slot to null, so its holder shows the image
                            // view as invisible.
                            if (decoded != null) {
                                bitmaps[decoded.getPageNumber()] = null;
                            }
                            break;
                        case PAGE_IMAGE_DECODED:
                            // A result without a bitmap leaves the slot as it was.
                            if (decoded != null && decoded.getBitmap() != null) {
                                bitmaps[decoded.getPageNumber()] = decoded.getBitmap();
                            }
                            break;
                        default:
                    }
                    refreshPages();
                }
            };
            // Recorded here because tiffTask is overwritten on every pass; with only that field,
            // onDestroy could cancel just the last page.
            pageTasks.add(tiffTask);
            tiffTask.execute(params);
        }
    }

    /**
     * Cancels the download, the task currently in tiffTask and every page task before handing off
     * to super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        if (tiffTask != null) {
            tiffTask.cancel(true);
        }
        for (TiffDecoderTask task : pageTasks) {
            task.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Posts notifyDataSetChanged to the UI thread, so code that changes bitmaps from any thread
     * can request a redraw.
     */
    private void refreshPages() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Like the other download callbacks, posts its view changes through a main-looper Handler
     * rather than touching views directly. Here it hides the page list and shows the loading view.
     */
    @Override
    public void onDownloadStart() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                pageList.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onProgress(final long total, final long downloaded, NetworkMetrics metrics, final boolean complete) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // While the size is unknown, this shows the bytes loaded so far ("total", see
                // below) in kilobytes, computed by integer division, so 512 bytes shows 0kb.
                if (downloaded < 1) {
                    progressText.setText(MessageFormat.format("正在下载文档: {0}kb", total / 1024));
                } else if (!complete) {
                    // The task passes bytes loaded first and the size second, so here "total"
                    // holds the bytes loaded and "downloaded" the size: 250 of 1000 renders 25%.
                    double percentage = (double) total / downloaded;
                    NumberFormat percentFormat = NumberFormat.getPercentInstance(Locale.getDefault());
                    String text = percentFormat.format(percentage);
                    progressText.setText(MessageFormat.format("正在下载文档: {0}", text));
                } else {
                    progressText.setText("文档下载成功");
                }
            }
        });
    }

    /**
     * Only the File argument is used. When it is a regular file, its absolute path becomes the
     * document's local address and the document loads as a local one; otherwise the activity
     * toasts and closes after the delay.
     */
    @Override
    public void onComplete(boolean offDisk, final File downloaded, byte[] fileBytes, String responseHeaders) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressText.setText("文档下载成功");
                if (downloaded != null && downloaded.isFile()) {
                    params.setDocumentLocalAddress(downloaded.getAbsolutePath());
                    loadLocalDocument();
                } else {
                    toast("文件读写失败");
                    finishAfterDelay();
                }
            }
        });
    }

    /**
     * Shows the cause's message in the progress text and closes after the delay. A null message is
     * formatted by MessageFormat as the text null.
     */
    @Override
    public void onError(final Throwable errorCause) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressText.setText(MessageFormat.format("文档下载失败 - {0}", errorCause.getMessage()));
                finishAfterDelay();
            }
        });
    }

    /**
     * The home button finishes the activity. Every item, whether handled here or passed to super,
     * is reported to trackMenuItem after it is handled.
     */
    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
            default:
                boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return onOptionsItemSelected;
        }
    }

    @Override
    protected void setupDeviceAsPhone(Configuration configuration) {

    }

    @Override
    protected void setupDeviceAsTablet(Configuration configuration) {

    }

    @Override
    protected int overrideViewTheme() {
        return R.style.MOSDKAppTheme_Dark;
    }

    /**
     * On denied permissions the activity toasts and finishes at once, without the delay used
     * elsewhere.
     */
    @Override
    protected void postOnPermissionsDenied() {
        toast("请检查应用权限");
        finish();
    }

    /**
     * Reads the activity's bitmaps array directly, so a reallocated array or a filled slot appears
     * once notifyDataSetChanged runs.
     */
    private class ImageViewAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.mosdk_rv_page_image, null);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            holder.showBitmap(bitmaps[position]);
        }

        @Override
        public int getItemCount() {
            return bitmaps != null ? bitmaps.length : 0;
        }
    }

    /**
     * Shows one page in a SampledImageView and turns a confirmed single tap on it into an
     * immersive-mode toggle.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder implements SampledImageView.OnTapCallback {

        private SampledImageView pageImage;

        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            pageImage = itemView.findViewById(R.id.pageImage);
            pageImage.setTapCallback(this);
        }

        public void showBitmap(Bitmap bitmap) {
            // Null or recycled bitmaps hide the image, so a recycled holder does not show its
            // previous page's image.
            if (bitmap != null && !bitmap.isRecycled()) {
                ImageSource source = ImageSource.cachedBitmap(bitmap);
                pageImage.setImage(source);
                pageImage.setVisibility(View.VISIBLE);
            } else {
                pageImage.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Returns true to report the tap as handled back through the image view's gesture
         * detector.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            toggleImmersiveMode();
            return true;
        }
    }
}
