/*
 * Holds an event name and a Bundle payload, both set once by the constructor and exposed through
 * getters; either may be null.
 */
package com.evtania.app.base.event;

import android.os.Bundle;

/**
 * 应用内部消息体基类
 */
public abstract class Event {
    private String name;
    private Bundle data;

    public Event(String eventName, Bundle data) {
        this.name = eventName;
        this.data = data;
    }

    public Bundle getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
