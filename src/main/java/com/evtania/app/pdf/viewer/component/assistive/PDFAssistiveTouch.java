/*
 * Shows a two-level menu passed as a Parcelable in the launching intent, and reports the user's
 * choices back through prefixed internal messages. Once permissions are granted, the menu is
 * turned into root entries plus one entry array for each child that has items, and the adapter
 * shows the root array first. A tap posts a click event and then either swaps the adapter to that
 * entry's submenu or closes the screen; back and the home button swap back to the root. A receiver
 * registered under the same prefix takes invalidate messages and patches the matching entry of the
 * level currently shown.
 */
package com.evtania.app.pdf.viewer.component.assistive;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtania.app.R;
import com.evtania.app.base.event.InternalMessageListener;
import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.base.event.InternalMessageReceiver;
import com.evtania.app.base.view.UICompatActivity;
import com.evtania.app.pdf.params.PDFAssistiveTouchMenu;
import com.evtania.app.pdf.params.assistive.event.PDFAssistiveTouchMenuItemClickedEvent;
import com.evtania.app.pdf.params.assistive.event.PDFAssistiveTouchMenuItemSwitchedEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PDFAssistiveTouch extends UICompatActivity {
    /**
     * Extras key under which the launcher stores the PDFAssistiveTouchMenu that
     * postOnPermissionsGranted reads.
     */
    public static final String MENU_KEY = "menu";
    private InternalMessagePoster messagePoster;
    private InternalMessageReceiver messageReceiver;
    private PDFAssistiveTouchMenuAdapter adapter;
    /**
     * True while rootEntries is shown; cleared on entering a submenu and set again by
     * returnToRoot.
     */
    private boolean atRootLevel = true;
    private RecyclerView recyclerView;
    private PDFAssistiveTouchMenu menu;
    /**
     * The array the adapter shows now: rootEntries, one submenu array, or null after a tap on an
     * entry without a submenu just before the screen closes. updateMenuEntry and
     * onMenuItemSwitched search only this array.
     */
    private PDFAssistiveTouchMenuAdapter.MenuEntry[] menuEntries;
    private PDFAssistiveTouchMenuAdapter.MenuEntry[] rootEntries;
    /**
     * Submenu arrays keyed by the id of their root entry; root entries with no items get no key,
     * which is how a tap knows to close instead of descending.
     */
    private SparseArray<PDFAssistiveTouchMenuAdapter.MenuEntry[]> submenuEntries = new SparseArray<>();

    @Override
    protected String getViewNameForTheme() {
        return "PDFAssistiveTouch";
    }

    /**
     * The prefix scopes both the poster and the receiver; with no intent, no extras or no
     * "events.prefix" key the empty string is used.
     */
    private String readEventPrefix() {
        if (getIntent() != null) {
            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                return bundle.getString("events.prefix", "");
            }
        }
        return "";
    }

    // Goes back from a submenu to the top-level menu; false if already at the top level.
    private boolean returnToRoot() {
        // Restores the root array, the menu title and the menu icon that postOnPermissionsGranted
        // set, undoing what the click handler changed on entering a submenu.
        if (!atRootLevel) {
            atRootLevel = true;
            menuEntries = rootEntries;
            adapter.setEntries(menuEntries);
            adapter.notifyDataSetChanged();

            getSupportActionBar().setTitle(menu.getTitle());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(
                    ContextCompat.getDrawable(this, R.drawable.mosdk_baseline_menu_24px));
            return true;
        }
        return false;
    }

    /**
     * Each call creates a fresh poster and receiver for the current prefix. It runs at setup, and
     * again from onMenuItemSwitched when the receiver is found unregistered, so later sends go
     * through the new poster.
     */
    private void registerMenuReceiver() {
        String prefix = readEventPrefix();
        messagePoster = new InternalMessagePoster(prefix);
        messageReceiver = new InternalMessageReceiver(prefix);
        messageReceiver.registerWithPrefix(this, new InternalMessageListener() {
            @Override
            public boolean accept(String prefix, @Nullable String eventName) {
                // accept filters by event name only; the target context is checked on delivery
                // below.
                return "InternalEvent.PDFAssistiveMenuSourceInvalidate".equals(eventName);
            }

            @Override
            public void onReceiveInternalMessage(String prefix, String targetContextName, String eventName, Bundle data) {
                if ("InternalEvent.PDF".equals(targetContextName) && "InternalEvent.PDFAssistiveMenuSourceInvalidate".equals(eventName)) {
                    // Messages without a Menu parcel under "AssistiveMenuSource" are ignored.
                    Parcelable parcel = data.getParcelable("AssistiveMenuSource");
                    if (parcel instanceof PDFAssistiveTouchMenu.Menu) {
                        PDFAssistiveTouchMenu.Menu menu = (PDFAssistiveTouchMenu.Menu) parcel;
                        updateMenuEntry(menu);
                    }
                }
            }
        });
    }

    /**
     * Only two levels are read, so items of grand menus are ignored. Root entries get parentId -1,
     * and submenu entries get the id of their root, which click and switch events carry as
     * parentId. Example: roots with ids 3 and 7, where only 7 has two items, give rootEntries of
     * length 2 and one key 7 holding two entries.
     */
    private void buildMenuEntries() {
        rootEntries = new PDFAssistiveTouchMenuAdapter.MenuEntry[menu.size()];
        for (int i = 0; i < menu.size(); i += 1) {
            PDFAssistiveTouchMenu.Menu childMenu = menu.indexOf(i);
            rootEntries[i] = new PDFAssistiveTouchMenuAdapter.MenuEntry(-1, childMenu.getId(), childMenu.getTitle(), childMenu.getIcon(), childMenu.getDescription(), childMenu.isCheckable(), childMenu.isChecked(), childMenu.getCheckMark(), childMenu.isDisabled());
            if (childMenu.getItems().length != 0) {
                // Drops any array left under this id before the new one is stored.
                submenuEntries.delete(childMenu.getId());
                PDFAssistiveTouchMenuAdapter.MenuEntry[] childEntries = new PDFAssistiveTouchMenuAdapter.MenuEntry[childMenu.getItems().length];
                for (int j = 0; j < childMenu.getItems().length; j += 1) {
                    PDFAssistiveTouchMenu.Menu grandMenu = childMenu.getItems()[j];
                    childEntries[j] = new PDFAssistiveTouchMenuAdapter.MenuEntry(childMenu.getId(), grandMenu.getId(), grandMenu.getTitle(), grandMenu.getIcon(), grandMenu.getDescription(), grandMenu.isCheckable(), grandMenu.isChecked(), grandMenu.getCheckMark(), grandMenu.isDisabled());
                }
                submenuEntries.put(childMenu.getId(), childEntries);
            }
        }
    }

    /**
     * Copies the new state into the first entry of the shown level whose id matches. Entries of
     * the other level, and duplicates after the first match, are left unchanged. A null menu, or
     * no level shown, does nothing.
     */
    public void updateMenuEntry(PDFAssistiveTouchMenu.Menu menu) {
        if (menu == null) return;
        if (menuEntries == null) return;
        for (PDFAssistiveTouchMenuAdapter.MenuEntry entry : menuEntries) {
            if (entry.id == menu.getId()) {
                entry.disabled = menu.isDisabled();
                entry.title = menu.getTitle();
                entry.description = menu.getDescription();
                entry.icon = menu.getIcon();
                entry.checkable = menu.isCheckable();
                entry.checkMark = menu.getCheckMark();
                entry.checked = menu.isChecked();
                // The whole list is redrawn, not just this row, 200 ms later through the list's
                // message queue.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                }, 200L);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In a submenu, back returns to the root list instead of closing the screen.
        if (returnToRoot()) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The receiver is still null if setup never ran, as when permissions were denied or no
        // menu was passed.
        if (messageReceiver != null) {
            messageReceiver.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button shows the menu icon at the root and an arrow in a submenu. In a submenu
        // it only returns to the root; at the root the item goes to the default handling.
        if (android.R.id.home == item.getItemId()) {
            if (returnToRoot()) {
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
            }
        }
        boolean result = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return result;
    }

    @Override
    protected void postOnPermissionsGranted(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.mosdk_activity_assistive_context_menu);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                menu = bundle.getParcelable(MENU_KEY);
            }
        }
        // Without a menu the screen logs a warning and closes before the list or the receiver is
        // created.
        if (menu == null) {
            Log.w("DemoSdk", "没有菜单项");
            finish();
            return;
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(menu.getTitle());
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(
                        ContextCompat.getDrawable(this, R.drawable.mosdk_baseline_menu_24px));
            }
        }
        // Entries are built before the adapter, so menuEntries already points at rootEntries when
        // the adapter is created.
        buildMenuEntries();
        recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.mosdk_default_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        menuEntries = rootEntries;

        adapter = new PDFAssistiveTouchMenuAdapter(menuEntries) {
            @Override
            protected void onMenuItemClicked(MenuEntry menu) {
                // Taps on disabled entries send nothing and change nothing.
                if (!menu.disabled) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("AssistiveMenuSource", new PDFAssistiveTouchMenuItemClickedEvent(menu.parentId, menu.id, menu.title));
                    // The click event is sent for every enabled entry, whether it opens a submenu
                    // or is a leaf.
                    messagePoster.sendPdfEvent(PDFAssistiveTouch.this, "InternalEvent.PDFAssistiveMenuItemClicked", bundle);
                    // Only root ids are keys here. A tap on an entry with no stored submenu, which
                    // includes submenu entries unless their id matches a root that has items,
                    // closes the screen after the event is posted.
                    menuEntries = submenuEntries.get(menu.id);
                    if (menuEntries != null && menuEntries.length > 0) {
                        atRootLevel = false;
                        adapter.setEntries(menuEntries);
                        adapter.notifyDataSetChanged();
                        getSupportActionBar().setTitle(menu.title);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setHomeAsUpIndicator(
                                ContextCompat.getDrawable(PDFAssistiveTouch.this, R.drawable.mosdk_arrow_left));
                    } else {
                        finish();
                    }
                }
            }

            @Override
            protected void onMenuItemSwitched(MenuEntry menu) {
                // Copies the new checked value to every entry of the shown level that has the same
                // id.
                for (MenuEntry e : menuEntries) {
                    if (e.id == menu.id) {
                        e.checked = menu.checked;
                    }
                }
                // If the receiver is no longer registered, it is registered again, which also
                // replaces the poster before the event is sent.
                if (!InternalMessageReceiver.isRegistered(PDFAssistiveTouch.this, messageReceiver)) {
                    registerMenuReceiver();
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("AssistiveMenuSource", new PDFAssistiveTouchMenuItemSwitchedEvent(menu.parentId, menu.id, menu.title, menu.checked));
                // Switch changes use the same event name as clicks; only the parcel type differs.
                messagePoster.sendPdfEvent(PDFAssistiveTouch.this, "InternalEvent.PDFAssistiveMenuItemClicked", bundle);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The receiver is registered last, after menuEntries and the adapter exist, since
        // updateMenuEntry uses both.
        registerMenuReceiver();
    }

    /**
     * When permissions are denied, no content view is set and no receiver is registered;
     * onDestroy's null check covers this.
     */
    @Override
    protected void postOnPermissionsDenied() {
    }
}
