/*
 * Keeps an atomic version counter that starts at 0 and renders the following version as lowercase
 * hex.
 */
package com.evtania.app.base.model;

import java.util.concurrent.atomic.AtomicInteger;

public class Reversion {
    private AtomicInteger counter = new AtomicInteger(0);

    public Reversion() {
    }

    /**
     * 版本号+1
     */
    public void increment() {
        counter.addAndGet(1);
    }

    /**
     * 获取下一个版本号（十六进制表示）
     *
     * @return 下一个版本号（十六进制表示）
     */
    public String nextHex() {
        // Reads without advancing the counter: after nine increments the counter is 9 and this
        // returns "a"; after reset it returns "1".
        int next = counter.get() + 1;
        return Integer.toHexString(next);
    }

    /**
     * 版本号重置
     */
    public void reset() {
        counter.set(0);
    }
}
