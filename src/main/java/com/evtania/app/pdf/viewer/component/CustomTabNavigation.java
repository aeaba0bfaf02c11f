/*
 * Builds and runs the PDF viewer's tabbed navigation bar: a TabLayout header above a ViewPager,
 * where each page is a fragment that shows one navigation tab's action buttons in a horizontal
 * RecyclerView. Tabs come from the reader's CustomNavigationTabCreator. createInternal inflates
 * the views and sets up the first adapter, populateTabs rebuilds it when an internal event brings
 * a new creator, and show and hide slide the bar in and out. Tab selections, button clicks and
 * popup option picks are all sent as local broadcasts through postInternalPDFContextEvent, with
 * the tabs, buttons or options attached as parcelables. mTabModified holds the selected tab's id
 * so that each selection event can also name the tab that was left.
 */
package com.evtania.app.pdf.viewer.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evtania.app.R;
import com.evtania.app.pdf.params.PDFSettings;
import com.evtania.app.pdf.params.navigation.CustomNavigationTabCreator;
import com.evtania.app.pdf.params.navigation.CustomToolbarNavigation;
import com.evtania.app.pdf.params.navigation.impl.SimpleActionButton;
import com.evtania.app.pdf.params.navigation.impl.SpaceActionButton;
import com.evtania.app.pdf.viewer.RhPDFEvents;
import com.evtania.app.pdf.viewer.RhPDFReaderApi;
import com.evtania.app.pdf.viewer.api.CustomTabNavigationApi;
import com.evtania.app.pdf.viewer.api.SubView;
import com.evtania.app.pdf.viewer.page.RhPDFPageViewType;
import com.evtania.app.utils.ApiCompatibilityUtils;
import com.evtania.app.utils.UIHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * Acts as the ViewPager's page change listener itself, so every page switch, whether from a swipe,
 * a header tap or a programmatic setCurrentItem, reaches onPageSelected.
 */
@Keep
public class CustomTabNavigation extends SubView implements CustomTabNavigationApi, ViewPager.OnPageChangeListener {

    /**
     * Root content view of the viewer activity, looked up in createInternal; it is only recoloured
     * here.
     */
    private View mParentView;
    /**
     * Container that receives both inflated layouts; show, hide, isVisible and destroy all act on
     * this view, so none of them may be called before createInternal.
     */
    private LinearLayout mCustomTabNavigation;
    private TabLayout mCustomTabLayout;
    private ViewPager mCustomTabViewPager;
    /**
     * Replaced with a new instance by populateTabs each time the tab set changes, so a reference
     * kept elsewhere can point to an adapter that is no longer attached.
     */
    private CustomTabsPagerAdapter sectionsPagerAdapter;
    // id of the currently selected tab, -1 until a tab has been selected
    private int mTabModified = -1;

    public CustomTabNavigation(RhPDFReaderApi reader) {
        super(reader);
    }

