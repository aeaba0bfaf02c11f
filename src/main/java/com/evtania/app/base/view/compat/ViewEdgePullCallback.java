/*
 * A callback pair keyed by an int edge type, one of them also taking a float progress.
 */
package com.evtania.app.base.view.compat;

public interface ViewEdgePullCallback {

    void onEdgePullProgress(int edgeType, float progress);

    void onEdgePulled(int edgeType);
}
