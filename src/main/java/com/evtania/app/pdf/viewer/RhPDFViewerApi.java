/*
 * Declares the viewer operations layered on RhPDFReaderApi: opening or reopening a document,
 * progress and dialogs, password and read-only state, toolbar and search toggles, page selection
 * and view refresh.
 */
package com.evtania.app.pdf.viewer;

import com.evtania.app.base.view.UICompatActivity;

public interface RhPDFViewerApi extends RhPDFReaderApi {

    void openDocument(boolean renew, String newFile);

    void showProgress2();

    void hideProgress();

    void setPasswordRequired(final boolean required);

    void dismissDialogs2();

    UICompatActivity getActivity2();

    void setReadOnly(final boolean readOnly);

    void refreshViews();

    void setToolbarVisible(final boolean visible);

    void setPage(final int pageIndex);

    void setSearchEnabled(final boolean enabled);

}
