/*
 * Bundles a timestamp, tag and arbitrary payload that only the three-argument constructor sets;
 * the no-argument form leaves all three null.
 */
package com.taobao.tao.log.godeye.util.record;

public class Record {
    private Long timestamp;
    private String tag;
    private Object payload;

    public Record() {
    }

    public Record(Long timestamp, String tag, Object payload) {
        this.timestamp = timestamp;
        this.tag = tag;
        this.payload = payload;
    }
}
