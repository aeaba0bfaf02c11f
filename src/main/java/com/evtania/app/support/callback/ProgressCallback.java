package com.evtania.app.support.callback;

import androidx.annotation.Keep;

/**
 * 实现可以监听处理进度
 * @param <D>
 */
@Keep
public interface ProgressCallback<D>  extends ResultCallback<D> {

    /**
     * 处理进度
     * @param done 已经完成
     * @param total 总大小
     */
    void onProgress(final long done, final long total);
}
