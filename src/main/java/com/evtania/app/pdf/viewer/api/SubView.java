/*
 * Base class for the viewer's subviews. Each subclass keeps the reader passed to its constructor
 * and reaches views, colours, the activity and visibility changes through it. Callers run
 * create(), which is final and forwards to the subclass's createInternal(), and then drive show,
 * hide and destroy. Internal events reach a subview through handleInternalEvent, which does
 * nothing unless it is overridden. The class extends Android's Handler, so every subview is also a
 * message handler.
 */
package com.evtania.app.pdf.viewer.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Keep;

import com.evtania.app.base.event.InternalMessageReceiver;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;

@Keep
public abstract class SubView extends Handler {

    /**
     * Shared with every subclass; the helper methods below delegate to it.
     */
    protected final RhPDFReaderApi reader;

    protected SubView(RhPDFReaderApi context) {
        this.reader = context;
    }

    public abstract void hide();

    /**
     * The default does nothing. Subclasses override it to react to named events, and must allow
     * for a null Bundle.
     */
    public void handleInternalEvent(String event, Bundle data) {

    }

    /**
     * Each subclass reports one of these values from getViewType().
     */
    public enum SubViewType {
        DIGITAL_SIGNATURE_INFO, FILE_ATTACHMENT, OPTIONS_MENU, OUTLINES_LIST, DRAW_CONTROLLER, STAMP_CONTROLLER,
        DIGITAL_SIGN_DIALOG, DIGITAL_SIGN_TOOLS, PREFERENCES, THUMBNAILS, NAVIGATION_MENU, ASSISTIVE_BUTTON,
        TEXT_MARKUP_TOOLS, TEXT_ANNOTATION_TOOLS, IMAGE_ANNOTATION_TOOLS,
        FREE_TEXT_SIGNATURE_EDITOR, PAGE_LAYOUT, SEARCH
    }

    public abstract void show();

    public abstract void destroy();

    public abstract SubViewType getViewType();

    /**
     * This method is final, so all setup belongs in createInternal.
     */
    public final void create() {
        createInternal();
    }

    protected abstract void createInternal();

    public abstract boolean isVisible();

    public InternalMessageReceiver createMessageReceiver() {
        return reader.getMessageReceiver();
    }

    /**
     * Visibility changes go through the reader rather than being set on the views here.
     */
    protected void visibilityShow(View... views) {
        reader.visibilityShow(views);
    }

    protected void visibilityGone(View... views) {
        reader.visibilityGone(views);
    }

    /**
     * The colour getters return whatever the reader gives. DigitalSignSetupView passes
     * getPrimaryControlColor() to ContextCompat.getColor, so that value is used as a colour
     * resource id.
     */
    protected int getPrimaryColor() {
        return reader.getPrimaryColor();
    }

    protected int getPrimaryDarkColor() {
        return reader.getPrimaryDarkColor();
    }

    protected int getAccentColor() {
        return reader.getAccentColor();
    }

    protected int getControllerActivatedColor() {
        return reader.getControllerActivatedColor();
    }

    protected int getNormalTextColor() {
        return reader.getNormalTextColor();
    }

    protected int getDisabledTextColor() {
        return reader.getDisabledTextColor();
    }

    protected int getPrimaryControlColor() {
        return reader.getPrimaryControlColor();
    }

    public RhPDFReaderApi getViewer() {
        return reader;
    }

    protected Activity getContext() {
        return reader.getActivity();
    }
}
