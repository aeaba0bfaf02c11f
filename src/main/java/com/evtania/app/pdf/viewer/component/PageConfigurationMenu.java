/*
 * Shows a popup menu, anchored to a given view, for night mode and single or multi-page layout.
 * show(View) builds a new PopupMenu each call. It titles the night-mode item from the reader
 * view's current mode and hides that item when settings ask. A MenuPopupHelper then displays the
 * menu with icons forced on. mVisible tracks display state: it is set true after showing and reset
 * to false by either dismiss listener. The no-argument show, hide and createInternal do nothing,
 * and dismiss closes and drops both popup objects.
 */
package com.evtania.app.pdf.viewer.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Keep;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.evtania.app.R;
import com.evtania.app.pdf.params.PDFPageLayout;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.page.PDFView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 页面模式弹出菜单
 */

@Keep
public class PageConfigurationMenu extends SubView {

    public interface OnPageConfigurationChangedCallback {
        /**
         * force is passed through as given. Implementations decide what it changes.
         */
        void onPageLayoutChanged(PDFPageLayout pdfPageLayout, boolean force);
    }

    private PopupMenu mPageModesPopupMenu;

    private MenuPopupHelper mMenuPopupHelper;

    /**
     * 菜单实际显示状态
     */
    private boolean mVisible;

    private OnPageConfigurationChangedCallback mConfigurationCallback;

    public PageConfigurationMenu(RhPDFReaderApi viewer) {
        super(viewer);
        // The reader itself becomes the callback when it implements the interface. setCallback can
        // replace it later.
        if (viewer instanceof OnPageConfigurationChangedCallback) {
            setCallback((OnPageConfigurationChangedCallback) viewer);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void createInternal() {

    }

    /**
     * Both references are set to null after dismissing, so a repeated call does nothing. mVisible
     * is not changed here.
     */
    public void dismiss(){
        if (null != mPageModesPopupMenu) {
            mPageModesPopupMenu.dismiss();
            mPageModesPopupMenu = null;
        }
        if (null != mMenuPopupHelper) {
            mMenuPopupHelper.dismiss();
            mMenuPopupHelper = null;
        }
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.PAGE_LAYOUT;
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean isVisible() {
        // Returns the flag kept by show(View) and the dismiss listeners, not a query of the popup
        // itself.
        return mVisible;
    }

    public void setCallback(OnPageConfigurationChangedCallback callback) {
        this.mConfigurationCallback = callback;
    }

    @SuppressLint("RestrictedApi")
    public void show(View view) {
        final Activity activity = reader.getActivity();

        // A fresh menu is inflated on every call, and the new menu replaces the one stored in the
        // field.
        mPageModesPopupMenu = new PopupMenu(activity, view);
        mPageModesPopupMenu.inflate(R.menu.mosdk_page_mode_popup_menu);
        mPageModesPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onMenuItemClick(MenuItem item) {
                // Each known item id maps to one reader call. Every click, matched or not, is
                // reported to the analytics helper and returned as handled.
                final int itemId = item.getItemId();
                if (itemId == R.id.night_mode_switch) {
                    // 切换夜间模式
                    reader.updateToolbar();
                } else if (itemId == R.id.single_page_view) {
                    // 单页模式
                    reader.setPageLayout(PDFPageLayout.SINGLE_PAGE);
                } else if (itemId == R.id.multi_pages_view) {
                    // 多页连续观察模式
                    reader.setPageLayout(PDFPageLayout.MULTI_PAGES);
                }
                SensorsDataAutoTrackHelper.trackMenuItem(item);
                return true;
            }
        });

        PDFView readerView = reader.getReaderView();

        final Menu menu = mPageModesPopupMenu.getMenu();
        MenuItem nightModeSwitch = menu.findItem(R.id.night_mode_switch);
        // The reader view must not be null here. In night mode the title is the off label;
        // otherwise it is the on label.
        if (readerView.isNightMode()) {
            // 当前是暗黑模式
            nightModeSwitch.setTitle(R.string.mosdk_pdf_view_night_mode_set_off);
        } else {
            nightModeSwitch.setTitle(R.string.mosdk_pdf_view_night_mode_set_on);
        }

        PDFSettings settings = reader.getSettings();
        // The item is hidden when settings are null or when the settings flag asks to hide it.
        nightModeSwitch.setVisible(null != settings && !settings.isHideNightModeMenu());

        mPageModesPopupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                mVisible = false;
            }
        });

        // The cast relies on the PopupMenu's menu being a MenuBuilder. The PopupMenu itself is
        // never shown; this helper displays its menu, anchored to view, with icons forced on.
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(activity, (MenuBuilder) menu, view);
        menuPopupHelper.setForceShowIcon(true);
        menuPopupHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mVisible = false;
            }
        });
        mMenuPopupHelper = menuPopupHelper;
        menuPopupHelper.show();

        // Set only after the helper's show returns.
        mVisible = true;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void show() {

    }
}
