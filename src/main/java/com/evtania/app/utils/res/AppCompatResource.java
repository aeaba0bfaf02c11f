package com.evtania.app.utils.res;

/**
 * Looks resources of the SDK up by name (OEM themes name their colours and styles).
 */
public interface AppCompatResource {

    int color(String name);

    int style(String name);
}