    /**
     * Night mode only sets the background resource on two views, because the night layouts chosen
     * in createInternal already carry their own colours. Day mode paints every part with the
     * primary colour and sets the tab text and indicator colours at runtime.
     */
    private void applyNightMode() {
        if (reader.isNightModeEnabled()) {
            mCustomTabNavigation.setBackgroundResource(R.color.mosdk_pdf_viewer_night_mode_controller);
            mParentView.setBackgroundResource(R.color.mosdk_pdf_viewer_night_mode_controller);
        } else {
            int primaryColor = getPrimaryColor();
            int colorRes = ContextCompat.getColor(getContext(), primaryColor);
            mCustomTabNavigation.setBackgroundColor(colorRes);
            mCustomTabViewPager.setBackgroundColor(colorRes);
            mCustomTabLayout.setBackgroundColor(colorRes);
            mParentView.setBackgroundColor(colorRes);
            mCustomTabLayout.setTabTextColors(getDisabledTextColor(), getNormalTextColor());
            mCustomTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), getPrimaryDarkColor()));
        }
    }

    /**
     * Returns null when the reader has no creator; CustomTabsPagerAdapter treats a null array as
     * zero pages.
     */
    private CustomToolbarNavigation.NavigationTab[] getTabs() {
        CustomNavigationTabCreator customTabCreator = reader.getCustomTabCreator();
        return customTabCreator != null ? customTabCreator.getNavigationTabs() : null;
    }

    private boolean isNightModeEnabled() {
        return reader.isNightModeEnabled();
    }

    /**
     * Wraps the event name and data in an intent built with the reader's event prefix and sends it
     * through LocalBroadcastManager, so only receivers in this process get it. The page selection
     * and both button handlers use this path.
     */
    private void postInternalPDFContextEvent(String eventName, Bundle bundle) {
        Intent intent = RhPDFEvents.createInternalIntent(reader.getEventPrefix());
        intent.putExtra("ContextName", "InternalEvent.PDF");
        intent.putExtra("EventName", eventName);
        intent.putExtra("EventData", bundle);
        LocalBroadcastManager.getInstance(reader.getActivity()).sendBroadcast(intent);
    }

    @Override
    protected void createInternal() {
        // All views are looked up through the reader, so the reader's activity layout must already
        // be inflated when this runs.
        mParentView = reader.findViewById(R.id.viewer_activity_content);
        mCustomTabNavigation = (LinearLayout) reader.findViewById(R.id.custom_tabs_layout);
        boolean nightModeEnabled = reader.isNightModeEnabled();
        // The header layout is inflated into the LinearLayout before the content layout, and that
        // order is what puts the tab strip above the pager. The night or day variant is chosen
        // once here; toggling night mode later only recolours through applyNightMode.
        LayoutInflater.from(reader.getActivity())
                .inflate(nightModeEnabled ?
                        R.layout.mosdk_pdf_reader_sv_tab_night_mode :
                        R.layout.mosdk_pdf_reader_sv_tab_normal, mCustomTabNavigation);
        mCustomTabLayout = mCustomTabNavigation.findViewById(R.id.custom_tabs_header);
        LayoutInflater.from(reader.getActivity())
                .inflate(nightModeEnabled ?
                        R.layout.mosdk_pdf_reader_sv_tab_content_night_mode :
                        R.layout.mosdk_pdf_reader_sv_tab_content_normal, mCustomTabNavigation);
        mCustomTabViewPager = mCustomTabNavigation.findViewById(R.id.custom_tabs_container);
        // The adapter is built from whatever the creator holds now; with no creator it has zero
        // pages until populateTabs runs.
        sectionsPagerAdapter = new CustomTabsPagerAdapter(reader.getSupportFragmentManager(), getTabs());
        mCustomTabViewPager.setAdapter(sectionsPagerAdapter);
        // Binds the header to the pager so each tab label comes from getPageTitle, and tapping a
        // tab moves the pager.
        mCustomTabLayout.setupWithViewPager(mCustomTabViewPager);
        // This page listener is removed before it is added, so a repeated create does not
        // deliver onPageSelected twice. The listener that setupWithViewPager registered above is kept.
        mCustomTabViewPager.removeOnPageChangeListener(this);
        mCustomTabViewPager.addOnPageChangeListener(this);
        applyNightMode();
    }

    @Override
    public void destroy() {
        // Removes the inflated children but keeps the field references, so a later show or hide
        // would animate an empty container.
        if (mCustomTabNavigation != null) {
            visibilityGone(mCustomTabNavigation);
            mCustomTabNavigation.removeAllViews();
        }
    }

    /**
     * Returns -1 until the first selection or an explicit setSelectedTabId.
     */
    public int getSelectedTabId() {
        return mTabModified;
    }

    @Override
    public SubViewType getViewType() {
        return SubViewType.NAVIGATION_MENU;
    }

    @Override
    public void handleInternalEvent(String eventName, Bundle eventData) {
        // The superclass is called first, and for every event, even when eventData is null.
        super.handleInternalEvent(eventName, eventData);
        if (eventData == null) {
            return;
        }
        // Adopts the creator sent with the event and stores the given modifier value as the
        // selected tab id before rebuilding the pages.
        if ("InternalEvent.PDFViewerNavTabChanged".equals(eventName)) {
            CustomNavigationTabCreator source = eventData.getParcelable("PDFViewerNavTabSource");
            mTabModified = eventData.getInt("PDFViewerNavTabModifier");
            reader.setCustomTabCreator(source);
            populateTabs();
        } else if ("InternalEvent.PageViewTypeSet".equals(eventName)) {
            String name = eventData.getString("PageViewTypeName");
            RhPDFPageViewType viewType = RhPDFPageViewType.fromName(name);
            if (RhPDFPageViewType.HAND_SIGNATURE.equals(viewType)) {
                PDFSettings pdfSettings = reader.getSettings();
                if (pdfSettings != null && pdfSettings.getUiSpecification().isHideNavigationBarOnSignMode()) {
                    hide();
                }
            } else {
                show();
            }
        } else if ("InternalEvent.OptSelectCustomNavTab".equals(eventName)) {
            // Matches the tab whose header title equals the given string, stopping at the first
            // match. If nothing matches, the selection stays as it is. setCurrentItem then fires
            // onPageSelected only when the index actually changes.
            String optNavTabVal = eventData.getString("OptNavTabVal");
            int tabCount = mCustomTabLayout.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = mCustomTabLayout.getTabAt(i);
                if (tab != null && tab.getText() != null && tab.getText().equals(optNavTabVal)) {
                    mCustomTabViewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public void hide() {
        // Slides the bar up by its current height, then marks it gone when the animation ends. If
        // the view has not been laid out, its height is 0, so it simply turns gone in place.
        mCustomTabNavigation.animate()
                .translationY(-mCustomTabNavigation.getHeight())
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        visibilityGone(mCustomTabNavigation);
                    }
                }).start();
    }

    @Override
    public boolean isVisible() {
        return mCustomTabNavigation.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Sends one selection event per page change, carrying both the newly selected tab and the one
     * recorded before it. Example: with tab ids 5 and 9 and mTabModified at 5, selecting position
     * 1 looks up tab 9, finds the unselected tab by id 5, then stores 9.
     */
    @Override
    public void onPageSelected(int position) {
        CustomNavigationTabCreator source = reader.getCustomTabCreator();
        if (source != null && !source.isEmpty()) {
            CustomToolbarNavigation.NavigationTab selectedTab = source.getNavigationTabByIndex(position);
            CustomToolbarNavigation.NavigationTab unSelectedTab;
            int selectedTabId;
            // On the first selection there is no earlier tab, so the bundle carries null as the
            // unselected tab.
            if (mTabModified == -1) {
                selectedTabId = selectedTab.getId();
                mTabModified = selectedTabId;
                unSelectedTab = null;
            } else {
                // The earlier tab is looked up by id rather than by index, so it is still found
                // after the tab list has been rebuilt in a different order.
                unSelectedTab = source.getNavigationTab(mTabModified);
                selectedTabId = selectedTab.getId();
                mTabModified = selectedTabId;
            }
            Bundle tabBundle = new Bundle();
            tabBundle.putParcelable("InternalEvent.OptSelectedNavTab", selectedTab);
            tabBundle.putParcelable("InternalEvent.OptUnselectedNavTab", unSelectedTab);
            postInternalPDFContextEvent("OptSelectedNavTab", tabBundle);
        }
    }

    /**
     * A null creator changes nothing. An empty one clears the header and hides the bar. Otherwise
     * the old adapter is emptied, a new one is built and attached, and the header is bound to the
     * pager again so its tabs match the new pages.
     */
    public void populateTabs() {
        CustomNavigationTabCreator tabCreator = reader.getCustomTabCreator();
        if (tabCreator != null) {
            if (tabCreator.isEmpty()) {
                if (mCustomTabLayout != null) {
                    mCustomTabLayout.removeAllTabs();
                }
                hide();
            } else {
                if (sectionsPagerAdapter != null) {
                    sectionsPagerAdapter.clearTabs();
                }
                sectionsPagerAdapter = new CustomTabsPagerAdapter(reader.getSupportFragmentManager(), getTabs());
                mCustomTabViewPager.setAdapter(sectionsPagerAdapter);
                mCustomTabLayout.setupWithViewPager(mCustomTabViewPager);
                // Sets the creator's tabs on the new adapter, which notifies it again and asks
                // each fragment that getItem returns to refresh its buttons.
                sectionsPagerAdapter.setTabs(tabCreator.getNavigationTabs());
            }
        }
    }

    /**
     * Seeding an id here makes the next onPageSelected report that tab as the one that was
     * unselected.
     */
    public void setSelectedTabId(int tabId) {
        mTabModified = tabId;
    }

    @Override
    public void show() {
        // A missing or empty creator sends the call to hide instead, so the bar is never shown
        // without tabs.
        CustomNavigationTabCreator tabCreator = reader.getCustomTabCreator();
        if (tabCreator == null || tabCreator.isEmpty()) {
            hide();
        } else {
            applyNightMode();
            visibilityShow(mCustomTabNavigation);
            // The listener is cleared first because the animator keeps the one that hide set;
            // without this, the end of the slide-in would run visibilityGone and the bar would
            // disappear again.
            mCustomTabNavigation.animate()
                    .setListener(null)
                    .setDuration(500)
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    /**
     * RecyclerView holder for one action button of a tab. It holds the bound button and the popup
     * menu so that the click and menu callbacks created in bindActionButton can refer back to
     * them.
     */
    static class NavTabActionButtonHolder extends RecyclerView.ViewHolder {

        private CustomToolbarNavigation.ActionButton actionButton;
        private CustomTabNavigation tabNavigation;
        private PopupMenu popupMenu;

        NavTabActionButtonHolder(CustomTabNavigation tabNavigation, @NonNull View itemView) {
            super(itemView);
            this.tabNavigation = tabNavigation;
        }

        /**
         * The enabled state is listed first because a ColorStateList uses the first state set that
         * matches. Enabled views get the normal text colour and disabled views the disabled one.
         */
        private ColorStateList createTextColorStateList() {
            int[][] states = {
                    new int[] {android.R.attr.state_enabled},
                    new int[] {-android.R.attr.state_enabled}
            };
            int[] colors = new int[] {tabNavigation.getNormalTextColor(), tabNavigation.getDisabledTextColor()};
            return new ColorStateList(states, colors);
        }

        /**
         * Returns the first option whose id matches, or null when none does; a null result is
         * still placed in the event bundle.
         */
        private CustomToolbarNavigation.ActionButton.OptionEntry findOptionEntry(int id) {
            for (CustomToolbarNavigation.ActionButton.OptionEntry option : actionButton.getOptions()) {
                if (option.getId() == id) {
                    return option;
                }
            }
            return null;
        }

        private void postActionButtonEvent() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("NavButton", actionButton);
            tabNavigation.postInternalPDFContextEvent("InternalEvent.NavButtonAction", bundle);
        }

        /**
         * The menu is rebuilt from the current options on every open, so enabled flags set since
         * the last bind are shown. Each entry's list index serves as both its group id and its
         * order.
         */
        private void showOptionsMenu() {
            Menu menu = popupMenu.getMenu();
            menu.clear();
            int index = 0;
            for (CustomToolbarNavigation.ActionButton.OptionEntry entry : actionButton.getOptions()) {
                menu.add(index, entry.getId(), index, entry.getTitle())
                        .setEnabled(entry.isEnabled());
                index++;
            }
            popupMenu.show();
        }

        private void onOptionSelected(MenuItem item) {
            int itemId = item.getItemId();
            CustomToolbarNavigation.ActionButton.OptionEntry optionEntry = findOptionEntry(itemId);
            Bundle bundle = new Bundle();
            bundle.putParcelable("NavButton", actionButton);
            bundle.putParcelable("NavButtonOption", optionEntry);
            tabNavigation.postInternalPDFContextEvent("InternalEvent.NavButtonOptionAction", bundle);
        }

        /**
         * A SimpleActionButton gets an icon, a title and an optional options popup. Any other
         * button is cast to SpaceActionButton and drawn as a gap or divider. Holders are recycled,
         * so each branch sets the visibility of every child it uses.
         */
        @SuppressLint("ClickableViewAccessibility")
        void bindActionButton(CustomToolbarNavigation.ActionButton buttonEntry) {
            actionButton = buttonEntry;
            boolean nightModeEnabled = tabNavigation.isNightModeEnabled();
            if (buttonEntry instanceof SimpleActionButton) {
                SimpleActionButton simpleButton = (SimpleActionButton) buttonEntry;
                final boolean disabled = !simpleButton.isEnabled();
                int iconId = simpleButton.getIcon();
                Drawable icon = null;
                // Any failure to resolve the icon id, for example an id that is not a drawable,
                // leaves icon null, and the button is then drawn as a title-only button.
                try {
                    icon = ContextCompat.getDrawable(itemView.getContext(), iconId);
                } catch (Throwable ignored) {
                }

                if (icon != null) {
                    AppCompatImageView imageView = itemView.findViewById(R.id.mosdk_button_icon);
                    imageView.setImageDrawable(icon);
                    imageView.setVisibility(View.VISIBLE);
                    AppCompatTextView titleTextView = itemView.findViewById(R.id.mosdk_button_title);
                    titleTextView.setText(buttonEntry.getTitle());
                    titleTextView.setVisibility(View.VISIBLE);
                    // Night mode first sets a plain colour and then replaces it with a state list,
                    // so the final text colour follows the enabled state in both modes.
                    if (nightModeEnabled) {
                        titleTextView.setTextColor(
                                ContextCompat.getColor(itemView.getContext(), R.color.mosdk_barely_white));
                        ColorStateList textColor = AppCompatResources.getColorStateList(
                                itemView.getContext(), R.color.mosdk_assistive_context_menu_states);
                        ApiCompatibilityUtils.setImageTintList(imageView, textColor);
                        titleTextView.setTextColor(textColor);
                    } else {
                        titleTextView.setTextColor(tabNavigation.getNormalTextColor());
                        ColorStateList textColor = createTextColorStateList();
                        ApiCompatibilityUtils.setImageTintList(imageView, textColor);
                        titleTextView.setTextColor(textColor);
                    }
                    imageView.setEnabled(!disabled);
                    titleTextView.setEnabled(!disabled);
                } else {
                    itemView.findViewById(R.id.mosdk_button_icon).setVisibility(View.GONE);
                    AppCompatTextView titleTextView = itemView.findViewById(R.id.mosdk_button_title);
                    titleTextView.setText(buttonEntry.getTitle());
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setEnabled(!disabled);
                    titleTextView.setTextColor(ContextCompat.getColor(itemView.getContext(),
                            nightModeEnabled ? R.color.mosdk_barely_white : R.color.mosdk_canvas));
                }

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        postActionButtonEvent();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                };

                View actionRipple = itemView.findViewById(R.id.mosdk_action_ripple);
                View wrapLayout = itemView.findViewById(R.id.mosdk_action_wrapper_layout);

                // A disabled button hides the ripple and drops the wrapper's click handler, so a
                // tap posts no event.
                if (disabled) {
                    actionRipple.setVisibility(View.GONE);
                    wrapLayout.setOnClickListener(null);
                } else {
                    actionRipple.setVisibility(View.VISIBLE);
                    actionRipple.setOnClickListener(onClickListener);
                    wrapLayout.setOnClickListener(onClickListener);
                }

                final AppCompatImageView optionsButton = itemView.findViewById(R.id.mosdk_button_options_icon);
                CustomToolbarNavigation.ActionButton.Options options = buttonEntry.getOptions();
                // Each bind with options creates a new PopupMenu anchored on the options icon. The
                // icon shows the expand-less arrow while the menu is open and goes back to
                // expand-more on dismiss.
                if (options != null && !options.isEmpty()) {
                    optionsButton.setVisibility(View.VISIBLE);
                    popupMenu = new PopupMenu(itemView.getContext(), optionsButton);
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public boolean onMenuItemClick(MenuItem item) {
                            onOptionSelected(item);
                            SensorsDataAutoTrackHelper.trackMenuItem(item);
                            return true;
                        }
                    });
                    popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        @Override
                        public void onDismiss(PopupMenu menu) {
                            Drawable dropDown = ContextCompat.getDrawable(
                                    itemView.getContext(), R.drawable.mosdk_outline_expand_more_24px);
                            optionsButton.setImageDrawable(dropDown);
                        }
                    });
                    optionsButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Drawable dropUp = ContextCompat.getDrawable(
                                    itemView.getContext(), R.drawable.mosdk_outline_expand_less_24px);
                            optionsButton.setImageDrawable(dropUp);
                            showOptionsMenu();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    ColorStateList textColor = createTextColorStateList();
                    ApiCompatibilityUtils.setImageTintList(optionsButton, textColor);
                } else {
                    optionsButton.setVisibility(View.GONE);
                }
            } else {
                itemView.findViewById(R.id.mosdk_button_icon).setVisibility(View.GONE);
                itemView.findViewById(R.id.mosdk_button_title).setVisibility(View.GONE);
                itemView.findViewById(R.id.mosdk_button_options_icon).setVisibility(View.GONE);
                SpaceActionButton spaceButton = (SpaceActionButton) buttonEntry;
                // The cast relies on the item being attached to a RecyclerView. The width, height
                // and margins below change that params object in place.
                ViewGroup.MarginLayoutParams layoutParams =
                        (RecyclerView.LayoutParams) itemView.getLayoutParams();

                // A divider is a 2dp by 32dp bar, 8dp from the top. Its side margins are half the
                // button's width in raw pixels, with a floor of 2. Example: width 10 gives margins
                // of 5; width 3 gives 3 / 2 = 1, so the floor makes it 2.
                if (SpaceActionButton.SpaceType.DIVIDER.equals(spaceButton.getSpaceType())) {
                    layoutParams.width = UIHelper.convertDpToPx(2);
                    layoutParams.height = UIHelper.convertDpToPx(32);
                    int sideMargin = Math.max(2, spaceButton.getWidth() / 2);
                    layoutParams.topMargin = UIHelper.convertDpToPx(8);
                    layoutParams.leftMargin = sideMargin;
                    layoutParams.rightMargin = sideMargin;
                    if (nightModeEnabled) {
                        itemView.setBackgroundColor(ContextCompat.getColor(
                                itemView.getContext(), R.color.mosdk_canvas_alpha100));
                    } else {
                        itemView.setBackgroundColor(ContextCompat.getColor(
                                itemView.getContext(), tabNavigation.getPrimaryDarkColor()));
                    }
                } else {
                    // A plain space is just an empty item whose width is the button's width in
                    // pixels.
                    layoutParams.width = spaceButton.getWidth();
                }
            }
        }
    }

    /**
     * Adapter over one tab's action buttons. Each holder gets the navigation so it can read
     * colours and post events.
     */
    static class NavTabActionButtonsAdapter
            extends RecyclerView.Adapter<NavTabActionButtonHolder> {

        private CustomTabNavigation tabNavigation;
        private ArrayList<CustomToolbarNavigation.ActionButton> actionButtons;

        NavTabActionButtonsAdapter(
                CustomTabNavigation tabNavigation,
                ArrayList<CustomToolbarNavigation.ActionButton> actionButtons) {
            this.tabNavigation = tabNavigation;
            this.actionButtons = actionButtons;
        }

        @Override
        public int getItemCount() {
            // Throws if the list is null; tab.getActionButtons supplies it, both here and in
            // refreshButtons.
            return actionButtons.size();
        }

        @Override
        public void onBindViewHolder(@NonNull NavTabActionButtonHolder holder, int position) {
            holder.bindActionButton(actionButtons.get(position));
        }

        @NonNull
        @Override
        public NavTabActionButtonHolder onCreateViewHolder(
                @NonNull ViewGroup parent, int viewType) {
            View itemView =
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.mosdk_rv_item_action_drawable_button, parent, false);
            return new NavTabActionButtonHolder(tabNavigation, itemView);
        }
    }

    /**
     * Inner (non-static) class, so getItem can pass the enclosing navigation to each fragment it
     * creates.
     */
    class CustomTabsPagerAdapter extends FragmentPagerAdapter {

        private CustomToolbarNavigation.NavigationTab[] tabs;

        CustomTabsPagerAdapter(FragmentManager fm, CustomToolbarNavigation.NavigationTab[] tabs) {
            super(fm);
            this.tabs = tabs;
        }

        /**
         * Empties the page list by setting a zero-length array, so getCount returns 0 and the old
         * fragments can be removed.
         */
        void clearTabs() {
            setTabs(new CustomToolbarNavigation.NavigationTab[0]);
            notifyDataSetChanged();
        }

        void setTabs(CustomToolbarNavigation.NavigationTab[] tabs) {
            this.tabs = tabs;
            notifyDataSetChanged();

            // getItem builds a new fragment on each call, so this loop acts on fresh instances
            // rather than the fragments already shown in the pager.
            int count = getCount();
            for (int i = 0; i < count; i++) {
                Fragment frag = getItem(i);
                if (frag instanceof CustomTabContentFragment) {
                    CustomTabContentFragment touchInstance = (CustomTabContentFragment) frag;
                    touchInstance.refreshButtons();
                }
            }
        }

        @Override
        public int getCount() {
            return tabs != null ? tabs.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            CustomToolbarNavigation.NavigationTab tab = tabs[position];
            return CustomTabContentFragment.newInstance(CustomTabNavigation.this, tab);
        }

        @Override
        public long getItemId(int position) {
            // The mask keeps a negative modifier from sign-extending over the id half. Example: id
            // 3 with modifier -1 gives (3 << 32) | 0xFFFFFFFF, and the high word stays 3.
            CustomToolbarNavigation.NavigationTab tab = tabs[position];
            // The item id combines the tab id and its modifier, so changing a tab's modifier gives it
            // a new id and FragmentPagerAdapter builds a new fragment instead of reusing the one
            // cached under the old id. The tab id fills the upper 32 bits and the modifier the lower 32.
            return ((long) tab.getId() << 32) | (tab.getModifier() & 0xffffffffL);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position].getTitle();
        }

    }

    /**
     * Page fragment for one navigation tab. The tab travels in the arguments bundle, but the
     * navigation reference is set directly by newInstance and is not saved in the bundle.
     */
    public static class CustomTabContentFragment extends Fragment {

        private CustomToolbarNavigation.NavigationTab tab;
        private CustomTabNavigation tabNavigation;
        private NavTabActionButtonsAdapter buttonsAdapter;

        public static CustomTabContentFragment newInstance(
                CustomTabNavigation bottomNavigation,
                CustomToolbarNavigation.NavigationTab tab) {
            CustomTabContentFragment fragment = new CustomTabContentFragment();
            Bundle args = new Bundle();
            args.putParcelable("TabInstance", tab);
            fragment.setArguments(args);
            fragment.setTabNavigation(bottomNavigation);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Reads the tab back from the arguments. If there are no arguments, tab stays null and
            // onCreateView leaves the list without an adapter.
            if (getArguments() != null) {
                tab = getArguments().getParcelable("TabInstance");
            }
        }

        @Override
        public View onCreateView(
                @NonNull LayoutInflater inflater,
                ViewGroup container,
                Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.mosdk_rv_pdf_custom_nav_tab, container, false);
            RecyclerView actionButtonsView = view.findViewById(R.id.action_buttons);
            if (tab != null) {
                ArrayList<CustomToolbarNavigation.ActionButton> actionButtons =
                        tab.getActionButtons();
                buttonsAdapter = new NavTabActionButtonsAdapter(tabNavigation, actionButtons);
                actionButtonsView.setAdapter(buttonsAdapter);
                actionButtonsView.setLayoutManager(
                        new LinearLayoutManager(container.getContext(),
                                LinearLayoutManager.HORIZONTAL, false));
                // Night mode uses the night controller colour. Otherwise the primary colour is
                // used when the navigation has a viewer, and a light background when it does not.
                if (tabNavigation.isNightModeEnabled()) {
                    actionButtonsView.setBackgroundColor(ContextCompat.getColor(getContext(),
                            R.color.mosdk_pdf_viewer_night_mode_controller));
                } else {
                    CustomTabNavigation tabNavigation = CustomTabContentFragment.this.tabNavigation;
                    if (tabNavigation.getViewer() != null) {
                        tabNavigation.getPrimaryDarkColor();
                        int primaryColor = tabNavigation.getPrimaryColor();
                        actionButtonsView.setBackgroundColor(ContextCompat.getColor(getContext(), primaryColor));
                    } else {
                        actionButtonsView.setBackgroundColor(ContextCompat.getColor(getContext(),
                                R.color.mosdk_barely_white_as_view_bg_light));
                    }
                }
            }
            return view;
        }

        /**
         * Replaces the adapter's list with the tab's current buttons. It does nothing before
         * onCreateView has created the adapter.
         */
        public void refreshButtons() {
            if (buttonsAdapter != null) {
                buttonsAdapter.actionButtons = tab.getActionButtons();
                buttonsAdapter.notifyDataSetChanged();
            }
        }

        public void setTabNavigation(final CustomTabNavigation bottomNavigation) {
            this.tabNavigation = bottomNavigation;
        }

        @Override
        @SensorsDataInstrumented
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
        }

        @Override
        @SensorsDataInstrumented
        public void onResume() {
            super.onResume();
            SensorsDataAutoTrackHelper.trackFragmentResume(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        }

        @Override
        @SensorsDataInstrumented
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        }

    }

}
