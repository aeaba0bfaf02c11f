/*
 * Reads this process's cumulative received and transmitted byte counts for its own uid through
 * TrafficStats, once when the class loads and again on each sample call.
 */
package com.taobao.monitor.impl.data.traffic;

import android.net.TrafficStats;
import android.os.Process;

public class TrafficSampler {
    private static int uid = -1;
    private static boolean enabled;
    // [0] received bytes, [1] transmitted bytes of this app's uid
    private static long[] counters = new long[2];

    static {
        uid = Process.myUid();
        counters[0] = TrafficStats.getUidRxBytes(uid);
        counters[1] = TrafficStats.getUidTxBytes(uid);
        // A negative first reading marks per-uid stats as unavailable, and later samples then
        // return the stored values without querying.
        enabled = counters[0] >= 0 && counters[1] >= 0;
    }

    public static long[] sample() {
        if (enabled && uid > 0) {
            counters[0] = TrafficStats.getUidRxBytes(uid);
            counters[1] = TrafficStats.getUidTxBytes(uid);
            // Both branches return the same shared array, so a caller holding it sees it change on
            // the next sample.
            return counters;
        } else {
            return counters;
        }
    }
}
