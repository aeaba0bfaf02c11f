/*
 * Event subtype that only passes its name and Bundle payload to Event.
 */
package com.evtania.app.base.event;

import android.os.Bundle;

public class ApplicationEvent extends Event {
    public ApplicationEvent(String eventName, Bundle data) {
        super(eventName, data);
    }
}
