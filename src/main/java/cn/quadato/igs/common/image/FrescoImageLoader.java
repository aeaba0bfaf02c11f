/*
 * Implements the image viewer library's ImageLoader interface on top of Fresco. loadImage either
 * serves a file that already exists on disk, using a local-storage executor, or fetches the
 * encoded bytes through the pipeline and lets an ImageDownloadSubscriber write them to a temp
 * file. Each in-flight DataSource and each downloaded temp file is recorded under the caller's
 * request id, and cancel and cancelAll use those records to close sources and delete files. Every
 * read or write of the two maps happens inside a synchronized method of the loader, so callbacks
 * from background threads and cancels from the caller share one lock.
 */
package cn.quadato.igs.common.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.DefaultExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.metadata.ImageInfoExtractor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ImageLoader based on {@code Fresco}.
 */
public final class FrescoImageLoader implements ImageLoader {

  /**
   * Keyed by the caller's request id; at most one entry per id, because loadImage cancels the old
   * entry before storing a new one.
   */
  private final Map<Integer, DataSource> dataSources = new HashMap<>(3);
  private final Map<Integer, File> tempFiles = new HashMap<>(3);

  private final Context context;
  /**
   * Thread pools are sized to the CPU count; the local-read pool serves cache hits and the
   * background pool receives download callbacks.
   */
  private final DefaultExecutorSupplier executorSupplier;

  private FrescoImageLoader(Context context) {
    this.context = context;
    this.executorSupplier =
        new DefaultExecutorSupplier(Runtime.getRuntime().availableProcessors());
  }

  private void closeDataSource(DataSource ds) {
    if (ds != null) {
      ds.close();
    }
  }

  private void deleteTempFile(File f) {
    if (f != null) {
      f.delete();
    }
  }

  /**
   * Looks up the encoded-image entry in Fresco's main disk cache and returns its backing file.
   * Otherwise it returns the request's own source file, and loadImage's exists() check decides
   * whether a download is needed.
   */
  private File resolveLocalFile(final ImageRequest request) {
    final FileCache fileCache = ImagePipelineFactory.getInstance().getMainFileCache();
    final CacheKey cacheKey =
        DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(request, false);
    final File src;
    if (fileCache.hasKey(cacheKey) && fileCache.getResource(cacheKey) != null) {
      src = ((FileBinaryResource) fileCache.getResource(cacheKey)).getFile();
    } else {
      src = request.getSourceFile();
    }
    return src;
  }

  private synchronized void putDataSource(int requestId, DataSource ds) {
    dataSources.put(requestId, ds);
  }

  private synchronized void putTempFile(int requestId, File file) {
    tempFiles.put(requestId, file);
  }

  /**
   * Keeps only the application context, so the loader holds no reference to an activity.
   */
  public static FrescoImageLoader create(Context context) {
    return new FrescoImageLoader(context.getApplicationContext());
  }

  // Closes every pending data source and deletes all downloaded temp files.
  @Override
  public synchronized void cancelAll() {
    // Copies the values and clears the maps before closing or deleting anything, so the loops walk
    // a snapshot and the maps end up empty even if a close throws partway through.
    List<DataSource> allDs = new ArrayList<>(dataSources.values());
    dataSources.clear();
    for (DataSource ds : allDs) {
      closeDataSource(ds);
    }

    List<File> allFiles = new ArrayList<>(tempFiles.values());
    tempFiles.clear();
    for (File file: allFiles) {
      deleteTempFile(file);
    }
  }

  // Cancels a single request and deletes its temp file.
  @Override
  public synchronized void cancel(int requestId) {
    // remove yields null for an unknown or already cancelled id, and both helpers ignore null, so
    // repeated cancels are harmless.
    closeDataSource(dataSources.remove(requestId));
    deleteTempFile(tempFiles.remove(requestId));
  }

  // Loads an image, serving it from the disk cache when present.
  @SuppressLint("WrongThread")
  @Override public void loadImage(final int requestId, Uri uri, final Callback callback) {
    final ImageRequest request = ImageRequest.fromUri(uri);
    final File localFile = resolveLocalFile(request);
    // The hit path records no DataSource or temp file, so cancel cannot stop it and never deletes
    // a disk-cache or source file.
    if (localFile.exists()) {
      executorSupplier.forLocalStorageRead().execute(new Runnable() {
        @Override public void run() {
          callback.onCacheHit(ImageInfoExtractor.getImageType(localFile), localFile);
          callback.onSuccess(localFile);
        }
      });
    } else {
      // onStart and the 0% progress run on the calling thread before the fetch begins; later
      // progress arrives on background threads.
      callback.onStart();
      callback.onProgress(0);
      DataSource<CloseableReference<PooledByteBuffer>> dataSource =
          Fresco.getImagePipeline().fetchEncodedImage(request, Boolean.TRUE);
      dataSource.subscribe(new ImageDownloadSubscriber(context) {
        @Override
        protected void onError(final Throwable t) {
          t.printStackTrace();
          callback.onFail((Exception) t);
        }

        @Override
        protected void onProgress(int progress) {
          callback.onProgress(progress);
        }

        @Override
        protected void onDownloaded(final File image) {
          // Recording the file lets cancel and cancelAll delete it later; it stays on disk until
          // one of them runs.
          putTempFile(requestId, image);
          callback.onFinish();
          callback.onCacheMiss(ImageInfoExtractor.getImageType(image), image);
          callback.onSuccess(image);
        }
      }, executorSupplier.forBackgroundTasks());

      // Closes any earlier source for the same id and deletes its temp file, so that reusing an id
      // replaces the previous load rather than leaking it.
      cancel(requestId);
      putDataSource(requestId, dataSource);
    }
  }

  // Prefetches the image into the disk cache.
  @Override
  public void prefetch(Uri uri) {
    // Goes straight to the pipeline and is not tracked in the maps, so cancel and cancelAll have
    // no effect on it.
    Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(uri), Boolean.FALSE);
  }
}
