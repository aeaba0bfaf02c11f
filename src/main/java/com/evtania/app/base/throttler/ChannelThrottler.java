package com.evtania.app.base.throttler;

import java.util.concurrent.Future;

/**
 * 通道请求节流阀
 *
 */
public interface ChannelThrottler {
    /**
     * 提交异步请求
     *
     * @param job 待执行的异步任务
     * @return 异步执行结果
     */
    Future<?> submit(Runnable job);

    /**
     * 提交异步请求
     *
     * @param tagObject 任务标签
     * @param job       待执行的异步任务
     * @return 异步执行结果
     */
    Future<?> submitWithTag(Object tagObject, Runnable job);
}
