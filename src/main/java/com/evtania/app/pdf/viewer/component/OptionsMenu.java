/*
 * Manages an options menu made of a full-screen root frame and a container. The container holds a
 * built-in items list and an optional custom items list, separated by a divider. createInternal
 * finds these views, hides them, hides the menu when a touch reaches the root frame, and attaches
 * the built-in adapter. setCallback forwards to that adapter, so it must follow createInternal.
 * show and hide post their work through reader.runOnUiThread. show re-applies night mode and
 * decides from settings whether the custom section appears.
 */
package com.evtania.app.pdf.viewer.component;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.OptionsMenuApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.listener.ViewDisallowTouchListener;
import com.evtania.app.pdf.viewer.options.BuildInOptionsMenuAdapter;

import java.util.Map;

@Keep
public class OptionsMenu extends SubView implements OptionsMenuApi {

    /**
     * 菜单容器
     */
    private FrameLayout mOptionsMenuRootView;

    /**
     * 菜单分隔线
     */
    private FrameLayout mOptionsMenuDividerView;

    /**
     * 宿主自定义菜单项
     */
    private RecyclerView mCustomOptionsMenuView;

    /**
     * 内置菜单项
     */
    private RecyclerView mBuildInOptionsMenuView;

    /**
     * 容器，夜间模式使用深色背景
     */
    private LinearLayout mOptionsMenuContainer;

    /**
     * 内置菜单项适配器
     */
    private BuildInOptionsMenuAdapter mBuildInMenusAdapter;

    public OptionsMenu(RhPDFReaderApi viewer) {
        super(viewer);
    }

    /**
     * Checks the container and the reader but not the divider. Both views are resolved together in
     * createInternal, so the container being set implies the divider is too.
     */
    private void applyNightMode() {
        if (null != mOptionsMenuContainer && null != reader) {
            if (reader.isNightModeEnabled()) {
                mOptionsMenuContainer.setBackgroundResource(R.drawable.mosdk_view_dark_bg);
                mOptionsMenuDividerView.setBackgroundResource(R.color.mosdk_canvas_alpha100);
            } else {
                mOptionsMenuContainer.setBackgroundResource(R.drawable.mosdk_options_bg_shadow);
                mOptionsMenuDividerView.setBackgroundResource(R.color.mosdk_menus_root_view_background);
            }
        }
    }

    /**
     * 显示内置的菜单项目
     */
    private void setupBuildInOptionsMenuItems() {
        reader.visibilityShow(mBuildInOptionsMenuView);
    }

    /**
     * 有自定义菜单时显示自定义菜单项目及分隔线，否则隐藏
     */
    private void setupCustomOptionsMenuItems() {
        // A null or empty custom menu map hides both the custom list and the divider, so the
        // divider appears only when there is a custom section to separate.
        Map<?, ?> customMenus = reader.getSettings().getCustomMenus();
        if (null != customMenus && !customMenus.isEmpty()) {
            reader.visibilityShow(mCustomOptionsMenuView, mOptionsMenuDividerView);
        } else {
            reader.visibilityGone(mCustomOptionsMenuView, mOptionsMenuDividerView);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void createInternal() {
        mOptionsMenuRootView = (FrameLayout) reader.findViewById(R.id.options_menu_root_view);
        mOptionsMenuDividerView = (FrameLayout) reader.findViewById(R.id.options_menu_divider);
        mCustomOptionsMenuView = (RecyclerView) reader.findViewById(R.id.options_custom_menu_items);
        mBuildInOptionsMenuView = (RecyclerView) reader.findViewById(R.id.options_buildin_menu_items);
        mOptionsMenuContainer = (LinearLayout) reader.findViewById(R.id.menus_container);

        // The divider is not in this list. Its visibility is decided later by
        // setupCustomOptionsMenuItems on each show.
        reader.visibilityGone(mOptionsMenuRootView, mCustomOptionsMenuView, mBuildInOptionsMenuView);

        mOptionsMenuRootView.setOnTouchListener(new ViewDisallowTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                // Stops any running animation on the root and hides the menu, then returns
                // whatever the base listener decides about the event.
                v.clearAnimation();
                OptionsMenu.this.hide();
                return super.onTouch(v, event);
            }
        });

        // The container gets the base listener without the hide override that the root frame has.
        mOptionsMenuContainer.setOnTouchListener(new ViewDisallowTouchListener());

        mBuildInMenusAdapter = new BuildInOptionsMenuAdapter(reader);
        mBuildInOptionsMenuView.setLayoutManager(new LinearLayoutManager(reader.getActivity(), RecyclerView.VERTICAL, false));
        mBuildInOptionsMenuView.setAdapter(mBuildInMenusAdapter);

        // Applied once here and again on every show, so the colours follow the reader's current
        // night-mode state.
        applyNightMode();
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.OPTIONS_MENU;
    }

    @Override
    public void hide(final Runnable onHidden) {
        // Posted through the reader. onHidden runs inside the same posted block, after all four
        // views are gone.
        reader.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reader.visibilityGone(
                        mOptionsMenuRootView,
                        mCustomOptionsMenuView,
                        mOptionsMenuDividerView,
                        mBuildInOptionsMenuView);
                mOptionsMenuRootView.clearAnimation();
                if (null != onHidden) {
                    onHidden.run();
                }
            }
        });
    }

    @Override
    public boolean isVisible() {
        return mOptionsMenuRootView.getVisibility() == View.VISIBLE;
    }

    public void setCallback(BuildInOptionsMenuAdapter.BuildInOptionsClickListener callback) {
        // mBuildInMenusAdapter is created in createInternal, so calling this earlier fails.
        mBuildInMenusAdapter.setClickListener(callback);
    }

    @Override
    public void show() {
        reader.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyNightMode();
                setupCustomOptionsMenuItems();
                setupBuildInOptionsMenuItems();
                // The root becomes visible only after both sections and the colours have been
                // configured.
                reader.visibilityShow(mOptionsMenuRootView);
            }
        });
    }

    @Override
    public void toggle() {
        // Only GONE counts as hidden here. VISIBLE or INVISIBLE both lead to hide.
        if (View.GONE == mOptionsMenuRootView.getVisibility()) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public void hide() {
        // Same as hide(Runnable) with no completion action.
        hide(null);
    }

    @Override
    public void destroy() {

    }
}
