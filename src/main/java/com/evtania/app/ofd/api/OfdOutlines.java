/*
 * Outline entry type that declares no methods of its own.
 */
package com.evtania.app.ofd.api;

public interface OfdOutlines {
}
