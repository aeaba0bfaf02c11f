/*
 * Copies the final encoded bytes of a Fresco fetch into a uniquely named file in the app's cache
 * directory. It reports the outcome through three abstract hooks that subclasses implement.
 * Progress is forwarded as whole percentages until a success or failure marks the subscriber done.
 */
package cn.quadato.igs.common.image;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.github.piasy.biv.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * {@link DataSubscriber} that downloads image {@link File}.
 */
public abstract class ImageDownloadSubscriber
    extends BaseDataSubscriber<CloseableReference<PooledByteBuffer>> {

  /**
   * Static and shared by all instances; it is only incremented inside the class-locked nextId.
   */
  private static int counter; // for uniq cache file name

  private final File cacheFile;

  private volatile boolean done;

  private static synchronized int nextId() {
    return ++counter;
  }

  public ImageDownloadSubscriber(Context context) {
    // The name is the current millisecond time plus the counter, for example "<millis>_7", so two
    // subscribers created in the same millisecond still get different files.
    cacheFile = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + nextId());
  }

  @Override protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
    done = true;
    onError(new RuntimeException("onFailureImpl"));
  }

  @Override protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
    // Intermediate results are skipped; only the finished result is copied, so onDownloaded fires
    // at most once.
    if (!dataSource.isFinished()) {
      return;
    }
    CloseableReference<PooledByteBuffer> result = dataSource.getResult();
    PooledByteBufferInputStream is = null;
    FileOutputStream os = null;
    try {
      if (result != null) {
        is = new PooledByteBufferInputStream(result.get());
        os = new FileOutputStream(cacheFile);
        IOUtils.copy(is, os);
        done = true;
        onDownloaded(cacheFile);
        return;
      }
    } catch (IOException e) {
      onError(e);
    } finally {
      // Runs on every path, including the early return after onDownloaded, so the pooled buffer
      // reference and both streams are released.
      CloseableReference.closeSafely(result);
      IOUtils.closeQuietly(is);
      IOUtils.closeQuietly(os);
    }
  }

  @Override public void onProgressUpdate(DataSource<CloseableReference<PooledByteBuffer>> source) {
    if (!done) {
      // The library reports progress as a fraction from 0 to 1, so 0.456 becomes 45.6 and is
      // truncated to 45.
      onProgress((int) (source.getProgress() * 100f));
    }
  }

  @WorkerThread protected abstract void onError(Throwable e);

  @WorkerThread protected abstract void onProgress(int progress);

  @WorkerThread protected abstract void onDownloaded(File image);
}
